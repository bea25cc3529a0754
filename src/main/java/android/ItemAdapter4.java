/*
 * Binds points-history records into list rows that all use one layout resource. Each bind first
 * runs JniBridge checks that can stop it early. It then fills the title, with a fixed text when
 * the title is empty, and a description that is shortened and prefixed. It hides a badge and shows
 * a signed score whose text color depends on its sign. The adapter hands BaseListAdapter an empty
 * ArrayList at construction, and each record reaches bindViewHolder as its Object argument.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter4
extends BaseListAdapter {
    public final int layoutRes;

    public ItemAdapter4(int layoutRes) {
        super((List) new ArrayList());
        this.layoutRes = layoutRes;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int viewType, Context context) {
        // Every view type inflates the same layoutRes, so viewType and context have no effect
        // here.
        return new ItemViewHolder(layoutRes, viewGroup);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object object) {
        // A nonzero result returns before any view is touched, so the holder keeps whatever it
        // showed for its previous item.
        int bindCheck = JniBridge.x2(1734993425);
        if (bindCheck != 0) {
            if (bindCheck != 1) {
                if (bindCheck != 2) {
                    if (bindCheck != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // These casts assume holders come from createViewHolder and items are
        // PointsHistory.Record. Any other item type throws ClassCastException.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        PointsHistory.Record record = (PointsHistory.Record) object;
        int recordCheck = JniBridge.x2(-1011354328);
        if (recordCheck != 0) {
            if (recordCheck != 1) {
                if (recordCheck != 2) {
                    if (recordCheck != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        String title = record.getTitle();
        // The title's emptiness flag passes through ji. A 0 result shows the record's title, and
        // any other result shows a fixed text from StringEncrypt.
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1617066622, -1636153398, -1452548946) == 0) {
            holder.setText(AppRes.ViewIds.title, title);
        } else {
            holder.setText(AppRes.ViewIds.title, StringEncrypt.r(new int[]{40408}, 1569180526));
        }
        String description = record.getDescription();
        // A nonzero result here returns after the title is already set, so the description, badge
        // and score keep their old values.
        int descriptionCheck = JniBridge.x(-66107400);
        if (descriptionCheck != 0) {
            if (descriptionCheck != 1) {
                if (descriptionCheck != 2) {
                    if (descriptionCheck != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        String shortDescription;
        // The description is shortened only when both ji results are 0. The first test is on its
        // emptiness and the second on equality with one fixed string. Otherwise the short text
        // comes from StringEncrypt with an empty array.
        if (JniBridge.ji(TextUtils.isEmpty(description) ? 1 : 0, -189935555, 1520127021, -112886518) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{48546, 1097, 53214, 39057}, 1569180526).equals(description) ? 1 : 0, -1993615572, 1752195972, -1238870606) == 0) {
            String replaced = description.replace(StringEncrypt.r(new int[]{48536}, 1569180526), StringEncrypt.r(new int[]{48620}, 1569180526));
            // One substring is replaced by another, and the text is cut to at most the
            // ConstEncrypt.a limit. Math.min keeps substring in range: with a limit of L and a
            // shorter text of length n, substring(0, n) keeps the whole text. trim runs after the
            // cut, so spaces exposed by the cut are dropped.
            shortDescription = replaced.substring(0, Math.min(ConstEncrypt.a(1576088710, 176346508), replaced.length())).trim();
        } else {
            shortDescription = StringEncrypt.r(new int[0], 1569180526);
        }
        String descriptionText;
        // An empty short text gets a fixed text. Otherwise MessageBuilder.appendText builds a
        // prefix followed by the short description.
        if (JniBridge.ji(TextUtils.isEmpty(shortDescription) ? 1 : 0, 1671032824, -466892746, -792607020) != 0) {
            descriptionText = StringEncrypt.r(new int[]{15995, 22506, 53128, 39133, 30993}, 1569180526);
        } else {
            descriptionText = MessageBuilder.appendText(new int[]{15995, 22506, 53128, 39133}, 1569180526, new StringBuilder(), shortDescription);
        }
        holder.setText(AppRes.ViewIds.description, descriptionText);
        // The badge is hidden on every bind, so a recycled row never keeps a badge from an earlier
        // item.
        holder.setVisible(AppRes.ViewIds.badge, false);
        int score = record.getScore();
        String scoreText;
        int color;
        // A positive score goes through ToastHelper2.appendNumber with a one-element prefix. A
        // negative score already carries its minus sign from String.valueOf, so -5 enters the
        // builder as "-5". Both get the same suffix from MessageBuilder.finish.
        if (score > 0) {
            StringBuilder builder = new StringBuilder();
            ToastHelper2.appendNumber(new int[]{48615}, 1569180526, builder, score);
            scoreText = MessageBuilder.finish(new int[]{50211, 22074}, 1569180526, builder);
            color = ContextCompat.getColor(holder.itemView.getContext(), AppRes.ColorIds.scorePositive);
        } else if (score < 0) {
            StringBuilder builder = new StringBuilder().append(String.valueOf(score));
            scoreText = MessageBuilder.finish(new int[]{50211, 22074}, 1569180526, builder);
            color = ContextCompat.getColor(holder.itemView.getContext(), AppRes.ColorIds.scoreDefault);
        } else {
            // Zero gets its own fixed text and the default color.
            scoreText = StringEncrypt.r(new int[]{48636, 32211, 40372}, 1569180526);
            color = ContextCompat.getColor(holder.itemView.getContext(), AppRes.ColorIds.scoreDefault);
        }
        holder.setText(AppRes.ViewIds.score, scoreText);
        // Color is reset on every bind along with the text, so a recycled row never shows the
        // previous item's color.
        holder.setTextColor(AppRes.ViewIds.score, color);
    }
}
