/*
 * Lists the crash records held by CrashHandler. initData styles the system bars and wires the back
 * and action views through ListClickDispatcher modes 0 and 1. It then looks up the list and empty
 * views and calls loadRecords. loadRecords splits each string in CrashHandler.logs on a
 * one-element separator with a limit of five and turns each five-part result into a LogEntry.
 * Strings without the separator, or with fewer parts, are skipped. With no entries the list is
 * hidden and the empty view shown; otherwise the reverse happens and a new CrashRecordAdapter is
 * attached.
 */
package com.video.app.crash;

import android.ThemeManager;
import android.SplitMatcher;
import android.FallbackHandler;
import android.ListClickDispatcher;
import android.DelimitedRangeIterator;
import android.CharSequenceIterable;
import android.ResourceIds;
import android.StepRange;
import android.RecordItemCallback;
import android.IndexRange;
import android.ClassMatcher;
import android.ArrayUtils;
import android.SequenceIterable;
import android.CrashRecordAdapter;
import android.CollectionUtils2;
import android.FallbackHandler2;
import android.CrashHandler;
import android.LogEntry;
import android.ThrowUtils;
import android.view.View;
import android.widget.TextView;
import android.SystemBarsController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** 崩溃日志列表页面 */
public final class CrashRecordListActivity extends BaseActivity {
    public static final int STATE_NONE;

    /**
     * These view fields stay null until initData fills them; loadRecords tests each one through jo
     * before using it.
     */
    public RecyclerView recyclerView;
    public TextView emptyView;
    public CrashRecordAdapter adapter;

    static {
        STATE_NONE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_crash_record_list;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        int darkMode = ThemeManager.isNightModeOn(this) ? 1 : 0;
        SystemBarsController barsController = SystemBarsController.fromActivity(this);
        barsController.resetStatusColor();
        barsController.setLightStatusBars(JniBridge.ji(darkMode, -487589085, -307605773, 1479955658) == 0);
        barsController.applyBarStyle();
        findViewById(ResourceIds.ViewIds.btn_back).setOnClickListener(new ListClickDispatcher(this, 0));
        ((TextView) findViewById(ResourceIds.ViewIds.tv_title)).setText(StringEncrypt.r(new int[]{7433, 38739, 47598, 14916}, 111068348));
        TextView textView = (TextView) findViewById(ResourceIds.ViewIds.tv_action);
        textView.setText(StringEncrypt.r(new int[]{4424, 26936, 23643, 62325}, 111068348));
        textView.setOnClickListener(new ListClickDispatcher(this, 1));
        this.recyclerView = (RecyclerView) findViewById(ResourceIds.ViewIds.recycler_view);
        this.emptyView = (TextView) findViewById(ResourceIds.ViewIds.tv_empty);
        RecyclerView rv = this.recyclerView;
        if (JniBridge.jo(rv, 2050844140, 1997831076, 1515913042) != null) {
            applyInsetPadding(ConstEncrypt.a(-1011848843, -1799124891), rv);
        }
        // Must follow the findViewById calls above, because loadRecords reads recyclerView and
        // emptyView.
        loadRecords();
    }

    /**
     * 加载崩溃日志记录
     */
    public final void loadRecords() {
        // Only case 0 goes on to load records; other values call ThrowUtils or fallback helpers
        // and return without touching the views.
        switch (JniBridge.x1(327179359)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwDefault();
                return;
            case 2:
                FallbackHandler.onFallback();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.onFallback();
                return;
        }
        // Reads the log strings through ArrayUtils.toList and builds a fresh list of entries on
        // each call.
        Iterable records = (Iterable) ArrayUtils.toList(((CrashHandler) CrashHandler.instance.getValue()).logs);
        ArrayList arr = new ArrayList<>();
        Iterator it = records.iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, -1334960152, -689073956, 837840430) != 0) {
            String str = (String) it.next();
            // Records are split only when ClassMatcher.contains finds the separator in them.
            int hasSeparator = JniBridge.ji(ClassMatcher.contains(str, StringEncrypt.r(new int[]{16425}, 111068348), false) ? 1 : 0, -624867926, 789856288, -1566120816);
            LogEntry entry = null;
            if (hasSeparator != 0) {
                String[] strArr = {StringEncrypt.r(new int[]{16425}, 111068348)};
                String separator = strArr[0];
                List parts;
                // 按分隔符最多拆分为五段
                if (separator.length() == 0) {
                    ClassMatcher.checkLimit(5);
                    List separators = Arrays.asList(strArr);
                    CharSequenceIterable ranges = new CharSequenceIterable(str, 5, new SplitMatcher(3, separators));
                    SequenceIterable rangeIterable = new SequenceIterable(1, ranges);
                    ArrayList pieces = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(rangeIterable, 10));
                    parts = pieces;
                    Iterator rangeIterator = rangeIterable.iterator();
                    while (true) {
                        DelimitedRangeIterator iterator = (DelimitedRangeIterator) rangeIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        StepRange range = (IndexRange) iterator.next();
                        // IndexRange bounds are inclusive, so last + 1 is passed as the exclusive
                        // end of subSequence.
                        pieces.add(str.subSequence(range.first, range.last + 1).toString());
                    }
                } else {
                    parts = ClassMatcher.split(5, str, separator);
                }
                // Records that split into fewer parts produce no entry. Otherwise the first five
                // parts and the whole raw string go into the LogEntry.
                if (JniBridge.jge(parts.size(), 5, 1794119483, -1542244765, -1718566846)) {
                    entry = new LogEntry((String) parts.get(0), (String) parts.get(1), (String) parts.get(2), (String) parts.get(3), (String) parts.get(4), str);
                }
            }
            // entry stays null for skipped records, so only parsed records reach the list.
            if (JniBridge.jo(entry, -259196581, -963752585, 1634817334) != null) {
                arr.add(entry);
            }
        }
        if (JniBridge.ji(arr.isEmpty() ? 1 : 0, -600553000, 15020769, -1952277981) != 0) {
            View listView = this.recyclerView;
            if (JniBridge.jo(listView, 1556375446, -722160032, -549244692) != null) {
                // The hiding visibility value comes from ConstEncrypt, while the 0 passed below is
                // View.VISIBLE.
                listView.setVisibility(ConstEncrypt.a(-1816854801, -993583107));
            }
            View empty = this.emptyView;
            if (JniBridge.jo(empty, 1709628560, -1036296923, -257007441) != null) {
                empty.setVisibility(0);
                return;
            }
        } else {
            View empty = this.emptyView;
            if (JniBridge.jo(empty, 98237353, -1258980314, -430152043) != null) {
                empty.setVisibility(ConstEncrypt.a(872393493, 1686915591));
            }
            View listView = this.recyclerView;
            if (JniBridge.jo(listView, -1981385499, 1092030521, -1618836026) != null) {
                listView.setVisibility(0);
            }
            // A new adapter is created on every non-empty load, and RecordItemCallback mode 3 is
            // bound to this activity.
            this.adapter = new CrashRecordAdapter(arr, new RecordItemCallback(3, this));
            RecyclerView rv = this.recyclerView;
            if (JniBridge.jo(rv, 1942736610, -1112662741, -1726598445) != null) {
                rv.setLayoutManager(new LinearLayoutManager(this));
            }
            RecyclerView rv2 = this.recyclerView;
            if (JniBridge.jo(rv2, 1599814023, 2079921269, 1943129320) != null) {
                rv2.setAdapter(this.adapter);
            }
        }
    }
}
