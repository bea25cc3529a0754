/*
 * Handles user actions on Activity_Regular's rule-source list and saves changes through
 * AppUtils.saveConfig as JSON. addEntry builds a new source carrying the current uid and avatar
 * and appends it to the stored config. onItemClick moves the check mark to the tapped row and
 * saves the whole list. onItemLongClick opens a menu whose options depend on the source's uid.
 * handleOption opens an import prompt or a check dialog. These methods share the activity's
 * adapter items and selectedIndex as the list state.
 */
package android;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.video.activity.Activity_Regular;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

public final class RegularActionHandler implements ConfirmListener, ItemClickListener, ConfirmCallback, ActionCallback {
    public final Activity_Regular activity;

    public RegularActionHandler(final Activity_Regular activity) {
        this.activity = activity;
    }

    @Override
    public void addEntry(final String name) {
        final Activity_Regular activity = this.activity;
        // Native integrity check; any non-zero result is handled and aborts the action.
        switch (JniBridge.x(1415007434)) {
            case 0:
                break;
            case 1:
                StateLogger.onCheckFailed();
                return;
            case 2:
                FallbackHandler.onCheckFailed();
                return;
            case 3:
                StateLogger.onCheckAborted();
                return;
            default:
                FallbackHandler2.onUnknownResult();
                return;
        }
        // When the JniBridge result for the prepared name is null, nothing is created or saved.
        final String entryName = activity.prepareName(-1, name);
        if (JniBridge.jo(entryName, -164590427, -508403728, 1089548879) == null) {
            return;
        }
        // The new source gets a time-based version key, an empty search-rule list and the prepared
        // name.
        final RuleSourceResponse.RuleSource dynamicRegularBean = new RuleSourceResponse.RuleSource(0);
        dynamicRegularBean.setVersionCode(RuleSourceResponse.RuleSource.currentTimeKey());
        dynamicRegularBean.setSearchRules(new ArrayList<>());
        dynamicRegularBean.setName(entryName);
        // Uid and avatar are set only when non-empty. The avatar comes from AppConfig2.user when
        // its JniBridge result is non-null, and from AppConfig2.avatar otherwise.
        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.uid) ? 1 : 0, -1405568390, 505531120, -446000752) == 0)
        {
            dynamicRegularBean.setUid(AppConfig2.uid);
        }
        String authorAvatar;
        if (JniBridge.jo(AppConfig2.user, -1298186406, 526632547, -91285469) != null)
        {
            authorAvatar = AppConfig2.user.getAvatar();
        }
        else
        {
            authorAvatar = AppConfig2.avatar;
        }
        if (JniBridge.ji(TextUtils.isEmpty(authorAvatar) ? 1 : 0, -1141861546, -698226763, 987928057) == 0)
        {
            dynamicRegularBean.setAuthorAvatar(authorAvatar);
        }
        // A missing config and a missing source list are each replaced with new empty ones, so the
        // first entry ever added produces a config holding just that source.
        RuleSourceResponse dynamicRegularConfig = SessionManager2.loadConfig();
        List<RuleSourceResponse.RuleSource> sources;
        if (JniBridge.jo(dynamicRegularConfig, 1659464407, 50564410, 915998455) == null)
        {
            sources = null;
        }
        else
        {
            sources = dynamicRegularConfig.getSources();
        }
        if (JniBridge.jo(sources, -1746154176, 1378150026, -1833121072) == null) {
            sources = new ArrayList<>();
        }
        if (JniBridge.jo(dynamicRegularConfig, 1525450984, -1064992680, -853874262) == null) {
            dynamicRegularConfig = new RuleSourceResponse(0);
        }
        sources.add(dynamicRegularBean);
        dynamicRegularConfig.setSources(sources);
        // The whole config is re-serialized and saved before the activity refreshes, so the
        // refresh can read the new entry.
        AppUtils.saveConfig(Activity_Regular.serializer.toJson(dynamicRegularConfig));
        activity.refresh();
    }

    @Override
    public boolean onItemLongClick(final int n) {
        final Activity_Regular activity = this.activity;
        // Sources whose uid passes the validity test get a six-option menu, 1 to 5 plus a
        // ConstEncrypt value. All others get only options 2 and 5. The array length also comes
        // from ConstEncrypt and must be at least 6 for the writes below.
        if (JniBridge.ji(GeneralUtils.isValid(((RuleSourceResponse.RuleSource)activity.adapter.getItems().get(n)).getUid()) ? 1 : 0, -1270423059, 1592604369, -1109903834) != 0)
        {
            final int[] items = new int[ConstEncrypt.a(1141091553, 326127101)];
            items[0] = 1;
            items[1] = 2;
            items[2] = 3;
            items[3] = 4;
            items[4] = 5;
            items[5] = ConstEncrypt.a(1894003338, 664261526);
            final DialogHolder3 menuDialog = new DialogHolder3(activity, items, ((RuleSourceResponse.RuleSource)activity.adapter.getItems().get(n)).getVersionCode());
            // Both menus report choices to a SourceMenuListener bound to the activity and this row
            // index.
            menuDialog.setCallback(new SourceMenuListener(activity, n));
            menuDialog.show();
        } else {
            final int[] items2 = {2, 5};
            final DialogHolder3 menuDialog2 = new DialogHolder3(activity, items2, ((RuleSourceResponse.RuleSource)activity.adapter.getItems().get(n)).getVersionCode());
            menuDialog2.setCallback(new SourceMenuListener(activity, n));
            menuDialog2.show();
        }
        return true;
    }

    @Override
    public void onItemClick(final BaseListAdapter baseListAdapter, final View view, final int n) {
        // Only result 0 runs the selection change; other results go to the loggers and handlers.
        // An exception inside the change is passed to ErrorLogger2 and not rethrown.
        final Activity_Regular activity = this.activity; switch (JniBridge.x1(-1735227620)) { case 0: try{final int b;
           StringEncrypt.r(new int[]{5281, 44370, 26324, 12704, 61559, 41048, 24151, 5771, 56551, 47914, 32104, 14195, 33255}, 2118215943);
            StringEncrypt.r(new int[]{5358, 44366, 26335, 12684, 61550, 41027, 24141, 5773, 56573, 47998}, 2118215943);
            AppUtils2.logIfDebug();
            // Tapping the row that is already selected leaves the list and stored config as they
            // are.
            if (JniBridge.jeq(activity.selectedIndex, n, 736505008, -418207783, -1685624205)) break;
            ((RuleSourceResponse.RuleSource)activity.adapter.getItems().get(n)).setCheck(true);
            // The old row is unchecked only when selectedIndex is neither -1 nor at or past the
            // item count, so a stale index does not reach get().
            if (!JniBridge.jeq(b = activity.selectedIndex, -1, 1012748664, -260092471, -1689125461) && !JniBridge.jge(b, activity.adapter.getItems().size(), -1473662979, -756646033, 767308168))
            {
                ((RuleSourceResponse.RuleSource)activity.adapter.getItems().get(activity.selectedIndex)).setCheck(false);
                activity.adapter.notifyItemChanged(activity.selectedIndex);
            }
            ((RuleSourceResponse.RuleSource)activity.adapter.getItems().get(n)).setCheck(true);
            activity.adapter.notifyItemChanged(n);
            final List<RuleSourceResponse.RuleSource> sources = activity.adapter.getItems();
            // The stored text is the JSON of all sources placed between two StringEncrypt pieces,
            // so each tap rewrites the entire saved list.
            final String string2 = StringEncrypt.r(new int[]{5301, 44316, 26324, 12702, 61555, 41046, 24070, 5848}, 2118215943) + Activity_Regular.serializer.toJson(sources) + StringEncrypt.r(new int[]{5299}, 2118215943);
            StringEncrypt.r(new int[]{5293, 44369, 26334, 12683, 61538, 41049, 24144, 5855}, 2118215943);
            AppUtils2.logIfDebug();
            AppUtils.saveConfig(string2);
            activity.adapter.notifyItemChanged(n);
            // selectedIndex is updated last, so the next tap is compared against this row.
            activity.selectedIndex = n;
            break;}catch(Exception e){ErrorLogger2.logError(new int[]{40202, 65319, 5641, 24580, 43267, 54321, 294, 18650, 56489, 47971}, 2118215943, e); break;} case 1: StateLogger.onCheckFailed(); break; case 2: FallbackHandler.onCheckFailed(); break; case 3: StateLogger.onCheckAborted(); break; default: FallbackHandler2.onUnknownResult(); }
    }

    @Override
    public void onConfirm() {
    // Confirmation starts background work on the activity through ActivityAction with code 1.
    final Activity_Regular activity = this.activity;AsyncRequests.startBackground(activity, new ActivityAction(activity, 1));
    }

    public void handleOption(int type) {
    	final Activity_Regular activity = this.activity;
        // When the JniBridge result for type is 0, an import flow starts; otherwise type is
        // compared with 1 to open the check dialog.
        if (JniBridge.ji(type, -632053480, -1704128526, 390942704) == 0)
        {
            // The import dialog is built before the prompt and passed to the prompt's onConfirm as
            // SelectionState 19.
            final MultiTypeHandler importSourceDialog = new MultiTypeHandler(0x14,activity,new RegularActionHandler(activity));
            // The prompt needs a FragmentActivity's support fragment manager; when the activity
            // fails that test only a short toast is shown.
            if (JniBridge.ji(JniBridge.i(activity, FragmentActivity.class) ? 1 : 0, 1543294604, 649741186, 708144148) != 0)
            {
                final DialogBuilder promptDialog = new DialogBuilder();
                promptDialog.setTitle(StringEncrypt.r(new int[]{15696, 24445, 21012, 61952, 1901, 22317}, 1527568965));
                promptDialog.message = StringEncrypt.r(new int[]{16227, 33527, 38799, 6241, 580, 38035, 40411, 57736, 11145}, 1527568965);
                promptDialog.style = ConstEncrypt.a(1735709609, 805778083);
                promptDialog.confirmText = StringEncrypt.r(new int[]{55663, 24516}, 1527568965);
                promptDialog.onConfirm = new SelectionState(19,importSourceDialog);
                promptDialog.show(activity.getSupportFragmentManager());
            }
            else
            {
                ToastHelper.showShort(activity, StringEncrypt.r(new int[]{64158, 17263, 41837, 1212, 56242}, 1527568965));
            }
        }
        else if (JniBridge.jeq(type, 1, 114221504, 1494440686, 145644084))
        {
            // The check dialog gets its own RegularActionHandler on the same activity, not this
            // instance.
            final ContextHolder checkDialog = new ContextHolder(activity,new RegularActionHandler(activity));
            checkDialog.open();
        }
    }
}
