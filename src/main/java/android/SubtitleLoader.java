/*
 * Turns a subtitle resource into a sorted CueStore of timed text cues. loadBytes fetches the raw
 * bytes, either from a local stream or through an OkHttp GET wrapped in HttpCall. parseSubtitles
 * then passes those bytes to SubtitleParsers with a MIME string chosen by resolveMime. When that
 * yields no cues, parseSubtitles decodes the bytes as UTF-8 and runs a fallback chosen by
 * detectFormat: block parsing in parseSrt, which reads times through TIMECODE_PATTERN and
 * parseMatchTime, or a field-splitting dialogue parser that reads times through parseTimestamp.
 * Several entry points first ask JniBridge for a state and abandon the work when it is non-zero.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members, so callers use the class directly without an instance.
 */
public abstract class SubtitleLoader {

    /**
     * Compiled once and shared by every parseSrt call; a Pattern is immutable, so matchers created
     * on different threads do not interfere. parseSrt and parseMatchTime rely on it exposing four
     * consecutive capture groups for the start time, beginning at group 1, and four more for the
     * end time, beginning at group 5.
     */
    public static final Pattern TIMECODE_PATTERN = Pattern.compile(StringEncrypt.r(new int[]{26263, 57107, 5285, 17397, 33348, 53819,
            11388, 25769, 44746, 51566, 3858, 17687, 62361, 45420, 25375, 15380, 63021, 48893, 14431, 64560, 46378,
            25250, 8632, 63465, 19829, 34393, 51588, 10457, 27952, 41496, 53815, 4164, 18359, 40496, 55104, 6513, 56232,
            40212, 21490, 246, 49251, 38600, 28270, 10366, 59518, 35747, 17678, 937, 12558, 32567, 42635, 65521, 14363,
            31222, 64209, 13692, 28843, 41288, 61241, 13588, 4036, 51621, 35461, 27344, 9257, 57594, 38454, 24144, 1506,
            56189, 39269, 23515, 7534, 21627, 37307, 50876, 3222}, 1569128853));

