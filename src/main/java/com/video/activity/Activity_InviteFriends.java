/*
 * Shows an invite-friends screen with the user's invite code, the number of invites, the reward
 * total, a QR image and a table of reward levels. initData binds the views and click listeners,
 * then fills the level rows from SettingsStore.defaultEntries(). initViews and onResume refresh
 * the code, count and total from configInfo and ask ConfigRepository to load config. configInfo is
 * shared state: it starts from AppConfig2.configInfo and is swapped for that global whenever the
 * local copy is null or has no code. Several methods first pass a JniBridge switch and do their
 * work only when it yields 0.
 */
package com.video.activity;

import android.ActionClickListener;
import android.AppConfig2;
import android.AuthResponse;
import android.ConfigRepository;
import android.ErrorLogger2;
import android.ExitHelper;
import android.FallbackHandler2;
import android.MessageTask;
import android.InviteCallback;
import android.InviteRequestCallback;
import android.MessageBuilder;
import android.QrCodec;
import android.ResourceIds;
import android.SettingEntry;
import android.SettingsSource;
import android.SettingsStore;
import android.TaskExecutor;
import android.TextBuilderUtils;
import android.ThrowUtils;
import android.ToastHelper;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.Iterator;
import java.util.List;

/**
 * 邀请好友
 */
public class Activity_InviteFriends extends BaseActivity {

    public static final int DEFAULT_VALUE;

