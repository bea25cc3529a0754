/*
 * Routes a click to one of many screens, dialogs and helpers, picking the branch by an int
 * selector and casting a stored target object to the type that branch expects. Each listener
 * instance is fixed at construction, so one selector and target pair serves every view it is
 * attached to. Simple branches dismiss a dialog, finish an activity or forward the view to the
 * target's own handler. Richer branches gate work on JniBridge results: some finish a screen only
 * when a native call returns 0, while others build an Intent with extras, drive a lottery draw or
 * rebuild a track-selection dialog.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.ui.PlayerControlView;

import com.video.activity.Activity_FeaturedSlice;
import com.video.activity.Activity_Font_Scale;
import com.video.activity.Activity_InvitedList;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_Regular_Add;
import com.video.activity.Activity_SearchRankAll;
import com.video.activity.Activity_Video_Search;
import com.video.activity.Activity_WebView;
import com.video.activity.lottery.LotteryActivity;
import com.video.app.crash.CrashRecordDetailActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_FbFeedback_Details;
import com.video.main.mine.setting.activity.Activity_FbFeedback_List;
import com.video.main.mine.setting.activity.Activity_Integral_Record;
import com.video.main.mine.setting.activity.Activity_PbFeedback;
import com.video.main.mine.setting.activity.Activity_Setting_More;
import com.video.main.mine.setting.activity.Activity_Vip_Record;
import com.video.view.LotteryGridView;

import java.util.List;

/**
 * Selector and target must match. A selector whose case casts to a type the target is not raises
 * ClassCastException on the click, not at construction.
 */
