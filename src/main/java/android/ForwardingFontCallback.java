package android;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Applies the retrieved typeface to the paint before forwarding, so the delegate runs after the
 * paint is updated. Failures are forwarded unchanged.
 */
class ForwardingFontCallback extends FontRequestCallback {
	public final TypefaceApplier mTypefaceApplier;
	public final Context mContext;
	public final TextPaint mPaint;
	public final FontRequestCallback mDelegate;

	public ForwardingFontCallback(TypefaceApplier mTypefaceApplier, Context mContext, TextPaint mPaint,
								   FontRequestCallback mDelegate) {
		this.mTypefaceApplier = mTypefaceApplier;
		this.mContext = mContext;
		this.mPaint = mPaint;
		this.mDelegate = mDelegate;
	}

	@Override
	public final void onFontRetrieved(Typeface typeface, boolean isCached) {
		mTypefaceApplier.applyTypeface(mContext, mPaint, typeface);
		mDelegate.onFontRetrieved(typeface, isCached);
	}

	@Override
	public final void onFontRetrievalFailed(int reason) {
		mDelegate.onFontRetrievalFailed(reason);
	}
}
