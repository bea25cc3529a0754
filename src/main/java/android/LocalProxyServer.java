/*
 * Builds the playlist text a local client receives for a requested URL and returns it over an
 * OutputStream. handleRequest drives each request: fetchPlaylist asks CachingDataSource first and
 * falls back to download, which follows redirects and records the final URL in redirectCache.
 * hasStreamMarker then decides whether a child playlist is served in place of the parent, and the
 * chosen text passes through rewritePlaylist and resolveUrl before writeBinaryResponse sends it;
 * writeTextResponse covers the case where nothing could be fetched. startServer is separate: it
 * sets serverSocket, running and executor, starts an ActionRunner holding this instance, and
 * returns a URL made from getLocalAddress and the assigned port.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves playlists to local clients over a socket bound to a system-assigned port. Playlists are
 * fetched over HTTP, and relative entries are made absolute. redirectCache maps a requested URL to
 * the URL it was finally served from. Handler threads share it, so it must stay a concurrent map.
 * An entry is removed once its URL is served again without a redirect.
 */
public final class LocalProxyServer {
    /**
     * Set once in the constructor; the static rewritePlaylist takes its own baseUrl argument and
     * does not read this field.
     */
    public final String baseUrl;
    /**
     * Read with getOrDefault, so a URL with no entry maps to itself; download is the only method
     * here that writes or removes entries.
     */
    public final ConcurrentHashMap<String, String> redirectCache;

    /**
     * Assigned only by startServer, so it stays null until that call gets past the gate and binds.
     */
    public ServerSocket serverSocket;
    /**
     * Volatile, so a value written on one thread is visible to pool threads; startServer sets it
     * true only after the socket is bound.
     */
    public volatile boolean running;
    /**
     * Cached pool created in startServer; it grows a thread for each concurrent task and reuses
     * idle ones.
     */
    public ExecutorService executor;

    /**
     * Only stores baseUrl and creates the empty cache; no socket is opened until startServer runs.
     */
    public LocalProxyServer(String baseUrl) {
        this.redirectCache = new ConcurrentHashMap<>();
        this.baseUrl = baseUrl;
    }

    /**
     * Callers must handle a null result: codes 1, 2, 3 and every other nonzero value each run
     * their own handler and return before any socket, pool or field is touched. If the
     * ServerSocket constructor throws, the IOException propagates and running is not set.
     */
    public final String startServer() throws IOException {
        // Native gate: any code other than 0 runs its handler and bails out
        switch (JniBridge.x2(251854413)) {
            case 0:
                break;
            case 1:
                GuardHooks.onCodeOne();
                return null;
            case 2:
                CodeTwoGuard.fire();
                return null;
            case 3:
                GuardHooks.onCodeThree();
                return null;
            default:
                DefaultGuard.fire();
                return null;
        }
        // Port 0 tells the OS to assign an available port
        serverSocket = new ServerSocket(0, ConstEncrypt.a(805556782, 1735406398), InetAddress.getByName(StringEncrypt.r(new int[]{22464, 60974, 9662, 29423, 45833, 58151, 7466}, -1107436920)));
        // Get the port that was assigned
        int assignedPort = serverSocket.getLocalPort();
        // Set only after the bind succeeded, so a task started below never sees running true
        // without a bound serverSocket.
        running = true;

        // Threads are created through a NamedThreadFactory built with the argument 2.
        executor = Executors.newCachedThreadPool(new NamedThreadFactory(2));

        // The runner gets this instance and starts only after serverSocket and running are
        // assigned, so both are already in place when it begins.
        executor.execute(new ActionRunner(0, this));
        // The returned URL is assembled in order: a fixed prefix, the address from
        // getLocalAddress, the assigned port added through MessageText.appendTagged, then a fixed
        // tail added by EncryptedAppender.appendAndBuild, which yields serverUrl.
        StringBuilder builder = new StringBuilder();
        builder.append(StringEncrypt.r(new int[]{22424, 61044, 9722, 29361, 45827, 58150, 7477}, -1107436920));
        builder.append(getLocalAddress());
        MessageText.appendTagged(new int[]{22474}, -1107436920, builder, assignedPort);
        String serverUrl = EncryptedAppender.appendAndBuild(new int[]{22495, 61040, 9698, 29344, 45888, 58213, 7539, 21935, 40921, 63571, 15956, 29712, 49809, 32870}, -1107436920, builder);
        StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
        StringEncrypt.r(new int[]{22456, 61004, 9693, 29409, 45897, 58235, 7541, 21924, 40916, 63581, 15946, 29783, 49797, 32812, 21005, 3332, 50990, 36814, 2325, 52592, 33911}, -1107436920);
        // Return the server URL to the caller
        return serverUrl;
    }

