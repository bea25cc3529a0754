/*
 * Runnable that writes a points value from an AuthResponse.ConfigInfo into the activity's
 * amountInput, with mode choosing the path. Mode 0 sets the text only when result and amountInput
 * both pass their JniBridge.jo checks, and otherwise calls refreshPoints. Any other mode sets the
 * text unconditionally and then calls updateUserName.
 */
package android;

import com.video.activity.Activity_Integral;
import com.video.app.utils.JniBridge;

public final class IntegralTextUpdater implements Runnable {
	public final Activity_Integral activity;
	public final AuthResponse.ConfigInfo result;
	public final int mode;

	public IntegralTextUpdater(Activity_Integral activity, AuthResponse.ConfigInfo result, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.result = result;
	}

	@Override
	public final void run() {
		switch (mode) {
			default: {
				activity.amountInput.setText(String.valueOf(result.getPoints()));
				activity.updateUserName();
				break;
			}
			case 0: {
				int[] itemIds = Activity_Integral.itemIds;
				if (JniBridge.jo(result, 826636540, -774088046, -1209351308) != null
						&& JniBridge.jo(activity.amountInput, -174809710, 917794010, -1806495662) != null) activity.amountInput.setText(String.valueOf(result.getPoints()));
				else activity.refreshPoints();
				break;
			}
		}
	}
}
