/*
 * Describes a shape by four corner sizes, four corner treatments and four edge treatments held in
 * public fields. A model is changed by copying every field into a ShapeAppearanceBuilder with
 * toBuilder, replacing some fields and calling build, which returns a new model and leaves the
 * original as is. The static builder factories read edge types and corner sizes from theme
 * attributes, with each per-corner or per-edge value falling back to a shared attribute and then
 * to a given default. isRoundRect tells whether the shape reduces to a plain rounded rectangle for
 * given bounds.
 */
package android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class ShapeAppearanceModel implements ShapeAppearanceProvider {

    public static final RelativeCornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);

    /**
     * The twelve fields below are copied by reference by toBuilder and build, so a model, its
     * builders and the models they build share the same size, edge and treatment objects.
     */
    public EdgeTreatment topLeftEdge;

    public CornerSize bottomLeftCorner;

    public EdgeTreatment bottomRightEdge;

    public Shape bottomRightCornerTreatment;

    public CornerSize topRightCorner;

    public Shape topLeftCornerTreatment;

    public EdgeTreatment topRightEdge;

    public CornerSize topLeftCorner;

    public Shape topRightCornerTreatment;

    public Shape bottomLeftCornerTreatment;

    public EdgeTreatment bottomLeftEdge;

    public CornerSize bottomRightCorner;

    /**
     * Default shape: RoundCornerPath edges, zero absolute corner sizes and plain Shape treatments,
     * which pass every type check in isRoundRect.
     */
    public ShapeAppearanceModel() {
        this.topLeftEdge = new RoundCornerPath();
        this.topRightEdge = new RoundCornerPath();
        this.bottomRightEdge = new RoundCornerPath();
        this.bottomLeftEdge = new RoundCornerPath();
        this.topLeftCorner = new AbsoluteCornerSize(0.0f);
        this.topRightCorner = new AbsoluteCornerSize(0.0f);
        this.bottomRightCorner = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCorner = new AbsoluteCornerSize(0.0f);
        this.topLeftCornerTreatment = new Shape();
        this.topRightCornerTreatment = new Shape();
        this.bottomRightCornerTreatment = new Shape();
        this.bottomLeftCornerTreatment = new Shape();
    }

    // Leaves every field unset; the builder fills them in.
    public ShapeAppearanceModel(int i) {
    }

    /**
     * TypedValue type 5 is TYPE_DIMENSION, turned into whole pixels for the current display
     * metrics; type 6 is TYPE_FRACTION, read with base and parent base 1 so that 50% gives 0.5; a
     * missing value or any other type returns the given cornerSize unchanged.
     */
    public static CornerSize cornerSizeFromAttribute(TypedArray array, int index, CornerSize cornerSize) {
        TypedValue peekValue = array.peekValue(index);
        if (peekValue != null && peekValue.type == 5) {
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, array.getResources().getDisplayMetrics()));
        }
        return (peekValue != null && peekValue.type == 6) ? new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f)) : cornerSize;
    }

    @Override 
    public final ShapeAppearanceModel[] asArray() {
        // A simple model is the only entry of its own array; isComplex is false to match.
        return new ShapeAppearanceModel[]{this};
    }

    @Override 
    public final ShapeAppearanceModel asModel() {
        return this;
    }

    @Override 
    public final boolean isComplex() {
        return false;
    }

    @Override 
    public final ShapeAppearanceModel withCornerSize(RelativeCornerSize relativeCornerSize) {
        // All four corners share this one RelativeCornerSize object; edges and treatments carry
        // over from this model.
        ShapeAppearanceBuilder builder = toBuilder();
        builder.topLeftCorner = relativeCornerSize;
        builder.topRightCorner = relativeCornerSize;
        builder.bottomRightCorner = relativeCornerSize;
        builder.bottomLeftCorner = relativeCornerSize;
        return builder.build();
    }

    @Override 
    public final ShapeAppearanceModel withCornerRadius(float f) {
        ShapeAppearanceBuilder builder = toBuilder();
        // Each corner gets its own AbsoluteCornerSize; 8f gives four separate
        // AbsoluteCornerSize(8f) objects.
        builder.setAllCornerSizes(f);
        return builder.build();
    }

    @Override 
    public final ShapeAppearanceModel withStates(int[] iArr) {
        // The state array is ignored, so this model looks the same in every state.
        return this;
    }

    /**
     * Calls the transform once per corner and keeps edges and treatments; whatever the transform
     * returns, including the same object, becomes that corner's size.
     */
    public final ShapeAppearanceModel transformCornerSizes(CornerSizeTransform cornerSizeTransform) {
        ShapeAppearanceBuilder builder = toBuilder();
        builder.topLeftCorner = cornerSizeTransform.transform(topLeftCorner);
        builder.topRightCorner = cornerSizeTransform.transform(topRightCorner);
        builder.bottomLeftCorner = cornerSizeTransform.transform(bottomLeftCorner);
        builder.bottomRightCorner = cornerSizeTransform.transform(bottomRightCorner);
        return builder.build();
    }

    @Override 
    public final String toString() {
        // Prints only the four corner sizes, clockwise from top-left; edges and treatments are
        // left out.
        return "[" + topLeftCorner + ", " + topRightCorner + ", " + bottomRightCorner + ", " + bottomLeftCorner + "]";
    }

    public final ShapeAppearanceBuilder toBuilder() {
        // The int constructor leaves the builder's fields unset, so no default objects are created
        // before all twelve references are copied over.
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
        builder.topLeftEdge = topLeftEdge;
        builder.topRightEdge = topRightEdge;
        builder.bottomRightEdge = bottomRightEdge;
        builder.bottomLeftEdge = bottomLeftEdge;
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        builder.topLeftCornerTreatment = topLeftCornerTreatment;
        builder.topRightCornerTreatment = topRightCornerTreatment;
        builder.bottomRightCornerTreatment = bottomRightCornerTreatment;
        builder.bottomLeftCornerTreatment = bottomLeftCornerTreatment;
        return builder;
    }

    public final boolean isRoundRect(RectF bounds) {
        // Treatments must be exactly Shape, since getClass().equals rejects subclasses, while
        // edges only need instanceof, so subclasses of RoundCornerPath still count.
        boolean defaultTreatments = bottomLeftCornerTreatment.getClass().equals(Shape.class) && topRightCornerTreatment.getClass().equals(Shape.class) && topLeftCornerTreatment.getClass().equals(Shape.class) && bottomRightCornerTreatment.getClass().equals(Shape.class);
        float topLeftSize = topLeftCorner.getCornerSize(bounds);
        // Every size is resolved against the same bounds and compared with float ==, so sizes that
        // differ only by rounding make the result false.
        boolean equalCornerSizes = topRightCorner.getCornerSize(bounds) == topLeftSize && bottomLeftCorner.getCornerSize(bounds) == topLeftSize && bottomRightCorner.getCornerSize(bounds) == topLeftSize;
        return defaultTreatments && equalCornerSizes && topRightEdge instanceof RoundCornerPath && topLeftEdge instanceof RoundCornerPath && bottomRightEdge instanceof RoundCornerPath && bottomLeftEdge instanceof RoundCornerPath;
    }

    /**
     * Mutable counterpart of the model; one builder can build several models, and they all share
     * the builder's current size, edge and treatment objects.
     */
    public static final class ShapeAppearanceBuilder {
        public EdgeTreatment topLeftEdge;

        public EdgeTreatment topRightEdge;

        public EdgeTreatment bottomRightEdge;

        public EdgeTreatment bottomLeftEdge;

        public CornerSize topLeftCorner;

        public CornerSize topRightCorner;

        public Shape topLeftCornerTreatment;

        public Shape bottomLeftCornerTreatment;

        public Shape topRightCornerTreatment;

        public Shape bottomRightCornerTreatment;

        public CornerSize bottomLeftCorner;

        public CornerSize bottomRightCorner;

        public ShapeAppearanceBuilder() {
            this.topLeftEdge = new RoundCornerPath();
            this.topRightEdge = new RoundCornerPath();
            this.bottomRightEdge = new RoundCornerPath();
            this.bottomLeftEdge = new RoundCornerPath();
            this.topLeftCorner = new AbsoluteCornerSize(0.0f);
            this.topRightCorner = new AbsoluteCornerSize(0.0f);
            this.bottomRightCorner = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCorner = new AbsoluteCornerSize(0.0f);
            this.topLeftCornerTreatment = new Shape();
            this.topRightCornerTreatment = new Shape();
            this.bottomRightCornerTreatment = new Shape();
            this.bottomLeftCornerTreatment = new Shape();
        }

        // Leaves every field unset; the caller fills them in.
        public ShapeAppearanceBuilder(int i) {
        }

        /**
         * Each corner gets its own new AbsoluteCornerSize of f, replacing whatever size it held.
         */
        public final void setAllCornerSizes(float f) {
            setTopLeftCornerSize(f);
            setTopRightCornerSize(f);
            setBottomRightCornerSize(f);
            setBottomLeftCornerSize(f);
        }

        public final void setBottomLeftCornerSize(float f) {
            this.bottomLeftCorner = new AbsoluteCornerSize(f);
        }

        public final void setTopLeftCornerSize(float f) {
            this.topLeftCorner = new AbsoluteCornerSize(f);
        }

        public final void setTopRightCornerSize(float f) {
            this.topRightCorner = new AbsoluteCornerSize(f);
        }

        public final void setBottomRightCornerSize(float f) {
            this.bottomRightCorner = new AbsoluteCornerSize(f);
        }

        public final ShapeAppearanceModel build() {
            // Uses the int constructor and copies every reference, so any field a builder left
            // unset, as one made with ShapeAppearanceBuilder(int) and never filled, stays null in
            // the model.
            ShapeAppearanceModel model = new ShapeAppearanceModel(0);
            model.topLeftEdge = topLeftEdge;
            model.topRightEdge = topRightEdge;
            model.bottomRightEdge = bottomRightEdge;
            model.bottomLeftEdge = bottomLeftEdge;
            model.topLeftCorner = topLeftCorner;
            model.topRightCorner = topRightCorner;
            model.bottomRightCorner = bottomRightCorner;
            model.bottomLeftCorner = bottomLeftCorner;
            model.topLeftCornerTreatment = topLeftCornerTreatment;
            model.topRightCornerTreatment = topRightCornerTreatment;
            model.bottomRightCornerTreatment = bottomRightCornerTreatment;
            model.bottomLeftCornerTreatment = bottomLeftCornerTreatment;
            return model;
        }
    }

    /**
     * Maps one corner size to another; transformCornerSizes calls it once for each of the four
     * corners.
     */
    public interface CornerSizeTransform {
        CornerSize transform(CornerSize cornerSize);
    }

    /**
     * Corner treatments keep the builder's defaults, since only edge types and corner sizes are
     * read; the array is recycled in the finally block even when a read throws, so callers must
     * not use it after this call.
     */
    public static ShapeAppearanceBuilder builderFromTypedArray(TypedArray array, CornerSize cornerSize) {
        try {
            // Each per-edge type falls back to the shared edgeType value, which is itself 0 when
            // absent.
            int defaultType = array.getInt(Resources2.styleable.edgeType, 0);
            int topLeftType = array.getInt(Resources2.styleable.topLeftEdgeType, defaultType);
            int topRightType = array.getInt(Resources2.styleable.topRightEdgeType, defaultType);
            int bottomRightType = array.getInt(Resources2.styleable.bottomRightEdgeType, defaultType);
            int bottomLeftType = array.getInt(Resources2.styleable.bottomLeftEdgeType, defaultType);
            CornerSize defaultSize = cornerSizeFromAttribute(array, Resources2.styleable.cornerSize, cornerSize);
            // Example: with cornerSize set to 8dp and only topLeftCornerSize set to 50%, top-left
            // becomes a RelativeCornerSize of 0.5 and the other three corners share the one
            // AbsoluteCornerSize made from 8dp in pixels.
            CornerSize topLeftSize = cornerSizeFromAttribute(array, Resources2.styleable.topLeftCornerSize, defaultSize);
            CornerSize topRightSize = cornerSizeFromAttribute(array, Resources2.styleable.topRightCornerSize, defaultSize);
            CornerSize bottomRightSize = cornerSizeFromAttribute(array, Resources2.styleable.bottomRightCornerSize, defaultSize);
            CornerSize bottomLeftSize = cornerSizeFromAttribute(array, Resources2.styleable.bottomLeftCornerSize, defaultSize);
            ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
            builder.topLeftEdge = EdgeTreatmentFactory.createFromType(topLeftType);
            builder.topLeftCorner = topLeftSize;
            builder.topRightEdge = EdgeTreatmentFactory.createFromType(topRightType);
            builder.topRightCorner = topRightSize;
            builder.bottomRightEdge = EdgeTreatmentFactory.createFromType(bottomRightType);
            builder.bottomRightCorner = bottomRightSize;
            builder.bottomLeftEdge = EdgeTreatmentFactory.createFromType(bottomLeftType);
            builder.bottomLeftCorner = bottomLeftSize;
            return builder;
        } finally {
            array.recycle();
        }
    }

    public static ShapeAppearanceBuilder builderFromAttributesWithDefault(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, CornerSize cornerSize) {
        // The first pass reads only the shapeAppearance and shapeAppearanceOverlay style ids from
        // the view's attributes, with 0 meaning none, and recycles that array before the shape
        // values are read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, Resources2.styleable.shapeAttrs, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(Resources2.styleable.shapeAppearance, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(Resources2.styleable.shapeAppearanceOverlay, 0);
        obtainStyledAttributes.recycle();
        // Shape values come from a theme wrapper built on the appearance style, and the overlay is
        // applied with force set to true, so its values replace those of the base style.
        Context styledContext = new ContextThemeWrapper(context, resourceId);
        if (resourceId2 != 0) {
            styledContext.getTheme().applyStyle(resourceId2, true);
        }
        TypedArray obtainStyledAttributes2 = styledContext.obtainStyledAttributes(Resources2.styleable.shapeAppearanceAttrs);
        return builderFromTypedArray(obtainStyledAttributes2, cornerSize);
    }

    public static ShapeAppearanceBuilder builderFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Same as the WithDefault variant with a zero absolute size as the last fallback for every
        // corner.
        return builderFromAttributesWithDefault(context, attrs, defStyleAttr, defStyleRes, new AbsoluteCornerSize(0.0f));
    }

    /**
     * Skips the view's attributes: styleId is the base appearance and i, when not 0, is an overlay
     * applied with force; corners fall back to a zero absolute size.
     */
    public static ShapeAppearanceBuilder builderFromStyle(Context context, int styleId, int i) {
        AbsoluteCornerSize zero = new AbsoluteCornerSize(0.0f);
        Context styledContext = new ContextThemeWrapper(context, styleId);
        if (i != 0) {
            styledContext.getTheme().applyStyle(i, true);
        }
        TypedArray styledAttributes = styledContext.obtainStyledAttributes(Resources2.styleable.shapeAppearanceAttrs);
        return builderFromTypedArray(styledAttributes, zero);
    }
}
