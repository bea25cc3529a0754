package android;

public final class TypedRequestBuilder<TranscodeType> extends com.bumptech.glide.TransitionOptions<TypedRequestBuilder<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(Object that) {
        return (that instanceof TypedRequestBuilder) && super.equals(that);
    }

    @Override
    public final int hashCode() {
        // The hash of the transition factory, which keeps equal builders hashing equally.
        return super.hashCode();
    }
}
