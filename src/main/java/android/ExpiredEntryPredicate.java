/*
 * Predicate over map entries whose values are TimestampedValue. It matches entries older than a
 * limit from ConstEncrypt, measured against a reference time fixed at construction.
 */
package android;

import com.video.app.utils.ConstEncrypt;

import java.util.Map;
import java.util.function.Predicate;

public final class ExpiredEntryPredicate implements Predicate {
	public final long now;

	public ExpiredEntryPredicate(long now) {
		this.now = now;
	}

	// True when the entry's timestamp lies further back than the allowed age.
	@Override
	public final boolean test(Object argument) {
		// The generic cast is unchecked. A non-entry argument fails here with ClassCastException,
		// and a value that is not a TimestampedValue fails at the read below.
		Map.Entry<Object, TimestampedValue> entry = (Map.Entry<Object, TimestampedValue>) argument;
		boolean assertionsDisabled = DanmakuSupport.$assertionsOff;
		long timestamp = entry.getValue().timestamp;
		return now - timestamp > ConstEncrypt.b(-4517863274575767361L, 4198587080979462593L);
	}
}
