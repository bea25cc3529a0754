/*
 * A stateless singleton whose only behaviour is to return a fixed string from toString.
 */
package android;

public final class EmptyMarker3 {

    public static final EmptyMarker3 INSTANCE = new EmptyMarker3();

    @Override
    public final String toString() {
        return "android.uf2";
    }
}
