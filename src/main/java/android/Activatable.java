/*
 * Contract for objects whose active flag can be read and set.
 */
package android;

public interface Activatable {
    boolean isActive();
    void setActive(boolean active);
}
