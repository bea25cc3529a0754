/*
 * Immutable value made of six strings, the last named rawLine. The constructor rejects null for
 * the first five but allows a null rawLine. hashCode likewise guards only rawLine against null.
 * equals compares all six fields in declaration order through AppUtils.safeEquals and
 * JniBridge.ji. hashCode folds the same six fields together with multipliers from ConstEncrypt.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class LogEntry {
    public final String time;
    public final String channel;
    public final String version;
    public final String page;
    public final String summary;
    public final String rawLine;

    public LogEntry(String time, String channel, String version, String page, String summary, String rawLine) {
        StringEncrypt.r(new int[]{18478, 61891, 14921, 27918}, 1409772012);
        // Calling getClass() on a null argument throws NullPointerException, which makes each of
        // these five parameters required. rawLine gets no such call.
        time.getClass();
        StringEncrypt.r(new int[]{18489, 61890, 14917, 27909, 44285, 64710, 732}, 1409772012);
        channel.getClass();
        StringEncrypt.r(new int[]{18476, 61903, 14934, 27928, 44282, 64716, 734}, 1409772012);
        version.getClass();
        StringEncrypt.r(new int[]{18474, 61899, 14915, 27918}, 1409772012);
        page.getClass();
        StringEncrypt.r(new int[]{18473, 61919, 14921, 27910, 44274, 64721, 713}, 1409772012);
        summary.getClass();
        StringEncrypt.r(new int[]{18472, 61899, 14931, 27943, 44282, 64717, 725}, 1409772012);
        this.time = time;
        this.channel = channel;
        this.version = version;
        this.page = page;
        this.summary = summary;
        this.rawLine = rawLine;
    }

    @Override
    public final boolean equals(Object o) {
        // A true result from jac on this and o counts as equal before any type test is made.
        if (JniBridge.jac(this, o, 2066491399, 1431617449, 2030794420)) {
            return true;
        }
        // A 0 result rejects o before the cast below, so the cast only runs once the type test has
        // passed.
        if (JniBridge.ji(JniBridge.i(o, LogEntry.class) ? 1 : 0, -1053572672, -2023536027, 287533759) == 0) {
            return false;
        }
        LogEntry other = (LogEntry) o;
        // The first field that fails its comparison returns false. rawLine is compared last, and
        // its ji result becomes the return value directly.
        if (JniBridge.ji(AppUtils.safeEquals(time, other.time) ? 1 : 0, -227327650, 437108843, -1089642449) == 0) {
            return false;
        }
        if (JniBridge.ji(AppUtils.safeEquals(channel, other.channel) ? 1 : 0, -1979470702, 2029849638, -1517469266) == 0) {
            return false;
        }
        if (JniBridge.ji(AppUtils.safeEquals(version, other.version) ? 1 : 0, -413826243, -733800873, 1684370544) == 0) {
            return false;
        }
        if (JniBridge.ji(AppUtils.safeEquals(page, other.page) ? 1 : 0, -291823070, 1978835578, -870686398) == 0) {
            return false;
        }
        if (JniBridge.ji(AppUtils.safeEquals(summary, other.summary) ? 1 : 0, -554171961, 1681395408, -306975219) == 0) {
            return false;
        }
        return JniBridge.ji(AppUtils.safeEquals(rawLine, other.rawLine) ? 1 : 0, 1406777865, 754208580, 677254231) != 0;
    }

    @Override
    public final int hashCode() {
        // The first five fields are dereferenced without null checks, which relies on the
        // constructor's guarantee.
        int hash = time.hashCode();
        int result = ConstEncrypt.a(-1564584421, -171067618) * hash;
        result += channel.hashCode();
        result *= ConstEncrypt.a(1081233717, 385986608);
        result += version.hashCode();
        // At this step the running value and the third multiplier are combined through
        // JniBridge.h, where the other steps use plain multiplication.
        result = JniBridge.h(result, ConstEncrypt.a(1224723502, 529280299));
        result += page.hashCode();
        result *= ConstEncrypt.a(-471717397, -1265514258);
        result += summary.hashCode();
        // A null rawLine contributes 0, so hashing never dereferences it. f receives the scaled
        // running hash and rawLine's hash.
        return JniBridge.f(ConstEncrypt.a(1416243384, 52021693) * result, rawLine == null ? 0 : rawLine.hashCode());
    }

    @Override
    public final String toString() {
        // The tail appends summary, rawLine and a closing parenthesis. StringBuilder.append writes
        // a null rawLine as the text null.
        StringBuilder builder = ToastHelper2.build("Item(time=", time, ", channel=", channel, ", version=");
        ErrorLogger2.appendFields(builder, version, ", page=", page, ", summary=");
        return builder.append(summary).append(", rawLine=").append(rawLine).append(")").toString();
    }
}
