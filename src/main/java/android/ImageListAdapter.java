/*
 * Binds ItemEntry rows into RecyclerView tiles, each an icon with an optional title. Holder
 * creation and image loading first check status codes from JniBridge, and a nonzero code sends
 * control to an integrity handler and skips the rest of the work. On each bind, padding, title and
 * image settings are written again, because recycled views keep whatever the previous row set. The
 * icon then comes from one of four sources: the default drawable, inline SVG text, a Glide URL
 * load, or a name lookup in LabelMaps.labelMap.
 */
package android;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Locale;

public final class ImageListAdapter extends BaseListAdapter {

    /**
     * Supplies itemSpacing, which widens the start and end padding of every tile.
     */
    public final HomeVideoFragment theme;

    public ImageListAdapter(HomeVideoFragment theme, ArrayList videoList) {
        super(videoList);
        this.theme = theme;
    }

    /**
     * Returns null instead of a holder when either status code is nonzero. The second code is read
     * only after the first one came back 0.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        // 校验状态非 0 时不创建 ViewHolder
        int integrityState = JniBridge.x2(-643713738);
        // Codes 1, 2 and 3 each map to their own handler, and any other nonzero code goes to
        // IntegrityFallback.
        if (integrityState != 0) {
            if (integrityState == 1) {
                IntegrityResponses.onStateOne();
            } else if (integrityState == 2) {
                IntegrityAlerts.onStateTwo();
            } else if (integrityState == 3) {
                IntegrityResponses.onStateThree();
            } else {
                IntegrityFallback.onOtherState();
            }
            return null;
        }
        // Second status code, handled with the same mapping as the first.
        int secondIntegrityState = JniBridge.x1(-2051367401);
        if (secondIntegrityState != 0) {
            if (secondIntegrityState == 1) {
                IntegrityResponses.onStateOne();
            } else if (secondIntegrityState == 2) {
                IntegrityAlerts.onStateTwo();
            } else if (secondIntegrityState == 3) {
                IntegrityResponses.onStateThree();
            } else {
                IntegrityFallback.onOtherState();
            }
            return null;
        }
        // Every view type gets the same layout, xs, wrapped in ItemViewHolder.
        return new ItemViewHolder(ResourceIds.LayoutIds.xs, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object itemObj) {
        // The casts assume this adapter only ever receives its own ItemViewHolder and ItemEntry
        // items, and any other type throws ClassCastException.
        ItemViewHolder imageHolder = (ItemViewHolder) holder;
        ItemEntry video = (ItemEntry) itemObj;

        // video 可能为 null
        if (JniBridge.jo(video, -355691669, -442081736, 1478044745) == null) return;

        // 获取布局元素
        LinearLayout downloadLayout = (LinearLayout) imageHolder.findView(ResourceIds.ViewIds.N5);
        TextView titleView = (TextView) imageHolder.findView(ResourceIds.ViewIds.mA);

        // 重新设置 padding（RecyclerView 复用 view 时需要重置）
        DisplayMetrics displayMetrics = titleView.getResources().getDisplayMetrics();
        // The horizontal and vertical padding base values are in dp and are turned into pixels
        // with the current display density.
        float paddingHorizontalDp = ConstEncrypt.c(661482385, 827230859);
        float paddingVerticalDp = ConstEncrypt.c(555946337, 917565563);
        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingHorizontalDp, displayMetrics);
        int paddingTopBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingVerticalDp, displayMetrics);
        // itemSpacing is added only to start and end, and is used as pixels without conversion.
        // For example, a horizontal base of 8 px plus spacing 4 gives 12 px on each side, while
        // top and bottom keep the separately converted vertical value.
        int extraEdgePadding = theme.itemSpacing;
        int paddingDimension = paddingDp + extraEdgePadding;
        // Relative padding makes start and end follow the layout direction in right-to-left
        // locales.
        downloadLayout.setPaddingRelative(paddingDimension, paddingTopBottom, paddingDimension, paddingTopBottom);

        // 读取数据
        Object videoSource = video.detail;
        // iconRes is the fallback drawable for every image branch below, including Glide's
        // placeholder and error image.
        int defaultIcon = video.iconRes;
        int mediaType = video.kind;
        // 有来源，或类型为指定的几种之一时显示标题
        boolean showTitle = !(JniBridge.jo(videoSource, -1725924758, -42264523, 858293061) == null
                && !JniBridge.jeq(mediaType, ConstEncrypt.a(-1032933107, 1793241065), 407422098, -1874688377, -545676529)
                && !JniBridge.jeq(mediaType, ConstEncrypt.a(846273687, -1694694800), -175340443, 1490510725, -98040070)
                && !JniBridge.jeq(mediaType, ConstEncrypt.a(161986645, -1590974797), -300156118, 644833719, -1626899577));

        // 判断是否显示视频标题
        if (JniBridge.ji(showTitle ? 1 : 0, -534613778, 862456256, -2076600268) != 0) {
            // Gravity, visibility and max width are set in both branches, so a recycled row never
            // keeps the previous row's title layout.
            downloadLayout.setGravity(ConstEncrypt.a(-925598148, -1616404682));
            // 显示标题
            titleView.setVisibility(View.VISIBLE);
            titleView.setMaxLines(1);
            // With one line and no ellipsize, a long title is cut off without an ellipsis.
            titleView.setEllipsize(null);
            titleView.setMaxWidth(ConstEncrypt.a(-848758339, -437983400));
            imageHolder.setText(ResourceIds.ViewIds.mA, video.title);
        } else {
            downloadLayout.setGravity(ConstEncrypt.a(-1418118917, -66397712));
            titleView.setVisibility(ConstEncrypt.a(640115411, 1901364161));
            titleView.setMaxWidth(ConstEncrypt.a(1818717201, 1156281076));
            // The hidden title also gets its text replaced, so a recycled row carries no stale
            // title.
            titleView.setText(StringEncrypt.r(new int[0], 14905467));
        }

        ImageView thumbnailImage = (ImageView) imageHolder.findView(ResourceIds.ViewIds.B3);

        // 类型小于 1 时显示默认图标
        boolean kindBelowOne = JniBridge.jlt(mediaType, 1, 1307588951, 907819097, 748675092);
        // Default-icon path: no per-type image loading runs for this row.
        if (JniBridge.ji(!kindBelowOne ? 1 : 0, 1419668871, -259031773, -211619394) == 0) {
            // 先清理 Glide 请求，避免之前加载的图片影响
            com.bumptech.glide.Glide.with(thumbnailImage).clear(thumbnailImage);
            // The hardware layer is set again because the SVG branch may have left this recycled
            // view on a software layer.
            thumbnailImage.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            thumbnailImage.setImageResource(defaultIcon);
            boolean hasSource = JniBridge.jo(video.detail, -750250275, 1170007818, -1048112947) != null;
            // With a detail object the tint is resolved through ColorResolver. Without one, the
            // fixed ColorIds.ve colour is used.
            if (JniBridge.ji(hasSource ? 1 : 0, -615440428, -1382155840, 566167310) != 0) {
                int color = ColorResolver.resolveColor(thumbnailImage.getContext(), ResourceIds.DimenIds.mk);
                thumbnailImage.setColorFilter(color);
            } else {
                thumbnailImage.setColorFilter(ContextCompat.getColor(thumbnailImage.getContext(), ResourceIds.ColorIds.ve));
            }
            // Returning here skips the status check and every icon-type branch below.
            return;
        }

        // 读取图片加载数据
        int finalIconRes = defaultIcon;
        // Icon type picks the branch: 3 uses the SVG text in extra, 2 uses iconUrl, and any other
        // type looks up subtitle in the label map.
        int iconType = video.getIconType();
        String iconName = video.subtitle;
        String iconUrl = video.iconUrl;
        String svgDataStr = video.extra;

        // 校验状态非 0 时不加载图片
        int integrityState = JniBridge.x2(-845368526);
        // Only one status code is checked here. A nonzero code leaves the thumbnail showing
        // whatever image the view last held, while the padding and title above are already
        // updated.
        if (integrityState != 0) {
            if (integrityState == 1) {
                IntegrityResponses.onStateOne();
            } else if (integrityState == 2) {
                IntegrityAlerts.onStateTwo();
            } else if (integrityState == 3) {
                IntegrityResponses.onStateThree();
            } else {
                IntegrityFallback.onOtherState();
            }
            return;
        }

        // 清除Glide请求
        com.bumptech.glide.Glide.with(thumbnailImage).clear(thumbnailImage);

        // 直接设置 Svg 图像 (Type 3)
        if (JniBridge.jeq(iconType, 3, 1179000405, 1354505961, 1099555238) &&
            JniBridge.jo(svgDataStr, -232439860, 2146196306, -625310332) != null &&
            JniBridge.ji(svgDataStr.isEmpty() ? 1 : 0, -731570146, 973339424, -1189791196) == 0) {
            try {
                // 解析 SVG 数据
                stub.svg.SvgDocument svg = stub.svg.SvgDocument.fromString(svgDataStr);
                // Any Exception thrown by parsing or drawing setup falls to the catch below.
                PictureDrawable drawable = new PictureDrawable(svg.getPicture());
                // PictureDrawable is drawn with a software layer, because a picture may not draw
                // on a hardware-accelerated layer on older Android versions.
                thumbnailImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                thumbnailImage.setImageDrawable(drawable);
                thumbnailImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // SVG and URL images keep their own colours, so any tint left from an earlier bind
                // is removed.
                thumbnailImage.clearColorFilter();
            } catch (Exception e) {
                // SVG 解析失败，使用默认图标
                thumbnailImage.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // The failure case uses the same look as the name branch: hardware layer, default
                // icon and ColorIds.ve tint.
                thumbnailImage.setImageResource(finalIconRes);
                thumbnailImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                thumbnailImage.setColorFilter(ContextCompat.getColor(thumbnailImage.getContext(), ResourceIds.ColorIds.ve));
            }
            // 图片链接 (Type 2)
        } else if (JniBridge.jeq(iconType, 2, -1294918291, -1432018091, 1325915938) &&
                   JniBridge.jo(iconUrl, 632047426, 1892832458, 34468498) != null &&
                   JniBridge.ji(iconUrl.isEmpty() ? 1 : 0, 25457852, 608525685, 1924319443) == 0) {
            // Disk cache ALL stores both the source and the transformed image. The default icon
            // shows while loading and on failure, and dontAnimate drops the transition.
            thumbnailImage.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // 使用 Glide 加载图片
            com.bumptech.glide.Glide.with(thumbnailImage.getContext())
                    .load(iconUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(finalIconRes)
                    .error(finalIconRes)
                    .dontAnimate()
                    .into(thumbnailImage);

            // The tint is cleared at once, before Glide delivers the image, so the placeholder
            // also shows untinted.
            thumbnailImage.clearColorFilter();
            // 默认显示方式：按图标名称匹配图标
        } else {
            thumbnailImage.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            if (JniBridge.jo(iconName, -520183303, 1119210873, -180843110) != null
                    && JniBridge.ji(iconName.isEmpty() ? 1 : 0, -1125008938, -1848709952, 2051847180) == 0) {
                // 使用规范化名称匹配图标映射
                String normalizedSource = iconName.trim().toLowerCase(Locale.ROOT);

                // The key is trimmed and lower-cased with Locale.ROOT, so subtitle " Movie " looks
                // up "movie". A missing key leaves the default icon in place.
                Integer mapped = (Integer) LabelMaps.labelMap.get(normalizedSource);

                if (JniBridge.jo(mapped, 1109501373, 877854637, 553696010) != null) {
                    finalIconRes = mapped;
                }
            }

            // The name branch always applies the ColorIds.ve tint, whether the icon came from the
            // map or is the default.
            thumbnailImage.setImageResource(finalIconRes);
            thumbnailImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int color = ContextCompat.getColor(thumbnailImage.getContext(), ResourceIds.ColorIds.ve);
            thumbnailImage.setColorFilter(color);

        }
    }
}
