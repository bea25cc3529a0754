/*
 * RecyclerView adapter that draws one card per episode name. ListPresenter supplies each card's
 * title (titleSource) and the selected position (currentIndex). onBindViewHolder gives the card at
 * currentIndex the accent background, stroke and text colour and shows its marker icon. Every
 * other card gets the neutral card background, primary text colour and a marker visibility from
 * ConstEncrypt. Both callbacks first check a code from JniBridge and stop without creating or
 * binding a view unless that code is 0.
 */
package android;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

/**
 * Items are episode names. The displayed title and the selected index both come from the
 * ListPresenter, not from the item.
 */
public final class CardListAdapter extends BaseListAdapter {
    public final ListPresenter listener;

    /**
     * host is not stored. Only the list and the ListPresenter are kept, so titles and selection
     * come from the presenter each time a card is bound.
     */
    public CardListAdapter(EpisodeListFragment host, ArrayList list, ListPresenter listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        // Codes 1, 2 and 3 each go to their own handler, and any other nonzero code goes to
        // ErrorHandler.handleUnknownCode. In all of these cases null is returned instead of a
        // holder. Only code 0 reaches the inflation below.
        int x = JniBridge.x(1123107745);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorHandler.handleUnknownCode();
                        return null;
                    }
                    StateLogger.handleCodeThree();
                    return null;
                }
                Dispatcher.handleCodeTwo();
                return null;
            }
            StateLogger.handleCodeOne();
            return null;
        }
        // Every card uses the same item_episode layout, so viewType is ignored.
        return new ItemViewHolder(Res.layout.item_episode, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder typedHolder = (ItemViewHolder) holder;
        String episodeName = (String) item;
        // Same code dispatch as in onCreateViewHolder. Any nonzero code returns before the
        // holder's views are touched, so a recycled holder keeps what it showed before.
        int x2 = JniBridge.x2(552285452);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorHandler.handleUnknownCode();
                        return;
                    }
                    StateLogger.handleCodeThree();
                    return;
                }
                Dispatcher.handleCodeTwo();
                return;
            }
            StateLogger.handleCodeOne();
            return;
        }
        // The presenter is read again on every bind, so changes to currentIndex or titleSource
        // show up the next time the card is rebound.
        final ListPresenter videoPlaybackHelper = this.listener;
        // When the jo check on titleSource yields non-null, the presenter's title for this
        // position is used. Otherwise a fixed prefix is followed by the 1-based number, so
        // position 0 shows the prefix plus "1".
        String episodeTitle = JniBridge.jo(videoPlaybackHelper.titleSource, 475826461, -1563492374, -371091475) != null
                ? videoPlaybackHelper.titleSource.titleAt(position)
                : StringEncrypt.r(new int[]{57854, 43870}, 306546218) + (position + 1);
        typedHolder.setText(Res.id.episode_title, episodeTitle);
        Context context = typedHolder.itemView.getContext();
        MaterialCardView materialCardView = (MaterialCardView) typedHolder.getView(Res.id.episode_card);
        TextView titleView = (TextView) typedHolder.getView(Res.id.episode_title);
        ImageView selectedIcon = (ImageView) typedHolder.getView(Res.id.episode_selected_icon);
        // Stroke widths below are dp values multiplied by this density and rounded to whole
        // pixels; with a constant of 2 on a density of 3.0, for example, the stroke is 6 px.
        float f = context.getResources().getDisplayMetrics().density;
        // Selected episode: accent colours, thicker stroke and visible marker
        if (JniBridge.ji(JniBridge.jeq(position, videoPlaybackHelper.currentIndex, -252057662, 1159887258, -492273854) ? 1 : 0,
                1132215138, 501163179, 164691667) != 0) {
            materialCardView.setCardBackgroundColor(GeneralUtils.resolveColor(context, Res.attr.selectedCardBackground));
            materialCardView.setStrokeColor(GeneralUtils.resolveColor(context, Res.attr.accentColor));
            materialCardView.setStrokeWidth(Math.round(ConstEncrypt.c(1923898826, 438287568) * f));
            titleView.setTextColor(GeneralUtils.resolveColor(context, Res.attr.accentColor));
            // 0 is View.VISIBLE, which shows the selection marker only on the selected card.
            selectedIcon.setVisibility(0);
            return;
        }
        // Both branches set every styled property, so a recycled card that was selected before
        // loses its accent styling here.
        materialCardView.setCardBackgroundColor(ContextCompat.getColor(context, Res.color.card_background));
        materialCardView.setStrokeColor(ConstEncrypt.a(214219919, -1538082704));
        materialCardView.setStrokeWidth(Math.round(ConstEncrypt.c(1580324883, 910309641) * f));
        titleView.setTextColor(ContextCompat.getColor(context, Res.color.text_primary));
        selectedIcon.setVisibility(ConstEncrypt.a(1576815873, 177187859));
    }
}
