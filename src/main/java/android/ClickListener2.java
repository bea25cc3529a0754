package android;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.video.activity.Activity_Download;
import com.video.app.R;
import com.video.main.mine.setting.activity.Activity_Setting_More;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Buttons of the player's download sheet: 0 settings, 1 the download list, 2 close, 3 reload the
 * episodes, 4 help, 5 choose all / none, 6 start downloading the chosen episodes (or stop a run).
 */
public final class ClickListener2 implements View.OnClickListener {
    public final DownloadSheet sheet;
    public final int kind;

    public ClickListener2(DownloadSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (!sheet.isAdded()) {
            return;
        }
        switch (kind) {
            case 0:
                sheet.startActivity(new Intent(sheet.requireContext(), Activity_Setting_More.class));
                break;
            case 1:
                sheet.startActivity(new Intent(sheet.requireContext(), Activity_Download.class));
                sheet.dismiss();
                break;
            case 2:
                sheet.dismiss();
                break;
            case 3:
                if (!sheet.running) {
                    sheet.loadItems(sheet.initialShowAll);
                }
                break;
            case 4:
                new AlertDialog.Builder(sheet.requireContext())
                        .setMessage(R.string.part6_download_help)
                        .setPositiveButton(R.string.part6_ok, null)
                        .show();
                break;
            case 5:
                toggleAll();
                break;
            default:
                if (sheet.running) {
                    sheet.reset();
                } else {
                    startRun();
                }
                break;
        }
    }

    /** Chooses every pending episode, or none when some are chosen already. */
    private void toggleAll() {
        if (sheet.running || sheet.adapter == null) {
            return;
        }
        boolean anyChosen = false;
        for (Object entry : sheet.adapter.items) {
            anyChosen |= ((EpisodeItem2) entry).highlighted;
        }
        for (Object entry : sheet.adapter.items) {
            EpisodeItem2 item = (EpisodeItem2) entry;
            item.highlighted = !anyChosen && item.pending;
        }
        sheet.adapter.notifyDataSetChanged();
        sheet.updateCountLabel(sheet.adapter.getCount());
    }

    /**
     * Starts a run: updateCountLabel queues the chosen pending episodes while running is set;
     * each is checked in turn on the worker, and once all are through the selection is handed to
     * DownloadTaskManager (refresh).
     */
    private void startRun() {
        if (sheet.adapter == null) {
            return;
        }
        sheet.running = true;
        sheet.resetting = false;
        sheet.selectedCount = 0;
        sheet.pendingItems = new ConcurrentLinkedQueue();
        sheet.successCount = new AtomicInteger();
        sheet.failCount = new AtomicInteger();
        sheet.pendingCount = new AtomicInteger();
        sheet.singleExecutor = Executors.newSingleThreadExecutor();
        sheet.workerExecutor = Executors.newSingleThreadExecutor();
        sheet.updateCountLabel(sheet.adapter.getCount());
        Object next;
        while ((next = sheet.pendingItems.poll()) != null) {
            final EpisodeItem2 item = (EpisodeItem2) next;
            sheet.workerExecutor.execute(() -> sheet.checkAndStart(item));
        }
        sheet.workerExecutor.execute(() -> sheet.mainHandler.post(sheet::refresh));
    }
}