public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 28 have their own cases, and any other value
     * falls to the bottom-sheet dismiss.
     */
    public final int selector;
    /**
     * Object the chosen branch casts and acts on, so its required type depends on selector; for
     * example, selector 13 needs a LoadingDialog and selector 25 an AlertDialog.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatch only shows up when the view is clicked.
     */
    public ClickDispatcher5(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    // Dispatches the click to the handler chosen by the selector given at construction.
    @Override
    public final void onClick(View view) {
        // Copied into locals. code is later reused as scratch for native results and item types,
        // and target is re-pointed in case 20, without touching the fields.
        int code = this.selector;
        Object target = this.target;
        // Constant 1, used only in the lottery branch's draw-chance check.
        int positive = 1;
        // The label lets the nested switches leave the whole dispatch. A plain break there would
        // exit only the inner switch and fall into the next case, casting the target to that
        // case's type.
        dispatch:
        switch (code) {
            case 0:
                // Selectors 0 and 11 go through static handlers that take the target as an
                // argument, instead of an instance onClick.
                Activity_FbFeedback_Details.handleClick((Activity_FbFeedback_Details)target, view);
                break;
            case 1:
                ((Activity_FbFeedback_List)target).onClick(view);
                break;
            case 2:
                target = (Activity_FeaturedSlice)target;
                code = Activity_FeaturedSlice.INITIAL_STATE;
                // Only a native result of 0 finishes the slice screen. Results 1 and 3 go to
                // ThrowUtils and 2 or any other value to the two fallback handlers; none of those
                // paths finish it here.
                switch (JniBridge.x(1670057504)) {
                    case 0:
                        ((Activity_FeaturedSlice)target).finish();
                        break dispatch;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        break dispatch;
                    case 2:
                        FallbackHandler.handle();
                        break dispatch;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        break dispatch;
                    default:
                        FallbackHandler2.handle();
                        break dispatch;
                }
            case 3:
                code = Activity_Font_Scale.INITIAL_STATE;
                ((Activity_Font_Scale)target).saveAndFinish();
                break;
            case 4:
                ((Activity_Integral_Record)target).onClick(view);
                break;
            case 5:
                target = (Activity_InvitedList)target;
                code = Activity_InvitedList.DEFAULT_TYPE;
                // Same kind of native gate as selector 2 with a different argument, and only a
                // result of 0 closes the invited list.
                switch (JniBridge.x1(2106127533)) {
                    case 0:
                        ((Activity_InvitedList)target).finish();
                        break dispatch;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        break dispatch;
                    case 2:
                        FallbackHandler.handle();
                        break dispatch;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        break dispatch;
                    default:
                        FallbackHandler2.handle();
                        break dispatch;
                }
            case 6:
                ((Activity_PbFeedback)target).onClick(view);
                break;
            case 7:
                ((Activity_Regular)target).onClick(view);
                break;
            case 8:
                ((Activity_Regular_Add)target).onClick(view);
                break;
            case 9:
                target = (Activity_SearchRankAll)target;
                code = Activity_SearchRankAll.DEFAULT_POSITION;
                // Same gate again for the rank screen; any result other than 0 leaves it open from
                // this branch.
                switch (JniBridge.x1(-1343141997)) {
                    case 0:
                        ((Activity_SearchRankAll)target).finish();
                        break dispatch;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        break dispatch;
                    case 2:
                        FallbackHandler.handle();
                        break dispatch;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        break dispatch;
                    default:
                        FallbackHandler2.handle();
                        break dispatch;
                }
            case 10:
                ((Activity_Setting_More)target).onClick(view);
                break;
            case 11:
                Activity_Video_Search.onButtonClick((Activity_Video_Search)target, view);
                break;
            case 12:
                ((Activity_Vip_Record)target).onClick(view);
                break;
            case 13:
                ((LoadingDialog)target).dismiss();
                break;
            case 14:
                ((DialogHolder2)target).dismiss();
                break;
            case 15:
                ((CollapsingHeaderHelper)target).activity.finish();
                break;
            case 16:
                target = (CrashRecordDetailActivity)target;
                code = CrashRecordDetailActivity.STATE_NONE;
                ((CrashRecordDetailActivity)target).finish();
                break;
            case 17:
                ((TitleRunnable)target).run();
                break;
            case 18:
                target = (Runnable)target;
                // The Runnable runs only if JniBridge.jo, given it and three constants, returns
                // non-null; otherwise the click does nothing.
                if (JniBridge.jo(target, -2087910172, 771582400, -117208002) != null) {
                    ((Runnable)target).run();
                }
                break;
            case 19:
                target = (GridPageFragment)target;
                ((GridPageFragment)target).backImage.setVisibility(ConstEncrypt.a(-1411241584, -57554814));
                // Scrolls the list back to position 0 only when ji on the recycler's current
                // visibility yields 0.
                if (JniBridge.ji(((GridPageFragment)target).recyclerView.getVisibility(), 984800438, -479313504, -1901102068) == 0) {
                    ((GridPageFragment)target).recyclerView.smoothScrollToPosition(0);
                }
                break;
            case 20:
                // The target is re-pointed from the adapter to the fragment reached through its
                // callback. That callback must be a SearchActionHandler whose fragment is a
                // HomeVideoFragment.
                target = ((SearchActionHandler)((ItemAdapter2)target).callback).fragment;
                // Three gates must all pass: jo on the activity and on itemList must return
                // non-null, then jgt on the list size and tabPosition must be true. Failing any
                // one of them means no screen is opened.
                if (JniBridge.jo(((HomeVideoFragment)target).getActivity(), 1907734805, -1317425241, -1749026904) != null && JniBridge.jo(((HomeVideoFragment)target).itemList, 1109146249, 1791573588, 2141644231) != null && JniBridge.jgt(((HomeVideoFragment)target).itemList.size(), ((HomeVideoFragment)target).tabPosition, -477269077, -174815676, 1097471221)) {
                    Intent intent = new Intent(((HomeVideoFragment)target).getActivity(), Activity_SearchRankAll.class);
                    String key = StringEncrypt.r(new int[]{1788, 48897, 29830, 9180, 57886, 45592, 19462}, 1426161718);
                    List items = ((HomeVideoFragment)target).itemList;
                    // This extra carries ItemRules.countAt for the current tab, computed over the
                    // whole list.
                    intent.putExtra(key, ItemRules.countAt(((HomeVideoFragment)target).tabPosition, items));
                    // tabPosition indexes itemList directly, so a value outside the list makes get
                    // throw IndexOutOfBoundsException.
                    SearchResponse.SearchItem item = (SearchResponse.SearchItem)((HomeVideoFragment)target).itemList.get(((HomeVideoFragment)target).tabPosition);
                    // getTag() is passed only after both jo checks return non-null; otherwise the
                    // StringEncrypt result for an empty array is used instead.
                    intent.putExtra(StringEncrypt.r(new int[]{1788, 48897, 29830, 9180, 57886, 45599, 19459, 1225, 52912}, 1426161718), JniBridge.jo(item, -1408763448, 865379171, -924795983) != null && JniBridge.jo(item.getTag(), 1748079030, 119078142, 945458258) != null ? item.getTag() : StringEncrypt.r(new int[0], 1426161718));
                    // The list is serialised to JSON only when the emptiness check yields 0;
                    // otherwise the intent carries no list extra.
                    if (JniBridge.ji(((HomeVideoFragment)target).itemList.isEmpty() ? 1 : 0, 2117303193, -811713257, -421615724) == 0) {
                        intent.putExtra(StringEncrypt.r(new int[]{1786, 48925, 29845, 9180, 57903, 45573, 19517, 1228, 52922, 43377, 28446, 9523, 37875, 53579, 868, 23622, 38470, 57079, 22638, 39951, 54640, 642, 16853, 38890, 11520}, 1426161718), new JsonParser().toJson(((HomeVideoFragment)target).itemList));
                    }
                    ((HomeVideoFragment)target).startActivity(intent);
                }
                break;
            case 21:
                target = (SlideHolder)target;
                // code now holds the native result. Only 0 reaches the slide logic, while other
                // values go to ThrowUtils or the fallback handlers as in selector 2.
                code = JniBridge.x2(-1561237923);
                if (code != 0) {
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwRuntimeDefault();
                    }
                } else {
                    Activity activity = ((SlideHolder)target).activity;
                    // Bounds gate before reading items at index: items must pass the jo check, the
                    // emptiness check must yield 0, and jlt on index and size must be true.
                    if (JniBridge.jo(((SlideHolder)target).items, -1027142592, -350527546, 2125443740) != null && JniBridge.ji(((SlideHolder)target).items.isEmpty() ? 1 : 0, -955164153, -1823040931, 53748032) == 0 && JniBridge.jlt(((SlideHolder)target).index, ((SlideHolder)target).items.size(), 1625735496, 1425713768, 1668254266)) {
                        // code is reused for the item's type. Type 1 opens a web page, types 2 or
                        // 3 report through ErrorLogger, and any other type does nothing.
                        code = ((ItemData)((SlideHolder)target).items.get(((SlideHolder)target).index)).type;
                        if (code != 1) {
                            if (code == 2 || code == 3) {
                                ErrorLogger.report(activity);
                            }
                        } else {
                            // Anything thrown while reading the url or starting the activity is
                            // caught and discarded, so the click ends without a crash.
                            try {
                                String url = ((ItemData)((SlideHolder)target).items.get(((SlideHolder)target).index)).url;
                                // TextUtils.isEmpty is true for both null and empty, so either
                                // kind of url skips the launch.
                                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1400776575, 1660768722, -1727043511) == 0) {
                                    Intent intent = new Intent(activity, Activity_WebView.class);
                                    // Web-view extras are two fixed string values, the item's url
                                    // and a StringEncrypt result for an empty array.
                                    intent.putExtra(StringEncrypt.r(new int[]{36342, 13323, 65420, 43222}, 260682513), StringEncrypt.r(new int[]{36320, 13312, 65427, 43204, 26936, 14622, 50970}, 260682513));
                                    intent.putExtra(StringEncrypt.r(new int[]{36337, 13357, 65417, 43201, 26919}, 260682513), url);
                                    intent.putExtra(StringEncrypt.r(new int[]{36342, 13339, 65416, 43231, 26926}, 260682513), StringEncrypt.r(new int[0], 260682513));
                                    activity.startActivity(intent);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                break;
            case 22:
                ((AppLogger)target).flush();
                break;
            case 23:
                target = (LotteryGridView)target;
                // Leaves at once when the go button is not clickable, the grid is already playing,
                // or no go listener is set; each of these is read through ji or jo.
                if (JniBridge.ji(((LotteryGridView)target).goClickable ? 1 : 0, -513798272, 1524620765, -322161849) == 0 || JniBridge.ji(((LotteryGridView)target).playing ? 1 : 0, 482408413, -808376314, -2073936191) != 0 || JniBridge.jo(((LotteryGridView)target).goClickListener, 718943586, -1019630968, -1097826576) == null) {
                    break;
                }
                // The listener must be a LotteryGoListener, because its activity field is read
                // directly.
                LotteryActivity lotteryActivity = ((LotteryGoListener)((LotteryGridView)target).goClickListener).activity;
                // A draw is considered only when the activity is not drawing, its grid is not
                // playing and nothing is loading; otherwise the click is ignored.
                if (JniBridge.ji(lotteryActivity.drawing ? 1 : 0, 763833334, -1874266467, -356762511) == 0 && JniBridge.ji(lotteryActivity.gridView.playing ? 1 : 0, -1142257621, 279654254, -63814049) == 0 && JniBridge.ji(lotteryActivity.loading ? 1 : 0, 132269997, -213436566, -1546219043) == 0) {
                    // With goCount at 0, a short toast is shown instead (length 0 is
                    // Toast.LENGTH_SHORT), and its text depends on whether drawChances is above 0.
                    // For example, goCount 0 with drawChances 2 shows the first toast.
                    if (JniBridge.ji(lotteryActivity.model.goCount > 0 ? 1 : 0, -507986849, 274380483, -1500386426) == 0) {
                        if (JniBridge.ji(lotteryActivity.model.drawChances > 0 ? positive : 0, -2135321827, 115262853, -787171454) != 0) {
                            Toast.makeText(lotteryActivity, StringEncrypt.r(new int[]{23826, 14486, 5376, 19486, 46436, 52622, 7481, 61823, 38893, 54489, 2646, 32061, 4237, 17248, 27499, 3992}, -1308759801), 0).show();
                        } else {
                            Toast.makeText(lotteryActivity, StringEncrypt.r(new int[]{17045, 53322, 5376, 19486, 46436, 52622, 7481, 61823, 41484, 64251, 13339, 18665, 52588}, -1308759801), 0).show();
                        }
                        break;
                    }
                    // Reached only when goCount is above 0.
                    lotteryActivity.startDraw(StringEncrypt.r(new int[]{3129, 46557, 32324, 10507}, -1308759801));
                }
                break;
            case 24:
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            case 25:
                ((AlertDialog)target).dismiss();
                break;
            case 26:
                ((EpisodeSheet)target).dismissDialog();
                break;
            case 27:
                target = (TrackSelectionHelper)target;
                PlayerContextHolder host = ((TrackSelectionHelper)target).host;
                // Native gate as in selector 21: only a result of 0 goes on to the candidate
                // check.
                code = JniBridge.x2(37881603);
                if (code != 0) {
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwRuntimeDefault();
                    }
                } else if (JniBridge.jgt(((TrackSelectionHelper)target).candidates.size(), 1, 2040143848, -435694298, -923915308)) {
                    // Reached when the native result is 0 and jgt on candidates.size() and 1 is
                    // true. A host activity that fails the jo check skips the dialog entirely.
                    Activity hostActivity = host.getActivity();
                    if (JniBridge.jo(hostActivity, -1209391682, 1130803280, -1543539468) != null) {
                        // A dialog that is still showing is dismissed before the field is
                        // replaced, so the old one is not left on screen with no reference to
                        // close it.
                        if (JniBridge.jo(((TrackSelectionHelper)target).dialog, 292829654, 320290572, 1427171264) != null && JniBridge.ji(((TrackSelectionHelper)target).dialog.isShowing() ? 1 : 0, 1982898606, 352355963, 876857039) != 0) {
                            ((TrackSelectionHelper)target).dialog.dismiss();
                        }
                        ((TrackSelectionHelper)target).dialog = new DismissableDialog(hostActivity, (TrackSelectionHelper)target, PlayerState.createView(host.playerHost));
                        // Dismiss handling is bound with an ActionRunner built on selector 20 and
                        // this helper. It is set up before show(), so it is already in place when
                        // the dialog first appears.
                        PlayerContextHolder.bindDismiss(((TrackSelectionHelper)target).dialog, host, ConstEncrypt.c(-1191811419, -775337102), new ActionRunner(20, (TrackSelectionHelper)target));
                        ((TrackSelectionHelper)target).dialog.show();
                    }
                }
                break;
            case 28:
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            // Every selector not listed, including negative ones, treats the target as an
            // AppBottomSheetDialog.
            default:
                ((AppBottomSheetDialog)target).dismiss();
        }
    }
}