    /**
     * Returns the whole resource as a byte array, or null when the local branch cannot get a
     * stream or path; failures on the network branch surface as IOException rather than null.
     * Headers and configuration only affect the network branch.
     */
    public static byte[] loadBytes(android.content.Context appContext, android.net.Uri sourceFile,
                            java.util.HashMap<String, String> httpHeaders, HttpClientConfig configuration) throws java.io.IOException {
        String extractedScheme = sourceFile.getScheme();
        // The scheme is compared case-insensitively with two strings, and a match on either sends
        // the request over the network; a null scheme makes both equalsIgnoreCase calls false and
        // so is read locally.
        boolean httpResource = JniBridge.ji(StringEncrypt.r(new int[]{26327, 57147, 5301, 17406}, 1569128853)
                .equalsIgnoreCase(extractedScheme) ? 1 : 0, 569226481, 39615427, 1958882856) != 0
                || JniBridge.ji(StringEncrypt.r(new int[]{26327, 57147, 5301, 17406, 33285}, 1569128853)
                .equalsIgnoreCase(extractedScheme) ? 1 : 0, 290429260, 1418466824, 313552478) != 0;
        if (!httpResource) {
            java.io.InputStream rawStream;
            // One further scheme goes through the ContentResolver, so provider URIs are opened by
            // the system; every other local scheme is treated as a filesystem path.
            if (JniBridge.ji(StringEncrypt.r(new int[]{26332, 57120, 5295, 17402, 33299, 53800, 11297}, 1569128853)
                    .equalsIgnoreCase(sourceFile.getScheme()) ? 1 : 0, -1215010919, 1879698211, -1863422560) != 0) {
                rawStream = appContext.getContentResolver().openInputStream(sourceFile);
                // openInputStream can return null for some providers, and that case is meant to
                // log and return null before any read.
                if (JniBridge.jo(rawStream, -1639132093, -2057182625, 1281283846) == null) {
                    Diagnostics.log(StringEncrypt.r(new int[]{863, 45978, 40762, 4184, 33366, 53797, 11322, 25853, 44694,
                            51543, 3864, 17688, 62347, 45380, 25444, 15463}, 1569128853));
                    return null;
                }
            } else {
                // getPath can be null for opaque URIs; that case logs and returns null before a
                // FileInputStream is built.
                String localPath = sourceFile.getPath();
                if (JniBridge.jo(localPath, -1997370533, -700313378, 163805855) == null) {
                    Diagnostics.log(StringEncrypt.r(new int[]{863, 47623, 39214, 7178}, 1569128853));
                    return null;
                }
                rawStream = new java.io.FileInputStream(localPath);
            }
            // The try-with-resources closes whichever stream was opened, both on the normal return
            // and when read throws.
            try (java.io.InputStream streamToClose = rawStream) {
                java.io.ByteArrayOutputStream outputBuffer = new java.io.ByteArrayOutputStream();
                // One chunk is reused for every read; only the first availableRead bytes of each
                // fill are copied, so stale bytes from an earlier, longer read never reach the
                // output.
                byte[] chunk = new byte[ConstEncrypt.a(-1984303931, -557175329)];
                while (true) {
                    int availableRead = streamToClose.read(chunk);
                    // InputStream.read returns -1 only at end of stream, which is the value this
                    // test is given.
                    if (JniBridge.jeq(availableRead, -1, -2069473501, -752043677, 16322394)) {
                        break;
                    }
                    outputBuffer.write(chunk, 0, availableRead);
                }
                return outputBuffer.toByteArray();
            }
        }
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        // The whole URI string, query included, becomes the request URL.
        requestBuilder.url(sourceFile.toString());
        requestBuilder.get();
        // A null header map is allowed and simply sends no extra headers.
        if (JniBridge.jo(httpHeaders, -994366579, -1149467703, 682903902) != null) {
            for (java.util.Map.Entry<String, String> headerEntry : httpHeaders.entrySet()) {
                // Entries that fail either test on key or value are skipped; header() replaces any
                // earlier value for the same name, so at most one value per name reaches the
                // request.
                if (JniBridge.jo(headerEntry.getKey(), 413000508, 1859306385, 557629879) != null
                        && JniBridge.jo(headerEntry.getValue(), 229224701, 790864170, 1979314381) != null) {
                    requestBuilder.header(headerEntry.getKey(), headerEntry.getValue());
                }
            }
        }
        okhttp3.Request nativeCall = requestBuilder.build();
        // HttpCall pairs the built request with the caller's client configuration; the response is
        // closed by the try-with-resources after its body is read or the error is thrown.
        HttpCall subtitleCall = new HttpCall(configuration, nativeCall);
        try (HttpResponse serverReply = subtitleCall.execute()) {
            // Any response not flagged successful becomes an IOException whose text ends with the
            // server's message, so callers never get an error body back as subtitle data.
            if (JniBridge.ji(serverReply.successful ? 1 : 0, -258175813, -1764586503, 826140248) == 0) {
                throw new java.io.IOException(StringEncrypt.r(new int[]{26359, 57115, 5269, 17374, 33366}, 1569128853)
                        + serverReply.message);
            }
            return serverReply.body.bytes();
        }
    }

