/*
 * Runnable with two unrelated jobs, chosen by which constructor built it and recorded in mode. Its
 * Object fields hold different types per mode and are cast back in run. Mode 0 writes a heading
 * through a Consumer and then passes key/value pairs to a BiConsumer, adding optional pairs only
 * when their values are present. Mode 1 checks that its request is still current on
 * RequestExecutor2, then prepares the shared UrlPrefetcher: it sets request parameters, keyword
 * and exclude sets and a fresh generation, callback, executor and HTTP client. After that it
 * resets and loads its WebView and schedules a delayed follow-up task.
 */
package android;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashSet;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class WebLoadTask implements Runnable
{
	/**
	 * A String user agent in mode 0 and the ResultCallback2 in mode 1.
	 */
	public final Object userAgent;

	public final String title;

	public final String url;

	public final String fallbackUrl;

	/**
	 * 0 from the Consumer constructor and 1 from the RequestExecutor2 constructor; run sends any
	 * non-zero value down the mode 1 path.
	 */
	public final int mode;

	/**
	 * Note the field mapping: callback is stored in userAgent and siteConfig in listener.
	 */
	public WebLoadTask(RequestExecutor2 owner2, long timestamp, ResultCallback2 callback, String name, SiteConfig siteConfig, String title, String url, String fallbackUrl)
	{
		this.mode = 1;

		this.owner = owner2;
		this.timestamp = timestamp;
		this.userAgent = callback;
		this.name = name;
		this.listener = siteConfig;
		this.title = title;
		this.url = url;
		this.fallbackUrl = fallbackUrl;
	}

	/**
	 * A BiConsumer of key/value pairs in mode 0 and a SiteConfig, which may be null, in mode 1.
	 */
	public final Object listener;

	/**
	 * A Consumer<String> in mode 0 and the RequestExecutor2 in mode 1.
	 */
	public final Object owner;

	/**
	 * In mode 0 it is written out only above a bound; in mode 1 it is the request number checked
	 * against the executor's requestCounter.
	 */
	public final long timestamp;

	public final String name;

	public WebLoadTask(Consumer<String> owner, String name, BiConsumer<String, String> listener, String title, String url, String fallbackUrl, long timestamp, String userAgent)
	{
		this.mode = 0;

		this.owner = owner;
		this.name = name;
		this.listener = listener;
		this.title = title;
		this.url = url;
		this.fallbackUrl = fallbackUrl;
		this.timestamp = timestamp;
		this.userAgent = userAgent;
	}

	@Override
	public final void run()
	{
		switch(this.mode)
		{
		case 0:
		{
			Consumer<String> output = (Consumer<String>)this.owner;

			String name = this.name;

			BiConsumer<String, String> params = (BiConsumer<String, String>)this.listener;

			String title = this.title;
			String url = this.url;
			String fallbackUrl = this.fallbackUrl;
			long timestamp = this.timestamp;
			String userAgent = (String)this.userAgent;

			// name must be non-null, or toLowerCase throws a NullPointerException before any pair
			// is written.
			output.accept(StringEncrypt.r(new int[] { 9896, 40787, 21708, 985 }, 918050422) + name.toLowerCase() + StringEncrypt.r(new int[] { 9958, 5313, 14586 }, 918050422));

			// The title pair is always written, even when title is null or empty.
			params.accept(StringEncrypt.r(new int[] { 9875, 40804, 21748 }, 918050422), title);

			// The pair is added only when JniBridge.jo gives a non-null result for url and
			// JniBridge.ji, given 1 for empty and 0 otherwise, gives 0; isEmpty runs only after jo
			// gives non-null.
			if(JniBridge.jo(url, -786727290, 1315440381, -939484831) != null && JniBridge.ji(url.isEmpty() ? 1 : 0, -849203435, 1277363780, -701314997) == 0)
			{
				params.accept(StringEncrypt.r(new int[] { 44337, 62324, 7147 }, 918050422), url);
			}

			// Same two-step test as for url, applied to fallbackUrl.
			if(JniBridge.jo(fallbackUrl, -922977868, -744204980, 1277939170) != null && JniBridge.ji(fallbackUrl.isEmpty() ? 1 : 0, 1572804479, -1587856487, -1416114692) == 0)
			{
				params.accept(StringEncrypt.r(new int[] { 44337, 62324, 3468 }, 918050422), fallbackUrl);
			}

			// Both timestamp-related pairs are written only when timestamp is above the bound from
			// ConstEncrypt.b.
			if(timestamp > ConstEncrypt.b(-4262824553655502932L, 4602208615632148150L))
			{
				params.accept(StringEncrypt.r(new int[] { 9893, 40791, 21723, 927, 49770, 37483, 27736, 9350, 61142, 35128 }, 918050422), String.valueOf(timestamp));

				// If userAgent fails the same non-null, non-empty test used for url, a fixed
				// string is sent in its place.
				params.accept(StringEncrypt.r(new int[] { 9893, 40791, 21723, 927, 49770, 37494, 27720 }, 918050422), (JniBridge.jo(userAgent, -966286817, 2028732171, -369116146) == null || JniBridge.ji(userAgent.isEmpty() ? 1 : 0, 592445703, -59703198, -2007834497) != 0 ? StringEncrypt.r(new int[] { 55758, 64214, 43956, 24830, 49711, 37482, 27774, 9382, 61104, 35113, 20320, 1393, 45995, 61763, 8999, 31794, 46621, 65212, 30759, 48192, 62738, 8838, 1456, 15946, 61993 }, 918050422) : userAgent));
			}

			break;
		}

		default:
		{
			RequestExecutor2 requestExecutor = (RequestExecutor2)this.owner;

			long timestamp = this.timestamp;
			ResultCallback2 callback = (ResultCallback2)this.userAgent;

			String name = this.name;
			SiteConfig siteConfig = (SiteConfig)this.listener;
			String title = this.title;
			String url = this.url;
			String fallbackUrl = this.fallbackUrl;

			// requestCounter is read once. The three-way comparison gives -1, 0 or 1 (for
			// timestamp 5 and current 6 it gives -1), and any non-zero result from JniBridge.ji
			// ends the task without calling the callback.
			long current = requestExecutor.requestCounter.get();

			// only the most recent request is loaded
			if(JniBridge.ji(timestamp < current ? -1 : timestamp == current ? 0 : 1, -2147177659, 634536368, -224064529) != 0)
			{
				break;
			}

			UrlPrefetcher prefetcher = requestExecutor.listener;

			// Without a prefetcher the request cannot run, so the callback gets onFailed with a
			// fixed message.
			if(JniBridge.jo(prefetcher, 1752781143, 1009212105, 53340804) == null)
			{
				callback.onFailed(StringEncrypt.r(new int[] { 24373, 53410, 9596, 20745, 34139 }, -2082253568));

				break;
			}

			// A non-empty name becomes the prefetcher's parameter source; otherwise the default
			// user agent from UserAgentProvider is used, but only when JniBridge.x1 returns 0.
			if(JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, 928784127, -1278524194, -739984581) == 0)
			{
				prefetcher.loadParams(name);
			}
			else
			{
				String defaultUserAgent = UserAgentProvider.userAgent(requestExecutor.appContext);

				prefetcher.getClass();

				switch(JniBridge.x1(-1201441661))
				{
					case 0:
					{
						prefetcher.loadParams(defaultUserAgent);

						break;
					}
					case 1:
					{
						ThrowUtils.throwRuntimeDefault();

						return;
					}
					case 2:
					{
						FallbackHandler.handle();

						return;
					}
					case 3:
					{
						ThrowUtils.throwIllegalStateDefault();

						return;
					}
					default:
					{
						FallbackHandler2.handle();

						return;
					}
				}
			}

			prefetcher.getClass();

			// When siteConfig is null, the keyword and exclude sets from the previous request are
			// kept unchanged.
			if(JniBridge.jo(siteConfig, 1457731556, 699993344, 673831934) != null)
			{
				String whiteList = siteConfig.getWhiteList();
				HashSet<String> keywords = prefetcher.customKeywords;

				switch(JniBridge.x2(-1879598995))
				{
					case 0:
					{
						// The set is cleared before it is refilled, so entries from an earlier
						// site do not carry over.
						keywords.clear();

						if(JniBridge.ji(TextUtils.isEmpty(whiteList) ? 1 : 0, 397513739, 1388798820, 302323317) == 0)
						{
							// Each part is trimmed and blank parts are skipped, so parts " x ", "
							// " and "y" add just "x" and "y".
							String[] parts = whiteList.split(StringEncrypt.r(new int[] { 63935, 16495 }, -1420132730));

							for(int i = 0, length = parts.length; !JniBridge.jge(i, length, -762594769, -172164364, 1883546049); i++)
							{
								String part = parts[i];

								if(JniBridge.ji(TextUtils.isEmpty(part.trim()) ? 1 : 0, -498320634, 1878453808, -624348116) == 0)
								{
									keywords.add(part.trim());
								}
							}
						}

						String blackList = siteConfig.getBlackList();
						HashSet<String> excludes = prefetcher.customExcludes;

						switch(JniBridge.x2(509795038))
						{
							case 0:
							{
								// Built the same way as the keyword set, from the black list.
								excludes.clear();

								if(JniBridge.ji(TextUtils.isEmpty(blackList) ? 1 : 0, 2044720312, 477425646, 853080652) == 0)
								{
									String[] parts = blackList.split(StringEncrypt.r(new int[] { 63935, 16495 }, -1420132730));

									for(int i = 0, length = parts.length; !JniBridge.jge(i, length, -1546947393, -1152771705, 1341295650); i++)
									{
										String part = parts[i];

										if(JniBridge.ji(TextUtils.isEmpty(part.trim()) ? 1 : 0, 481157056, -1032919083, -1984898801) == 0)
										{
											excludes.add(part.trim());
										}
									}
								}

								break;
							}

							case 1:
							{
								ThrowUtils.throwRuntimeDefault();

								return;
							}
							case 2:
							{
								FallbackHandler.handle();

								return;
							}
							case 3:
							{
								ThrowUtils.throwIllegalStateDefault();

								return;
							}
							default:
							{
								FallbackHandler2.handle();

								return;
							}
						}

						break;
					}

					case 1:
					{
						ThrowUtils.throwRuntimeDefault();

						return;
					}
					case 2:
					{
						FallbackHandler.handle();

						return;
					}
					case 3:
					{
						ThrowUtils.throwIllegalStateDefault();

						return;
					}
					default:
					{
						FallbackHandler2.handle();

						return;
					}
				}
			}

			// An empty title is turned into null, so pendingUrl below ends up null both for empty
			// titles and for blank ones.
			int titleEmpty = JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1766719854, 877123492, 175781840);

			if(titleEmpty != 0)
			{
				title = null;
			}

			prefetcher.pendingUrl = JniBridge.jo(title, -521362269, -1591814927, 377590088) != null && ToastHelper2.isBlank(title, -1839605799, -1727312108, 1545697751) == 0 ? title.trim() : null;

			// Wraps the caller's callback together with the executor, timestamp and fallbackUrl;
			// this guard, not the raw callback, is what the prefetcher and the delayed task get.
			CallbackGuard callbackGuard = new CallbackGuard(requestExecutor, timestamp, callback, fallbackUrl);

			// reset runs before the new generation, callback and baseUrl are stored.
			prefetcher.reset();

			// The new generation number is stored on the prefetcher and also passed to
			// ProxyWebViewClient, DownloadHandler and DeferredTask.
			int generation = prefetcher.counter.incrementAndGet();

			prefetcher.generation = generation;
			prefetcher.callback = callbackGuard;
			prefetcher.baseUrl = url;

			StringEncrypt.r(new int[] { 42723, 6616, 56920, 49008, 7551, 19784, 45893, 64501, 12702 }, -1420132730);
			StringEncrypt.r(new int[] { 63939, 16443, 50534, 36467, 7523, 19806, 45875, 64495 }, -1420132730);
			StringEncrypt.r(new int[] { 63946 }, -1420132730);

			AppUtils2.logIfDebug();

			HashSet<String> excludes = prefetcher.customExcludes;
			HashSet<String> keywords = prefetcher.customKeywords;

			switch(JniBridge.x1(-2114707139))
			{
				case 0:
				{
					String[] keywordArray;

					// When the site gave no custom keywords or excludes, the prefetcher's built-in
					// matchKeywords and excludeKeywords arrays are used instead.
					if(JniBridge.ji(keywords.isEmpty() ? 1 : 0, -111278351, -1570991374, 208762137) == 0)
					{
						keywordArray = (String[])keywords.toArray(new String[0]);
					}
					else
					{
						keywordArray = prefetcher.matchKeywords;
					}

					String[] excludeArray;

					if(JniBridge.ji(excludes.isEmpty() ? 1 : 0, -997172419, -1974668017, 430919464) == 0)
					{
						excludeArray = (String[])excludes.toArray(new String[0]);
					}
					else
					{
						excludeArray = prefetcher.excludeKeywords;
					}

					AppLogger logger = AppLogger.getInstance();

					// Builds one log line: a prefix, the keywords, a middle marker, then the
					// excludes. A separator follows each element except the last, so keywords a
					// and b log as a, separator, b.
					StringBuilder builder = new StringBuilder(StringEncrypt.r(new int[] { 44070, 9137, 601, 36555, 31710, 10410, 45875, 64453, 18371, 611, 50047, 55818, 27863 }, -1420132730));

					for(int i = 0; !JniBridge.jge(i, keywordArray.length, -431141960, -1915026458, 1021684036); i++)
					{
						builder.append(keywordArray[i]);

						if(!JniBridge.jge(i, keywordArray.length - 1, -809294756, -1750646294, 253199532))
						{
							builder.append(StringEncrypt.r(new int[] { 63951, 16435 }, -1420132730));
						}
					}

					builder.append(StringEncrypt.r(new int[] { 63977, 57026, 57232, 36743, 7440, 19770 }, -1420132730));

					for(int i = 0; !JniBridge.jge(i, excludeArray.length, 2054832504, -1245929253, -1732968263); i++)
					{
						builder.append(excludeArray[i]);

						if(!JniBridge.jge(i, excludeArray.length - 1, 395740825, 1982166919, 918556676))
						{
							builder.append(StringEncrypt.r(new int[] { 63951, 16435 }, -1420132730));
						}
					}

					logger.log(builder.toString(), StringEncrypt.r(new int[] { 44070, 9137, 6864, 41916 }, -1420132730));

					// cleared below when the stored url is empty or equals the requested one
					int useStoredUrl;

					// The WebView is created and fully configured only once; later requests reuse
					// it and skip this block.
					if(JniBridge.jo(prefetcher.webView, 285478880, 56685150, 1159142564) == null)
					{
						prefetcher.webView = new WebView(prefetcher.context);

						switch(JniBridge.x2(1007363516))
						{
							case 0:
							{
								break;
							}
							case 1:
							{
								ThrowUtils.throwRuntimeDefault();

								return;
							}
							case 2:
							{
								FallbackHandler.handle();

								return;
							}
							case 3:
							{
								ThrowUtils.throwIllegalStateDefault();

								return;
							}
							default:
							{
								FallbackHandler2.handle();

								return;
							}
						}

						WebSettings settings = prefetcher.webView.getSettings();

						settings.setJavaScriptEnabled(true);
						settings.setLoadsImagesAutomatically(false);
						// -1 is WebSettings.LOAD_DEFAULT.
						settings.setCacheMode(-1);

						// The WebView's default user agent is captured here and set back on the
						// settings each time the WebView is reused below.
						prefetcher.deviceId = settings.getUserAgentString();

						prefetcher.webView.addJavascriptInterface(new IdentifierStore(12), StringEncrypt.r(new int[] { 63874, 16511, 35832, 56480, 7518 }, -1420132730));

						// useStoredUrl is set to 1 in both branches, so only the check on
						// userToken further down decides whether it stays set.
						useStoredUrl = 1;

						settings.setDomStorageEnabled(true);
						settings.setSupportMultipleWindows(false);
						settings.setAllowFileAccess(true);
						settings.setGeolocationEnabled(false);
						settings.setLoadsImagesAutomatically(false);
						settings.setMediaPlaybackRequiresUserGesture(false);
						settings.setMixedContentMode(0);
					}
					else
					{
						useStoredUrl = 1;
					}

					// Prepares the reused WebView for this request: timers resume, the old load
					// stops, history, in-memory cache and form data are cleared, and a fixed page
					// is loaded before the real one.
					prefetcher.webView.resumeTimers();
					prefetcher.webView.stopLoading();
					prefetcher.webView.clearHistory();
					prefetcher.webView.clearCache(false);
					prefetcher.webView.clearFormData();
					prefetcher.webView.loadUrl(StringEncrypt.r(new int[] { 63874, 16497, 35826, 56487, 7518, 19744, 45931, 64419, 12767, 22016, 36929 }, -1420132730));

					if(JniBridge.ji(TextUtils.isEmpty(prefetcher.deviceId) ? 1 : 0, -1207128326, -960997233, 700913519) == 0)
					{
						prefetcher.webView.getSettings().setUserAgentString(prefetcher.deviceId);
					}

					prefetcher.webView.getSettings().setLoadsImagesAutomatically(false);
					// This registers IdentifierStore(13) under the same name used at creation; the
					// newer object replaces the earlier one from the next page load on.
					prefetcher.webView.addJavascriptInterface(new IdentifierStore(13), StringEncrypt.r(new int[] { 63874, 16511, 35832, 56480, 7518 }, -1420132730));
					prefetcher.released = false;
					prefetcher.seenUrls.clear();

					// The previous executor is shut down and the previous client's calls are
					// cancelled before new ones are made, so work from an older request does not
					// keep running.
					if(JniBridge.jo(prefetcher.executor, -431157037, 2093463509, -839301604) != null && JniBridge.ji(prefetcher.executor.isShutdown() ? 1 : 0, 664153282, 1136869221, 858190525) == 0)
					{
						prefetcher.executor.shutdownNow();
					}

					prefetcher.executor = UrlPrefetcher.createExecutor();

					if(JniBridge.jo(prefetcher.client, -1846559709, -543444339, 419950516) != null)
					{
						prefetcher.client.client.dispatcher().cancelAll();
					}

					prefetcher.client = UrlPrefetcher.createClient();

					// The stored userToken is loaded instead of url only when it is non-empty and
					// differs from url; if it equals url, url is loaded and the client is told no
					// stored URL is in use.
					if(JniBridge.ji(TextUtils.isEmpty(prefetcher.userToken) ? 1 : 0, -260651508, -496424328, 1164709230) != 0 || JniBridge.ji(prefetcher.userToken.equals(url) ? 1 : 0, 1150272848, -364241586, -105498364) != 0)
					{
						useStoredUrl = 0;
					}

					prefetcher.webView.setWebViewClient(new ProxyWebViewClient(prefetcher, generation, url, useStoredUrl != 0));
					prefetcher.webView.setWebChromeClient(new WebChromeClient());
					prefetcher.webView.setDownloadListener(new DownloadHandler(prefetcher, generation));

					if(JniBridge.ji(useStoredUrl, 16249498, 1326496778, 412397450) != 0)
					{
						url = prefetcher.userToken;
					}

					if(JniBridge.ji(useStoredUrl, -1466357987, 1266732658, -1268119435) != 0)
					{
						AppLogger.getInstance().log(StringEncrypt.r(new int[] { 24935, 12542, 61764, 44139, 7440, 19770 }, -1420132730) + prefetcher.userToken, StringEncrypt.r(new int[] { 44070, 9137, 4889, 44095 }, -1420132730));
					}

					try
					{
						// Extra request headers are sent only when prefetcher.params has entries.
						int paramsEmpty = JniBridge.ji(prefetcher.params.isEmpty() ? 1 : 0, 539369068, -1296480578, -974341688);

						WebView webView = prefetcher.webView;

						if(paramsEmpty == 0)
						{
							webView.loadUrl(url, prefetcher.params);
						}
						else
						{
							webView.loadUrl(url);
						}
					}
					catch(Exception exc)
					{
						// A failed loadUrl is logged, and the guard reports onFailed with the
						// exception message appended.
						AppLogger.getInstance().log(StringEncrypt.r(new int[] { 44070, 9137, 57266, 36474, 17435, 49215, 45875, 64495 }, -1420132730) + exc.getMessage(), StringEncrypt.r(new int[] { 44070, 9137, 7812, 22333 }, -1420132730));

						if(JniBridge.jo(callbackGuard, 1773823040, -74823437, -985412183) != null)
						{
							callbackGuard.onFailed(StringEncrypt.r(new int[] { 43843, 53102, 35784, 56448, 7526, 4632, 60721, 64501, 12702 }, -1420132730) + exc.getMessage());
						}
					}

					// The DeferredTask is scheduled whether or not loadUrl threw, with a delay
					// taken from ConstEncrypt.b.
					prefetcher.mainHandler.postDelayed(new DeferredTask(prefetcher, callbackGuard, generation, 7), ConstEncrypt.b(-1741252594423857908L, 2079783422742554918L));

					break;
				}

				case 1:
				{
					ThrowUtils.throwRuntimeDefault();

					return;
				}
				case 2:
				{
					FallbackHandler.handle();

					return;
				}
				case 3:
				{
					ThrowUtils.throwIllegalStateDefault();

					return;
				}
				default:
				{
					FallbackHandler2.handle();

					return;
				}
			}

			break;
		}
		}
	}
}
