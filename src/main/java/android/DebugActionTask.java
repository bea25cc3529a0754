/*
 * Adds one block of debug output to an Activity_JsRuleDebug, with action choosing the layout.
 * Actions 0 and 1 add a header and info rows built from label and detail. Action 2 puts label into
 * the header, adds detail as a row and scrolls to the bottom. Any other action shows label and
 * detail as an error after a native check.
 */
package android;

import com.video.activity.Activity_JsRuleDebug;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import okhttp3.MediaType;

public final class DebugActionTask implements Runnable {
	public final int action;
	public final Activity_JsRuleDebug debugActivity;
	public final String detail;
	public final String label;

	public DebugActionTask(Activity_JsRuleDebug debugActivity, String label, String detail, int action) {
		super();
		this.action = action;
		this.debugActivity = debugActivity;
		this.label = label;
		this.detail = detail;
	}

	@Override
	public final void run() {
		switch (action) {
			case 0:
				MediaType jsRule = Activity_JsRuleDebug.jsRule;
				debugActivity.addHeader(StringEncrypt.r(new int[]{41536, 13322, 51237, 45284}, -1410961914));
				debugActivity.addInfoRow(StringEncrypt.r(new int[]{62936, 19499, 34743, 53486, 4390, 16689, 48956}, -1410961914), label);
				debugActivity.addInfoRow(StringEncrypt.r(new int[]{42185, 55652, 3081}, -1410961914), detail);
				break;
			case 1:
				jsRule = Activity_JsRuleDebug.jsRule;
				debugActivity.addHeader(StringEncrypt.r(new int[]{33367, 7725, 54739, 22755, 4435, 16884, 49008, 41068, 17831, 5590, 64540}, -1410961914));
				debugActivity.addInfoRow(StringEncrypt.r(new int[]{62936, 19499, 34743, 53486, 4390, 16689, 48956}, -1410961914), label);
				// When JniBridge.ji returns non-zero for the emptiness flag, a fixed string
				// replaces detail; otherwise detail is shown unchanged.
				debugActivity.addInfoRow(StringEncrypt.r(new int[]{62921, 19519, 34726, 53473, 4374, 16672, 48932}, -1410961914), JniBridge.ji(detail.isEmpty() ? 1 : 0, -441526096, 1264065821, -108714825) != 0 ? StringEncrypt.r(new int[]{2738, 13872, 30920, 42426, 39095, 4954, 8584, 31794, 49902}, -1410961914) : detail);
				debugActivity.addInfoRow(StringEncrypt.r(new int[]{62922, 19499, 34723, 53486}, -1410961914), StringEncrypt.r(new int[]{62859}, -1410961914));
				// The row value is the int from ConstEncrypt.a, turned into text with
				// String.valueOf.
				debugActivity.addInfoRow(StringEncrypt.r(new int[]{62922, 19499, 34723, 53486, 4384, 16682, 48938, 63475}, -1410961914), String.valueOf(ConstEncrypt.a(1367430476, 116569160)));
				break;
			case 2:
				jsRule = Activity_JsRuleDebug.jsRule;
				// The header is a fixed prefix with label appended.
				debugActivity.addHeader(StringEncrypt.r(new int[]{32348, 11407, 3015, 23390, 61033}, -1410961914) + label);
				debugActivity.addInfoRow(StringEncrypt.r(new int[]{62930, 19512, 34721, 53485}, -1410961914), detail);
				debugActivity.scrollToBottom();
				break;
			default:
				jsRule = Activity_JsRuleDebug.jsRule;
				// Native integrity check; any non-zero result skips the error display.
				int check = JniBridge.x1(-1501112091);
				if (check != 0) {
					// Codes 1, 2 and 3 each go to their own handler, and every other non-zero code
					// goes to CheckFallback. All of them then leave the switch.
					if (check == 1) {
						CheckResponse.onMismatch();
					} else if (check == 2) {
						CheckCrash.trigger();
					} else if (check == 3) {
						CheckResponse.onTampered();
					} else {
						CheckFallback.trigger();
					}
					break;
				}
				// This is reached only when the check returned zero.
				debugActivity.showError(label, detail);
		}
	}
}
