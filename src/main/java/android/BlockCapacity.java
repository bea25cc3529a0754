/*
 * Holds six final ints that describe a block layout (words, numBlocks, shortBlocks, blockLen,
 * capacity, total) as an immutable value object. The two getters and toString first run a native
 * check and return 0 or null instead of the field when it fails. equals and hashCode pass the
 * fields through native helpers in the same fixed order, words first and total last.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class BlockCapacity {
    public final int blockLen;
    public final int capacity;
    public final int numBlocks;
    public final int shortBlocks;
    public final int total;
    public final int words;

    /**
     * Values are stored exactly as given with no range checks, so negative counts or a total
     * smaller than capacity are accepted.
     */
    public BlockCapacity(int words, int numBlocks, int shortBlocks, int blockLen, int capacity, int total) {
        this.words = words;
        this.numBlocks = numBlocks;
        this.shortBlocks = shortBlocks;
        this.blockLen = blockLen;
        this.capacity = capacity;
        this.total = total;
    }

    public final int getTotal() {
        // Native runtime check; a non-zero result is handed to the matching handler.
        int check = JniBridge.x(-1772396206);
        if (check != 0) {
            if (check == 1) {
                CheckFailureHandler.onFirstCode();
            } else if (check == 2) {
                CheckFailureAlert.onSecondCode();
            } else if (check == 3) {
                CheckFailureHandler.onThirdCode();
            } else {
                CheckFailureFallback.onUnknownCode();
            }
            // On a failed check the caller gets 0, which cannot be told apart from a real total of
            // 0.
            return 0;
        }
        return this.total;
    }

    public final int getShortBlocks() {
        int check = JniBridge.x1(2007885133);
        if (check != 0) {
            if (check == 1) {
                CheckFailureHandler.onFirstCode();
            } else if (check == 2) {
                CheckFailureAlert.onSecondCode();
            } else if (check == 3) {
                CheckFailureHandler.onThirdCode();
            } else {
                CheckFailureFallback.onUnknownCode();
            }
            // Same failure rule as getTotal: 0 comes back instead of the stored shortBlocks.
            return 0;
        }
        return this.shortBlocks;
    }

    @Override
    public final boolean equals(Object obj) {
        // A true answer from this first native call ends the comparison as equal before any type
        // test or field read.
        if (JniBridge.jac(this, obj, 237219044, -367762251, -1287378613)) {
            return true;
        }
        // A zero answer for "obj is a BlockCapacity" returns false, which keeps the cast below
        // from running on a foreign or null object.
        if (JniBridge.ji(JniBridge.i(obj, BlockCapacity.class) ? 1 : 0, 211923189, 2081832071, 667184488) == 0) {
            return false;
        }
        BlockCapacity blockCapacity = (BlockCapacity) obj;
        // The six fields are compared in a fixed order, and && stops at the first pair whose
        // native comparison is false.
        return JniBridge.jeq(this.words, blockCapacity.words, 1494684468, -445279334, -351182412)
                && JniBridge.jeq(this.numBlocks, blockCapacity.numBlocks, -688149375, 1129545815, -1025782324)
                && JniBridge.jeq(this.shortBlocks, blockCapacity.shortBlocks, 1951647000, -1076380834, -1661493412)
                && JniBridge.jeq(this.blockLen, blockCapacity.blockLen, 709899569, 601203120, 1593210267)
                && JniBridge.jeq(this.capacity, blockCapacity.capacity, -984027019, -1562552281, 821446984)
                && JniBridge.jeq(this.total, blockCapacity.total, -2137794994, 356434181, -1025575343);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals, and each step mixes the running result
        // with a constant, so a field added to equals must also be folded in here.
        int result = JniBridge.h(JniBridge.f(ConstEncrypt.a(-1494141144, -243083731) * Integer.hashCode(this.words), Integer.hashCode(this.numBlocks)), ConstEncrypt.a(-1764756323, -1044638312));
        result = JniBridge.h(Integer.hashCode(this.shortBlocks) + result, ConstEncrypt.a(-1234202081, -518229222));
        result = JniBridge.f(JniBridge.h(Integer.hashCode(this.blockLen) + result, ConstEncrypt.a(-1326547432, -409100515)), Integer.hashCode(this.capacity));
        // total is added last, after one more multiply. Int overflow simply wraps.
        return Integer.hashCode(this.total) + ConstEncrypt.a(-636543482, -1921188093) * result;
    }

    @Override
    public final String toString() {
        int check = JniBridge.x2(2029284970);
        if (check != 0) {
            if (check == 1) {
                CheckFailureHandler.onFirstCode();
            } else if (check == 2) {
                CheckFailureAlert.onSecondCode();
            } else if (check == 3) {
                CheckFailureHandler.onThirdCode();
            } else {
                CheckFailureFallback.onUnknownCode();
            }
            // A failed check yields null rather than text, so callers that log or concatenate the
            // result get null.
            return null;
        }
        // The text opens with "Capacity(" rather than the class name and closes with the total; a
        // total of 12 ends it with ", total=12)".
        return StringConcat.withTwoInts(this.words, this.numBlocks, "Capacity(words=", ", numBlocks=", ", shortBlocks=").append(this.shortBlocks).append(", blockLen=").append(this.blockLen).append(", capacity=").append(this.capacity).append(", total=").append(this.total).append(")").toString();
    }
}
