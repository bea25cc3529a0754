package android;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/** Holds a prompt dialog until an activity is ready to show it. */
public final class DialogHolder {
    public Prompt dialog;

    /** A prompt shown over the given activity. */
    public static final class Prompt {
        public final DialogBuilder builder;

        public Prompt(DialogBuilder builder) {
            this.builder = builder;
        }

        public void show(Activity activity) {
            if (activity instanceof FragmentActivity) {
                builder.show(((FragmentActivity) activity).getSupportFragmentManager());
            }
        }
    }
}