    /**
     * Returns {text, sourceUrl}, or null when both sources fail. The cached loader is tried first
     * and its finalUrl is preferred over the requested url. The download fallback reads
     * redirectCache instead, which works because download has just written or cleared the entry
     * for this url.
     */
    public final String[] fetchPlaylist(String url) {
        ParsedUrl binaryData = CachingDataSource.loadBytes(url);

        // Content must also be non-empty: a zero-length body from the loader falls through to a
        // fresh download instead of yielding an empty playlist.
        if (JniBridge.jo(binaryData, -1615085479, -285642010, 640766885) != null
                && JniBridge.jo(binaryData.content, -1423480604, -153630833, 176377457) != null
                && binaryData.content.length > 0) {
            // Decoded as UTF-8 whatever charset the server declared.
            String content = new String(binaryData.content, StandardCharsets.UTF_8);
            String finalUrl = (JniBridge.jo(binaryData.finalUrl, -1239336165, 203118412, -313946803) != null) ? binaryData.finalUrl : url;
            StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
            StringEncrypt.r(new int[]{22460, 61039, 9711, 29349, 45916, 58221, 7482, 21946, 40927, 63506, 15956, 29699, 49799, 32831, 21018, 3337, 50991, 36820, 2388}, -1107436920);
            return new String[]{ content, finalUrl };
        }

        StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
        StringEncrypt.r(new int[]{22451, 61025, 9709, 29353, 45916, 58153, 7543, 21941, 40926, 63502, 15875, 29699}, -1107436920);
        StringEncrypt.r(new int[]{22492, 60960, 9704, 29348, 45901, 58218, 7538, 21941, 40899, 63514, 15897, 29765, 49814, 32817, 21012, 3393, 50980, 36747, 2304, 52595, 33848, 21474, 4277}, -1107436920);
        byte[] content = download(url);
        // Example: a request for A that the server redirects to B stores A→B, so the pair is
        // {text, B}; an unredirected A removes its entry and getOrDefault gives back A.
        return (JniBridge.jo(content, -682299779, -890648776, 1255065695) != null) ? new String[]{new String(content, StandardCharsets.UTF_8), redirectCache.getOrDefault(url, url)} : null;
    }

