/*
 * A dialog fragment showing a title, a list of single-choice rows built in code from options, and
 * positive and negative buttons. The caller fills the public fields and calls setListener before
 * showing, because onCreateView reads them when the view is built. Tapping a row clears every
 * row's radio button, checks the tapped one and stores its index in selectedIndex. The positive
 * button reports that index and option to the listener and dismisses; the negative button only
 * dismisses.
 */
package android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public class ChoiceDialogFragment extends BaseDialogFragment<ChoiceDialogFragment> {

    public String title;
    public String[] options;
    public String positiveText;
    public String negativeText;
    /**
     * When this value is outside the options range, the positive button reports the index with a
     * null option.
     */
    public int selectedIndex;
    /**
     * Can stay null; the positive button then only dismisses.
     */
    public ValueListener listener;

    public final void setListener(ValueListener listener) {
        // The listener is assigned only when JniBridge.x2 returns 0; any other result keeps the
        // previous one.
        switch (JniBridge.x2(727959356)) {
            case 0:
                break;
            case 1:
                ThrowUtils.onCheckFailed();
                return;
            case 2:
                CheckHandler.onCheckRejected();
                return;
            case 3:
                ThrowUtils.onCheckAborted();
                return;
            default:
                StateGuard.onUnknownState();
                return;
        }
        this.listener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a nonzero result onCreateView returns null, so the dialog gets no content view.
        switch (JniBridge.x(-1597643518)) {
            case 0:
                break;
            case 1:
                ThrowUtils.onCheckFailed();
                return null;
            case 2:
                CheckHandler.onCheckRejected();
                return null;
            case 3:
                ThrowUtils.onCheckAborted();
                return null;
            default:
                StateGuard.onUnknownState();
                return null;
        }
        View view = inflater.inflate(Res.LayoutIds.dialog_choice, container, false);

        // 使用基类方法设置标题
        TextView tvTitle = view.findViewById(Res.ViewIds.tv_title);
        setOptionalText(tvTitle, title);

        LinearLayout optionsContainer = view.findViewById(Res.ViewIds.options_container);
        MaterialButton btnNegative = view.findViewById(Res.ViewIds.btn_negative);
        MaterialButton btnPositive = view.findViewById(Res.ViewIds.btn_positive);

        // 设置按钮文本
        if (JniBridge.jo(positiveText, 589690792, 1184732934, 852197812) != null
                && JniBridge.ji(positiveText.isEmpty() ? 1 : 0, 89463227, 1202668914, 361348563) == 0) {
            btnPositive.setText(positiveText);
        }
        if (JniBridge.jo(negativeText, -889536449, 1229083228, -724864135) != null
                && JniBridge.ji(negativeText.isEmpty() ? 1 : 0, 1486572872, 2005149956, 2020377942) == 0) {
            btnNegative.setText(negativeText);
        }

        // 创建RadioButton选项
        if (JniBridge.jo(options, 651729782, 1207222371, 912243215) != null && options.length > 0) {
            for (int i = 0; !JniBridge.jge(i, options.length, -329464225, 1422745567, -270370662); i++) {
                String option = options[i];
                boolean isChecked = JniBridge.jeq(i, selectedIndex, 630858963, 1860645653, 470742748);

                // 创建水平布局容器
                Context ctx = requireContext();
                LinearLayout itemLayout = new LinearLayout(ctx);
                itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                itemLayout.setGravity(ConstEncrypt.a(1609409436, 144589462));
                // ConstEncrypt dp values become pixels by multiplying by display density and
                // truncating: 16 dp at density 2.75 gives 44 px.
                int paddingRight = (int) (ConstEncrypt.c(-1596883237, -1239244863) * getResources().getDisplayMetrics().density);
                itemLayout.setPadding(0, 0, paddingRight, 0);
                // Width -1 is MATCH_PARENT, so each row spans the container.
                itemLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, (int) (ConstEncrypt.c(1449468923, 1129759457) * getResources().getDisplayMetrics().density)));

                // RadioButton
                RadioButton rb = new RadioButton(ctx);
                LinearLayout.LayoutParams rbParams = new LinearLayout.LayoutParams(ConstEncrypt.a(41642577, -1426623307), ConstEncrypt.a(-1454708206, 29816054));
                int marginRight = (int) (ConstEncrypt.c(2123835008, 1755629466) * getResources().getDisplayMetrics().density);
                rbParams.setMargins(0, 0, marginRight, 0);
                rb.setLayoutParams(rbParams);
                rb.setChecked(isChecked);
                rb.setButtonTintList(ColorStateList.valueOf(getResources().getColor(Res.Colors.btn_video_normal, ctx.getTheme())));
                rb.setBackground(null);
                // The radio button ignores clicks and focus so taps reach the row's listener. The
                // buttons are not in a RadioGroup, so only the manual clearing in that listener
                // keeps just one checked.
                rb.setClickable(false);
                rb.setFocusable(false);
                itemLayout.addView(rb);

                // 选项文字
                TextView tv = new TextView(ctx);
                // Width 0 with weight 1 gives the text all the horizontal space left after the
                // radio button.
                LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(0, ConstEncrypt.a(714085218, -2112090746), 1f);
                tv.setLayoutParams(tvParams);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-687441951, -1040869637));
                tv.setGravity(ConstEncrypt.a(-1533902447, -203333477));
                tv.setText(option);
                tv.setTextColor(getResources().getColor(Res.Colors.dialog_option_text, ctx.getTheme()));
                itemLayout.addView(tv);

                // 设置tag：RadioButton作为tag，点击item时切换选中项
                itemLayout.setTag(rb);
                // The lambda captures a final copy, since the loop variable keeps changing.
                final int index = i;
                itemLayout.setOnClickListener(v -> {
                    RadioButton clickedRB = (RadioButton) itemLayout.getTag();
                    for (int x = 0; x < optionsContainer.getChildCount(); x++) {
                        View cv = optionsContainer.getChildAt(x);
                        // Only LinearLayout children with a non-null tag are unchecked; other
                        // views in the container are left alone.
                        if (cv instanceof LinearLayout) {
                            RadioButton other = (RadioButton) ((LinearLayout) cv).getTag();
                            if (other != null) other.setChecked(false);
                        }
                    }
                    clickedRB.setChecked(true);
                    selectedIndex = index;
                });

                optionsContainer.addView(itemLayout);
            }
        }

        btnNegative.setOnClickListener(v -> dismiss());
        // The bounds check keeps an out-of-range selectedIndex from indexing options, which would
        // otherwise throw.
        btnPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueSelected(selectedIndex, options != null && selectedIndex >= 0 && selectedIndex < options.length ? options[selectedIndex] : null);
            }
            dismiss();
        });

        return view;
    }

    /**
     * 显示选择对话框
     */
    public final void show(FragmentManager fragmentManager) {
        // Shows the dialog under a fixed StringEncrypt tag, so the manager can look the fragment
        // up by that tag.
        show(fragmentManager, StringEncrypt.r(new int[]{26103, 56363, 6064, 16622, 33025, 53546, 12081, 26618, 44468, 51806, 3101, 17934, 61634, 45681, 24688, 16195, 62831, 48589, 15197, 65323, 46681, 25011, 8949, 62683, 20019, 34069}, -1294529911));
    }

    /**
     * Same as show(FragmentManager).
     */
    public final void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager);
    }
}
