/*
 * Shows a test's result text and a list of item names passed in the starting Intent, and lets the
 * user copy the names or close the screen. initData looks up the views, registers this activity as
 * the click listener for the copy and close buttons, and attaches a new ResultAdapter to the
 * RecyclerView. initViews then reads the two extras, so it relies on resultText and adapter having
 * been set by initData. onClick closes the activity or copies every held name to the clipboard,
 * each followed by a separator.
 */
package com.video.activity;

import android.DefaultFallbackHandler;
import android.FallbackHandler;
import android.FrameUtils;
import android.ResourceIds;
import android.ResultAdapter;
import android.ThrowUtils;
import android.ToastHelper;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class TestResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the names shown in the list; it is refilled in place from the Intent and read again
     * when copying, so the copied text matches what was submitted.
     */
    public final ArrayList selectedItems = new ArrayList<>();
    public ResultAdapter adapter;
    public TextView resultText;

    @Override
    public final int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_test_result;
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        // When the JniBridge.jo check on the Intent yields null, neither extra is read and the
        // text and list stay as set up.
        if (JniBridge.jo(intent, -1602497250, -581327865, 709988355) != null) {
            String results = intent.getStringExtra(StringEncrypt.r(new int[]{24879, 55490, 4928, 17417, 34274, 54764, 11220, 25359, 43363, 52907, 2278}, 1076999974));
            // An empty or missing text extra leaves resultText with its layout text.
            if (JniBridge.ji(TextUtils.isEmpty(results) ? 1 : 0, -330232757, -158805538, 1303002255) == 0) {
                this.resultText.setText(results);
            }
            ArrayList names = intent.getStringArrayListExtra(StringEncrypt.r(new int[]{24879, 55490, 4928, 17417, 34274, 54764, 11204, 25351, 43363, 52902, 2268, 17141, 62519, 46743, 25783}, 1076999974));
            // The list is cleared before adding, so a repeated call shows only the new names; an
            // empty or absent extra leaves the previous contents.
            if (JniBridge.jo(names, -1949033704, -641218708, 90193262) != null && JniBridge.ji(names.isEmpty() ? 1 : 0, -913537723, -1819700678, 225900133) == 0) {
                this.selectedItems.clear();
                this.selectedItems.addAll(names);
                // The same list instance is handed to the adapter each time.
                this.adapter.submitList(this.selectedItems, null);
            }
        }
    }

    @Override
    public final void initData() {
        // only a check result of 0 continues; every other result leaves through a fallback
        switch (JniBridge.x(602758388)) {
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 0:
                // The views are looked up only here, so initViews must run after this or its use
                // of resultText and adapter throws a NullPointerException.
                RecyclerView rv = (RecyclerView) findViewById(ResourceIds.ViewIds.recycler_view);
                this.resultText = (TextView) findViewById(ResourceIds.ViewIds.tv_result);
                TextView btnCopy = (TextView) findViewById(ResourceIds.ViewIds.tv_copy);
                ImageView btnClose = (ImageView) findViewById(ResourceIds.ViewIds.iv_close);
                btnCopy.setOnClickListener(this);
                btnClose.setOnClickListener(this);
                // A LinearLayoutManager built with just a context lays items out vertically.
                rv.setLayoutManager(new LinearLayoutManager(this));
                ResultAdapter resultAdapter = new ResultAdapter();
                this.adapter = resultAdapter;
                rv.setAdapter(resultAdapter);
                return;
            default:
                DefaultFallbackHandler.handle();
                return;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only under case 0; other results leave through the fallbacks.
        switch (JniBridge.x1(-434745176)) {
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 0:
                int id = v.getId();
                if (JniBridge.jeq(id, ResourceIds.ViewIds.iv_close, 1813640767, 1644950773, 1499587536)) {
                    finish();
                    return;
                } else if (JniBridge.jeq(id, ResourceIds.ViewIds.tv_copy, -1120426102, 215799379, -426209085)) {
                    ArrayList arrayList = this.selectedItems;
                    // Nothing is copied and no toast appears when the list is empty.
                    if (JniBridge.jo(arrayList, 857220614, 2097896911, 425761491) != null && JniBridge.ji(arrayList.isEmpty() ? 1 : 0, 1551981123, 466902604, 270984469) == 0) {
                        StringBuilder text = new StringBuilder();
                        Iterator it = arrayList.iterator();
                        while (JniBridge.ji(it.hasNext() ? 1 : 0, -1546475530, 474800616, -387078396) != 0) {
                            // Every name, the last included, is followed by the separator, so
                            // names a and b copy as a, separator, b, separator.
                            text.append((String) it.next()).append(StringEncrypt.r(new int[]{24896}, 1076999974));
                        }
                        FrameUtils.copyToClipboard(this, text.toString());
                        // A short toast confirms the copy.
                        ToastHelper.showShort(this, StringEncrypt.r(new int[]{15544, 33207, 16642, 5395, 5483, 33846, 28697, 12630, 64381, 17395, 28668}, 1076999974));
                        return;
                    }
                    return;
                } else {
                    // Clicks from any other view are ignored.
                    return;
                }
            default:
                DefaultFallbackHandler.handle();
                return;
        }
    }
}