    /** Downloads raw bytes from a URL, tracking redirect. */
    public final byte[] download(String urlStr) {
        // Nonzero gate codes return null after their handler, so callers see the same result as a
        // failed request.
        int gate = JniBridge.x(-1062093598);
        // Declared before the try so both catch blocks and the code after the try can disconnect
        // it.
        HttpURLConnection conn = null;
        switch (gate) {
            case 0:
                break;
            case 1:
                GuardHooks.onCodeOne();
                return null;
            case 2:
                CodeTwoGuard.fire();
                return null;
            case 3:
                GuardHooks.onCodeThree();
                return null;
            default:
                DefaultGuard.fire();
                return null;
        }
        byte[] data;
        try {
            // The cast expects an HTTP or HTTPS URL; another scheme throws ClassCastException, and
            // a malformed string throws MalformedURLException, both turned into null by the
            // Exception catch.
            conn = (HttpURLConnection) new URL(urlStr).openConnection(); // Use java.net.URL directly
            // Both timeouts come from ConstEncrypt; a stalled connect or read raises
            // SocketTimeoutException, which the Exception catch also turns into null.
            conn.setConnectTimeout(ConstEncrypt.a(488344070, 1248349196));
            conn.setReadTimeout(ConstEncrypt.a(-916125535, -1642672469));
            // HttpURLConnection follows redirects only within one protocol, so an http-to-https
            // hop is not followed and leaves a status that fails the check below.
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty(StringEncrypt.r(new int[]{22437, 61043, 9707, 29363, 45844, 58184, 7549, 21945, 40899, 63497}, -1107436920), StringEncrypt.r(new int[]{22461, 61039, 9716, 29352, 45909, 58213, 7547, 22003, 40856, 63571, 15881}, -1107436920));

            // getResponseCode sends the request and blocks for the status line; the status is
            // compared through JniBridge against a ConstEncrypt value, and on mismatch no body is
            // read and data becomes null.
            if (!JniBridge.jeq(conn.getResponseCode(), ConstEncrypt.a(497274255, 1255156829), 1857933497, 2018545220, 1100922855)) {
                StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
                StringEncrypt.r(new int[]{22462, 61029, 9722, 29366, 45910, 58235, 7537, 22012, 40907, 63512, 15949, 29760, 49804, 32894, 21041, 3381, 50974, 36798, 2388}, -1107436920);
                StringEncrypt.r(new int[]{22480, 61030, 9697, 29363, 45827, 58153}, -1107436920);
                // Null data sends control to the non-OK branch after the try, which disconnects
                // and returns null.
                data = null;
            } else {
                // Read after getResponseCode, so this is the URL after redirects were followed.
                // The cache is written when it differs and cleared when it matches, so
                // unredirected URLs keep no entry.
                String finalUrl = conn.getURL().toString();
                // Example: requesting A and landing on B stores A→B; a later request for A served
                // without redirect removes the entry, so fetchPlaylist then resolves against A.
                if (JniBridge.ji(finalUrl.equals(urlStr) ? 1 : 0, 1065265014, 760866401, 1163173901) == 0) redirectCache.put(urlStr, finalUrl);
                else redirectCache.remove(urlStr);

                // try-with-resources closes both streams even if a read throws; that exception
                // then reaches the Exception catch and the method returns null.
                try (InputStream stream = conn.getInputStream();
                     ByteArrayOutputStream buffer = new ByteArrayOutputStream(ConstEncrypt.a(1674721881, 882989891))) {
                    byte[] chunk = new byte[ConstEncrypt.a(1548441082, 188257504)];
                    int len;
                    // read returns -1 at end of stream; each pass copies only len bytes, since the
                    // last chunk is usually only partly filled.
                    while (!JniBridge.jeq(len = stream.read(chunk), -1, 76812153, 465715410, 1210429105)) {
                        buffer.write(chunk, 0, len);
                    }
                    data = buffer.toByteArray();
                }
            }
        } catch (Exception e) {
            StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
            StringEncrypt.r(new int[]{22462, 61029, 9722, 29366, 45910, 58235, 7537, 22012, 40907, 63512, 15949, 29760, 49804, 32894, 21020, 3347, 51000, 36737, 2310, 52542, 33911}, -1107436920);
            e.getMessage();
            // The connection is dropped before returning null, so a failed request leaves no open
            // socket behind.
            if (JniBridge.jo(conn, 469671263, -967841398, -1966959153) != null) conn.disconnect();
            return null;
        } catch (Throwable t) {
            if (JniBridge.jo(conn, 1601248535, -924566203, -1058619064) != null) conn.disconnect();
            throw t;
        }
        // Non-OK status
        if (data == null) {
            // Non-OK path: data was set to null before any body read, so the connection is closed
            // with nothing buffered.
            if (JniBridge.jo(conn, 1519498099, -1349438207, -1569495192) != null) conn.disconnect();
            return null;
        }
        // Disconnect happens only after the whole body is buffered in memory, so the returned
        // array is complete.
        if (JniBridge.jo(conn, -400345558, -1807290986, 722877094) != null) conn.disconnect();
        return data;
    }

