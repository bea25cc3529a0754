/*
 * Computes the per-version layout tables and the fixed function-pattern grid for a QR-style
 * symbol. The static initializer fills the total-codeword array and two maps keyed by the four
 * ApiContext levels (error-correction codewords per block and block counts), and getBlockLayout
 * reads all three by version and level. buildSymbol does the assembly: it sizes the grid with
 * getSymbolSize, places three finder patterns on a bordered grid and copies it inward, then adds
 * alignment patterns at getAlignmentPositions, two timing lines, format bits from getFormatInfo, a
 * dark module and, from a threshold version on, bits from getVersionInfo. Five of the methods
 * first read a state value from JniBridge and, on any nonzero value, run a handler and return 0 or
 * null instead of a result.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All members are static and the tables are written only in the static initializer, so any method
 * that indexes a table needs class initialization to have finished first.
 */
public final class QrTables {
    /**
     * Filled at the end of the static initializer with VersionSpecImpl objects built from 5
     * through 10 at indices 0 to 5, plus two more, built from 11 and 12, at indices computed by
     * ConstEncrypt.a.
     */
    public static final List<VersionSpec> versionSpecs;
    /**
     * getBlockLayout reads this at version - 1, so index 0 belongs to version 1; the value read
     * there is split across the level's blocks.
     */
    public static final int[] totalCodewords;
    /**
     * Each of the four levels maps to an array that getBlockLayout indexes with version - 1. A
     * level with no entry would make get return null, and the array access that follows would
     * throw NullPointerException.
     */
    public static final Map<ApiContext, int[]> eccCodewordsPerBlock;
    /**
     * Unlike the other two tables, getBlockLayout indexes these arrays with JniBridge.g(version,
     * 1) rather than version - 1, so any change to the indexing has to keep both paths in step.
     */
    public static final Map<ApiContext, int[]> blockCounts;
    /** Mode ordinal lookup the decoder reads before switching on a mode. */
    public static final int[] sharedTable = new int[Mode.values().length];

