/*
 * Binds CardItem objects into RecyclerView rows through the BaseListAdapter hooks
 * createViewHolder, bindItem and bindPayloads. The two hooks that build or fully bind a row first
 * ask JniBridge for a status code and do their work only when it is 0. bindItem fills the cover,
 * subtitle, label, detail, badges, count, status icon and up to two episode lines, and switches
 * between two layouts on whether isLocked() returns 0. bindPayloads takes a shorter path that only
 * refreshes the count and the play icon when the first payload is a Boolean. selectedPosition
 * starts an entrance effect on one row, and buildTitle formats each episode line.
 */
package android;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CardAdapter extends BaseListAdapter {
    public static final int[] highlightIds = {ResourceIds.ViewIds.primaryIcon, ResourceIds.ViewIds.countView, ResourceIds.ViewIds.statusIcon, ResourceIds.ViewIds.moreText, ResourceIds.ViewIds.episodeLayout};
    /**
     * Layout that ItemViewHolder inflates for every row; it is fixed at construction.
     */
    public final int layoutResId;
    /**
     * Adapter position whose row starts the entrance effect when bound; -1 from the constructor,
     * or any negative value, turns the effect off.
     */
    public int selectedPosition;
    public ClickDispatcher3 binder;

    public CardAdapter(int layoutResId) {
        // Starts with an empty item list, so the adapter shows nothing until BaseListAdapter is
        // given data.
        super(new ArrayList());
        this.layoutResId = layoutResId;
        this.selectedPosition = -1;
    }

    /**
     * Returns null instead of a holder for any nonzero JniBridge.x1 code: 1, 2 and 3 each go to
     * their own handler, and every other value goes to CheckFallback.
     */
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        // native integrity check; any nonzero code aborts
        int check = JniBridge.x1(1578430711);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.onUnexpectedCode();
                        return null;
                    }
                    GuardActions.onCheckCodeThree();
                    return null;
                }
                CheckResponder.onCheckCodeTwo();
                return null;
            }
            GuardActions.onCheckCodeOne();
            return null;
        }
        // Code 0 only: inflate layoutResId into a new holder attached to parent.
        return new ItemViewHolder(layoutResId, parent);
    }

    /**
     * Runs two status checks, x1 and then x2, with the same routing; only when both return 0 is
     * the row bound, otherwise the holder keeps the content it already had.
     */
    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        // native integrity checks; any nonzero code aborts binding
        int check = JniBridge.x1(-2093511656);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.onUnexpectedCode();
                        return;
                    }
                    GuardActions.onCheckCodeThree();
                    return;
                }
                CheckResponder.onCheckCodeTwo();
                return;
            }
            GuardActions.onCheckCodeOne();
            return;
        }
        // The casts sit between the two checks, so a holder or item of the wrong type throws
        // ClassCastException only after x1 has passed.
        ItemViewHolder vh = (ItemViewHolder) holder;
        CardItem card = (CardItem) item;
        int secondCheck = JniBridge.x2(911889029);
        if (secondCheck != 0) {
            if (secondCheck != 1) {
                if (secondCheck != 2) {
                    if (secondCheck != 3) {
                        CheckFallback.onUnexpectedCode();
                        return;
                    }
                    GuardActions.onCheckCodeThree();
                    return;
                }
                CheckResponder.onCheckCodeTwo();
                return;
            }
            GuardActions.onCheckCodeOne();
            return;
        }
        // Holders are reused across positions, so every bind makes the row visible again.
        vh.itemView.setVisibility(View.VISIBLE);
        // Applies only when selectedPosition is non-negative and matches this holder's binding
        // position, e.g. selectedPosition 3 on row 3; the row gets starting scale, rotation and
        // alpha 0, then ViewTask(itemView, 5) is posted to run later on the view's queue.
        if (selectedPosition >= 0 && vh.getBindingAdapterPosition() == selectedPosition) {
            View itemView = vh.itemView;
            itemView.setScaleX(ConstEncrypt.c(560223408, 1217276976));
            itemView.setScaleY(ConstEncrypt.c(819239310, 1497293070));
            itemView.setAlpha(0.0F);
            itemView.setRotation(ConstEncrypt.c(-1479102785, -1310371931));
            itemView.post(new ViewTask(itemView, 5));
        }
        // From here on card must be non-null; a null item throws NullPointerException before any
        // view is filled.
        Objects.requireNonNull(card);
        String title = card.getTitle();
        String subtitle = card.getSubtitle();
        // Highlighted cards can take their title and subtitle from the shared AppConfig2.override,
        // field by field: an empty override title keeps the card's own title, while a non-empty
        // override subtitle still replaces the card's subtitle.
        if (card.isHighlighted() && AppConfig2.override != null) {
            if (!TextUtils.isEmpty(AppConfig2.override.getTitle())) {
                title = AppConfig2.override.getTitle();
            }
            if (!TextUtils.isEmpty(AppConfig2.override.getSubtitle())) {
                subtitle = AppConfig2.override.getSubtitle();
            }
        }
        // title is passed to ImageLoader as the source for the cover; an empty title puts the
        // placeholder drawable in directly.
        if (!TextUtils.isEmpty(title)) {
            ImageLoader.loadImageWithPlaceholder(getContext(), title, ResourceIds.DrawableIds.placeholder, (ImageView) vh.findView(ResourceIds.ViewIds.coverImage));
        } else {
            vh.setImageRes(ResourceIds.ViewIds.coverImage, ResourceIds.DrawableIds.placeholder);
        }
        // Computed once and reused for subtitle styling, the status badge and the active state of
        // the status text.
        boolean expired = AuthSession.isTimeExpired(card.getExpiry());
        TextView subtitleView = (TextView) vh.findView(ResourceIds.ViewIds.subtitleView);
        // An empty subtitle falls back to a fixed string from StringEncrypt.
        subtitleView.setText(TextUtils.isEmpty(subtitle) ? StringEncrypt.r(new int[]{2839, 46549, 24446, 7982}, 1044820281) : subtitle);
        ViewStyles.applyExpiredStyle(subtitleView, expired);
        // An empty description falls back to a fixed string, and bindLabel also receives the
        // isLocked() value for styling.
        String labelText = TextUtils.isEmpty(card.getDescription()) ? StringEncrypt.r(new int[]{16042, 33848, 41362, 63139, 48321, 41690, 28683, 2099, 62917}, 1044820281) : card.getDescription();
        ViewStyles.bindLabel((TextView) vh.findView(ResourceIds.ViewIds.labelView), labelText, card.isLocked());
        vh.setText(ResourceIds.ViewIds.detailView, TextUtils.isEmpty(card.getDetail()) ? StringEncrypt.r(new int[0], 1044820281) : card.getDetail());
        // compactMode is true when isLocked() returns 0; it chooses between the small-badge layout
        // and the full layout with status text, count, icons and episodes.
        boolean compactMode = card.isLocked() == 0;
        View countBadge = vh.findView(ResourceIds.ViewIds.countBadge);
        View statusBadge = vh.findView(ResourceIds.ViewIds.statusBadge);
        View countBadgeSmall = vh.findView(ResourceIds.ViewIds.countBadgeSmall);
        View statusBadgeSmall = vh.findView(ResourceIds.ViewIds.statusBadgeSmall);
        TextView statusText = (TextView) vh.findView(ResourceIds.ViewIds.statusText);
        // All five badge and status views are first reset to fixed ConstEncrypt visibility values,
        // so state from a previous item on a reused holder does not carry over; the branches below
        // then turn on only what this card needs.
        countBadge.setVisibility(ConstEncrypt.a(-484228262, -1269783992));
        statusBadge.setVisibility(ConstEncrypt.a(-596336209, -1962458947));
        countBadgeSmall.setVisibility(ConstEncrypt.a(1834700896, 975745394));
        statusBadgeSmall.setVisibility(ConstEncrypt.a(-1919206712, -622273574));
        statusText.setVisibility(ConstEncrypt.a(2115610402, 694830640));
        // The compact layout shows the two small badges, and the full layout shows the status text
        // formatted by CountFormatter.
        if (compactMode) {
            countBadgeSmall.setVisibility(View.VISIBLE);
            statusBadgeSmall.setVisibility(View.VISIBLE);
        } else {
            statusText.setText(CountFormatter.format(card.getStatus()));
            statusText.setVisibility(View.VISIBLE);
        }
        // These badges do not depend on compactMode: a highlighted card shows countBadge, an
        // expired card shows statusBadge, and a card can show both.
        if (card.isHighlighted()) {
            countBadge.setVisibility(View.VISIBLE);
        }
        if (expired) {
            statusBadge.setVisibility(View.VISIBLE);
        }
        // statusText is shown only in the full layout; it is marked active when the card is
        // highlighted or expired.
        if (!compactMode) {
            ViewStyles.setActive(statusText, card.isHighlighted() || expired);
        }
        View primaryIcon = vh.findView(ResourceIds.ViewIds.primaryIcon);
        View countView = vh.findView(ResourceIds.ViewIds.countView);
        View statusIcon = vh.findView(ResourceIds.ViewIds.statusIcon);
        // In the compact layout the icon and count views get ConstEncrypt visibility values, and
        // their text and images are left untouched.
        if (compactMode) {
            primaryIcon.setVisibility(ConstEncrypt.a(1807919410, 1018251296));
            countView.setVisibility(ConstEncrypt.a(-1294876837, -442343863));
            statusIcon.setVisibility(ConstEncrypt.a(-628793343, -1913224941));
        } else {
            primaryIcon.setVisibility(View.VISIBLE);
            countView.setVisibility(View.VISIBLE);
            vh.setText(ResourceIds.ViewIds.countView, String.valueOf(card.getCount()));
            View primaryIconView = vh.findView(ResourceIds.ViewIds.primaryIcon);
            // Scale is reset to 1 because bindPayloads animates this icon's scale, and a reused
            // view could otherwise keep the animated size.
            primaryIconView.setScaleX(1f);
            primaryIconView.setScaleY(1f);
            boolean playing = card.isPlaying();
            if (playing) {
                vh.setImageRes(ResourceIds.ViewIds.primaryIcon, ResourceIds.DrawableIds.iconActive);
            } else {
                vh.setImageRes(ResourceIds.ViewIds.primaryIcon, ResourceIds.DrawableIds.iconInactive);
            }
            // Calling equals on the fixed string means a null AppConfig2.currentId just gives
            // false instead of throwing.
            boolean selected = StringEncrypt.r(new int[]{22597, 57785, 10814, 32120, 48264, 60584, 4771, 23146, 36882}, 1044820281).equals(AppConfig2.currentId);
            // The status icon is shown for highlighted cards, or for any card when the selected
            // check matches.
            if (card.isHighlighted() || selected) {
                statusIcon.setVisibility(View.VISIBLE);
            } else {
                statusIcon.setVisibility(ConstEncrypt.a(-868204250, -1691115468));
            }
        }
        LinearLayout episodeLayout = (LinearLayout) vh.findView(ResourceIds.ViewIds.episodeLayout);
        TextView episodeTitle1 = (TextView) vh.findView(ResourceIds.ViewIds.episodeTitle1);
        TextView episodeTitle2 = (TextView) vh.findView(ResourceIds.ViewIds.episodeTitle2);
        TextView episodeCountLabel = (TextView) vh.findView(ResourceIds.ViewIds.episodeCountLabel);
        TextView moreText = (TextView) vh.findView(ResourceIds.ViewIds.moreText);
        if (compactMode) {
            episodeLayout.setVisibility(ConstEncrypt.a(1690365105, 867372451));
            moreText.setVisibility(ConstEncrypt.a(1101038393, 382951979));
        } else {
            List episodes = card.episodes;
            int episodeCount = card.episodeCount;
            // moreText is VISIBLE only when episodeCount is 0 or less; any positive count gives it
            // a ConstEncrypt value instead.
            moreText.setVisibility(episodeCount > 0 ? ConstEncrypt.a(-1383592444, -84152554) : View.VISIBLE);
            // A non-empty list shows up to two titled lines plus the count label; a null or empty
            // list with a positive count shows only the count label; otherwise the whole block
            // gets a ConstEncrypt visibility.
            if (episodes != null && !episodes.isEmpty()) {
                episodeLayout.setVisibility(View.VISIBLE);
                EpisodeInfo first = (EpisodeInfo) episodes.get(0);
                episodeTitle1.setVisibility(View.VISIBLE);
                episodeTitle1.setText(buildTitle(first));
                // The second line is used only when the list has at least two entries.
                if (episodes.size() > 1) {
                    EpisodeInfo second = (EpisodeInfo) episodes.get(1);
                    episodeTitle2.setVisibility(View.VISIBLE);
                    episodeTitle2.setText(buildTitle(second));
                } else {
                    episodeTitle2.setVisibility(ConstEncrypt.a(426869012, 1308778502));
                }
                // The label depends on episodeCount, not on the list size: e.g. a count of 7
                // builds text around the number 7 through ToastHelper2, while a count of 1 or 2
                // uses one fixed string.
                if (episodeCount > 2) {
                    episodeCountLabel.setVisibility(View.VISIBLE);
                    StringBuilder countBuilder = new StringBuilder();
                    ToastHelper2.appendNumber(new int[]{16333, 38611, 31550, 60913, 48321}, 1044820281, countBuilder, episodeCount);
                    ToastHelper2.appendAndShow(new int[]{22536, 34489, 31880, 9236, 48321, 60655}, 1044820281, countBuilder, episodeCountLabel);
                } else if (episodeCount > 0) {
                    episodeCountLabel.setVisibility(View.VISIBLE);
                    episodeCountLabel.setText(StringEncrypt.r(new int[]{16333, 38611, 41392, 7644, 48321, 60655}, 1044820281));
                } else {
                    episodeCountLabel.setVisibility(ConstEncrypt.a(-625778828, -1916748186));
                }
            } else if (episodeCount > 0) {
                // The two title views get ConstEncrypt values, so only the count label is forced
                // visible in this block.
                episodeLayout.setVisibility(View.VISIBLE);
                episodeTitle1.setVisibility(ConstEncrypt.a(684407871, 2142821677));
                episodeTitle2.setVisibility(ConstEncrypt.a(-1180263622, -287999448));
                episodeCountLabel.setVisibility(View.VISIBLE);
                if (episodeCount > 2) {
                    StringBuilder countBuilder = new StringBuilder();
                    ToastHelper2.appendNumber(new int[]{16333, 38611, 31550, 60913, 48321}, 1044820281, countBuilder, episodeCount);
                    ToastHelper2.appendAndShow(new int[]{22536, 34489, 31880, 9236, 48321, 60655}, 1044820281, countBuilder, episodeCountLabel);
                } else {
                    episodeCountLabel.setText(StringEncrypt.r(new int[]{16333, 38611, 41392, 7644, 48321, 60655}, 1044820281));
                }
            } else {
                episodeLayout.setVisibility(ConstEncrypt.a(294095544, 1190423466));
            }
        }
    }

    /**
     * Partial rebind: an empty payload list, or one whose first element is not a Boolean, falls
     * back to a full bindItem. Otherwise that Boolean is the playing flag, and only the count text
     * and play icon change, with no JniBridge check. A null card with a Boolean payload changes
     * nothing.
     */
    @Override
    public final void bindPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        CardItem card = (CardItem) item;
        if (payloads.isEmpty() || !(payloads.get(0) instanceof Boolean)) {
            bindItem(vh, position, card);
        } else if (card != null) {
            boolean playing = (Boolean) payloads.get(0);
            vh.setText(ResourceIds.ViewIds.countView, String.valueOf(card.getCount()));
            vh.setImageRes(ResourceIds.ViewIds.primaryIcon, playing ? ResourceIds.DrawableIds.iconActive : ResourceIds.DrawableIds.iconInactive);
            View icon = vh.findView(ResourceIds.ViewIds.primaryIcon);
            if (icon != null) {
                // Any running scale animation is cancelled first, so a new toggle starts from the
                // icon's current scale. Each branch then animates to ConstEncrypt scale and
                // duration values and ends with ViewTask, mode 3 when playing and 4 otherwise.
                icon.animate().cancel();
                if (playing) {
                    icon.animate().scaleX(ConstEncrypt.c(-1209537010, -549927975)).scaleY(ConstEncrypt.c(-586692387, -1244076790)).setDuration(ConstEncrypt.b(-465303477151340968L, 181229266368726990L)).withEndAction(new ViewTask(icon, 3)).start();
                } else {
                    icon.animate().scaleX(ConstEncrypt.c(-823678346, -1496997655)).scaleY(ConstEncrypt.c(177355683, 1655714108)).setDuration(ConstEncrypt.b(6452383436424461070L, -6736739140437386644L)).withEndAction(new ViewTask(icon, 4)).start();
                }
            }
        }
    }

    /**
     * Returns null when JniBridge.x1 is nonzero. Otherwise it builds the line from the name, then
     * the separator and duration if a duration is present, then the code through MessageBuilder,
     * and colors and bolds only the span from index 0 to the name's length; an empty name falls
     * back to a fixed string.
     */
    public final SpannableString buildTitle(EpisodeInfo episode) {
        // native integrity check; any nonzero code aborts
        int check = JniBridge.x1(1307903924);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.onUnexpectedCode();
                        return null;
                    }
                    GuardActions.onCheckCodeThree();
                    return null;
                }
                CheckResponder.onCheckCodeTwo();
                return null;
            }
            GuardActions.onCheckCodeOne();
            return null;
        }
        String name = TextUtils.isEmpty(episode.getName()) ? StringEncrypt.r(new int[]{2839, 46549, 24446, 7982}, 1044820281) : episode.getName();
        String code = TextUtils.isEmpty(episode.getCode()) ? StringEncrypt.r(new int[0], 1044820281) : episode.getCode();
        String displayName;
        if (!TextUtils.isEmpty(episode.getDuration())) {
            StringBuilder builder = ToastHelper2.builderOf(name).append(StringEncrypt.r(new int[]{22536, 46854, 29531, 32057}, 1044820281)).append(episode.getDuration());
            displayName = MessageBuilder.build(new int[]{42802}, 1044820281, builder, code);
        } else {
            StringBuilder builder = ToastHelper2.builderOf(name);
            displayName = MessageBuilder.build(new int[]{42802}, 1044820281, builder, code);
        }
        SpannableString span = new SpannableString(displayName);
        // Taken after the fallback, so for a name of 5 characters both spans cover indices 0 to 5
        // of the built text.
        int nameLen = name.length();
        span.setSpan(new ForegroundColorSpan(getContext().getColor(ResourceIds.ColorIds.titleColor)), 0, nameLen, ConstEncrypt.a(100378307, 1384663032));
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, nameLen, ConstEncrypt.a(659177876, 1882824879));
        return span;
    }
}