    /**
     * Code, count and total views are bound in initData and stay null until then, so every write
     * to them in refreshInfo is guarded.
     */
    public TextView codeText;
    public TextView countText;
    public TextView totalText;
    public TextView labelText;
    /**
     * The four arrays below are parallel per level row: index i shows entry i of
     * SettingsStore.defaultEntries(). initData fills indices 0 to 5, and every reader checks both
     * the array and the element for null.
     */
    public TextView[] rangeViews;
    public TextView[] valueViews;
    public TextView[] bonusViews;
    public android.widget.LinearLayout[] levelLayouts;
    /**
     * Local copy of the account config. It may be null. refreshInfo and getInviteCode replace it
     * with AppConfig2.configInfo when the global one is usable.
     */
    public AuthResponse.ConfigInfo configInfo;
    /**
     * Accent color taken from the theme in initData. A value of 0 means no color was resolved, and
     * updateLevelHighlight then falls back to the text_secondary color, so a resolved color that
     * is exactly 0 is handled the same way.
     */
    public int themeColor = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Static helper that fills placeholders in a share template. The activity argument is not
     * read. str is the template and str2 is the value put into it.
     */
    public static String formatShareText(Activity_InviteFriends activity, String str, String str2) {
        // Only a result of 0 lets the method go on. Results 1 to 3 and anything else hand off to
        // ThrowUtils, ExitHelper or FallbackHandler2, and the method returns null without touching
        // str.
        switch (JniBridge.x(-679881474)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raiseError();
                return null;
            case 2:
                ExitHelper.exit();
                return null;
            case 3:
                ThrowUtils.raiseFatal();
                return null;
            default:
                FallbackHandler2.fallback();
                return null;
        }
        // The template is returned as given when the emptiness check of either str or str2 trips.
        // A null template therefore comes back as null, and an empty value never produces a
        // half-filled text.
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1445915881, 918652434, -933006305) != 0 || JniBridge.ji(TextUtils.isEmpty(str2) ? 1 : 0, 898373313, -1278469342, -785126151) != 0) {
            return str;
        }
        // First substitution: each occurrence of one encrypted token is replaced with str2 itself.
        if (JniBridge.ji(str.contains(StringEncrypt.decrypt(new int[]{37836, 10788, 57766, 46818, 30491, 10042, 55589, 37359, 23447}, -620191841)) ? 1 : 0, 436689371, 677120681, 1697165928) != 0) {
            str = str.replace(StringEncrypt.decrypt(new int[]{37836, 10788, 57766, 46818, 30491, 10042, 55589, 37359, 23447}, -620191841), str2);
        }
        // Second substitution: a different token is replaced with str2 combined with an encrypted
        // fragment. The fragment is one of two, chosen by whether the template also contains a
        // single-character marker. The first substitution runs before this check, so the check
        // sees the text after that replacement.
        if (JniBridge.ji(str.contains(StringEncrypt.decrypt(new int[]{37836, 10788, 57766, 46818, 30491, 10035}, -620191841)) ? 1 : 0, -2029688916, 1315545687, -1642126111) != 0) {
            if (JniBridge.ji(str.contains(StringEncrypt.decrypt(new int[]{37768}, -620191841)) ? 1 : 0, 494477761, 1780576388, 539734111) != 0) {
                str = str.replace(StringEncrypt.decrypt(new int[]{37836, 10788, 57766, 46818, 30491, 10035}, -620191841), MessageBuilder.appendAndBuild(new int[]{37777, 10788, 57766, 46818, 30491, 10099}, -620191841, new StringBuilder(), str2));
            } else {
                str = str.replace(StringEncrypt.decrypt(new int[]{37836, 10788, 57766, 46818, 30491, 10035}, -620191841), MessageBuilder.appendAndBuild(new int[]{37768, 10788, 57766, 46818, 30491, 10099}, -620191841, new StringBuilder(), str2));
            }
        }
        return str;
    }

    /**
     * Opens the system chooser to share str. Nothing is shown when the gate fails or str is empty.
     */
    public static void shareInvite(Activity_InviteFriends activity, String str) {
        switch (JniBridge.x2(-1197509484)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raiseError();
                return;
            case 2:
                ExitHelper.exit();
                return;
            case 3:
                ThrowUtils.raiseFatal();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1567466523, -643005580, 743258507) != 0) {
            return;
        }
        try {
            // The intent action, MIME type, extra keys and chooser title are all decrypted at call
            // time. The second extra always carries the same fixed decrypted text, whatever str
            // is.
            Intent intent = new Intent(StringEncrypt.decrypt(new int[]{37846, 10793, 57773, 46836, 30481, 10023, 55609, 37301, 23427, 15444, 64010, 45057, 1741, 17517, 38416, 51527, 878, 19421, 52570, 2348, 16510, 38905, 54474, 767, 47135, 29499}, -620191841));
            intent.setType(StringEncrypt.decrypt(new int[]{37827, 10786, 57777, 46834, 30545, 10046, 55601, 37370, 23427, 15444}, -620191841));
            intent.putExtra(StringEncrypt.decrypt(new int[]{37846, 10793, 57773, 46836, 30481, 10023, 55609, 37301, 23427, 15444, 64010, 45057, 1741, 17517, 38416, 51523, 885, 19421, 52545, 2338, 16446, 38787, 54492, 738, 47109}, -620191841), str);
            intent.putExtra(StringEncrypt.decrypt(new int[]{37846, 10793, 57773, 46836, 30481, 10023, 55609, 37301, 23427, 15444, 64010, 45057, 1741, 17517, 38416, 51523, 885, 19421, 52545, 2338, 16446, 38788, 54476, 760, 47131, 29498, 15506, 56749}, -620191841), StringEncrypt.decrypt(new int[]{49585, 25836, 30007, 54563}, -620191841));
            activity.startActivity(Intent.createChooser(intent, StringEncrypt.decrypt(new int[]{49585, 25836, 46073}, -620191841)));
        } catch (Exception e2) {
            ErrorLogger2.logError(new int[]{37831, 10786, 57787, 46816, 30481, 10044, 55600, 37320, 23426, 15451, 64012, 45057, 1689, 17465}, -620191841, e2);
            ToastHelper.showShort(activity, StringEncrypt.decrypt(new int[]{49585, 25836, 47352, 15267}, -620191841));
        }
    }


    @Override
    public final int getLayoutResId() {
        return ResourceIds.layout.activity_invite_friends;
    }

    @Override
    public final void initViews() {
        this.configInfo = AppConfig2.configInfo;
        refreshInfo();
        loadConfig();
    }

    /**
     * Starts the invite request for the current code. With no code it shows a toast and sends
     * nothing.
     */
    public final void submitInvite() {
        String inviteCode = getInviteCode();
        if (JniBridge.ji(TextUtils.isEmpty(inviteCode) ? 1 : 0, 1862493950, 97294987, 1035738479) != 0) {
            ToastHelper.showShort(this, StringEncrypt.decrypt(new int[]{6208, 31503, 38102, 54422, 59390, 44217, 41308}, -620191841));
            return;
        }
        // The repository and the callback, which holds this activity and the code, are created
        // before the gate. When the gate fails they are simply dropped.
        ConfigRepository repository = new ConfigRepository();
        InviteCallback callback = new InviteCallback(this, inviteCode);
        switch (JniBridge.x2(-277187539)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raiseError();
                return;
            case 2:
                ExitHelper.exit();
                return;
            case 3:
                ThrowUtils.raiseFatal();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
        // The request goes to TaskExecutor as a MessageTask tagged 25, so it runs off the caller.
        // Whatever happens afterwards is left to InviteCallback.
        TaskExecutor.execute(new MessageTask(25, repository, callback));
    }

    /**
     * Copies the invite code to the clipboard as plain text with a decrypted label, then confirms
     * with a toast. With no code it shows a different toast.
     */
    public final void copyInviteCode() {
        String inviteCode = getInviteCode();
        if (JniBridge.ji(TextUtils.isEmpty(inviteCode) ? 1 : 0, -424257056, -418726096, 1456408522) != 0) {
            ToastHelper.showShort(this, StringEncrypt.decrypt(new int[]{6208, 23294, 45626, 63628, 65196, 5954, 35675, 57136, 27623, 18725, 39022, 8420, 36180, 15384}, -620191841));
            return;
        }
        // The service name is decrypted and the result is cast before the null check. A null
        // service only skips the copy, with no toast shown.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(StringEncrypt.decrypt(new int[]{37844, 10795, 57760, 46838, 30492, 10017, 55612, 37353, 23438}, -620191841));
        if (JniBridge.jo(clipboardManager, -441353092, -1072342458, 1926743840) == null) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText(StringEncrypt.decrypt(new int[]{823, 41392, 39368}, -620191841), inviteCode));
        ToastHelper.showShort(this, StringEncrypt.decrypt(new int[]{823, 41392, 39368, 60276, 11891, 30072, 35693, 50161, 55006, 23365}, -620191841));
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateRewardViews();
        loadConfig();
    }

    public final void loadConfig() {
        // A new ConfigRepository is made on every call. Whether a load actually happens is decided
        // by loadIfNeeded, and InviteRequestCallback receives the result for this activity.
        new ConfigRepository().loadIfNeeded(new InviteRequestCallback(this));
    }

    /**
     * Shows the code, the invite count and the reward total from configInfo, and highlights the
     * matching level. Each view is null-checked, so the method can run before initData has bound
     * them.
     */
    public final void refreshInfo() {
        int inviteCount;
        // Adopts the global config only when the local one is missing, so a local config that is
        // already set is kept even if the global one has changed.
        if (JniBridge.jo(this.configInfo, 933679150, 1758757207, 134328419) == null && JniBridge.jo(AppConfig2.configInfo, 698795697, -1377756261, -751551440) != null) {
            this.configInfo = AppConfig2.configInfo;
        }
        // With no config at all, the code view gets a placeholder, count and total get the same
        // short placeholder, and the highlight is computed for 0 invites.
        if (JniBridge.jo(this.configInfo, -203739991, 185252750, -1348307395) == null) {
            if (JniBridge.jo(this.codeText, -2006453494, -65871495, 587658089) != null) {
                this.codeText.setText(StringEncrypt.decrypt(new int[]{37786, 10858, 57828, 46763, 30547, 10083, 55664, 37302}, -620191841));
            }
            if (JniBridge.jo(this.countText, -838855331, 376072158, -1894149223) != null) {
                this.countText.setText(StringEncrypt.decrypt(new int[]{37767}, -620191841));
            }
            if (JniBridge.jo(this.totalText, 1817265395, 914129799, 224274030) != null) {
                this.totalText.setText(StringEncrypt.decrypt(new int[]{37767}, -620191841));
            }
            updateLevelHighlight(0);
            return;
        }
        if (JniBridge.jo(this.codeText, 1468009611, -1369505222, -1364398165) != null) {
            String code = this.configInfo.getInviteCode();
            // An empty code from the config shows the same placeholder as a missing config.
            this.codeText.setText(JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, 1420632695, -344013163, -392165896) != 0 ? StringEncrypt.decrypt(new int[]{37786, 10858, 57828, 46763, 30547, 10083, 55664, 37302}, -620191841) : code);
        }
        // getInviteCount can return null, and null counts as 0. Example: a null count shows "0", a
        // total of 0, and the level that covers 0 invites.
        if (JniBridge.jo(this.configInfo.getInviteCount(), 1654472524, 721503922, 519018724) != null) {
            inviteCount = this.configInfo.getInviteCount();
        } else {
            inviteCount = 0;
        }
        if (JniBridge.jo(this.countText, -2124700694, -180326195, 594031165) != null) {
            this.countText.setText(String.valueOf(inviteCount));
        }
        updateLevelHighlight(inviteCount);
        if (JniBridge.jo(this.totalText, -715926582, 2021919802, -89899286) != null) {
            this.totalText.setText(String.valueOf(sumRewards(inviteCount)));
        }
    }

    /**
     * Adds up, for every invite from 1 to {@code inviteCount}, the reward of the level that covers it
     * (or the last level's reward when none does).
     */
    private int sumRewards(int inviteCount) {
        SettingsSource source = SettingsStore.current;
        // Zero or negative counts return 0 straight away, before SettingsStore is read.
        if (inviteCount <= 0) {
            return 0;
        }
        int total = 0;
        // Walks each invite number from 1 up to inviteCount, inclusive, and adds that invite's
        // reward to the total. Example: with entries {min 1, max 2, reward 5} and {min 3, max -1,
        // reward 8} and 4 invites, invites 1 and 2 add 5 each and invites 3 and 4 add 8 each,
        // giving 26.
        for (int i3 = 1; !JniBridge.jgt(i3, inviteCount, -1147747566, 1581732792, -1297976912); i3++) {
            int reward = 0;
            if (JniBridge.jge(i3, 1, -436904400, -589881316, 1850842934)) {
                Iterator iterator = SettingsStore.defaultEntries().iterator();
                while (true) {
                    // When no entry covers this invite number, the reward is the last entry's
                    // reward. If the list is empty, it is a decoded constant instead.
                    if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1069964951, -1509011806, -826543825) == 0) {
                        List entries = SettingsStore.defaultEntries();
                        // The list is fetched again on each fallback, and once more for every
                        // invite number when the iterator is made. The loop therefore costs one
                        // list lookup per invite.
                        reward = JniBridge.ji(entries.isEmpty() ? 1 : 0, 52232282, -2021446129, -739389617) == 0 ? ((SettingEntry) entries.get(JniBridge.g(entries.size(), 1))).getReward() : ConstEncrypt.decode(-917608406, -1640134342);
                        break;
                    }
                    SettingEntry entry = (SettingEntry) iterator.next();
                    // An entry covers n when n is at least min and either max is negative, meaning
                    // no upper limit, or n is at most max. The first covering entry in list order
                    // wins, so overlapping ranges resolve to the earlier entry.
                    if (!JniBridge.jlt(i3, entry.getMin(), -2114988872, 919644316, -531849922) && (entry.getMax() < 0 || !JniBridge.jgt(i3, entry.getMax(), 86777113, 1788169092, 952809351))) {
                        reward = entry.getReward();
                        break;
                    }
                }
            }
            total += reward;
        }
        return total;
    }

    /**
     * Marks as selected the level row whose range covers the level argument, which is an invite
     * count, and restyles the bonus labels to match. Nothing happens until initData has created
     * both arrays.
     */
    public final void updateLevelHighlight(int level) {
        int level2;
        if (JniBridge.jo(this.levelLayouts, 161764942, -753583936, -1916629100) == null || JniBridge.jo(this.bonusViews, -933647321, -1588707528, 1046770181) == null) {
            return;
        }
        switch (JniBridge.x2(-189155122)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raiseError();
                return;
            case 2:
                ExitHelper.exit();
                return;
            case 3:
                ThrowUtils.raiseFatal();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
        List configs = SettingsStore.defaultEntries();
        int i2 = 0;
        while (true) {
            // Finds the first entry covering the count, using the same range rule as sumRewards,
            // and turns its index into a 1-based level. With no match, level2 becomes the entry
            // count, so the last row is selected. An empty list gives level2 = 1.
            if (!JniBridge.jge(i2, configs.size(), -1174355427, 720050994, -946325451)) {
                SettingEntry config = (SettingEntry) configs.get(i2);
                if (!JniBridge.jlt(level, config.getMin(), -851158850, -1966166519, 284759981) && (config.getMax() < 0 || !JniBridge.jgt(level, config.getMax(), 1563039741, 824305607, 997724448))) {
                    level2 = i2 + 1;
                    break;
                }
                i2++;
            } else {
                level2 = JniBridge.ji(configs.isEmpty() ? 1 : 0, 1001823876, 710295780, 1184055162) == 0 ? configs.size() : 1;
                break;
            }
        }
        int size = SettingsStore.defaultEntries().size();
        // Styles only as many rows as exist in both the entry list and levelLayouts, so extra
        // entries or extra layouts are ignored. Example: a count covered by entry index 2 gives
        // level2 = 3, so only levelLayouts[2] gets the selected background.
        for (int i3 = 0; !JniBridge.jge(i3, size, 1665947825, -735345500, -535544561) && !JniBridge.jge(i3, this.levelLayouts.length, -731071380, 1944763082, -252319812); i3++) {
            boolean z = JniBridge.jeq(level2, i3 + 1, -1838722639, 1673665860, -1495880209);
            View view = this.levelLayouts[i3];
            if (JniBridge.jo(view, -423453809, -718554464, 1687863349) != null) {
                view.setBackgroundResource(JniBridge.ji(z ? 1 : 0, -1739586656, -1833644687, 1570189259) != 0 ? ResourceIds.drawable.level_bg_selected : ResourceIds.drawable.level_bg_normal);
            }
            TextView textView = this.bonusViews[i3];
            if (JniBridge.jo(textView, 430222581, 853307709, 2081111250) != null) {
                // Only the bonus label at index 3 reflects the selection: it gets the selected
                // background and white text (-1) when its row is chosen. Every other bonus label
                // always gets the normal background.
                if (JniBridge.jeq(i3, 3, 1539378563, 1148134615, 1222494286)) {
                    textView.setBackgroundResource(JniBridge.ji(z ? 1 : 0, 239859821, -1779496483, -858320726) != 0 ? ResourceIds.drawable.bonus_bg_selected : ResourceIds.drawable.bonus_bg_normal);
                    // When not selected, the text color is themeColor if it is nonzero, otherwise
                    // the text_secondary color.
                    textView.setTextColor(JniBridge.ji(z ? 1 : 0, 1740827443, 501057597, 762085908) != 0 ? -1 : JniBridge.ji(themeColor, -78813314, 1852289015, -1034344045) != 0 ? themeColor : ContextCompat.getColor(this, ResourceIds.color.text_secondary));
                } else {
                    textView.setBackgroundResource(ResourceIds.drawable.bonus_bg_normal);
                    textView.setTextColor(JniBridge.ji(themeColor, -525570066, -1976116759, 1038702365) != 0 ? themeColor : ContextCompat.getColor(this, ResourceIds.color.text_secondary));
                }
            }
        }
    }

    /**
     * Returns the first non-empty invite code: the local config's first, then the global one's,
     * otherwise null. Using the global code also makes it the local configInfo, a side effect that
     * refreshInfo then relies on.
     */
    public final String getInviteCode() {
        if (JniBridge.jo(this.configInfo, -1781551418, -2054515575, 1194777429) != null && JniBridge.ji(TextUtils.isEmpty(this.configInfo.getInviteCode()) ? 1 : 0, 81660189, -827695181, -1660438604) == 0) {
            return this.configInfo.getInviteCode();
        }
        if (JniBridge.jo(AppConfig2.configInfo, -1530464982, 188021473, -125702447) != null && JniBridge.ji(TextUtils.isEmpty(AppConfig2.configInfo.getInviteCode()) ? 1 : 0, 810867488, -810278144, -1466754758) == 0) {
            this.configInfo = AppConfig2.configInfo;
            return this.configInfo.getInviteCode();
        }
        return null;
    }

    @Override
    public final void initData() {
        TextView textView = (TextView) findViewById(ResourceIds.id.title_text);
        if (JniBridge.jo(textView, 1940998839, -301330924, -892820039) != null) {
            textView.setText(StringEncrypt.decrypt(new int[]{823, 41392, 47284, 58701}, -620191841));
        }
        findViewById(ResourceIds.id.back_button).setOnClickListener(new ActionClickListener(this, 0));
        TextView textView2 = (TextView) findViewById(ResourceIds.id.right_text);
        if (JniBridge.jo(textView2, -1971393175, 2146811853, -1560759362) != null) {
            // 0 is View.VISIBLE. The right-hand title text is hidden by default and shown here
            // with a decrypted label.
            textView2.setVisibility(0);
            textView2.setText(StringEncrypt.decrypt(new int[]{49585, 25836}, -620191841));
            textView2.setOnClickListener(new ActionClickListener(this, 1));
        }
        this.codeText = (TextView) findViewById(ResourceIds.id.invite_code_text);
        this.countText = (TextView) findViewById(ResourceIds.id.invite_count_text);
        this.totalText = (TextView) findViewById(ResourceIds.id.invite_reward_text);
        TextView textView3 = (TextView) findViewById(ResourceIds.id.copy_code_button);
        if (JniBridge.jo(textView3, -2141423669, 38233606, -714542889) != null) {
            textView3.setOnClickListener(new ActionClickListener(this, 2));
        }
        View actionView = findViewById(ResourceIds.id.share_layout);
        if (JniBridge.jo(actionView, -1794527411, -754026274, 292828809) != null) {
            actionView.setOnClickListener(new ActionClickListener(this, 3));
        }
        TextView textView4 = (TextView) findViewById(ResourceIds.id.share_button);
        if (JniBridge.jo(textView4, -1251200083, -1817065201, 1907235768) != null) {
            textView4.setOnClickListener(new ActionClickListener(this, 4));
        }
        TextView textView5 = (TextView) findViewById(ResourceIds.id.save_qr_button);
        if (JniBridge.jo(textView5, -1182486321, -572234865, 856896090) != null) {
            textView5.setOnClickListener(new ActionClickListener(this, 5));
        }
        View topBar = findViewById(ResourceIds.id.top_bar);
        if (JniBridge.jo(topBar, 1312300883, 1788883094, 1944833759) != null) {
            // The top bar gets padding from applyInsetPadding with mode 0, defined in
            // BaseActivity.
            applyInsetPadding(0, topBar);
        }
        ImageView imageView = (ImageView) findViewById(ResourceIds.id.qr_code_image);
        if (JniBridge.jo(imageView, 1737147462, -1483638191, -1754767603) != null) {
            String inviteUrl = UrlCenter.inviteUrl;
            // The QR content is UrlCenter.inviteUrl, or a fixed decrypted text when that URL is
            // empty. The bitmap size comes from a decoded constant, and a null bitmap leaves the
            // image unchanged.
            String content = JniBridge.ji(TextUtils.isEmpty(inviteUrl) ? 1 : 0, -1648504264, 229330257, -949649805) != 0 ? StringEncrypt.decrypt(new int[]{37855, 10803, 57789, 46838, 30477, 10100, 55666, 37300, 23453, 15437, 64009, 45130, 1732, 17526, 38481, 51521, 865, 19404, 52509, 2336, 16511, 38842}, -620191841) : inviteUrl;
            Bitmap bitmap = QrCodec.generateQrBitmap(ConstEncrypt.decode(-1208385763, -527787001), content);
            if (JniBridge.jo(bitmap, 1071619005, -384166686, -2118750651) != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
        TypedValue typedValue = new TypedValue();
        // resolveAttribute is called with resolveRefs true, so typedValue.data holds the final
        // color. When the attribute is missing, themeColor stays 0.
        if (JniBridge.ji(getTheme().resolveAttribute(ResourceIds.attr.invite_accent_color, typedValue, true) ? 1 : 0, -680884542, -47582416, 2100335848) != 0) {
            this.themeColor = typedValue.data;
        }
        // Array lengths come from decoded constants. Indices 0 to 5 are stored next, so each
        // length must be at least six or these stores throw. An id missing from the layout leaves
        // a null element, which the readers skip.
        this.levelLayouts = new android.widget.LinearLayout[ConstEncrypt.decode(-1685187873, -855772221)];
        this.levelLayouts[0] = (android.widget.LinearLayout) findViewById(ResourceIds.id.level_layout_1);
        this.levelLayouts[1] = (android.widget.LinearLayout) findViewById(ResourceIds.id.level_layout_2);
        this.levelLayouts[2] = (android.widget.LinearLayout) findViewById(ResourceIds.id.level_layout_3);
        this.levelLayouts[3] = (android.widget.LinearLayout) findViewById(ResourceIds.id.level_layout_4);
        this.levelLayouts[4] = (android.widget.LinearLayout) findViewById(ResourceIds.id.level_layout_5);
        this.levelLayouts[5] = (android.widget.LinearLayout) findViewById(ResourceIds.id.level_layout_6);
        this.bonusViews = new TextView[ConstEncrypt.decode(1156143768, 328907652)];
        this.bonusViews[0] = (TextView) findViewById(ResourceIds.id.level_bonus_1);
        this.bonusViews[1] = (TextView) findViewById(ResourceIds.id.level_bonus_2);
        this.bonusViews[2] = (TextView) findViewById(ResourceIds.id.level_bonus_3);
        this.bonusViews[3] = (TextView) findViewById(ResourceIds.id.level_bonus_4);
        this.bonusViews[4] = (TextView) findViewById(ResourceIds.id.level_bonus_5);
        this.bonusViews[5] = (TextView) findViewById(ResourceIds.id.level_bonus_6);
        this.rangeViews = new TextView[ConstEncrypt.decode(-2099770023, -710153147)];
        this.rangeViews[0] = (TextView) findViewById(ResourceIds.id.level_range_1);
        this.rangeViews[1] = (TextView) findViewById(ResourceIds.id.level_range_2);
        this.rangeViews[2] = (TextView) findViewById(ResourceIds.id.level_range_3);
        this.rangeViews[3] = (TextView) findViewById(ResourceIds.id.level_range_4);
        this.rangeViews[4] = (TextView) findViewById(ResourceIds.id.level_range_5);
        this.rangeViews[5] = (TextView) findViewById(ResourceIds.id.level_range_6);
        this.valueViews = new TextView[ConstEncrypt.decode(-2086487227, -724477351)];
        this.valueViews[0] = (TextView) findViewById(ResourceIds.id.level_value_1);
        this.valueViews[1] = (TextView) findViewById(ResourceIds.id.level_value_2);
        this.valueViews[2] = (TextView) findViewById(ResourceIds.id.level_value_3);
        this.valueViews[3] = (TextView) findViewById(ResourceIds.id.level_value_4);
        this.valueViews[4] = (TextView) findViewById(ResourceIds.id.level_value_5);
        this.valueViews[5] = (TextView) findViewById(ResourceIds.id.level_value_6);
        this.labelText = (TextView) findViewById(ResourceIds.id.reward_rule_text);
        // Must come after the arrays are filled, because it writes into them. The arrays are
        // rebuilt on each initData call.
        updateRewardViews();
    }

    /**
     * Fills the level rows from SettingsStore.defaultEntries() and sets the rules text. Rows whose
     * index is past the end of the list are given a decoded visibility value, and their texts are
     * left alone.
     */
    public final void updateRewardViews() {
        List configs = SettingsStore.defaultEntries();
        // The loop bound is a decoded constant, not the array length. Each row is still reached
        // only after its array and element pass the null checks.
        for (int i2 = 0; !JniBridge.jge(i2, ConstEncrypt.decode(-1328633730, -407025310), -653364771, 1777784520, -410302961); i2++) {
            boolean z = !JniBridge.jge(i2, configs.size(), -120887099, 1500983147, -154163532);
            if (JniBridge.jo(this.levelLayouts, 876556798, -1547289440, -1064637372) != null && JniBridge.jo(this.levelLayouts[i2], 269058430, 1735346229, 538257489) != null) {
                this.levelLayouts[i2].setVisibility(JniBridge.ji(z ? 1 : 0, -1308708225, -1067278317, 653259638) != 0 ? 0 : ConstEncrypt.decode(-1120978035, -363013473));
            }
            if (JniBridge.ji(z ? 1 : 0, -176042277, -1941230693, 783877210) != 0) {
                SettingEntry config = (SettingEntry) configs.get(i2);
                if (JniBridge.jo(this.rangeViews, -697526565, 446674059, -1686060214) != null && JniBridge.jo(this.rangeViews[i2], -1851425413, -498912968, 613789017) != null) {
                    TextView textView = this.rangeViews[i2];
                    // The gate runs inside the loop. A failure returns from the whole method, so
                    // later rows and the rules text are not updated.
                    switch (JniBridge.x2(-1078620762)) {
                        case 0:
                            break;
                        case 1:
                            ThrowUtils.raiseError();
                            return;
                        case 2:
                            ExitHelper.exit();
                            return;
                        case 3:
                            ThrowUtils.raiseFatal();
                            return;
                        default:
                            FallbackHandler2.fallback();
                            return;
                    }
                    String text;
                    // Three range formats exist. A negative max means no upper bound, so only min
                    // is shown. Equal min and max shows a single number. Otherwise min and max are
                    // joined by a decrypted separator. Each form is wrapped in decrypted prefix
                    // and suffix text.
                    if (config.getMax() < 0) {
                        StringBuilder builder = new StringBuilder().append(StringEncrypt.decrypt(new int[]{12870, 61626}, 598625510)).append(config.getMin());
                        text = MessageBuilder.build(new int[]{18762, 49111, 46691}, 598625510, builder);
                    } else if (JniBridge.jeq(config.getMin(), config.getMax(), -183295626, -1531489301, 114791303)) {
                        StringBuilder builder = new StringBuilder().append(StringEncrypt.decrypt(new int[]{12870, 61626}, 598625510)).append(config.getMin());
                        text = MessageBuilder.build(new int[]{18762, 49111, 25193, 16272}, 598625510, builder);
                    } else {
                        StringBuilder builder = new StringBuilder().append(StringEncrypt.decrypt(new int[]{12870, 61626}, 598625510)).append(config.getMin()).append(StringEncrypt.decrypt(new int[]{18762, 61623, 15156}, 598625510)).append(config.getMax());
                        text = MessageBuilder.build(new int[]{18762, 49111, 25193, 16272}, 598625510, builder);
                    }
                    textView.setText(text);
                }
                if (JniBridge.jo(this.valueViews, -1207787347, 1209540144, -1486266489) != null && JniBridge.jo(this.valueViews[i2], 1946067706, -889299645, -294445405) != null) {
                    // Row index 4 shows fixed decrypted text in both its value and bonus views, in
                    // place of the entry's reward. All other rows show the reward framed by
                    // decrypted text.
                    if (JniBridge.jeq(i2, 4, 1428717011, -1908752269, -1939776326)) {
                        this.valueViews[i2].setText(StringEncrypt.decrypt(new int[]{6740, 48966, 36337, 63683, 14436, 29462, 34832, 53220, 4000, 23417, 36020}, -620191841));
                    } else {
                        StringBuilder builder = new StringBuilder().append(StringEncrypt.decrypt(new int[]{63608, 25853, 57833, 46765}, -620191841)).append(config.getReward());
                        TextBuilderUtils.appendDecryptedAndSet(new int[]{37783, 21416, 46031}, -620191841, builder, this.valueViews[i2]);
                    }
                }
                if (JniBridge.jo(this.bonusViews, 604420157, 1782825689, 423009278) != null && JniBridge.jo(this.bonusViews[i2], 1992901689, 229315157, 739358582) != null) {
                    if (JniBridge.jeq(i2, 4, -763938329, -1247515745, 815838050)) {
                        this.bonusViews[i2].setText(StringEncrypt.decrypt(new int[]{65423, 25602, 44755, 58078}, -620191841));
                    } else {
                        StringBuilder builder = new StringBuilder().append(StringEncrypt.decrypt(new int[]{37788}, -620191841)).append(config.getReward());
                        TextBuilderUtils.appendDecryptedAndSet(new int[]{37783, 10856, 57833, 63548}, -620191841, builder, this.bonusViews[i2]);
                    }
                }
            }
        }
        if (JniBridge.jo(this.labelText, 1375344294, 652550040, 544008228) != null) {
            // The rules text is a decrypted lead-in, then SettingsStore.buildLabel(), then a
            // decrypted ending. It is set only when reward_rule_text was found in the layout.
            StringBuilder builder = new StringBuilder().append(StringEncrypt.decrypt(new int[]{59992, 30785, 45606, 57774, 18290, 26708, 36101, 59508, 2540, 3127, 31636, 50517, 22514, 10107, 55347, 40234, 26363, 57046, 48055, 18009, 5192, 61588, 41555, 64946}, -620191841)).append(SettingsStore.buildLabel());
            TextBuilderUtils.appendDecryptedAndSet(new int[]{27838, 6725}, -620191841, builder, this.labelText);
        }
    }
}
