/*
 * A view that only carries data: its constructor reads text, an icon drawable and a layout
 * resource id from XML attributes via Material's TabItem styleable, and it adds no drawing of its
 * own.
 */
package android;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

public class TextIconView extends View {
	public final CharSequence text;

	public final Drawable icon;

	public final int iconResId;

	public TextIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
		final TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, com.google.android.material.R.styleable.TabItem);

		this.text = a.getText(com.google.android.material.R.styleable.TabItem_android_text);

		this.icon = a.getDrawable(com.google.android.material.R.styleable.TabItem_android_icon);

		// Gives 0 when no layout attribute is set. Every value must be read before recycle, after
		// which the array must not be used.
		this.iconResId = a.getResourceId(com.google.android.material.R.styleable.TabItem_android_layout, 0);
		a.recycle();
	}
}