    /**
     * Converts one timestamp field from the dialogue parser into a long. It returns 0 when the
     * JniBridge state aborts, and fixed fallback values for a wrong field count or unparsable
     * numbers, so callers see those values as ordinary results.
     */
    public static long parseTimestamp(String stamp) {
        // A non-zero state from the native check aborts parsing.
        int integrityState = JniBridge.x(-1852715228);
        if (integrityState != 0) {
            if (integrityState == 1) {
                Diagnostics.onCheckFailed();
            } else if (integrityState == 2) {
                IntegrityStop.halt();
            } else if (integrityState == 3) {
                Diagnostics.onCheckRejected();
            } else {
                IntegrityFallback.trigger();
            }
            return 0L;
        }
        // The stamp must split into exactly three parts, read as hours, minutes and a seconds
        // chunk; any other count returns the fallback without parsing.
        String[] chunks = stamp.split(StringEncrypt.r(new int[]{26245}, 1569128853));
        if (!JniBridge.jeq(chunks.length, 3, 1841982878, 122681882, 1039562398)) {
            return ConstEncrypt.b(-4923296449603004940L, 4658371333314016494L);
        }
        // Only NumberFormatException is caught; Integer.parseInt raises it for empty or
        // non-numeric pieces, for example a stamp whose hour chunk is blank.
        try {
            int hours = Integer.parseInt(chunks[0]);
            int minutes = Integer.parseInt(chunks[1]);
            // The seconds chunk is split again so that a fractional part, if present, lands in the
            // second piece; with no second piece millis stays 0.
            String[] secondsAndMillis = chunks[2].split(StringEncrypt.r(new int[]{26339, 57185}, 1569128853));
            int seconds = Integer.parseInt(secondsAndMillis[0]);
            int millis = 0;
            if (!JniBridge.jle(secondsAndMillis.length, 1, 1221833628, -495688911, -36425289)) {
                millis = Integer.parseInt(secondsAndMillis[1]);
            }
            // The fractional part is handled differently depending on whether the seconds chunk
            // contains a certain string: in this branch millis is multiplied by a constant before
            // being added, while the other branch adds it unscaled.
            boolean dotSeparator = JniBridge.ji(chunks[2].contains(StringEncrypt.r(new int[]{26257}, 1569128853)) ? 1 : 0,
                    1724374524, 1080177954, 1909852612) != 0;
            if (dotSeparator) {
                long totalMillis = JniBridge.u(hours * ConstEncrypt.b(-3230999267746092732L, 2891342526889289438L)
                        + JniBridge.w(minutes, ConstEncrypt.b(4183640290528881559L, -4537810583783776019L)),
                        seconds * ConstEncrypt.b(6842174602618954767L, -6485893258579900675L));
                return millis * ConstEncrypt.b(6191818686050548239L, -5844280646648145121L) + totalMillis;
            }
            // In this branch the hour value goes through JniBridge.w with one constant, minutes
            // and seconds are each multiplied by their own constants, and the raw fractional value
            // is added last.
            long hourPart = JniBridge.w(hours, ConstEncrypt.b(1995911620645104106L, -2252973035124087184L));
            long minuteAndHour = minutes * ConstEncrypt.b(-3610211054178072521L, 3957757876519568205L) + hourPart;
            long secondFactor = ConstEncrypt.b(5577273879640632977L, -5300940212196045725L);
            return seconds * secondFactor + minuteAndHour + millis;
        } catch (NumberFormatException exc) {
            return ConstEncrypt.b(8060740949279506203L, -7722350842341483007L);
        }
    }

