/*
 * Holds eight final values describing a media source: a numeric code, offset and limit, four
 * strings and a SourceListResponse.VideoSource. equals and hashCode read the same eight fields.
 * hashCode and getLimit first consult JniBridge; on any result other than 0 they call a handler
 * and return 0 instead of the real value. toString prints each field under a short label taken by
 * position from a fixed list.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class MediaSourceKey extends MessageBuilder {

    public final int code;
    public final String name;
    public final int offset;
    public final int limit;
    public final String url;
    public final String token;
    public final String path;
    public final SourceListResponse.VideoSource sourceRef;

    public MediaSourceKey(int code, String name, int offset, int limit, String url, String token, String path, SourceListResponse.VideoSource source) {
        this.code = code;
        this.name = name;
        this.offset = offset;
        this.limit = limit;
        this.url = url;
        this.token = token;
        this.path = path;
        this.sourceRef = source;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof MediaSourceKey)) {
            return false;
        }
        MediaSourceKey other = (MediaSourceKey) o;
        // The int fields are compared first; Objects.equals treats two null strings or two null
        // sources as equal.
        return this.code == other.code && this.offset == other.offset && this.limit == other.limit && Objects.equals(this.name, other.name) && Objects.equals(this.url, other.url) && Objects.equals(this.token, other.token) && Objects.equals(this.path, other.path) && Objects.equals(this.sourceRef, other.sourceRef);
    }

    @Override
    public final int hashCode() {
        // Only a result of 0 lets the hash be computed; cases 1 to 3 and any other value call a
        // handler and return 0.
        switch (JniBridge.x(-974001442)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return 0;
            case 2:
                FallbackHandler.handle();
                return 0;
            case 3:
                ThrowUtils.abort();
                return 0;
            default:
                FallbackHandler2.handle();
                return 0;
        }
        // Fields are combined with the 31 multiplier in a fixed order. For example, code 1, offset
        // 2 and limit 3 give 31*(31*1+2)+3 = 1026 before the strings and source are mixed in.
        int result = code;
        result = 31 * result + offset;
        result = 31 * result + limit;
        result = 31 * result + Objects.hashCode(name);
        result = 31 * result + Objects.hashCode(url);
        result = 31 * result + Objects.hashCode(token);
        result = 31 * result + Objects.hashCode(path);
        result = 31 * result + Objects.hashCode(sourceRef);
        return result;
    }

    public final int getLimit() {
        // Returns the limit only when JniBridge.x2 yields 0; otherwise a handler runs and 0 is
        // returned, as in hashCode.
        switch (JniBridge.x2(-1694415296)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return 0;
            case 2:
                FallbackHandler.handle();
                return 0;
            case 3:
                ThrowUtils.abort();
                return 0;
            default:
                FallbackHandler2.handle();
                return 0;
        }
        return limit;
    }

    @Override
    public final String toString() {
        Object[] values = {code, name, offset, limit, url, token, path, sourceRef};
        // The literal is non-empty, so split yields eight labels, which pair with the eight values
        // by position.
        String[] names = "du;mp;ir;mg;qt;se;tk;gh".length() == 0 ? new String[0] : "du;mp;ir;mg;qt;se;tk;gh".split(";");
        StringBuilder sb = new StringBuilder();
        ErrorLogger2.appendClassName(MediaSourceKey.class, sb, "[");
        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]);
            sb.append("=");
            sb.append(values[i]);
            // A separator follows every pair except the last, so the output ends like "gh=value]".
            if (i != (names.length - 1)) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
