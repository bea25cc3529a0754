package android;

import com.video.app.utils.ConstEncrypt;

import java.util.Map;
import java.util.function.Predicate;

/** Matches line records of a DanmakuView that are older than the record lifetime at now. */
public final class ExpireFilter implements Predicate<Map.Entry<Integer, PositionRecord>> {
    public final long now;

    public ExpireFilter(long now) {
        this.now = now;
    }

    @Override
    public boolean test(Map.Entry<Integer, PositionRecord> e) {
        // the same lifetime DanmakuView applies when it reads a record
        return now - e.getValue().timestamp > ConstEncrypt.decodeLong(-4996944922224925166L, 4732855413046019948L);
    }
}
