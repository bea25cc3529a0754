/*
 * A single-method callback that receives a name and a package name.
 */
package android;

public interface StringPairCallback {
    void accept(String name, String packageName);
}
