/*
 * One editor-action listener shared by several screens. The kind value selects which type the
 * target is cast to and which action runs. Each case checks the action id with JniBridge.jeq
 * against its own constants and then calls the target's submit, debug, join, send or click method,
 * returning true when it acted. Kind 4 first goes through a native switch. Any kind outside 0 to 9
 * treats the target as a SearchController. A target that does not match its kind fails the cast
 * with ClassCastException.
 */
package android;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_JsRuleDebug;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.regex.Pattern;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
  public final int kind;
  public final Object target;

  public EditorActionDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean onEditorAction(TextView view, int id, KeyEvent event) {
    boolean handled = false;
    switch (kind) {
      case 0: {
        Activity_ApiRuleDoc activity = (Activity_ApiRuleDoc) target;
        String[] tabs = Activity_ApiRuleDoc.tabLabels;
        // On a match, the web view moves to the next search hit.
        if (JniBridge.jeq(id, 3, 1602373573, 354475757, 500267058)) {
          activity.webView.findNext(true);
        }
        // The result comes from a second jeq check on the id with different constants, not from
        // whether findNext ran.
        return JniBridge.jeq(id, 3, -96831090, 804817230, -2102324774);
      } case 1: {
        Activity_CardRedeem activity = (Activity_CardRedeem) target;
        Pattern pattern = Activity_CardRedeem.cardPattern;
        // The expected id comes from ConstEncrypt.a instead of a literal, as in case 8.
        if (JniBridge.jeq(id, ConstEncrypt.a(-1959618509, -599688913), -1728282354, -776822170, 507363954)) {
          activity.submitRedeem();
          handled = true;
        }
        return handled;
      } case 2: {
        // Case 2 starts debugging the JS rule when the id check passes.
        Activity_JsRuleDebug activity = (Activity_JsRuleDebug) target;
        okhttp3.MediaType holder = Activity_JsRuleDebug.jsRule;
        if (JniBridge.jeq(id, 3, -1358606546, -1092651268, 1185536200)) {
          activity.startDebug();
          handled = true;
        }
        return handled;
      } case 3: {
        // Case 3 submits the input dialog's text.
        InputDialog fragment = (InputDialog) target;
        if (JniBridge.jeq(id, 4, -697550007, 40144079, -2089068900)) {
          fragment.submitInput();
          handled = true;
        }
        return handled;
      } case 4: {
        PlayerActivity pa = (PlayerActivity) target;
        int marker = PlayerActivity.initMarker;
        // The native guard decides which branch runs.
        switch (JniBridge.x2(-277509520)) {
          case 0:
            // Only native result 0 can reach the send; every other branch runs its guard routine
            // and reports false.
            if (JniBridge.jeq(id, 4, -1788202533, 255057303, -852882090)) {
              pa.inputPanel.send();
              return true;
            }
            return false;
          case 1:
            BranchGuards.trapEarly();
            return false;
          case 2:
            BranchHalt.halt();
            return false;
          case 3:
            BranchGuards.trapLate();
            return false;
          default:
            BranchGuard.trap();
            return false;
        }
      } case 5: {
        SearchBar bar = (SearchBar) target;
        if (JniBridge.jeq(id, 4, 1693128846, -1549836872, -1878547412)) {
          bar.submit();
          return true;
        }
        return false;
      } case 6: {
        FrameController controller = (FrameController) target;
        if (JniBridge.jeq(id, 4, -224639048, 971864343, -1677533259)) {
          // Triggers the action text's click instead of calling a method directly, so its click
          // listener decides what happens.
          controller.actionText.performClick();
          return true;
        }
        return false;
      } case 7: {
        SearchInputDialog dialog = (SearchInputDialog) target;
        if (JniBridge.jeq(id, 4, 1284335, 1268596189, 486360104)) {
          // Likewise, case 7 acts through the hint view's click listener.
          dialog.hintView.performClick();
          handled = true;
        }
        return handled;
      } case 8: {
        WatchTogetherJoinActivity activity = (WatchTogetherJoinActivity) target;
        int flag = WatchTogetherJoinActivity.initMarker;
        if (JniBridge.jeq(id, ConstEncrypt.a(281360504, 1203165540), 2093824837, -143677447, -590250586)) {
          activity.join();
          handled = true;
        }
        return handled;
      } case 9: {
        // Case 9 lets a caller pass any Runnable to run on a matching action.
        Runnable action = (Runnable) target;
        if (JniBridge.jeq(id, 4, -471810134, -877515037, 2132897875)) {
          action.run();
          return true;
        }
        return false;
      }
    }
    // Fallback for kinds outside 0 to 9: the target must be a SearchController.
    SearchController controller = (SearchController) target;
    if (JniBridge.jeq(id, 3, 2145249443, 2029937455, 1347447446)) {
      controller.submitSearch();
      handled = true;
    }
    return handled;
  }
}