    /**
     * Appends cues to the given store without clearing or sorting it; parseSubtitles sorts
     * afterwards. Blocks are independent, so a malformed block is skipped and parsing continues
     * with the next.
     */
    public static void parseSrt(String wholeText, CueStore store) {
        String[] subtitleBlocks = wholeText.split(StringEncrypt.r(new int[]{26339, 57121, 5277, 17405, 33372, 53786, 11323}, 1569128853));
        for (int i = 0; i < subtitleBlocks.length; i++) {
            // Trimming first removes blank lines around the block so the counter and timing lines
            // sit at the start of the array.
            String[] lines = subtitleBlocks[i].trim().split(StringEncrypt.r(new int[]{26339, 57121}, 1569128853));
            // A block needs at least two lines before it is considered, so a lone timing line or
            // lone counter is ignored.
            if (!JniBridge.jge(lines.length, 2, 1215871038, -56901496, -477062740)) {
                continue;
            }
            int timeIdx = 0;
            // When the first trimmed line matches this pattern it is taken as a cue counter and
            // the timing line is the next one; otherwise the first line itself must carry the
            // times.
            if (JniBridge.ji(lines[0].trim().matches(StringEncrypt.r(new int[]{26339, 57131, 5354}, 1569128853)) ? 1 : 0,
                    1781344380, -752039679, -294518681) != 0) {
                timeIdx = 1;
            }
            String timeLine = lines[timeIdx].trim();
            Matcher timeMatcher = TIMECODE_PATTERN.matcher(timeLine);
            // find rather than matches, so the timing pattern may sit anywhere in the line with
            // other text around it.
            if (JniBridge.ji(timeMatcher.find() ? 1 : 0, -666838633, -625110335, 1435413068) == 0) {
                continue;
            }
            // A missing or non-numeric group throws out of parseMatchTime and parseSrt, since
            // neither catches anything, and the exception reaches the caller of parseSubtitles.
            long startMs = parseMatchTime(timeMatcher, 1);
            long endMs = parseMatchTime(timeMatcher, 5);
            // Zero-length and reversed cues are dropped; a block whose end equals its start adds
            // nothing.
            if (endMs <= startMs) {
                continue;
            }
            int textStart = timeIdx + 1;
            StringBuilder textBuilder = new StringBuilder();
            // Lines after the timing line are joined with one separator character placed before
            // every line except the first, each trimmed and passed through stripTags.
            for (int j = textStart; !JniBridge.jge(j, lines.length, 624616581, 809851722, 1108106965); j++) {
                if (!JniBridge.jle(j, textStart, -46545060, -126846482, 1379557288)) {
                    textBuilder.append((char) ConstEncrypt.a(1934830585, 606128873));
                }
                textBuilder.append(stripTags(lines[j].trim()));
            }
            String text = textBuilder.toString();
            // Blocks whose joined text is empty, such as a timing line with nothing after it but
            // blank tags, add no cue.
            if (JniBridge.ji(text.isEmpty() ? 1 : 0, -992917774, 404183404, -1951007100) == 0) {
                store.addCue(new androidx.media3.common.text.Cue.Builder().setText(text).build(), startMs, endMs);
            }
        }
    }

    /**
     * Reads four consecutive groups starting at group as hours, minutes, seconds and fraction; the
     * scaled hour and minute values are summed, passed with the seconds through JniBridge.u,
     * multiplied by a further constant, then passed with the fraction through JniBridge.u again.
     */
    public static long parseMatchTime(Matcher matcher, int group) {
        String hourText = matcher.group(group);
        // requireNonNull turns an unmatched optional group into a NullPointerException here rather
        // than an error inside parseInt.
        java.util.Objects.requireNonNull(hourText);
        long hours = Integer.parseInt(hourText) * ConstEncrypt.b(3676832870552440275L, -4030844818028371239L);
        String minuteText = matcher.group(group + 1);
        java.util.Objects.requireNonNull(minuteText);
        long minutes = hours + Integer.parseInt(minuteText) * ConstEncrypt.b(7772935967275856508L, -8010153413362429094L);
        String secondText = matcher.group(group + 2);
        java.util.Objects.requireNonNull(secondText);
        minutes = JniBridge.u(minutes, Integer.parseInt(secondText));
        minutes = minutes * ConstEncrypt.b(4698819481555828165L, -5026935752649203913L);
        String millisText = matcher.group(group + 3);
        java.util.Objects.requireNonNull(millisText);
        return JniBridge.u(minutes, Integer.parseInt(millisText));
    }

    /**
     * Cleans one line of cue text with two regex replacements followed by one literal replacement;
     * each step runs on the output of the one before, so their order matters.
     */
    public static String stripTags(String input) {
        return input
                .replaceAll(StringEncrypt.r(new int[]{26339, 57140, 5274, 17360, 33291, 53787, 11391, 25807, 44703}, 1569128853), StringEncrypt.r(new int[]{}, 1569128853))
                .replaceAll(StringEncrypt.r(new int[]{26243, 57108, 5279, 17328, 33323, 53869, 11371}, 1569128853), StringEncrypt.r(new int[]{}, 1569128853))
                .replace(StringEncrypt.r(new int[]{26339, 57089}, 1569128853), StringEncrypt.r(new int[]{26293}, 1569128853));
    }

