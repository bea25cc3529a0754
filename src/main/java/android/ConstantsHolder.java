/*
 * Holds one shared DownloadDialogListener, created when the class loads.
 */
package android;

public abstract class ConstantsHolder {
    public static final DownloadDialogListener defaultInstance = new DownloadDialogListener();
}