    // ── Client request dispatch ───────────────────────────────────────────

    public final void handleRequest(OutputStream output, String url, boolean isHead)
            throws IOException {
        // This one fetch decides among three outcomes: an error text response, a child playlist
        // served instead, or this playlist rewritten.
        String[] playlist = fetchPlaylist(url);

        // Nothing was fetched from either source, so the client gets a text response whose status
        // and body come from ConstEncrypt and StringEncrypt, and no child is tried.
        if (JniBridge.jo(playlist, 709508636, 1505399413, 612584819) == null) {
            StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
            StringEncrypt.r(new int[]{22432, 61036, 9711, 29368, 45909, 58208, 7529, 21928, 40845, 63507, 15958, 29783, 49860, 32831, 21007, 3328, 50979, 36738, 2325, 52582, 33851, 21493, 4324, 50909}, -1107436920);
            writeTextResponse(output, ConstEncrypt.a(-2109905352, -716273994), StringEncrypt.r(new int[]{22432, 61036, 9711, 29368, 45909, 58208, 7529, 21928, 40845, 63507, 15958, 29783, 49860, 32831, 21007, 3328, 50979, 36738, 2325, 52582, 33851, 21493}, -1107436920));
            return;
        }

        String content = playlist[0];
        String finalUrl   = playlist[1];
        // Lines are taken from the decoded text; see splitLines for how separators and trailing
        // blanks are handled.
        List<String> lines = splitLines(content);
        boolean playlistHasStreams = JniBridge.ji(hasStreamMarker(lines) ? 1 : 0, 824751129, 1199473248, 556128099) != 0;

        // Case 1: marker lines present – serve a child playlist in place of this one
        if (playlistHasStreams) {
            StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
            StringEncrypt.r(new int[]{22461, 61025, 9725, 29365, 45916, 58235, 7482, 21932, 40897, 63516, 15936, 29775, 49805, 32813, 21005, 3393, 50990, 36747, 2304, 52577, 33844, 21476, 4283, 50841, 31802, 46872, 63716, 6619, 23632, 37724, 58223, 8526, 30444, 44856, 58932, 10349, 60089, 44057, 25264, 12778, 61717, 42896, 24418, 6520, 55629, 47864, 29782, 12981, 69, 20029, 38807, 52965, 2428}, -1107436920);
            String rewritten = null;

            // Find a marker line and take the next non-empty, non-comment line as the child URL
            for (int i = 0; !JniBridge.jge(i, lines.size(), -1017303615, 1687151225, -257872222); i++) {
                if (JniBridge.ji(lines.get(i).startsWith(StringEncrypt.r(new int[]{22483, 60997, 9686, 29333, 45844, 58193, 7479, 21903, 40953, 63535, 15996, 29794, 49833, 32883, 21040, 3375, 50956, 36820}, -1107436920)) ? 1 : 0, -1523835340, -89388419, 150205779) != 0) {
                    // A marker on the last line has no following line and yields no candidate.
                    if (JniBridge.jlt(i + 1, lines.size(), -1364941807, -1815933878, 1779714369)) {
                        String nextLine = lines.get(i + 1).trim();
                        // Empty lines and lines starting with the single-character prefix that
                        // rewritePlaylist also leaves unresolved are not taken as child URLs.
                        if (JniBridge.ji(nextLine.isEmpty() ? 1 : 0, -627165672, -1570045986, 797386972) == 0
                                && JniBridge.ji(nextLine.startsWith(StringEncrypt.r(new int[]{22483}, -1107436920)) ? 1 : 0, 1064147680, 2033969831, 287674717) == 0) {
                            String absoluteNextUrl = resolveUrl(finalUrl, nextLine);
                            String[] childPlaylist = fetchPlaylist(absoluteNextUrl);

                            if (JniBridge.jo(childPlaylist, 1932575752, -1326628791, -1800510117) != null) {
                                List<String> childLines = splitLines(childPlaylist[0]);
                                if (JniBridge.ji(hasStreamMarker(childLines) ? 1 : 0, -1506762699, -27471671, 253727206) == 0) {
                                    StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
                                    StringEncrypt.r(new int[]{22454, 61039, 9723, 29359, 45917, 58153, 7543, 21945, 40905, 63508, 15960, 29699, 49812, 32818, 21016, 3352, 50982, 36743, 2311, 52592, 33911, 21432, 4285, 50844, 31861, 46928, 63731, 6551, 23577, 37651}, -1107436920);
                                    // childPlaylist[1] is the child's own final URL, so the
                                    // child's entries resolve against where the child was served,
                                    // not against the parent.
                                    rewritten = rewritePlaylist(childPlaylist[1], childLines);
                                    break;
                                }
                            }
                        }
                        // Skip the URL line
                        i++;
                    }
                }
            }

            // Fall back to downloading each child directly
            if (rewritten == null) {
                // Second pass, reached only when the first pass picked nothing: the same scan, but
                // each candidate is fetched with download directly, bypassing CachingDataSource,
                // so a candidate that failed above is tried again here.
                for (int i = 0; !JniBridge.jge(i, lines.size(), 1405067964, 559429573, 630486115); i++) {
                    if (JniBridge.ji(lines.get(i).startsWith(StringEncrypt.r(new int[]{22483, 60997, 9686, 29333, 45844, 58193, 7479, 21903, 40953, 63535, 15996, 29794, 49833, 32883, 21040, 3375, 50956, 36820}, -1107436920)) ? 1 : 0, 1783768832, -887717379, -164149273) != 0) {
                        if (JniBridge.jlt(i + 1, lines.size(), 1016185271, -892027026, -1590255677)) {
                            String nextLine = lines.get(i + 1).trim();
                            if (JniBridge.ji(nextLine.isEmpty() ? 1 : 0, -1957100021, -746364061, 262767730) == 0
                                    && JniBridge.ji(nextLine.startsWith(StringEncrypt.r(new int[]{22483}, -1107436920)) ? 1 : 0, -402705227, 1028451267, -1916780948) == 0) {
                                String absoluteNextUrl = resolveUrl(finalUrl, nextLine);
                                byte[] childBytes = download(absoluteNextUrl);
                                if (JniBridge.jo(childBytes, 1581913346, 476380141, 358420469) != null) {
                                    String childContent = new String(childBytes, StandardCharsets.UTF_8);
                                    // download has just written or cleared the entry for this URL,
                                    // so this yields the child's final URL after any redirect.
                                    String childUrl = redirectCache.getOrDefault(absoluteNextUrl, absoluteNextUrl);
                                    if (JniBridge.ji(hasStreamMarker(splitLines(childContent)) ? 1 : 0, 1704065210, 1217154485, 2054050837) == 0) {
                                        StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
                                        StringEncrypt.r(new int[]{22454, 61039, 9723, 29359, 45917, 58153, 7543, 21945, 40905, 63508, 15960, 29699, 49812, 32818, 21016, 3352, 50982, 36743, 2311, 52592, 33911, 21432, 4272, 50840, 31842, 46927, 63737, 6604, 23624, 37658, 58169, 8472}, -1107436920);
                                        rewritten = rewritePlaylist(childUrl, splitLines(childContent));
                                        break;
                                    }
                                }
                            }
                            // Skip the URL line
                            i++;
                        }
                    }
                }
            }

            if (JniBridge.jo(rewritten, 193925555, -1359087506, -234813241) != null) {
                // For HEAD requests only the headers are written; the length still counts the
                // rewritten child's bytes.
                writeBinaryResponse(output, rewritten.getBytes(StandardCharsets.UTF_8), isHead);
                return;
            }
            // If no child was usable, output this playlist rewritten
            StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
            StringEncrypt.r(new int[]{22451, 61039, 9723, 29357, 45917, 58153, 7540, 21939, 40921, 63581, 15967, 29770, 49802, 32826, 21081, 3340, 50991, 36746, 2333, 52581, 33911, 21472, 4274, 50844, 31855, 46932, 63743, 6605, 23639, 37663, 58147, 8523, 30432, 44836, 58917, 10276, 60067, 44049, 25264, 12778, 61713, 42887, 24447, 6524, 55583, 47784, 29773, 12989, 72, 20025, 38878, 52983, 2410, 18606, 52106, 1133, 16876, 36954, 56873, 1107, 16002, 63708, 48125, 23518, 5435, 53757, 42833, 28435, 13541, 59918, 43118, 27300, 11303, 25902, 41124, 63461}, -1107436920);
        }

        // Reached when the playlist has no marker, or when neither pass found a usable child;
        // either way this playlist is sent with its entries made absolute against finalUrl.
        writeBinaryResponse(output, rewritePlaylist(finalUrl, lines).getBytes(StandardCharsets.UTF_8), isHead);
    }

