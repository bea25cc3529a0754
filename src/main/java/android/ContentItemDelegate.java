/*
 * Binds section-header rows, setting a title TextView and a "more" view from each HeaderItem.
 * Items flagged fixedTitle get a fixed encoded title; both views show only when showMore is set,
 * and "more" then triggers ClickDispatcher5 with the presenter. Other items take their title from
 * the category group. There, "more" appears only when there is both a title and showMore, and it
 * launches Activity_CategoryMore with the group's id and title as extras. A null item or a
 * non-zero JniBridge check stops binding before any text or visibility is set.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_CategoryMore;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ContentItemDelegate extends ItemAdapterBase {
    /**
     * Handed to ClickDispatcher5 for the fixed-title "more" action.
     */
    public final ItemAdapter2 presenter;

    public ContentItemDelegate(ItemAdapter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemViewHolder(ResourceIds.LayoutIds.sectionHeader, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ItemViewHolder h = (ItemViewHolder) holder;
        HeaderItem el = (HeaderItem) item;
        if (JniBridge.jo(el, -699740138, -1702024767, 464787661) == null) return;

        ItemAdapter2 presenter = this.presenter;
        TextView titleTv = (TextView) h.getView(ResourceIds.ViewIds.titleText);
        View detailTv = h.getView(ResourceIds.ViewIds.moreButton);

        // showMore is captured once as 0 or 1 and reused for every visibility choice below.
        int isMain = el.showMore ? 1 : 0;

        // Native integrity check; any non-zero code aborts binding
        int check = JniBridge.x(-188827902);
        if (check != 0) {
            if (check == 1) {
                IntegrityHandler.handleCodeOne();
            } else if (check == 2) {
                IntegrityAbort.handleCodeTwo();
            } else if (check == 3) {
                IntegrityHandler.handleCodeThree();
            } else {
                IntegrityFallback.handleUnknownCode();
            }
            return;
        }

        if (JniBridge.ji(el.fixedTitle ? 1 : 0, -391433734, 2052417950, -980567682) != 0) {
            titleTv.setText(StringEncrypt.r(new int[] { 2280, 22998, 34218, 50853 }, -1420815908));
            // Without showMore, the fixed title keeps its space but its text is hidden (INVISIBLE,
            // not GONE).
            titleTv.setVisibility(JniBridge.ji(isMain, 407963992, 1592998511, 298963501) != 0
                    ? View.VISIBLE : View.INVISIBLE);
            // Without showMore, "more" takes a ConstEncrypt visibility and its listener is set to
            // null, so a recycled row never keeps an old click.
            detailTv.setVisibility(JniBridge.ji(isMain, 986202977, 1494834424, 883097219) == 0
                    ? ConstEncrypt.a(707327040, 2103121234) : View.VISIBLE);
            detailTv.setOnClickListener(JniBridge.ji(isMain, 65029902, 1140133666, 392603958) != 0
                    ? new ClickDispatcher5(20, presenter) : null);
            return;
        }

        CategoryFilmResponse.CategoryGroup dt = el.category;
        // hasTitle drops to 0 when the group is null or its title is empty. The title ternary then
        // takes the StringEncrypt value, so getTitle is never called on a null group.
        int hasTitle = 1;
        if (JniBridge.jo(dt, -285422150, 1853125787, -671393733) == null
                || JniBridge.ji(TextUtils.isEmpty(dt.getTitle()) ? 1 : 0, -457873476, -292774939, 1565138243) != 0) {
            hasTitle = 0;
        }
        titleTv.setText(JniBridge.ji(hasTitle, 1865965147, -1700906585, -1563064602) != 0
                ? dt.getTitle() : StringEncrypt.r(new int[0], -1420815908));
        titleTv.setVisibility(JniBridge.ji(hasTitle, 1145175566, 1433821944, 1178893804) != 0
                ? View.VISIBLE : View.INVISIBLE);
        // dt is captured by the click lambda, so each press opens the group this row was bound to.
        if (JniBridge.ji(hasTitle, 192722057, -1952340014, -676400575) != 0
                && JniBridge.ji(isMain, 387349472, 771278118, 1839030236) != 0) {
            detailTv.setVisibility(View.VISIBLE);
            // "More" opens the category's full list.
            detailTv.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), Activity_CategoryMore.class)
                    .putExtra(StringEncrypt.r(new int[]{57974, 23428, 36895, 51009, 1723, 22147, 43149, 57408, 10775, 19953, 35768}, 2133715914), dt.getId())
                    .putExtra(StringEncrypt.r(new int[]{57974, 23428, 36895, 51009, 1723, 22147, 43149, 57408, 10775, 19948, 35765, 49586, 30573, 13790}, 2133715914), dt.getTitle())));
            return;
        }
        // Every other case hides "more" through a ConstEncrypt constant and clears its listener,
        // so a recycled row never keeps a stale category click.
        detailTv.setVisibility(ConstEncrypt.a(-41420884, -1426843970));
        detailTv.setOnClickListener(null);
    }
}
