/*
 * Groups a single nested Listener interface that declares no methods.
 */
package android;

public class Callbacks
{
    public interface Listener
    {
    }
}
