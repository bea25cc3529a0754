package android;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_InviteFriends;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_UserProfile;
import com.video.app.R;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.main.MainActivity;
import com.video.main.login.LoginActivity;
import com.video.main.mine.setting.activity.Activity_FbFeedback_List;
import com.video.main.mine.setting.activity.Activity_PbFeedback;
import com.video.view.BoldTextView;
import com.video.view.PullDownRefreshLayout;
import com.video.view.RubberBandHorizontalRecyclerView;
import com.video.view.WaveChartView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// 我的首页
public class HomeFragment extends BaseFragment {

    /**
     * This is created in bindViews only when its image view exists, paused in onPause, started in
     * onResume and released in onDestroyView.
     */
    public SlideHolder avatarLoader;
    public TextView countText;
    public Runnable pendingTask;
    public TextView loginText;
    public View panelRight;
    public int animStep;
    public TextView titleText;
    public TextView nameText;
    public String inviteCode;
    public View panelLeft;
    public ProgressBar progressBar;
    public TextView phoneText;
    public ValueAnimator animator;
    public boolean isVisibleToUser;
    public CardView feedbackCard;
    public TextView pointsText;
    public boolean feedbackPending;
    public ImageView avatarView;
    public WaveChartView waveChart;
    public LinearLayout inviteLayout;
    public View progressTrack;
    public BoldTextView boldTitle;
    public LinearLayout rechargeLayout;
    public LinearLayout balanceLayout;
    public RecyclerView recyclerView;
    public TextView subtitleText;
    public HistoryAdapter adapter;
    public LinearLayout settingsLayout;
    public PullDownRefreshLayout refreshLayout;
    public TextView hintText;
    public SearchHolder loadingDialog;
    public TextView amountText;
    public boolean loginRequested = false;
    /**
     * registerForActivityResult must be called before the fragment is created. Registering in
     * field initializers meets that rule, so these launchers must not be moved into later
     * lifecycle methods.
     */
    public final ActivityResultLauncher feedbackLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActionListener(this, 0));
    public boolean hasCoins = false;
    public final ActivityResultLauncher inviteLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActionListener(this, 4));
    public boolean pendingRefresh = false;
    /**
     * -1 means no pending feedback item. openFeedback resets it to this value after using it.
     */
    public int pendingFeedbackId = -1;
    public String lastAvatarUrl = StringEncrypt.r(new int[0], -248571782);
    /**
     * All callbacks on this handler are removed in onDestroyView.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ActionRunnable refreshTask = new ActionRunnable(this, 12);
    public final ActivityResultLauncher loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActionListener(this, 5));
    /**
     * This is set true by loadHistory before the background load is queued.
     */
    public boolean loadingHistory = false;
    public boolean resumeHandled = false;
    /** Work a logged-out tap asked for; run by the login result (ActionListener 5) once signed in. */
    public ActionRunnable pendingAction;
    public static final boolean $assertionsOff = !HomeFragment.class.desiredAssertionStatus();

    /**
     * The first TextView child gets the main colour and every later TextView gets the hint colour.
     * Non-TextView children are skipped and do not count as first. The accent pair is used when b
     * is true.
     */
    public static void tintLayoutTexts(LinearLayout layout, boolean b, int lightText, int lightHint, int accentText, int accentHint) {
        // native integrity check; any non-zero result aborts
        int guard = JniBridge.x1(1783277789);
        // A non-zero guard calls one handler: abort for 1, halt for 2, fail for 3, and trip for
        // anything else. Then it returns without doing any work. The same pattern guards the other
        // methods below.
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        if (JniBridge.jo(layout, 75862553, -1647437150, -835163743) != null) {
            int hasFirst = 0;
            for (int i = 0; !JniBridge.jge(i, layout.getChildCount(), -196762346, 1897669512, -768972924); i++) {
                View child = layout.getChildAt(i);
                if (JniBridge.ji(JniBridge.i(child, TextView.class) ? 1 : 0, -2077032730, 1913379237, -1588935079)
                        != 0) {
                    TextView tv = (TextView) child;
                    if (JniBridge.ji(hasFirst, -633245685, 1381718998, -546714937) == 0) {
                        tv.setTextColor(JniBridge.ji(b ? 1 : 0, -1824525751, 1331118443, -1961143752) != 0 ? accentText : lightText);
                        hasFirst = 1;
                    } else {
                        tv.setTextColor(JniBridge.ji(b ? 1 : 0, 1903461251, -2134582490, -1497122369) != 0 ? accentHint : lightHint);
                    }
                }
            }
        }
    }

    /**
     * A null argument leaves that field unchanged. The in-memory userInfo is updated first, and
     * the preferences only when ctx is not null. points goes only to userInfo and is never written
     * to the preferences here.
     */
    public static void persistState(HomeFragment hm, Context ctx, Boolean isLogin, Integer points, Integer phone) {
        int guard = JniBridge.x2(1886404669);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        if (JniBridge.jo(AppConfig2.userInfo, 940420232, -237992326, -1632711704) != null) {
            if (JniBridge.jo(isLogin, 1039398070, 1412761294, 1052054370) != null) {
                AppConfig2.userInfo.setLoginState(isLogin);
            }
            if (JniBridge.jo(points, 1733498215, -145457887, -948663972) != null) {
                AppConfig2.userInfo.setPointsTotal(points);
            }
            if (JniBridge.jo(phone, -983530857, -2129707404, 320626169) != null) {
                AppConfig2.userInfo.setPhoneStatus(phone);
            }
        }
        if (JniBridge.jo(ctx, -2042890674, 909408085, -411279359) == null) {
            return;
        }
        SharedPreferences.Editor editor = PrefsHelper2.openPrefsEditor(ctx, AppConfig2.prefsName);
        if (JniBridge.jo(isLogin, 1285496553, 896486736, 780382883) != null) {
            // This key and the two below are the same keys resetUserInfo removes on logout. Change
            // them in both places together. The timestamp is written only together with the login
            // flag.
            editor.putString(StringEncrypt.r(new int[]{14281, 36387, 17827, 4837, 54060, 33591, 32063, 13810, 65414,
                    38990, 24108, 5133, 41679, 57440, 12886}, -248571782), SessionUtils.currentStamp());
            editor.putBoolean(StringEncrypt.r(new int[]{14281, 36387, 17827, 4837, 54060, 33591, 32063, 13810, 65414,
                    38990, 24108, 5146, 41671, 57459, 12893, 27982, 42852}, -248571782), isLogin);
        }
        if (JniBridge.jo(phone, 1287246871, 1294694600, 1457606085) != null) {
            editor.putInt(StringEncrypt.r(new int[]{14281, 36387, 17827, 4837, 54060, 33578, 32062, 13769, 65427, 39000,
                    24071, 5128, 41666}, -248571782), phone);
        }
        // apply() commits to memory at once and writes to disk asynchronously. A read straight
        // after this sees the new values.
        editor.apply();
    }

    public static void prepareProfile() {
        int guard = JniBridge.x2(-145580919);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
        }
    }

    // 就是改 UI
    public final void refreshOnUi() {
        int guard = JniBridge.x1(-1187289680);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        if (JniBridge.jo(getActivity(), -1371086149, -1393312310, 1439088235) != null) {
            // This does nothing when the fragment is detached. Otherwise the update runs on the UI
            // thread, whichever thread called it.
            getActivity().runOnUiThread(new ActionRunnable(this, 7));
        }
    }

    // 已登录时加载配置后执行，否则显示未登录文案
    public final void checkLoginThen(Runnable r) {
        int guard = JniBridge.x2(1007574707);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        if (JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, 2004433783, -860725952, -323451091) == 0) {
            if (JniBridge.jo(nameText, -1764024016, 515285199, -551657243) != null) {
                nameText.setText(StringEncrypt.r(new int[]{16833, 53535, 4554, 30062, 42104}, -248571782));
            }
            return;
        }
        // The runnable r runs only through PlayerHolder after the config load. When logged out, r
        // is never run.
        new ConfigRepository().loadIfNeeded(new PlayerHolder(this, r));
    }

    public final void openFeedback() {
        if (JniBridge.jo(getActivity(), 434497267, -1979081575, -996172944) == null) {
            return;
        }
        // A pending feedback item takes priority. The flag and id are cleared before the list
        // opens, so the next tap opens a new feedback form instead.
        if (JniBridge.ji(feedbackPending ? 1 : 0, -1356993608, -1861774365, 1768528193) != 0
                && !JniBridge.jeq(pendingFeedbackId, -1, 1082304073, -153742879, -517515598)) {
            feedbackPending = false;
            pendingFeedbackId = -1;
            if (JniBridge.jo(feedbackCard, -409529409, -591144550, 1814506303) != null) {
                feedbackCard.setVisibility(ConstEncrypt.a(587204796, 1953753518));
            }
            Intent listIntent = new Intent(getActivity(), Activity_FbFeedback_List.class);
            listIntent.putExtra(StringEncrypt.r(new int[]{14286, 36403, 17844, 4846}, -248571782),
                    StringEncrypt.r(new int[]{14281, 36399, 17840, 4863, 54042, 33581, 32055}, -248571782));
            startActivity(listIntent);
            return;
        }
        startActivity(new Intent(getActivity(), Activity_PbFeedback.class));
    }

    @Override
    public final void onViewCreated(View view) {
        int guard = JniBridge.x2(-337174050);
        boolean themed = true;
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        // requireActivity throws if the fragment is not attached, so bindViews must run while
        // attached.
        loadingDialog = new SearchHolder(requireActivity());
        loadingDialog.setListener(new LoadingStateListener(this));

        View loginClickTarget = (RelativeLayout) view.findViewById(R.id.Ie);
        if (JniBridge.jo(loginClickTarget, -1538893741, 1138226137, -1327347056) != null) {
            loginClickTarget.setOnClickListener(new MineClickListener(this, 0));
        }
        avatarView = (ImageView) view.findViewById(R.id.L3);
        if (JniBridge.jo(avatarView, -681864360, -2072202207, 72664675) != null) {
            avatarView.setOnClickListener(new MineClickListener(this, 0));
            avatarView.setOnLongClickListener(new FragmentLongClickListener(this, 0));
        }
        phoneText = (TextView) view.findViewById(R.id.ZA);
        if (JniBridge.jo(phoneText, -1722193240, 1393267262, -1658775156) != null) {
            phoneText.setOnClickListener(new MineClickListener(this, 0));
        }
        pointsText = (TextView) view.findViewById(R.id.nA);
        if (JniBridge.jo(pointsText, -295388004, -1393387908, 367381498) != null) {
            pointsText.setOnClickListener(new MineClickListener(this, 0));
        }
        if (JniBridge.jo(pointsText, -905498762, 1049891848, -1545545116) != null) {
            pointsText.setOnLongClickListener(new FragmentLongClickListener(this, 1));
        }
        nameText = (TextView) view.findViewById(R.id.lE);
        subtitleText = (TextView) view.findViewById(R.id.oE);
        View loginBtnTarget = (LinearLayout) view.findViewById(R.id.W6);
        if (JniBridge.jo(loginBtnTarget, -2032863532, 1337134698, -1642849884) != null) {
            loginBtnTarget.setOnClickListener(new MineClickListener(this, 0));
        }
        loginText = (TextView) view.findViewById(R.id.bD);
        titleText = (TextView) view.findViewById(R.id.sE);
        if (JniBridge.jo(titleText, -2077222983, -1109978567, 1855251610) != null) {
            titleText.setOnClickListener(new MineClickListener(this, 0));
        }

        amountText = (TextView) view.findViewById(R.id.gA);
        progressBar = (ProgressBar) view.findViewById(R.id.Pa);
        hintText = (TextView) view.findViewById(R.id.kE);
        balanceLayout = (LinearLayout) view.findViewById(R.id.W5);
        progressTrack = view.findViewById(R.id.W7);
        panelLeft = view.findViewById(R.id.T7);
        panelRight = view.findViewById(R.id.U7);
        inviteLayout = (LinearLayout) view.findViewById(R.id.cl);
        if (JniBridge.jo(inviteLayout, -743081087, 1438454867, -780431672) != null) {
            inviteLayout.setOnClickListener(new MineClickListener(this, 0));
        }
        rechargeLayout = (LinearLayout) view.findViewById(R.id.tt);
        if (JniBridge.jo(rechargeLayout, 553610012, -1742479159, -273716529) != null) {
            rechargeLayout.setOnClickListener(new MineClickListener(this, 0));
        }
        settingsLayout = (LinearLayout) view.findViewById(R.id.mk);
        if (JniBridge.jo(settingsLayout, -1460843566, -1560023084, 1553810716) != null) {
            settingsLayout.setOnClickListener(new MineClickListener(this, 0));
        }

        View privilegeItem = (LinearLayout) view.findViewById(R.id.T4);
        if (JniBridge.jo(privilegeItem, -732935756, -998960410, 1196866120) != null) {
            privilegeItem.setOnClickListener(new MineClickListener(this, 0));
        }

        View item1Target = (RelativeLayout) view.findViewById(R.id.De);
        if (JniBridge.jo(item1Target, -1042045404, -588404667, 1249767291) != null) {
            item1Target.setOnClickListener(new MineClickListener(this, 0));
        }
        View item2Target = (RelativeLayout) view.findViewById(R.id.ce);
        if (JniBridge.jo(item2Target, 1015190154, 1043308481, 1440672849) != null) {
            item2Target.setOnClickListener(new MineClickListener(this, 0));
        }

        View item3Target = (RelativeLayout) view.findViewById(R.id.Fe);
        if (JniBridge.jo(item3Target, 1327660494, 68855169, 474691925) != null) {
            item3Target.setOnClickListener(new MineClickListener(this, 0));
        }

        View item4Target = (RelativeLayout) view.findViewById(R.id.Yd);
        if (JniBridge.jo(item4Target, -46955974, 521723294, -1252475202) != null) {
            item4Target.setOnClickListener(new MineClickListener(this, 0));
        }
        View item5Target = (RelativeLayout) view.findViewById(R.id.Ae);
        if (JniBridge.jo(item5Target, 1472389343, -1095319946, -1106788429) != null) {
            item5Target.setOnClickListener(new MineClickListener(this, 0));
        }
        View item6Target = (RelativeLayout) view.findViewById(R.id.Ud);
        if (JniBridge.jo(item6Target, 1831317021, -1794267409, -1353061912) != null) {
            item6Target.setOnClickListener(new MineClickListener(this, 0));
        }
        View item7Target = (RelativeLayout) view.findViewById(R.id.ue);
        if (JniBridge.jo(item7Target, -254832657, -289202635, 1233088704) != null) {
            item7Target.setOnClickListener(new MineClickListener(this, 0));
        }

        int guard2 = JniBridge.x(-85552373);
        if (guard2 != 0) {
            if (guard2 != 1) {
                if (guard2 != 2) {
                    if (guard2 != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }

        ImageView profileImage = (ImageView) view.findViewById(R.id.w3);
        if (JniBridge.jo(profileImage, -419741953, -400238044, 1504445889) != null) {
            // avatarLoader exists only when the profile image view is found, and every later use
            // checks it first.
            avatarLoader = new SlideHolder(profileImage, requireActivity());
        }

        feedbackCard = (CardView) view.findViewById(R.id.vq);
        recyclerView = (RecyclerView) view.findViewById(R.id.Zc);
        boldTitle = (BoldTextView) view.findViewById(R.id.rE);
        countText = (TextView) view.findViewById(R.id.tE);
        waveChart = (WaveChartView) view.findViewById(R.id.xG);
        View waveChartTarget = view.findViewById(R.id.X6);
        // A single listener instance serves the chart container, the count and the chart, so all
        // three respond the same way.
        MineClickListener waveListener = new MineClickListener(this, 1);
        if (JniBridge.jo(waveChartTarget, 704919278, 644797334, 1528366178) != null) {
            waveChartTarget.setOnClickListener(waveListener);
        }
        if (JniBridge.jo(countText, -598367838, -174833653, 2125594803) != null) {
            countText.setOnClickListener(waveListener);
        }
        if (JniBridge.jo(waveChart, 1091968351, 102833037, 272951240) != null) {
            waveChart.setOnClickListener(waveListener);
        }
        updateStats();

        if (JniBridge.jo(recyclerView, -72916625, -1589570828, 227906177) != null) {
            // The adapter is created only when the list view exists. Its item listener is assigned
            // only after the next guard passes.
            adapter = new HistoryAdapter(R.layout.bh);
            recyclerView.setAdapter(adapter);
            RecyclerSetup.setup(getActivity(), recyclerView, adapter);
            if (JniBridge.ji(JniBridge.i(recyclerView, RubberBandHorizontalRecyclerView.class) ? 1 : 0, -1340830594,
                    -1138730272, 1531393924) != 0) {
                ((RubberBandHorizontalRecyclerView) recyclerView).enableRubberBand();
            }
            int guard3 = JniBridge.x1(1649410286);
            if (guard3 != 0) {
                if (guard3 != 1) {
                    if (guard3 != 2) {
                        if (guard3 != 3) {
                            IntegrityTrap.trip();
                            return;
                        }
                        IntegrityCheck.fail();
                        return;
                    }
                    IntegrityHalt.halt();
                    return;
                }
                IntegrityCheck.abort();
                return;
            }
            adapter.onItemClickListener = new ActionListener(this, 1);
        }
        refreshLayout = (PullDownRefreshLayout) view.findViewById(R.id.Dq);
        if (JniBridge.jo(refreshLayout, -1188319034, -1549168167, 1307688965) != null) {
            // Only pull-down refresh is wanted here, so bounce on pull-up is turned off.
            refreshLayout.setPullUpBounceEnabled(false);
            refreshLayout.setOnRefreshListener(new ActionListener(this, 2));
        }

        NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.Hf);
        bindScrollView(scrollView);
        applyTheme();
        // themed is always true here, so hasCoins ends up as logged in and VIP. A logged-in
        // non-VIP user gets false, and a logged-out user gets false whatever isVip returns.
        // applyTheme above has already set the same value.
        hasCoins = JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, -583845074, 494354650, -1757963538) == 0
                || JniBridge.ji(AuthSession.isVip() ? 1 : 0, -23949232, -180206601, 1554199229) == 0 ? false : themed;
        refreshOnUi();
        loadHistory();
    }

    // 退出登录后清空用户信息
    public final void resetUserInfo() {
        // avatarView, phoneText and nameText are used without the checks other methods apply, so
        // call this only after bindViews has bound them.
        avatarView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.uu));
        Integer zero = 0;
        // This resets the cached URL to its initial value, so the next login reloads the avatar
        // even if the URL is unchanged.
        lastAvatarUrl = StringEncrypt.r(new int[0], -248571782);
        phoneText.setText(StringEncrypt.r(new int[]{18179, 57265, 13247, 19934}, -248571782));
        updatePointsText();
        updateBalanceViews();
        if (JniBridge.jo(subtitleText, -990983001, -638534394, 1248694459) != null) {
            subtitleText.setText(StringEncrypt.r(new int[]{26359, 53301, 4494, 4779, 54212, 33635, 10588, 24307, 45430,
                    58072, 24147, 5342, 41614, 44814, 26219, 1324, 11462}, -248571782));
        }
        nameText.setText(StringEncrypt.r(new int[]{16833, 53535, 4554, 30062, 42104}, -248571782));
        if (JniBridge.jo(getActivity(), -299745873, 32417467, -1195410930) != null) {
            SharedPreferences.Editor editor = PrefsHelper2.openPrefsEditor(getActivity().getApplicationContext(),
                    AppConfig2.prefsName);
            // The points key is written as 0, not removed, so the preferences fallback in
            // updatePointsText reads 0 after logout.
            editor.putInt(StringEncrypt.r(new int[]{14287, 36409, 17825, 4857, 54060, 33578, 32062, 13794, 65410, 38992,
                    24065, 5128, 41666}, -248571782), 0);
            editor.remove(StringEncrypt.r(new int[]{14281, 36387, 17827, 4837, 54060, 33591, 32063, 13810, 65414, 38990,
                    24108, 5133, 41679, 57440, 12886}, -248571782));
            editor.remove(StringEncrypt.r(new int[]{14281, 36387, 17827, 4837, 54060, 33591, 32063, 13810, 65414, 38990,
                    24108, 5146, 41671, 57459, 12893, 27982, 42852}, -248571782));
            editor.remove(StringEncrypt.r(new int[]{14281, 36387, 17827, 4837, 54060, 33578, 32062, 13769, 65427, 39000,
                    24071, 5128, 41666}, -248571782));
            editor.apply();
        }
        if (JniBridge.jo(AppConfig2.userInfo, 175949788, -1767486924, -878088974) != null) {
            AppConfig2.userInfo.setPoints(0);
            AppConfig2.userInfo.setLoginState(Boolean.FALSE);
            AppConfig2.userInfo.setPointsTotal(zero);
            AppConfig2.userInfo.setPhoneStatus(zero);
        }
    }

    /**
     * The VIP styling applies only when the user is both logged in and VIP. The method ends by
     * syncing hasCoins, so updateBalanceViews can detect a change without re-theming every time.
     */
    public final void applyTheme() {
        int guard = JniBridge.x1(34290466);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        Context context = getContext();
        if (JniBridge.jo(context, -1222672349, -2130200382, 1634458107) == null) {
            return;
        }
        int activeVip;
        if (JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, -956462017, -859095915, 1564823984) != 0
                && JniBridge.ji(AuthSession.isVip() ? 1 : 0, 741045190, -632406672, -1592348756) != 0) {
            activeVip = 1;
        } else {
            activeVip = 0;
        }
        if (JniBridge.jo(balanceLayout, 2047666410, -1395720421, -2119043349) != null) {
            balanceLayout.setBackgroundResource(JniBridge.ji(activeVip, 715640006, 61319934, 2121500450) != 0
                    ? R.drawable.zz : R.drawable.og);
        }
        if (JniBridge.jo(progressTrack, -1290988015, -1981909634, 1839235701) != null) {
            progressTrack.setBackgroundColor(JniBridge.ji(activeVip, -1957345310, 514833846, -1031201970) != 0
                    ? Color.parseColor("#33E5C07B") : ContextCompat.getColor(context, R.color.jl));
        }
        if (JniBridge.jo(panelLeft, 276520484, -712050619, -1836693637) != null) {
            panelLeft.setBackgroundResource(JniBridge.ji(activeVip, 1446117115, -395499705, -382781274) != 0
                    ? R.drawable.eq : R.drawable.yz);
        }
        if (JniBridge.jo(panelRight, 42574118, 519720094, 1258294434) != null) {
            panelRight.setBackgroundResource(JniBridge.ji(activeVip, -1176155568, -1971313493, 1679200225) != 0
                    ? R.drawable.eq : R.drawable.yz);
        }
        if (JniBridge.jo(progressBar, -1248583883, 1922469119, -1871613232) != null) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context,
                    JniBridge.ji(activeVip, -2011557811, 1990852411, -1447031188) != 0 ? R.drawable.ui : R.drawable.yf));
        }
        int lightText = ContextCompat.getColor(context, R.color.ec);
        int lightHint = ContextCompat.getColor(context, R.color.Ac);
        int lightSub = ContextCompat.getColor(context, R.color.Bc);
        int goldText = Color.parseColor("#C9A86A");
        int goldSub = Color.parseColor("#D9C9A8");
        int goldAccent = Color.parseColor("#C9A86A");
        int goldWarning = Color.parseColor("#B8E5D5BB");
        int goldLabel = Color.parseColor("#99E5C07B");
        if (JniBridge.jo(phoneText, 1867331549, 2072115643, 1136603004) != null) {
            phoneText.setTextColor(JniBridge.ji(activeVip, -880492616, -1379388576, 826240450) != 0 ? goldText : lightText);
        }
        if (JniBridge.jo(pointsText, -280611800, -662374274, 1622224204) != null) {
            pointsText.setTextColor(JniBridge.ji(activeVip, 823544045, -1837769569, -200247960) != 0 ? goldSub : lightHint);
        }
        if (JniBridge.jo(nameText, -612520272, 1040467335, -1307964883) != null) {
            nameText.setTextColor(JniBridge.ji(activeVip, 1994835831, 1697812816, 1151842109) != 0 ? goldText : lightText);
        }
        if (JniBridge.jo(subtitleText, -1426226910, 1278735343, -1313238057) != null) {
            subtitleText.setTextColor(JniBridge.ji(activeVip, -1202661013, 1615159336, -1889118119) == 0
                    ? lightHint : goldWarning);
        }
        if (JniBridge.jo(amountText, 1368143183, -971891602, -1058158533) != null) {
            amountText.setTextColor(JniBridge.ji(activeVip, -918875005, 1128889504, -587101895) == 0
                    ? lightSub : goldLabel);
            int guard2 = JniBridge.x2(-832468861);
            if (guard2 != 0) {
                if (guard2 != 1) {
                    if (guard2 != 2) {
                        if (guard2 != 3) {
                            IntegrityTrap.trip();
                            return;
                        }
                        IntegrityCheck.fail();
                        return;
                    }
                    IntegrityHalt.halt();
                    return;
                }
                IntegrityCheck.abort();
                return;
            }
            // 同一行的其他文字
            if (JniBridge.jo(amountText, 1045915529, 882774223, 1572509276) != null) {
                View parent = (View) amountText.getParent();
                if (JniBridge.ji(JniBridge.i(parent, LinearLayout.class) ? 1 : 0, 1901391743, 1156132646, 1657676099)
                        != 0) {
                    ViewGroup group = (LinearLayout) parent;
                    for (int i = 0; !JniBridge.jge(i, group.getChildCount(), 2017075860, -477331297, -859487471); i++) {
                        View child = group.getChildAt(i);
                        if (JniBridge.ji(JniBridge.i(child, TextView.class) ? 1 : 0, -1381625035, 1127135297,
                                -1174713746) != 0) {
                            TextView tv = (TextView) child;
                            if (!JniBridge.jac(child, amountText, -1244402456, 914038961, -723833533)) {
                                tv.setTextColor(JniBridge.ji(activeVip, 1852201636, 1623095827, 1504428461) != 0
                                        ? goldSub : lightSub);
                            }
                        }
                    }
                }
            }
        }
        tintLayoutTexts(inviteLayout, activeVip != 0, lightText, lightHint, goldText, goldAccent);
        tintLayoutTexts(rechargeLayout, activeVip != 0, lightText, lightHint, goldText, goldAccent);
        tintLayoutTexts(settingsLayout, activeVip != 0, lightText, lightHint, goldText, goldAccent);
        if (JniBridge.jo(loginText, -195819480, -1539387154, 119093724) != null) {
            loginText.setTextColor(JniBridge.ji(activeVip, -931442116, 1095112163, -565270843) != 0 ? goldAccent : lightHint);
        }
        if (JniBridge.jo(titleText, 616896918, -1533477114, -684849270) != null) {
            if (JniBridge.ji(activeVip, -750006733, -547330463, 1532512584) != 0) {
                titleText.setTextColor(Color.parseColor("#E5C07B"));
                // The shimmer starts only for VIP. The non-VIP branch stops it, which also removes
                // the shader and restores alpha.
                startTitleShimmer();
            } else {
                stopAnimations();
                titleText.setTextColor(lightText);
            }
        }
        hasCoins = activeVip != 0;
    }

    public final void promptStorageAccess() {
        FragmentActivity activity = getActivity();
        if (JniBridge.jo(activity, 1792142547, 37639834, 1067211603) == null) {
            return;
        }
        // Without access a confirmation dialog is shown, and its listener decides what follows.
        // With access the data file is prepared directly.
        if (JniBridge.ji(ListLauncher.isGranted(activity) ? 1 : 0, 191496207, -1187142256, -450607995) == 0) {
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle(StringEncrypt.r(new int[]{20729, 6170, 9748, 27569}, -248571782));
            dialog.message = StringEncrypt.r(new int[]{46093, 56732, 7836, 16931, 46128, 5395, 7965, 46443, 45114, 50031,
                    55221, 36088, 11114, 45581}, -248571782);
            dialog.confirmText = StringEncrypt.r(new int[]{20436, 54736}, -248571782);
            dialog.cancelText = StringEncrypt.r(new int[]{25708, 58306}, -248571782);
            dialog.setListener(new ListenerAdapter(15, this, activity));
            dialog.show(getParentFragmentManager());
            return;
        }

        prepareDataFile();
    }

    // 加载历史播放
    public final void loadHistory() {
        int guard = JniBridge.x1(907947004);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        StringEncrypt.r(new int[]{14301, 36399, 17840, 4803, 54042, 33584, 32036, 13817, 65429, 38990, 24147, 5120,
                41664, 57469, 12871, 28025, 42870}, -248571782);
        Analytics.logIfDebug();
        if (JniBridge.ji(loadingHistory ? 1 : 0, -188036526, -1534380424, 120724784) != 0
                || JniBridge.jo(getActivity(), -866464958, -1293662944, 701329272) == null) {
            return;
        }
        Context ctx = getActivity().getApplicationContext();
        // The flag is set before the task is queued, so a second call made while loading returns
        // at the check above. The application context is passed so the background task does not
        // hold the activity.
        loadingHistory = true;
        AppDatabase.executor.execute(new HistoryLoader(this, ctx, 0));
    }

    /** Pull-to-refresh starts only while the page is scrolled to its top. */
    public final void bindScrollView(NestedScrollView scrollView) {
        if (scrollView != null && refreshLayout != null) {
            refreshLayout.setRefreshGate(() -> !scrollView.canScrollVertically(-1));
        }
    }

    public final void openLogin() {
        if (JniBridge.jo(getActivity(), -1945545780, -1999908292, 1404133610) == null) {
            return;
        }
        // The flag is set before launching so it is already true when the login result arrives.
        loginRequested = true;
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        loginLauncher.launch(loginIntent);
    }

    @Override
    public final int getLayoutId() {
        int guard = JniBridge.x(-1555657143);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                    } else {
                        IntegrityCheck.fail();
                    }
                } else {
                    IntegrityHalt.halt();
                }
            } else {
                IntegrityCheck.abort();
            }
            return 0;
        }
        return R.layout.id;
    }

    /**
     * If the file is missing and cannot be created, this returns without opening the screen.
     * Otherwise defaults are seeded when there are no records, and Activity_Regular opens.
     */
    public final void prepareDataFile() {
        try {
            String dir = StorageUtils.getStorageDir(requireContext().getApplicationContext());
            File file = new File(dir, UrlCenter.dataFileName());
            if (JniBridge.ji(file.exists() ? 1 : 0, -56383655, -737215369, 2145303092) == 0
                    && JniBridge.ji(file.createNewFile() ? 1 : 0, 1628452460, -1780716198, -1547716052) == 0) {
                StringEncrypt.r(new int[]{14332, 36395, 17837, 4839, 54038, 33575, 32112, 13794, 65416, 38935, 24080,
                        5147, 41675, 57461, 12871, 27982, 42784, 61383, 26961, 44320, 58491, 13235, 28915, 42647, 7226,
                        55067, 39088, 31121, 15443, 62297}, -248571782);
                file.getAbsolutePath();
                Analytics.logIfDebug();
                return;
            }
            RecordSource source = RecordStore.current();
            List list;
            if (JniBridge.jo(source, -1065223289, -1560886278, 889510247) != null) {
                list = source.getRecords();
            } else {
                list = null;
            }
            if (JniBridge.jo(list, -1703974622, -524364421, 765615427) == null
                    || JniBridge.ji(list.isEmpty() ? 1 : 0, 1639407985, -1396206525, -1711074264) != 0) {
                StorageUtils.seedDefaults(getActivity());
            }
            startActivity(new Intent(getActivity(), Activity_Regular.class));
            return;
        } catch (Exception e) {
            // On any exception, defaults are seeded unconditionally and the screen still opens.
            StorageUtils.seedDefaults(getActivity());
            startActivity(new Intent(getActivity(), Activity_Regular.class));
            return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any other activity. A
        // WeakReference is used so the activity does not keep a destroyed fragment alive.
        MainActivity activity = (MainActivity) requireActivity();
        StringEncrypt.r(new int[]{61202, 22262, 40299, 51746, 3024, 23528, 42480, 60716}, 372520284);
        activity.weakSecondaryFragment = new WeakReference<>(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        stopAnimations();
        mainHandler.removeCallbacksAndMessages(null);
        if (JniBridge.jo(loadingDialog, -1555546133, 2017150108, -1946117523) != null) {
            loadingDialog.setListener(null);
            loadingDialog = null;
        }
        if (JniBridge.jo(avatarLoader, 192429307, -1097828504, -493114743) != null) {
            SlideHolder loader = avatarLoader;
            ImageView image = loader.imageView;
            // running is cleared before stop(). The image clear is wrapped because failures while
            // the view is going away are ignored. The references are then nulled, so later onPause
            // and onResume calls skip the loader.
            loader.running = false;
            loader.stop();
            loader.callback = null;
            if (JniBridge.jo(loader.imageLoader, -1954625300, -350603813, 924261421) != null
                    && JniBridge.jo(image, 2044517288, -464729341, -891031119) != null) {
                try {
                    loader.imageLoader.clear(image);
                } catch (Exception e) {
                }
            }
            loader.imageLoader = null;
            avatarLoader = null;
        }

        // The next view created counts as a fresh first resume.
        resumeHandled = false;
    }

    @Override
    public final void onPause() {
        int guard = JniBridge.x2(-1124433236);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        super.onPause();
        // Shimmer and avatar loading stop while the fragment is paused, and onResume starts the
        // loader again.
        stopAnimations();
        if (JniBridge.jo(avatarLoader, 1365971972, -403639182, -504888980) != null) {
            SlideHolder loader = avatarLoader;
            loader.running = false;
            loader.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, -1701166458, 1732860362, -1432290730) != 0
                && JniBridge.ji(AppConfig2.needsRefresh ? 1 : 0, -370564905, -1716427921, 657138338) != 0) {
            // needsRefresh is cleared before the reload so the reload runs once per request, not
            // on every resume.
            AppConfig2.needsRefresh = false;
            checkLoginThen(new ActionRunnable(this, 13));
        }
        refreshUserInfo();
        if (JniBridge.ji(isVisibleToUser ? 1 : 0, -543342617, 2000417151, -2805886) != 0) {
            updateStats();
            ActionRunnable refreshTask2 = new ActionRunnable(this, 14);
            Handler handler = PlayStatsCache.mainHandler;
            if (JniBridge.jo(refreshTask2, -1081190261, 1968104005, -1649189932) != null) {
                TaskExecutor.execute(new UiTaskRunner(5, refreshTask2));
            }
            loadHistory();
        }
        if (JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, 654681069, -552486887, -1352140050) != 0) {
            setLoginLabel(SessionUtils.isSignedIn(getContext()));
            updateBalanceViews();
        }
        if (JniBridge.ji(isVisibleToUser ? 1 : 0, -709996070, 781278885, -1404244379) != 0
                && JniBridge.jo(avatarLoader, -468443325, -1333864866, 51980295) != null) {
            int handled = JniBridge.ji(resumeHandled ? 1 : 0, 2118388274, -1251924340, -1672032860);
            SlideHolder loader = avatarLoader;
            // Both branches start the loader. resumeHandled only records that the first resume
            // after bindViews has happened, and onDestroyView clears it.
            if (handled == 0) {
                loader.start();
                resumeHandled = true;
                return;
            }
            loader.start();
        }
    }

    // 刷新统计、时长和进度
    public final void updateStats() {
        int guard = JniBridge.x1(-2075979795);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        if (JniBridge.jo(getContext(), 1391611402, -395228864, -302979504) != null) {
            Context context = getContext();
            Context ctx = context.getApplicationContext();
            int streak = PlayStatsCache.getStoredDurationUnits(ctx);
            int days = ConstEncrypt.a(544639260, 1996843009);
            int[] grid = new int[days];

            if (JniBridge.jo(ctx, 2065376084, 485869979, 815598549) != null) {
                SharedPreferences prefs = PlayStatsCache.getPrefs(ctx.getApplicationContext());
                Calendar cal = Calendar.getInstance();
                for (int i = ConstEncrypt.a(-769730402, -2056439422); i >= 0; i--) {
                    // The calendar is reset to the current time on every pass so each day offset
                    // is applied from today, not added on top of the previous pass.
                    cal.setTimeInMillis(System.currentTimeMillis());
                    cal.add(ConstEncrypt.a(1873930348, 952240496),
                            JniBridge.t(JniBridge.g(ConstEncrypt.a(724761456, 2084641388), i)));
                    String key = StringEncrypt.r(new int[]{3037, 45590}, -1952914937) + PlayStatsCache.formatDate(cal);
                    long millis = prefs.getLong(key, ConstEncrypt.b(1771306516589737979L, -2045265242944334111L));
                    // The stored value is offset and divided, then capped by Math.min before the
                    // cast to int.
                    grid[i] = (int) Math.min(ConstEncrypt.b(-729360175614985287L, 1074663996221220188L),
                            (ConstEncrypt.b(-3883704720978422213L, 3536307431160231743L) + millis)
                            / ConstEncrypt.b(6469595174835170465L, -6718898447080862329L));
                }
            }

            if (JniBridge.jo(countText, 487416200, -1152435774, -248399536) != null) {
                countText.setText(String.valueOf(streak));
            }
            if (JniBridge.jo(waveChart, -854067266, -8423216, 1696296564) != null) {
                if (JniBridge.jo(waveChart, 1351840061, -250080097, -151485256) != null
                        && JniBridge.jo(context, -2119009699, 800318942, -109936999) != null) {
                    int c;
                    // -1 is opaque white (0xFFFFFFFF). In dark mode the chart colour is white, and
                    // the second colour is that colour blended further toward white.
                    if (JniBridge.ji(ThemeManager.isSystemDark(context) ? 1 : 0, 39733883, -339747917, -1097699118) != 0) {
                        c = -1;
                    } else {
                        c = ColorResolver.resolveColor(context, R.attr.mk);
                    }
                    waveChart.setColors(c, ColorUtils.blendARGB(c, -1, ConstEncrypt.c(1564608504, 892296880)));
                }
                ArrayList<Integer> list = new ArrayList<>(ConstEncrypt.a(-415103857, -1338907246));
                for (int i = 0; !JniBridge.jge(i, days, -1489782657, 447955442, -353167209); i++) {
                    list.add(Integer.valueOf(grid[i]));
                }
                waveChart.setData(list);
            }
            // 简单更新时长显示
            if (JniBridge.jo(getContext(), 1482075373, -2018548433, -2004211496) != null) {
                int guard2 = JniBridge.x1(1189511752);
                if (guard2 != 0) {
                    if (guard2 != 1) {
                        if (guard2 != 2) {
                            if (guard2 != 3) {
                                IntegrityTrap.trip();
                                return;
                            }
                            IntegrityCheck.fail();
                            return;
                        }
                        IntegrityHalt.halt();
                        return;
                    }
                    IntegrityCheck.abort();
                    return;
                }
                Context context1 = getContext();
                long watchingTime;
                if (JniBridge.jo(context1, 234872180, -387919763, -1301484541) == null) {
                    watchingTime = ConstEncrypt.b(-8223936410758385691L, 8563461192220905215L);
                } else {
                    watchingTime = PlayStatsCache.getStoredDuration(context1.getApplicationContext());
                    if (JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, -1094418179, 944438927, -771907736) != 0
                            && JniBridge.jo(AppConfig2.userInfo, 1514104809, 1620188312, 1843305067) != null) {
                        Long bal = AppConfig2.userInfo.getWatchTime();
                        if (JniBridge.jo(bal, 2103608333, 151976039, 589274480) != null
                                && bal > ConstEncrypt.b(-1435515703622470087L, 1665546740350424867L)) { // 如果缓存有价值数据，用本地计算与缓存中的较大值
                            watchingTime = Math.max(watchingTime, bal.longValue());
                        }
                    }
                }
                if (JniBridge.jo(titleText, 1506943643, 456855153, 362466800) != null) {
                    titleText.setText(CountFormatter.formatDuration(watchingTime));
                }

                int progressValue = CountFormatter.progressOf(watchingTime);
                if (JniBridge.jo(progressBar, 1614891886, 296835951, 646181147) != null) {
                    progressBar.setProgress(progressValue);
                }

                if (JniBridge.jo(amountText, -1476638033, 1237001913, -1187738356) != null) {
                    int guard3 = JniBridge.x2(1532214334);
                    if (guard3 != 0) {
                        if (guard3 != 1) {
                            if (guard3 != 2) {
                                if (guard3 != 3) {
                                    IntegrityTrap.trip();
                                    return;
                                }
                                IntegrityCheck.fail();
                                return;
                            }
                            IntegrityHalt.halt();
                            return;
                        }
                        IntegrityCheck.abort();
                        return;
                    }
                    // targetValue has a lower bound, so the unit lookup never sees a value below
                    // it.
                    long targetValue = Math.max(ConstEncrypt.b(-729252457486861686L, 1074142861078420368L), watchingTime);
                    int unitIndex = CountFormatter.unitIndexOf(targetValue);
                    int unitCount = CountFormatter.unitCount;
                    String fullText;
                    // 兜底保护：防止索引溢出
                    if (!JniBridge.jlt(unitIndex, unitCount, 1234300608, 1541989154, 1158343928)) {
                        fullText = StringEncrypt.r(new int[]{54462, 24656, 63923}, 2133776518)
                                + CountFormatter.unitLabel(unitCount);
                    } else {
                        StringBuilder builder = new StringBuilder()
                                .append(StringEncrypt.r(new int[]{1584, 12861}, 2133776518));
                        unitIndex++;
                        StringBuilder fullBuilder = builder.append(CountFormatter.unitLabel(unitIndex))
                                .append(StringEncrypt.r(new int[]{35789, 12861, 63923, 44796}, 2133776518))
                                .append(CountFormatter.progressOf(targetValue));
                        fullText = MessageBuilder.appendDecrypted(new int[]{35784}, 2133776518, fullBuilder);
                    }
                    amountText.setText(fullText);
                }
            }
        }
    }

    public final void postRefresh() {
        int guard = JniBridge.x(778508972);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        // The refresh is handed to EventReporter, not run here.
        EventReporter.post(new ActionRunnable(this, 6));
    }

    /**
     * The shimmer starts only when the fragment is visible, the title is bound and the user is
     * VIP. Posting to titleText runs the animation on the UI thread once the view is attached.
     */
    public final void startTitleShimmer() {
        int guard = JniBridge.x1(-1204457623);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        if (JniBridge.ji(isVisibleToUser ? 1 : 0, -1815216723, -1396959604, 1744964155) != 0
                && JniBridge.jo(titleText, -824733974, -753288791, 1253955161) != null
                && JniBridge.ji(AuthSession.isVip() ? 1 : 0, -24941125, 472036984, -1244513575) != 0) {
            titleText.post(new ActionRunnable(this, 0));
        }
    }

    // 刷新用户信息
    public final void refreshUserInfo() {
        int guard = JniBridge.x(-333434151);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        // Nothing is refreshed until the user info has been loaded. Values from userInfo take
        // priority over the loose AppConfig2 fields.
        if (JniBridge.ji(AppConfig2.userLoaded ? 1 : 0, 290383541, -1066601995, -2041448870) != 0) {
            String avatar;
            if (JniBridge.jo(AppConfig2.userInfo, 1411431335, -1641044579, -1652752608) != null) {
                avatar = AppConfig2.userInfo.getAvatarUrl();
            } else {
                avatar = AppConfig2.avatarUrl;
            }
            // The avatar is reloaded only when the URL is non-empty and differs from the last one
            // loaded. This avoids reloading the image on every resume.
            if (JniBridge.ji(TextUtils.isEmpty(avatar) ? 1 : 0, 794751833, 229796411, 1973385336) == 0
                    && JniBridge.ji(avatar.equals(lastAvatarUrl) ? 1 : 0, -1035773963, 55930564, -1771710421) == 0) {
                ImageLoader.loadImageWithPlaceholder(getActivity(), avatar, R.mipmap.uu, avatarView);
                lastAvatarUrl = avatar;
            }

            String phone;
            if (JniBridge.jo(AppConfig2.userInfo, -956671831, 2004376834, -420354895) != null) {
                phone = AppConfig2.userInfo.getPhone();
            } else {
                phone = AppConfig2.phone;
            }
            // An empty phone leaves whatever text phoneText already shows.
            if (JniBridge.ji(TextUtils.isEmpty(phone) ? 1 : 0, 2091110969, 486555655, 919630628) == 0) {
                phoneText.setText(phone);
            }
            updatePointsText();
            updateBalanceViews();
        }
    }

    public final void updateBalanceViews() {
        int loggedIn = JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, -359059421, -1430758088, 391285761);
        int visible = 0;
        if (loggedIn == 0) {
            if (JniBridge.jo(hintText, 1505261362, 695202465, 665085065) != null) {
                hintText.setVisibility(ConstEncrypt.a(-1034145601, -1792028243));
            }
            if (JniBridge.jo(nameText, -10101099, 1932588868, -618215221) != null) {
                nameText.setText(StringEncrypt.r(new int[]{16833, 53535, 4554, 30062, 42104}, -248571782));
            }
            // When logged out, applyTheme runs only if the VIP theme is still showing. It clears
            // hasCoins first so the theme and the flag stay in step.
            if (JniBridge.ji(hasCoins ? 1 : 0, -1477864036, -954167710, 935000804) != 0) {
                hasCoins = false;
                applyTheme();
                return;
            }
        } else {
            int coinsValid = AuthSession.isVip() ? 1 : 0;
            if (JniBridge.jo(hintText, 534408067, 707212016, 1653520489) != null) {
                hintText.setVisibility(JniBridge.ji(coinsValid, 1906399666, 585612829, 70583989) == 0
                        ? ConstEncrypt.a(-1935049072, -606429310) : visible);
            }
            if (JniBridge.jo(nameText, 291881194, 525895314, 1498326882) != null) {
                if (JniBridge.ji(coinsValid, -397152992, -1725437829, 638051393) != 0
                        && JniBridge.ji(TextUtils.isEmpty(AppConfig2.vipInfo) ? 1 : 0, -788413699, -894347882,
                        1287878257) == 0) {
                    nameText.setText(DeviceUtils.getVipText());
                } else {
                    nameText.setText(StringEncrypt.r(new int[]{30880, 55826, 8942, 26516, 46651}, -248571782));
                }
            }
            // Re-theming runs only when VIP status differs from the last applied theme, so
            // repeated resumes don't restart the title shimmer. Going from non-VIP (hasCoins
            // false) to VIP (coinsValid 1) triggers one applyTheme.
            if (!JniBridge.jeq(coinsValid, hasCoins ? 1 : 0, 1736706369, -1402829896, -1667929117)) {
                hasCoins = coinsValid != 0;
                applyTheme();
            }
        }
    }

    public final void setLoginLabel(boolean isLoggedIn) {
        int guard = JniBridge.x1(1674820899);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        if (JniBridge.jo(loginText, 1321911274, -1987403393, -1875672177) != null) {
            loginText.setText(JniBridge.ji(isLoggedIn ? 1 : 0, -421555430, -485663417, 1386295111) != 0
                    ? StringEncrypt.r(new int[]{31088, 60335, 6198, 27125}, -248571782)
                    : StringEncrypt.r(new int[]{19652, 56442, 56642, 27492, 33141}, -248571782));
        }
    }

    /**
     * animator is nulled and animStep reset, so a repeated call leaves the same state. Clearing
     * the shader undoes the shimmer paint.
     */
    public final void stopAnimations() {
        if (JniBridge.jo(animator, 489971007, 1387827895, 419376786) != null) {
            animator.cancel();
            animator = null;
        }
        if (JniBridge.jo(titleText, -542210597, 375561848, -1631585607) != null) {
            titleText.getPaint().setShader(null);
            titleText.setAlpha(1.0F);
            titleText.invalidate();
        }
        animStep = 0;
    }

    public final void updatePointsText() {
        int guard = JniBridge.x(289963255);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        if (JniBridge.jo(pointsText, 107802312, 48218387, 1405144769) == null) {
            return;
        }
        // When logged out, a fixed label is shown instead of a number.
        int isLoggedIn = JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, 561367378, -537724761, -1443573521);
        if (isLoggedIn == 0) {
            pointsText.setText(StringEncrypt.r(new int[]{16833, 53535, 4554, 24024, 18943, 55503, 6180, 26377, 32538},
                    -248571782));
            return;
        }
        StringBuilder builder = new StringBuilder().append(StringEncrypt.r(new int[]{20053, 56396, 47838}, -248571782));
        int stillLoggedIn = JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, 367367508, 892819825, 2007051583);
        int points = 0;
        if (stillLoggedIn != 0) {
            if (JniBridge.jo(AppConfig2.userInfo, -241968361, 1378184374, -188393797) != null) {
                points = AppConfig2.userInfo.getPoints();
            } else {
                // Without userInfo, points fall back to the key resetUserInfo writes, with 0 as
                // the default.
                Context context = getContext();
                if (JniBridge.jo(context, 1458460650, 1849500402, 1872794626) != null) {
                    SharedPreferences prefs = PrefsHelper2.getPrefs(context.getApplicationContext(), AppConfig2.prefsName);
                    points = prefs.getInt(StringEncrypt.r(new int[]{14287, 36409, 17825, 4857, 54060, 33578, 32062,
                            13794, 65410, 38992, 24065, 5128, 41666}, -248571782), 0);
                }
            }
        }
        pointsText.setText(builder.append(points).toString());
    }

    public final void inviteFriends() {
        if (JniBridge.jo(getActivity(), -1384707166, 1386097054, -1466252506) != null) {
            String code;
            // The code is looked for in AppConfig2 first, then in the value cached on this
            // fragment, then in userInfo. Any non-empty code found is cached in inviteCode.
            if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.inviteCode) ? 1 : 0, 973913090, -2105945296, -284783064) == 0) {
                code = AppConfig2.inviteCode;
                inviteCode = code;
            } else if (JniBridge.ji(TextUtils.isEmpty(inviteCode) ? 1 : 0, 1778402488, -1286718707, -1908564305) == 0) {
                code = inviteCode;
            } else if (JniBridge.jo(AppConfig2.userInfo, 408191742, -1982944242, -957755414) != null) {
                code = AppConfig2.userInfo.getInviteCode();
                if (JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, -788600047, -1061892053, 1194973728) == 0) {
                    inviteCode = code;
                } else {
                    code = null;
                }
            } else {
                code = null;
            }

            // Only a non-empty code opens the invite screen. Otherwise a dialog is shown, and its
            // ActionDispatcher handles the answer.
            if (JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, -2107546507, -1008942842, 382616681) == 0) {
                Intent intent = new Intent(requireActivity(), Activity_InviteFriends.class);
                startActivity(intent);
                return;
            }
            int guard = JniBridge.x(1615767362);
            if (guard != 0) {
                if (guard != 1) {
                    if (guard != 2) {
                        if (guard != 3) {
                            IntegrityTrap.trip();
                            return;
                        }
                        IntegrityCheck.fail();
                        return;
                    }
                    IntegrityHalt.halt();
                    return;
                }
                IntegrityCheck.abort();
                return;
            }
            if (JniBridge.jo(getActivity(), 1812038272, -1366251718, -1780300640) != null) {
                DialogBuilder shareDialog = new DialogBuilder();
                shareDialog.setTitle(StringEncrypt.r(new int[]{21610, 63344}, -248571782));
                shareDialog.message = StringEncrypt.r(new int[]{22290, 402, 10597, 30082, 42604, 57683, 60880, 48737,
                        34790, 26427, 54660, 17697, 61667, 49044, 31769, 9105, 59693, 45159, 7201, 53086, 29853, 47149,
                        2197}, -248571782);
                shareDialog.confirmText = StringEncrypt.r(new int[]{26103, 53706}, -248571782);
                shareDialog.cancelText = StringEncrypt.r(new int[]{25708, 58306}, -248571782);
                shareDialog.setListener(new ActionDispatcher(24, this));
                shareDialog.show(getParentFragmentManager());
                return;
            }
        }
    }

    public final void openProfile() {
        int guard = JniBridge.x(-1358762032);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityCheck.fail();
                    return;
                }
                IntegrityHalt.halt();
                return;
            }
            IntegrityCheck.abort();
            return;
        }
        StringEncrypt.r(new int[]{14286, 36389, 17800, 4836, 54036, 33578, 32062, 13739}, -248571782);
        Analytics.logIfDebug();
        // The profile screen opens only when this ji check passes, and prepareProfile runs just
        // before it.
        if (JniBridge.ji(0, -1528432513, 21160301, -220923896) != 0) {
            prepareProfile();
            startActivity(new Intent(getActivity(), Activity_UserProfile.class));
        }
    }

    /** Ends the pull-down refresh once the account reload is through. */
    public final void closePlayer() {
        if (refreshLayout != null) {
            refreshLayout.finishPull();
        }
    }
}
