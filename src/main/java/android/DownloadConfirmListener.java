/*
 * Serves as the callback for two unrelated interfaces, and its four untyped fields are read
 * differently by each. On confirmation it treats the fields as the download-group activity, its
 * adapter, the task list and the RecyclerView. It shows a loading dialog, snapshots the selected
 * positions and the task URLs, and registers the activity with the download manager. It then hands
 * all of this to a DownloadBatchTask on a new thread. The interface method a(flag) instead casts
 * the same fields to an object, a string, a byte array and a string, and forwards them with the
 * flag.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class DownloadConfirmListener implements ConfirmCallback, com.smartdigimkt.v4.o {
    /**
     * The fields are typed Object because each interface method casts them to different types; the
     * creator must pass the types matching the callback that will fire.
     */
    public final Object activity;
    public final Object item;
    public final Object items;
    public final Object recyclerView;

    @Override // android.ConfirmCallback
    public final void onConfirm() {
        DownloadGroupActivity dga = (DownloadGroupActivity) this.activity;
        DownloadListAdapter da = (DownloadListAdapter) this.item;
        ArrayList<DownloadItem2> tasks = (ArrayList) this.items;
        RecyclerView rv = (RecyclerView) this.recyclerView;
        Pattern pattern = DownloadGroupActivity.numberPattern;
        LoadingDialog2 loadingDialog = new LoadingDialog2(dga);
        loadingDialog.show();
        da.getClass();
        // The selected positions are copied into a new list, so the background task works from the
        // selection as it stood when the user confirmed.
        ArrayList positions = new ArrayList<>(da.selectedPositions);
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator<DownloadItem2> it = tasks.iterator();
        // Collects one URL per task, in list order, as long as JniBridge.ji of hasNext() is
        // non-zero.
        while (JniBridge.ji(it.hasNext() ? 1 : 0, -1874121639, 1280312223, -1956065572) != 0) {
            DownloadItem2 task = it.next();
            arrayList.add(task.getUrl());
        }
        if (JniBridge.jo(dga.downloadManager, -488773992, -292993188, 1529299166) != null) {
            dga.downloadManager.addListener(dga);
        }
        // The batch runs on a plain new thread, so onConfirm returns while the loading dialog is
        // still showing.
        new Thread(new DownloadBatchTask(dga, arrayList, rv, positions, loadingDialog, tasks)).start();
    }

    public DownloadConfirmListener(Object activity2, Object item2, Object items2, Object recyclerView2) {
        this.activity = activity2;
        this.item = item2;
        this.items = items2;
        this.recyclerView = recyclerView2;
    }

    @Override // com.smartdigimkt.v4.o
    public final void a(AtomicBoolean flag) {
        com.smartdigimkt.v4.b bVar = (com.smartdigimkt.v4.b) this.activity;
        String str = (String) this.item;
        bVar.a(str, (byte[]) this.items, (String) this.recyclerView, flag);
    }
}
