package android;

import android.content.Intent;

import com.video.activity.Activity_Regular;

/**
 * Menu of one rule-source row (DialogHolder3 options): 2 copies the source as JSON, 3 opens its
 * editor, 4 shares the JSON, 5 deletes the row and saves the list.
 */
public final class SourceMenuListener implements DialogHolder2 {
    public final Activity_Regular activity;
    public final int position;

    public SourceMenuListener(Activity_Regular activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSelected(int option) {
        Activity_Regular a = activity;
        if (position < 0 || position >= a.adapter.getItems().size()) {
            return;
        }
        String json = Activity_Regular.JSON.toJson(a.adapter.getItems().get(position));
        if (option == 2) {
            TextClickDispatcher.copy(a, json);
        } else if (option == 3) {
            a.openEditor(position);
        } else if (option == 4) {
            a.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, json), null));
        } else if (option == 5) {
            a.adapter.getItems().remove(position);
            a.saveSources();
            a.refresh();
        }
    }

    @Override
    public void dismiss() {
    }
}
