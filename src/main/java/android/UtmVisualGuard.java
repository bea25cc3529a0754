/*
 * Throws NullPointerException, via throw null, when accept gets the name "utm-visual"; any other
 * name is ignored.
 */
package android;

class UtmVisualGuard implements StringPairCallback {
    @Override
    public final void accept(String name, String value) {
        if ("utm-visual".equals(name)) {
            throw null;
        }
    }
}
