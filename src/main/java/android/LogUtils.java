/*
 * Helpers around image preloading and background submission. trimOrNull normalizes strings;
 * addName builds a deduplicated list of ImageCandidate entries whose key depends on the phase;
 * parseShelves applies addName to every item of a parsed JSON reply using the shared dispatcher
 * parser. extractNames picks up to two names, and findByDate chooses one schedule day from a list.
 * logError, logDebug and postCallback drop empty messages and hand the others to TaskExecutor,
 * tagged with the current sequence value. Methods with a JniBridge switch do their work only when
 * it yields 0.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class LogUtils {
	/**
	 * Read with get() only, so calls made in a row submit the same request id unless the counter
	 * changes between them.
	 */
	public static final AtomicInteger sequence;
	/**
	 * Single parser instance used by parseShelves for every reply.
	 */
	public static final JsonParser dispatcher;

	static {
		dispatcher = new JsonParser();
		sequence = new AtomicInteger();
	}

	/**
	 * 去 null / 首尾空白；空或 null 返回 null。
	 */
	public static String trimOrNull(String url) {
		if (JniBridge.ji(ImageLoader.isEmptyValue(url) ? 1 : 0, -596883746, 1052295079, -1247340445) != 0) {
			return null;
		}
		// For example " a.jpg " becomes "a.jpg".
		return url.trim();
	}

	/**
	 * Adds at most one candidate and returns true only when it did; a null item, a null key or a
	 * key already in seenUrls gives false, so urls keeps first appearances in order.
	 */
	public static boolean addName(ArrayList urls, LinkedHashSet seenUrls, ItemEntry item,
			ImagePlaceholder phase) {
		if (JniBridge.jo(item, -1222265750, -1444127685, 1236928843) != null) {
			String rawUrl;
			// Phase ordinals 0, 2 and 3 use the fallback key, while 1 and 4 use buildKey; any
			// other ordinal throws.
			switch (phase.ordinal()) {
			case 0:
			case 2:
			case 3:
				rawUrl = UrlKeyBuilder.buildFallbackKey(item);
				break;
			case 1:
			case 4:
				rawUrl = UrlKeyBuilder.buildKey(item);
				break;
			default:
				throw new RuntimeException(null, null);
			}

			String url = trimOrNull(rawUrl);
			if (JniBridge.jo(url, -1244325219, 608172378, -963050787) != null
					&& JniBridge.ji(seenUrls.add(url) ? 1 : 0, -569057468, -1303677776, 992758510) != 0) {
				urls.add(new ImageCandidate(url, phase));
				return true;
			}
		}

		return false;
	}

	public static String[] extractNames(int length, ItemsSource items) {
		switch (JniBridge.x2(2105583588)) {
		case 0:
			// At most two names are kept; length must not exceed the size of items.entries, which
			// must hold ItemCatalog.ItemKey objects.
			int names_size = Math.min(2, length);
			String[] names = new String[names_size];
			int names_i = 0;

			// Stops at length or once two names are found: for entries null, "A", " B ", "C" it
			// returns ["A", "B"] without reading "C".
			for (int i = 0; !JniBridge.jge(i, length, -953395780, 1793645519, -88641687)
					&& !JniBridge.jge(names_i, names_size, -428700384, -713010093,
							1686190185); i++) {
				ItemCatalog.ItemKey iItem = (ItemCatalog.ItemKey) items.entries.get(i);
				String iName = trimOrNull(
						JniBridge.jo(iItem, 684122438, 416738752, 1734602140) != null ? iItem.getName() : null);
				if (JniBridge.jo(iName, -407745152, -1293378534, 36253824) != null) {
					names[names_i++] = iName;
				}
			}

			// No usable name, including length 0, gives null rather than an empty array.
			if (JniBridge.ji(names_i, 70645154, -2602281, -1398907281) == 0) {
				return null;
			}

			if (JniBridge.jeq(names_i, names_size, 302943779, 1645600551, 661172254)) {
				return names;
			}

			// Partly filled results are copied to an exact-size array, e.g. one name out of two
			// slots gives a one-element array.
			String[] found = new String[names_i];
			System.arraycopy(names, 0, found, 0, names_i);
			return found;
		case 1:
			GuardReaction.onMismatch();
			break;
		case 2:
			FallbackHandler.onFailure();
			break;
		case 3:
			GuardReaction.onTamper();
			break;
		default:
			FallbackHandler2.onUnknownState();
			break;
		}

		return null;
	}

	public static void dispatchList(int totalCount, List names) {
		switch (JniBridge.x2(-1069311362)) {
		case 0:
			// The count and list are handed over together in one ImagePreloadTask.
			TaskExecutor.dispatch(new ImagePreloadTask(totalCount, names));
			break;
		case 1:
			GuardReaction.onMismatch();
			break;
		case 2:
			FallbackHandler.onFailure();
			break;
		case 3:
			GuardReaction.onTamper();
			break;
		default:
			FallbackHandler2.onUnknownState();
			break;
		}
	}

	/**
	 * Returns the day whose date matches today, else the first day with a non-empty item list,
	 * else the first element, or null for an empty list.
	 */
	public static CategoryFilmResponse.FilmScheduleDay findByDate(List dates) {
		switch (JniBridge.x(-109695252)) {
		case 0:
			Object[] format = new Object[3];
			Calendar calendar = Calendar.getInstance();

			format[0] = calendar.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, with January as 0; the value goes through JniBridge.f
			// with 1 before formatting.
			format[1] = JniBridge.f(calendar.get(Calendar.MONTH), 1);
			format[2] = calendar.get(Calendar.DATE);

			// Locale.US keeps the digits ASCII on any device locale, so the string can be compared
			// with the dates in the reply.
			String todayDate = String.format(Locale.US,
					StringEncrypt.r(new int[]{36068, 13569, 65163, 43412, 26661, 14365, 50715, 36575, 17656, 9057,
							58669, 44834, 6631, 23307}, -1496133993),
					format);

			Iterator<CategoryFilmResponse.FilmScheduleDay> todayItr = dates.iterator();

			while (JniBridge.ji(todayItr.hasNext() ? 1 : 0, 1987536128, 1332928180, 1853250222) != 0) {
				CategoryFilmResponse.FilmScheduleDay date = todayItr.next();

				if (JniBridge.jo(date, 838516240, 709719271, 1287924717) != null
						&& JniBridge.ji(todayDate.equals(date.getDate()) ? 1 : 0, -1710376935, -238346055,
								1018526138) != 0) {
					return date;
				}
			}

			Iterator<CategoryFilmResponse.FilmScheduleDay> watchItr = dates.iterator();

			while (JniBridge.ji(watchItr.hasNext() ? 1 : 0, -1810445342, 533763166, -592068954) != 0) {
				CategoryFilmResponse.FilmScheduleDay date = watchItr.next();

				if (JniBridge.jo(date, 1210682109, -831949590, -785178867) != null && JniBridge.jo(date.getItems(),
						-1224481079, -2084564807, 1672484714) != null
						&& JniBridge.ji(date.getItems().isEmpty() ? 1 : 0, -1692579865, -1759714981, 1534216102) == 0) {
					return date;
				}
			}

			Iterator<CategoryFilmResponse.FilmScheduleDay> dayItr = dates.iterator();

			if (JniBridge.ji(dayItr.hasNext() ? 1 : 0, 1617396851, 1616525157, 1464750604) != 0) {
				// This last pass can return a null element if the list starts with one.
				return dayItr.next();
			}

			return null;
		case 1:
			GuardReaction.onMismatch();
			break;
		case 2:
			FallbackHandler.onFailure();
			break;
		case 3:
			GuardReaction.onTamper();
			break;
		default:
			FallbackHandler2.onUnknownState();
			break;
		}

		return null;
	}

	public static void logError(String message) {
		if (JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 1457621331, -14850428, -24178995) != 0) {
			return;
		}

		int requestId = sequence.get();

		// Type 1 marks the error path; logDebug submits the same task with 0.
		TaskExecutor.submit(new PreloadTask(requestId, 1, message));
	}

	public static void logDebug(String message) {
		if (JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 1653985701, -494177430, -680705067) != 0) {
			return;
		}

		int requestId = sequence.get();

		TaskExecutor.submit(new PreloadTask(requestId, 0, message));
	}

	public static void logMessage(String message) {
		switch (JniBridge.x2(-211352516)) {
		case 0:
			// Plain messages are sent through postCallback with parseShelves as the parser.
			postCallback(message, LogUtils::parseShelves);
			break;
		case 1:
			GuardReaction.onMismatch();
			break;
		case 2:
			FallbackHandler.onFailure();
			break;
		case 3:
			GuardReaction.onTamper();
			break;
		default:
			FallbackHandler2.onUnknownState();
			break;
		}
	}

	/**
	 * Because parseShelves is passed by method reference, ListViewHolder must be a functional
	 * interface accepting a String and returning a list.
	 */
	public static void postCallback(String message, ListViewHolder logCallback) {
		switch (JniBridge.x(1021902604)) {
		case 0:
			if (JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 561713106, 1826293014, 450096094) != 0) {
				return;
			}

			int requestId = sequence.get();

			TaskExecutor.submit(new DeferredTask(requestId, logCallback, message));
			break;
		case 1:
			GuardReaction.onMismatch();
			break;
		case 2:
			FallbackHandler.onFailure();
			break;
		case 3:
			GuardReaction.onTamper();
			break;
		default:
			FallbackHandler2.onUnknownState();
			break;
		}
	}

	/** Cover candidates of a home shelves reply: each item's picture once; unreadable JSON gives none. */
	public static ArrayList parseShelves(String json) {
		ArrayList urls = new ArrayList();
		LinkedHashSet seen = new LinkedHashSet();
		try {
			CategoryFilmResponse response = (CategoryFilmResponse) dispatcher.fromJson(json, CategoryFilmResponse.class);
			List groups = response != null ? response.getCategories() : null;
			if (groups != null) {
				for (Object group : groups) {
					List items = group != null ? ((CategoryFilmResponse.CategoryGroup) group).getItems() : null;
					if (items != null) {
						for (Object item : items) {
							addName(urls, seen, (ItemEntry) item, ImagePlaceholder.REGULAR);
						}
					}
				}
			}
		} catch (RuntimeException e) {
			// Any RuntimeException, including a ClassCastException from an unexpected element
			// type, discards candidates already collected and returns a new empty list.
			return new ArrayList();
		}
		return urls;
	}
}
