/*
 * A value key made of three classes for hash-based lookups: equals demands exactly this class and
 * equal first and second classes, comparing the third null-safely, and hashCode mixes the same
 * three fields so equal keys hash alike.
 */
package android;

public final class MultiClassKey {
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    public MultiClassKey(Class first, Class second, Class third) {
        this.firstClass = first;
        this.secondClass = second;
        this.thirdClass = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherType = other.getClass();
            if (MultiClassKey.class == otherType) {
                MultiClassKey key = (MultiClassKey) other;
                if (!this.firstClass.equals(key.firstClass)) {
                    return false;
                }
                if (!this.secondClass.equals(key.secondClass)) {
                    return false;
                }
                if (!ObjectsUtil.nullSafeEquals(this.thirdClass, key.thirdClass)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (first * 31 + second) * 31 + third, where a null third class adds 0, matching
        // the null-safe equality used for the third field.
        int result = this.firstClass.hashCode() * 31;
        result = (this.secondClass.hashCode() + result) * 31;
        return result + (this.thirdClass != null ? this.thirdClass.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + "}";
    }

    public MultiClassKey() {}
}
