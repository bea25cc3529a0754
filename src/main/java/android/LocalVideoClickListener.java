/*
 * Handles the clicks of the local video screen, with the type code set at construction choosing
 * the action. The actions are: go back, select all, confirm an action on the selection, send,
 * rename or show details of one item, clear the selection, apply a tag filter, or, for any other
 * code, open the sort chooser. They read and change the activity's shared state
 * (selectedPositions, adapter, currentFilter, sortMode) and show dialogs on its fragment manager.
 * Several actions first run native checks, and a nonzero result throws or hands off to a fallback
 * handler instead of acting.
 */
package android;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.video.activity.Activity_LocalVideo;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.ArrayList;

public final class LocalVideoClickListener implements View.OnClickListener {
    public final int type;
    public final Activity_LocalVideo activity;

    public LocalVideoClickListener(Activity_LocalVideo activity_LocalVideo, int i) {
        this.type = i;
        this.activity = activity_LocalVideo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // i2 is the position counter used only by the select-all loop.
        int i2 = 0;
        Activity_LocalVideo activity_LocalVideo = this.activity;
        switch (i) {
            case 0:
                // Going through the dispatcher lets any registered back callbacks handle the press
                // first.
                activity_LocalVideo.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Every native gate in this method follows one pattern: 0 lets the action
                // continue, 1 and 3 throw through ThrowUtils, 2 goes to FallbackHandler and any
                // other value to FallbackHandler2. Each nonzero result returns without acting.
                int x = JniBridge.x(-1042185462);
                if (x != 0) {
                    if (x == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    } else if (x != 2) {
                        if (x != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    } else {
                        FallbackHandler.handle();
                        return;
                    }
                }
                // Select every position in the adapter.
                activity_LocalVideo.selectedPositions.clear();
                // The earlier selection is cleared first, so only the positions added here remain.
                // With 4 items, positions 0 to 3 are added.
                for (; !JniBridge.jge(i2, activity_LocalVideo.adapter.getItemCount(), 1845706511, 636370866, 480174503); i2++) {
                    activity_LocalVideo.selectedPositions.add(Integer.valueOf(i2));
                }
                // A full refresh is used because the selected state of every row may have changed.
                activity_LocalVideo.adapter.notifyDataSetChanged();
                return;
            case 2:
                int x2 = JniBridge.x2(168132212);
                if (x2 != 0) {
                    if (x2 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    } else if (x2 != 2) {
                        if (x2 != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    } else {
                        FallbackHandler.handle();
                        return;
                    }
                }
                ArrayList selectedItems = activity_LocalVideo.getSelectedItems();
                // The empty-selection flag passes through JniBridge.ji, and the dialog is built
                // only when that returns 0.
                if (JniBridge.ji(selectedItems.isEmpty() ? 1 : 0, -175149594, 1146679322, -425427738) == 0) {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setTitle(StringEncrypt.r(new int[]{15268, 29086, 25492, 61599}, -1569349723));
                    StringBuilder builder = new StringBuilder()
                            .append(StringEncrypt.r(new int[]{15268, 41376, 25492, 61599, 14090, 47390, 32676, 16838}, -1569349723))
                            .append(selectedItems.size());
                    dialogBuilder.message = MessageBuilder.appendAndBuild(new int[]{17386, 46096, 47218, 65130, 62228, 2092}, -1569349723, builder);
                    // The confirm listener receives this same selected list, and code 0 picks its
                    // action.
                    dialogBuilder.setOnConfirmListener(new ListenerAdapter(0, activity_LocalVideo, selectedItems));
                    dialogBuilder.show(activity_LocalVideo.getSupportFragmentManager());
                }
                return;
            case 3:
                int x3 = JniBridge.x(2025851947);
                if (x3 != 0) {
                    if (x3 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    } else if (x3 != 2) {
                        if (x3 != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    } else {
                        FallbackHandler.handle();
                        return;
                    }
                }
                // Sending needs two gates in a row to both return 0.
                int x4 = JniBridge.x(-1269145006);
                if (x4 != 0) {
                    if (x4 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    } else if (x4 != 2) {
                        if (x4 != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    } else {
                        FallbackHandler.handle();
                        return;
                    }
                }
                ArrayList selectedItems2 = activity_LocalVideo.getSelectedItems();
                if (JniBridge.ji(selectedItems2.isEmpty() ? 1 : 0, 636998857, -1995573056, -74855149) == 0) {
                    // Sending, renaming and details all check the size against 1. When the check
                    // fails, a short toast is shown and nothing else happens, so the code below
                    // only ever uses the first selected item.
                    if (!JniBridge.jle(selectedItems2.size(), 1, 2050322773, -581264378, -266597303)) {
                        ToastHelper.showShort(activity_LocalVideo, StringEncrypt.r(new int[]{51261, 27187, 21341, 10491, 59689, 32501, 37297, 52797, 987, 48705, 25768}, -1569349723));
                        return;
                    }
                    LocalVideoItem item = (LocalVideoItem) selectedItems2.get(0);
                    try {
                        // getUriForFile throws when the file is outside the provider's configured
                        // paths. That failure, and any failure from starting the chooser, lands in
                        // the catch below, which shows a toast instead of crashing.
                        File file = new File(item.path);
                        // The authority is the package name plus a fixed suffix, and it must match
                        // a FileProvider declared for this app.
                        Uri uriForFile = FileProvider.getUriForFile(activity_LocalVideo, activity_LocalVideo.getPackageName() + StringEncrypt.r(new int[]{17380, 64074, 12742, 26260, 42869, 63322, 2372, 16771, 35813}, -1569349723), file);
                        Intent intent = new Intent(StringEncrypt.r(new int[]{17323, 64084, 12752, 26249, 42860, 63322, 2372, 16840, 35838, 60457, 10871, 24700, 54960, 37904, 18029, 6458, 54035, 39840, 7463, 55633, 36867, 18308, 1207, 53890, 26722, 41798}, -1569349723));
                        intent.setType(StringEncrypt.r(new int[]{17340, 64083, 12752, 26270, 42860, 63260, 2314}, -1569349723));
                        intent.putExtra(StringEncrypt.r(new int[]{17323, 64084, 12752, 26249, 42860, 63322, 2372, 16840, 35838, 60457, 10871, 24700, 54960, 37904, 18029, 6462, 54024, 39840, 7484, 55647, 36931, 18425, 1200, 53909, 26729, 41795, 60641}, -1569349723), uriForFile);
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // receiving app read the content URI.
                        intent.addFlags(1);
                        // Wrapping the intent in a chooser makes the user pick the target app each
                        // time.
                        activity_LocalVideo.startActivity(Intent.createChooser(intent, StringEncrypt.r(new int[]{4556, 46225, 47218, 65130}, -1569349723)));
                    } catch (Exception unused) {
                        ToastHelper.showShort(activity_LocalVideo, StringEncrypt.r(new int[]{4556, 46225, 26757, 60382}, -1569349723));
                    }
                }
                return;
            case 4:
                ArrayList selectedItems3 = activity_LocalVideo.getSelectedItems();
                if (JniBridge.ji(selectedItems3.isEmpty() ? 1 : 0, 350946595, 837713670, 1920375615) == 0) {
                    if (!JniBridge.jle(selectedItems3.size(), 1, 850537472, 1960679663, 287069685)) {
                        ToastHelper.showShort(activity_LocalVideo, StringEncrypt.r(new int[]{51261, 27187, 21341, 10491, 59689, 32501, 37297, 52797, 987, 47162, 32270}, -1569349723));
                        return;
                    }
                    LocalVideoItem item2 = (LocalVideoItem) selectedItems3.get(0);
                    String str = item2.name;
                    // Split the file name into base name and extension.
                    int lastIndexOf = str.lastIndexOf(ConstEncrypt.a(-1375950729, -91272893));
                    // With a separator index k greater than 0, the base is the text before k and
                    // the extension keeps the separator from k onward. A k of 0 (name starts with
                    // the separator) or -1 (no separator) keeps the whole name as the base, and
                    // the extension becomes a fixed value.
                    String substring = lastIndexOf > 0 ? str.substring(0, lastIndexOf) : str;
                    String substring2 = lastIndexOf > 0 ? str.substring(lastIndexOf) : StringEncrypt.r(new int[0], -1569349723);
                    InputDialog inputDialog = new InputDialog();
                    inputDialog.setTitle(StringEncrypt.r(new int[]{6071, 44599}, -1569349723));
                    inputDialog.hint = StringEncrypt.r(new int[]{51261, 30121, 24785, 843, 49796, 47557, 23853}, -1569349723);
                    // Only the base name is offered for editing, and the extension is set aside.
                    inputDialog.text = substring;
                    // The callback is bound to a new DeferredAction2 holding the activity, the
                    // extension and the item. Submitted text therefore reaches onTextSubmitted
                    // with the state captured when the dialog opened.
                    inputDialog.callback = new DeferredAction2(activity_LocalVideo, substring2, item2, 0)::onTextSubmitted;
                    inputDialog.show(activity_LocalVideo.getSupportFragmentManager());
                }
                return;
            case 5:
                ArrayList selectedItems4 = activity_LocalVideo.getSelectedItems();
                if (JniBridge.ji(selectedItems4.isEmpty() ? 1 : 0, 791387923, 956763365, 1096774380) == 0) {
                    if (!JniBridge.jle(selectedItems4.size(), 1, -1215656263, -454689215, 68981218)) {
                        ToastHelper.showShort(activity_LocalVideo, StringEncrypt.r(new int[]{51261, 27187, 21341, 10491, 59689, 32501, 37297, 9731, 64668, 26529, 19142}, -1569349723));
                        return;
                    }
                    LocalVideoItem item3 = (LocalVideoItem) selectedItems4.get(0);
                    // Dimensions appear as width, a fixed separator, then height, but only when
                    // both are positive. For example, 1920 and 1080 give that form, while a 0 in
                    // either gives a fixed placeholder.
                    String r = item3.width > 0 && item3.height > 0 ? item3.width + StringEncrypt.r(new int[]{17386, 64237, 12692}, -1569349723) + item3.height : StringEncrypt.r(new int[]{9440, 36319}, -1569349723);
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringEncrypt.r(new int[]{9805, 46284, 26041, 39393}, -1569349723));
                    sb.append(item3.name);
                    MessageBuilder.appendWith(new int[]{17344, 43068, 48668, 5500, 22553}, -1569349723, sb, r);
                    // The details follow a fixed order: name, dimensions, formatted size,
                    // formatted duration, folder and path, each after its own label.
                    String sb2 = sb.append(StringEncrypt.r(new int[]{17344, 41757, 28091, 39393}, -1569349723)).append(Activity_LocalVideo.formatFileSize(item3.size)).append(StringEncrypt.r(new int[]{17344, 40908, 42187, 39393}, -1569349723)).append(Activity_LocalVideo.formatDuration(item3.duration)).append(StringEncrypt.r(new int[]{17344, 40893, 32578, 16322, 22553}, -1569349723)).append(item3.folder).append(StringEncrypt.r(new int[]{17344, 30677, 28208, 39393}, -1569349723)).append(item3.path).toString();
                    DialogBuilder dialogBuilder2 = new DialogBuilder();
                    dialogBuilder2.setTitle(StringEncrypt.r(new int[]{51724, 25259, 47698, 1598}, -1569349723));
                    dialogBuilder2.message = sb2;
                    // Both button labels are set here explicitly instead of being left to
                    // DialogBuilder.
                    dialogBuilder2.confirmText = StringEncrypt.r(new int[]{13359, 27241, 32562}, -1569349723);
                    dialogBuilder2.cancelText = StringEncrypt.r(new int[0], -1569349723);
                    dialogBuilder2.show(activity_LocalVideo.getSupportFragmentManager());
                }
                return;
            case 6:
                activity_LocalVideo.clearSelection();
                return;
            case 7:
                int x5 = JniBridge.x2(-1564617963);
                if (x5 != 0) {
                    if (x5 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    } else if (x5 != 2) {
                        if (x5 != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    } else {
                        FallbackHandler.handle();
                        return;
                    }
                }
                // The filter is the clicked view's tag, so each tag view must carry a String tag
                // or the cast throws. Styles are then updated, the list is filtered and the view
                // scrolls to the top, so the new result is shown from its first row.
                activity_LocalVideo.currentFilter = (String) view.getTag();
                activity_LocalVideo.updateTagStyles();
                activity_LocalVideo.applyFilter();
                activity_LocalVideo.recyclerView.scrollToPosition(0);
                return;
            default:
                // The chooser opens with the activity's current sortMode preselected, and
                // LocalVideoCallbacks receives the user's pick.
                ChoiceDialogFragment choiceDialog = new ChoiceDialogFragment();
                choiceDialog.title = StringEncrypt.r(new int[]{8280, 42165, 21517, 14836}, -1569349723);
                choiceDialog.options = Activity_LocalVideo.sortOptions;
                choiceDialog.selectedIndex = activity_LocalVideo.sortMode;
                choiceDialog.setListener(new LocalVideoCallbacks(activity_LocalVideo));
                choiceDialog.show(activity_LocalVideo.getSupportFragmentManager());
                return;
        }
    }
}
