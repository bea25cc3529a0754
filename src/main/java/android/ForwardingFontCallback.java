/*
 * Wraps another font callback so that a retrieved typeface is first applied to the given paint's
 * measure state through the TextAppearance and then forwarded to the delegate with its cached
 * flag; retrieval failures go straight to the delegate with the reason unchanged.
 */
package android;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

class ForwardingFontCallback extends TextAppearanceFontCallback {
	public final TextAppearance mTypefaceApplier;
	public final Context mContext;
	public final TextPaint mPaint;
	public final TextAppearanceFontCallback mDelegate;

	public ForwardingFontCallback(TextAppearance mTypefaceApplier, Context mContext, TextPaint mPaint,
								   TextAppearanceFontCallback mDelegate) {
		this.mTypefaceApplier = mTypefaceApplier;
		this.mContext = mContext;
		this.mPaint = mPaint;
		this.mDelegate = mDelegate;
	}

	@Override
	public final void onFontRetrieved(Typeface typeface, boolean isCached) {
		// Updating first means the paint already measures with the new typeface when the delegate
		// runs.
		mTypefaceApplier.updateTextPaintMeasureState(mContext, mPaint, typeface);
		mDelegate.onFontRetrieved(typeface, isCached);
	}

	@Override
	public final void onFontRetrievalFailed(int reason) {
		mDelegate.onFontRetrievalFailed(reason);
	}
}
