package android;

public final class TypedRequestBuilder<TranscodeType> extends BaseTypedOptions<TypedRequestBuilder<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(Object that) {
        return (that instanceof TypedRequestBuilder) && super.equals(that);
    }

    @Override
    public final int hashCode() {
        // Every instance gets the same hash, which keeps equal builders hashing equally.
        return NullMatcher.NULL_FACTORY.hashCode();
    }
}
