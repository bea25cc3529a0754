/*
 * Shows and edits the signed-in user's profile. initData and many handlers first branch on a
 * JniBridge state value and go on only when it is 0. initData starts a ConfigRepository load and
 * registers the image picker, and initViews attaches this activity as the click listener for the
 * profile rows. onClick then dispatches by view id to dialogs, activity launches or repository
 * requests, whose results return through callback objects built from this activity and a numeric
 * tag. The static helpers take the activity as a parameter and read its shared userInfo field.
 * onResume requests the profile again each time the screen returns.
 */
package com.video.activity;

import android.ErrorTask;
import android.AppConfig2;
import android.AppUtils2;
import android.AuthResponse;
import android.AuthSession;
import android.ConfigRepository;
import android.CopyLongClickListener;
import android.DeviceUtils;
import android.DialogBuilder;
import android.ErrorLogger2;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.ImageLoader;
import android.InputDialog;
import android.JsonParser;
import android.LanguageDialog;
import android.ListLauncher;
import android.ProgressDialogFragment;
import android.ProfileEditCallback;
import android.ProfileLoadCallback;
import android.ResourceIds;
import android.ResponseCallback3;
import android.SubmitCallback;
import android.SystemBarsController;
import android.TaskExecutor;
import android.ThemeManager;
import android.ThrowUtils;
import android.ToastHelper;
import android.UserProfileCallback;
import android.UserProfileCallback2;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.main.mine.setting.activity.Activity_Integral_Record;
import com.video.view.PullDownRefreshLayout;

import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener so one onClick serves every row wired in initViews; the static
 * helpers take an instance of this class instead of running on it.
 */
public class Activity_UserProfile extends BaseActivity implements View.OnClickListener {

    public static final int STATE_DEFAULT;

    public ImageView avatarView;
    public TextView nameView, phoneView, emailView, signatureView, nicknameView, statusView, followCountView, countView;
    /**
     * Profile data read by onClick and every static helper; nothing in this class assigns it, so
     * its content depends on whatever the callbacks store.
     */
    public AuthResponse.ConfigInfo userInfo;

    /**
     * Must be non-null for loadProfile to do anything beyond a toast; loadProfile copies it at
     * call time into the background task.
     */
    public String userId;
    /**
     * Created and shown by loadProfile each time it passes its userId check; a second call
     * replaces the reference with a new dialog.
     */
    public ProgressDialogFragment loadingDialog;
    /**
     * Registered in initData and launched by pickImage; pickImage before initData has run would
     * hit a null field, and the AndroidX contract requires registration before the activity is
     * started.
     */
    public ActivityResultLauncher<Intent> pickImageLauncher;

    static {
        STATE_DEFAULT = 0;
    }

    @Override
    public final int getLayoutResId() {
        return ResourceIds.LayoutIds.activityUserProfile;
    }

