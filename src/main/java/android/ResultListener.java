/*
 * Single-method callback that is handed an AuthResponse.ConfigInfo.
 */
package android;

public interface ResultListener
{
    void onResult(final AuthResponse.ConfigInfo info);
}
