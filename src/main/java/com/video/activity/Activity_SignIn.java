/*
 * Shows a daily sign-in screen with a row of day markers, a progress count, the points balance and
 * the sign-in buttons. The screen is filled first from the cached AppConfig2.config and later from
 * a SignInResult. initData must have run before initViews or any update method, because those
 * methods write into the views, colors and dayViews slots that initData caches. bindSignInInfo
 * reuses the same update methods as initViews, then copies the result into AppConfig2.config and
 * shared preferences. Several methods open with a JniBridge check, and any non-zero result sends
 * the call to one of four handlers and ends it.
 */
package com.video.activity;

import android.AppConfig2;
import android.AuthResponse;
import android.ColorResolver;
import android.ConfigRepository;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.Utils;
import android.JsonParser;
import android.MessageTask;
import android.ResourceIds.AttrIds;
import android.ResourceIds.ColorIds;
import android.ResourceIds.Drawable2;
import android.ResourceIds.LayoutIds;
import android.ResourceIds.ViewIds;
import android.SignInClickListener;
import android.SignInHost;
import android.SignInResult;
import android.SignInStatus;
import android.SystemBarsController;
import android.TaskExecutor;
import android.TextBuilderUtils;
import android.ThemeManager;
import android.ThrowUtils;
import android.ToastHelper;
import android.TypeToken;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BoldTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class Activity_SignIn extends BaseActivity {
    /**
     * Assigned once in the static block below and never changed afterwards.
     */
    public static final int DEFAULT_INT;
    public TextView progressText;
    /**
     * Holds the last SignInResult passed to bindSignInInfo, and stays null until that method runs.
     */
    public SignInResult signInInfo;
    /**
     * Connector color for unsigned days, set in initData from a decoded constant rather than from
     * a theme attribute.
     */
    public int inactiveColor;
    public TextView pointsText;
    public TextView signedDaysText;
    public TextView subText;
    public TextView signButton;
    public TextView extraButton;
    /**
     * Theme accent resolved in initData, used for signed connectors and for the signed last-day
     * reward text.
     */
    public int accentColor;
    /**
     * One slot per day marker, filled in order by initData. updateDayViews treats the slot index
     * as the day position and never draws more days than this length.
     */
    public final View[] dayViews = new View[ConstEncrypt.decryptInt(907716550, 1634289371)];
    public boolean loading = false;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * Adds only positive amounts and leaves the config untouched for zero or negative input. The
     * total is clamped at 0, so a current balance of 10 plus 5 stores 15, and a negative sum (for
     * example after int overflow) stores 0.
     */
    public static void addPoints(Activity_SignIn activity, int points) {
        if (points > 0) {
            AuthResponse.ConfigInfo config = AppConfig2.config;
            if (JniBridge.jo(config, -143795380, -357253612, 1252688962) != null) {
                config.setPoints(Math.max(0, config.getPoints() + points));
                return;
            }
        }
    }

    /**
     * Parses only a non-empty string. It reads one named member of the top-level JSON object and
     * converts that member into a SignInResult through JsonParser. It returns null when the check
     * fails, when the string is empty, when the member gate fails, or when parsing throws, so
     * callers must handle null.
     */
    public static SignInResult parseSignInResult(String json) {
        // Native integrity check; any non-zero result is routed to a failure handler.
        int check = JniBridge.x(1251703786);
        if (check != 0) {
            // Codes 1, 2 and 3 each go to their own handler, and every other non-zero code goes to
            // FallbackHandler.fail. In every failing case the method returns null.
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler.fail();
                    } else {
                        FallbackHandler2.halt();
                    }
                } else {
                    ThrowUtils.crash();
                }
            } else {
                FallbackHandler2.abort();
            }
            return null;
        }
        // Proceeds only when JniBridge.ji, given 1 for an empty string and 0 otherwise, returns 0.
        if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, -1907793474, -1603587898, 2035396706) == 0) {
            try {
                Object data = new JSONObject(json).opt(StringEncrypt.decrypt(new int[]{26734, 53659, 6656, 19802}, -130318292));
                if (JniBridge.jo(data, -1981556292, 1674959435, -1119493395) != null) {
                    return (SignInResult) new JsonParser().fromJson(data.toString(), new TypeToken<>(SignInResult.class));
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public final int getLayoutResId() {
        int check = JniBridge.x2(740373290);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler.fail();
                    } else {
                        FallbackHandler2.halt();
                    }
                } else {
                    ThrowUtils.crash();
                }
            } else {
                FallbackHandler2.abort();
            }
            // A failed check yields 0 instead of a layout id.
            return 0;
        }
        // Reached only when the check returns 0.
        return LayoutIds.activity_sign_in;
    }

    /**
     * Builds the subtitle from three decoded text fragments with totalDays and pointsPerDay placed
     * between them, all in one StringBuilder. The final call writes the assembled text into
     * subText. subText must already be cached by initData.
     */
    public final void setSubText(int totalDays, int pointsPerDay) {
        int check = JniBridge.x1(247791528);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler.fail();
                        return;
                    }
                    FallbackHandler2.halt();
                    return;
                }
                ThrowUtils.crash();
                return;
            }
            FallbackHandler2.abort();
            return;
        }
        TextView subText = this.subText;
        StringBuilder builder = new StringBuilder();
        TextBuilderUtils.appendDecrypted(new int[]{59348, 44823, 24842, 7947, 36067}, -130318292, builder, totalDays);
        TextBuilderUtils.appendDecrypted(new int[]{26666, 35027, 6740, 54694, 54741, 56531, 8907}, -130318292, builder, pointsPerDay);
        TextBuilderUtils.appendDecryptedAndSet(new int[]{26666, 43029, 18546}, -130318292, builder, subText);
    }

    /**
     * Draws the screen from the cached config before any network data arrives. The signed-day
     * count and total points each fall back to 0 when their gate on AppConfig2.config fails. The
     * subtitle and day markers use a decoded day count with 2 points per day.
     */
    @Override
    public final void initViews() {
        int signedDays;
        if (JniBridge.jo(AppConfig2.config, -1550210141, 184951848, -1282415) != null) {
            signedDays = AppConfig2.config.getSignedDays();
        } else {
            signedDays = 0;
        }
        int totalPoints = JniBridge.jo(AppConfig2.config, 1812811748, 116165821, 1032987203) != null ? AppConfig2.config.getTotalPoints() : 0;
        setSubText(ConstEncrypt.decryptInt(62936977, 1421063820), 2);
        updateDayViews(signedDays, ConstEncrypt.decryptInt(206109153, 1530599676), 2);
        // The sign button state comes from a locally stored signed-today flag, not from the
        // config, so it can differ from config.getSignedDays until fresh data is bound.
        updateSignButton(SignInStatus.isSignedToday(getApplicationContext()));
        updateProgressText(signedDays, ConstEncrypt.decryptInt(1748472270, 1061449939));
        if (JniBridge.jo(pointsText, 1464148220, 1880578201, 1881250175) != null) {
            // Negative totals are shown as 0.
            pointsText.setText(String.valueOf(Math.max(0, totalPoints)));
        }
        // Without a token the user only gets a toast, and no request task is started, so the
        // screen keeps the cached values.
        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -702698017, -2112297316, 58108505) != 0) {
            ToastHelper.show(this, StringEncrypt.decrypt(new int[]{58365, 32946, 27663, 4718}, -130318292));
            return;
        }
        ConfigRepository repository = new ConfigRepository();
        SignInHost signInHost = new SignInHost(this, 0);
        // Queues a MessageTask with code 19, a new ConfigRepository and a SignInHost wrapping this
        // activity on TaskExecutor. This is the only place in the activity that starts background
        // work.
        TaskExecutor.execute(new MessageTask(19, repository, signInHost));
    }

    /**
     * Styles up to dayCount markers, where dayCount is the smaller of totalDays and the array
     * length. Markers past dayCount keep whatever state they had before. signedCount is clamped
     * into [0, dayCount], so signed 9 with 7 days gives 7, and signed -1 gives 0.
     */
    public final void updateDayViews(int signed, int totalDays, int pointsPerDay) {
        View[] dayViews = this.dayViews;
        int dayCount = Math.min(totalDays, dayViews.length);
        int signedCount = Math.max(0, Math.min(signed, dayCount));
        // The loop runs while jge(index, dayCount) returns false.
        for (int index = 0; !JniBridge.jge(index, dayCount, 1273990005, 2040868992, 1698257647); index++) {
            View view = dayViews[index];
            if (JniBridge.jo(view, -1962721146, 367127232, -913224868) != null) {
                int dayNumber = JniBridge.f(index, 1);
                // isSigned marks this marker as signed, decided by comparing index with
                // signedCount.
                int isSigned = !JniBridge.jge(index, signedCount, -1356392761, 1057795164, -950510719) ? 1 : 0;
                // The same test applied to index + 1 decides whether the following marker is
                // signed. XOR with 1 turns the jge result into that 0 or 1 flag.
                int isNextSigned = 1 ^ (JniBridge.jge(index + 1, signedCount, 1896871837, -51884440, -627812113) ? 1 : 0);
                View circleView = view.findViewById(ViewIds.day_circle);
                if (JniBridge.jo(circleView, -505295586, 656428978, -1850580042) != null) {
                    circleView.setBackgroundResource(JniBridge.ji(isSigned, -2118970508, 544107398, -156329496) != 0 ? Drawable2.day_circle_active
                            : Drawable2.day_circle_inactive);
                }
                TextView numberView = (TextView) view.findViewById(ViewIds.day_number);
                if (JniBridge.jo(numberView, 672548945, 1311631176, 826822147) != null) {
                    numberView.setText(String.valueOf(dayNumber));
                    numberView.setTextColor(ContextCompat.getColor(this,
                            JniBridge.ji(isSigned, 239943266, 277862322, 1236338890) != 0 ? ColorIds.day_number_active : ColorIds.day_number_inactive));
                }
                TextView rewardView = (TextView) view.findViewById(ViewIds.day_reward);
                if (JniBridge.jo(rewardView, -402334116, 110997094, -1175809760) != null) {
                    // Only the marker whose dayNumber matches dayCount gets the special reward
                    // text. The last drawn day therefore moves when totalDays changes.
                    boolean isLastDay = JniBridge.jeq(dayNumber, dayCount, -402405834, -1702491586, 636890386);
                    float strokeWidth = 0.0F;
                    // The last day shows pointsPerDay. It gets the accent color and a decoded bold
                    // stroke width when signed, and an inactive color with zero stroke when not.
                    if (isLastDay) {
                        StringBuilder builder = new StringBuilder();
                        TextBuilderUtils.appendDecrypted(new int[]{26657}, -130318292, builder, pointsPerDay);
                        TextBuilderUtils.appendDecryptedAndSet(new int[]{4581, 33788}, -130318292, builder, rewardView);
                        rewardView.setTextColor(JniBridge.ji(isSigned, 169264150, 370568381, 1265846705) != 0 ? accentColor
                                : ContextCompat.getColor(this, ColorIds.reward_last_inactive));
                        if (JniBridge.ji(isSigned, -1007857717, 1231794261, -571138428) != 0) {
                            strokeWidth = ConstEncrypt.decryptFloat(740474742, 1155371681);
                        }
                        BoldTextView.applyBoldStrokeWidth(rewardView, strokeWidth);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        TextBuilderUtils.appendDecrypted(new int[]{4902, 53722}, -130318292, builder, dayNumber);
                        TextBuilderUtils.appendDecryptedAndSet(new int[]{26666, 35027}, -130318292, builder, rewardView);
                        rewardView.setTextColor(ContextCompat.getColor(this, ColorIds.reward_normal));
                        BoldTextView.applyBoldStrokeWidth(rewardView, 0.0F);
                    }
                }
                View leftLine = view.findViewById(ViewIds.day_line_left);
                if (JniBridge.jo(leftLine, 1433978707, -412696796, -445802131) != null) {
                    // When JniBridge.ji on index returns 0 the left connector is hidden.
                    // Visibility 4 is INVISIBLE, so the line keeps its space and the markers stay
                    // aligned.
                    if (JniBridge.ji(index, -578280078, 1242010678, -1057206178) == 0) {
                        leftLine.setVisibility(4);
                    } else {
                        leftLine.setVisibility(0);
                        // The left line takes this marker's signed state, and the previous
                        // marker's right line takes the same state through isNextSigned. Both
                        // halves of a connector therefore light up only when the later day is
                        // signed.
                        leftLine.setBackgroundColor(JniBridge.ji(isSigned, -544902907, -509727701, 1768471604) != 0 ? accentColor : inactiveColor);
                    }
                }
                View rightLine = view.findViewById(ViewIds.day_line_right);
                if (JniBridge.jo(rightLine, 1070019317, 1119158058, 704654533) != null) {
                    // The connector after the final drawn marker (index dayCount - 1) is hidden
                    // the same way, again keeping its space.
                    if (JniBridge.jeq(index, dayCount - 1, 604349980, 1453308663, 636091889)) {
                        rightLine.setVisibility(4);
                    } else {
                        rightLine.setVisibility(0);
                        rightLine.setBackgroundColor(JniBridge.ji(isNextSigned, -182638742, 38146773, -1607936859) != 0 ? accentColor : inactiveColor);
                    }
                }
            }
        }
    }

    /**
     * Re-enables both buttons and restores their default labels. signButton is used without a
     * guard, so initData must have cached it first.
     */
    public final void resetButtons() {
        signButton.setEnabled(true);
        signButton.setText(StringEncrypt.decrypt(new int[]{4801, 33417, 24842, 7947}, -130318292));
        if (JniBridge.jo(extraButton, -945521042, 573414428, -1292237976) != null) {
            extraButton.setEnabled(true);
            extraButton.setText(StringEncrypt.decrypt(new int[]{57804, 18795, 24842, 7947, 36067, 56536, 8913}, -130318292));
        }
    }

    /**
     * Applies a transparent status bar with a theme-dependent font, the status_bar color, window
     * fitting and soft-input adjustment. applyBarStyle comes last so the settings above take
     * effect together. The call is repeated on every onResume.
     */
    public final void setupStatusBar() {
        SystemBarsController controller = SystemBarsController.with(this);
        controller.transparentStatusBar();
        // Dark status-bar icons are requested when JniBridge.ji on the night-mode flag returns 0.
        controller.setStatusBarDarkFont(JniBridge.ji(ThemeManager.isNightModeOn(this) ? 1 : 0, 1197150064, 710479415, 980541533) == 0);
        controller.setBarColor(ColorIds.status_bar);
        controller.fitsSystemWindows();
        controller.enableSoftInputAdjust();
        controller.applyBarStyle();
    }

    @Override
    public final void initData() {
        setupStatusBar();
        TextView titleView = (TextView) findViewById(ViewIds.title_text);
        if (JniBridge.jo(titleView, -1505413317, -757092925, 602504162) != null) {
            titleView.setText(StringEncrypt.decrypt(new int[]{965, 46111, 24842, 7947}, -130318292));
        }
        TextView dateView = (TextView) findViewById(ViewIds.date_text);
        if (JniBridge.jo(dateView, -931930212, -760828291, 1302761723) != null) {
            // Today's date is formatted with a decoded pattern and Locale.CHINA, so the month and
            // day names follow that locale whatever the device language is.
            dateView.setText(new SimpleDateFormat(StringEncrypt.decrypt(new int[]{26739, 53635, 6669, 19778, 53943, 56510, 17896,
                    27202, 50610, 51111, 390, 19356, 64859, 49121}, -130318292), Locale.CHINA).format(new Date()));
        }
        View backButton = findViewById(ViewIds.back_button);
        if (JniBridge.jo(backButton, 1868190621, -838651575, -164985906) != null) {
            // The back button, sign button and extra button all share SignInClickListener and are
            // told apart by its second argument: 0, 1 or 2.
            backButton.setOnClickListener(new SignInClickListener(this, 0));
        }
        // These cached views are used later by the update methods. signedDaysText and signButton
        // are used without a guard, so they must exist in the layout.
        this.signedDaysText = (TextView) findViewById(ViewIds.signed_days_text);
        this.subText = (TextView) findViewById(ViewIds.sub_text);
        this.signButton = (TextView) findViewById(ViewIds.sign_button);
        this.extraButton = (TextView) findViewById(ViewIds.extra_button);
        this.pointsText = (TextView) findViewById(ViewIds.points_text);
        this.progressText = (TextView) findViewById(ViewIds.progress_text);
        View softwareLayerView = findViewById(ViewIds.software_layer_view);
        if (JniBridge.jo(softwareLayerView, -133082117, -1839044316, 1023466437) != null) {
            // Layer type 1 is View.LAYER_TYPE_SOFTWARE, which forces this view to render in
            // software.
            softwareLayerView.setLayerType(1, null);
        }
        // The theme attribute is used when present, and the accent_fallback color resource is used
        // otherwise.
        this.accentColor = ColorResolver.resolveColorAttr(this, AttrIds.accent_color, ContextCompat.getColor(this, ColorIds.accent_fallback));
        this.inactiveColor = ConstEncrypt.decryptInt(1943650954, 1001005968);
        // Markers are stored in visual order day_1 to day_7 because updateDayViews reads position
        // from the array index.
        View firstDay = findViewById(ViewIds.day_1);
        View[] dayViews = this.dayViews;
        dayViews[0] = firstDay;
        dayViews[1] = findViewById(ViewIds.day_2);
        dayViews[2] = findViewById(ViewIds.day_3);
        dayViews[3] = findViewById(ViewIds.day_4);
        dayViews[4] = findViewById(ViewIds.day_5);
        dayViews[5] = findViewById(ViewIds.day_6);
        // The seventh slot index comes from a decoded constant, unlike the literal indices above.
        dayViews[ConstEncrypt.decryptInt(250717955, 1501709855)] = findViewById(ViewIds.day_7);
        NestedScrollView scrollView = (NestedScrollView) findViewById(ViewIds.scroll_view);
        if (JniBridge.jo(scrollView, -850298335, -179837908, 1868922647) != null) {
            applyInsetPadding(0, scrollView);
        }
        // Listeners are attached only after every view field is cached, so a click never sees an
        // unassigned field.
        this.signButton.setOnClickListener(new SignInClickListener(this, 1));
        if (JniBridge.jo(extraButton, 1206415687, -897387028, -635869775) != null) {
            this.extraButton.setOnClickListener(new SignInClickListener(this, 2));
        }
    }

    @Override
    public final void onDestroy() {
        // Sets the shared AppConfig2.destroyed flag before the base class tears down.
        AppConfig2.destroyed = true;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        int check = JniBridge.x(614918351);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler.fail();
                        return;
                    }
                    FallbackHandler2.halt();
                    return;
                }
                ThrowUtils.crash();
                return;
            }
            FallbackHandler2.abort();
            return;
        }
        // super.onResume and the status-bar setup run only when the check returns 0.
        super.onResume();
        setupStatusBar();
    }

    /**
     * Switches the sign button between its two states, and with it the extra button and the sign
     * button's trailing margin. The margin change needs LinearLayout.LayoutParams and is skipped
     * for any other type.
     */
    public final void updateSignButton(boolean signedToday) {
        int signed = JniBridge.ji(signedToday ? 1 : 0, 693677651, -893683480, -1265616991);
        TextView signButton = this.signButton;
        if (signed != 0) {
            signButton.setEnabled(false);
            this.signButton.setText(StringEncrypt.decrypt(new int[]{9920, 46111, 18310, 13893, 57075}, -130318292));
            this.signButton.setBackgroundResource(Drawable2.sign_button_disabled);
            this.signButton.setTextColor(ColorResolver.getAttrColor(this, AttrIds.disabled_text_color));
            if (JniBridge.jo(extraButton, -1038902423, 905214339, -1600912400) != null) {
                // In the signed state the extra button takes a decoded visibility value.
                this.extraButton.setVisibility(ConstEncrypt.decryptInt(1682228288, 859252050));
            }
            ViewGroup.LayoutParams layoutParams = this.signButton.getLayoutParams();
            if (JniBridge.ji(JniBridge.i(layoutParams, LinearLayout.LayoutParams.class) ? 1 : 0, 851776643, 722603168,
                    1319434553) != 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                // Both rightMargin and marginEnd are zeroed so the button loses its gap in
                // left-to-right and right-to-left layouts alike. setLayoutParams is called next so
                // the change is laid out again.
                params.rightMargin = 0;
                params.setMarginEnd(0);
                this.signButton.setLayoutParams(layoutParams);
                return;
            }
        } else {
            signButton.setEnabled(true);
            this.signButton.setText(StringEncrypt.decrypt(new int[]{4801, 33417, 24842, 7947}, -130318292));
            this.signButton.setBackgroundResource(Drawable2.sign_button_enabled);
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            this.signButton.setTextColor(-1);
            if (JniBridge.jo(extraButton, -674531344, -248997990, 1905262960) != null) {
                this.extraButton.setVisibility(0);
                this.extraButton.setEnabled(true);
                this.extraButton.setText(StringEncrypt.decrypt(new int[]{57804, 18795, 24842, 7947, 36067, 56536, 8913}, -130318292));
                this.extraButton.setTextColor(-1);
            }
            ViewGroup.LayoutParams layoutParams = this.signButton.getLayoutParams();
            if (JniBridge.ji(JniBridge.i(layoutParams, LinearLayout.LayoutParams.class) ? 1 : 0, 1804386790, 2031494739,
                    1172899503) != 0) {
                float density = getResources().getDisplayMetrics().density;
                float scaled = ConstEncrypt.decryptFloat(-847505534, -619710824) * density;
                // The margin is a decoded dp value times the display density, plus a decoded
                // offset, truncated by the int cast. Both rightMargin and marginEnd receive it.
                int margin = (int) (ConstEncrypt.decryptFloat(259066475, 1728244593) + scaled);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                params.rightMargin = margin;
                params.setMarginEnd(margin);
                this.signButton.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Writes "signed, separator, total" into progressText. A non-positive totalDays is replaced by
     * a decoded default, and signedDays is clamped into [0, totalDays], so signedDays 9 with
     * totalDays 7 shows 7, the separator, then 7.
     */
    public final void updateProgressText(int signedDays, int totalDays) {
        int check = JniBridge.x1(1354914147);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler.fail();
                        return;
                    }
                    FallbackHandler2.halt();
                    return;
                }
                ThrowUtils.crash();
                return;
            }
            FallbackHandler2.abort();
            return;
        }
        if (JniBridge.jo(progressText, -730422787, 889697987, -1241319900) == null) {
            return;
        }
        if (totalDays <= 0) {
            totalDays = ConstEncrypt.decryptInt(106308088, 1361428709);
        }
        int max = Math.max(0, Math.min(signedDays, totalDays));
        this.progressText.setText(TextBuilderUtils.builderOf(max).append(StringEncrypt.decrypt(new int[]{26661}, -130318292)).append(totalDays).toString());
    }

    /**
     * Requires a non-null result, since its fields are read directly. A non-positive totalDays
     * falls back to a decoded default and a non-positive pointsPerDay falls back to 2. Signed days
     * are floored at 0 but not capped, so 10 signed days out of 7 shows 10 in signedDaysText while
     * the progress text and markers cap it at 7.
     */
    public final void bindSignInInfo(SignInResult signInResult) {
        this.signInInfo = signInResult;
        int totalDays = signInResult.totalDays;
        if (totalDays <= 0) {
            totalDays = ConstEncrypt.decryptInt(-250403735, -1503607436);
        }
        int pointsPerDay = signInResult.pointsPerDay;
        if (pointsPerDay <= 0) {
            pointsPerDay = 2;
        }
        int max = Math.max(0, signInResult.signedDays);
        this.signedDaysText.setText(String.valueOf(max));
        setSubText(totalDays, pointsPerDay);
        updateDayViews(max, totalDays, pointsPerDay);
        updateSignButton(signInResult.signedToday);
        updateProgressText(max, totalDays);
        // Negative points are shown as 0.
        int points = signInResult.points;
        if (JniBridge.jo(pointsText, 1464148220, 1880578201, 1881250175) != null) {
            this.pointsText.setText(String.valueOf(Math.max(0, points)));
        }
        boolean signedToday = signInResult.signedToday;
        int latestPoints = signInResult.points;
        // The config keeps the unclamped point value from the result, while the preferences below
        // store it floored at 0.
        AuthResponse.ConfigInfo config = AppConfig2.config;
        if (JniBridge.jo(config, 217481182, -1866137590, -884957490) != null) {
            config.setSignedToday(signedToday);
            config.setSignedDays(max);
            config.setLastPoints(latestPoints);
        }
        try {
            // Records today's date from SignInStatus.currentDate, the signed-today flag and the
            // points under three decoded keys. apply writes in the background. Any exception is
            // swallowed, so a failed write leaves the screen and the config updated but the stored
            // values unchanged.
            SharedPreferences.Editor editor = Utils.editPrefs(getApplicationContext(), AppConfig2.prefsName);
            editor.putString(StringEncrypt.decrypt(new int[]{26745, 53651, 6675, 19797, 35996, 56455, 8847, 27202, 41014,
                    51198, 412, 19389, 64895, 49104, 28134}, -130318292), SignInStatus.currentDate());
            editor.putBoolean(StringEncrypt.decrypt(new int[]{26745, 53651, 6675, 19797, 35996, 56455, 8847, 27202, 41014,
                    51198, 412, 19370, 64887, 49091, 28141, 13054, 63700}, -130318292), signedToday);
            editor.putInt(StringEncrypt.decrypt(new int[]{26745, 53651, 6675, 19797, 35996, 56474, 8846, 27257, 40995, 51176,
                    439, 19384, 64882}, -130318292), Math.max(0, latestPoints));
            editor.apply();
        } catch (Exception ignored) {
        }
    }
}
