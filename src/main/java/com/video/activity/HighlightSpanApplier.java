/*
 * Sets a JsHighlightSpan over a matched range of the held Editable, choosing between two colours
 * by whether the match is a call.
 */
package com.video.activity;

import android.SpanCallback;
import android.text.Editable;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.regex.Pattern;

/**
 * SpanCallback: applies a {@link RuleAddApiActivity.JsHighlightSpan} to a matched character range.
 */
public final class HighlightSpanApplier implements SpanCallback {

    public final Editable editable;

    public HighlightSpanApplier(Editable editable) {
        this.editable = editable;
    }

    @Override
    public final void apply(int start, int end, boolean isCall) {
        Pattern[] patterns = RuleAddApiActivity.HIGHLIGHT_PATTERNS;
        int colorKey;
        int colorXor;
        // isCall picks one of two key pairs; the chosen pair is passed to ConstEncrypt.a to get
        // the span colour.
        if (JniBridge.ji(isCall ? 1 : 0, 921846092, -542999184, -1104945882) != 0) {
            colorKey = -1072314453;
            colorXor = 1760798211;
        } else {
            colorKey = 1809539133;
            colorXor = -1017545813;
        }
        int color = ConstEncrypt.a(colorKey, colorXor);
        RuleAddApiActivity.JsHighlightSpan jsHighlightSpan = new RuleAddApiActivity.JsHighlightSpan(color);
        int flags = ConstEncrypt.a(939724853, 1869672718);
        // Each call adds a fresh span over start to end; spans already on that range stay in
        // place.
        this.editable.setSpan(jsHighlightSpan, start, end, flags);
    }

}