    /**
     * Builds a CueStore from downloaded bytes and returns it with cues sorted and its index at 0,
     * or returns null when any JniBridge state check aborts. Empty content returns an empty store
     * at once, before format detection or any check.
     */
    public static CueStore parseSubtitles(android.net.Uri location, byte[] content) {
        CueStore targetStore = new CueStore();
        // collectedEntries is the store's own list, so clearing or sorting it changes the returned
        // store directly.
        java.util.ArrayList collectedEntries = targetStore.cues;
        if (JniBridge.ji(content.length, -1030241818, -799696412, 1169275160) == 0) {
            return targetStore;
        }
        // The format is detected before the state check but only used when the primary parser
        // leaves no cues.
        ResponseMetadata detectedType = detectFormat(location, content);
        // A non-zero state from the native check aborts parsing.
        int integrityState = JniBridge.x(-860289731);
        if (integrityState != 0) {
            if (integrityState == 1) {
                Diagnostics.onCheckFailed();
            } else if (integrityState == 2) {
                IntegrityStop.halt();
            } else if (integrityState == 3) {
                Diagnostics.onCheckRejected();
            } else {
                IntegrityFallback.trigger();
            }
            return null;
        }
        // URIs without a last path segment fall back to the full URI string, so the suffix checks
        // in resolveMime still have a name to examine.
        String resourceName = location.getLastPathSegment();
        if (JniBridge.jo(resourceName, -2048738867, 1884720440, -1563961873) == null) {
            resourceName = location.toString();
        }
        String mimeCandidate = resolveMime(resourceName.toLowerCase(java.util.Locale.ROOT), content);
        try {
            if (false) {
                throw (java.io.IOException) null;
            }
            // The primary parser fills targetStore directly, guided by the MIME string from
            // resolveMime.
            SubtitleParsers.parse(content, mimeCandidate, targetStore);
        } catch (java.io.IOException ignorable) {
            // An IOException can leave partial cues behind, so the list is emptied and the index
            // reset, which also sends control into the fallback below.
            collectedEntries.clear();
            targetStore.index = 0;
        }
        // The fallback runs whenever no cues exist, whether parsing failed and was cleared or
        // simply produced nothing.
        if (JniBridge.ji(collectedEntries.isEmpty() ? 1 : 0, 38931787, -761059688, -2021471543) != 0) {
            // Decoding always uses UTF-8, whatever the bytes' real encoding; malformed sequences
            // become replacement characters rather than errors. One string is then replaced
            // throughout before the text is tested for emptiness.
            String fullText = new String(content, java.nio.charset.StandardCharsets.UTF_8)
                    .replace(StringEncrypt.r(new int[]{38976}, 1569128853), StringEncrypt.r(new int[]{}, 1569128853));
            if (JniBridge.ji(fullText.isEmpty() ? 1 : 0, 1480575594, 1820157174, 1664176006) == 0) {
                // The branch follows the ordinal of the detected type, so reordering the
                // ResponseMetadata constants changes which parser runs; ordinal 3 and any ordinal
                // above 4 fall to the default and leave the store empty.
                switch (detectedType.ordinal()) {
                    case 0:
                        parseSrt(fullText, targetStore);
                        break;
                    case 1: {
                        int textState = JniBridge.x2(1567842696);
                        if (textState != 0) {
                            if (textState == 1) {
                                Diagnostics.onCheckFailed();
                            } else if (textState == 2) {
                                IntegrityStop.halt();
                            } else if (textState == 3) {
                                Diagnostics.onCheckRejected();
                            } else {
                                IntegrityFallback.trigger();
                            }
                            return null;
                        }
                        // Parsing starts at the first occurrence of a marker character when one
                        // exists, otherwise at the beginning, and reuses the block parser.
                        int webvttMark = fullText.indexOf(ConstEncrypt.a(-1558513608, -194438872));
                        String webvttText = webvttMark >= 0 ? fullText.substring(webvttMark) : fullText;
                        parseSrt(webvttText, targetStore);
                        break;
                    }
                    case 2: {
                        int dialogueState = JniBridge.x1(-1702642322);
                        if (dialogueState != 0) {
                            if (dialogueState == 1) {
                                Diagnostics.onCheckFailed();
                            } else if (dialogueState == 2) {
                                IntegrityStop.halt();
                            } else if (dialogueState == 3) {
                                Diagnostics.onCheckRejected();
                            } else {
                                IntegrityFallback.trigger();
                            }
                            return null;
                        }
                        // Each line is handled on its own; only lines that begin, ignoring case,
                        // with a fixed prefix go further, and the compared length comes from a
                        // constant.
                        String[] sections = fullText.split(StringEncrypt.r(new int[]{26339, 57121}, 1569128853));
                        for (int i = 0; i < sections.length; i++) {
                            String entry = sections[i].trim();
                            if (JniBridge.ji(entry.regionMatches(true, 0, StringEncrypt.r(new int[]{26363, 57126, 5280, 17378, 33305, 53793, 11296, 25846, 44760}, 1569128853), 0, ConstEncrypt.a(-1915107853, -626383648)) ? 1 : 0,
                                    -1639165956, 1294219995, -2078567363) == 0) {
                                continue;
                            }
                            // The split limit stops splitting after a fixed number of fields, so
                            // the last field keeps any further separators, which lets the text
                            // itself contain them.
                            String[] typeKeys = entry.split(StringEncrypt.r(new int[]{26259}, 1569128853), ConstEncrypt.a(639388334, 1903143870));
                            // Lines with too few fields are skipped; fields 1 and 2 hold the start
                            // and end stamps.
                            if (!JniBridge.jge(typeKeys.length, ConstEncrypt.a(-1548753262, -186906750), 1262811698, -1699952103, -2036608719)) {
                                continue;
                            }
                            long dialogueStart = parseTimestamp(typeKeys[1].trim());
                            long dialogueEnd = parseTimestamp(typeKeys[2].trim());
                            // Pairs that run backwards or end up equal are discarded, for example
                            // two unparsable stamps that both yield the same fallback value.
                            if (dialogueEnd <= dialogueStart) {
                                continue;
                            }
                            StringBuilder dialogueText = new StringBuilder();
                            // Fields from a constant index onward are joined with a separator
                            // character before each field after the first, each passed through
                            // stripTags, and the joined text is trimmed.
                            for (int j = ConstEncrypt.a(-1200747402, -283251355); !JniBridge.jge(j, typeKeys.length, -1048565596, 1924954072, -464535962); j++) {
                                if (!JniBridge.jle(j, ConstEncrypt.a(-900383896, -1658398085), -372990896, 1624917433, -563267341)) {
                                    dialogueText.append((char) ConstEncrypt.a(-1957357814, -601426406));
                                }
                                dialogueText.append(stripTags(typeKeys[j]));
                            }
                            String dialogue = dialogueText.toString().trim();
                            if (JniBridge.ji(dialogue.isEmpty() ? 1 : 0, -1270205100, 1941970636, -1862677886) == 0) {
                                targetStore.addCue(new androidx.media3.common.text.Cue.Builder().setText(dialogue).build(), dialogueStart, dialogueEnd);
                            }
                        }
                        break;
                    }
                    case 4:
                        parseSrt(fullText, targetStore);
                        break;
                    default:
                        break;
                }
            }
        }
        // Cues are ordered by the long key that ContentComparator(0) extracts, on both the primary
        // and fallback paths, and the index is reset so reading starts from the first cue.
        collectedEntries.sort(java.util.Comparator.comparingLong(new ContentComparator(0)));
        targetStore.index = 0;
        return targetStore;
    }

