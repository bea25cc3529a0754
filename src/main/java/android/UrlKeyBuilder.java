/*
 * Static helpers that derive a key string from an ItemEntry or a QueryKey by passing its host,
 * path and query to StringPicker.firstNonEmpty. The main builders pass them through joinKey as
 * host, path, query, while the fallback builders put query first. buildKeyForMode and
 * buildKeyOrFallback choose between the two orders using a type test or a flag. Each builder may
 * return null early after a check of its input, and JniBridge results other than 0 go to throw or
 * fallback helpers and then yield null.
 */
package android;

import com.video.app.utils.JniBridge;

public abstract class UrlKeyBuilder {
	public static String buildKey(ItemEntry entry) {
		switch (JniBridge.x1(-855688079)) {
			case 0 -> {
				if (JniBridge.jo(entry, 1674298514, 2004585967, 1136896103) == null) {
					return null;
				}
				// Uses the order host, path, query. The fallback builder puts query first, so the
				// two can give different keys for the same entry.
				return joinKey(entry.getHost(), entry.getPath(), entry.getQuery());
			}
			case 1 -> {
				ThrowUtils.throwRuntimeDefault();
				return null;
			}
			case 2 -> {
				FallbackHandler.handleDefault();
				return null;
			}
			case 3 -> {
				// After the throw helper, case 3 falls through to the final return null.
				ThrowUtils.throwIllegalStateDefault();
			}
			default -> {
				FallbackHandler2.handleUnknown();
			}
		}
		return null;
	}

	/**
	 * Uses the same fields as buildKey with query first, and has no JniBridge switch.
	 */
	public static String buildFallbackKey(ItemEntry entry) {
		if (JniBridge.jo(entry, 510443111, -2077848260, -851848639) == null) {
			return null;
		}
		return StringPicker.firstNonEmpty(entry.getQuery(), entry.getHost(), entry.getPath());
	}

	public static String buildKeyFromQuery(ResponseModel2.QueryKey queryKey) {
		switch (JniBridge.x1(-1693138933)) {
			case 0 -> {
				if (JniBridge.jo(queryKey, 414756367, 69817068, 1273110009) == null) {
					return null;
				}
				return joinKey(queryKey.getHost(), queryKey.getPath(), queryKey.getQuery());
			}
			case 1 -> {
				ThrowUtils.throwRuntimeDefault();
				return null;
			}
			case 2 -> {
				FallbackHandler.handleDefault();
				return null;
			}
			case 3 -> {
				ThrowUtils.throwIllegalStateDefault();
			}
			default -> {
				FallbackHandler2.handleUnknown();
			}
		}
		return null;
	}

	public static String buildFallbackKeyFromQuery(ResponseModel2.QueryKey queryKey) {
		if (JniBridge.jo(queryKey, -655721428, -473942225, 1817815577) == null) {
			return null;
		}
		return StringPicker.firstNonEmpty(queryKey.getQuery(), queryKey.getHost(), queryKey.getPath());
	}

	/**
	 * Values that ItemRules.isSpecialType accepts get the query-first key; all others get the
	 * host-first key. This switch uses JniBridge.x2, not x1.
	 */
	public static String buildKeyForMode(ResponseModel2.QueryKey queryKey, int value) {
		switch (JniBridge.x2(-1734210933)) {
			case 0 -> {
				if (JniBridge.ji(ItemRules.isSpecialType(value) ? 1 : 0, -1708071507, 1812492414, -1588890423) != 0) {
					return buildFallbackKeyFromQuery(queryKey);
				}
				return buildKeyFromQuery(queryKey);
			}
			case 1 -> {
				ThrowUtils.throwRuntimeDefault();
				return null;
			}
			case 2 -> {
				FallbackHandler.handleDefault();
				return null;
			}
			case 3 -> {
				ThrowUtils.throwIllegalStateDefault();
			}
			default -> {
				FallbackHandler2.handleUnknown();
			}
		}
		return null;
	}

	/**
	 * a, b and c are forwarded in order, so the caller's argument order sets the priority.
	 */
	public static String joinKey(String a, String b, String c) {
		switch (JniBridge.x2(-2137420291)) {
			case 0 -> {
				return StringPicker.firstNonEmpty(a, b, c);
			}
			case 1 -> {
				ThrowUtils.throwRuntimeDefault();
				return null;
			}
			case 2 -> {
				FallbackHandler.handleDefault();
				return null;
			}
			case 3 -> {
				ThrowUtils.throwIllegalStateDefault();
			}
			default -> {
				FallbackHandler2.handleUnknown();
			}
		}
		return null;
	}

	/**
	 * When the useMain check passes the host-first key is built; otherwise the query-first key is
	 * built.
	 */
	public static String buildKeyOrFallback(ItemEntry entry, boolean useMain) {
		if (JniBridge.ji(useMain ? 1 : 0, -2137255960, 1901342767, -1497637155) != 0) {
			return buildKey(entry);
		}
		return buildFallbackKey(entry);
	}
}
