/*
 * An item listener for the rule list in Activity_Regular_Add. A long press opens a DialogHolder3
 * whose callback acts on the pressed rule, and a tap flips that rule's checked flag and redraws
 * its row. Both ignore input while the activity is in edit mode, and both fetch the rule by
 * position from the activity's adapter.
 */
package android;

import android.view.View;

import com.video.activity.Activity_Regular_Add;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * 列表项监听器：长按弹出对话框、点击切换勾选
 */

public final class RegularItemListener implements ConfirmListener, ItemClickListener
{

    public final Activity_Regular_Add activity;

    public RegularItemListener(Activity_Regular_Add activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(int position)
    {
        RuleSourceResponse.RuleSource resultMap = Activity_Regular_Add.lastResult;

        // A nonzero native result returns false, which reports the long press as not handled.
        switch (JniBridge.x2(-527939746)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return false;
            default:
                TamperHandler.handle();
                return false;
        }

        // In edit mode the long press is not consumed.
        if(JniBridge.ji(activity.editMode?1:0, 1256722513, -1628486714, -2089504115)!=0){
            return false;
        }


        RuleSourceResponse.RuleSource.SearchRule rule = (RuleSourceResponse.RuleSource.SearchRule)activity.adapter.getItems().get(position);

        // Rules of type 2 or 3 consume the press by returning true, but open no dialog.
        if(JniBridge.jeq(rule.getRuleType(), 2, -1006763371, -300379116, 2056615835) || JniBridge.jeq(rule.getRuleType(), 3, 877456881, 1356072513, 871041706)){
            return true;
        }

        // RegularDialogCallback receives both the rule and its position, so it can act on that
        // exact row after the dialog closes.
        DialogHolder3 dialog = new DialogHolder3(activity, new int[]{2, 5}, ConstEncrypt.b(6774831076904136675L, -6553798464544305415L));
        dialog.setCallback(new RegularDialogCallback(activity, rule, position));
        dialog.show();
        return true;

    }

    @Override
    public void onItemClick(BaseListAdapter baselistadapter, View view, int position)
    {
        if(JniBridge.ji(activity.editMode?1:0, -800988573, -1177751168, 1056895737)!=0){
            return;
        }

        RuleSourceResponse.RuleSource.SearchRule rule = (RuleSourceResponse.RuleSource.SearchRule)activity.adapter.getItems().get(position);
        // The new flag comes from the ji test on the current flag, using the same ==0 comparison
        // as the editMode checks. notifyItemChanged then rebinds only this row.
        boolean isCheck = JniBridge.ji(rule.isCheck()?1:0, 106916140, -2051707083, -728111357)==0;
        rule.setCheck(isCheck);
        activity.adapter.notifyItemChanged(position);
    }
}
