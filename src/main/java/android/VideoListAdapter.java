/*
 * Renders a RecyclerView list of EpisodeInfo items on top of BaseListAdapter, starting from an
 * empty ArrayList. createViewHolder makes a FilmViewHolder from the videoListItem layout, and
 * bindViewHolder fills each row's cover, title, expiry styling, current-item marker, count,
 * season-tinted name, season detail, subtitle and bottom marker. An item counts as current when
 * AppConfig2 is enabled with a non-empty url equal to the item's link, and that flag drives
 * several of the views. A position set through setHighlightPosition gets an entrance setup
 * whenever it is bound.
 */
package android;

import android.AppRes.ColorIds;
import android.AppRes.DrawableIds;
import android.AppRes.LayoutIds;
import android.AppRes.ViewIds;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class VideoListAdapter extends BaseListAdapter {

    /**
     * Holds a single id, the same itemMarker view that bindViewHolder shows or hides.
     */
    public static final int[] VIEW_IDS = { ViewIds.itemMarker };
    /**
     * -1 means no highlight; bindViewHolder only acts on values of 0 or more.
     */
    public int highlightPosition = -1;
    public ClickDispatcher3 listener;
    public final int itemLayoutId;

    public VideoListAdapter() {
        super(new ArrayList<>());
        this.itemLayoutId = LayoutIds.videoListItem;
    }

    /**
     * Only records the position; the effect appears the next time that position is bound, so the
     * caller has to get it rebound.
     */
    public final void setHighlightPosition(int position) {
        // Runtime integrity check: any state other than 0 aborts the call.
        switch (JniBridge.x2(774787000)) {
            case 0:
                break;
            case 1:
                IntegrityFailures.onCheckFailed();
                return;
            case 2:
                IntegrityAbort.abort();
                return;
            case 3:
                IntegrityFailures.onCheckCorrupted();
                return;
            default:
                IntegrityFallback.fail();
                return;
        }
        this.highlightPosition = position;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        switch (JniBridge.x1(-763599818)) {
            case 0:
                break;
            case 1:
                IntegrityFailures.onCheckFailed();
                return null;
            case 2:
                IntegrityAbort.abort();
                return null;
            case 3:
                IntegrityFailures.onCheckCorrupted();
                return null;
            default:
                IntegrityFallback.fail();
                return null;
        }
        return new FilmViewHolder(itemLayoutId, parent);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        // Callers must pass a FilmViewHolder and EpisodeInfo data, or the casts throw
        // ClassCastException.
        FilmViewHolder fvh = (FilmViewHolder) holder;
        EpisodeInfo item = (EpisodeInfo) data;
        View itemView = fvh.itemView;

        // The highlight test uses the holder's current binding-adapter position, and
        // highlightPosition is never reset here, so every rebind of that position puts the item
        // back to the start state before ViewTask(itemView, 6) runs.
        if (highlightPosition >= 0 && JniBridge.jeq(fvh.getBindingAdapterPosition(), highlightPosition,
                150407447, 358541175, 1255804794)) {
            itemView.setScaleX(ConstEncrypt.c(-1128713128, -715961128));
            itemView.setScaleY(ConstEncrypt.c(-102890309, -1875608517));
            itemView.setAlpha(0.0f);
            itemView.setRotation(ConstEncrypt.c(-1355698552, -1191030894));
            ViewTask runnable = new ViewTask(itemView, 6);
            // View.post queues the task on the UI thread after the current pass, so it sees the
            // start values set above.
            itemView.post(runnable);
        }

        // An empty url sets the placeholder directly, so a recycled holder never keeps the
        // previous item's cover.
        String imageUrl = item.imageUrl();
        if (JniBridge.ji(TextUtils.isEmpty(imageUrl) ? 1 : 0, 448007381, 1628273027, 751473740) == 0) {
            ImageLoader.loadImageWithPlaceholder(this.getContext(), imageUrl, DrawableIds.coverPlaceholder,
                    (ImageView) fvh.findView(ViewIds.itemCover));
        } else {
            fvh.setPlaceholder(ViewIds.itemCover, DrawableIds.coverPlaceholder);
        }

        String title = item.getTitle();
        // An empty title is replaced with a fixed fallback string before it is shown.
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 2088382491, 1915041694, 1496114847) != 0) {
            title = StringEncrypt.r(new int[] { 38257, 11187, 49432, 33096 }, 672258358);
        }
        boolean isExpired = AuthSession.isTimeExpired(item.getExpireTime());

        TextView titleView = (TextView) fvh.findView(ViewIds.itemTitle);
        titleView.setText(title);
        ViewStyles.applyExpiredStyle(titleView, isExpired);

        // currentUrl stays null unless AppConfig2 is enabled and its url is non-empty, so no item
        // is marked current otherwise.
        String currentUrl;
        if (JniBridge.ji(AppConfig2.enabled ? 1 : 0, 699298288, -1708614579, -453702489) != 0
                && JniBridge.ji(TextUtils.isEmpty(AppConfig2.url) ? 1 : 0, -1337731058, -773366820, 920085192) == 0) {
            currentUrl = AppConfig2.url;
        } else {
            currentUrl = null;
        }
        Object checkedUrl = JniBridge.jo(currentUrl, -970779797, 1568450696, -869508359);
        // equals is called on currentUrl, so a null item link only yields false. Example: url
        // equal to the link gives 1; a different link, or a null currentUrl, gives 0.
        int isCurrent = checkedUrl != null
                && JniBridge.ji(currentUrl.equals(item.getLink()) ? 1 : 0, -1282596383, -612718794, 1065641933) != 0
                ? 1 : 0;
        View arrow = fvh.findView(ViewIds.itemCurrentMark);
        // 0 is VISIBLE; non-current rows get a ConstEncrypt visibility value instead.
        arrow.setVisibility(JniBridge.ji(isCurrent, -1457116074, -1387671086, 1394351262) != 0 ? 0
                : ConstEncrypt.a(-496286148, -1256675538));
        fvh.setVisibleFlag(ViewIds.itemExpiredMark, isExpired);

        TextView countView = (TextView) fvh.findView(ViewIds.itemCount);
        countView.setText(CountFormatter.format(item.getCount()));
        countView.setVisibility(0);
        // The count is styled active when the item is either current or expired.
        ViewStyles.setActive(countView, JniBridge.ji(isCurrent, 1538165353, 1064020445, 867615406) != 0
                || JniBridge.ji(isExpired ? 1 : 0, -1774383683, 959970466, -126283771) != 0);

        TextView title2View = (TextView) fvh.findView(ViewIds.itemName);
        int accentColor = this.getContext().getColor(ColorIds.seasonHighlight);

        // For a non-empty season the name line becomes prefix + season + separator + name, with
        // the accent color over offsets 0 to 3 and over 3 to endIndex, bold from 3 to endIndex;
        // setSpan throws if endIndex passes the text length.
        if (JniBridge.ji(TextUtils.isEmpty(item.getSeason()) ? 1 : 0, -829131553, -1213049078, 777372367) == 0) {
            StringBuilder builder = new StringBuilder()
                    .append(StringEncrypt.r(new int[] { 37008, 9907, 46096 }, 672258358)).append(item.getSeason());
            String seasonLabel = ToastHelper2.newBuilder(MessageBuilder.appendAndBuild(new int[] { 14676 }, 672258358, builder))
                    .append(item.getName()).toString();
            SpannableString seasonSpan = new SpannableString(seasonLabel);
            seasonSpan.setSpan(new ForegroundColorSpan(accentColor), 0, 3,
                    ConstEncrypt.a(421882215, 1314293852));
            int endIndex = JniBridge.f(3, item.getSeason().length());
            seasonSpan.setSpan(new ForegroundColorSpan(accentColor), 3, endIndex,
                    ConstEncrypt.a(-382005687, -1102516366));
            seasonSpan.setSpan(new StyleSpan(1), 3, endIndex,
                    ConstEncrypt.a(407902471, 1327757372));
            title2View.setText(seasonSpan);
        } else {
            title2View.setText(item.getName());
        }

        TextView seasonLabel2 = (TextView) fvh.findView(ViewIds.itemSeasonDetail);
        // The detail line appears only when both season and detail are non-empty; it reads season
        // + separator + detail with the season part in bold, and in every other case it is hidden
        // with a ConstEncrypt visibility value.
        if (JniBridge.ji(TextUtils.isEmpty(item.getSeason()) ? 1 : 0, 494923799, 536255812, 1442483273) == 0
                && JniBridge.ji(TextUtils.isEmpty(item.getDetail()) ? 1 : 0, 2098328046, 1882041557, 1515174945) == 0) {
            seasonLabel2.setVisibility(0);
            String season = item.getSeason();
            String detail = ToastHelper2.newBuilder(season).append(StringEncrypt.r(new int[] { 14676 }, 672258358))
                    .append(item.getDetail()).toString();
            SpannableString detailSpan = new SpannableString(detail);
            detailSpan.setSpan(new StyleSpan(1), 0, season.length(),
                    ConstEncrypt.a(1057737826, 1752706393));
            seasonLabel2.setText(detailSpan);
        } else {
            seasonLabel2.setVisibility(ConstEncrypt.a(1537907388, 215579566));
        }

        // An empty subtitle is replaced by StringEncrypt.r of an empty array, so the view always
        // receives a value.
        fvh.setText(ViewIds.itemSubtitle,
                JniBridge.ji(TextUtils.isEmpty(item.getSubtitle()) ? 1 : 0, -563181101, -2042285319, 257448496) != 0
                ? StringEncrypt.r(new int[0], 672258358) : item.getSubtitle());

        // The bottom marker shows (0) when the item is current or AppConfig2.selectedKey equals a
        // fixed string, and is hidden otherwise; a null selectedKey compares as not equal.
        View dividerBottom = fvh.findView(ViewIds.itemMarker);
        int isSelectedKey = StringEncrypt.r(new int[] { 50723, 32735, 46168, 58142, 8942, 29390, 36037, 50188, 3700 }, 672258358)
                .equals(AppConfig2.selectedKey) ? 1 : 0;
        dividerBottom.setVisibility(JniBridge.ji(isCurrent, 427226425, 1585105681, 276815666) == 0
                && JniBridge.ji(isSelectedKey, 1510567844, -1661224335, -1853803313) == 0
                ? ConstEncrypt.a(1921956405, 637360935) : 0);
    }
}
