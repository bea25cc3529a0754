/*
 * Base for dialog fragments that applies the theme on creation and shapes the dialog window when
 * the view is created and again on start. It removes overlay views and its own fragment entry when
 * cancelled, dismissed or destroyed. Most hooks first ask JniBridge for a status and continue only
 * when it is 0: 1 and 3 go to ThrowUtils, 2 to FallbackHandler and any other value to
 * FallbackHandler2, after which the hook returns without doing its normal work. The useOverlay
 * flag steers both the window setup and the overlay cleanup.
 */
package android;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class BaseDialogFragment<T extends BaseDialogFragment<T>> extends DialogFragment {

    /**
     * When true, onViewCreated hands the window to DialogHelper.createOverlay and
     * removeOverlayViews searches the decor view. When false, the window gets a rounded background
     * instead and removeOverlayViews does nothing.
     */
    public boolean useOverlay = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style comes from ThemeManager.dayThemeIds at the current themeIndex, so an index
        // outside that array makes onCreate throw ArrayIndexOutOfBoundsException.
        setStyle(STYLE_NORMAL, ThemeManager.dayThemeIds[ThemeManager.themeIndex]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // 本地校验结果非 0 时转入对应的处理分支
        int guard = JniBridge.x2(1372918114);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // The base implementation runs only after the first status is 0, so any non-zero status
        // skips it entirely.
        super.onViewCreated(view, savedInstanceState);
        int guard2 = JniBridge.x2(-592555392);
        if (guard2 != 0) {
            if (guard2 != 1) {
                if (guard2 != 2) {
                    if (guard2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }

        // Both the dialog and its window must exist. Otherwise every step below is skipped,
        // soft-input mode included.
        if (JniBridge.jo(getDialog(), 924555673, -1660017150, -43622783) != null
                && JniBridge.jo(getDialog().getWindow(), -1722446473, -81248810, 890130875) != null) {
            Window window = getDialog().getWindow();
            // Edits to params take effect only when setAttributes is called at the end of this
            // block.
            WindowManager.LayoutParams params = window.getAttributes();

            Activity activity = getActivity();
            if (JniBridge.jo(activity, 1005360968, 431350791, 1965724245) != null
                    && JniBridge.jo(getDialog(), 1857830447, -873742955, -232496480) != null) {
                // The owner activity, the background and the overlay are set only when an activity
                // is attached. Soft-input mode below is applied either way.
                getDialog().setOwnerActivity(activity);

                if (JniBridge.ji(useOverlay ? 1 : 0, 1584619328, 1859334138, 1741918624) != 0) {
                    // With useOverlay set, DialogHelper takes over the decoration and the rounded
                    // background branch is not used.
                    DialogHelper.createOverlay(getDialog());
                } else if (JniBridge.jo(window, -1379721581, 1623393676, -1703675387) != null) {
                    // The background is a rectangle filled with the dialog colour, with the theme
                    // corner dimension converted to pixels as its radius. It replaces the window
                    // background, and a dim amount from ConstEncrypt is applied as well.
                    android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
                    background.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
                    background.setColor(ContextCompat.getColor(requireContext(), ResourceIds.ColorIds.dialogBackground));

                    float cornerRadius = ThemeManager.dpToPx(ResourceIds.ThemeDimens.dialogCornerRadius, requireContext());
                    background.setCornerRadius(cornerRadius);

                    window.setBackgroundDrawable(background);
                    window.setDimAmount(ConstEncrypt.c(2068207569, 322287307));
                }
            }

            params.softInputMode = ConstEncrypt.a(-126062176, -1357934422);
            window.setAttributes(params);
        }
    }

    @Override
    public final void onStart() {
        // Unlike onViewCreated, the base onStart runs before the status check, so the dialog is
        // shown even when the status is non-zero and the sizing below is skipped.
        super.onStart();
        int guard = JniBridge.x2(-1761031544);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }

        if (JniBridge.jo(getDialog(), -463035065, -1043614777, 1927215002) != null
                && JniBridge.jo(getDialog().getWindow(), -57325587, -1733836332, 859924259) != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (JniBridge.jo(getActivity(), 1353726019, 274063323, 395708034) != null) {
                getActivity().getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics);

                // The display width in pixels is scaled by a ConstEncrypt factor and then
                // truncated toward zero by the int cast, so a product of 971.9 becomes 971.
                int width = (int) (displayMetrics.widthPixels
                        * ConstEncrypt.d(-5929322502893842615L, 7589462198401327774L));
                params.width = width;
            } else {
                // With no activity there are no display metrics to read, so the window takes its
                // parent's full width.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            }

            // Height, gravity and soft-input mode are set in both width branches before the
            // attributes are written back.
            params.height = ConstEncrypt.a(1982317397, -559161935);

            params.gravity = ConstEncrypt.a(-1071224738, -1756001963);
            params.softInputMode = ConstEncrypt.a(-1371172172, -113871938);
            window.setAttributes(params);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only overlay cleanup happens here; removing the fragment is left to onCancel and
        // onDismiss.
        removeOverlayViews();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        removeOverlayViews();
        // Cancel and dismiss can both reach this pair of calls. A repeated removeSelf does nothing
        // once the fragment is removing or no longer added.
        removeSelf();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This check uses JniBridge.x rather than x2. A non-zero status skips super.onDismiss as
        // well as both cleanups.
        int guard = JniBridge.x(-1787063096);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        super.onDismiss(dialog);
        removeOverlayViews();
        removeSelf();
    }

    @Override
    public final void dismiss() {
        // Dismissing always allows state loss, so a call made after the host has saved its state
        // does not throw IllegalStateException.
        super.dismissAllowingStateLoss();
    }

    /**
     * 设置TextView文本，空则隐藏
     */
    public static void setTextOrHide(TextView view, String text) {
        // A null view makes the call do nothing.
        if (JniBridge.jo(view, 318561716, 2115886975, 999482321) != null) {
            // TextUtils.isEmpty treats null and the empty string alike. In that case the old text
            // stays in the view and only its visibility is set, to a ConstEncrypt value.
            if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 1171913811, -1760502884, -2051356971) != 0) {
                view.setVisibility(ConstEncrypt.a(-1483750420, -251911426));
            } else {
                view.setText(text);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置TextView文本，空则隐藏
     */
    public static void setOptionalText(TextView view, String text) {
        // Same steps as setTextOrHide, with its own constant for the hidden visibility.
        if (JniBridge.jo(view, -1779934128, -405965285, 626445137) != null) {
            if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 276848037, 94768452, 1112912379) != 0) {
                view.setVisibility(ConstEncrypt.a(-509934635, -1226251577));
            } else {
                view.setText(text);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scans the activity decor view's children from last to first and passes the first match to
     * DialogHelper.hideAndRemove. It stops there, so one call removes at most one overlay. It does
     * nothing when useOverlay is false or no activity is attached.
     */
    public final void removeOverlayViews() {
        int guard = JniBridge.x2(1888228184);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        if (JniBridge.ji(useOverlay ? 1 : 0, -1504634236, 560151396, -800997126) != 0) {
            Activity activity = getActivity();
            if (JniBridge.jo(activity, -121894495, 1796770227, -992517880) != null) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                // 从后往前遍历，安全删除
                for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
                    View child = decorView.getChildAt(i);
                    // 通过tag或特定子视图识别并删除
                    if (JniBridge.jo(child.getTag(), -109266968, 1254148198, -456155500) != null
                            && JniBridge.ji(StringEncrypt.r(new int[]{37949, 11715, 58964, 45340, 28873, 8388, 57044,
                            38416, 23657, 15285, 64996, 47075, 318, 17311, 37298}, 632797232).equals(child.getTag())
                            ? 1 : 0, -1194499153, 1992305257, -1719752484) != 0) {
                        // A child matches when its tag is non-null and equals the string built by
                        // StringEncrypt.r.
                        DialogHelper.hideAndRemove(child, decorView);
                        // Returning here ends the scan, so any further overlay stays until a later
                        // call.
                        return;
                    }
                    if (JniBridge.ji(JniBridge.i(child, ViewGroup.class) ? 1 : 0, 1057834203, -1997217583, -527809264)
                            != 0
                            && JniBridge.jo(child.findViewById(ResourceIds.ViewIds.overlayContent), -756921706,
                            -874636479, 1313845453) != null) {
                        // Failing the tag test, a ViewGroup child with a view of id overlayContent
                        // anywhere in its subtree also counts as the overlay.
                        DialogHelper.hideAndRemove(child, decorView);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Removes this fragment from its parent manager, allowing state loss, only while it is added
     * and not already being removed. Any exception is swallowed, including the
     * IllegalStateException getParentFragmentManager throws when the fragment has no manager.
     */
    public final void removeSelf() {
        try {
            androidx.fragment.app.FragmentManager fm = getParentFragmentManager();
            if (JniBridge.ji(isAdded() ? 1 : 0, -1407025757, -957117969, 1034032470) != 0
                    && JniBridge.ji(isRemoving() ? 1 : 0, -415320249, -2036839672, 919936341) == 0) {
                fm.beginTransaction()
                        .remove(this)
                        .commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

}
