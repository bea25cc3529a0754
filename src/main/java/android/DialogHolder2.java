package android;

/** A choice dialog's owner: told which option was picked, and able to close the dialog. */
public interface DialogHolder2 {
    void onSelected(int option);

    void dismiss();
}
