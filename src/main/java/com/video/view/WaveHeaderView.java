package com.video.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.IndeterminateDrawable;

/** Header of PullDownRefreshLayout: a coloured wave band with a spinner shown while refreshing. */
public class WaveHeaderView extends FrameLayout {
    public final View waveView;
    public final ImageView spinnerView;
    public final Drawable spinner;

    public WaveHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        waveView = new View(context);
        addView(waveView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        spinnerView = new ImageView(context);
        spinnerView.setVisibility(INVISIBLE);
        addView(spinnerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        spinner = IndeterminateDrawable.createCircularDrawable(context, new CircularProgressIndicatorSpec(context, null));
    }

    public View getWaveView() {
        return waveView;
    }

    public void setWaveColor(int color) {
        waveView.setBackgroundColor(color);
    }

    /** Stops and hides the spinner so the next pull starts from a still header. */
    public void resetWave() {
        if (spinner instanceof Animatable) {
            ((Animatable) spinner).stop();
        }
        spinnerView.setVisibility(INVISIBLE);
    }
}
