/*
 * Adapter for a row of text titles whose scale, stroke width and colour follow a weight from 0 to
 * 1. bindViewHolder sets each title's text and visibility from its SearchItem, then applies weight
 * 1 to selectedPosition and weight 0 to every other position. updatePage forwards scroll offsets
 * to PageScrollHelper, and updateItemScale applies any given weight to an attached holder.
 * scrollItem hands a bounded position to ItemScrollHelper. Several entry points first run a
 * JniBridge check and return without touching views when it reports a non-zero state.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.BoldTextView;

import java.util.ArrayList;
import java.util.List;

public final class CarouselAdapter extends BaseListAdapter {
    /**
     * Passed to applyTextColor as the blend factor between the fixed base colours and the theme
     * colours.
     */
    public float selectedAlpha;
    /**
     * bindViewHolder compares each holder's position with this value through JniBridge.jeq to pick
     * weight 1 or 0.
     */
    public int selectedPosition;
    /**
     * Handed to every ItemViewHolder on creation; the adapter itself never branches on it.
     */
    public final int itemStyle;
    public java.util.function.IntConsumer onItemSelectListener;

    public CarouselAdapter(int itemStyle) {
        super((List) new ArrayList());
        this.itemStyle = itemStyle;
    }

    /**
     * The selected colour is white (-1 is opaque 0xFFFFFFFF) blended toward the selectedText
     * colour by alpha. The unselected colour is a fixed ARGB value blended toward normalText by
     * alpha. weight then blends from the unselected colour to the selected one. For example,
     * weight 0 gives the pure unselected colour, and weight 1 with alpha 0 gives plain white.
     */
    public static void applyTextColor(TextView view, float weight, float alpha) {
        Context context = view.getContext();
        if (JniBridge.ji(ThemeManager.isSystemDark(context) ? 1 : 0, -1448551863, -115132508, 133696759) != 0) {
            // When the isSystemDark flag gives non-zero through JniBridge.ji, alpha becomes 0.
            // Only white and the fixed ARGB colour then take part.
            alpha = 0.0F;
        }
        int colorWeLight = ColorUtils.blendARGB(-1, ContextCompat.getColor(context, AppRes.ColorIds.selectedText), alpha);
        view.setTextColor(ColorUtils.blendARGB(ColorUtils.blendARGB(Color.argb(ConstEncrypt.a(-1754236626, -1073506176),
                ConstEncrypt.a(2107571247, 720182730), ConstEncrypt.a(2144180800, 683572133),
                ConstEncrypt.a(-1296558619, -439618560)), ContextCompat.getColor(context, AppRes.ColorIds.normalText),
                alpha), colorWeLight, weight));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        // Every holder gets the same itemStyle; viewType is not consulted.
        return new ItemViewHolder(itemStyle, parent);
    }

    public final void updatePage(RecyclerView view, int position, float offset, int offsetPixels) {
        // native integrity check: any non-zero result diverts to a failure handler
        int check = JniBridge.x(-2021373431);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefault.onOtherState();
                        return;
                    }
                    IntegrityGuard.onStateThree();
                    return;
                }
                IntegrityFallback.onStateTwo();
                return;
            }
            IntegrityGuard.onStateOne();
            return;
        }
        // Scroll progress goes to PageScrollHelper together with a CarouselCallback built with 1.
        PageScrollHelper.onPageScrolled(view, position, offset, offsetPixels, new CarouselCallback(this, 1));
    }

    /**
     * Scale and stroke are each linear in weight: a base value plus a factor times weight. Weight
     * 0 gives the base values, and weight 1 gives the base plus the factor. Nothing changes if the
     * title view fails its check.
     */
    public final void applyScale(View itemView, float weight) {
        TextView textView = (TextView) itemView.findViewById(AppRes.ViewIds.title);
        if (JniBridge.jo(textView, 922370871, -1426441062, -881615177) == null) {
            return;
        }
        int check = JniBridge.x(796989186);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefault.onOtherState();
                        return;
                    }
                    IntegrityGuard.onStateThree();
                    return;
                }
                IntegrityFallback.onStateTwo();
                return;
            }
            IntegrityGuard.onStateOne();
            return;
        }
        float baseScale = ConstEncrypt.c(1605560659, 933398128);
        float scale = ConstEncrypt.c(-2118217435, -349241849) * weight + baseScale;
        textView.setScaleX(scale);
        textView.setScaleY(scale);
        float baseStroke = ConstEncrypt.c(917695635, 1583836143);
        float stroke = ConstEncrypt.c(-255796419, -1711278345) * weight + baseStroke;
        // Only a view that JniBridge.i reports as a BoldTextView gets a stroke width. A plain
        // TextView is still scaled and coloured.
        if (JniBridge.ji(JniBridge.i(textView, BoldTextView.class) ? 1 : 0, -1556140836, -812541667, 1004360923) != 0) {
            ((BoldTextView) textView).setBoldStrokeWidth(stroke);
        }
        applyTextColor(textView, weight, selectedAlpha);
    }

    public final void scrollItem(RecyclerView view, int position) {
        // Negative positions are rejected directly. The upper bound against getItemCount goes
        // through JniBridge.jlt before ItemScrollHelper receives the count, the target and three
        // callbacks bound to this adapter.
        if (position >= 0 && JniBridge.jlt(position, getItemCount(), -2017199253, 2064004485, -1414123532)) {
            ItemScrollHelper.scrollTo(getItemCount(), position, new CarouselPositionCallback(this),
                    new IndexedCallback(29, this), view, new CarouselCallback(this, 0));
        }
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        int check = JniBridge.x1(1932083986);
        int hidden = 1;
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefault.onOtherState();
                        return;
                    }
                    IntegrityGuard.onStateThree();
                    return;
                }
                IntegrityFallback.onStateTwo();
                return;
            }
            IntegrityGuard.onStateOne();
            return;
        }
        // Both casts assume the holder came from createViewHolder and the item is a SearchItem;
        // any other type throws ClassCastException.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        SearchResponse.SearchItem searchItem = (SearchResponse.SearchItem) item;
        int check2 = JniBridge.x1(-1291609887);
        if (check2 != 0) {
            if (check2 != 1) {
                if (check2 != 2) {
                    if (check2 != 3) {
                        IntegrityDefault.onOtherState();
                        return;
                    }
                    IntegrityGuard.onStateThree();
                    return;
                }
                IntegrityFallback.onStateTwo();
                return;
            }
            IntegrityGuard.onStateOne();
            return;
        }
        // When JniBridge.jeq matches the layout position with -1 (RecyclerView.NO_POSITION), the
        // binding adapter position is used instead. A value that is still negative fails the
        // position2 >= 0 test below and gets weight 0.
        int position2 = itemHolder.getLayoutPosition();
        if (JniBridge.jeq(position2, -1, -1233072757, 444868157, -76084564)) {
            position2 = itemHolder.getBindingAdapterPosition();
        }
        Object state = JniBridge.jo(searchItem.getState(), 1611649179, 1419612252, 1675731421);
        int visible = 0;
        // hidden starts at 1. It drops to 0 when the state is null or when the state's int value
        // gives non-zero through JniBridge.ji.
        if (state == null || JniBridge.ji(searchItem.getState().intValue(), 41894801, -1496196688, -203588805) != 0) {
            hidden = 0;
        }
        // A hidden item gets a fixed text. A shown item gets its name, or a fallback string when
        // the name's emptiness flag gives non-zero.
        String text = JniBridge.ji(hidden, 1304500632, 613052086, 1043895860) != 0
                ? StringEncrypt.r(new int[0], -95059781)
                : JniBridge.ji(TextUtils.isEmpty(searchItem.getName()) ? 1 : 0, 1617229790, -431826988, -782909168) != 0
                ? StringEncrypt.r(new int[]{41222, 7060}, -95059781) : searchItem.getName();
        TextView textView = (TextView) itemHolder.findView(AppRes.ViewIds.title);
        textView.setText(text);
        textView.setVisibility(JniBridge.ji(hidden, 909958628, -1515424924, -991735910) != 0
                ? ConstEncrypt.a(-920917030, -1637348664) : visible);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title follows the user's font scale.
        textView.setTextSize(2, ConstEncrypt.c(1554968799, 1246564805));
        // Binding applies only 0 or 1; weights in between come only through updateItemScale.
        float weight = position2 >= 0 && JniBridge.jeq(position2, selectedPosition, 878298632, 236001995, 1832599001)
                ? 1.0F : 0.0F;
        applyScale(itemHolder.itemView, weight);
    }

    public final void updateItemScale(RecyclerView view, int position, float weight) {
        int check = JniBridge.x1(1531024453);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefault.onOtherState();
                        return;
                    }
                    IntegrityGuard.onStateThree();
                    return;
                }
                IntegrityFallback.onStateTwo();
                return;
            }
            IntegrityGuard.onStateOne();
            return;
        }
        // findViewHolderForAdapterPosition returns null for positions that are not attached. Such
        // items are skipped and only change at their next bind.
        RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(position);
        if (JniBridge.jo(holder, 184898879, -792336288, -1934402491) != null) {
            applyScale(holder.itemView, weight);
        }
    }
}
