/*
 * Value object holding an identifier, its kind and three optional strings, built directly or from
 * a JSON string. The five-argument constructor normalizes every input, and both fromJson and the
 * two-argument constructor route through it, so all instances follow the same rules. kind always
 * ends up as one of two StringEncrypt.r constants. Several getters switch on a JniBridge result
 * and return the field only on 0. equals, hashCode and toString all cover the same five fields.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

import org.json.JSONObject;

public final class DeviceIdInfo extends MessageBuilder {
    public final String primaryId;
    public final String kind;
    public final String alternateId;
    public final String extra;
    public final String token;

    /**
     * Passes null for the three optional values, so the result has no alternateId, extra or token.
     */
    public DeviceIdInfo(String aId, String aIdType) {
        this(aId, aIdType, null, null, null);
    }

    // The check result selects the handler; only 0 returns the value.
    public final String getToken() {
        switch (JniBridge.x2(1319174635)) {
            case 0:
                return token;
            case 1:
                IntegrityGuard.handleCheckCodeOne();
                return null;
            case 2:
                FallbackHandler.handleCheckCodeTwo();
                return null;
            case 3:
                IntegrityGuard.handleCheckCodeThree();
                return null;
            default:
                FallbackHandler2.handleUnknownCheckCode();
                return null;
        }
    }

    public DeviceIdInfo(String aId, String aIdType, String GAID, String GMS_VERSION, String extraParam) {
        // When kept, aId is trimmed. Otherwise the StringEncrypt.r value for an empty array is
        // stored, and nothing from aId is used.
        String resolvedAId = JniBridge.jo(aId, -1587945977, -1244452412, 1140397785) != null ? aId.trim()
                : StringEncrypt.r(new int[]{}, 1118815516);
        this.primaryId = resolvedAId;
        // The type is upper-cased before the comparison below, so a lower-case spelling of the
        // four-element constant still matches it.
        String resolvedType = (JniBridge.jo(aIdType, -313391483, -1262587011, 245339362) != null
                && JniBridge.ji(aIdType.isEmpty() ? 1 : 0, 1830181496, 867314165, 165122711) == 0)
                ? aIdType.toUpperCase() : StringEncrypt.r(new int[]{52282, 30152, 48727}, 1118815516);
        // Any type other than the four-element constant collapses to the three-element one, so
        // kind holds exactly one of these two values.
        this.kind = JniBridge.ji(StringEncrypt.r(new int[]{52269, 30146, 48720, 59672}, 1118815516).equals(resolvedType)
                ? 1 : 0, -313243134, -1602471905, 442209031) != 0
                ? StringEncrypt.r(new int[]{52269, 30146, 48720, 59672}, 1118815516)
                : StringEncrypt.r(new int[]{52282, 30152, 48727}, 1118815516);
        // GAID is kept only when kind is the four-element constant and JniBridge.jo gives non-null
        // for it. With the other kind it is dropped even if supplied.
        this.alternateId = (JniBridge.ji(StringEncrypt.r(new int[]{52269, 30146, 48720, 59672}, 1118815516).equals(kind)
                ? 1 : 0, -341775136, -1032514513, 2124814805) == 0
                || JniBridge.jo(GAID, 1007233108, -698585474, -1121540304) == null) ? null : GAID;
        // extra and token follow the same rule. They are kept unchanged, without trimming, unless
        // JniBridge.jo gives null for them or the emptiness test passed through JniBridge.ji is
        // nonzero, in which case they become null.
        this.extra = (JniBridge.jo(GMS_VERSION, -943038120, 1793502290, -94426096) == null
                || JniBridge.ji(GMS_VERSION.isEmpty() ? 1 : 0, 1701475087, 1535547801, 1772030860) != 0) ? null
                : GMS_VERSION;
        this.token = (JniBridge.jo(extraParam, 2036568049, 969591024, 400205339) == null
                || JniBridge.ji(extraParam.isEmpty() ? 1 : 0, 703876456, 1948859989, 179212839) != 0) ? null
                : extraParam;
    }

    /**
     * A null or empty argument and any parse failure both produce the same default instance, built
     * through the two-argument constructor.
     */
    public static DeviceIdInfo fromJson(String jsonStr) {
        if (JniBridge.jo(jsonStr, 2130955636, 341887143, 1007740105) == null
                || JniBridge.ji(jsonStr.isEmpty() ? 1 : 0, -1606048300, -1075698245, 1221878133) != 0) {
            return new DeviceIdInfo(StringEncrypt.r(new int[]{}, 1118815516),
                    StringEncrypt.r(new int[]{52282, 30152, 48727}, 1118815516));
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // A missing primary-id key falls back to the empty-array constant, and the value is
            // trimmed. A missing kind falls back to the three-element constant, which the
            // constructor would produce anyway for an unknown kind.
            String extractAId = json.optString(StringEncrypt.r(new int[]{52232, 30207, 48751}, 1118815516),
                    StringEncrypt.r(new int[]{}, 1118815516)).trim();
            String extractKind = json.optString(StringEncrypt.r(new int[]{52240, 30184, 48759, 59684, 10459, 30944},
                    1118815516), StringEncrypt.r(new int[]{52282, 30152, 48727}, 1118815516));
            // The three optional keys are read only when json.has reports them, so a missing key
            // yields null and the constructor then applies its own checks.
            String extractAltId = JniBridge.ji(json.has(StringEncrypt.r(new int[]{52255, 30178, 48743, 59701},
                    1118815516)) ? 1 : 0, 394894670, 1039150152, 2097827868) != 0
                    ? json.optString(StringEncrypt.r(new int[]{52255, 30178, 48743, 59701}, 1118815516), null) : null;
            String extractExtra = JniBridge.ji(json.has(StringEncrypt.r(new int[]{52245, 30184, 48738, 59688, 10449,
                    30966, 34532}, 1118815516)) ? 1 : 0, 970985675, 372550340, 2024233749) != 0
                    ? json.optString(StringEncrypt.r(new int[]{52245, 30184, 48738, 59688, 10449, 30966, 34532},
                    1118815516), null) : null;
            String extractToken = JniBridge.ji(json.has(StringEncrypt.r(new int[]{52237, 30177, 48738, 59701, 10492,
                    30945, 34550, 52789, 1093, 25474, 42439}, 1118815516)) ? 1 : 0, 1376677444, -857622278, -912509020)
                    != 0
                    ? json.optString(StringEncrypt.r(new int[]{52237, 30177, 48738, 59701, 10492, 30945, 34550, 52789,
                    1093, 25474, 42439}, 1118815516), null) : null;
            return new DeviceIdInfo(extractAId, extractKind, extractAltId, extractExtra, extractToken);
        } catch (Exception e) {
            return new DeviceIdInfo(StringEncrypt.r(new int[]{}, 1118815516),
                    StringEncrypt.r(new int[]{52282, 30152, 48727}, 1118815516));
        }
    }

    public final String getPrimaryId() {
        switch (JniBridge.x1(1789375309)) {
            case 0:
                return primaryId;
            case 1:
                IntegrityGuard.handleCheckCodeOne();
                return null;
            case 2:
                FallbackHandler.handleCheckCodeTwo();
                return null;
            case 3:
                IntegrityGuard.handleCheckCodeThree();
                return null;
            default:
                FallbackHandler2.handleUnknownCheckCode();
                return null;
        }
    }

    public final boolean hasPrimaryId() {
        switch (JniBridge.x2(1515769035)) {
            case 0:
                // In the 0 case the answer comes from TextUtils.isEmpty on primaryId passed
                // through JniBridge.ji. Every other case returns false after its handler runs.
                return JniBridge.ji(TextUtils.isEmpty(primaryId) ? 1 : 0, -975167208, -650558767, 1269465811) == 0;
            case 1:
                IntegrityGuard.handleCheckCodeOne();
                return false;
            case 2:
                FallbackHandler.handleCheckCodeTwo();
                return false;
            case 3:
                IntegrityGuard.handleCheckCodeThree();
                return false;
            default:
                FallbackHandler2.handleUnknownCheckCode();
                return false;
        }
    }

    public final String getKind() {
        switch (JniBridge.x1(1837262500)) {
            case 0:
                return kind;
            case 1:
                IntegrityGuard.handleCheckCodeOne();
                return null;
            case 2:
                FallbackHandler.handleCheckCodeTwo();
                return null;
            case 3:
                IntegrityGuard.handleCheckCodeThree();
                return null;
            default:
                FallbackHandler2.handleUnknownCheckCode();
                return null;
        }
    }

    @Override
    public final String toString() {
        Object[] values = new Object[]{
                primaryId,
                kind,
                alternateId,
                extra,
                token
        };
        // Labels pair with the values array by index, so both must keep five entries in the same
        // order. For primaryId "abc" the text continues "du=abc, mp=" followed by the kind, then
        // ", ir=null, mg=null, qt=null]" when the optional fields are absent.
        String[] components = "du;mp;ir;mg;qt".length() == 0 ? new String[0] : "du;mp;ir;mg;qt".split(";");
        StringBuilder builder = new StringBuilder();
        // ErrorLogger2.appendClassHeader is given the class and the opening bracket and writes the
        // prefix before the label pairs.
        ErrorLogger2.appendClassHeader(DeviceIdInfo.class, builder, "[");
        for (int i = 0; i < components.length; i++) {
            builder.append(components[i]).append("=").append(values[i]);
            if (i != components.length - 1) {
                builder.append(", ");
            }
        }
        builder.append("]");

        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DeviceIdInfo)) return false;
        DeviceIdInfo other = (DeviceIdInfo) obj;
        // Objects.equals treats two nulls as equal, so instances with the same absent optional
        // fields compare equal. instanceof is enough here because the class is final.
        return Objects.equals(primaryId, other.primaryId) &&
                Objects.equals(kind, other.kind) &&
                Objects.equals(alternateId, other.alternateId) &&
                Objects.equals(extra, other.extra) &&
                Objects.equals(token, other.token);
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields as equals with the usual multiply-by-31 scheme, so equal
        // objects hash equally. Null fields contribute 0, and int overflow simply wraps.
        return ((((((Objects.hashCode(primaryId) * 31) + Objects.hashCode(kind)) * 31 + Objects.hashCode(alternateId)) * 31) + Objects.hashCode(extra)) * 31) + Objects.hashCode(token);
    }
}
