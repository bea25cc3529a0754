package android;

import com.video.app.R;

/** Resource ids of the app, as aapt numbers them in R. */
public final class Resources2 {
    public static final class Styleable {
        public static final int[] bottomAppBarAttrs = R.styleable.InsetsPadding;
        public static final int bottomAppBarPaddingBottom = R.styleable.InsetsPadding_paddingBottomSystemWindowInsets;
        public static final int bottomAppBarPaddingLeft = R.styleable.InsetsPadding_paddingLeftSystemWindowInsets;
        public static final int bottomAppBarPaddingRight = R.styleable.InsetsPadding_paddingRightSystemWindowInsets;
    }

    public static final class attr {
        public static final int elevatedAppBarLayoutStyle = R.attr.elevatedAppBarLayoutStyle;
    }

    public static final class style {
        public static final int Widget_ElevatedAppBarLayout = R.style.Widget_ElevatedAppBarLayout;
    }

    public static final class styleable {
        public static final int[] ElevatedAppBarLayout = R.styleable.ElevatedAppBarLayout;
        public static final int ElevatedAppBarLayout_backgroundColor = R.styleable.ElevatedAppBarLayout_backgroundColor;
        public static final int ElevatedAppBarLayout_liftOnScroll = R.styleable.ElevatedAppBarLayout_liftOnScroll;
        public static final int ElevatedAppBarLayout_liftOnScrollEnabled = R.styleable.ElevatedAppBarLayout_liftOnScrollEnabled;
        public static final int bottomLeftCornerSize = R.styleable.ShapeAppearanceAttrs_cornerSizeBottomLeft;
        public static final int bottomLeftEdgeType = R.styleable.ShapeAppearanceAttrs_cornerFamilyBottomLeft;
        public static final int bottomRightCornerSize = R.styleable.ShapeAppearanceAttrs_cornerSizeBottomRight;
        public static final int bottomRightEdgeType = R.styleable.ShapeAppearanceAttrs_cornerFamilyBottomRight;
        public static final int cornerSize = R.styleable.ShapeAppearanceAttrs_cornerSize;
        public static final int edgeType = R.styleable.ShapeAppearanceAttrs_cornerFamily;
        public static final int shapeAppearance = R.styleable.ShapeAttrs_shapeAppearance;
        public static final int[] shapeAppearanceAttrs = R.styleable.ShapeAppearanceAttrs;
        public static final int shapeAppearanceOverlay = R.styleable.ShapeAttrs_shapeAppearanceOverlay;
        public static final int[] shapeAttrs = R.styleable.ShapeAttrs;
        public static final int topLeftCornerSize = R.styleable.ShapeAppearanceAttrs_cornerSizeTopLeft;
        public static final int topLeftEdgeType = R.styleable.ShapeAppearanceAttrs_cornerFamilyTopLeft;
        public static final int topRightCornerSize = R.styleable.ShapeAppearanceAttrs_cornerSizeTopRight;
        public static final int topRightEdgeType = R.styleable.ShapeAppearanceAttrs_cornerFamilyTopRight;
    }
}