    /**
     * Returns 0 when the state check refuses, with no exception, so a caller can't tell a refusal
     * from a computed 0 by the return value alone.
     */
    public static int getAlignmentPatternCount(int version) {
        // Native state check; any state other than 0 aborts.
        int state = JniBridge.x2(1783703161);
        // Nonzero states 1, 2 and 3 each go to their own handler, and any other nonzero value goes
        // to UnknownStateHandler. Every one of these branches returns 0 after its handler runs.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        UnknownStateHandler.handle();
                        return 0;
                    }
                    StateHandlers.handleThird();
                    return 0;
                }
                SecondStateHandler.handle();
                return 0;
            }
            StateHandlers.handleFirst();
            return 0;
        }
        // Only reached with state 0. The version is offset by a ConstEncrypt.a value and passed to
        // JniBridge.j with 4, and the version is not range-checked here.
        return JniBridge.j(version - ConstEncrypt.a(1754910834, 1072312697), 4);
    }

    // Maps each index to the character at that position of the decoded character table.
    public static ArrayList<Character> charsOf(List<Integer> ints) {
        // On any nonzero state this returns null instead of a list, so callers that iterate the
        // result must check for null first.
        int state = JniBridge.x1(401430013);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        UnknownStateHandler.handle();
                        return null;
                    }
                    StateHandlers.handleThird();
                    return null;
                }
                SecondStateHandler.handle();
                return null;
            }
            StateHandlers.handleFirst();
            return null;
        }
        StringEncrypt.r(new int[]{45499, 2124, 50120, 38026, 21880, 1358, 64331}, -884061556);
        Iterable<Integer> iterable = ints;
        // The list is presized from the input through CollectionUtils2.collectionSizeOrDefault,
        // with a ConstEncrypt.a value as its second argument. Presizing only affects capacity,
        // never the contents.
        ArrayList<Character> chars = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, ConstEncrypt.a(859834387, 1681123587)));
        Iterator<Integer> iterator = iterable.iterator();
        // The hasNext result is passed to JniBridge.ji as 1 or 0, and the loop goes on while that
        // call returns nonzero.
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -135457640, 589408070, -2084613436) != 0) {
            // Assigning to int unboxes the element, so a null entry in ints throws
            // NullPointerException here.
            int value = iterator.next();
            // Each value is used directly as a charAt index into the string from StringEncrypt.r.
            // A negative value, or one not below that string's length, throws
            // StringIndexOutOfBoundsException and the whole call fails, with no partial list
            // returned.
            chars.add(Character.valueOf(StringEncrypt.r(new int[]{45538, 2067, 50078, 38096, 21807, 1310, 64270, 46025,
                    31159, 7782, 55386, 37443, 9349, 26168, 46110, 60165, 8495, 27012, 61215, 11116, 25150, 46590,
                    63153, 8337, 39547, 20810, 7909, 65486, 47698, 30021, 1396, 51020, 37104, 18732, 40, 52789, 3279,
                    19056, 33943, 55183, 6009, 16891, 47367, 65300, 16245}, -884061556).charAt(value)));
        }
        // One character per input element, in the input's iteration order. An empty input yields
        // an empty list.
        return chars;
    }

    static {
        // Entries 0 to 5 use literal indices and the rest use computed ones. An index outside the
        // array, or any exception from ConstEncrypt.a here, turns into ExceptionInInitializerError
        // and leaves the class unusable for the rest of the run.
        int[] totals = new int[ConstEncrypt.a(1420747810, 64816400)];
        totals[0] = ConstEncrypt.a(-1150897731, -334147395);
        totals[1] = ConstEncrypt.a(698635038, 2128065064);
        totals[2] = ConstEncrypt.a(-201121029, -1552890969);
        totals[3] = ConstEncrypt.a(278445482, 1206607060);
        totals[4] = ConstEncrypt.a(-1051229532, -1776000200);
        totals[5] = ConstEncrypt.a(1181353048, 286909934);
        totals[ConstEncrypt.a(722692099, 2086701343)] = ConstEncrypt.a(502778717, 1250175619);
        totals[ConstEncrypt.a(-967607134, -1860133441)] = ConstEncrypt.a(-1003453120, -1824299864);
        totals[ConstEncrypt.a(50527855, 1416699773)] = ConstEncrypt.a(1434765672, 49752406);
        totals[ConstEncrypt.a(-755309954, -2054618259)] = ConstEncrypt.a(-1616203863, -925282327);
        totals[ConstEncrypt.a(-268907278, -1198838302)] = ConstEncrypt.a(2096292149, 729874875);
        totals[ConstEncrypt.a(1457997145, 26518600)] = ConstEncrypt.a(-1537972788, -215513852);
        totals[ConstEncrypt.a(-2024415837, -802800459)] = ConstEncrypt.a(673567711, 2136355025);
        totals[ConstEncrypt.a(-114215909, -1371351796)] = ConstEncrypt.a(-2067822729, -741579736);
        totals[ConstEncrypt.a(724071820, 2086376600)] = ConstEncrypt.a(682582924, 2145157145);
        totals[ConstEncrypt.a(281651397, 1203390928)] = ConstEncrypt.a(-889692385, -1651786536);
        totals[ConstEncrypt.a(949577809, 1877641563)] = ConstEncrypt.a(1670906821, 887874032);
        totals[ConstEncrypt.a(1116056649, 368463170)] = ConstEncrypt.a(1078761600, 390035999);
        totals[ConstEncrypt.a(-594765234, -1946191034)] = ConstEncrypt.a(-217106769, -1535323030);
        totals[ConstEncrypt.a(-1556683187, -196802748)] = ConstEncrypt.a(-1161309437, -306956764);
        totals[ConstEncrypt.a(-988308468, -1838908158)] = ConstEncrypt.a(-1731612547, -809871901);
        totals[ConstEncrypt.a(-973994938, -1836980919)] = ConstEncrypt.a(-1373102849, -111412977);
        totals[ConstEncrypt.a(-676156825, -2134815893)] = ConstEncrypt.a(1842821507, 983883213);
        totals[ConstEncrypt.a(-1472711761, -11808094)] = ConstEncrypt.a(-1860295951, -965884375);
        totals[ConstEncrypt.a(915235700, 1644069494)] = ConstEncrypt.a(-490616245, -1246614171);
        totals[ConstEncrypt.a(112743380, 1372304087)] = ConstEncrypt.a(1177277802, 290992858);
        totals[ConstEncrypt.a(858675265, 1683863873)] = ConstEncrypt.a(1861490582, 965210536);
        totals[ConstEncrypt.a(-1452449280, -31554815)] = ConstEncrypt.a(-1837726002, -989503403);
        totals[ConstEncrypt.a(1578295950, 157352840)] = ConstEncrypt.a(409941231, 1327291894);
        totals[ConstEncrypt.a(-42092287, -1441900538)] = ConstEncrypt.a(-781511690, -2045183387);
        totals[ConstEncrypt.a(301244061, 1183285145)] = ConstEncrypt.a(-1286714828, -465722819);
        totals[ConstEncrypt.a(-7751488, -1459988027)] = ConstEncrypt.a(384992195, 1099000696);
        totals[ConstEncrypt.a(64276052, 1420240750)] = ConstEncrypt.a(471182310, 1264992463);
        totals[ConstEncrypt.a(-1125028221, -343765064)] = ConstEncrypt.a(1719019781, 822461142);
        totals[ConstEncrypt.a(1225356223, 511349383)] = ConstEncrypt.a(53883267, 1413864357);
        totals[ConstEncrypt.a(-1995172078, -563612117)] = ConstEncrypt.a(1782489214, 1028475582);
        totals[ConstEncrypt.a(-2100992640, -709458754)] = ConstEncrypt.a(1744574370, 814742212);
        totals[ConstEncrypt.a(-1760486173, -1067254308)] = ConstEncrypt.a(-1813004680, -996388288);
        totals[ConstEncrypt.a(1199250253, 269023857)] = ConstEncrypt.a(1631548678, 910989776);
        totals[ConstEncrypt.a(-1832627214, -977816881)] = ConstEncrypt.a(-1342694469, -125045541);
        // The field is assigned only after every entry has been written, so readers never see a
        // partly filled array.
        totalCodewords = totals;
        // Each level contributes one pair to each array, in the order LOW, MEDIUM, QUARTILE, HIGH,
        // so both arrays hold exactly four slots, one per level.
        ValuePair[] blockEntries = new ValuePair[4];
        ValuePair[] eccEntries = new ValuePair[4];
        // The same ApiContext references serve as keys in both maps. A level therefore finds its
        // error-correction row and its block-count row under one key.
        ApiContext low = ApiContext.LOW;
        // The array length comes from a ConstEncrypt.a value. getBlockLayout indexes this row with
        // version - 1, so it needs an entry for every version that is passed in.
        int[] eccLow = new int[ConstEncrypt.a(1539239202, 214764560)];
        eccLow[0] = ConstEncrypt.a(-254413870, -1482288433);
        eccLow[1] = ConstEncrypt.a(-921956788, -1635782820);
        eccLow[2] = ConstEncrypt.a(6086165, 1462714112);
        eccLow[3] = ConstEncrypt.a(-92030027, -1376757061);
        eccLow[4] = ConstEncrypt.a(1938674503, 620638791);
        eccLow[5] = ConstEncrypt.a(1624092482, 935218762);
        eccLow[ConstEncrypt.a(-194456660, -1558498640)] = ConstEncrypt.a(-930890772, -1611638046);
        eccLow[ConstEncrypt.a(-2033843875, -776609728)] = ConstEncrypt.a(1339801501, 413687455);
        eccLow[ConstEncrypt.a(-730900941, -2095270111)] = ConstEncrypt.a(-1857938028, -969802608);
        eccLow[ConstEncrypt.a(1907799908, 650466935)] = ConstEncrypt.a(-1679082515, -862397723);
        eccLow[ConstEncrypt.a(-1997370675, -545166371)] = ConstEncrypt.a(667036828, 1890700690);
        eccLow[ConstEncrypt.a(377400777, 1091390680)] = ConstEncrypt.a(1198243223, 270032021);
        eccLow[ConstEncrypt.a(554258060, 1987751834)] = ConstEncrypt.a(-669403019, -1888855691);
        eccLow[ConstEncrypt.a(-1811381854, -1015324491)] = ConstEncrypt.a(1653974888, 904283756);
        eccLow[ConstEncrypt.a(1233196321, 519238709)] = ConstEncrypt.a(-180958479, -1572525059);
        eccLow[ConstEncrypt.a(-1953790342, -587700369)] = ConstEncrypt.a(-511018651, -1225156505);
        eccLow[ConstEncrypt.a(-1716452372, -826088730)] = ConstEncrypt.a(-389447098, -1078303936);
        eccLow[ConstEncrypt.a(1584647062, 151005853)] = ConstEncrypt.a(1752321237, 1057074641);
        eccLow[ConstEncrypt.a(-2005449759, -553344279)] = ConstEncrypt.a(-186885812, -1548765110);
        eccLow[ConstEncrypt.a(-669483603, -1888772956)] = ConstEncrypt.a(446065245, 1306889051);
        eccLow[ConstEncrypt.a(-1127848207, -340424705)] = ConstEncrypt.a(-1673456303, -885853097);
        eccLow[ConstEncrypt.a(2098673257, 711251814)] = ConstEncrypt.a(-1039838768, -1787383594);
        eccLow[ConstEncrypt.a(1114166979, 354105295)] = ConstEncrypt.a(112541470, 1371987482);
        eccLow[ConstEncrypt.a(-1010146475, -1799781800)] = ConstEncrypt.a(851512640, 1706224708);
        eccLow[ConstEncrypt.a(-924788842, -1617742188)] = ConstEncrypt.a(-1813390980, -996525956);
        eccLow[ConstEncrypt.a(495481259, 1258000552)] = ConstEncrypt.a(-13310, -1467208444);
        eccLow[ConstEncrypt.a(-1965754607, -576252399)] = ConstEncrypt.a(513975521, 1238451685);
        eccLow[ConstEncrypt.a(-641934291, -1899021012)] = ConstEncrypt.a(-894673963, -1646282031);
        eccLow[ConstEncrypt.a(275878258, 1191342196)] = ConstEncrypt.a(-2032020749, -778947593);
        eccLow[ConstEncrypt.a(14506479, 1471068392)] = ConstEncrypt.a(2069117040, 740809076);
        eccLow[ConstEncrypt.a(1900667152, 641335316)] = ConstEncrypt.a(384772062, 1100793562);
        eccLow[ConstEncrypt.a(-282838388, -1202201719)] = ConstEncrypt.a(-2124312482, -703434406);
        eccLow[ConstEncrypt.a(-1200124132, -284922330)] = ConstEncrypt.a(1035574778, 1791655166);
        eccLow[ConstEncrypt.a(1916217860, 625265471)] = ConstEncrypt.a(728447959, 2082003667);
        eccLow[ConstEncrypt.a(453231164, 1282417412)] = ConstEncrypt.a(1619837248, 939466820);
        eccLow[ConstEncrypt.a(-1695562512, -845404727)] = ConstEncrypt.a(574924679, 1966556803);
        eccLow[ConstEncrypt.a(1218293633, 535711423)] = ConstEncrypt.a(1572312227, 180647335);
        eccLow[ConstEncrypt.a(-241905340, -1494798213)] = ConstEncrypt.a(-1673022312, -885762660);
        eccLow[ConstEncrypt.a(-997617429, -1812303401)] = ConstEncrypt.a(1955074638, 603714378);
        eccLow[ConstEncrypt.a(-131465336, -1353048395)] = ConstEncrypt.a(-588639963, -1952845791);
        // Slot 0 of the error-correction entries pairs LOW with its row. The slot order only has
        // to match the array length of four, because the map looks rows up by key.
        eccEntries[0] = Pairs.of(low, eccLow);
        // Same layout as the LOW row: six literal indices, then computed ones.
        ApiContext medium = ApiContext.MEDIUM;
        int[] eccMedium = new int[ConstEncrypt.a(296478124, 1188562078)];
        eccMedium[0] = ConstEncrypt.a(1140483532, 344556764);
        eccMedium[1] = ConstEncrypt.a(400987649, 1083537163);
        eccMedium[2] = ConstEncrypt.a(576322816, 1965693952);
        eccMedium[3] = ConstEncrypt.a(717110555, 2110643219);
        eccMedium[4] = ConstEncrypt.a(-1977172687, -581608397);
        eccMedium[5] = ConstEncrypt.a(-824597489, -1716894459);
        eccMedium[ConstEncrypt.a(-1869924889, -939993861)] = ConstEncrypt.a(-257112359, -1478547503);
        eccMedium[ConstEncrypt.a(538567838, 2003436931)] = ConstEncrypt.a(-1672847292, -885423800);
        eccMedium[ConstEncrypt.a(805553532, 1735402606)] = ConstEncrypt.a(-172749294, -1563955426);
        eccMedium[ConstEncrypt.a(1430733514, 37004249)] = ConstEncrypt.a(1159939917, 307275341);
        eccMedium[ConstEncrypt.a(-1633785619, -907179523)] = ConstEncrypt.a(1610883211, 930595215);
        eccMedium[ConstEncrypt.a(971912677, 1855837428)] = ConstEncrypt.a(702024421, 2125196265);
        eccMedium[ConstEncrypt.a(-450188182, -1302770308)] = ConstEncrypt.a(-967274453, -1859423961);
        eccMedium[ConstEncrypt.a(2095734186, 731495613)] = ConstEncrypt.a(1499479230, 236182972);
        eccMedium[ConstEncrypt.a(-1194437425, -272779813)] = ConstEncrypt.a(-1744400753, -814387315);
        eccMedium[ConstEncrypt.a(-1373089824, -111431947)] = ConstEncrypt.a(-1074181142, -393565460);
        eccMedium[ConstEncrypt.a(-991763510, -1819213120)] = ConstEncrypt.a(1992370230, 565365040);
        eccMedium[ConstEncrypt.a(-1340961465, -413045684)] = ConstEncrypt.a(-1110561821, -356660509);
        eccMedium[ConstEncrypt.a(1615683539, 926858971)] = ConstEncrypt.a(738431319, 2070966359);
        eccMedium[ConstEncrypt.a(293241537, 1175020488)] = ConstEncrypt.a(-1714156949, -827856021);
        eccMedium[ConstEncrypt.a(1272019433, 480418023)] = ConstEncrypt.a(75087969, 1393172833);
        eccMedium[ConstEncrypt.a(-620495053, -1938809284)] = ConstEncrypt.a(625943901, 1916585051);
        eccMedium[ConstEncrypt.a(1741718138, 816014198)] = ConstEncrypt.a(-1071228053, -1755989395);
        eccMedium[ConstEncrypt.a(1133273937, 352289372)] = ConstEncrypt.a(-1324267085, -429741899);
        eccMedium[ConstEncrypt.a(-437291361, -1298360419)] = ConstEncrypt.a(-319435041, -1148833831);
        eccMedium[ConstEncrypt.a(2126713975, 699463028)] = ConstEncrypt.a(344695827, 1140344085);
        eccMedium[ConstEncrypt.a(-1390577192, -93415208)] = ConstEncrypt.a(-768066057, -2058625807);
        eccMedium[ConstEncrypt.a(2108817513, 717349224)] = ConstEncrypt.a(-749756120, -2076426194);
        eccMedium[ConstEncrypt.a(736497625, 2090200799)] = ConstEncrypt.a(993025133, 1816378731);
        eccMedium[ConstEncrypt.a(866104894, 1693210425)] = ConstEncrypt.a(-323603983, -1144663817);
        eccMedium[ConstEncrypt.a(1547877128, 187783692)] = ConstEncrypt.a(1231552160, 504635302);
        eccMedium[ConstEncrypt.a(467711336, 1284723821)] = ConstEncrypt.a(-628303002, -1912653216);
        eccMedium[ConstEncrypt.a(1693096902, 865696508)] = ConstEncrypt.a(-1250350, -1465972012);
        eccMedium[ConstEncrypt.a(1401292159, 83223620)] = ConstEncrypt.a(1092086476, 375655370);
        eccMedium[ConstEncrypt.a(-92441176, -1391553392)] = ConstEncrypt.a(-567255187, -1992049045);
        eccMedium[ConstEncrypt.a(1916202989, 625282772)] = ConstEncrypt.a(-232477315, -1521005445);
        eccMedium[ConstEncrypt.a(37695495, 1431097657)] = ConstEncrypt.a(-2021763473, -804407447);
        eccMedium[ConstEncrypt.a(-1741573403, -817736742)] = ConstEncrypt.a(-352983876, -1115290182);
        eccMedium[ConstEncrypt.a(173580459, 1563115927)] = ConstEncrypt.a(-1948977987, -593029701);
        eccMedium[ConstEncrypt.a(-2129006114, -697691933)] = ConstEncrypt.a(546297107, 2013017109);
        // Slot 1 of the error-correction entries, for MEDIUM.
        eccEntries[1] = Pairs.of(medium, eccMedium);
        // Same layout again, for QUARTILE.
        ApiContext quartile = ApiContext.QUARTILE;
        int[] eccQuartile = new int[ConstEncrypt.a(-1914526300, -628013930)];
        eccQuartile[0] = ConstEncrypt.a(-1878014783, -948165162);
        eccQuartile[1] = ConstEncrypt.a(-514557994, -1238919462);
        eccQuartile[2] = ConstEncrypt.a(-259046519, -1476615551);
        eccQuartile[3] = ConstEncrypt.a(140585897, 1595067049);
        eccQuartile[4] = ConstEncrypt.a(-1065298343, -1745668271);
        eccQuartile[5] = ConstEncrypt.a(883659951, 1675130285);
        eccQuartile[ConstEncrypt.a(1901026202, 641514118)] = ConstEncrypt.a(1406447274, 78073762);
        eccQuartile[ConstEncrypt.a(-503501166, -1232154737)] = ConstEncrypt.a(1546354216, 190357284);
        eccQuartile[ConstEncrypt.a(-549234032, -2010072190)] = ConstEncrypt.a(-1684905802, -857636424);
        eccQuartile[ConstEncrypt.a(2002644053, 539888966)] = ConstEncrypt.a(929223644, 1611739870);
        eccQuartile[ConstEncrypt.a(1970701982, 570779534)] = ConstEncrypt.a(-657155507, -1884849333);
        eccQuartile[ConstEncrypt.a(-1075775965, -393013454)] = ConstEncrypt.a(-1701436186, -840579610);
        eccQuartile[ConstEncrypt.a(1904113917, 638425579)] = ConstEncrypt.a(1211355200, 524300610);
        eccQuartile[ConstEncrypt.a(2094661618, 732569317)] = ConstEncrypt.a(1424050343, 59943337);
        eccQuartile[ConstEncrypt.a(-630766096, -1928026908)] = ConstEncrypt.a(-1836183736, -973214132);
        eccQuartile[ConstEncrypt.a(-402342369, -1082695926)] = ConstEncrypt.a(-1378148403, -89588017);
        eccQuartile[ConstEncrypt.a(1744559650, 814235432)] = ConstEncrypt.a(461313210, 1275917756);
        eccQuartile[ConstEncrypt.a(-336740642, -1130471467)] = ConstEncrypt.a(-1844663073, -981512743);
        eccQuartile[ConstEncrypt.a(1870285727, 940157591)] = ConstEncrypt.a(-2043173748, -784054900);
        eccQuartile[ConstEncrypt.a(588859523, 1953147274)] = ConstEncrypt.a(-1106385474, -377617222);
        eccQuartile[ConstEncrypt.a(1231431117, 504743107)] = ConstEncrypt.a(2041251527, 785967041);
        eccQuartile[ConstEncrypt.a(-1532202970, -203452119)] = ConstEncrypt.a(1793151857, 1033024117);
        eccQuartile[ConstEncrypt.a(-511811545, -1240628949)] = ConstEncrypt.a(-985237824, -1841981500);
        eccQuartile[ConstEncrypt.a(461027060, 1275680761)] = ConstEncrypt.a(-1453867423, -31170715);
        eccQuartile[ConstEncrypt.a(905121400, 1652617082)] = ConstEncrypt.a(33304109, 1452265257);
        eccQuartile[ConstEncrypt.a(17147010, 1450591617)] = ConstEncrypt.a(-1128458603, -338757741);
        eccQuartile[ConstEncrypt.a(-1787658682, -1040081082)] = ConstEncrypt.a(1959792300, 597946280);
        eccQuartile[ConstEncrypt.a(264678775, 1488276598)] = ConstEncrypt.a(-588451306, -1952509166);
        eccQuartile[ConstEncrypt.a(-1691715071, -866542841)] = ConstEncrypt.a(-297052569, -1187465373);
        eccQuartile[ConstEncrypt.a(306295745, 1160925894)] = ConstEncrypt.a(-1077885542, -390912866);
        eccQuartile[ConstEncrypt.a(2018142640, 792299700)] = ConstEncrypt.a(-411423826, -1341535574);
        eccQuartile[ConstEncrypt.a(-149448317, -1604028282)] = ConstEncrypt.a(-137639675, -1598543871);
        eccQuartile[ConstEncrypt.a(-1467601781, -668239)] = ConstEncrypt.a(704673500, 2104727512);
        eccQuartile[ConstEncrypt.a(1616294197, 925192206)] = ConstEncrypt.a(1828122694, 998576450);
        eccQuartile[ConstEncrypt.a(669652399, 1889137815)] = ConstEncrypt.a(1967007966, 575523290);
        eccQuartile[ConstEncrypt.a(1228996737, 506651064)] = ConstEncrypt.a(2124539547, 701630367);
        eccQuartile[ConstEncrypt.a(412030706, 1341978572)] = ConstEncrypt.a(-624355466, -1917127054);
        eccQuartile[ConstEncrypt.a(422206937, 1314503910)] = ConstEncrypt.a(98387830, 1387177586);
        eccQuartile[ConstEncrypt.a(-1037440181, -1789261193)] = ConstEncrypt.a(1567042458, 169134750);
        eccQuartile[ConstEncrypt.a(-278325649, -1206192302)] = ConstEncrypt.a(933664998, 1624603106);
        // Slot 2 of the error-correction entries, for QUARTILE.
        eccEntries[2] = Pairs.of(quartile, eccQuartile);
        ApiContext high = ApiContext.HIGH;
        // Last error-correction row, for HIGH, built the same way as the other three.
        int[] eccHigh = new int[ConstEncrypt.a(-2131877466, -677527404)];
        eccHigh[0] = ConstEncrypt.a(-1952575854, -588386407);
        eccHigh[1] = ConstEncrypt.a(688831010, 2122144548);
        eccHigh[2] = ConstEncrypt.a(-1895946313, -645019973);
        eccHigh[3] = ConstEncrypt.a(1036494573, 1790199783);
        eccHigh[4] = ConstEncrypt.a(696243529, 2114729029);
        eccHigh[5] = ConstEncrypt.a(2116016754, 694958964);
        eccHigh[ConstEncrypt.a(-179120557, -1574881457)] = ConstEncrypt.a(1486826053, 267176773);
        eccHigh[ConstEncrypt.a(-1789381618, -1037314797)] = ConstEncrypt.a(-373356681, -1093867913);
        eccHigh[ConstEncrypt.a(1706173225, 851558971)] = ConstEncrypt.a(-504002579, -1232705809);
        eccHigh[ConstEncrypt.a(1633631585, 908909682)] = ConstEncrypt.a(-1213299482, -522361376);
        eccHigh[ConstEncrypt.a(1410046545, 58227521)] = ConstEncrypt.a(1079602760, 388665162);
        eccHigh[ConstEncrypt.a(675834786, 2134608563)] = ConstEncrypt.a(1895728986, 663578204);
        eccHigh[ConstEncrypt.a(1035594478, 1791626232)] = ConstEncrypt.a(1690839544, 867944692);
        eccHigh[ConstEncrypt.a(1109254278, 359530897)] = ConstEncrypt.a(1467851895, 935285);
        eccHigh[ConstEncrypt.a(997899619, 1812552823)] = ConstEncrypt.a(1316807360, 420414402);
        eccHigh[ConstEncrypt.a(-118738335, -1348480140)] = ConstEncrypt.a(705706130, 2103695766);
        eccHigh[ConstEncrypt.a(1876034181, 950133647)] = ConstEncrypt.a(1367852101, 116663619);
        eccHigh[ConstEncrypt.a(-1000729684, -1825967449)] = ConstEncrypt.a(-246651548, -1505786782);
        eccHigh[ConstEncrypt.a(-1962109987, -595627307)] = ConstEncrypt.a(-1606375022, -147634030);
        eccHigh[ConstEncrypt.a(-2096744337, -730474138)] = ConstEncrypt.a(-1435510641, -48481911);
        eccHigh[ConstEncrypt.a(1310441357, 426270339)] = ConstEncrypt.a(712873630, 2098100122);
        eccHigh[ConstEncrypt.a(-146532743, -1606944906)] = ConstEncrypt.a(284912315, 1200131001);
        eccHigh[ConstEncrypt.a(-2065854916, -743542992)] = ConstEncrypt.a(1648965260, 893048712);
        eccHigh[ConstEncrypt.a(-512809387, -1239627944)] = ConstEncrypt.a(-1610721794, -930237190);
        eccHigh[ConstEncrypt.a(-957588644, -1851803042)] = ConstEncrypt.a(-11460735, -1474101627);
        eccHigh[ConstEncrypt.a(1193409772, 273817071)] = ConstEncrypt.a(-1293546525, -443159833);
        eccHigh[ConstEncrypt.a(-208572706, -1528655906)] = ConstEncrypt.a(-146437150, -1607046426);
        eccHigh[ConstEncrypt.a(-1618375818, -923112841)] = ConstEncrypt.a(2083460217, 727512445);
        eccHigh[ConstEncrypt.a(1639983890, 917752340)] = ConstEncrypt.a(-1551765168, -185462700);
        eccHigh[ConstEncrypt.a(1529991440, 205664279)] = ConstEncrypt.a(1158300086, 309960882);
        eccHigh[ConstEncrypt.a(1337523726, 415964938)] = ConstEncrypt.a(973703166, 1836738298);
        eccHigh[ConstEncrypt.a(226874274, 1526084263)] = ConstEncrypt.a(-518666550, -1234819122);
        eccHigh[ConstEncrypt.a(-267838652, -1485112706)] = ConstEncrypt.a(-844301997, -1696655273);
        eccHigh[ConstEncrypt.a(856570603, 1685969872)] = ConstEncrypt.a(1551374129, 185333301);
        eccHigh[ConstEncrypt.a(-1300687057, -452266473)] = ConstEncrypt.a(-1016221755, -1809953087);
        eccHigh[ConstEncrypt.a(-510036422, -1226139901)] = ConstEncrypt.a(377879621, 1106648385);
        eccHigh[ConstEncrypt.a(-613948557, -1944845747)] = ConstEncrypt.a(-1620994783, -938314715);
        eccHigh[ConstEncrypt.a(1967115962, 575418245)] = ConstEncrypt.a(-1824535290, -1001640958);
        eccHigh[ConstEncrypt.a(-1570642249, -183367797)] = ConstEncrypt.a(1675425046, 883889170);
        eccHigh[ConstEncrypt.a(2017740930, 792177087)] = ConstEncrypt.a(385808065, 1099765701);
        // Slot 3 completes the four pairs before the map is built on the next line.
        eccEntries[3] = Pairs.of(high, eccHigh);
        // MapUtils.mapOf receives all four pairs at once, so every level is present in
        // eccCodewordsPerBlock before any later statement runs.
        eccCodewordsPerBlock = MapUtils.mapOf(eccEntries);
        // Block counts for LOW. The first six are literals 1, 1, 1, 1, 1, 2, so LOW first needs
        // more than one block at index 5.
        int[] blocksLow = new int[ConstEncrypt.a(2101146158, 709825308)];
        blocksLow[0] = 1;
        blocksLow[1] = 1;
        blocksLow[2] = 1;
        blocksLow[3] = 1;
        blocksLow[4] = 1;
        // Compare the other rows: MEDIUM reaches 2 at index 3, and QUARTILE and HIGH reach 2 at
        // index 2. Stronger levels split into more blocks sooner.
        blocksLow[5] = 2;
        blocksLow[ConstEncrypt.a(981442911, 1829519427)] = 2;
        blocksLow[ConstEncrypt.a(1221592129, 530834780)] = 2;
        blocksLow[ConstEncrypt.a(1527109661, 209074447)] = 2;
        // The literals in this row never drop as the index grows: 1, then 2, then 4.
        blocksLow[ConstEncrypt.a(1491729233, 261757506)] = 4;
        blocksLow[ConstEncrypt.a(1624875509, 933904613)] = 4;
        blocksLow[ConstEncrypt.a(1620973860, 938342453)] = 4;
        blocksLow[ConstEncrypt.a(574820530, 1966141860)] = 4;
        blocksLow[ConstEncrypt.a(-1417621172, -51171237)] = 4;
        blocksLow[ConstEncrypt.a(-1472970934, -12067234)] = ConstEncrypt.a(367243029, 1116753417);
        blocksLow[ConstEncrypt.a(2088545978, 722423727)] = ConstEncrypt.a(1433137534, 35131490);
        blocksLow[ConstEncrypt.a(236522588, 1500179798)] = ConstEncrypt.a(1059787656, 1750659732);
        blocksLow[ConstEncrypt.a(-1675834412, -881906977)] = ConstEncrypt.a(1270087579, 482352775);
        blocksLow[ConstEncrypt.a(-1274921850, -479076978)] = ConstEncrypt.a(-1544346089, -192887030);
        blocksLow[ConstEncrypt.a(790357543, 2020083502)] = ConstEncrypt.a(-1245247520, -491460878);
        blocksLow[ConstEncrypt.a(-820914190, -1738393860)] = ConstEncrypt.a(1637845753, 921463787);
        blocksLow[ConstEncrypt.a(491476068, 1245230443)] = ConstEncrypt.a(-823272204, -1717682713);
        blocksLow[ConstEncrypt.a(350913383, 1134125675)] = ConstEncrypt.a(219624703, 1516557804);
        blocksLow[ConstEncrypt.a(-1608375982, -145637281)] = ConstEncrypt.a(-1933965366, -607525158);
        blocksLow[ConstEncrypt.a(-322330161, -1145421619)] = ConstEncrypt.a(-515398757, -1238089075);
        blocksLow[ConstEncrypt.a(-446221252, -1307257537)] = ConstEncrypt.a(-819179896, -1738559586);
        blocksLow[ConstEncrypt.a(-1049408790, -1778340886)] = ConstEncrypt.a(-1772939182, -1054803644);
        blocksLow[ConstEncrypt.a(-212883921, -1539553490)] = ConstEncrypt.a(280131626, 1203870013);
        blocksLow[ConstEncrypt.a(-1537422565, -215012835)] = ConstEncrypt.a(909502553, 1631979853);
        blocksLow[ConstEncrypt.a(-987726587, -1840014334)] = ConstEncrypt.a(848154647, 1711157506);
        blocksLow[ConstEncrypt.a(-405427017, -1331278413)] = ConstEncrypt.a(-1593717523, -160289305);
        blocksLow[ConstEncrypt.a(466861162, 1285578095)] = ConstEncrypt.a(-864644409, -1694141492);
        blocksLow[ConstEncrypt.a(-1294466405, -441719903)] = ConstEncrypt.a(-1056892348, -1770849460);
        blocksLow[ConstEncrypt.a(95084282, 1389969345)] = ConstEncrypt.a(1055789131, 1771958594);
        blocksLow[ConstEncrypt.a(-470408230, -1266302238)] = ConstEncrypt.a(1853263367, 956657422);
        blocksLow[ConstEncrypt.a(1746507416, 1063942049)] = ConstEncrypt.a(-368345674, -1116169032);
        blocksLow[ConstEncrypt.a(1913763724, 627201714)] = ConstEncrypt.a(1207037870, 276958881);
        blocksLow[ConstEncrypt.a(2055906036, 771310539)] = ConstEncrypt.a(-2051077710, -758323010);
        blocksLow[ConstEncrypt.a(170964159, 1564693891)] = ConstEncrypt.a(285793143, 1182481013);
        blocksLow[ConstEncrypt.a(1298793484, 437904689)] = ConstEncrypt.a(-1224485233, -529516660);
        // Slot 0 of the block entries, keyed by the same LOW reference as its error-correction
        // row.
        blockEntries[0] = Pairs.of(low, blocksLow);
        // MEDIUM block counts. The literal part runs 1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5 before the
        // computed values start.
        int[] blocksMedium = new int[ConstEncrypt.a(1353377833, 131664155)];
        blocksMedium[0] = 1;
        blocksMedium[1] = 1;
        blocksMedium[2] = 1;
        blocksMedium[3] = 2;
        blocksMedium[4] = 2;
        blocksMedium[5] = 4;
        blocksMedium[ConstEncrypt.a(1160112652, 307628816)] = 4;
        blocksMedium[ConstEncrypt.a(1516475891, 219182318)] = 4;
        blocksMedium[ConstEncrypt.a(2018345843, 792617569)] = 5;
        blocksMedium[ConstEncrypt.a(1769880664, 1041096011)] = 5;
        blocksMedium[ConstEncrypt.a(815225812, 1743043268)] = 5;
        blocksMedium[ConstEncrypt.a(-375486626, -1091738033)] = ConstEncrypt.a(-1669912478, -888878736);
        blocksMedium[ConstEncrypt.a(1033713360, 1794037702)] = ConstEncrypt.a(1390408095, 95162508);
        blocksMedium[ConstEncrypt.a(-1017608088, -1809094273)] = ConstEncrypt.a(-2103633135, -705758718);
        blocksMedium[ConstEncrypt.a(-1316789134, -420444826)] = ConstEncrypt.a(-716942563, -2110279155);
        blocksMedium[ConstEncrypt.a(-1783177579, -1027260544)] = ConstEncrypt.a(-1576838727, -177162071);
        blocksMedium[ConstEncrypt.a(1465981097, 1243555)] = ConstEncrypt.a(1807462819, 1019760818);
        blocksMedium[ConstEncrypt.a(1784290587, 1026161680)] = ConstEncrypt.a(1771209046, 1054957633);
        blocksMedium[ConstEncrypt.a(-1456441242, -29124242)] = ConstEncrypt.a(873740075, 1667749439);
        blocksMedium[ConstEncrypt.a(-1829158292, -980769947)] = ConstEncrypt.a(-785918388, -2041301178);
        blocksMedium[ConstEncrypt.a(-1546523589, -190706379)] = ConstEncrypt.a(-1896493413, -645517424);
        blocksMedium[ConstEncrypt.a(118707293, 1348515154)] = ConstEncrypt.a(288314785, 1180480682);
        blocksMedium[ConstEncrypt.a(-1089332998, -396232202)] = ConstEncrypt.a(1003230760, 1824519968);
        blocksMedium[ConstEncrypt.a(1156873764, 327655209)] = ConstEncrypt.a(-679489084, -2146684726);
        blocksMedium[ConstEncrypt.a(1607538250, 144897864)] = ConstEncrypt.a(-1416882354, -50334143);
        blocksMedium[ConstEncrypt.a(-980923215, -1828999758)] = ConstEncrypt.a(1001938600, 1825292197);
        blocksMedium[ConstEncrypt.a(1445314445, 22437517)] = ConstEncrypt.a(-242603648, -1493579645);
        blocksMedium[ConstEncrypt.a(-199752441, -1553210362)] = ConstEncrypt.a(1599612449, 137086753);
        blocksMedium[ConstEncrypt.a(2069860805, 741109955)] = ConstEncrypt.a(1451705208, 32809598);
        blocksMedium[ConstEncrypt.a(1340380125, 412578522)] = ConstEncrypt.a(-2010323157, -547420628);
        blocksMedium[ConstEncrypt.a(-2055225601, -770940933)] = ConstEncrypt.a(-628532396, -1912948143);
        blocksMedium[ConstEncrypt.a(-279158776, -1204846323)] = ConstEncrypt.a(1266936303, 485492948);
        blocksMedium[ConstEncrypt.a(324761681, 1143511403)] = ConstEncrypt.a(779523305, 2030400976);
        blocksMedium[ConstEncrypt.a(-1089774991, -394740918)] = ConstEncrypt.a(1588358053, 165644954);
        blocksMedium[ConstEncrypt.a(-326817531, -1141454787)] = ConstEncrypt.a(-934246223, -1625069171);
        blocksMedium[ConstEncrypt.a(-10003648, -1475036551)] = ConstEncrypt.a(-2107491478, -720250280);
        blocksMedium[ConstEncrypt.a(-1519121949, -234362659)] = ConstEncrypt.a(-867773159, -1691012056);
        blocksMedium[ConstEncrypt.a(-2105925249, -720781248)] = ConstEncrypt.a(-318780272, -1148441177);
        blocksMedium[ConstEncrypt.a(-929805313, -1612207421)] = ConstEncrypt.a(1560572094, 175608203);
        blocksMedium[ConstEncrypt.a(1778050970, 1049167527)] = ConstEncrypt.a(803208312, 2024545619);
        // Slot 1 of the block entries, for MEDIUM.
        blockEntries[1] = Pairs.of(medium, blocksMedium);
        // QUARTILE block counts. Literals 1, 1, 2, 2, 4, 4 fill indices 0 to 5.
        int[] blocksQuartile = new int[ConstEncrypt.a(-1840091447, -987656197)];
        blocksQuartile[0] = 1;
        blocksQuartile[1] = 1;
        blocksQuartile[2] = 2;
        blocksQuartile[3] = 2;
        blocksQuartile[4] = 4;
        blocksQuartile[5] = 4;
        blocksQuartile[ConstEncrypt.a(-1539889658, -213596390)] = ConstEncrypt.a(847943752, 1710848340);
        blocksQuartile[ConstEncrypt.a(1988764717, 570017072)] = ConstEncrypt.a(-1036041669, -1790139609);
        blocksQuartile[ConstEncrypt.a(-149696181, -1604308903)] = ConstEncrypt.a(-1244178463, -492521741);
        blocksQuartile[ConstEncrypt.a(1313366490, 423329993)] = ConstEncrypt.a(792643469, 2018322079);
        blocksQuartile[ConstEncrypt.a(-1608862572, -144091772)] = ConstEncrypt.a(2041194029, 786024255);
        blocksQuartile[ConstEncrypt.a(2081106038, 729336167)] = ConstEncrypt.a(-1626466755, -931268819);
        blocksQuartile[ConstEncrypt.a(-888231923, -1669510885)] = ConstEncrypt.a(-2139951341, -687796731);
        blocksQuartile[ConstEncrypt.a(-273743670, -1193483811)] = ConstEncrypt.a(-1823486460, -1002688754);
        blocksQuartile[ConstEncrypt.a(-1938345819, -620441167)] = ConstEncrypt.a(179969634, 1573519220);
        blocksQuartile[ConstEncrypt.a(-1043810224, -1766106811)] = ConstEncrypt.a(1983921491, 557046872);
        blocksQuartile[ConstEncrypt.a(992363204, 1817551822)] = ConstEncrypt.a(-1162339955, -305399673);
        blocksQuartile[ConstEncrypt.a(-159331431, -1577899374)] = ConstEncrypt.a(1987647574, 554367326);
        blocksQuartile[ConstEncrypt.a(1077822630, 390964654)] = ConstEncrypt.a(1462676361, 6113926);
        blocksQuartile[ConstEncrypt.a(251169785, 1502309104)] = ConstEncrypt.a(-765327761, -2062424223);
        blocksQuartile[ConstEncrypt.a(1451489016, 32511990)] = ConstEncrypt.a(-554120948, -1987368959);
        blocksQuartile[ConstEncrypt.a(127495205, 1357548842)] = ConstEncrypt.a(-888300790, -1669432825);
        blocksQuartile[ConstEncrypt.a(-488921716, -1247263616)] = ConstEncrypt.a(250495695, 1503503308);
        blocksQuartile[ConstEncrypt.a(508002544, 1228169725)] = ConstEncrypt.a(-515490281, -1237983466);
        blocksQuartile[ConstEncrypt.a(-2019136165, -791311271)] = ConstEncrypt.a(-58463742, -1410331899);
        blocksQuartile[ConstEncrypt.a(351289848, 1132699899)] = ConstEncrypt.a(-914412026, -1643327682);
        blocksQuartile[ConstEncrypt.a(-226741400, -1525689752)] = ConstEncrypt.a(1502523252, 251481676);
        blocksQuartile[ConstEncrypt.a(-1418755800, -65249239)] = ConstEncrypt.a(-1973734203, -584526340);
        blocksQuartile[ConstEncrypt.a(-583822169, -1975487071)] = ConstEncrypt.a(362416720, 1122626412);
        blocksQuartile[ConstEncrypt.a(-972027274, -1855722639)] = ConstEncrypt.a(-1240124702, -513354800);
        blocksQuartile[ConstEncrypt.a(-1836618941, -973829561)] = ConstEncrypt.a(182588881, 1569846496);
        blocksQuartile[ConstEncrypt.a(288465028, 1178747265)] = ConstEncrypt.a(-78242158, -1406795867);
        blocksQuartile[ConstEncrypt.a(-2102100964, -708338394)] = ConstEncrypt.a(662386939, 1879628241);
        blocksQuartile[ConstEncrypt.a(1208349576, 527831731)] = ConstEncrypt.a(2012307762, 545423387);
        blocksQuartile[ConstEncrypt.a(-450663703, -1303344175)] = ConstEncrypt.a(-1346661918, -121081651);
        blocksQuartile[ConstEncrypt.a(-40856970, -1427934385)] = ConstEncrypt.a(-2075674327, -751544309);
        blocksQuartile[ConstEncrypt.a(-689391794, -2120526224)] = ConstEncrypt.a(-41139128, -1426086551);
        blocksQuartile[ConstEncrypt.a(1402882993, 82684558)] = ConstEncrypt.a(-32926713, -1451592413);
        blocksQuartile[ConstEncrypt.a(-407621180, -1329082120)] = ConstEncrypt.a(-496723446, -1256752303);
        blocksQuartile[ConstEncrypt.a(1529543824, 207166893)] = ConstEncrypt.a(1647911373, 894091411);
        // Slot 2 of the block entries, for QUARTILE.
        blockEntries[2] = Pairs.of(quartile, blocksQuartile);
        // HIGH block counts. Literals 1, 1, 2, 4, 4, 4 fill indices 0 to 5, and then 5 at a
        // computed index.
        int[] blocksHigh = new int[ConstEncrypt.a(-526963147, -1209741561)];
        blocksHigh[0] = 1;
        blocksHigh[1] = 1;
        blocksHigh[2] = 2;
        blocksHigh[3] = 4;
        blocksHigh[4] = 4;
        blocksHigh[5] = 4;
        blocksHigh[ConstEncrypt.a(449726757, 1304275001)] = 5;
        blocksHigh[ConstEncrypt.a(414843947, 1338631478)] = ConstEncrypt.a(1428800372, 39461480);
        blocksHigh[ConstEncrypt.a(-1829300225, -981141779)] = ConstEncrypt.a(-470688621, -1266532991);
        blocksHigh[ConstEncrypt.a(-843251760, -1697702205)] = ConstEncrypt.a(171087488, 1564571538);
        blocksHigh[ConstEncrypt.a(-961000292, -1848922740)] = ConstEncrypt.a(-1464847943, -3944280);
        blocksHigh[ConstEncrypt.a(-1900606561, -641406322)] = ConstEncrypt.a(-320722235, -1148073004);
        blocksHigh[ConstEncrypt.a(2059900228, 766800978)] = ConstEncrypt.a(-860390883, -1681614057);
        blocksHigh[ConstEncrypt.a(1822187868, 1005551691)] = ConstEncrypt.a(803460322, 2022716904);
        blocksHigh[ConstEncrypt.a(-517402437, -1235553873)] = ConstEncrypt.a(-357337267, -1111452091);
        blocksHigh[ConstEncrypt.a(991579765, 1818865504)] = ConstEncrypt.a(-742639563, -2066753217);
        blocksHigh[ConstEncrypt.a(449224822, 1303724412)] = ConstEncrypt.a(1709772747, 849014466);
        blocksHigh[ConstEncrypt.a(468682166, 1285317821)] = ConstEncrypt.a(1603530339, 148901740);
        blocksHigh[ConstEncrypt.a(863371344, 1678106968)] = ConstEncrypt.a(-1856263841, -970438564);
        blocksHigh[ConstEncrypt.a(1624891275, 933904002)] = ConstEncrypt.a(-358146743, -1110115254);
        blocksHigh[ConstEncrypt.a(1845077252, 982139914)] = ConstEncrypt.a(-609185789, -1933348608);
        blocksHigh[ConstEncrypt.a(-1337337669, -415614540)] = ConstEncrypt.a(93799939, 1390716731);
        blocksHigh[ConstEncrypt.a(1121404649, 363112421)] = ConstEncrypt.a(-722306661, -2088658785);
        blocksHigh[ConstEncrypt.a(-945773797, -1865203178)] = ConstEncrypt.a(394969048, 1090084578);
        blocksHigh[ConstEncrypt.a(701075630, 2126148012)] = ConstEncrypt.a(-84874535, -1383920672);
        blocksHigh[ConstEncrypt.a(1742090423, 816173492)] = ConstEncrypt.a(-1409640828, -58099781);
        blocksHigh[ConstEncrypt.a(480893788, 1272592988)] = ConstEncrypt.a(-361092285, -1123431823);
        blocksHigh[ConstEncrypt.a(1341688952, 411790713)] = ConstEncrypt.a(-1795170174, -1014234702);
        blocksHigh[ConstEncrypt.a(536580777, 1216902063)] = ConstEncrypt.a(647198808, 1910544751);
        blocksHigh[ConstEncrypt.a(-897713307, -1660020126)] = ConstEncrypt.a(-1447800995, -20468105);
        blocksHigh[ConstEncrypt.a(1934275003, 607735999)] = ConstEncrypt.a(1873329206, 953900319);
        blocksHigh[ConstEncrypt.a(-1900739018, -641276109)] = ConstEncrypt.a(-199374315, -1553061063);
        blocksHigh[ConstEncrypt.a(-1501109854, -235601768)] = ConstEncrypt.a(-1255288796, -497143545);
        blocksHigh[ConstEncrypt.a(-1666972446, -875043367)] = ConstEncrypt.a(-1831426020, -979023558);
        blocksHigh[ConstEncrypt.a(1254373523, 498588075)] = ConstEncrypt.a(-408300174, -1327877033);
        blocksHigh[ConstEncrypt.a(388507868, 1079757285)] = ConstEncrypt.a(1149455279, 334539511);
        blocksHigh[ConstEncrypt.a(51697877, 1416051179)] = ConstEncrypt.a(680759712, 2145415420);
        blocksHigh[ConstEncrypt.a(1608888849, 144069422)] = ConstEncrypt.a(758454623, 2051471375);
        blocksHigh[ConstEncrypt.a(809898836, 1731588712)] = ConstEncrypt.a(2104542323, 704849188);
        blocksHigh[ConstEncrypt.a(-939920722, -1869999213)] = ConstEncrypt.a(-1862377759, -947011670);
        // Slot 3 of the block entries, for HIGH.
        blockEntries[3] = Pairs.of(high, blocksHigh);
        // Built from all four pairs, like eccCodewordsPerBlock, so getBlockLayout finds both rows
        // for any of the four levels.
        blockCounts = MapUtils.mapOf(blockEntries);
        // The array length comes from a ConstEncrypt.a value. Only eight slots are written below;
        // any slot beyond them would stay null in the list.
        VersionSpec[] specs = new VersionSpec[ConstEncrypt.a(2098183227, 712793385)];
        // The constructor arguments rise by one per slot, from 5 at slot 0 up to 10 at slot 5.
        specs[0] = new VersionSpecImpl(5);
        specs[1] = new VersionSpecImpl(6);
        specs[2] = new VersionSpecImpl(7);
        specs[3] = new VersionSpecImpl(8);
        specs[4] = new VersionSpecImpl(9);
        specs[5] = new VersionSpecImpl(10);
        specs[ConstEncrypt.a(-1026036980, -1784411632)] = new VersionSpecImpl(11);
        specs[ConstEncrypt.a(640093578, 1901390999)] = new VersionSpecImpl(12);
        // The list is built last, after all eight entries are written, so it never sees the array
        // half filled.
        versionSpecs = ArrayUtils.toList(specs);
    }

    // BCH code of the version number, placed in the version information areas.
    public static int getVersionInfo(int version) {
        // Returns 0 on any nonzero state. buildSymbol uses the result bit by bit, so a refusal
        // there writes every version-information cell as false.
        int state = JniBridge.x2(1936300800);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        UnknownStateHandler.handle();
                        return 0;
                    }
                    StateHandlers.handleThird();
                    return 0;
                }
                SecondStateHandler.handle();
                return 0;
            }
            StateHandlers.handleFirst();
            return 0;
        }
        // The round count and both constants in the loop come from ConstEncrypt.a, so the size of
        // the remainder follows from those values rather than from anything in this method.
        int rounds = ConstEncrypt.a(106584036, 1361688306);
        // The remainder starts as the version itself, and each round feeds the previous remainder
        // back in, so the final value depends on every round.
        int rem = version;
        // The loop runs until JniBridge.jge(round, rounds, ...) reports true, so the number of
        // rounds is set by rounds alone.
        for (int round = 0; !JniBridge.jge(round, rounds, -1322647484, 1734188556, -2130411694); round++) {
            // shifted is computed from the remainder before the remainder is replaced on the next
            // line. Swapping these two statements would feed the new remainder into shifted.
            int shifted = JniBridge.p(rem, 1);
            // The new remainder is JniBridge.h applied to JniBridge.q(rem, constant) and a second
            // constant, then XORed with shifted.
            rem = JniBridge.h(JniBridge.q(rem, ConstEncrypt.a(1052047333, 1774655220)),
                    ConstEncrypt.a(-578054054, -1963432347)) ^ shifted;
        }
        // The returned word joins a value derived from the version with the final remainder
        // through JniBridge.m, so both parts come from the same version input.
        return JniBridge.m(JniBridge.p(version, ConstEncrypt.a(-842108847, -1698852537)), rem);
    }

    // BCH-coded and masked format information for the given mask and error correction level.
    public static int getFormatInfo(int mask, ApiContext level) {
        StringEncrypt.r(new int[]{45495, 2113, 50127}, -884061556);
        // mask is not range-checked here; its bits are ORed in as given together with a value
        // derived from level.formatBits. This method runs no state check and is called from
        // buildSymbol for every symbol.
        int data = mask | JniBridge.p(level.formatBits, 3);
        int rounds = ConstEncrypt.a(1425585287, 59463063);
        // Same scheme as getVersionInfo: the remainder starts as the combined data word and is
        // rewritten once per round.
        int rem = data;
        for (int round = 0; !JniBridge.jge(round, rounds, 1412690678, 2037346798, 2049925634); round++) {
            int topBit = JniBridge.q(rem, ConstEncrypt.a(309597205, 1158149382));
            // By Java precedence this is (rem << 1) ^ (constant * topBit). With topBit 0 the round
            // is a plain left shift; with topBit 1 the constant is XORed in. Any other topBit
            // multiplies the constant first.
            rem = rem << 1 ^ ConstEncrypt.a(-1851837207, -957558588) * topBit;
        }
        // The data word and the remainder are joined by JniBridge.m, and a final ConstEncrypt.a
        // value is XORed over the whole result. buildSymbol writes the result exactly as returned.
        return JniBridge.m(JniBridge.p(data, ConstEncrypt.a(-1675367262, -883946062)), rem)
                ^ ConstEncrypt.a(-2055850237, -771390965);
    }

    /**
     * True only when JniBridge.ji(0, ...) returns 0 and the jeq test on
     * JniBridge.l(JniBridge.q(value, index), 1) holds. buildSymbol calls it once for every format
     * bit it writes.
     */
    public static final boolean isBitSet(int value, int index) {
        return JniBridge.ji(0, -1558586995, 949678138, -856635219) == 0
                && JniBridge.jeq(JniBridge.l(JniBridge.q(value, index), 1), 1, 1945162058, -1471265492, -1932692100);
    }

    public static BlockCapacity getBlockLayout(int version, ApiContext level) {
        // Returns null on any nonzero state, so callers must null-check before reading the layout.
        int state = JniBridge.x(705123798);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        UnknownStateHandler.handle();
                        return null;
                    }
                    StateHandlers.handleThird();
                    return null;
                }
                SecondStateHandler.handle();
                return null;
            }
            StateHandlers.handleFirst();
            return null;
        }
        StringEncrypt.r(new int[]{45495, 2113, 50127}, -884061556);
        // Requires version >= 1. Version 0 or below gives a negative index and
        // ArrayIndexOutOfBoundsException on the next line, and checkVersion is not called here.
        int index = version - 1;
        int total = totalCodewords[index];
        // get(level) returns null for a level missing from the map, and indexing null throws
        // NullPointerException. All four ApiContext constants used in the static initializer are
        // present.
        int eccPerBlock = eccCodewordsPerBlock.get(level)[index];
        // The block count is read with a different index expression than the two lines above; see
        // the blockCounts field.
        int countBlocks = blockCounts.get(level)[JniBridge.g(version, 1)];
        // The division is done in double and floored before the per-block error-correction count
        // is taken off. Example: total 100 and 3 blocks give floor(33.33) = 33, and with 10
        // error-correction codewords per block that leaves 23.
        int codewordsPerBlock = (int) Math.floor((double) total / countBlocks) - eccPerBlock;
        // total % countBlocks is the remainder left after even division (100 % 3 = 1 in the
        // example above), and it is combined with countBlocks through JniBridge.g. A countBlocks
        // of 0 throws ArithmeticException at this %.
        int shortBlocks = JniBridge.g(countBlocks, total % countBlocks);
        // Combines total with the error-correction codewords across all blocks (10 * 3 = 30 in the
        // example) through JniBridge.g.
        int dataCodewords = JniBridge.g(total, eccPerBlock * countBlocks);
        // Scales the data codeword count by a ConstEncrypt.a factor. The product is plain int
        // arithmetic, so it wraps rather than failing if it overflows.
        int dataCapacity = ConstEncrypt.a(-431730206, -1321750288) * dataCodewords;
        // Built from eccPerBlock, codewordsPerBlock, countBlocks and shortBlocks through nested
        // JniBridge calls, so it depends on every value computed above.
        int adjustedTotal = JniBridge.g(JniBridge.f(JniBridge.h(JniBridge.f(eccPerBlock, codewordsPerBlock), countBlocks),
                countBlocks), shortBlocks);
        // The BlockCapacity constructor takes six ints whose meaning depends only on position.
        // Keep this order, because swapping any two would still compile.
        return new BlockCapacity(eccPerBlock, countBlocks, shortBlocks, codewordsPerBlock, dataCapacity, adjustedTotal);
    }

    public static void checkVersion(int version) throws DetectionException {
        // The two range comparisons are folded into a flag that is 1 when both are false and 0
        // otherwise, and the flag then passes through JniBridge.ji.
        if (JniBridge.ji(JniBridge.jgt(1, version, -614294999, 1052920144, -1294781853)
                || JniBridge.jge(version, ConstEncrypt.a(-1143931231, -324853870), -219707287, -1576076331, 127570598) ? 0 : 1,
                600111107, -1596300624, -731022423) == 0) {
            // Thrown when JniBridge.ji returns 0. The message is built from the version and the
            // two literal fragments shown.
            throw new DetectionException(MessageBuilder.build(version, "Invalid version=", ". Expected [1..40]"));
        }
    }

    public static int[] getAlignmentPositions(int version) {
        // index starts at 1 because the first position is added before the loop.
        int index = 1;
        // Returns an empty array when jeq reports version equal to 1, and buildSymbol's nested
        // loops then place no alignment patterns.
        if (JniBridge.jeq(version, 1, 2053740118, -956203646, -367326514)) {
            return new int[0];
        }
        // The first position is a fixed ConstEncrypt.a value, independent of version.
        int first = ConstEncrypt.a(1498897683, 237288463);
        // The last position depends on getSymbolSize, so it returns whatever getSymbolSize gives,
        // including its refusal value of 0.
        int last = JniBridge.g(JniBridge.g(getSymbolSize(version), first), 1);
        int span = last - first;
        double spanValue = span;
        // The number of gaps is the span divided by a ConstEncrypt.d value, rounded up, so a span
        // that isn't an exact multiple still gets an extra gap.
        int intervals = (int) Math.ceil(spanValue / ConstEncrypt.d(-8352658536314602252L, 3972270174847278574L));
        // Example: span 44 over 2 intervals gives step 22, and span 45 over 2 gives floor(22.5) =
        // 22.
        int step = (int) Math.floor(spanValue / intervals);
        // An odd step is raised by one to the next even number: 23 becomes 24.
        if (JniBridge.ji(step % 2, 1450210696, 119694470, 102887444) != 0) {
            step++;
        } else if (!JniBridge.jlt(JniBridge.h(span % intervals, 2), intervals, -1407759189, -260343391, 186635280)) {
            step += 2;
        }
        // The list is raw-typed and holds Integer objects until toIntArray unboxes them.
        ArrayList result = CollectionUtils.arrayListOf(new Integer[]{first});
        for (; !JniBridge.jge(index, intervals, -1553636789, -800847152, 609388929); index++) {
            // Positions are counted back from last, so every gap the loop produces equals step.
            // Example: last 50, 3 intervals and step 16 give 18 for index 1 and 34 for index 2.
            result.add(Integer.valueOf(last - (intervals - index) * step));
        }
        // last is appended after the loop, so it is always the final entry, whatever step is.
        result.add(Integer.valueOf(last));
        // The boxed list is turned into the int[] that buildSymbol loops over in both directions.
        return ArraysJvm.toIntArray(result);
    }

    public static int getSymbolSize(int version) {
        // Returns 0 on any nonzero state. buildSymbol would then build grids sized from 0, so no
        // finder pattern can land inside the symbol.
        int state = JniBridge.x(2012135270);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        UnknownStateHandler.handle();
                        return 0;
                    }
                    StateHandlers.handleThird();
                    return 0;
                }
                SecondStateHandler.handle();
                return 0;
            }
            StateHandlers.handleFirst();
            return 0;
        }
        int base = ConstEncrypt.a(1815522364, 994397491);
        // The size grows with version through JniBridge.h(4, version - 1), added to a fixed
        // ConstEncrypt.a base.
        return JniBridge.h(4, version - 1) + base;
    }

    // Lays out the function patterns of a symbol; cells left null are still free for data.
    public static BoolGrid buildSymbol(int version, ApiContext level, int mask, int flags) {
        JniBridge.ji(flags & ConstEncrypt.a(-1834367004, -975558922), 236916318, 521519236, 1182347200);
        StringEncrypt.r(new int[]{45495, 2113, 50127}, -884061556);
        // Every later coordinate in this method is derived from size, so it must be read before
        // any grid is created.
        int size = getSymbolSize(version);
        // The grid gets one extra cell on each side. The copy loop below reads from offset (1, 1),
        // so this border is dropped from the final symbol.
        BoolGrid padded = new BoolGrid(size + 2, JniBridge.f(size, 2));
        // The finder pattern starts from a 3x3 core that is filled and then grown three times.
        BoolGrid finderCore = new BoolGrid(3, 3);
        Boolean on = Boolean.TRUE;
        finderCore.fill(3, 3);
        Boolean off = Boolean.FALSE;
        // The rings are added in the order off, on, off. Reordering these calls changes which ring
        // is dark.
        BoolGrid finderPattern = finderCore.scaleUp(off).scaleUp(on).scaleUp(off);
        // Pasted at the padded grid's origin, so the pattern's first row and first column fall in
        // the border and are cut off at the symbol's top and left edges.
        padded.paste(0, 0, finderPattern);
        // Its x is the padded width minus the pattern width, so the pattern's last column sits in
        // the right border and is dropped by the copy.
        padded.paste(JniBridge.f(size, 2) - finderPattern.width, 0, finderPattern);
        // Bottom-left copy, placed the same way against the bottom border. Only three corners get
        // a finder pattern; the bottom-right corner gets none.
        padded.paste(0, JniBridge.f(size, 2) - finderPattern.height, finderPattern);
        // Starts as a separate size by size grid, filled from the padded grid by the loop below.
        BoolGrid symbol = new BoolGrid(size, size);
        int row = 0;
        Boolean[][] cells;
        // Copy the padded grid without its one-cell border.
        while (true) {
            // cells is captured before the break, so after the loop it refers to symbol.cells. The
            // timing passes later write through that array.
            boolean done = JniBridge.jge(row, size, 535497749, -1841646740, -626893213);
            cells = symbol.cells;
            if (done) {
                break;
            }
            int nextCol;
            for (int col = 0; !JniBridge.jge(col, size, -536371149, -663155045, 1863143346); col = nextCol) {
                nextCol = 1 + col;
                // Source row and column are both shifted by one, which skips the border row and
                // column added to the padded grid.
                int srcRow = 1 + row;
                // Both source coordinates are bounds-checked against the padded grid, and any cell
                // that fails the check is left as the constructor made it.
                if (JniBridge.ji(!JniBridge.jgt(0, nextCol, 486190903, 1400754186, 418684455)
                        && !JniBridge.jge(nextCol, padded.width, 378799730, 1781324568, 734739568) ? 1 : 0, -1371473534, 488900356,
                        -468246628) != 0 && JniBridge.ji(!JniBridge.jgt(0, srcRow, 1484620086, 330236676, 480338728)
                        && !JniBridge.jge(srcRow, padded.height, 231285342, -47292410, -1483431102) ? 1 : 0, -1896107719, 65967830,
                        -630798603) != 0) {
                    cells[row][col] = padded.cells[srcRow][nextCol];
                }
            }
            row++;
        }
        BoolGrid alignmentCore = new BoolGrid(1, 1);
        Boolean alignmentOn = Boolean.TRUE;
        alignmentCore.fill(1, 1);
        // Grown from a 1x1 core, first with an off ring and then an on ring, so the alignment
        // pattern has fewer rings than the finder pattern.
        BoolGrid alignmentPattern = alignmentCore.scaleUp(Boolean.FALSE).scaleUp(alignmentOn);
        int[] positions = getAlignmentPositions(version);
        int outerCount = positions.length;
        // Every pair of positions is tried, with y from the outer loop and x from the inner one,
        // so n positions give n * n candidate sites.
        for (int outer = 0; !JniBridge.jge(outer, outerCount, 1505006966, -40029653, -212187577); outer++) {
            int y = positions[outer];
            int innerCount = positions.length;
            for (int inner = 0; !JniBridge.jge(inner, innerCount, 866005124, -1227931637, -769486443); inner++) {
                int x = positions[inner];
                // Alignment patterns are skipped where they would overlap finder patterns.
                if (JniBridge.jo(symbol.get(x, y), 1449259112, -1459375746, -1475239924) == null) {
                    // This only works because the finder patterns are already in place: a site
                    // whose centre cell is occupied fails the null check on the line above. The
                    // paste origin is offset from (x, y) through JniBridge.g with 2.
                    symbol.paste(JniBridge.g(x, 2), JniBridge.g(y, 2), alignmentPattern);
                }
            }
        }
        // Runs after the finder and alignment patterns, so the timing line keeps any cell those
        // patterns already set.
        int timingRow = ConstEncrypt.a(-1443296189, -24449697);
        StringEncrypt.r(new int[]{23325, 58085}, -1964741957);
        // The loop stops at the smaller of size and a width-derived limit, so it never writes past
        // either grid bound.
        int rowLimit = Math.min(size, JniBridge.g(symbol.width, 0));
        for (int col = 0; !JniBridge.jge(col, rowLimit, -878283395, -320121176, 1883161295); col++) {
            Boolean[] rowCells = cells[timingRow];
            // The same computed index is used for both the read and the write, so each cell is
            // tested and filled in place.
            int target = JniBridge.f(0, col);
            Boolean current = cells[timingRow][JniBridge.f(0, col)];
            // A cell that is already set keeps its value. An empty cell gets a value that depends
            // only on col % 2, which alternates along the row.
            rowCells[target] = JniBridge.jo(current, -381528740, -262756842, 1315377744) != null ? current.booleanValue()
                    : JniBridge.ji(col % 2, -2060457870, 194354714, -641099918) == 0;
        }
        // Column version of the timing line. It runs after the row pass, so the cell where the two
        // lines cross keeps the value the row pass gave it.
        int timingCol = ConstEncrypt.a(-593238915, -1949301407);
        StringEncrypt.r(new int[]{23325, 58085}, -1964741957);
        // The limit is the smaller of size and the symbol height, so rows outside either bound are
        // never touched.
        int colLimit = Math.min(size, symbol.height);
        for (int r = 0; !JniBridge.jge(r, colLimit, 25090459, 1661699335, 889634182); r++) {
            Boolean[] rowCells = cells[r];
            Boolean current = cells[r][timingCol];
            // Same rule as the row pass: existing values stay, and empty cells follow r % 2.
            rowCells[timingCol] = JniBridge.jo(current, -509876901, 1732787635, -778028558) != null ? current.booleanValue()
                    : JniBridge.ji(r % 2, -1351557807, -338550184, 332471827) == 0;
        }
        // Computed once and written to the six bit ranges below. These writes come after the
        // timing passes and overwrite any cell they share.
        int formatInfo = getFormatInfo(mask, level);
        // First range: bits from 0 along the column at a fixed x, with y equal to the bit number.
        for (int bit = 0; !JniBridge.jge(bit, ConstEncrypt.a(1285184413, 468302465), 1264476036, 2079329361, 1742582479); bit++) {
            symbol.set(ConstEncrypt.a(-2083070600, -727368598), bit, isBitSet(formatInfo, bit));
        }
        // The next range starts at a ConstEncrypt.a bit number and moves y one step further
        // through JniBridge.f(bit, 1).
        for (int bit = ConstEncrypt.a(1822528331, 1003647575); !JniBridge.jge(bit, ConstEncrypt.a(1420121027, 64402129),
                -592920646, 587587332, -1461812828); bit++) {
            symbol.set(ConstEncrypt.a(2069371428, 741079862), JniBridge.f(bit, 1), isBitSet(formatInfo, bit));
        }
        // This range is placed relative to size, so its cells shift with the symbol's edge as the
        // version changes.
        for (int bit = ConstEncrypt.a(-1220183247, -533292509); !JniBridge.jge(bit,
                ConstEncrypt.a(-1940348497, -617922374), 429597285, -220732613, -1136713660); bit++) {
            symbol.set(ConstEncrypt.a(1651435143, 891094933), JniBridge.f(size - ConstEncrypt.a(1854634467, 972593398), bit),
                    isBitSet(formatInfo, bit));
        }
        // This range runs along a fixed y, with x derived from size and the bit number.
        for (int bit = 0; !JniBridge.jge(bit, ConstEncrypt.a(1868473972, 942491494), 85221169, 941000946, 1785804505); bit++) {
            symbol.set(JniBridge.g(JniBridge.g(size, bit), 1), ConstEncrypt.a(33024825, 1451493931), isBitSet(formatInfo, bit));
        }
        // Both the start and the end bit of this range come from ConstEncrypt.a values, and x is
        // derived from the bit number.
        for (int bit = ConstEncrypt.a(1929135789, 630171583); !JniBridge.jge(bit, ConstEncrypt.a(-1346936196, -121339025),
                -899348805, 1589274771, -1012101326); bit++) {
            symbol.set(JniBridge.f(JniBridge.g(ConstEncrypt.a(-408466234, -1328239149), bit) - 1, 1),
                    ConstEncrypt.a(-1433672111, -34076861), isBitSet(formatInfo, bit));
        }
        // Last range: x moves away from a fixed ConstEncrypt.a value as the bit number grows,
        // through JniBridge.g.
        for (int bit = ConstEncrypt.a(-201775261, -1534409104); !JniBridge.jge(bit, ConstEncrypt.a(1951649654, 589311587),
                -1854690019, 1306512227, -1948285084); bit++) {
            symbol.set(JniBridge.g(ConstEncrypt.a(-1621772238, -937010905) - bit, 1),
                    ConstEncrypt.a(-2127680545, -698496307), isBitSet(formatInfo, bit));
        }
        // Dark module.
        symbol.set(ConstEncrypt.a(-257040926, -1478607632), JniBridge.g(size, ConstEncrypt.a(1244263522, 492442992)),
                JniBridge.ji(0, -298931482, -138190187, 1318988137) == 0);
        // Version bits are written only when jlt reports the version as not below a ConstEncrypt.a
        // threshold; smaller versions skip this whole block.
        if (!JniBridge.jlt(version, ConstEncrypt.a(1263015613, 473692064), 915196089, 1621708986, 22444313)) {
            // Returns 0 on a refused state check, and every version cell is then written as false.
            int versionInfo = getVersionInfo(version);
            for (int bit = 0; !JniBridge.jge(bit, ConstEncrypt.a(1106393963, 377608803), -2135451095, -212543976,
                    613461291); bit++) {
                boolean value;
                // A bit is set when JniBridge.ji(0, ...) returns 0 and the jeq test on bit number
                // bit of versionInfo holds.
                if (JniBridge.ji(0, 1443185959, -533070249, -514893206) == 0
                        && JniBridge.jeq(JniBridge.q(versionInfo, bit) & 1, 1, 1082342193, 2047093425, 1844768922)) {
                    value = true;
                } else {
                    value = false;
                }
                // The division is in double and floored, so consecutive bit numbers share a major
                // coordinate until the quotient reaches the next whole number.
                int major = (int) Math.floor(bit / ConstEncrypt.d(1980802056422515537L, -6882614014826872245L));
                // minor steps through a repeating offset from JniBridge.k(bit, 3) and is anchored
                // to size, so the block moves with the symbol's edge.
                int minor = JniBridge.k(bit, 3) + size - ConstEncrypt.a(586331421, 1971409935) - 3;
                // Each bit is written twice with the coordinates swapped, giving two copies
                // mirrored across the main diagonal.
                symbol.set(minor, major, value);
                symbol.set(major, minor, value);
            }
        }
        // Only fixed-pattern and information cells are set. Cells that are still empty are the
        // ones left free for data.
        return symbol;
    }
}
