/*
 * ImageView subclass whose size comes from ImageView.onMeasure, followed only by a JniBridge.jo
 * check.
 */
package com.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.video.app.utils.JniBridge;

public class CustomImageView extends ImageView {

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // All measuring is done by the superclass, so the measured width and height are
        // ImageView's.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (JniBridge.jo(null, 2104870587, 688039255, 50627318) != null) {
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            throw null;
        }
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