    /**
     * Maps a lowercased file name and the content to a MIME string for SubtitleParsers, trying
     * four suffixes in fixed order, then a prefix of the content, then a default.
     */
    private static String resolveMime(String pathKey, byte[] content) {
        if (JniBridge.ji(pathKey.endsWith(StringEncrypt.r(new int[]{40342, 9278, 61362, 47357}, -1715444166)) ? 1 : 0,
                1592832955, -1957158796, -2099547435) != 0) {
            // This result uses the same arguments as the first content check below, so a matching
            // suffix and a matching content start lead to the same parser.
            return StringEncrypt.r(new int[]{40396, 9261, 61374, 47357, 31070, 10551, 55078, 40928}, -1715444166);
        }
        if (JniBridge.ji(pathKey.endsWith(StringEncrypt.r(new int[]{40342, 9257, 61365, 47354}, -1715444166)) ? 1 : 0,
                -877308388, 1263130955, -678465971) != 0
                || JniBridge.ji(pathKey.endsWith(StringEncrypt.r(new int[]{40342, 9275, 61365, 47336}, -1715444166)) ? 1 : 0,
                2076567672, 761457915, 30729625) != 0) {
            // The two suffixes here share one result, which is also what the second content check
            // returns.
            return StringEncrypt.r(new int[]{40396, 9261, 61374, 47357, 31070, 10553, 55167, 40935, 21910, 12884}, -1715444166);
        }
        if (JniBridge.ji(pathKey.endsWith(StringEncrypt.r(new int[]{40342, 9275, 61363, 47353}, -1715444166)) ? 1 : 0,
                1732245794, 387531785, 659905585) != 0) {
            return StringEncrypt.r(new int[]{40409, 9272, 61366, 47333, 31000, 10530, 55091, 40928, 21900, 12890, 62495, 48708, 2248, 19040, 38995, 51034, 3447, 17860, 49999}, -1715444166);
        }
        if (JniBridge.ji(pathKey.endsWith(StringEncrypt.r(new int[]{40342, 9275, 61364, 47357}, -1715444166)) ? 1 : 0,
                -851596032, -1159614124, 548404558) != 0) {
            // The fourth suffix returns the same string as the final default.
            return StringEncrypt.r(new int[]{40409, 9272, 61366, 47333, 31000, 10530, 55091, 40928, 21900, 12890, 62495, 48708, 2260, 19003, 38978, 51036, 3424, 17876, 50005, 1852}, -1715444166);
        }
        // Content sniffing needs non-null bytes and a minimum length; shorter content goes
        // straight to the default.
        if (JniBridge.jo(content, 128352403, -1796282376, -1002731919) != null
                && !JniBridge.jlt(content.length, ConstEncrypt.a(1403831129, 81732165), 1977117167, 871688160, 291467029)) {
            // Only a bounded prefix is decoded, so a multibyte character cut at the end becomes a
            // replacement character instead of failing.
            String start = new String(content, 0, Math.min(content.length, ConstEncrypt.a(1371166125, 113882263)), java.nio.charset.StandardCharsets.UTF_8);
            if (JniBridge.ji(start.startsWith(StringEncrypt.r(new int[]{40431, 9229, 61316, 47327, 31013, 10517}, -1715444166)) ? 1 : 0,
                    660694525, -192742751, -2070905274) != 0) {
                return StringEncrypt.r(new int[]{40396, 9261, 61374, 47357, 31070, 10551, 55078, 40928}, -1715444166);
            }
            if (JniBridge.ji(start.contains(StringEncrypt.r(new int[]{40419, 9243, 61349, 47355, 31000, 10545, 55078, 40884, 21932, 12891, 62487, 48644, 2289}, -1715444166)) ? 1 : 0,
                    -850225772, 1446753186, -870660308) != 0
                    || JniBridge.ji(start.startsWith(StringEncrypt.r(new int[]{40444, 9249, 61351, 47333, 31006, 10534, 55079, 40945, 21983}, -1715444166)) ? 1 : 0,
                    -568195456, 84835440, -1939891222) != 0) {
                return StringEncrypt.r(new int[]{40396, 9261, 61374, 47357, 31070, 10553, 55167, 40935, 21910, 12884}, -1715444166);
            }
        }
        return StringEncrypt.r(new int[]{40409, 9272, 61366, 47333, 31000, 10530, 55091, 40928, 21900, 12890, 62495, 48708, 2260, 19003, 38978, 51036, 3424, 17876, 50005, 1852}, -1715444166);
    }