    /** Returns {@code true} if a marker line appears before the first stop line. */
    public static boolean hasStreamMarker(List<String> lines) {
        // Native gate: any code other than 0 runs its handler and bails out
        switch (JniBridge.x2(-121682791)) {
            case 0:
                break;
            // Every nonzero gate code returns false, so handleRequest then treats the playlist as
            // having no marker and serves it directly.
            case 1:
                GuardHooks.onCodeOne();
                return false;
            case 2:
                CodeTwoGuard.fire();
                return false;
            case 3:
                GuardHooks.onCodeThree();
                return false;
            default:
                DefaultGuard.fire();
                return false;
        }
        // The scan ends at whichever of the two prefixes appears first, so a marker after a stop
        // line is not seen; e.g. lines [header, stop, marker] give false, and a list with neither
        // gives false.
        for (String line : lines) {
            if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{22483, 60997, 9686, 29333, 45844, 58193, 7479, 21903, 40953, 63535, 15996, 29794, 49833, 32883, 21040, 3375, 50956, 36820}, -1107436920)) ? 1 : 0, 456402205, 9591526, 1289068257) != 0) return true;
            if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{22483, 60997, 9686, 29333, 45936, 58183, 7516, 21990}, -1107436920)) ? 1 : 0, -764874478, -916985039, 1280113465) != 0) return false;
        }
        return false;
    }

    /**
     * The separator is a regex from StringEncrypt. String.split drops trailing empty strings, and
     * Arrays.asList returns a fixed-size list backed by the array, so callers can read or set
     * elements but not add or remove them.
     */
    public static List<String> splitLines(String content) {
        return Arrays.asList(content.split(StringEncrypt.r(new int[]{22444, 61042, 9649, 29341, 45911}, -1107436920)));
    }

    /**
     * Makes URLs in tag attributes and bare URL lines absolute against
     * {@code baseUrl}.
     */
    public static String rewritePlaylist(String baseUrl, List<String> lines) {
        // Each input line goes down exactly one branch: an attribute rewrite, a whole-line
        // resolve, or a plain copy.
        StringBuilder result = new StringBuilder();

        for (String line : lines) {
            // Applies only when the line both contains the attribute text and starts with the tag
            // prefix; other lines fall through to the bare-URL test.
            if (JniBridge.ji(line.contains(StringEncrypt.r(new int[]{22437, 61010, 9671, 29436, 45851}, -1107436920)) ? 1 : 0, -1893790802, -1110397518, 1706837766) != 0
                    && JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{22483, 60997, 9686, 29333, 45844, 58193, 7479}, -1107436920)) ? 1 : 0, -274794841, 474864724, -1532965911) != 0) {
                int start = line.indexOf(StringEncrypt.r(new int[]{22437, 61010, 9671, 29436, 45851}, -1107436920));
                if (start >= 0) {
                    // start is moved 5 past the match before the search, so the value begins
                    // there; e.g. a match at index 10 makes the value start at 15, and end is the
                    // next occurrence of the ConstEncrypt character from 15 on.
                    int end = line.indexOf(ConstEncrypt.a(-564033080, -1995282192), start += 5);
                    // Without a closing character the line is copied unchanged rather than cut at
                    // an unknown point.
                    if (end >= 0) {
                        String resolved = resolveUrl(baseUrl, line.substring(start, end));
                        // Only the value between start and end is replaced; the text before and
                        // after it is kept as it was.
                        line = line.substring(0, start) + resolved + line.substring(end);
                    }
                }
                StringBuilderHelper.appendString(-421834830, -1314345310, line, result);
            } else if (JniBridge.ji(line.isEmpty() ? 1 : 0, 760181638, -1744646706, -499228846) == 0
                    && JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{22483}, -1107436920)) ? 1 : 0, -578380561, 1797710157, -506225480) == 0) {
                // Lines from splitLines no longer carry separators, so a ConstEncrypt character is
                // appended after each resolved line.
                result.append(resolveUrl(baseUrl, line)).append((char) ConstEncrypt.a(-1584113562, -152585866));
            } else {
                StringBuilderHelper.appendString(728076039, 2081844759, line, result);
            }
        }
        return result.toString();
    }

    public static String resolveUrl(String base, String relative) {
        if (JniBridge.jo(relative, -132020468, 2090726257, -741370521) == null
                || JniBridge.ji(relative.isEmpty() ? 1 : 0, -1325831796, 518305051, -110215795) != 0
                || JniBridge.ji(relative.startsWith(StringEncrypt.r(new int[]{22424, 61044, 9722, 29361, 45827, 58150, 7477}, -1107436920)) ? 1 : 0, -348853778, 1862053901, -759449351) != 0
                || JniBridge.ji(relative.startsWith(StringEncrypt.r(new int[]{22424, 61044, 9722, 29361, 45898, 58163, 7477, 22003}, -1107436920)) ? 1 : 0, -1103600723, 662680672, -835438889) != 0) {
            return relative;
        }
        try {
            return new URL(new URL(base), relative).toString();
        } catch (MalformedURLException e) {
            return relative;
        }
    }

    public static void writeTextResponse(OutputStream output, int status, String body)
            throws IOException {
        // The length header uses bytes.length, the UTF-8 byte count, not body.length(); they
        // differ for non-ASCII text, where é counts as two bytes.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        StringBuilder header = new StringBuilder();
        MessageText.appendTagged(new int[]{22456, 61012, 9690, 29329, 45846, 58168, 7476, 21997, 40845}, -1107436920, header, status);
        EncryptedAppender.appendWithValue(new int[]{22480}, -1107436920, header, body);
        header.append(StringEncrypt.r(new int[]{22525, 60938, 9677, 29358, 45911, 58237, 7551, 21938, 40921, 63568, 15981, 29786, 49812, 32827, 21059, 3393, 51006, 36747, 2316, 52592, 33912, 21472, 4274, 50844, 31871, 46934, 63643, 6580, 23648, 37724, 58221, 8524, 30432, 44856, 58919, 10336, 60033, 44051, 25342, 12768, 61700, 42908, 24369, 6457}, -1107436920))
                .append(bytes.length);
        // The header is encoded as US-ASCII and written before the body; any non-ASCII character
        // in it would be replaced by '?'.
        output.write(EncryptedAppender.appendAndBuild(new int[]{22525, 60938, 9677, 29358, 45911, 58215, 7551, 21951, 40921, 63508, 15958, 29773, 49886, 32894, 21018, 3341, 50981, 36765, 2321, 52489, 33885, 21405, 4308}, -1107436920, header).getBytes(StandardCharsets.US_ASCII));
        output.write(bytes);
        // Flushes so the full reply leaves the stream buffer before the caller goes on.
        output.flush();
    }
    public static void writeBinaryResponse(OutputStream output, byte[] data, boolean headOnly)
            throws IOException {
        StringBuilder headers = new StringBuilder()
                .append(StringEncrypt.r(new int[]{22456, 61012, 9690, 29329, 45846, 58168, 7476, 21997, 40845, 63567, 15881, 29715, 49860, 32785, 21042, 3436, 51008, 36781, 2331, 52586, 33827, 21493, 4272, 50825, 31803, 46956, 63727, 6606, 23622, 37641, 58147, 8537, 30453, 44838, 58943, 10276, 60078, 44055, 25316, 12782, 61727, 42906, 24356, 6511, 55555, 47852, 29716, 12981, 76, 20001, 38802, 52979, 2342, 18608, 52117, 1124, 16894, 36955, 56894, 1055, 16090, 63620, 48114, 23490, 5493, 53736, 42823, 28509, 13559, 59970, 43086, 27309, 11307, 25896, 41139, 63462, 15818, 26074}, -1107436920))
                .append(data.length);
        output.write(EncryptedAppender.appendAndBuild(new int[]{22525, 60938, 9679, 29346, 45914, 58220, 7530, 21928, 40832, 63535, 15960, 29773, 49795, 32827, 21002, 3419, 51050, 36736, 2331, 52586, 33842, 21405, 4308, 50876, 31861, 46939, 63731, 6605, 23632, 37662, 58176, 8535, 30443, 44834, 58913, 10274, 60065, 44123, 25297, 12779, 61724, 42907, 24444, 6452, 55586, 47866, 29779, 12979, 85, 20031, 38852, 52918, 2338, 18640, 52207, 1090, 16886, 36928, 56866, 1046, 16052, 63738, 48088, 23490, 5493, 53670, 42754, 28496, 13551, 59904, 43121, 27309, 11336, 25925, 41162, 63364}, -1107436920, headers).getBytes(StandardCharsets.US_ASCII));
        // The body is written only when headOnly is false; the headers are always sent.
        if (JniBridge.ji(headOnly ? 1 : 0, -139044392, 1149526500, -465446618) == 0) output.write(data);
        output.flush();
    }

    /**
     * Returns the first address, in the order the platform enumerates interfaces, that passes the
     * Inet4Address check and is not loopback. With several active networks the pick depends on
     * that order. If none qualifies or a SocketException occurs, a fixed StringEncrypt string is
     * returned instead.
     */
    public static String getLocalAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 JniBridge.ji(en.hasMoreElements() ? 1 : 0, -1487124733, 443305534, -364648409) != 0; ) {
                NetworkInterface intf = en.nextElement();
                // Loopback interfaces and interfaces that are not up are skipped before their
                // addresses are read.
                if (JniBridge.ji(intf.isLoopback() ? 1 : 0, 1583249458, 1287646352, 1167226296) != 0
                        || JniBridge.ji(intf.isUp() ? 1 : 0, -215215213, -29056375, 1511739392) == 0) continue;
                for (Enumeration<InetAddress> addrs = intf.getInetAddresses();
                     JniBridge.ji(addrs.hasMoreElements() ? 1 : 0, -1823784736, 337929772, -803420202) != 0; ) {
                    InetAddress addr = addrs.nextElement();
                    if (JniBridge.ji(JniBridge.i(addr, Inet4Address.class) ? 1 : 0, -5783797, 1388338735, -99352514) != 0
                            && JniBridge.ji(addr.isLoopbackAddress() ? 1 : 0, -651149615, 1254702372, -997530897) == 0) {
                        String ip = addr.getHostAddress();
                        // Returns at the first match, so any later interface or address is never
                        // looked at.
                        if (JniBridge.jo(ip, -585663065, -2102834619, 147707640) != null) return ip;
                    }
                }
            }
        } catch (SocketException e) {
            StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
            StringEncrypt.r(new int[]{22453, 61042, 9724, 29358, 45899, 58153, 7549, 21945, 40921, 63497, 15952, 29773, 49795, 32894, 21013, 3342, 50985, 36751, 2328, 52516, 33822, 21440, 4324, 50909}, -1107436920);
            e.getMessage();
        }
        // Reached both when the loops find no address and after a SocketException, so callers
        // cannot tell the two cases apart.
        return StringEncrypt.r(new int[]{22465, 60978, 9657, 29423, 45833, 58151, 7466, 22002, 40860}, -1107436920);
    }
}
