/*
 * Keeps process-wide state derived from a rule-source configuration read from an encrypted cache
 * file. loadConfig parses that file once per path, and the other lookups (token, active entry,
 * filtered entries, flag) go through it. A fresh load calls reset, so memoized values such as the
 * token, session, flag and item cache are rebuilt from the new config. getSession evaluates the
 * resolved token into a TextListHolder, loadItems runs a keyed script and turns its items into
 * SiteConfig records cached per key, and the copy helpers hand callers separate lists. Four
 * methods are synchronized; the rest read and write the same static fields without a lock.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public abstract class SessionManager2 {
    /**
     * Shared codec that both parses the cache file in loadConfig and round-trips configs in
     * readConfig.
     */
    public static final JsonParser jsonCodec = new JsonParser();
    /**
     * Script text from the first matching type-2 rule, memoized by getToken; reset puts back the
     * same StringEncrypt.r value that getToken falls back to.
     */
    public static String token = StringEncrypt.r(new int[0], -104353224);
    /**
     * Set once getToken has finished a scan of the config; reset clears it so the next call scans
     * again.
     */
    public static boolean tokenResolved;
    /**
     * Token that produced cachedSession; getSession skips evaluation while the current token still
     * equals it.
     */
    public static String lastSignature;
    /**
     * Last parsed config, paired with cachedConfigPath below; loadConfig reuses it only while the
     * cache path is unchanged.
     */
    public static RuleSourceResponse cachedConfig;
    public static boolean configValid;
    public static String cachedConfigPath;
    public static TextListHolder cachedSession = TextListHolder.EMPTY;
    /**
     * checked memoizes checkFlag and flagged holds its answer; both stay valid only until reset
     * runs.
     */
    public static boolean checked;
    public static boolean flagged;
    public static boolean ok;
    /**
     * Guards loadEntries, so filterEntries runs once per config until reset clears it.
     */
    public static boolean dataLoaded;
    public static boolean defaultLoaded;
    public static List pendingList = Collections.EMPTY_LIST;
    public static List entries = Collections.EMPTY_LIST;
    public static List items = Collections.EMPTY_LIST;
    /**
     * Per-key results of loadItems, each a Pair of a read-only SiteConfig list and a Boolean;
     * reset empties it.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    /**
     * Builds a StatusInfo whose first value comes from a zero result of JniBridge.ji over the
     * emptiness of entries, and whose second value is flagged.
     */
    public static synchronized StatusInfo getStatus() {
        // native guard
        int guard = JniBridge.x2(1888874870);
        // Each nonzero guard value ends the call with a different throwable: 1 gives
        // RuntimeException, 2 Error, 3 IllegalStateException and any other
        // UnsupportedOperationException.
        if (guard != 0) {
            if (guard == 1) {
                throw new RuntimeException();
            }
            if (guard == 2) {
                throw new Error();
            }
            if (guard != 3) {
                throw new UnsupportedOperationException();
            }
            throw new IllegalStateException();
        }
        // Order matters: both calls fill the static fields read on the next line, and either may
        // reach loadConfig and trigger reset.
        loadEntries();
        checkFlag();
        return new StatusInfo(JniBridge.ji(entries.isEmpty() ? 1 : 0, 614131321, -1325583596, -1022086025) == 0, flagged);
    }

    /**
     * Fills entries with the rules accepted by FilterPredicate(0), once per config until reset
     * clears dataLoaded; it takes no lock itself, but its caller getStatus does.
     */
    public static void loadEntries() {
        // native guard
        int guard = JniBridge.x1(494468632);
        // Unlike the throwing guards, a nonzero value here runs one handler and returns without
        // loading: 1 GuardHandler.halt, 2 GuardFallback.stop, 3 GuardHandler.abort, any other
        // GuardCheck.fail.
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardCheck.fail();
                        return;
                    }
                    GuardHandler.abort();
                    return;
                }
                GuardFallback.stop();
                return;
            }
            GuardHandler.halt();
            return;
        }
        if (JniBridge.ji(dataLoaded ? 1 : 0, -2145791248, -1935379598, 1540243608) != 0) return;
        entries = filterEntries(new FilterPredicate(0));
        dataLoaded = true;
    }

    /**
     * Turns the current token into a TextListHolder through JsArgs.evaluateToList on the
     * application context, caching the result against that token.
     */
    public static synchronized TextListHolder getSession(Context context) {
        // native guard
        int guard = JniBridge.x(-1020670724);
        if (guard != 0) {
            if (guard == 1) {
                throw new RuntimeException();
            }
            if (guard == 2) {
                throw new Error();
            }
            if (guard != 3) {
                throw new UnsupportedOperationException();
            }
            throw new IllegalStateException();
        }
        Objects.requireNonNull(context, StringEncrypt.r(new int[]{32081, 50349, 3874, 22647, 39326, 51635, 14252}, -104353224));
        String token = getToken();
        // With no token there is no session: EMPTY is returned and neither cache field is touched.
        if (JniBridge.ji(TextUtils.isEmpty(token) ? 1 : 0, 1143082213, -1957621606, -1744765595) != 0) return TextListHolder.EMPTY;
        // A repeated token returns cachedSession without evaluating again, so repeated calls cost
        // one string comparison until reset clears lastSignature.
        if (JniBridge.ji(token.equals(lastSignature) ? 1 : 0, 1688281658, -1946044350, -1076659358) != 0) return cachedSession;
        List items = JsArgs.evaluateToList(context.getApplicationContext(), token);
        // lastSignature is recorded even when evaluation yields no items, so an empty result is
        // cached as EMPTY for that token too.
        lastSignature = token;
        cachedSession = JniBridge.ji(items.isEmpty() ? 1 : 0, 631555264, 108043137, 1957150299) != 0
                ? TextListHolder.EMPTY : new TextListHolder(token, items);
        return cachedSession;
    }

    /**
     * Serializes the loaded config to JSON and parses it back, returning the parsed object rather
     * than cachedConfig itself; a missing config or any exception gives null.
     */
    public static RuleSourceResponse readConfig() {
        RuleSourceResponse config = loadConfig();
        if (JniBridge.jo(config, -1806225422, -588312807, 533447153) == null) return null;
        try {
            String json = jsonCodec.toJson(config);
            return (RuleSourceResponse) jsonCodec.fromJson(json, new TypeHolder<>(RuleSourceResponse.class));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Needs AppConfig2.enabled, a non-empty AppConfig2.apiKey and an active source, then leaves
     * the verdict to ColorResolver.isValid on that source's uid; each failed step returns false.
     */
    public static boolean isAuthorized() {
        if (JniBridge.ji(AppConfig2.enabled ? 1 : 0, -1911022203, -275954307, 921090530) == 0) return false;
        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.apiKey) ? 1 : 0, -1056615943, -61809488, 1780902995) != 0) return false;
        RuleSourceResponse.RuleSource entry = findActiveEntry();
        if (JniBridge.jo(entry, 486316039, -279921684, -1528839439) == null) return false;
        return ColorResolver.isValid(entry.getUid());
    }

    /**
     * Scans sources in order and takes the jsCode of the first enabled rule passing the type-2
     * check inside a source passing its isCheck test; the first match ends the scan.
     */
    public static synchronized String getToken() {
        if (JniBridge.ji(tokenResolved ? 1 : 0, -1463160518, 1691600401, -1687562703) != 0) return token;
        RuleSourceResponse config = loadConfig();
        // Without a config or source list nothing is memoized, so the next call scans again.
        if (JniBridge.jo(config, -1012471310, -1456164098, 1038203414) == null
                || JniBridge.jo(config.getSources(), 621715792, -1047085506, -1276379532) == null) {
            return StringEncrypt.r(new int[0], -104353224);
        }
        Iterator iterator = config.getSources().iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -790666060, -426226572, 1630849498) != 0) {
            RuleSourceResponse.RuleSource entry = (RuleSourceResponse.RuleSource) iterator.next();
            // Sources failing the isCheck test or lacking search rules are skipped.
            if (JniBridge.ji(entry.isCheck() ? 1 : 0, -1910282838, 53374617, -629216727) == 0
                    || JniBridge.jo(entry.getSearchRules(), 1164698929, -2052285837, -1749770664) == null) continue;
            Iterator ruleIterator = entry.getSearchRules().iterator();
            while (JniBridge.ji(ruleIterator.hasNext() ? 1 : 0, 1910496787, 998235206, 500425551) != 0) {
                RuleSourceResponse.RuleSource.SearchRule rule = (RuleSourceResponse.RuleSource.SearchRule) ruleIterator.next();
                if (JniBridge.jeq(rule.getRuleType(), 2, -1540553071, 84543635, -162205928)
                        && JniBridge.ji(rule.isCheck() ? 1 : 0, -1825821476, 1813874608, -1472050570) != 0) {
                    String js = rule.getJsCode();
                    // A null jsCode still resolves the token, to the StringEncrypt.r default, so
                    // the scan is not repeated.
                    token = (JniBridge.jo(js, 563472804, 19881899, 2009683733) != null) ? js : StringEncrypt.r(new int[0], -104353224);
                    tokenResolved = true;
                    return token;
                }
            }
        }
        // No matching rule: the default is memoized, and later calls return it at once until
        // reset.
        token = StringEncrypt.r(new int[0], -104353224);
        tokenResolved = true;
        return StringEncrypt.r(new int[0], -104353224);
    }

    /**
     * Returns the first source passing the isCheck test, or null when the config or its source
     * list is missing or no source passes.
     */
    public static RuleSourceResponse.RuleSource findActiveEntry() {
        RuleSourceResponse config = loadConfig();
        if (JniBridge.jo(config, -1499187182, -1731138748, 1762079308) == null
                || JniBridge.jo(config.getSources(), -694634272, -1940560069, 230571713) == null) return null;
        Iterator iterator = config.getSources().iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 192742206, -471159418, -1075556446) != 0) {
            RuleSourceResponse.RuleSource entry = (RuleSourceResponse.RuleSource) iterator.next();
            if (JniBridge.ji(entry.isCheck() ? 1 : 0, 95999591, 956322481, 1808491980) != 0) return entry;
        }
        return null;
    }

    /**
     * Returns the config parsed from AppUtils.getCacheFilePath, reusing cachedConfig while that
     * path equals cachedConfigPath; otherwise reads the file through AppUtils.readEncryptedFile
     * and parses it with jsonCodec.
     */
    public static synchronized RuleSourceResponse loadConfig() {
        // native guard
        int guard = JniBridge.x2(-214136198);
        if (guard != 0) {
            if (guard == 1) {
                throw new RuntimeException();
            }
            if (guard == 2) {
                throw new Error();
            }
            if (guard != 3) {
                throw new UnsupportedOperationException();
            }
            throw new IllegalStateException();
        }
        String configPath = AppUtils.getCacheFilePath();
        if (JniBridge.jo(cachedConfig, -453194368, -1773339568, 633589962) != null
                && JniBridge.ji(configPath.equals(cachedConfigPath) ? 1 : 0, 619259526, 2077489266, 139018222) != 0) {
            return cachedConfig;
        }
        // Clearing before reading means a missing, empty or unparsable file leaves cachedConfig
        // null and all derived state reset; while nothing is cached, every call repeats this and
        // clears the memo flags again.
        cachedConfig = null;
        reset();
        File file = new File(configPath);
        if (JniBridge.ji(file.exists() ? 1 : 0, 2099630950, 1924035101, 1492664417) == 0) return null;
        try {
            String jsonString = AppUtils.readEncryptedFile(configPath);
            if (JniBridge.ji(TextUtils.isEmpty(jsonString) ? 1 : 0, 1322324076, 1291331291, 1432016813) != 0) return null;
            RuleSourceResponse config = (RuleSourceResponse) jsonCodec.fromJson(jsonString, new TypeHolder<>(RuleSourceResponse.class));
            if (JniBridge.jo(config, -697052937, -714726647, 1415975652) == null) return null;
            // The path is stored with the config so a changed cache path forces a reload; reset
            // runs a second time once the new config is in place.
            cachedConfig = config;
            cachedConfigPath = configPath;
            reset();
            return cachedConfig;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{32096, 50359, 3872, 22630, 39352, 51620, 14262, 32632, 46342, 53976, 5289, 24196, 59463, 43768, 30942, 10193, 60838, 42315, 9171, 59314, 44758, 31027, 14975, 60503, 22193, 40350, 53766, 13065, 30349, 47508, 51587, 2975, 23590, 34298, 52395, 687}, -104353224);
            if (JniBridge.jo(e.getMessage(), -1570635218, -464317830, 289599822) != null) {
                e.getMessage();
            } else {
                StringEncrypt.r(new int[0], -104353224);
            }
            // Any read or parse failure ends in ErrorHandler.handle and a null result, with the
            // cache already cleared above.
            ErrorHandler.handle();
            return null;
        }
    }

    /**
     * Picks the first source accepted by FilterPredicate(1), or the one DefaultEntry supplies from
     * the config, then keeps its enabled rules outside types 2 and 3 whose jsCode passes the given
     * predicate, each mapped through toRecord.
     */
    public static List filterEntries(Predicate predicate) {
        RuleSourceResponse config = loadConfig();
        if (JniBridge.jo(config, -1113126772, 835293226, -618825284) == null
                || JniBridge.jo(config.getSources(), 1795059263, -510378744, -602295763) == null
                || JniBridge.ji(config.getSources().isEmpty() ? 1 : 0, -1735566704, -696111565, 427595193) != 0) {
            return Collections.emptyList();
        }
        // orElseGet builds the DefaultEntry fallback only when no source matches the predicate.
        RuleSourceResponse.RuleSource entry = (RuleSourceResponse.RuleSource) config.getSources().stream().filter(new FilterPredicate(1)).findFirst().orElseGet(new DefaultEntry(config, 0));
        if (JniBridge.jo(entry.getSearchRules(), 1648819876, 536469634, 718077756) == null
                || JniBridge.ji(entry.getSearchRules().isEmpty() ? 1 : 0, 537038304, 1225973873, 1046711435) != 0) {
            return Collections.emptyList();
        }
        List filtered = new ArrayList();
        Iterator iterator = entry.getSearchRules().iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -310352570, -328715468, 1453045608) != 0) {
            RuleSourceResponse.RuleSource.SearchRule rule = (RuleSourceResponse.RuleSource.SearchRule) iterator.next();
            // Null rules get type -1 so they cannot match 2 or 3, and the null check below drops
            // them anyway.
            int type = JniBridge.jo(rule, 1634087348, 507680275, 676808381) != null ? rule.getRuleType() : -1;
            if (JniBridge.jo(rule, -2120746579, -3129001, 691296736) != null
                    && JniBridge.ji(rule.isCheck() ? 1 : 0, -1097637814, -818743041, 651327919) != 0) {
                // Types 2 and 3 are the ones getToken and checkFlag read; they are kept out of
                // this list.
                if (!JniBridge.jeq(type, 2, -1439310766, -415174006, 436654018)
                        && !JniBridge.jeq(type, 3, -1995820938, -1830197240, 1284553060)) {
                    if (JniBridge.ji(predicate.test(rule.getJsCode()) ? 1 : 0, 1282601757, -966186467, -580372454) != 0) {
                        filtered.add(toRecord(rule));
                    }
                }
            }
        }
        // The copy rejects nulls: a null from toRecord makes requireNonNull throw
        // NullPointerException; the list returned cannot be modified.
        List result = new ArrayList(filtered.size());
        for (Object o : filtered) {
            Objects.requireNonNull(o);
            result.add(o);
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Returns the SiteConfig list and Boolean flag for a script key, caching each computed pair
     * and handing every caller its own copy of the list.
     */
    public static Pair loadItems(PlayerActivity player, String key) {
        Objects.requireNonNull(player, StringEncrypt.r(new int[]{32081, 50349, 3874, 22647, 39326, 51635, 14252}, -104353224));
        // An empty key gets a fresh empty pair with FALSE, and nothing is cached for it.
        if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, -2076187523, 1918849797, -1592568222) != 0) {
            return new Pair<List, Boolean>(new ArrayList(), Boolean.FALSE);
        }
        Pair cached = (Pair) cache.get(key);
        if (JniBridge.jo(cached, 1645688624, -993946609, -240827867) != null) {
            // A cache hit returns a copy, so callers can change their list without touching the
            // stored read-only entry.
            return new Pair<List, Boolean>(copyItems((List) cached.first), (Boolean) cached.second);
        }
        Context context = player.getApplicationContext();
        HttpClientConfig config = AdSdkBridge.httpClient;
        // native guard
        int guard = JniBridge.x1(1532459985);
        // A nonzero value runs one of the four handlers and returns null, so callers must allow a
        // null pair.
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardCheck.fail();
                        return null;
                    }
                    GuardHandler.abort();
                    return null;
                }
                GuardFallback.stop();
                return null;
            }
            GuardHandler.halt();
            return null;
        }
        Pair result;
        // Keys that AdSdkBridge.isBlank reports as blank are cached as an empty pair with FALSE.
        if (JniBridge.ji(AdSdkBridge.isBlank(key) ? 1 : 0, -1461406118, -2076184266, 2074650230) != 0) {
            result = new Pair<List, Boolean>(Collections.emptyList(), Boolean.FALSE);
        } else {
            Context ctx = context.getApplicationContext();
            JsonParser parser = JsArgs.jsonConverter;
            Pair parsed;
            if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, 1472093923, -682707829, -679277710) != 0) {
                parsed = new Pair<List, Boolean>(Collections.emptyList(), Boolean.FALSE);
            } else {
                try {
                    // The script runs through JsArgs.runScript with a fresh PendingCall copy, and
                    // its value is handed to MediaItem2.parseItems.
                    String script = JsArgs.runScript(ctx, key, StringEncrypt.r(new int[]{6646, 40983, 27530, 15556, 64810, 44301, 21279}, 1679591119), PendingCall.newInstance().copy(), null).value;
                    ExpandableItems expandable = MediaItem2.parseItems(script);
                    List items = expandable.items;
                    int parseGuard = JniBridge.x(-1578363896);
                    // This guard sits inside the try, so its throwables, Error included, are
                    // caught below and become an empty FALSE pair instead of leaving the method.
                    if (parseGuard != 0) {
                        if (parseGuard == 1) {
                            throw new RuntimeException();
                        }
                        if (parseGuard == 2) {
                            throw new Error();
                        }
                        if (parseGuard != 3) {
                            throw new UnsupportedOperationException();
                        }
                        throw new IllegalStateException();
                    }
                    Boolean expanded = expandable.expanded;
                    parsed = new Pair<List, Boolean>(items, expanded);
                } catch (Throwable th) {
                    parsed = new Pair<List, Boolean>(Collections.emptyList(), Boolean.FALSE);
                }
            }
            List sourceItems = (List) parsed.first;
            JsonParser parser2 = ResponseParser.gson;
            List mapped = new ArrayList(sourceItems.size());
            Iterator iterator = sourceItems.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1829001033, -1737380125, -1576658768) != 0) {
                // Each MediaItem2 becomes a new SiteConfig through fixed field assignments; only
                // the method field is chosen, from subtitle.
                MediaItem2 item = (MediaItem2) iterator.next();
                SiteConfig record = new SiteConfig();
                record.setSiteId(item.index);
                record.setName(item.title);
                record.setUrl(item.description);
                String sub = item.subtitle;
                // subtitle is compared with two fixed strings: the first match sets one method
                // value, the second another, and anything else, null included, a third.
                if (JniBridge.ji(StringEncrypt.r(new int[]{22460, 60993, 9684, 29324, 45938, 58197}, -1662951338).equals(sub) ? 1 : 0, 1280242767, -327635766, -146425441) != 0) {
                    record.setMethod(StringEncrypt.r(new int[]{36835, 13854, 64907, 43731, 27437, 15114}, 176295125));
                } else {
                    int methodGuard = JniBridge.x(411863338);
                    // A nonzero value abandons the whole call with null, dropping records already
                    // mapped and caching nothing.
                    if (methodGuard != 0) {
                        if (methodGuard != 1) {
                            if (methodGuard != 2) {
                                if (methodGuard != 3) {
                                    GuardCheck.fail();
                                    return null;
                                }
                                GuardHandler.abort();
                                return null;
                            }
                            GuardFallback.stop();
                            return null;
                        }
                        GuardHandler.halt();
                        return null;
                    }
                    if (JniBridge.ji(StringEncrypt.r(new int[]{22443, 60998, 9679, 29327, 45943}, -1662951338).equals(sub) ? 1 : 0, -970265228, 851073301, -1545382533) != 0) {
                        record.setMethod(StringEncrypt.r(new int[]{36852, 13849, 64912, 43728, 27432, 15131, 50463}, 176295125));
                    } else {
                        record.setMethod(StringEncrypt.r(new int[]{36845, 13828, 64918, 43736}, 176295125));
                    }
                }
                record.setHeader(item.url);
                record.setRequestMethod(item.kind);
                record.setRequestBody(item.source);
                record.setPlayHeaders(item.thumbnail);
                record.setCheck(item.valid);
                record.setJsonPlayUrl(item.label);
                record.setWhiteList(item.duration);
                record.setBlackList(item.extra);
                record.setDomains(item.tags);
                record.setPlayPageLoadJs(item.footer);
                mapped.add(record);
            }
            result = new Pair<List, Boolean>(mapped, (Boolean) parsed.second);
        }
        // Normalizes before caching: a null list becomes empty, a null or FALSE flag becomes false
        // through Boolean.TRUE.equals, and an empty list is stored as Collections.emptyList.
        List copied = JniBridge.jo(result.first, 1374654900, -1944155094, -1971127164) != null ? copyItems((List) result.first) : new ArrayList();
        boolean truthy = Boolean.TRUE.equals(result.second);
        List readonly = JniBridge.ji(copied.isEmpty() ? 1 : 0, 643898791, 396747123, 1723276750) != 0
                ? Collections.emptyList() : Collections.unmodifiableList(copied);
        Pair value = new Pair<List, Boolean>(readonly, Boolean.valueOf(truthy));
        // The stored list is read-only and the caller gets a copy; adding two items to that copy
        // leaves the cached list at its old size.
        cache.put(key, value);
        return new Pair<List, Boolean>(copyItems((List) value.first), (Boolean) value.second);
    }

    /**
     * Returns a new ArrayList of field-by-field SiteConfig copies; null or empty input gives an
     * empty list, and null elements are left out, so three elements with one null give two copies.
     */
    public static ArrayList copyItems(List original) {
        // native guard
        int guard = JniBridge.x1(-628617889);
        // On a nonzero value a handler runs and null is returned, which loadItems passes straight
        // on as its list.
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardCheck.fail();
                        return null;
                    }
                    GuardHandler.abort();
                    return null;
                }
                GuardFallback.stop();
                return null;
            }
            GuardHandler.halt();
            return null;
        }
        if (JniBridge.jo(original, 946496686, -1346691231, -1063085355) == null
                || JniBridge.ji(original.isEmpty() ? 1 : 0, -473077032, -1054719360, 1973209410) != 0) return new ArrayList();
        ArrayList result = new ArrayList(original.size());
        Iterator iterator = original.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1867446476, 1875297968, 1476124518) != 0) {
            SiteConfig site = (SiteConfig) iterator.next();
            SiteConfig copy = JniBridge.jo(site, -689978138, -918647377, 1217570899) == null ? null : new SiteConfig();
            if (copy != null) {
                copy.setSiteId(site.getSiteId());
                copy.setName(site.getName());
                copy.setUrl(site.getUrl());
                copy.setMethod(site.getMethod());
                copy.setHeader(site.getHeader());
                copy.setCheck(site.isCheck());
                List domains = site.getDomains();
                // Only domains gets a new list; the other fields take whatever the getters return.
                copy.setDomains(JniBridge.jo(domains, -1469812092, 85221692, -100404574) != null ? new ArrayList(domains) : null);
                copy.setWhiteList(site.getWhiteList());
                copy.setBlackList(site.getBlackList());
                copy.setJsonPlayUrl(site.getJsonPlayUrl());
                copy.setRequestMethod(site.getRequestMethod());
                copy.setRequestBody(site.getRequestBody());
                copy.setPlayHeaders(site.getPlayHeaders());
                copy.setPlayPageLoadJs(site.getPlayPageLoadJs());
            }
            if (JniBridge.jo(copy, 643771877, 1362348682, 538904181) != null) {
                result.add(copy);
            }
        }
        return result;
    }

    /**
     * Copies ItemInfo2 records into a new list; unlike copyItems, a null element becomes a blank
     * ItemInfo2(0), so the output has as many entries as the input.
     */
    public static ArrayList copyRecords(List original) {
        if (JniBridge.jo(original, -539284735, -1376568486, 626782529) == null
                || JniBridge.ji(original.isEmpty() ? 1 : 0, -657370622, 1694575654, -358375618) != 0) return new ArrayList();
        ArrayList result = new ArrayList(original.size());
        Iterator iterator = original.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1406473363, -1639646746, -1696461713) != 0) {
            ItemInfo2 item = (ItemInfo2) iterator.next();
            // native guard
            int guard = JniBridge.x(922685316);
            // Checked once per element; a nonzero value returns null mid-loop and the partial list
            // is dropped.
            if (guard != 0) {
                if (guard != 1) {
                    if (guard != 2) {
                        if (guard != 3) {
                            GuardCheck.fail();
                            return null;
                        }
                        GuardHandler.abort();
                        return null;
                    }
                    GuardFallback.stop();
                    return null;
                }
                GuardHandler.halt();
                return null;
            }
            ItemInfo2 copy;
            if (JniBridge.jo(item, -697425310, -358701581, 1803773579) == null) {
                copy = new ItemInfo2(0);
            } else {
                copy = new ItemInfo2(0);
                copy.setId(item.getId());
                copy.setName(item.getName());
                copy.setType(item.getType());
                copy.setUrl(item.getUrl());
                copy.setThumbnail(item.getThumbnail());
                copy.setIndex(item.index);
                copy.setSubtitle(item.getSubtitle());
                copy.setDescription(item.getDescription());
            }
            result.add(copy);
        }
        return result;
    }

    /**
     * Maps a search rule onto a new ItemInfo2; a null rule gives a blank ItemInfo2(0), and a
     * nonzero guard value gives null, which filterEntries rejects.
     */
    public static ItemInfo2 toRecord(RuleSourceResponse.RuleSource.SearchRule rule) {
        // native guard
        int guard = JniBridge.x1(1694533164);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardCheck.fail();
                        return null;
                    }
                    GuardHandler.abort();
                    return null;
                }
                GuardFallback.stop();
                return null;
            }
            GuardHandler.halt();
            return null;
        }
        ItemInfo2 res = new ItemInfo2(0);
        if (JniBridge.jo(rule, 1120999080, 277123725, 86402367) == null) return res;
        res.setId(rule.getId());
        res.setName(rule.getUrl());
        res.setType(rule.getRuleType());
        res.setUrl(rule.getRuleId());
        res.setThumbnail(rule.getJsCode());
        res.setIndex(rule.getPlayHeader());
        res.setSubtitle(rule.getRuleType());
        // The rule name is used only when the emptiness test on it yields zero; otherwise
        // description gets a fixed StringEncrypt.r value.
        res.setDescription(JniBridge.ji(TextUtils.isEmpty(rule.getName()) ? 1 : 0, 284823483, 1583333935, 433466510) == 0
                ? rule.getName() : StringEncrypt.r(new int[]{13089, 47741}, -104353224));
        return res;
    }

    /**
     * Sets flagged when an enabled source holds an enabled rule passing the type-3 check with
     * non-empty jsCode; the labeled break leaves both loops at the first hit, and checked keeps
     * the answer until reset.
     */
    public static void checkFlag() {
        if (JniBridge.ji(checked ? 1 : 0, 1694260332, -95026372, -908476854) != 0) return;
        RuleSourceResponse config = loadConfig();
        boolean hit = false;
        if (JniBridge.jo(config, 1087029573, 1915453606, 1704108281) != null
                && JniBridge.jo(config.getSources(), -625695040, 1460596560, -624318326) != null) {
            Iterator iterator = config.getSources().iterator();
            outer:
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1964868541, -637304538, 127016063) != 0) {
                RuleSourceResponse.RuleSource entry = (RuleSourceResponse.RuleSource) iterator.next();
                if (JniBridge.ji(entry.isCheck() ? 1 : 0, 156729892, 1103641750, 535584680) != 0
                        && JniBridge.jo(entry.getSearchRules(), -2090327561, -1494771776, 1929140013) != null) {
                    Iterator ruleIterator = entry.getSearchRules().iterator();
                    while (JniBridge.ji(ruleIterator.hasNext() ? 1 : 0, 797003419, 1643594171, 419819066) != 0) {
                        RuleSourceResponse.RuleSource.SearchRule rule = (RuleSourceResponse.RuleSource.SearchRule) ruleIterator.next();
                        if (JniBridge.jo(rule, 444183985, -995836340, -1985025305) != null
                                && JniBridge.jeq(rule.getRuleType(), 3, 1430303471, 859784864, 822875477)
                                && JniBridge.ji(rule.isCheck() ? 1 : 0, 186688289, -176341955, -1456570874) != 0
                                && JniBridge.ji(TextUtils.isEmpty(rule.getJsCode()) ? 1 : 0, 1404837070, 1099138569, 1162640349) == 0) {
                            hit = true;
                            break outer;
                        }
                    }
                }
            }
        }
        // Written even when no config exists, so flagged becomes false instead of keeping an
        // earlier answer.
        flagged = hit;
        checked = true;
    }

    /**
     * Restores each derived static to its starting value and empties cache, so the next getToken,
     * getSession, loadEntries, checkFlag or loadItems call recomputes from the current config;
     * cachedConfig and cachedConfigPath are left for loadConfig to manage.
     */
    public static void reset() {
        token = StringEncrypt.r(new int[0], -104353224);
        tokenResolved = false;
        lastSignature = null;
        cachedSession = TextListHolder.EMPTY;
        pendingList = Collections.emptyList();
        ok = false;
        entries = Collections.emptyList();
        dataLoaded = false;
        items = Collections.emptyList();
        configValid = false;
        checked = false;
        cache.clear();
    }
}
