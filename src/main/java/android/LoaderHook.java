/*
 * Single-method callback interface whose implementers supply useOriginLoader.
 */
package android;

public interface LoaderHook {
    void useOriginLoader();
}
