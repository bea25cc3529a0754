/*
 * On class initialization, calls StringStore.getInstance and then StringStore.load("pri").
 */
package android;

public class LibraryLoader {

    static {
        StringStore.getInstance();
        StringStore.load("pri");
    }
}