    @Override
    public final void initData() {
        // Integrity state reported by the native bridge; any non-zero state aborts.
        int state = JniBridge.x1(1984614984);
        // The branches map the state as follows: 1 calls throwIllegalState, 2 calls
        // FallbackHandler.fallback, 3 calls throwSecurity, and any other non-zero value calls
        // FallbackHandler2.fallback; each returns, so neither the load nor the launcher
        // registration below happens.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.fallback();
                        return;
                    }
                    ThrowUtils.throwSecurity();
                    return;
                }
                FallbackHandler.fallback();
                return;
            }
            ThrowUtils.throwIllegalState();
            return;
        }
        // Starts the first profile load; ProfileLoadCallback receives this activity so it can
        // reach the fields used by bindUserInfo.
        new ConfigRepository().loadIfNeeded(new ProfileLoadCallback(this));
        // The picker result is routed to UserProfileCallback with tag 3; other tags of the same
        // class serve the refresh, dialog and permission callbacks.
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new UserProfileCallback(this, 3));
    }

    @Override
    public final void initViews() {
        // darkMode is 1 in night mode and 0 otherwise; it is the first argument to JniBridge.ji,
        // and dark status-bar icons are requested only when ji returns 0.
        int darkMode = ThemeManager.isNightModeOn(this) ? 1 : 0;
        SystemBarsController barsController = SystemBarsController.with(this);
        barsController.transparentStatusBar();
        barsController.statusBarDarkFont(JniBridge.ji(darkMode, 721733630, -1546527502, -542705130) == 0);
        barsController.fitsSystemWindows();
        // apply comes after all setters, so the transparent bar, icon colour and fitsSystemWindows
        // settings take effect together.
        barsController.apply();
        ((ImageView) findViewById(ResourceIds.ViewIds.ivBack)).setOnClickListener(this);
        ((TextView) findViewById(ResourceIds.ViewIds.tvTitle)).setText(StringEncrypt.r(new int[]{55856, 25424, 43397, 53572}, 321960189));

        TextView logoutTv = findViewById(ResourceIds.ViewIds.tvLogout);
        // The logout row's visibility comes from ConstEncrypt.a rather than a View constant, but
        // its click listener is attached whatever that visibility is.
        logoutTv.setVisibility(ConstEncrypt.a(482611284, 1270346054));
        logoutTv.setOnClickListener(this);

        // These views are kept in fields because bindUserInfo fills them later from userInfo; the
        // locals below are only needed to attach listeners.
        avatarView = findViewById(ResourceIds.ViewIds.ivAvatar);
        nameView = findViewById(ResourceIds.ViewIds.tvName);
        phoneView = findViewById(ResourceIds.ViewIds.tvPhone);
        emailView = findViewById(ResourceIds.ViewIds.tvEmail);
        signatureView = findViewById(ResourceIds.ViewIds.tvSignature);
        nicknameView = findViewById(ResourceIds.ViewIds.tvNickname);
        statusView = findViewById(ResourceIds.ViewIds.tvStatus);
        followCountView = findViewById(ResourceIds.ViewIds.tvFollowCount);
        countView = findViewById(ResourceIds.ViewIds.tvCount);

        View intiveView = findViewById(ResourceIds.ViewIds.itemInvite);
        View inviteRecord = findViewById(ResourceIds.ViewIds.itemInviteRecord);
        View inviteGet= findViewById(ResourceIds.ViewIds.itemInviteGet);
        TextView ruleItem = findViewById(ResourceIds.ViewIds.tvRule);

        RelativeLayout itemAvatar = findViewById(ResourceIds.ViewIds.itemAvatar);
        View itemNickname = findViewById(ResourceIds.ViewIds.itemNickname);
        View itemPhone = findViewById(ResourceIds.ViewIds.itemPhone);
        View itemEmail = findViewById(ResourceIds.ViewIds.itemEmail);

        View itemLang = findViewById(ResourceIds.ViewIds.itemLang);
        View itemAccount = findViewById(ResourceIds.ViewIds.itemAccount);
        View itemIntegral = findViewById(ResourceIds.ViewIds.itemIntegral);
        View itemIntegralRecord = findViewById(ResourceIds.ViewIds.itemIntegralRecord);

        itemAvatar.setOnClickListener(this);
        itemNickname.setOnClickListener(this);
        itemPhone.setOnClickListener(this);
        itemEmail.setOnClickListener(this);
        itemLang.setOnClickListener(this);
        // The account, points and invite rows get listeners only when JniBridge.jo returns
        // non-null for the view, so onClick can reach their branches only in that case.
        if (JniBridge.jo(itemAccount, -622637607, -664993734, 1439542521) != null) {
            itemAccount.setOnClickListener(this);
        }

        if (JniBridge.jo(itemIntegral, -1142755079, -313385918, 29560225) != null) {
            itemIntegral.setOnClickListener(this);
        }
        if (JniBridge.jo(itemIntegralRecord, -1204234639, -1265115368, 1541204083) != null) {
            itemIntegralRecord.setOnClickListener(this);
        }

        ruleItem.setOnClickListener(this);
        // signatureView shows the account id set by bindUserInfo; CopyLongClickListener tag 0
        // handles its long press, and tag 1 is used for the invite row.
        signatureView.setOnLongClickListener(new CopyLongClickListener(this, 0));
        if (JniBridge.jo(intiveView, 1785738358, 1161843765, 2017689945) != null) {
            intiveView.setOnClickListener(this);
            intiveView.setOnLongClickListener(new CopyLongClickListener(this, 1));
        }

        if (JniBridge.jo(inviteRecord, -1154909885, -1514517670, 1239470851) != null) {
            inviteRecord.setOnClickListener(this);
        }

        if (JniBridge.jo(inviteGet, 1686557909, -1764685011, -1524351262) != null) {
            inviteGet.setOnClickListener(this);
        }

        PullDownRefreshLayout pullDownRefreshLayout = findViewById(ResourceIds.ViewIds.refreshLayout);
        if (JniBridge.jo(pullDownRefreshLayout, -1798556527, -306917251, 772474358) != null) {
            // Pull-to-refresh is served by UserProfileCallback tag 2.
            pullDownRefreshLayout.setOnRefreshListener(new UserProfileCallback(this, 2));
        }

        // Insets are applied to the scroll view, with 0 as the first argument to the BaseActivity
        // helper.
        applyInsetPadding(0,(ScrollView) findViewById(ResourceIds.ViewIds.scrollView));
    }

    @Override
    public void onClick(View v) {
        // Same five-way state gate as initData; when it is non-zero, no click on this screen has
        // any effect.
        int state = JniBridge.x1(1893967565);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.fallback();
                        return;
                    }
                    ThrowUtils.throwSecurity();
                    return;
                }
                FallbackHandler.fallback();
                return;
            }
            ThrowUtils.throwIllegalState();
            return;
        }
        // Each branch tests the id with JniBridge.jeq in order and the first match wins; an id
        // matching none of them falls through and nothing happens.
        int viewId = v.getId();
        if (JniBridge.jeq(viewId, ResourceIds.ViewIds.ivBack, 535072671, 707889002, 1655106031)) {
            finish();
        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.itemAvatar, 1071691919, 720959980, 1114349689)) {
            // This branch re-checks with JniBridge.x2 instead of x1, but maps its values to the
            // same four outcomes.
            int avatarState = JniBridge.x2(-1144487184);
            if (avatarState != 0) {
                if (avatarState != 1) {
                    if (avatarState != 2) {
                        if (avatarState != 3) {
                            FallbackHandler2.fallback();
                            return;
                        }
                        ThrowUtils.throwSecurity();
                        return;
                    }
                    FallbackHandler.fallback();
                    return;
                }
                ThrowUtils.throwIllegalState();
                return;
            }
            // When the ji result for the permission check is non-zero, the picker opens at once;
            // otherwise a confirm/cancel dialog is shown and its answer goes to
            // UserProfileCallback tag 6.
            if (JniBridge.ji(ListLauncher.hasPermission(this) ? 1 : 0, 622997884, 225529588, 2132844178) != 0) {
                pickImage();
            } else {
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle(StringEncrypt.r(new int[]{62297, 48058, 34228, 51217}, 321960189));
                builder.message = StringEncrypt.r(new int[]{6061, 32316, 48444, 57731, 6032, 46771, 48317, 5835, 4685, 29879, 42215,
                        59142}, 321960189);
                builder.confirmText = StringEncrypt.r(new int[]{60532, 30320}, 321960189);
                builder.cancelText = StringEncrypt.r(new int[]{51148, 16482}, 321960189);
                builder.setCallback(new UserProfileCallback(this, 6));
                builder.show(getSupportFragmentManager());
            }
        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.itemNickname, -1660904301, -2061641559, 1332651296)) {
            // Editing the nickname needs loaded profile data; the toast uses the same text as the
            // account branch's failure toast.
            if (JniBridge.jo(userInfo, 778433422, -1032706570, -1151060126) == null) {
                ToastHelper.showShort(this, StringEncrypt.r(new int[]{57650, 20445, 43397, 53572, 7088, 30667, 35920, 6475, 41803, 45152,
                        34782, 58311, 37059, 51297}, 321960189));
                return;
            }
            InputDialog orderDialog = new InputDialog();
            orderDialog.setTitle(StringEncrypt.r(new int[]{56308, 18643, 32849, 51419}, 321960189));
            orderDialog.hint = StringEncrypt.r(new int[]{8173, 41593, 46849, 55070, 2339}, 321960189);
            // The dialog is prefilled from userInfo, not from nameView, so it shows the stored
            // nickname even when nameView holds bindUserInfo's fallback text.
            orderDialog.text = userInfo.getNickName();
            orderDialog.inputType = 1;
            orderDialog.maxLength = ConstEncrypt.a(-1367470342, -116527120);
            orderDialog.confirmText = StringEncrypt.r(new int[]{56263, 30386}, 321960189);
            // The entered nickname is delivered to UserProfileCallback tag 7.
            orderDialog.callback = new UserProfileCallback(this, 7);
            orderDialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.itemPhone, 29240525, 813362504, 1723277471)) {
            // The compared string is built from the same array that bindUserInfo writes when the
            // phone is empty. When the view shows that fallback, the dialog is prefilled with the
            // empty-array value instead.
            final String phoneTxt = phoneView.getText().toString();
            String value = JniBridge.ji(StringEncrypt.r(new int[]{62104, 18442, 40218, 58662}, 321960189).equals(phoneTxt) ? 1 : 0,
                    -751975297, 273950513, -1811283372) != 0 ? StringEncrypt.r(new int[0], 321960189) : phoneTxt;
            InputDialog editDialog = new InputDialog();
            editDialog.setTitle(StringEncrypt.r(new int[]{56308, 18643, 40218, 58662}, 321960189));
            editDialog.hint = StringEncrypt.r(new int[]{8173, 41593, 46849, 51797, 9438}, 321960189);
            editDialog.text = value;
            editDialog.inputType = ConstEncrypt.a(-1860308244, -965995529);
            editDialog.autoFocus = false;
            // This gate runs after the dialog is partly configured; a non-zero state abandons that
            // dialog without showing it.
            int phoneState = JniBridge.x1(1227838411);
            if (phoneState != 0) {
                if (phoneState != 1) {
                    if (phoneState != 2) {
                        if (phoneState != 3) {
                            FallbackHandler2.fallback();
                            return;
                        }
                        ThrowUtils.throwSecurity();
                        return;
                    }
                    FallbackHandler.fallback();
                    return;
                }
                ThrowUtils.throwIllegalState();
                return;
            }
            editDialog.maxLines = 2;
            editDialog.maxLength = ConstEncrypt.a(1291244933, 461714571);
            editDialog.confirmText = StringEncrypt.r(new int[]{56263, 30386}, 321960189);
            // The edited phone number goes to UserProfileCallback tag 5.
            editDialog.callback = new UserProfileCallback(this, 5);
            editDialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.itemEmail, 632632413, 1364251024, 597034199)) {
            // As in the phone branch, the fallback written by bindUserInfo for an empty email is
            // replaced by the empty-array value before prefilling.
            final String emailTxt = emailView.getText().toString();
            String fieldValue = JniBridge.ji(StringEncrypt.r(new int[]{62256, 42580, 39178}, 321960189).equals(emailTxt) ? 1 : 0,
                    1935446608, -57957614, -660287400) != 0
                    ? StringEncrypt.r(new int[0], 321960189)
                    : emailTxt;
            // The dialog text comes from the view, while ProfileEditCallback receives the email
            // from userInfo, or the empty-array value when userInfo fails the jo check or holds an
            // empty email.
            final String email = JniBridge.jo(userInfo, -481616123, -2123142868, 894146355) != null
                    && JniBridge.ji(TextUtils.isEmpty(userInfo.getEmail()) ? 1 : 0, -235331207, 1575096792, -77016645) == 0
                    ? userInfo.getEmail()
                    : StringEncrypt.r(new int[0], 321960189);
            InputDialog emailDialog = new InputDialog();
            emailDialog.setTitle(StringEncrypt.r(new int[]{56308, 18643, 30410, 51866}, 321960189));
            emailDialog.hint = StringEncrypt.r(new int[]{8173, 41593, 46849, 8581, 2914}, 321960189);
            emailDialog.text = fieldValue;
            emailDialog.inputType = ConstEncrypt.a(-662819579, -1894921153);
            emailDialog.confirmText = StringEncrypt.r(new int[]{56263, 30386}, 321960189);
            emailDialog.callback = new ProfileEditCallback(this, email);
            emailDialog.show(getSupportFragmentManager());
        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.itemLang, 766713234, -1918018018, -143809898)) {
            // This branch also uses the x2 variant of the gate; the language choice is then
            // handled by UserProfileCallback tag 4.
            int langState = JniBridge.x2(-1768307616);
            if (langState != 0) {
                if (langState != 1) {
                    if (langState != 2) {
                        if (langState != 3) {
                            FallbackHandler2.fallback();
                            return;
                        }
                        ThrowUtils.throwSecurity();
                        return;
                    }
                    FallbackHandler.fallback();
                    return;
                }
                ThrowUtils.throwIllegalState();
                return;
            }
            LanguageDialog langDialog = new LanguageDialog();
            langDialog.title = StringEncrypt.r(new int[]{56308, 18643, 48546, 51498}, 321960189);
            langDialog.callback = new UserProfileCallback(this, 4);
            langDialog.show(getSupportFragmentManager(),
                    StringEncrypt.r(new int[]{31071, 49283, 2840, 23622, 40361, 52610, 13209, 31570, 45343, 55038, 4264,
                    23218, 60529, 44755, 31977, 9191, 59884, 41317, 10231, 58250, 43738, 32021}, -1197966928));
        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.itemAccount, 1955016352, 327513602, 812759480)) {
            // This branch uses the x1 form again, with its own seed, before checking the account
            // id.
            int accountState = JniBridge.x1(213099947);
            if (accountState != 0) {
                if (accountState != 1) {
                    if (accountState != 2) {
                        if (accountState != 3) {
                            FallbackHandler2.fallback();
                            return;
                        }
                        ThrowUtils.throwSecurity();
                        return;
                    }
                    FallbackHandler.fallback();
                    return;
                }
                ThrowUtils.throwIllegalState();
                return;
            }
            // It goes on only when userInfo passes the jo check and has a non-empty account id;
            // the request result is handled by ResponseCallback3 tag 1, a different class from
            // UserProfileCallback tag 1.
            if (JniBridge.jo(userInfo, 1597376346, -1886147632, -2015998576) != null &&
                    JniBridge.ji(TextUtils.isEmpty(userInfo.getAccountId()) ? 1 : 0, 402482385, 1118642907, 35890960) == 0) {
                new ConfigRepository().loadIfNeeded(new ResponseCallback3(this, 1));
            } else {
                ToastHelper.showShort(Activity_UserProfile.this, StringEncrypt.r(new int[]{57650, 20445, 43397, 53572, 7088, 30667, 35920, 6475, 41803, 45152, 34782,
                        58311, 37059, 51297}, 321960189));
            }
        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.itemIntegral, 1062561706, -86361271, -1828930055)) {
            // The points, points-record, invite-record and invite-friends rows each just start
            // another activity and pass no extras.
            startActivity(new Intent(Activity_UserProfile.this, Activity_Integral.class));
        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.itemIntegralRecord, -1525958137, 730039313, -637804788)) {
            startActivity(new Intent(Activity_UserProfile.this, Activity_Integral_Record.class));
        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.itemInviteRecord, 176326656, -1913131213, -804878807)) {
            startActivity(new Intent(Activity_UserProfile.this, Activity_InvitedList.class));

        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.itemInviteGet, 1213067682, -577430030, -1028977334)) {
            startActivity(new Intent(Activity_UserProfile.this, Activity_InviteFriends.class));

        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.itemInvite, -1146472598, 1470550837, -1149303483)) {
            // When userInfo fails this check, the invite click does nothing at all, not even a
            // toast.
            if (JniBridge.jo(userInfo, 1934273242, 614757952, 10304896) != null) {
                // With no invite code yet, a default request is made through UserProfileCallback2,
                // and no dialog is shown on this click.
                if (JniBridge.ji(TextUtils.isEmpty(userInfo.getInviteCode()) ? 1 : 0, -210211465, -554486255, 2063121020) != 0) {
                    new ConfigRepository().requestDefault(new UserProfileCallback2(this));
                    return;
                }
                Integer inviteStatus = userInfo.getInviteStatus();
                // Only a non-null status that jeq matches with 1 blocks the dialog with a toast; a
                // null status or any other value falls through to the input dialog.
                if (JniBridge.jo(inviteStatus, -110153705, -683768695, 2032293252) != null
                        && JniBridge.jeq(inviteStatus, 1, 358106279, -1622483551, -580814820)) {
                    ToastHelper.showShort(Activity_UserProfile.this,
                            StringEncrypt.r(new int[]{1178, 42525, 40549, 58049, 61486, 28429, 48073, 55350, 14182},
                            321960189));
                    return;
                }
                InputDialog statusDialog = new InputDialog();
                statusDialog.setTitle(StringEncrypt.r(new int[]{56308, 18643, 30436, 15068, 2258, 57323, 36122, 5835, 5033, 24238, 46035,
                        56552, 65031}, 321960189));
                statusDialog.hint = StringEncrypt.r(new int[]{37922, 25255, 25749, 54444, 4805, 17811, 34215}, 321960189);
                statusDialog.text = StringEncrypt.r(new int[0], 321960189);
                statusDialog.inputType = ConstEncrypt.a(449721597, 1304286582);
                statusDialog.confirmText = StringEncrypt.r(new int[]{60532, 30320, 43402, 54290}, 321960189);
                // The entered text goes to UserProfileCallback tag 1.
                statusDialog.callback = new UserProfileCallback(this, 1);
                statusDialog.show(getSupportFragmentManager());
            }

        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.tvLogout, 1992269808, -773425821, -265679991)) {
            // After the x2 gate this branch only shows a toast; it clears no session or profile
            // state itself.
            int logoutState = JniBridge.x2(-48753666);
            if (logoutState != 0) {
                if (logoutState != 1) {
                    if (logoutState != 2) {
                        if (logoutState != 3) {
                            FallbackHandler2.fallback();
                            return;
                        }
                        ThrowUtils.throwSecurity();
                        return;
                    }
                    FallbackHandler.fallback();
                    return;
                }
                ThrowUtils.throwIllegalState();
                return;
            }
            ToastHelper.showShort(Activity_UserProfile.this, StringEncrypt.r(new int[]{8173, 23891, 47007, 57436, 16256, 47258, 43038, 6637, 54283, 29817,
                    39146}, 321960189));
        } else if (JniBridge.jeq(viewId, ResourceIds.ViewIds.tvRule, -1320464979, 1071247665, -639541882)) {
            // The rule dialog's button result is handled by UserProfileCallback tag 0.
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle(StringEncrypt.r(new int[]{1050, 31760, 36895, 61054}, 321960189));
            builder.message = StringEncrypt.r(new int[]{60532, 30320, 28645, 8491, 8489, 22168, 33189, 49697, 41816},
                    321960189);
            builder.setCallback(new UserProfileCallback(this, 0));
            builder.show(getSupportFragmentManager());
        }
    }

    /**
     * Static, so callbacks can refresh an instance they hold; every view update below is skipped
     * when profile.userInfo fails the jo check, leaving the previous text in place.
     */
    public static void bindUserInfo(Activity_UserProfile profile) {
        if (JniBridge.jo(profile.userInfo, 1577781244, 1780416919, 1667753841) != null) {
            // 设置头像
            if (JniBridge.ji(TextUtils.isEmpty(profile.userInfo.getAvatar()) ? 1 : 0, -1451424763, -1285359316, 1298930739) == 0) ImageLoader.loadImageWithPlaceholder(profile, profile.userInfo.getAvatar(), ResourceIds.DrawableIds.defaultAvatar, profile.avatarView);
            else profile.avatarView.setImageResource(ResourceIds.DrawableIds.defaultAvatar);

            // 设置个人信息
            profile.nameView.setText(JniBridge.ji(TextUtils.isEmpty(profile.userInfo.getNickName()) ? 1 : 0, -1413163582, -553286550, 598913202) == 0 ? profile.userInfo.getNickName() : StringEncrypt.r(new int[]{7107, 25536, 43230, 55209, 6137, 43869, 41374, 61443, 9655}, 321960189));
            // The phone and email fallback strings are built from the same arrays that onClick
            // compares against, which is how the edit dialogs recognise an unset value.
            profile.phoneView.setText(JniBridge.ji(TextUtils.isEmpty(profile.userInfo.getPhone()) ? 1 : 0, -633040757, 445351029, -1749223964) == 0 ? profile.userInfo.getPhone() : StringEncrypt.r(new int[]{62104, 18442, 40218, 58662}, 321960189));
            profile.emailView.setText(JniBridge.ji(TextUtils.isEmpty(profile.userInfo.getEmail()) ? 1 : 0, 1913941217, -1052123939, -466726618) == 0 ?  profile.userInfo.getEmail() : StringEncrypt.r(new int[]{62256, 42580, 39178}, 321960189));
            String accountId = profile.userInfo.getAccountId();
            // Unlike the other fields, this is chosen by the jo check on accountId, not
            // TextUtils.isEmpty; the empty-array value is shown only when that check returns null.
            profile.signatureView.setText(JniBridge.jo(accountId, -1590354691, -8957558, 154250349) == null ? StringEncrypt.r(new int[0], 321960189) : accountId);

            // When the ji result for AuthSession.checkVip is 0, fixed text is shown. Otherwise the
            // device name is used, unless it is empty or equals either of two fixed strings, in
            // which case the second of them is shown.
            if (JniBridge.ji(AuthSession.checkVip() ? 1 : 0, -1306010871, -276091805, 182392432) == 0) {
                profile.nicknameView.setText(StringEncrypt.r(new int[]{62642, 16715, 33133, 60971, 57545, 28665, 35496}, 321960189));
            } else {
                String nickname = DeviceUtils.getDeviceName();
                if (JniBridge.ji(TextUtils.isEmpty(nickname) ? 1 : 0, -947633773, 312602151, -2108272978) == 0) {
                    if (JniBridge.ji(StringEncrypt.r(new int[]{56064, 31154, 33102, 50228, 5531}, 321960189).equals(nickname)
                            ? 1 : 0, 578902037, 1943834837, 103688666) == 0
                            && JniBridge.ji(StringEncrypt.r(new int[]{56064, 31154, 48022, 16108, 6092}, 321960189)
                            .equals(nickname) ? 1 : 0, 1196327015, 788971737, 1060872612) == 0) {
                        profile.nicknameView.setText(nickname);
                    } else {
                        profile.nicknameView.setText(StringEncrypt.r(new int[]{56064, 31154, 48022, 16108, 6092}, 321960189));
                    }
                } else {
                    profile.nicknameView.setText(StringEncrypt.r(new int[]{56064, 31154, 48022, 16108, 6092}, 321960189));
                }
            }

            // An empty invite code shows fixed text in red (#FF4C4C); a present code is shown in
            // the normal text colour, so the colour is reset whenever a code arrives.
            if (JniBridge.jo(profile.statusView, 1414978085, 480641414, 528693945) != null) {
                String statusTxt = profile.userInfo.getInviteCode();
                if (JniBridge.ji(TextUtils.isEmpty(statusTxt) ? 1 : 0, 785660392, -1822988324, -353321170) != 0) {
                    profile.statusView.setText(StringEncrypt.r(new int[]{58531, 31761, 37755, 54075}, 321960189));
                    profile.statusView.setTextColor(Color.parseColor("#FF4C4C"));
                } else {
                    profile.statusView.setText(statusTxt);
                    profile.statusView.setTextColor(ContextCompat.getColor(profile, ResourceIds.ColorIds.textNormal));
                }
            }

            if (JniBridge.jo(profile.followCountView, 1894765724, -1840512462, -1244645452) != null) {
                // A follow count that fails the jo check is shown as 0; for example, a profile
                // with no count displays "0" rather than leaving the earlier text.
                int followCount = JniBridge.jo(profile.userInfo.getFollowCount(), -1278429236, 1049839692, -634642790) != null ? profile.userInfo.getFollowCount().intValue() : 0;
                profile.followCountView.setText(String.valueOf(followCount));
            }

            if (JniBridge.jo(profile.countView, 1132876365, 375777012, 43013539) != null) {
                int count = profile.userInfo.getCount();
                profile.countView.setText(String.valueOf(count));
            }
        }
    }

    /**
     * Returns null whenever the JniBridge.x state is non-zero; otherwise it resolves a content Uri
     * to a column value and falls back to uri.getPath.
     */
    public final String getPathFromUri(Uri uri) {
        int state = JniBridge.x(852598915);
        Cursor cursor = null;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.fallback();
                        return null;
                    }
                    ThrowUtils.throwSecurity();
                    return null;
                }
                FallbackHandler.fallback();
                return null;
            }
            ThrowUtils.throwIllegalState();
            return null;
        }
        String filePath;
        try {
            // A failed query is caught and leaves cursor null, so the method returns uri.getPath
            // instead of propagating the error.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable e) {
            StringEncrypt.r(new int[]{6061, 32316, 45210, 50028, 64828, 32615, 33266, 51214, 23677, 15287}, 321960189);
            e.getMessage();
            AppUtils2.logIfDebug();
        }
        if (JniBridge.jo(cursor, -742232656, -1220273337, 871733229) == null) {
            filePath = uri.getPath();
        } else {
            try {
                // A cursor starts before its first row, so reading before moveToFirst would fail;
                // an empty result makes hasRow false.
                boolean hasRow = cursor.moveToFirst(); // must move to first
                int idx = cursor.getColumnIndex(StringEncrypt.r(new int[]{37957, 11662, 58885, 45407, 28850}, 321960189));
                // Both a missing row and a missing column (index -1) fall back to uri.getPath; for
                // example, a Uri whose query returns zero rows yields its own path.
                filePath = hasRow && idx >= 0 ? cursor.getString(idx) : uri.getPath();
            } finally {
                // Closing in finally releases the cursor even when getColumnIndex or getString
                // throws.
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Uses the x2 gate; when it passes, the intent's data is MediaStore's external images Uri, and
     * the chosen image returns to the launcher registered in initData.
     */
    public final void pickImage() {
        int state = JniBridge.x2(162823520);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.fallback();
                        return;
                    }
                    ThrowUtils.throwSecurity();
                    return;
                }
                FallbackHandler.fallback();
                return;
            }
            ThrowUtils.throwIllegalState();
            return;
        }
        Intent intent = new Intent(StringEncrypt.r(new int[]{38011, 11652, 58880, 45401, 28860, 8330, 56980, 38424,
                23598, 15353, 64935, 47020, 352, 17344, 37309, 52970, 1219, 19568, 51959, 3713, 18387, 36948, 54116,
                1374, 49087, 29849}, 321960189), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageLauncher.launch(intent);
    }

    /**
     * Pushes the nickname, avatar, account id and phone from userInfo into
     * AuthSession.updateCredentials; it does nothing when the state is non-zero or when userInfo
     * fails the jo check.
     */
    public static void shareProfile(Activity_UserProfile profile) {
        int state = JniBridge.x(-843108515);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.fallback();
                        return;
                    }
                    ThrowUtils.throwSecurity();
                    return;
                }
                FallbackHandler.fallback();
                return;
            }
            ThrowUtils.throwIllegalState();
            return;
        }
        if (JniBridge.jo(profile.userInfo, -549764300, 1682475087, -335533471) != null) {
            AuthSession.updateCredentials(profile.userInfo.getNickName(),
                    profile.userInfo.getAvatar(), profile.userInfo.getAccountId(), profile.userInfo.getPhone());
        }
    }

    /**
     * Returns a List only when value passes the JniBridge.i check against Map and the entry under
     * the fixed key is present, non-empty and not equal to a second fixed string; every other path
     * returns null.
     */
    public static List parseBigParams(Activity_UserProfile profile, Object value) {
        if (JniBridge.ji(JniBridge.i(value, Map.class) ? 1 : 0, -117138752, 698562416, -2016129878) != 0) {
            try {
                Object listObj = ((Map) value).get(StringEncrypt.r(new int[]{38008, 11653, 58897, 45381, 28855, 8359, 56981, 38464, 23598,
                        15348, 64950, 47034}, 321960189));
                if (JniBridge.jo(listObj, 1179868286, -1877263779, -2126805191) != null) {
                    String listString = listObj.toString();
                    if (JniBridge.ji(listString.isEmpty() ? 1 : 0, 1081800245, 1911025306, 1726937525) == 0 && JniBridge.ji
                            (StringEncrypt.r(new int[]{38004, 11679, 58888, 45383}, 321960189).equals(listString) ? 1 : 0, 1323251131, -1955638386, -1832679633) == 0) {
                        // The entry's toString is parsed by JsonParser using the type held by
                        // StringListType, and the raw List is returned without checking its
                        // element types.
                        return (List) new JsonParser().parse(listString, new StringListType().type);
                    }
                }
            } catch (Exception e) {
                // Any failure, including a ClassCastException from the Map cast or a parse error,
                // is logged through ErrorLogger2 and turned into null.
                ErrorLogger2.logError(new int[]{7673, 19066, 28122, 59436, 8900, 43147, 34753, 6931, 23677, 15287}, 321960189, e);
                return null;
            }
        }
        return null;
    }

    /**
     * Text that fails the ji check on TextUtils.isEmpty returns without any message;
     * whitespace-only text such as "   " passes and is sent trimmed.
     */
    public static void submitComment(Activity_UserProfile profile, String text) {

        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -1715645240, 719366848, -466739438) != 0) {
            return;
        }
        // Despite its name, this variable holds the account id, taken from userInfo first and from
        // AppConfig2.cachedUserInfo only when the first source gives an empty value.
        String nickname = JniBridge.jo(profile.userInfo, -244230845, 328582098, -1248364661) != null ? profile.userInfo.getAccountId() : null;
        if (JniBridge.ji(TextUtils.isEmpty(nickname) ? 1 : 0, -831866918, 1900492244, -396467436) != 0
                && JniBridge.jo(AppConfig2.cachedUserInfo, 1774720381, 1418060347, 1782453852) != null) {
            nickname = AppConfig2.cachedUserInfo.getAccountId();
        }
        // With no account id from either source, the user gets a toast and no request is sent.
        if (JniBridge.ji(TextUtils.isEmpty(nickname) ? 1 : 0, -1492246897, -1477641151, 1469121492) != 0) {
            ToastHelper.showShort(profile, StringEncrypt.r(new int[]{52526, 32037, 43449, 60019, 10722, 44486, 8682, 58142, 15984, 23741,
                    35752, 59548}, 321960189));
            return;
        }
        final String contentParam = text.trim();
        // The trimmed text goes both into the request and into SubmitCallback, so both see the
        // same content.
        new ConfigRepository().requestWithParams(nickname, contentParam, null, null,
                new SubmitCallback(profile, contentParam));
    }

    /**
     * Without a userId, only a toast is shown; otherwise a progress dialog appears first, and the
     * request runs through TaskExecutor with ResponseCallback3 tag 4.
     */
    public final void loadProfile() {
        if (JniBridge.jo(this.userId, -62999882, 1796735127, -1068149957) == null) {
            ToastHelper.showShort(this, StringEncrypt.r(new int[]{8173, 31906, 30317, 54210, 10727, 28716}, 321960189));
            return;
        }

        loadingDialog = new ProgressDialogFragment();
        loadingDialog.setMessage(StringEncrypt.r(new int[]{65401, 31426, 36516, 56416, 9773, 21156, 57054, 38424, 23657}, 321960189));
        loadingDialog.show(getSupportFragmentManager());

        ConfigRepository repository = new ConfigRepository();
        String userId = this.userId;
        ResponseCallback3 callback = new ResponseCallback3(this, 4);
        TaskExecutor.execute(new ErrorTask(repository, userId, callback, 8));
    }

    @Override
    public final void onDestroy() {
        // The flag is set before super.onDestroy, and it is set on every destroy, whether or not
        // anything was edited.
        AppConfig2.profileChanged = true;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Together with the load in initData, the profile is requested again on every resume, so
        // edits made on screens started from here show up when the user returns.
        new ConfigRepository().loadIfNeeded(new ProfileLoadCallback(this));
    }
}