    /**
     * Classifies the resource into a ResponseMetadata value for the fallback parsers, checking the
     * name suffix first and the content start second, and returning UNRECOGNIZED when neither
     * matches.
     */
    public static ResponseMetadata detectFormat(android.net.Uri resource, byte[] source) {
        // The name source mirrors parseSubtitles, using the whole URI string when there is no last
        // segment, and is lowercased with Locale.ROOT so the device locale cannot change the
        // suffix checks.
        String candidate = resource.getLastPathSegment();
        if (JniBridge.jo(candidate, -635837615, -425694542, 1808427257) == null) {
            candidate = resource.toString();
        }
        String pathKey = candidate.toLowerCase(java.util.Locale.ROOT);
        if (JniBridge.ji(pathKey.endsWith(StringEncrypt.r(new int[]{26257, 57145, 5301, 17402}, 1569128853)) ? 1 : 0,
                1948295409, 969319478, 446031325) != 0) {
            return ResponseMetadata.HEADER_MARKED;
        }
        if (JniBridge.ji(pathKey.endsWith(StringEncrypt.r(new int[]{26257, 57134, 5298, 17405}, 1569128853)) ? 1 : 0,
                -1418968261, 2034178255, -2061452562) != 0
                || JniBridge.ji(pathKey.endsWith(StringEncrypt.r(new int[]{26257, 57148, 5298, 17391}, 1569128853)) ? 1 : 0,
                -891023858, 1219629405, -718930359) != 0) {
            return ResponseMetadata.LINE_TAGGED;
        }
        if (JniBridge.ji(pathKey.endsWith(StringEncrypt.r(new int[]{26257, 57148, 5300, 17406}, 1569128853)) ? 1 : 0,
                786084738, 973046510, 1079431286) != 0) {
            return ResponseMetadata.PLAIN_EXTENSION;
        }
        if (JniBridge.ji(pathKey.endsWith(StringEncrypt.r(new int[]{26257, 57148, 5299, 17402}, 1569128853)) ? 1 : 0,
                -34523908, -1313787236, 456386426) != 0) {
            return ResponseMetadata.ALTERNATE_EXTENSION;
        }
        // Content checks run only for non-null bytes of at least a minimum length, and decode a
        // bounded UTF-8 prefix.
        if (JniBridge.jo(source, -35543303, 1470788877, -46648594) != null
                && !JniBridge.jlt(source.length, ConstEncrypt.a(-619130687, -1939131939), -1302675341, -1974298229, 1870379234)) {
            String start = new String(source, 0, Math.min(source.length, ConstEncrypt.a(-1437717367, -46281261)), java.nio.charset.StandardCharsets.UTF_8);
            if (JniBridge.ji(start.startsWith(StringEncrypt.r(new int[]{26344, 57098, 5251, 17368, 33314, 53778}, 1569128853)) ? 1 : 0,
                    1260499838, -322997965, -252894377) != 0) {
                return ResponseMetadata.HEADER_MARKED;
            }
            // Content is classed LINE_TAGGED when its prefix contains one string or begins,
            // ignoring case, with the same prefix argument the dialogue fallback requires at the
            // start of each line.
            if (JniBridge.ji(start.contains(StringEncrypt.r(new int[]{26340, 57116, 5282, 17404, 33311, 53814, 11297, 25779, 44715, 51548, 3856, 17667, 62454}, 1569128853)) ? 1 : 0,
                    1308716121, -1453486943, -1339096606) != 0
                    || JniBridge.ji(start.regionMatches(true, 0, StringEncrypt.r(new int[]{26363, 57126, 5280, 17378, 33305, 53793, 11296, 25846, 44760}, 1569128853), 0, ConstEncrypt.a(2091982465, 734199698)) ? 1 : 0,
                    1426192891, 1671145721, 1642704920) != 0) {
                return ResponseMetadata.LINE_TAGGED;
            }
        }
        return ResponseMetadata.UNRECOGNIZED;
    }

}
