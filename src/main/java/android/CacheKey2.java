/*
 * Lookup key built from a name, size, flags, scale and ratio, with equality and hashing over all
 * five. The name's hash is taken once in the constructor and compared before the name string in
 * equals, so most mismatches fail without a string comparison. hashCode is computed on first use
 * and kept in cachedHash behind the hashCached flag. Every input field is final, so the stored
 * value stays valid.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Key of a (name, size, flags, scale, ratio) tuple with a lazily cached hashCode.
 * A null name is stored as an empty string.
 */
public final class CacheKey2 {
    public final String name;
    /**
     * Computed once from the non-null name; it serves as a cheap first test in equals and as the
     * first term of hashCode.
     */
    public final int nameHash;
    public final int size;
    public final float scale;
    public final float ratio;
    public final int flags;
    /**
     * Set only after cachedHash is written. It stays false when the native check makes hashCode
     * return 0, so that 0 is never cached.
     */
    public boolean hashCached;
    public int cachedHash;

    public CacheKey2(String name, final int size, final int flags, final float scale, final float ratio) {
        // The name is replaced before it is hashed, so name.hashCode() here and name.equals in
        // equals never see null.
        if (JniBridge.jo(name, 1792131552, -643197328, -468994422) == null) {
            name = StringEncrypt.r(new int[0], 1347169718);
        }
        this.name = name;
        this.nameHash = name.hashCode();
        this.size = size;
        this.scale = scale;
        this.flags = flags;
        this.ratio = ratio;
    }

    @Override
    public boolean equals(final Object obj) {
        if (JniBridge.jac(this, obj, -1736493746, -744296331, 481174561)) {
            return true;
        }
        // The cast below runs only after a null check and a comparison of CacheKey2.class with
        // obj.getClass() through JniBridge.jac.
        if (JniBridge.jo(obj, 1298263054, 538767699, 974060615) == null || !JniBridge.jac(CacheKey2.class, obj.getClass(), -933022359, 541010575, -1087373572)) {
            return false;
        }
        final CacheKey2 cacheKey = (CacheKey2) obj;
        // Floats are compared with Float.compare, so NaN matches NaN and 0.0f differs from -0.0f,
        // in line with the floatToIntBits values used by hashCode. The full name comparison comes
        // last, after the cheaper int and float tests.
        return JniBridge.jeq(this.nameHash, cacheKey.nameHash, -2120770792, 1180599106, -1866794688)
                && JniBridge.jeq(this.size, cacheKey.size, 1456849297, 1423105262, 1433730149)
                && JniBridge.ji(Float.compare(cacheKey.scale, this.scale), -929830210, 1631839614, -22810918) == 0
                && JniBridge.jeq(this.flags, cacheKey.flags, 369010950, 1829643395, 797142175)
                && JniBridge.ji(Float.compare(cacheKey.ratio, this.ratio), 443252193, -1490046215, -365482494) == 0
                && JniBridge.ji(this.name.equals(cacheKey.name) ? 1 : 0, 2112295239, 558112664, 198242245) != 0;
    }

    @Override
    public int hashCode() {
        // A non-zero result calls the handler for its code and returns 0 without touching the
        // cache.
        final int check = JniBridge.x1(1494678770);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onOtherCode();
                    } else {
                        IntegrityResponses.onCodeThree();
                    }
                } else {
                    IntegrityAlerts.onCodeTwo();
                }
            } else {
                IntegrityResponses.onCodeOne();
            }
            return 0;
        }
        if (JniBridge.ji(this.hashCached ? 1 : 0, 1907927697, -1214275410, -1856705755) == 0) {
            // Folds the fields in a fixed order: nameHash, size, scale bits, flags, then ratio
            // bits. Each step combines the running value, scaled by a constant from
            // ConstEncrypt.a, with the next field.
            final int seed = ConstEncrypt.a(1309210869, 427497982);
            final int withName = ConstEncrypt.a(541455186, 2000032343) * seed + this.nameHash;
            final int withSize = JniBridge.f(ConstEncrypt.a(439677626, 1296503743) * withName, this.size);
            final int scaled = JniBridge.h(ConstEncrypt.a(467473120, 1286534117), withSize);
            final int withScale = Float.floatToIntBits(this.scale) + scaled;
            final int withFlags = JniBridge.f(ConstEncrypt.a(424788983, 1310860018) * withScale, this.flags);
            final int multiplied = ConstEncrypt.a(310323528, 1158465613) * withFlags;
            this.cachedHash = Float.floatToIntBits(this.ratio) + multiplied;
            this.hashCached = true;
        }
        return this.cachedHash;
    }
}
