/*
 * A one-shot global-layout listener that, after the view is measured, sizes a
 * FrameLayout.LayoutParams from the view's width less a dp margin. When the video dimensions pass
 * the check, the height follows the video's proportions; otherwise the width is MATCH_PARENT and
 * the height is derived from the container width through JniBridge arithmetic.
 */
package android;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.banner.CustomizedBanner;

public final class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final View view;

	public final Context context;

	public final int videoHeight;

	public final int videoWidth;

	public final FrameLayout.LayoutParams params;

	public AspectRatioLayoutListener(View view, Context context, int videoHeight, int videoWidth, FrameLayout.LayoutParams params) {
		this.view = view;
		this.context = context;
		this.videoHeight = videoHeight;
		this.videoWidth = videoWidth;
		this.params = params;
	}

	@Override
	public final void onGlobalLayout() {
		// Removing itself first makes the listener run once. By this point the layout pass has
		// finished, so getWidth returns a real size.
		view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		int containerWidth = view.getWidth() - CustomizedBanner.dpToPx(context, ConstEncrypt.c(243037014, 405770828));
		// 宽大于高时按视频比例计算高度，否则使用默认比例
		if (videoHeight > 0 && !JniBridge.jle(videoWidth, videoHeight, 1020713857, -750725692, -1192890529)) {
			// The height scales with the container, using integer division: a 1920x1080 video in a
			// 1000 px container gives 1080*1000/1920 = 562.
			int calculatedHeight = videoHeight * containerWidth / videoWidth;
			params.width = containerWidth;
			params.height = calculatedHeight;
		} else {
			// -1 is the value of MATCH_PARENT, so the view spans its parent's width.
			int defaultWidth = -1;
			params.width = defaultWidth;
			int defaultHeight = JniBridge.j(JniBridge.h(containerWidth, ConstEncrypt.a(-514173752, -1238780022)),
					ConstEncrypt.a(-913704837, -1627775647));
			params.height = defaultHeight;
		}
	}
}
