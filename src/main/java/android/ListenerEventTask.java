/*
 * Holds captured arguments for three callback forms in one object: analytics events through
 * invoke, a media-source load-started call through accept, and an episode sheet's item click
 * through onItemClick. Each constructor fills variant and the four shared fields with different
 * types. Each callback casts those fields back to the types its matching constructor stored, so
 * calling a callback that does not match how the object was built throws ClassCastException.
 */
package android;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;

public final class ListenerEventTask implements ListenerSet.Event, Consumer, OnItemClickListener {
    /**
     * In invoke, 0 selects the position-discontinuity path and any other value selects the
     * load-started path; the dialog constructor stores 3.
     */
    public final int variant;
    public final Object listenerTarget;
    public final Object contextOrListener;
    /**
     * Holds the discontinuity reason, the load callback int, or the sheet's selected state,
     * depending on the constructor.
     */
    public final int selectedState;
    public final Object data;

    public ListenerEventTask(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.variant = 0;
        this.listenerTarget = eventTime;
        this.selectedState = reason;
        this.contextOrListener = oldPosition;
        this.data = newPosition;
    }

    /**
     * The type argument becomes variant, so a caller that wants invoke's load-started path must
     * pass a value other than 0.
     */
    public ListenerEventTask(Object target, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int callbackId, int type) {
        this.variant = type;
        this.listenerTarget = target;
        this.contextOrListener = loadEventInfo;
        this.data = mediaLoadData;
        this.selectedState = callbackId;
    }

    public ListenerEventTask(EpisodeSheet dialog, EpisodeAdapter itemAdapter, int selectedState, TagAdapter adapter) {
        this.variant = 3;
        this.listenerTarget = dialog;
        this.contextOrListener = itemAdapter;
        this.selectedState = selectedState;
        this.data = adapter;
    }

    /**
     * Both overloads of each listener method are called, the shorter one first, so a listener that
     * implements either overload still receives the event.
     */
    @Override
    public final void invoke(Object listener) {
        int state = this.selectedState;
        Object second = this.data;
        Object first = this.contextOrListener;
        // The cast runs before the switch, so listenerTarget must be an EventTime in both
        // variants.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.listenerTarget;
        switch (this.variant) {
            default: {
                LoadEventInfo loadEventInfo = (LoadEventInfo) first;
                MediaLoadData mediaLoadData = (MediaLoadData) second;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
                analyticsListener.onLoadStarted(eventTime, loadEventInfo, mediaLoadData, state);
                return;
            }
            // Case 0 has no body and ends the switch, so control continues to the discontinuity
            // calls below it.
            case 0:
        }
        Player.PositionInfo positionInfo = (Player.PositionInfo) first;
        Player.PositionInfo positionInfo2 = (Player.PositionInfo) second;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.onPositionDiscontinuity(eventTime, state);
        analyticsListener.onPositionDiscontinuity(eventTime, positionInfo, positionInfo2, state);
    }

    /**
     * listenerTarget must be an EventDispatcher here. Its windowIndex and mediaPeriodId are
     * forwarded along with the stored load data and selectedState.
     */
    @Override
    public final void accept(Object listener) {
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.listenerTarget;
        LoadEventInfo loadEventInfo = (LoadEventInfo) this.contextOrListener;
        MediaLoadData mediaLoadData = (MediaLoadData) this.data;
        ((MediaSourceEventListener) listener).onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadEventInfo, mediaLoadData, this.selectedState);
    }

    @Override
    public final void onItemClick(BaseListAdapter headerAdapter, View view, int position) {
        EpisodeSheet dialog = (EpisodeSheet) this.listenerTarget;
        EpisodeAdapter itemAdapter = (EpisodeAdapter) this.contextOrListener;
        BaseListAdapter tagAdapter = (TagAdapter) this.data;
        // The selection changes only when JniBridge.ji returns 0 after being given 1 for a checked
        // clicked item and 0 otherwise.
        if (JniBridge.ji(((ItemState) itemAdapter.getItems().get(position)).isChecked() ? 1 : 0, 2090407089, 2038020672, 1385385963) == 0) {
            ((ItemState) itemAdapter.getItems().get(dialog.selectedIndex)).setChecked(false);
            // The item at the old selectedIndex was unchecked just before this assignment;
            // swapping those two steps would uncheck the newly clicked item instead.
            dialog.selectedIndex = position;
            ((ItemState) itemAdapter.getItems().get(position)).setChecked(true);
            // Two rows changed state, so the whole list is redrawn rather than a single row.
            itemAdapter.notifyDataSetChanged();
            int size = itemAdapter.getItems().size();
            // Gathers the entries that dialog.addItem builds for the chosen range, and the tag
            // adapter then shows them.
            ArrayList arrayList = new ArrayList<>();
            boolean isLast = JniBridge.jeq(position, JniBridge.g(size, 1), -565832131, -1336654339, 962704090);
            int state = this.selectedState;
            if (!isLast) {
                // Fill the page range that belongs to the selected position
                int index = ConstEncrypt.a(159011545, 1577694195) * position;
                while (true) {
                    int next = JniBridge.f(position, 1);
                    if (JniBridge.jge(index, ConstEncrypt.a(344950495, 1140615157) * next, 1776870479, -731560726, -352435777)) {
                        break;
                    }
                    dialog.addItem(arrayList, index, state);
                    index++;
                }
            } else {
                // Last position takes everything up to the end
                for (int index = JniBridge.h(position, ConstEncrypt.a(2054000068, 756968686)); !JniBridge.jge(index, dialog.items.size(),
                        1216002491, 812586074, 795233531); index++) {
                    dialog.addItem(arrayList, index, state);
                }
            }
            // submitList receives a null commit callback and a new list on every accepted click.
            tagAdapter.submitList(arrayList, null);
        }
    }
}
