/*
 * Runnable that runs one of four actions on an Activity_Integral screen, chosen by the taskId
 * fixed at construction. Task 0 may show a short toast. Task 1 opens the invite-friends screen.
 * Task 2 shows a confirm dialog whose confirm button runs IntegralCallback with code 1, and any
 * other taskId refreshes the user name. run only reads the two final fields, so one instance can
 * be posted more than once with the same result.
 */
package android;

import android.content.Intent;

import com.video.activity.Activity_Integral;
import com.video.activity.Activity_InviteFriends;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class IntegralTask implements Runnable
{
	public final Activity_Integral activity;

	public final int taskId;

	public IntegralTask(Activity_Integral activity, int taskId)
	{
		this.taskId = taskId;
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		int taskId = this.taskId;
		Activity_Integral activity = this.activity;

		switch(taskId)
		{
		case 0:
		{
			int[] itemIds = Activity_Integral.itemIds;

			// Only a result of 0 shows the toast; 1 and 3 go to ThrowUtils, while 2 and any other
			// value go to a fallback handler.
			switch(JniBridge.x2(-1910001057))
			{
				case 0:
				{
					ToastHelper.showShort(activity, StringEncrypt.r(new int[] { 41812, 51909, 10165, 26597, 35787, 62581, 13112, 45034 }, -1912294603));

					break;
				}
				case 1:
				{
					ThrowUtils.throwRuntimeDefault();
					break;
				}
				case 2:
				{
					FallbackHandler.handle();
					break;
				}
				case 3:
				{
					ThrowUtils.throwIllegalStateDefault();
					break;
				}
				default:
				{
					FallbackHandler2.handle();
					break;
				}
			}
			break;
		}

		case 1:
		{
			int[] itemIds = Activity_Integral.itemIds;

			activity.startActivity(new Intent(activity, Activity_InviteFriends.class));

			break;
		}

		case 2:
		{
			int[] itemIds = Activity_Integral.itemIds;

			// The message is decoded first and then set directly on the builder's field, next to
			// the title, confirm text and cancel text.
			String msg = StringEncrypt.r(new int[] { 45155, 4836, 14125, 28922, 42525, 7049, 15212, 45647, 25417, 63343, 5403, 20703, 64274, 29946, 30396, 925, 57951, 63735, 32365, 55999, 31900, 18466, 196, 50417, 26901, 20651, 1138, 5804, 54332, 28631, 50520, 1051, 20412, 38655, 57197, 157, 59585, 47477, 34051, 52579, 65122 }, -1912294603);

			DialogBuilder dialog = new DialogBuilder();
			dialog.setTitle(StringEncrypt.r(new int[] { 45155, 4836, 53546, 22020, 48581, 50716 }, -1912294603));
			dialog.message = msg;
			dialog.confirmText = StringEncrypt.r(new int[] { 29528, 60428, 12429 }, -1912294603);
			dialog.cancelText = StringEncrypt.r(new int[] { 29493, 62619 }, -1912294603);
			dialog.setOnConfirmListener(new IntegralCallback(activity, 1));
			dialog.show(activity.getSupportFragmentManager());

			break;
		}

		default:
		{
			int[] itemIds = Activity_Integral.itemIds;

			// Reached for every taskId other than 0, 1 or 2, including negative values.
			activity.updateUserName();
		}
		}
	}
}
