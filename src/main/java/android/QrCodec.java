/*
 * Builds QR symbols as Android bitmaps and reads them back. generateQrBitmap picks one segment
 * mode for the text and searches versions upward until the bits fit. It then chooses an
 * error-correction level and builds codeword blocks sized by the blockCounts and blockSizes
 * tables. Next it lays function patterns and data into a modules grid, while a parallel isFunction
 * grid marks the cells that data placement and masks must skip. Finally it scores each candidate
 * mask and renders the best one as pixels. decodeRotated and decodeBitmap run the other way: they
 * try orientations, a mirrored copy and three pixel layouts before handing bytes to QrDecoder, and
 * many steps first consult a JniBridge status and stop early when it is nonzero.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

public abstract class QrCodec {
    /**
     * Indexed first by error-correction level (0 to 3, the ecl used in generateQrBitmap) and then
     * by version. Each entry is read as numBlocks, the number of codeword blocks, and also feeds
     * getDataBlockCount. Entry 0 of each row is -1 because rows are indexed directly by version,
     * which starts at 1.
     */
    public static final byte[][] blockCounts;
    /**
     * Same layout as blockCounts. Each entry becomes eccLength, the length of the divisor and
     * remainder arrays, and so the number of error-correction bytes appended to every block. A
     * version beyond a row's length makes the lookup throw ArrayIndexOutOfBoundsException.
     */
    public static final byte[][] blockSizes;
    /**
     * Maps an ecl index to the eccFormat value passed to drawFormatInfo: ecl 0 gives 1, ecl 1
     * gives 0, ecl 2 gives 3 and ecl 3 gives 2. The level order used for capacity lookups
     * therefore differs from the order written into the format bits.
     */
    public static final int[] swapOrder = {1, 0, 3, 2};

    static {
        // Runs once at class load and fills both tables row by row, one row per level. Row lengths
        // and most entries come from ConstEncrypt.a calls rather than literals, so the values can
        // only be read at runtime, not seen here.
        byte[][] eccTable = new byte[4][];
        byte[] eccLevel0 = new byte[ConstEncrypt.a(-1219707698, -532718083)];
        eccLevel0[0] = -1;
        eccLevel0[1] = (byte) ConstEncrypt.a(-1714954588, -827048007);
        eccLevel0[2] = (byte) ConstEncrypt.a(82052418, 1402463314);
        eccLevel0[3] = (byte) ConstEncrypt.a(1619126672, 938608773);
        eccLevel0[4] = (byte) ConstEncrypt.a(-1790105917, -1036073011);
        eccLevel0[5] = (byte) ConstEncrypt.a(439467269, 1296194565);
        eccLevel0[ConstEncrypt.a(1059583758, 1750341138)] = (byte) ConstEncrypt.a(923616303, 1618912551);
        eccLevel0[ConstEncrypt.a(950386907, 1876304326)] = (byte) ConstEncrypt.a(-326285189, -1140938379);
        eccLevel0[ConstEncrypt.a(1636695275, 922623481)] = (byte) ConstEncrypt.a(-84391655, -1383356389);
        eccLevel0[ConstEncrypt.a(-1922585001, -636203196)] = (byte) ConstEncrypt.a(-664793582, -1894519018);
        eccLevel0[ConstEncrypt.a(-172403534, -1563773534)] = (byte) ConstEncrypt.a(-1067355372, -1760390628);
        eccLevel0[ConstEncrypt.a(1233604772, 519352757)] = (byte) ConstEncrypt.a(-1608790779, -144167925);
        eccLevel0[ConstEncrypt.a(2007175562, 550563996)] = (byte) ConstEncrypt.a(1709990367, 849314013);
        eccLevel0[ConstEncrypt.a(-1758490685, -1067684140)] = (byte) ConstEncrypt.a(-1051741939, -1774432243);
        eccLevel0[ConstEncrypt.a(-1655349019, -903446031)] = (byte) ConstEncrypt.a(232963683, 1519476583);
        eccLevel0[ConstEncrypt.a(-216169959, -1536269556)] = (byte) ConstEncrypt.a(1973147912, 585644036);
        eccLevel0[ConstEncrypt.a(-834596526, -1724714920)] = (byte) ConstEncrypt.a(1965364201, 576123627);
        eccLevel0[ConstEncrypt.a(-43069476, -1440928041)] = (byte) ConstEncrypt.a(1021967811, 1805262021);
        eccLevel0[ConstEncrypt.a(-32588933, -1451402637)] = (byte) ConstEncrypt.a(1550326901, 186383729);
        eccLevel0[ConstEncrypt.a(687608964, 2140140941)] = (byte) ConstEncrypt.a(-155948848, -1580758570);
        eccLevel0[ConstEncrypt.a(-326760622, -1141512612)] = (byte) ConstEncrypt.a(-1129843830, -338423156);
        eccLevel0[ConstEncrypt.a(580500229, 1978292746)] = (byte) ConstEncrypt.a(1764665311, 1046300377);
        eccLevel0[ConstEncrypt.a(130401796, 1354114824)] = (byte) ConstEncrypt.a(1059288954, 1750111868);
        eccLevel0[ConstEncrypt.a(-2011248515, -546494096)] = (byte) ConstEncrypt.a(-267457017, -1484976381);
        eccLevel0[ConstEncrypt.a(381796873, 1102193419)] = (byte) ConstEncrypt.a(-318517932, -1167053744);
        eccLevel0[ConstEncrypt.a(-1008344676, -1802108769)] = (byte) ConstEncrypt.a(633307579, 1925996731);
        eccLevel0[ConstEncrypt.a(-283139632, -1200865072)] = (byte) ConstEncrypt.a(300025435, 1183967069);
        eccLevel0[ConstEncrypt.a(1303850081, 449105248)] = (byte) ConstEncrypt.a(1364485282, 103253414);
        eccLevel0[ConstEncrypt.a(-954313051, -1871857757)] = (byte) ConstEncrypt.a(-60248332, -1424273424);
        eccLevel0[ConstEncrypt.a(-374926493, -1093340572)] = (byte) ConstEncrypt.a(-983536315, -1844212671);
        eccLevel0[ConstEncrypt.a(219842186, 1516857230)] = (byte) ConstEncrypt.a(1310641169, 426585365);
        eccLevel0[ConstEncrypt.a(830053944, 1711963965)] = (byte) ConstEncrypt.a(935591988, 1622663472);
        eccLevel0[ConstEncrypt.a(976126212, 1834836030)] = (byte) ConstEncrypt.a(604563684, 1937443296);
        eccLevel0[ConstEncrypt.a(-1625123704, -934185549)] = (byte) ConstEncrypt.a(1287859366, 464571810);
        eccLevel0[ConstEncrypt.a(-185796609, -1549855033)] = (byte) ConstEncrypt.a(-905849259, -1653459119);
        eccLevel0[ConstEncrypt.a(-1659957998, -897782741)] = (byte) ConstEncrypt.a(391019930, 1077779614);
        eccLevel0[ConstEncrypt.a(1752865137, 1057585231)] = (byte) ConstEncrypt.a(-527968844, -1208732496);
        eccLevel0[ConstEncrypt.a(1268967539, 483461452)] = (byte) ConstEncrypt.a(2005760836, 553556544);
        eccLevel0[ConstEncrypt.a(-1378514228, -89756688)] = (byte) ConstEncrypt.a(-1166583181, -318456969);
        eccLevel0[ConstEncrypt.a(275738727, 1193054554)] = (byte) ConstEncrypt.a(1537333997, 215104489);
        eccLevel0[ConstEncrypt.a(751898968, 2074275946)] = (byte) ConstEncrypt.a(-1901157986, -639811430);
        // Row 0 of blockSizes; it pairs with countLevel0 because both tables share the same ecl
        // index.
        eccTable[0] = eccLevel0;
        byte[] eccLevel1 = new byte[ConstEncrypt.a(1425745871, 59295484)];
        eccLevel1[0] = -1;
        eccLevel1[1] = (byte) ConstEncrypt.a(1453602267, 30921931);
        eccLevel1[2] = (byte) ConstEncrypt.a(1395074957, 72664711);
        eccLevel1[3] = (byte) ConstEncrypt.a(-1289161683, -463792851);
        eccLevel1[4] = (byte) ConstEncrypt.a(-2065281312, -745164824);
        eccLevel1[5] = (byte) ConstEncrypt.a(-456933278, -1280302752);
        eccLevel1[ConstEncrypt.a(-444598632, -1307830396)] = (byte) ConstEncrypt.a(-207657810, -1528003164);
        eccLevel1[ConstEncrypt.a(-1288137373, -464817026)] = (byte) ConstEncrypt.a(1433496409, 33720913);
        eccLevel1[ConstEncrypt.a(-1335462947, -418016561)] = (byte) ConstEncrypt.a(194537427, 1558939359);
        eccLevel1[ConstEncrypt.a(1421662374, 63912373)] = (byte) ConstEncrypt.a(1598746904, 137957396);
        eccLevel1[ConstEncrypt.a(-78205601, -1406841777)] = (byte) ConstEncrypt.a(261372600, 1491590072);
        eccLevel1[ConstEncrypt.a(536314652, 1216635405)] = (byte) ConstEncrypt.a(-1802676997, -1006717441);
        eccLevel1[ConstEncrypt.a(-692875936, -2118095754)] = (byte) ConstEncrypt.a(836731000, 1722573172);
        eccLevel1[ConstEncrypt.a(2058850247, 767848144)] = (byte) ConstEncrypt.a(-1970886684, -571128088);
        eccLevel1[ConstEncrypt.a(245348095, 1508661227)] = (byte) ConstEncrypt.a(-1918094908, -622866234);
        eccLevel1[ConstEncrypt.a(1651469302, 891063011)] = (byte) ConstEncrypt.a(-1166132772, -317859618);
        eccLevel1[ConstEncrypt.a(-1852367125, -958070815)] = (byte) ConstEncrypt.a(709504789, 2100940307);
        eccLevel1[ConstEncrypt.a(932226366, 1625506869)] = (byte) ConstEncrypt.a(-1783009659, -1026912381);
        eccLevel1[ConstEncrypt.a(-1537911748, -215567052)] = (byte) ConstEncrypt.a(1648532771, 892435491);
        eccLevel1[ConstEncrypt.a(-147855703, -1604581472)] = (byte) ConstEncrypt.a(484102372, 1269379556);
        eccLevel1[ConstEncrypt.a(1226465988, 510231498)] = (byte) ConstEncrypt.a(1994670959, 563585647);
        eccLevel1[ConstEncrypt.a(1200977910, 283547385)] = (byte) ConstEncrypt.a(2009500130, 548759778);
        eccLevel1[ConstEncrypt.a(-2122014420, -688439264)] = (byte) ConstEncrypt.a(-538782669, -2003749579);
        eccLevel1[ConstEncrypt.a(-443347278, -1293881409)] = (byte) ConstEncrypt.a(16499953, 1468540407);
        eccLevel1[ConstEncrypt.a(137777248, 1598402914)] = (byte) ConstEncrypt.a(-64750214, -1420813188);
        eccLevel1[ConstEncrypt.a(-1457847940, -26681217)] = (byte) ConstEncrypt.a(-647558541, -1911231627);
        eccLevel1[ConstEncrypt.a(41486039, 1426778071)] = (byte) ConstEncrypt.a(-1983449222, -558557572);
        eccLevel1[ConstEncrypt.a(-191037970, -1544610577)] = (byte) ConstEncrypt.a(-1536638972, -216325886);
        eccLevel1[ConstEncrypt.a(230610289, 1523397751)] = (byte) ConstEncrypt.a(1953816723, 587661717);
        eccLevel1[ConstEncrypt.a(2030733585, 779708438)] = (byte) ConstEncrypt.a(72906947, 1395366341);
        eccLevel1[ConstEncrypt.a(689839452, 2121137240)] = (byte) ConstEncrypt.a(1193241332, 275549170);
        eccLevel1[ConstEncrypt.a(894176417, 1648356772)] = (byte) ConstEncrypt.a(1054132005, 1772561955);
        eccLevel1[ConstEncrypt.a(1477234353, 259993483)] = (byte) ConstEncrypt.a(-2024731060, -803016886);
        eccLevel1[ConstEncrypt.a(236484058, 1500222689)] = (byte) ConstEncrypt.a(-838807135, -1720504153);
        eccLevel1[ConstEncrypt.a(-658591255, -1882369839)] = (byte) ConstEncrypt.a(-1866181936, -944262186);
        eccLevel1[ConstEncrypt.a(-1612644160, -929897991)] = (byte) ConstEncrypt.a(1125080787, 343719893);
        eccLevel1[ConstEncrypt.a(957903420, 1852543746)] = (byte) ConstEncrypt.a(-166501947, -1587511101);
        eccLevel1[ConstEncrypt.a(307883081, 1160383862)] = (byte) ConstEncrypt.a(542134384, 1998827894);
        eccLevel1[ConstEncrypt.a(442976643, 1293199551)] = (byte) ConstEncrypt.a(1150026460, 335537114);
        eccLevel1[ConstEncrypt.a(1475215549, 10346880)] = (byte) ConstEncrypt.a(-1953124338, -588885752);
        eccLevel1[ConstEncrypt.a(-1927739778, -630528180)] = (byte) ConstEncrypt.a(1007204854, 1803245808);
        eccTable[1] = eccLevel1;
        byte[] eccLevel2 = new byte[ConstEncrypt.a(1616464699, 925542920)];
        eccLevel2[0] = -1;
        eccLevel2[1] = (byte) ConstEncrypt.a(1523803695, 228624184);
        eccLevel2[2] = (byte) ConstEncrypt.a(1625789856, 932476076);
        eccLevel2[3] = (byte) ConstEncrypt.a(1462750509, 6040613);
        eccLevel2[4] = (byte) ConstEncrypt.a(933995440, 1624785584);
        eccLevel2[5] = (byte) ConstEncrypt.a(1750437745, 1059483257);
        eccLevel2[ConstEncrypt.a(343636755, 1124637199)] = (byte) ConstEncrypt.a(-252472632, -1484753974);
        eccLevel2[ConstEncrypt.a(785743940, 2040947033)] = (byte) ConstEncrypt.a(-820253247, -1738011447);
        eccLevel2[ConstEncrypt.a(-1159090565, -308654231)] = (byte) ConstEncrypt.a(-902297469, -1655969393);
        eccLevel2[ConstEncrypt.a(-1565663505, -169984004)] = (byte) ConstEncrypt.a(586026675, 1973284797);
        eccLevel2[ConstEncrypt.a(-1095462187, -372804667)] = (byte) ConstEncrypt.a(-1097133913, -370609755);
        eccLevel2[ConstEncrypt.a(518440679, 1234511862)] = (byte) ConstEncrypt.a(-569205154, -1990099112);
        eccLevel2[ConstEncrypt.a(1298155360, 437495414)] = (byte) ConstEncrypt.a(-948682957, -1878532557);
        eccLevel2[ConstEncrypt.a(-688578585, -2121859344)] = (byte) ConstEncrypt.a(-260487921, -1492474867);
        eccLevel2[ConstEncrypt.a(875282320, 1666735748)] = (byte) ConstEncrypt.a(2108633066, 719113956);
        eccLevel2[ConstEncrypt.a(1857432528, 969263813)] = (byte) ConstEncrypt.a(-313537371, -1170461279);
        eccLevel2[ConstEncrypt.a(-1706639823, -852140229)] = (byte) ConstEncrypt.a(1348991017, 118757675);
        eccLevel2[ConstEncrypt.a(-2000188354, -541823691)] = (byte) ConstEncrypt.a(-47248051, -1436750773);
        eccLevel2[ConstEncrypt.a(1015678303, 1811539031)] = (byte) ConstEncrypt.a(1448834658, 19437412);
        eccLevel2[ConstEncrypt.a(-1777974866, -1049255769)] = (byte) ConstEncrypt.a(1521893187, 231071299);
        eccLevel2[ConstEncrypt.a(37535727, 1431264993)] = (byte) ConstEncrypt.a(2041003921, 785702549);
        eccLevel2[ConstEncrypt.a(990026663, 1819376296)] = (byte) ConstEncrypt.a(-768706598, -2057464100);
        eccLevel2[ConstEncrypt.a(1863884270, 946568418)] = (byte) ConstEncrypt.a(-318931800, -1148281428);
        eccLevel2[ConstEncrypt.a(248118709, 1505369272)] = (byte) ConstEncrypt.a(418357642, 1335640206);
        eccLevel2[ConstEncrypt.a(996180495, 1813209869)] = (byte) ConstEncrypt.a(907760017, 1634250901);
        eccLevel2[ConstEncrypt.a(-378157422, -1106892911)] = (byte) ConstEncrypt.a(-1624350368, -933396380);
        eccLevel2[ConstEncrypt.a(-1597578190, -139131598)] = (byte) ConstEncrypt.a(316305663, 1168740857);
        eccLevel2[ConstEncrypt.a(-1220482122, -533525833)] = (byte) ConstEncrypt.a(525796630, 1210377234);
        eccLevel2[ConstEncrypt.a(-1147969563, -320815389)] = (byte) ConstEncrypt.a(1437774277, 46223553);
        eccLevel2[ConstEncrypt.a(-1610823022, -930141291)] = (byte) ConstEncrypt.a(953809381, 1873418465);
        eccLevel2[ConstEncrypt.a(2051638365, 758801753)] = (byte) ConstEncrypt.a(-601566586, -1957219454);
        eccLevel2[ConstEncrypt.a(-26186691, -1459385032)] = (byte) ConstEncrypt.a(-688593866, -2121857742);
        eccLevel2[ConstEncrypt.a(-1548315856, -188386806)] = (byte) ConstEncrypt.a(-1353894258, -130099318);
        eccLevel2[ConstEncrypt.a(1987502737, 553976746)] = (byte) ConstEncrypt.a(-213513590, -1539970162);
        eccLevel2[ConstEncrypt.a(1901197931, 639769427)] = (byte) ConstEncrypt.a(1388739311, 95788011);
        eccLevel2[ConstEncrypt.a(1519450811, 232987522)] = (byte) ConstEncrypt.a(-257728396, -1479507600);
        eccLevel2[ConstEncrypt.a(-50621724, -1417120806)] = (byte) ConstEncrypt.a(-2060614453, -765565489);
        eccLevel2[ConstEncrypt.a(-1486371415, -267115370)] = (byte) ConstEncrypt.a(-1375373228, -109668016);
        eccLevel2[ConstEncrypt.a(461654281, 1291298869)] = (byte) ConstEncrypt.a(-1458861327, -25662475);
        eccLevel2[ConstEncrypt.a(1929198265, 630119300)] = (byte) ConstEncrypt.a(1899612186, 642394398);
        eccLevel2[ConstEncrypt.a(-1558293349, -194136663)] = (byte) ConstEncrypt.a(1695778074, 845177886);
        eccTable[2] = eccLevel2;
        byte[] eccLevel3 = new byte[ConstEncrypt.a(-1717371768, -825156165)];
        eccLevel3[0] = -1;
        eccLevel3[1] = (byte) ConstEncrypt.a(1765037369, 1044886578);
        eccLevel3[2] = (byte) ConstEncrypt.a(1890336004, 668982274);
        eccLevel3[3] = (byte) ConstEncrypt.a(-1974444477, -584859825);
        eccLevel3[4] = (byte) ConstEncrypt.a(-736419035, -2090286545);
        eccLevel3[5] = (byte) ConstEncrypt.a(-79786065, -1404211549);
        eccLevel3[ConstEncrypt.a(862871863, 1679654955)] = (byte) ConstEncrypt.a(346471689, 1138056207);
        eccLevel3[ConstEncrypt.a(-747439350, -2080302569)] = (byte) ConstEncrypt.a(-1340651823, -412833839);
        eccLevel3[ConstEncrypt.a(-996141398, -1814825032)] = (byte) ConstEncrypt.a(1509091565, 243337709);
        eccLevel3[ConstEncrypt.a(-41070254, -1426149311)] = (byte) ConstEncrypt.a(267203677, 1486804319);
        eccLevel3[ConstEncrypt.a(-1534658317, -202040861)] = (byte) ConstEncrypt.a(-688250124, -2121677838);
        eccLevel3[ConstEncrypt.a(1019173976, 1808579913)] = (byte) ConstEncrypt.a(404209127, 1331977445);
        eccLevel3[ConstEncrypt.a(-946366849, -1864075415)] = (byte) ConstEncrypt.a(136058223, 1601172585);
        eccLevel3[ConstEncrypt.a(-676458412, -2132938429)] = (byte) ConstEncrypt.a(-1497525138, -238127774);
        eccLevel3[ConstEncrypt.a(-1320927069, -432561737)] = (byte) ConstEncrypt.a(-2115063235, -694332609);
        eccLevel3[ConstEncrypt.a(1506115316, 246849505)] = (byte) ConstEncrypt.a(-1686407941, -871852551);
        eccLevel3[ConstEncrypt.a(-1235162987, -518846049)] = (byte) ConstEncrypt.a(1468082768, 15911764);
        eccLevel3[ConstEncrypt.a(1432601331, 34612216)] = (byte) ConstEncrypt.a(-676661000, -2133255682);
        eccLevel3[ConstEncrypt.a(81576641, 1403986889)] = (byte) ConstEncrypt.a(-4393272, -1462822962);
        eccLevel3[ConstEncrypt.a(974200769, 1835204296)] = (byte) ConstEncrypt.a(-1083568232, -400953704);
        eccLevel3[ConstEncrypt.a(-254514706, -1482192672)] = (byte) ConstEncrypt.a(443827929, 1292347359);
        eccLevel3[ConstEncrypt.a(-322098263, -1145124186)] = (byte) ConstEncrypt.a(1818733055, 991185147);
        eccLevel3[ConstEncrypt.a(163595650, 1588831374)] = (byte) ConstEncrypt.a(-1490125882, -262300988);
        eccLevel3[ConstEncrypt.a(2066377705, 744065764)] = (byte) ConstEncrypt.a(272642921, 1194578541);
        eccLevel3[ConstEncrypt.a(1304279235, 449731009)] = (byte) ConstEncrypt.a(662056353, 1879428261);
        eccLevel3[ConstEncrypt.a(-570515039, -1970454366)] = (byte) ConstEncrypt.a(-541244766, -1999723610);
        eccLevel3[ConstEncrypt.a(285910736, 1182353360)] = (byte) ConstEncrypt.a(-474950833, -1262276021);
        eccLevel3[ConstEncrypt.a(-1820805336, -1005890007)] = (byte) ConstEncrypt.a(492317630, 1244383930);
        eccLevel3[ConstEncrypt.a(44891569, 1440685239)] = (byte) ConstEncrypt.a(-140639990, -1595023346);
        eccLevel3[ConstEncrypt.a(216020295, 1536414784)] = (byte) ConstEncrypt.a(643627944, 1898912428);
        eccLevel3[ConstEncrypt.a(-980069498, -1830374782)] = (byte) ConstEncrypt.a(-1948460032, -592495356);
        eccLevel3[ConstEncrypt.a(-1088931601, -395585046)] = (byte) ConstEncrypt.a(1365357517, 101864137);
        eccLevel3[ConstEncrypt.a(697129080, 2130622786)] = (byte) ConstEncrypt.a(143143460, 1610339104);
        eccLevel3[ConstEncrypt.a(2013375115, 796019632)] = (byte) ConstEncrypt.a(-1135285582, -349762634);
        eccLevel3[ConstEncrypt.a(-513858077, -1238580005)] = (byte) ConstEncrypt.a(1407874861, 77174313);
        eccLevel3[ConstEncrypt.a(1539998413, 213476340)] = (byte) ConstEncrypt.a(1010905436, 1798492248);
        eccLevel3[ConstEncrypt.a(-1292158184, -444016090)] = (byte) ConstEncrypt.a(-253852102, -1481808066);
        eccLevel3[ConstEncrypt.a(-2016375191, -794595498)] = (byte) ConstEncrypt.a(-1725661703, -833118979);
        eccLevel3[ConstEncrypt.a(-486754315, -1248897335)] = (byte) ConstEncrypt.a(408877752, 1328356284);
        eccLevel3[ConstEncrypt.a(-176601231, -1576360372)] = (byte) ConstEncrypt.a(-911968635, -1630038143);
        eccLevel3[ConstEncrypt.a(2052692911, 757758621)] = (byte) ConstEncrypt.a(46671580, 1438369752);
        eccTable[3] = eccLevel3;
        // Only after all four rows exist is the table published through the static final field,
        // which the static initializer guarantees happens before any method of the class runs.
        blockSizes = eccTable;
        byte[][] countTable = new byte[4][];
        byte[] countLevel0 = new byte[ConstEncrypt.a(-1113525680, -355265693)];
        countLevel0[0] = -1;
        // The literal leading entries show versions 1 to 5 using a single block at this level;
        // later entries rise with version.
        countLevel0[1] = 1;
        countLevel0[2] = 1;
        countLevel0[3] = 1;
        countLevel0[4] = 1;
        countLevel0[5] = 1;
        countLevel0[ConstEncrypt.a(-113833136, -1371215284)] = 2;
        countLevel0[ConstEncrypt.a(-1439143805, -45381218)] = 2;
        countLevel0[ConstEncrypt.a(-2076400498, -749779556)] = 2;
        countLevel0[ConstEncrypt.a(-1784288036, -1026159153)] = 2;
        countLevel0[ConstEncrypt.a(-1393453890, -75336274)] = 4;
        countLevel0[ConstEncrypt.a(672916395, 2137522874)] = 4;
        countLevel0[ConstEncrypt.a(-1193489761, -273732727)] = 4;
        countLevel0[ConstEncrypt.a(-1961301425, -596964520)] = 4;
        countLevel0[ConstEncrypt.a(1179045160, 288697404)] = 4;
        countLevel0[ConstEncrypt.a(-219789997, -1516919738)] = (byte) ConstEncrypt.a(1797904930, 1012546366);
        countLevel0[ConstEncrypt.a(1883159843, 659381289)] = (byte) ConstEncrypt.a(-820072168, -1737666556);
        countLevel0[ConstEncrypt.a(-62501411, -1422545706)] = (byte) ConstEncrypt.a(-632243261, -1927062817);
        countLevel0[ConstEncrypt.a(331255026, 1154313722)] = (byte) ConstEncrypt.a(-1364316663, -102904043);
        countLevel0[ConstEncrypt.a(-739571448, -2070353919)] = (byte) ConstEncrypt.a(-683314515, -2143906896);
        countLevel0[ConstEncrypt.a(120830566, 1346394984)] = (byte) ConstEncrypt.a(424053512, 1312123418);
        countLevel0[ConstEncrypt.a(-2080732196, -729191725)] = (byte) ConstEncrypt.a(1919420520, 622586234);
        countLevel0[ConstEncrypt.a(306312465, 1160909853)] = (byte) ConstEncrypt.a(1592440063, 161043948);
        countLevel0[ConstEncrypt.a(1415482943, 53309234)] = (byte) ConstEncrypt.a(1792896356, 1034849399);
        countLevel0[ConstEncrypt.a(759196508, 2050198110)] = (byte) ConstEncrypt.a(-1546951196, -189233932);
        countLevel0[ConstEncrypt.a(783485780, 2042686039)] = (byte) ConstEncrypt.a(-444591381, -1292635139);
        countLevel0[ConstEncrypt.a(-732821848, -2094930008)] = (byte) ConstEncrypt.a(1755044807, 1072184017);
        countLevel0[ConstEncrypt.a(752105102, 2074597263)] = (byte) ConstEncrypt.a(376448764, 1090766826);
        countLevel0[ConstEncrypt.a(1587344551, 166663585)] = (byte) ConstEncrypt.a(543688896, 1998318039);
        countLevel0[ConstEncrypt.a(-1748419050, -1061495023)] = (byte) ConstEncrypt.a(1040501519, 1769417243);
        countLevel0[ConstEncrypt.a(-1229464841, -507233293)] = (byte) ConstEncrypt.a(394562195, 1089956742);
        countLevel0[ConstEncrypt.a(-357313213, -1111477178)] = (byte) ConstEncrypt.a(973786993, 1836658299);
        countLevel0[ConstEncrypt.a(-1275805391, -460906485)] = (byte) ConstEncrypt.a(676730020, 2133194159);
        countLevel0[ConstEncrypt.a(1198927862, 268816077)] = (byte) ConstEncrypt.a(7275004, 1461510388);
        countLevel0[ConstEncrypt.a(2108996826, 717708770)] = (byte) ConstEncrypt.a(1880962615, 661575486);
        countLevel0[ConstEncrypt.a(1678746406, 863781407)] = (byte) ConstEncrypt.a(467118063, 1285834470);
        countLevel0[ConstEncrypt.a(275898091, 1191329749)] = (byte) ConstEncrypt.a(1641892735, 917416561);
        countLevel0[ConstEncrypt.a(-840079833, -1700886760)] = (byte) ConstEncrypt.a(-1691704783, -866565314);
        countLevel0[ConstEncrypt.a(-6144930, -1462641310)] = (byte) ConstEncrypt.a(814534343, 1744777163);
        countLevel0[ConstEncrypt.a(-1717791241, -823167798)] = (byte) ConstEncrypt.a(737447033, 2089250171);
        countLevel0[ConstEncrypt.a(238199082, 1497448472)] = (byte) ConstEncrypt.a(244901014, 1508574613);
        countTable[0] = countLevel0;
        byte[] countLevel1 = new byte[ConstEncrypt.a(-481834373, -1271649464)];
        countLevel1[0] = -1;
        countLevel1[1] = 1;
        countLevel1[2] = 1;
        countLevel1[3] = 1;
        // At this level, versions 1 to 3 use one block and versions 4 and 5 use two. The block
        // count climbs faster than in row 0 for the same version.
        countLevel1[4] = 2;
        countLevel1[5] = 2;
        countLevel1[ConstEncrypt.a(-791992198, -2017932954)] = 4;
        countLevel1[ConstEncrypt.a(514924334, 1237515827)] = 4;
        countLevel1[ConstEncrypt.a(-1373510509, -112065151)] = 4;
        countLevel1[ConstEncrypt.a(1010560872, 1799884411)] = 5;
        countLevel1[ConstEncrypt.a(-1496935679, -239767023)] = 5;
        countLevel1[ConstEncrypt.a(-1429527459, -38222516)] = 5;
        countLevel1[ConstEncrypt.a(69686879, 1398060873)] = (byte) ConstEncrypt.a(-1642923455, -916382893);
        countLevel1[ConstEncrypt.a(1230799322, 506421453)] = (byte) ConstEncrypt.a(-709133284, -2100781809);
        countLevel1[ConstEncrypt.a(2078823419, 748401391)] = (byte) ConstEncrypt.a(1840299602, 985882433);
        countLevel1[ConstEncrypt.a(964801347, 1861374550)] = (byte) ConstEncrypt.a(-1843786428, -982913964);
        countLevel1[ConstEncrypt.a(-1357699432, -127875182)] = (byte) ConstEncrypt.a(245868174, 1507084190);
        countLevel1[ConstEncrypt.a(284175072, 1199819755)] = (byte) ConstEncrypt.a(-1344600843, -123148828);
        countLevel1[ConstEncrypt.a(776364677, 2033550221)] = (byte) ConstEncrypt.a(233145602, 1519805461);
        countLevel1[ConstEncrypt.a(-1500857387, -235316516)] = (byte) ConstEncrypt.a(2112541554, 714682982);
        countLevel1[ConstEncrypt.a(-2116547998, -693376148)] = (byte) ConstEncrypt.a(-1547460418, -189775436);
        countLevel1[ConstEncrypt.a(910200657, 1630760542)] = (byte) ConstEncrypt.a(1055086859, 1771091968);
        countLevel1[ConstEncrypt.a(-395921007, -1089120099)] = (byte) ConstEncrypt.a(-1464775266, -4019051);
        countLevel1[ConstEncrypt.a(63759311, 1421804226)] = (byte) ConstEncrypt.a(-324889532, -1143900852);
        countLevel1[ConstEncrypt.a(-940952078, -1868966672)] = (byte) ConstEncrypt.a(635893989, 1922374123);
        countLevel1[ConstEncrypt.a(1064648769, 1745264962)] = (byte) ConstEncrypt.a(-1863092171, -947873478);
        countLevel1[ConstEncrypt.a(841854975, 1700679423)] = (byte) ConstEncrypt.a(-928795523, -1613736592);
        countLevel1[ConstEncrypt.a(-1012091388, -1797302523)] = (byte) ConstEncrypt.a(-1142832287, -325967262);
        countLevel1[ConstEncrypt.a(-775627285, -2034811667)] = (byte) ConstEncrypt.a(2083151772, 727301788);
        countLevel1[ConstEncrypt.a(648995873, 1910310182)] = (byte) ConstEncrypt.a(-1702236360, -839250370);
        countLevel1[ConstEncrypt.a(1275820486, 460888258)] = (byte) ConstEncrypt.a(-1922136543, -635607258);
        countLevel1[ConstEncrypt.a(-1029657953, -1781314662)] = (byte) ConstEncrypt.a(-1957361881, -601430494);
        countLevel1[ConstEncrypt.a(-179226184, -1574774654)] = (byte) ConstEncrypt.a(608623862, 1932869069);
        countLevel1[ConstEncrypt.a(614418035, 1944889160)] = (byte) ConstEncrypt.a(-383978758, -1100016701);
        countLevel1[ConstEncrypt.a(1222128521, 531354289)] = (byte) ConstEncrypt.a(937198210, 1622107069);
        countLevel1[ConstEncrypt.a(990403104, 1820048153)] = (byte) ConstEncrypt.a(-850071644, -1708716392);
        countLevel1[ConstEncrypt.a(741699452, 2068221506)] = (byte) ConstEncrypt.a(1150769156, 333756726);
        countLevel1[ConstEncrypt.a(-1545711704, -189944169)] = (byte) ConstEncrypt.a(1111640975, 355576510);
        countLevel1[ConstEncrypt.a(1665089758, 877437410)] = (byte) ConstEncrypt.a(-1957334851, -601452150);
        countLevel1[ConstEncrypt.a(-51357320, -1417430971)] = (byte) ConstEncrypt.a(-1893713072, -665593243);
        countLevel1[ConstEncrypt.a(-1115467552, -353324590)] = (byte) ConstEncrypt.a(807541076, 1733425279);
        countTable[1] = countLevel1;
        byte[] countLevel2 = new byte[ConstEncrypt.a(2114128508, 695266127)];
        countLevel2[0] = -1;
        countLevel2[1] = 1;
        countLevel2[2] = 1;
        // Here the block count doubles sooner: one block for versions 1 and 2, two for 3 and 4,
        // and four from version 5.
        countLevel2[3] = 2;
        countLevel2[4] = 2;
        countLevel2[5] = 4;
        countLevel2[ConstEncrypt.a(-1849631497, -961331733)] = 4;
        countLevel2[ConstEncrypt.a(-1301539569, -450890734)] = (byte) ConstEncrypt.a(-1093804671, -373408611);
        countLevel2[ConstEncrypt.a(614545769, 1943197819)] = (byte) ConstEncrypt.a(-713719034, -2113510886);
        countLevel2[ConstEncrypt.a(315517521, 1170049858)] = (byte) ConstEncrypt.a(-1625337282, -932400340);
        countLevel2[ConstEncrypt.a(420933675, 1315246395)] = (byte) ConstEncrypt.a(1022221528, 1805532618);
        countLevel2[ConstEncrypt.a(-1998771084, -542192283)] = (byte) ConstEncrypt.a(-2133247684, -676669394);
        countLevel2[ConstEncrypt.a(-1966025909, -576507299)] = (byte) ConstEncrypt.a(-873829236, -1667658340);
        countLevel2[ConstEncrypt.a(1984480853, 557524802)] = (byte) ConstEncrypt.a(1612593071, 929945273);
        countLevel2[ConstEncrypt.a(1256195850, 496231966)] = (byte) ConstEncrypt.a(-356717548, -1110504162);
        countLevel2[ConstEncrypt.a(-884744883, -1674560424)] = (byte) ConstEncrypt.a(-2094746665, -732474687);
        countLevel2[ConstEncrypt.a(-313949647, -1170578629)] = (byte) ConstEncrypt.a(113109331, 1372457048);
        countLevel2[ConstEncrypt.a(405109756, 1331075831)] = (byte) ConstEncrypt.a(-1507200790, -245755424);
        countLevel2[ConstEncrypt.a(-905150192, -1652596712)] = (byte) ConstEncrypt.a(856381987, 1685633835);
        countLevel2[ConstEncrypt.a(-546368403, -2011368092)] = (byte) ConstEncrypt.a(-1769620500, -1040819485);
        countLevel2[ConstEncrypt.a(-1673474928, -885838434)] = (byte) ConstEncrypt.a(-1472270548, -11727326);
        countLevel2[ConstEncrypt.a(1582248339, 154980508)] = (byte) ConstEncrypt.a(-160095123, -1593391776);
        countLevel2[ConstEncrypt.a(-1740558284, -818753224)] = (byte) ConstEncrypt.a(-1794886987, -1032334408);
        countLevel2[ConstEncrypt.a(1573115123, 179320318)] = (byte) ConstEncrypt.a(-1797864503, -1012587830);
        countLevel2[ConstEncrypt.a(-1608666391, -143764501)] = (byte) ConstEncrypt.a(-1540946134, -212539861);
        countLevel2[ConstEncrypt.a(-445728456, -1306699717)] = (byte) ConstEncrypt.a(-311995743, -1173048410);
        countLevel2[ConstEncrypt.a(-1637485064, -921299720)] = (byte) ConstEncrypt.a(-675181010, -2135789802);
        countLevel2[ConstEncrypt.a(-1938664739, -620645412)] = (byte) ConstEncrypt.a(51809692, 1415933092);
        countLevel2[ConstEncrypt.a(-1713321391, -829215913)] = (byte) ConstEncrypt.a(-344061249, -1139938426);
        countLevel2[ConstEncrypt.a(1959504409, 599280414)] = (byte) ConstEncrypt.a(579063307, 1978674999);
        countLevel2[ConstEncrypt.a(-2100732529, -709182325)] = (byte) ConstEncrypt.a(1891430686, 667881516);
        countLevel2[ConstEncrypt.a(-715184677, -2110995234)] = (byte) ConstEncrypt.a(1861448760, 964728073);
        countLevel2[ConstEncrypt.a(703444610, 2124306360)] = (byte) ConstEncrypt.a(1125713243, 342549612);
        countLevel2[ConstEncrypt.a(190247686, 1545933373)] = (byte) ConstEncrypt.a(-1542708730, -209730772);
        countLevel2[ConstEncrypt.a(-536032926, -1216403366)] = (byte) ConstEncrypt.a(-506506378, -1229147553);
        countLevel2[ConstEncrypt.a(1906196589, 653107540)] = (byte) ConstEncrypt.a(-658394492, -1884138581);
        countLevel2[ConstEncrypt.a(900899285, 1656832235)] = (byte) ConstEncrypt.a(1528127297, 208060003);
        countLevel2[ConstEncrypt.a(-634205122, -1925108479)] = (byte) ConstEncrypt.a(655119858, 1887417555);
        countLevel2[ConstEncrypt.a(1335944504, 416482308)] = (byte) ConstEncrypt.a(-456649537, -1279527525);
        countLevel2[ConstEncrypt.a(-58314425, -1409953670)] = (byte) ConstEncrypt.a(1734275991, 808260300);
        countLevel2[ConstEncrypt.a(523325279, 1212329581)] = (byte) ConstEncrypt.a(336874414, 1130867440);
        countTable[2] = countLevel2;
        byte[] countLevel3 = new byte[ConstEncrypt.a(-1408175777, -77393812)];
        countLevel3[0] = -1;
        countLevel3[1] = 1;
        countLevel3[2] = 1;
        // Like row 2 for versions 1 to 3, but version 4 already uses four blocks. Higher ecl rows
        // therefore split the same symbol into more, shorter blocks.
        countLevel3[3] = 2;
        countLevel3[4] = 4;
        countLevel3[5] = 4;
        countLevel3[ConstEncrypt.a(2124887133, 701814081)] = 4;
        countLevel3[ConstEncrypt.a(-1384427440, -100093619)] = 5;
        countLevel3[ConstEncrypt.a(316033727, 1168485293)] = (byte) ConstEncrypt.a(233671657, 1520331509);
        countLevel3[ConstEncrypt.a(1720911128, 836822027)] = (byte) ConstEncrypt.a(-1909624712, -648113814);
        countLevel3[ConstEncrypt.a(-1045818797, -1764101309)] = (byte) ConstEncrypt.a(2030709611, 779733625);
        countLevel3[ConstEncrypt.a(-1399288010, -68456921)] = (byte) ConstEncrypt.a(1908013054, 650778351);
        countLevel3[ConstEncrypt.a(-294104740, -1190416310)] = (byte) ConstEncrypt.a(1167427388, 317089325);
        countLevel3[ConstEncrypt.a(596973845, 1961293826)] = (byte) ConstEncrypt.a(1097633491, 371159001);
        countLevel3[ConstEncrypt.a(-2083292456, -727671860)] = (byte) ConstEncrypt.a(2015755480, 794172882);
        countLevel3[ConstEncrypt.a(-900246227, -1658538952)] = (byte) ConstEncrypt.a(861626532, 1680376236);
        countLevel3[ConstEncrypt.a(-1514804063, -221901397)] = (byte) ConstEncrypt.a(133164478, 1352404148);
        countLevel3[ConstEncrypt.a(-2069177955, -740738922)] = (byte) ConstEncrypt.a(-2039542475, -786633668);
        countLevel3[ConstEncrypt.a(-941660633, -1867741393)] = (byte) ConstEncrypt.a(1048148423, 1762302152);
        countLevel3[ConstEncrypt.a(-248361898, -1505645217)] = (byte) ConstEncrypt.a(1536283275, 216150920);
        countLevel3[ConstEncrypt.a(-320477772, -1147796294)] = (byte) ConstEncrypt.a(-1755426561, -1070747140);
        countLevel3[ConstEncrypt.a(-2128724592, -697443169)] = (byte) ConstEncrypt.a(1380432756, 87317111);
        countLevel3[ConstEncrypt.a(1187655777, 297390445)] = (byte) ConstEncrypt.a(-957606477, -1851788149);
        countLevel3[ConstEncrypt.a(-866182776, -1691551611)] = (byte) ConstEncrypt.a(-2112174251, -714529199);
        countLevel3[ConstEncrypt.a(1847648015, 961756685)] = (byte) ConstEncrypt.a(-28092281, -1457473091);
        countLevel3[ConstEncrypt.a(802831778, 2024397985)] = (byte) ConstEncrypt.a(-1633435208, -909107071);
        countLevel3[ConstEncrypt.a(-2136274547, -673650547)] = (byte) ConstEncrypt.a(-525873978, -1210831367);
        countLevel3[ConstEncrypt.a(-1672428004, -886888675)] = (byte) ConstEncrypt.a(642459254, 1899546436);
        countLevel3[ConstEncrypt.a(2128640590, 697539400)] = (byte) ConstEncrypt.a(2106117644, 721104700);
        countLevel3[ConstEncrypt.a(-806029464, -1735977361)] = (byte) ConstEncrypt.a(378848257, 1105667382);
        countLevel3[ConstEncrypt.a(1908718455, 649550451)] = (byte) ConstEncrypt.a(-105466027, -1362798977);
        countLevel3[ConstEncrypt.a(1379875079, 88922114)] = (byte) ConstEncrypt.a(59184345, 1425339888);
        countLevel3[ConstEncrypt.a(-1259805518, -476379768)] = (byte) ConstEncrypt.a(-1597930384, -139303588);
        countLevel3[ConstEncrypt.a(-1896353842, -645656843)] = (byte) ConstEncrypt.a(915822457, 1642444378);
        countLevel3[ConstEncrypt.a(-493883172, -1241771548)] = (byte) ConstEncrypt.a(48621722, 1435896252);
        countLevel3[ConstEncrypt.a(-657890295, -1883601616)] = (byte) ConstEncrypt.a(-1837197088, -988972603);
        countLevel3[ConstEncrypt.a(-1760070841, -1067150727)] = (byte) ConstEncrypt.a(1598459948, 137720180);
        countLevel3[ConstEncrypt.a(-280674833, -1204364080)] = (byte) ConstEncrypt.a(-198837407, -1554638275);
        countLevel3[ConstEncrypt.a(1802710224, 1006685676)] = (byte) ConstEncrypt.a(1571027018, 181410074);
        countLevel3[ConstEncrypt.a(-1433705924, -34045183)] = (byte) ConstEncrypt.a(1973899051, 584363644);
        countLevel3[ConstEncrypt.a(188744705, 1546904883)] = (byte) ConstEncrypt.a(272088334, 1195662405);
        countTable[3] = countLevel3;
        blockCounts = countTable;
    }

    /**
     * Returns a new bitmap holding the input rotated by degrees. createBitmap sizes the result to
     * the bounds of the transformed rectangle and filters while sampling. The caller owns the
     * result, and decodeRotated recycles it once a decode attempt is over.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // A status check like this recurs across the class: 0 lets the method continue, 1, 2 and 3
        // each select a different Integrity handler, and any other value goes to IntegrityAbort.
        // Every nonzero branch then leaves without doing the method's work.
        int guard = JniBridge.x1(-134154834);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityAbort.abort();
                        return null;
                    }
                    IntegrityErrors.raiseTampered();
                    return null;
                }
                IntegrityFault.raise();
                return null;
            }
            IntegrityErrors.raiseInvalidState();
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Copies the whole source area from (0, 0) with the rotation matrix. The source is left
        // untouched, so decodeRotated can rotate the same original again for the next turn.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * XORs the pattern chosen by mask into each cell of the size-by-size grid, in place, leaving
     * function cells unchanged. The flip for a cell depends only on x, y, mask and isFunction. A
     * second call with the same mask therefore restores the grid, which lets the scoring loop in
     * generateQrBitmap try masks one after another on one array. A mask value with no case reaches
     * the default branch at cell (0, 0) and returns before changing anything.
     */
    public static void applyMaskPattern(boolean[][] modules, boolean[][] isFunction, int size, int mask) {
        for (int y = 0; !JniBridge.jge(y, size, -967881023, -1192666065, 701887476); y++) {
            for (int x = 0; !JniBridge.jge(x, size, -1924354436, -942681290, 502307920); x++) {
                // product is shared by cases 5 to 7, whose conditions are built from product % 2
                // and product % 3 in different combinations.
                int product = x * y;
                // Set to 0 below for cells marked in isFunction. It then joins maskBit in the
                // JniBridge.l call that forms the bit XORed into the cell.
                int notFunction = 1;
                int maskBit;
                // Each case sets maskBit to 1 where its condition on x and y holds and to 0
                // elsewhere. Cases 0 and 1 test x + y or y alone, cases 2 and 3 use a remainder by
                // 3, case 4 mixes y with x / 3, and cases 5 to 7 use product.
                switch (mask) {
                    case 0:
                        if (JniBridge.ji(JniBridge.k(x + y, 2), 252048533, -2138594647, -655247578) == 0) {
                            maskBit = 1;
                            break;
                        }
                        maskBit = 0;
                        break;
                    case 1:
                        if (JniBridge.ji(JniBridge.k(y, 2), -255746416, -454195909, 1130363569) == 0) {
                            maskBit = 1;
                            break;
                        }
                        maskBit = 0;
                        break;
                    case 2:
                        if (JniBridge.ji(x % 3, 732999466, -1633375719, -496507863) == 0) {
                            maskBit = 1;
                            break;
                        }
                        maskBit = 0;
                        break;
                    case 3:
                        if (JniBridge.ji(JniBridge.f(x, y) % 3, -1896068388, 1595705307, -2037175267) == 0) {
                            maskBit = 1;
                            break;
                        }
                        maskBit = 0;
                        break;
                    case 4:
                        {
                            // Integer division groups columns in threes: columns 0 to 2 share
                            // thirdX 0, columns 3 to 5 share 1, and so on, so case 4 produces
                            // blocks three columns wide.
                            int thirdX = x / 3;
                            if (JniBridge.ji((JniBridge.j(y, 2) + thirdX) % 2, -712306359, 1817375985, -290847582) == 0) {
                                maskBit = 1;
                                break;
                            }
                            maskBit = 0;
                            break;
                        }
                    case 5:
                        if (JniBridge.ji(JniBridge.f(product % 2, product % 3), 1735761537, -787797731, -519219578) == 0) {
                            maskBit = 1;
                            break;
                        }
                        maskBit = 0;
                        break;
                    case 6:
                        if (JniBridge.ji(JniBridge.f(JniBridge.k(product, 2), product % 3) % 2, 1218294969, -993126235,
                                -618640122) == 0) {
                            maskBit = 1;
                            break;
                        }
                        maskBit = 0;
                        break;
                    case 7:
                        if (JniBridge.ji(JniBridge.f((x + y) % 2, JniBridge.k(product, 3)) % 2, 1696002141, 1504127707,
                                1807891356) == 0) {
                            maskBit = 1;
                            break;
                        }
                        maskBit = 0;
                        break;
                    default:
                        IntegrityErrors.raiseUnreachable();
                        return;
                }
                // The current colour is read first so the update below is a plain XOR against it
                // and can be undone by repeating it.
                boolean[] row = modules[y];
                int current = row[x] ? 1 : 0;
                if (JniBridge.ji(isFunction[y][x] ? 1 : 0, 1790884473, -1930011483, -1321531450) != 0) {
                    notFunction = 0;
                }
                // Function modules are never flipped by the mask
                row[x] = ((JniBridge.l(maskBit, notFunction) ^ current) & 1) != 0;
            }
        }
    }

    /**
     * Reads one bit of value at position index as a boolean, derived through JniBridge.s and
     * JniBridge.l. It is used to take format, version and codeword bits one at a time. When the
     * JniBridge.x status is nonzero, the matching Integrity handler runs and the result is false.
     */
    public static boolean getBitAt(int value, int index) {
        int guard = JniBridge.x(-1334891472);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityAbort.abort();
                    } else {
                        IntegrityErrors.raiseTampered();
                    }
                } else {
                    IntegrityFault.raise();
                }
            } else {
                IntegrityErrors.raiseInvalidState();
            }
            return false;
        }
        // Any nonzero result of the JniBridge.ji test becomes true, so callers only see a dark or
        // light decision.
        return JniBridge.ji(JniBridge.l(JniBridge.s(value, index), 1), -584238314, -838356917, 1146710599) != 0;
    }

    /**
     * Writes the format bits for eccFormat and mask as two copies around the grid, each cell
     * through setModule, so every touched cell is also marked as a function module.
     * generateQrBitmap first calls it with zeros to reserve these cells before data placement. It
     * calls it again for each trial mask and once more with the chosen mask, and each call
     * overwrites the same cells.
     */
    public static void drawFormatInfo(boolean[][] modules, boolean[][] isFunction, int size, int eccFormat, int mask) {
        // Combines the format code with the mask number into one word; that word is what the
        // remainder loop below protects.
        int data = JniBridge.m(JniBridge.p(eccFormat, 3), mask);
        // Declared here and not in its loop header because it counts bits for the first half of
        // the second copy, starting again from bit 0.
        int index = 0;
        // remainder starts as the data word and advances one division step per iteration. The
        // generator constant is mixed back in according to the bit read off the top with remainder
        // >>> constant.
        int remainder = data;
        // BCH error-correction code for the format bits
        for (int step = 0; !JniBridge.jge(step, ConstEncrypt.a(1787758432, 1039984240), -1586886428, 220776978, -80665620); step++) {
            remainder = JniBridge.o(JniBridge.p(remainder, 1),
                    JniBridge.h(remainder >>> ConstEncrypt.a(-1673810812, -884453993), ConstEncrypt.a(306449219, 1161293678)));
        }
        // data is placed above the remainder, and a fixed constant is then XORed over the whole
        // word. The placed bits are therefore masked as well, and the loops below read positions
        // from 0 upward with getBitAt.
        int bits = (JniBridge.p(data, ConstEncrypt.a(-1163989886, -303231598)) | remainder) ^ ConstEncrypt.a(1751973631, 1059015671);
        // First copy: early bits go down a fixed column at rows 0 upward. Three single cells
        // continue the sequence, and a further run goes along a fixed row at columns given by
        // JniBridge.g of a constant and i.
        for (int i = 0; !JniBridge.jgt(i, 5, 304660787, 2070521298, 1043498491); i++) {
            setModule(modules, isFunction, ConstEncrypt.a(-304108814, -1163113504), i, getBitAt(bits, i));
        }
        setModule(modules, isFunction, ConstEncrypt.a(949271798, 1877433828), ConstEncrypt.a(1638173619, 920087214),
                getBitAt(bits, ConstEncrypt.a(-1437320539, -47719495)));
        setModule(modules, isFunction, ConstEncrypt.a(-176068715, -1561164153), ConstEncrypt.a(2049675930, 760771464),
                getBitAt(bits, ConstEncrypt.a(758423720, 2051490229)));
        setModule(modules, isFunction, ConstEncrypt.a(1976092309, 582690696), ConstEncrypt.a(-360985212, -1123537770),
                getBitAt(bits, ConstEncrypt.a(970150610, 1856025536)));
        for (int i = ConstEncrypt.a(-1532344874, -203840315); !JniBridge.jge(i, ConstEncrypt.a(1014031576, 1795360205),
                -847431987, 1721968732, -55705717); i++) {
            setModule(modules, isFunction, JniBridge.g(ConstEncrypt.a(748639897, 2079111053), i), ConstEncrypt.a(164883410, 1587546816),
                    getBitAt(bits, i));
        }
        // Second copy, first part: bits from 0 go along a fixed row, starting in the last column,
        // size - 1, and moving one column in per bit.
        for (; !JniBridge.jge(index, ConstEncrypt.a(-1509440668, -244047242), -1885550952, 1771718811, -1317703911); index++) {
            setModule(modules, isFunction, size - 1 - index, ConstEncrypt.a(408081508, 1327576438), getBitAt(bits, index));
        }
        // Second copy, second part: the remaining bits go down a fixed column, starting from a row
        // offset from size by a constant and moving one row per bit.
        for (int i = ConstEncrypt.a(2136204796, 673187054); !JniBridge.jge(i, ConstEncrypt.a(1635136881, 906351716),
                444695444, -1124150457, -250826295); i++) {
            setModule(modules, isFunction, ConstEncrypt.a(1518833090, 234122448),
                    JniBridge.g(size, ConstEncrypt.a(-801518182, -2025182065)) + i, getBitAt(bits, i));
        }
        // One further cell, in a fixed column and at a row a constant distance from size, is
        // always set dark and marked as function, whatever eccFormat or mask is.
        setModule(modules, isFunction, ConstEncrypt.a(-1540810225, -212141283), size - ConstEncrypt.a(1268681116, 485320846), true);
    }

    /**
     * Scores a run-length history for the 1:1:3:1:1 shape of a finder pattern. runs[1] is the
     * reference width: runs[2], runs[4] and runs[5] must equal it, and runs[3] must be three times
     * it. Two separate side tests then check runs[0] and a later entry against the reference, one
     * wide and one narrow, each in opposite roles. Their 0 or 1 results are combined by
     * JniBridge.f, so a single history can count once per side.
     */
    public static int scoreFinderRuns(int[] runs) {
        // found is what the second side test yields on success; it never changes, so that test
        // contributes 1 or 0.
        int found = 1;
        int center = runs[1];
        int core;
        // center > 0 rules out a history that still holds zeros, so a freshly allocated array
        // never matches. For example, runs[1] to runs[5] equal to 2, 2, 6, 2, 2 set core to 1,
        // while 2, 2, 5, 2, 2 does not.
        if (center > 0 && JniBridge.jeq(runs[2], center, -1868566399, -2017279062, 1076810289)
                && JniBridge.jeq(runs[3], center * 3, -1013046723, 2065630806, -269302415)
                && JniBridge.jeq(runs[4], center, -230374098, 1795811394, -834745226)
                && JniBridge.jeq(runs[5], center, 71578219, 709259358, 2037490479)) {
            core = 1;
        } else {
            core = 0;
        }
        // Both side tests require core, so when the middle shape fails the result is whatever
        // JniBridge.f gives for two zeros.
        return JniBridge.f(JniBridge.ji(core, -1805410595, -630930532, 427080795) != 0
                && !JniBridge.jlt(runs[0], JniBridge.h(center, 4), -1328596963, -503311032, 96259151)
                && !JniBridge.jlt(runs[ConstEncrypt.a(1279554293, 456627177)], center, -574988260, 1545302103, -690818735) ? 1
                : 0,
                JniBridge.ji(core, 1035041445, -1442647358, -1061131907) == 0
                || JniBridge.jlt(runs[ConstEncrypt.a(-767025065, -2059681461)], JniBridge.h(center, 4), -1071391647,
                1271622567, -593799460) || JniBridge.jlt(runs[0], center, 2107725208, 492950910, 934502908) ? 0 : found);
    }

    /**
     * Counts the grid cells left for data and error-correction bits in a symbol of this version.
     * It starts from size * size and subtracts a term that grows with size plus a constant base.
     * From version 2 on it also subtracts alignment-pattern cells, and from a constant version
     * threshold upward it subtracts a further 36. getDataBlockCount and the block layout in
     * generateQrBitmap both divide this result into bytes.
     */
    public static int getRawModuleCount(int version) {
        int size = JniBridge.f(JniBridge.h(version, 4), ConstEncrypt.a(-724152706, -2086293643));
        int base = ConstEncrypt.a(-1283500445, -468928602);
        // The subtracted term doubles size less a constant and adds base. The same amount is
        // removed for every version of a given size, before any alignment correction.
        int result = size * size - ((size - ConstEncrypt.a(2084598745, 724800211)) * 2 + base);
        // Version 1 skips the alignment correction entirely and returns the basic count.
        if (!JniBridge.jlt(version, 2, -767033973, 1775224940, -319040259)) {
            // alignGroups rises by one each time version passes another multiple of the constant
            // divisor, and alignCount adds 2 to it.
            int alignGroups = version / ConstEncrypt.a(-1923125248, -634613475);
            int alignCount = alignGroups + 2;
            // Uses alignCount - 1 combined with itself. The result, scaled by a constant, is
            // subtracted together with a term from alignGroups * 2.
            int alignSquared = JniBridge.h(JniBridge.g(alignCount, 1), JniBridge.g(alignCount, 1));
            int alignModules = ConstEncrypt.a(-574788000, -1966174365) * alignSquared;
            result -= JniBridge.h(alignGroups * 2, ConstEncrypt.a(1191476031, 276273713)) + alignModules;
            if (!JniBridge.jlt(version, ConstEncrypt.a(1716966894, 824521971), -1841333178, 676450137, -316845563)) {
                result -= 36;
            }
        }
        return result;
    }

    /**
     * Tries to read a code from bitmap in up to eight orientations and returns the first text that
     * decodeBitmap produces. The first four passes use the image as given plus rotations of it;
     * the next four use a copy scaled along x only, per the retry comment, plus the same
     * rotations. A null or already recycled input skips everything and returns null. Each
     * candidate created here is recycled after a failure or a success, behind a JniBridge.jac
     * comparison with its source, because on the first pass the candidate is the source itself.
     */
    public static String decodeRotated(Bitmap bitmap) {
        if (JniBridge.jo(bitmap, 489576085, -8448862, -1256021203) != null
                && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 11954590, 684315588, 2131516224) == 0) {
            int mirroredTurn = 0;
            for (int turn = 0; !JniBridge.jge(turn, 4, 1379965660, -286928311, -338253425); turn++) {
                Bitmap rotated;
                if (JniBridge.ji(turn, 422353317, -1585220865, -270792128) == 0) {
                    rotated = bitmap;
                } else {
                    // Every later turn rotates the original, not the previous result, by a
                    // constant step multiplied by turn. Sampling losses therefore do not build up
                    // from one turn to the next.
                    rotated = rotateBitmap(bitmap, ConstEncrypt.a(1847499530, 963476042) * turn);
                }
                String text = decodeBitmap(rotated);
                if (JniBridge.jo(text, -813792271, -1890275696, 391761019) != null) {
                    // Recycling is decided before returning so the text survives while the
                    // temporary bitmap is freed.
                    if (!JniBridge.jac(rotated, bitmap, -1629701845, -1791582697, 1553581606)) {
                        rotated.recycle();
                    }
                    return text;
                }
                if (!JniBridge.jac(rotated, bitmap, -1374408999, -1834050418, 1808356173)) {
                    rotated.recycle();
                }
            }
            // Retry on the mirrored image
            Matrix matrix = new Matrix();
            // Only the x axis is scaled, by a ConstEncrypt.c factor, while y keeps a scale of
            // 1.0F. createBitmap again sizes the result to the transformed bounds.
            matrix.preScale(ConstEncrypt.c(478709004, -193240042), 1.0F);
            // mirrored is a new bitmap owned here. It is recycled after a successful decode, or
            // after all four rotations of it have failed.
            Bitmap mirrored = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (JniBridge.jo(mirrored, -2121752354, -993245537, 305596251) != null) {
                for (; !JniBridge.jge(mirroredTurn, 4, 1022050178, 516709753, 1968473057); mirroredTurn++) {
                    Bitmap rotated;
                    if (JniBridge.ji(mirroredTurn, 1879323042, 2111394782, 1521386342) == 0) {
                        rotated = mirrored;
                    } else {
                        // Same stepping as the first loop, but applied to the mirrored copy;
                        // rotated candidates are compared with mirrored, not with the input,
                        // before recycling.
                        rotated = rotateBitmap(mirrored, JniBridge.h(mirroredTurn, ConstEncrypt.a(-1722542923, -836241931)));
                    }
                    String text = decodeBitmap(rotated);
                    if (JniBridge.jo(text, 936545970, -1839929834, -218789442) != null) {
                        if (!JniBridge.jac(rotated, mirrored, -248361880, 278569932, -1227157826)) {
                            rotated.recycle();
                        }
                        mirrored.recycle();
                        return text;
                    }
                    if (!JniBridge.jac(rotated, mirrored, -1092770183, 1156749764, -1386422617)) {
                        rotated.recycle();
                    }
                }
                mirrored.recycle();
            }
        }
        return null;
    }

    /**
     * Converts the bitmap's pixels into three byte layouts: one byte per pixel from a weighted
     * channel mix, three bytes per pixel and four bytes per pixel. It hands each to
     * QrDecoder.decode in that order and returns the first result that does not throw. An
     * exception from the decoder is swallowed and simply moves on to the next layout. After three
     * failures, or for a bitmap with no pixels, the result is null.
     */
    public static String decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A zero width or height skips all conversions and returns null, which also avoids
        // zero-length arrays reaching the decoder.
        if (width > 0 && height > 0) {
            int grayWidth = bitmap.getWidth();
            int grayHeight = bitmap.getHeight();
            int grayCount = grayWidth * grayHeight;
            int[] grayPixels = new int[grayCount];
            int attempt = 0;
            // getPixels fills the array row by row with stride grayWidth, so pixel p sits at row p
            // / grayWidth and column p % grayWidth. All three layouts below keep that order.
            bitmap.getPixels(grayPixels, 0, grayWidth, 0, 0, grayWidth, grayHeight);
            byte[] luminance = new byte[grayCount];
            for (int p = 0; !JniBridge.jge(p, grayCount, 1117359479, 381489956, 56065865); p++) {
                int pixel = grayPixels[p];
                // Each luminance byte mixes channels taken from the pixel by shifts and masks,
                // each multiplied by its own constant weight. The sum is reduced through
                // JniBridge.q by a constant, and the byte cast keeps only the low 8 bits.
                int channel = pixel >> ConstEncrypt.a(1713886455, 827602429) & ConstEncrypt.a(-2108302932, -718915511);
                int weightedChannel = ConstEncrypt.a(-1972815024, -585442809) * channel;
                int upperChannel = JniBridge.l(JniBridge.q(pixel, ConstEncrypt.a(-1216468619, -535967641)),
                        ConstEncrypt.a(51542125, 1415682440));
                luminance[p] = (byte) JniBridge.q(JniBridge.f(JniBridge.f(weightedChannel, ConstEncrypt.a(-2003179547, -538311063) * upperChannel),
                        JniBridge.h(JniBridge.l(pixel, ConstEncrypt.a(-445303420, -1308175263)),
                        ConstEncrypt.a(-904393608, -1653871233))), ConstEncrypt.a(1512982343, 224241237));
            }
            // Checked after the luminance pass and before the other two. A nonzero status discards
            // that work and returns null before any decode attempt.
            int guard = JniBridge.x1(-139555965);
            if (guard != 0) {
                if (guard != 1) {
                    if (guard != 2) {
                        if (guard != 3) {
                            IntegrityAbort.abort();
                            return null;
                        }
                        IntegrityErrors.raiseTampered();
                        return null;
                    }
                    IntegrityFault.raise();
                    return null;
                }
                IntegrityErrors.raiseInvalidState();
                return null;
            }
            int rgbWidth = bitmap.getWidth();
            int rgbHeight = bitmap.getHeight();
            int rgbCount = rgbWidth * rgbHeight;
            int[] rgbPixels = new int[rgbCount];
            bitmap.getPixels(rgbPixels, 0, rgbWidth, 0, 0, rgbWidth, rgbHeight);
            // The array holds three bytes per pixel. Pixel p starts at the offset returned by
            // JniBridge.h(p, 3), and its three channel bytes go at offset, offset + 1 and offset +
            // 2.
            byte[] rgb = new byte[rgbCount * 3];
            for (int p = 0; !JniBridge.jge(p, rgbCount, -1573874229, 1509858786, -1396840141); p++) {
                int pixel = rgbPixels[p];
                int offset = JniBridge.h(p, 3);
                rgb[offset] = (byte) JniBridge.l(JniBridge.q(pixel, ConstEncrypt.a(582456322, 1975809288)),
                        ConstEncrypt.a(1103196723, 380802006));
                int shifted = pixel >> ConstEncrypt.a(1667127408, 875411810);
                rgb[offset + 1] = (byte) (ConstEncrypt.a(-1885400841, -655560430) & shifted);
                rgb[offset + 2] = (byte) (ConstEncrypt.a(-199145817, -1554864318) & pixel);
            }
            int argbWidth = bitmap.getWidth();
            int argbHeight = bitmap.getHeight();
            int argbCount = JniBridge.h(argbWidth, argbHeight);
            int[] argbPixels = new int[argbCount];
            bitmap.getPixels(argbPixels, 0, argbWidth, 0, 0, argbWidth, argbHeight);
            // Four bytes per pixel, with offset p * 4; pixel 2, for example, writes bytes 8 to 11.
            // The first three bytes follow the same channel order as the three-byte layout, and a
            // fourth channel is added last.
            byte[] argb = new byte[JniBridge.h(JniBridge.h(argbWidth, argbHeight), 4)];
            for (int p = 0; !JniBridge.jge(p, argbCount, -1227735025, -1169027345, 1542696954); p++) {
                int pixel = argbPixels[p];
                int offset = p * 4;
                argb[offset] = (byte) (pixel >> ConstEncrypt.a(-619981052, -1938278898) & ConstEncrypt.a(388456194, 1079295719));
                argb[offset + 1] = (byte) JniBridge.l(pixel >> ConstEncrypt.a(-167087349, -1585868263),
                        ConstEncrypt.a(1026204884, 1784235313));
                argb[offset + 2] = (byte) (ConstEncrypt.a(927358443, 1614134286) & pixel);
                argb[offset + 3] = (byte) JniBridge.l(JniBridge.q(pixel, ConstEncrypt.a(131787828, 1353256246)),
                        ConstEncrypt.a(-26095561, -1459473966));
            }
            // Try each pixel layout until one decodes
            byte[][] sources = {luminance, rgb, argb};
            // attempt advances only when decode throws. A successful decode returns at once, so
            // the later layouts are never built into a result.
            while (!JniBridge.jge(attempt, 3, 592377983, 1191574342, 859365923)) {
                byte[] source = sources[attempt];
                try {
                    // The arguments go as width, data, height, in that order, for whichever layout
                    // is current.
                    return QrDecoder.decode(width, source, height);
                } catch (Exception e) {
                    attempt++;
                }
            }
        }
        return null;
    }

    /**
     * Gives the data capacity for a version and level. It divides the raw module count by a
     * constant and subtracts a JniBridge.h combination of that level's blockSizes and blockCounts
     * entries. generateQrBitmap multiplies the result by a constant to compare it against bit
     * totals. ecl must be 0 to 3 and version must lie within the table rows, or the lookup throws.
     */
    public static int getDataBlockCount(int version, int ecl) {
        return JniBridge.g(getRawModuleCount(version) / ConstEncrypt.a(-1685442000, -856042718),
                JniBridge.h(blockSizes[ecl][version], blockCounts[ecl][version]));
    }

    /**
     * Draws square rings around (centerX, centerY) by Chebyshev distance, max(|dx|, |dy|). Cells
     * at distance 2 or 4 are light and every other cell in range is dark, and each cell written is
     * also marked as a function module. For example, dx = 1 and dy = -2 give distance 2, so that
     * cell is light, while dx = 3 and dy = 0 give 3 and a dark cell.
     */
    public static void drawSquareRing(boolean[][] modules, boolean[][] isFunction, int size, int centerX, int centerY) {
        for (int dy = ConstEncrypt.a(-271938341, 1195807293); !JniBridge.jgt(dy, 4, -1913259456, 286872802, -878751816); dy++) {
            for (int dx = ConstEncrypt.a(140308906, -1596919988); !JniBridge.jgt(dx, 4, 1524146906, -2075414946,
                    -1981747810); dx++) {
                int distance = Math.max(Math.abs(dx), Math.abs(dy));
                int x = centerX + dx;
                int y = centerY + dy;
                boolean dark = false;
                // x and y are compared against 0 and size before any write. A centre near an edge,
                // such as (3, 3), therefore writes only the cells inside the grid and never
                // indexes outside the arrays.
                if (!JniBridge.jgt(0, x, 458987727, 642046646, 1785504611)
                        && !JniBridge.jge(x, size, 707717713, -526066454, -1644570719)
                        && !JniBridge.jgt(0, y, -578432023, 2108266128, -144726941)
                        && !JniBridge.jge(y, size, -2116124116, 1235215312, -1624080154)) {
                    if (!JniBridge.jeq(distance, 2, 1915233013, 1943565797, 1451472394)
                            && !JniBridge.jeq(distance, 4, -906603063, 894549121, -1412167598)) {
                        dark = true;
                    }
                    setModule(modules, isFunction, x, y, dark);
                }
            }
        }
    }

    /**
     * Pushes a run length onto the front of history, shifting older entries one place toward the
     * end and dropping the last one. When JniBridge.ji on history[0] gives 0, the stored value is
     * runLength + size instead of runLength alone. The row and column scans in generateQrBitmap
     * call it at each colour change and at the end of a line, then pass history to
     * scoreFinderRuns.
     */
    public static void pushRunLength(int runLength, int size, int[] history) {
        int guard = JniBridge.x(1727647234);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityAbort.abort();
                        return;
                    }
                    IntegrityErrors.raiseTampered();
                    return;
                }
                IntegrityFault.raise();
                return;
            }
            IntegrityErrors.raiseInvalidState();
            return;
        }
        int value = JniBridge.ji(history[0], 1284606676, 413813185, 55058959) == 0 ? runLength + size : runLength;
        // arraycopy copies as if through a temporary array, so this overlapping shift of the same
        // array by one slot is well defined.
        System.arraycopy(history, 0, history, 1, history.length - 1);
        history[0] = value;
    }

    /**
     * Encodes version with a BCH-style remainder and writes each resulting bit twice, at (along,
     * across) and at the transposed (across, along). This fills one block near the right edge in
     * the top rows and a mirror block near the bottom in the left columns. generateQrBitmap calls
     * it only for versions at or above a constant threshold: once during layout and once after the
     * mask is chosen.
     */
    public static void drawVersionInfo(boolean[][] modules, boolean[][] isFunction, int size, int version) {
        int guard = JniBridge.x1(1848677999);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityAbort.abort();
                        return;
                    }
                    IntegrityErrors.raiseTampered();
                    return;
                }
                IntegrityFault.raise();
                return;
            }
            IntegrityErrors.raiseInvalidState();
            return;
        }
        int index = 0;
        int remainder = version;
        // BCH error-correction code for the version bits
        for (int step = 0; !JniBridge.jge(step, ConstEncrypt.a(-1461919393, -5308343), 1612933349, 583352460, 362137971); step++) {
            int shifted = JniBridge.p(remainder, 1);
            int topBit = remainder >>> ConstEncrypt.a(-981131555, -1829306420);
            // topBit decides whether the generator constant is XORed in: when it is 1 the constant
            // itself is mixed in, and when it is 0 the product is 0 and only the shift applies.
            remainder = shifted ^ ConstEncrypt.a(1943934385, 615377806) * topBit;
        }
        // Combines the shifted version with the final remainder into the word whose bits are
        // placed below.
        int bits = JniBridge.m(JniBridge.p(version, ConstEncrypt.a(-1316855772, -420380366)), remainder);
        for (; !JniBridge.jge(index, ConstEncrypt.a(29235687, 1456339183), -927744382, 1820379790, -213871338); index++) {
            boolean bit = getBitAt(bits, index);
            int offset = size - ConstEncrypt.a(-1133200082, -351839169);
            // Worked example: index 4 gives along = offset + 1 and across = 1, index 5 gives
            // offset + 2 and 1, and index 6 moves to the next line with offset and 2.
            int along = index % 3 + offset;
            int across = index / 3;
            setModule(modules, isFunction, along, across, bit);
            setModule(modules, isFunction, across, along, bit);
        }
    }

    /**
     * Encodes text into a square QR bitmap whose side is a whole multiple of the module count. It
     * first picks one segment mode for the whole string, then finds the first version from 1
     * upward whose capacity holds the bits. It chooses a level, builds the padded data bytes and
     * error-correction blocks, and lays out the grid. Last, it picks the mask with the lowest
     * penalty and scales modules into pixels. It returns null when any status check is nonzero or
     * when no version up to the limit fits.
     */
    public static Bitmap generateQrBitmap(int targetSize, String text) {
        int entryGuard = JniBridge.x2(423734587);
        if (entryGuard != 0) {
            if (entryGuard != 1) {
                if (entryGuard != 2) {
                    if (entryGuard != 3) {
                        IntegrityAbort.abort();
                        return null;
                    }
                    IntegrityErrors.raiseTampered();
                    return null;
                }
                IntegrityFault.raise();
                return null;
            }
            IntegrityErrors.raiseInvalidState();
            return null;
        }
        Pattern numericPattern = EncodingSegment.NUMERIC_PATTERN;
        // A null text throws NullPointerException here, before any segment is built. An empty
        // string passes and leaves segments empty, so only the starting value of usedBits counts
        // toward its size.
        Objects.requireNonNull(text);
        ArrayList<EncodingSegment> segments = new ArrayList<>();
        // At most one segment is built: the whole text is treated as numeric, as alphanumeric or,
        // failing both, as UTF-8 bytes, tested in that order. Mixed text like "123abc" therefore
        // falls through to byte mode as a whole.
        if (JniBridge.ji(text.toString().isEmpty() ? 1 : 0, 1219209084, -1480787783, -1201357089) == 0) {
            if (JniBridge.ji(EncodingSegment.NUMERIC_PATTERN.matcher(text).matches() ? 1 : 0, 558117937, 487300560, 1799112955) != 0) {
                int numericGuard = JniBridge.x(-188832028);
                if (numericGuard != 0) {
                    if (numericGuard != 1) {
                        if (numericGuard != 2) {
                            if (numericGuard != 3) {
                                IntegrityAbort.abort();
                                return null;
                            }
                            IntegrityErrors.raiseTampered();
                            return null;
                        }
                        IntegrityFault.raise();
                        return null;
                    }
                    IntegrityErrors.raiseInvalidState();
                    return null;
                }
                BitBuffer numericBits = new BitBuffer();
                int end;
                // Digits are taken in groups of up to three. Each group is parsed as a decimal
                // number, so "045" becomes 45, and appended with a width that JniBridge.h derives
                // from the group length.
                for (int start = 0; !JniBridge.jge(start, text.length(), 487776969, 1492626433, 311865298); start = end) {
                    int count = Math.min(JniBridge.g(text.length(), start), 3);
                    end = start + count;
                    numericBits.appendBits(Integer.parseInt(text.subSequence(start, end).toString()), JniBridge.h(count, 3) + 1);
                }
                // Mode value 1 marks numeric data and charCount is the digit count. The
                // three-entry array holds count-field widths, one of which is chosen later from
                // version.
                segments.add(new EncodingSegment(1, text.length(), numericBits,
                        new int[]{ConstEncrypt.a(1634123168, 907369648), ConstEncrypt.a(-527032067, -1209679381),
                        ConstEncrypt.a(628185145, 1912781101)}));
            } else if (JniBridge.ji(EncodingSegment.ALPHANUMERIC_PATTERN.matcher(text).matches() ? 1 : 0, -838368102, 1675794484, -90767948) != 0) {
                int alphanumericGuard = JniBridge.x2(237888591);
                if (alphanumericGuard != 0) {
                    if (alphanumericGuard != 1) {
                        if (alphanumericGuard != 2) {
                            if (alphanumericGuard != 3) {
                                IntegrityAbort.abort();
                                return null;
                            }
                            IntegrityErrors.raiseTampered();
                            return null;
                        }
                        IntegrityFault.raise();
                        return null;
                    }
                    IntegrityErrors.raiseInvalidState();
                    return null;
                }
                BitBuffer alphanumericBits = new BitBuffer();
                int pos;
                // Characters are consumed in pairs. Each pair is encoded from the two characters'
                // indexes in the alphabet string returned by StringEncrypt.r: the first index is
                // multiplied by a constant and combined with the second, then written at a
                // constant width.
                for (pos = 0; !JniBridge.jgt(pos, text.length() - 2, 1250121929, -1919841819, -1872678858); pos += 2) {
                    int first = StringEncrypt.r(new int[]{32767, 50702, 3459, 23245, 39730, 51971, 13587, 32212,
                            47018, 53371, 5703, 23646, 60056, 43045, 31235, 9496, 61234, 42905, 8450, 58737, 44067,
                            31715, 14508, 61068, 21606, 40791, 53496, 12755, 29775, 47960, 52073, 2385, 24301, 34609,
                            52789, 40, 49874, 33901, 19082, 6546, 55652, 36838, 30490, 12553, 61800}, -1112982716)
                            .indexOf(text.charAt(pos));
                    alphanumericBits.appendBits(JniBridge.f(ConstEncrypt.a(1843092905, 984136862) * first,
                            StringEncrypt.r(new int[]{32767, 50702, 3459, 23245, 39730, 51971, 13587, 32212, 47018,
                            53371, 5703, 23646, 60056, 43045, 31235, 9496, 61234, 42905, 8450, 58737, 44067, 31715,
                            14508, 61068, 21606, 40791, 53496, 12755, 29775, 47960, 52073, 2385, 24301, 34609, 52789,
                            40, 49874, 33901, 19082, 6546, 55652, 36838, 30490, 12553, 61800}, -1112982716)
                            .indexOf(text.charAt(JniBridge.f(pos, 1)))), ConstEncrypt.a(1418601783, 66962470));
                }
                // This runs only when one character is left over, that is for odd-length text. It
                // writes that character's index alone at its own constant width.
                if (!JniBridge.jge(pos, text.length(), 1600391617, 1746776614, 1611291389)) {
                    alphanumericBits.appendBits(StringEncrypt.r(new int[]{32767, 50702, 3459, 23245, 39730, 51971, 13587, 32212, 47018,
                            53371, 5703, 23646, 60056, 43045, 31235, 9496, 61234, 42905, 8450, 58737, 44067, 31715,
                            14508, 61068, 21606, 40791, 53496, 12755, 29775, 47960, 52073, 2385, 24301, 34609, 52789,
                            40, 49874, 33901, 19082, 6546, 55652, 36838, 30490, 12553, 61800}, -1112982716)
                            .indexOf(text.charAt(pos)), ConstEncrypt.a(1207279355, 277250023));
                }
                // Mode value 2 marks alphanumeric data, with its own three count-field widths.
                segments.add(new EncodingSegment(2, text.length(), alphanumericBits,
                        new int[]{ConstEncrypt.a(-2121836142, -688605055), ConstEncrypt.a(1055873619, 1771879234),
                        ConstEncrypt.a(-349973778, -1135594503)}));
            } else {
                // Byte mode counts UTF-8 bytes, not characters, so a character such as é adds 2 to
                // the charCount.
                byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
                BitBuffer byteBits = new BitBuffer();
                int length = bytes.length;
                for (int b = 0; !JniBridge.jge(b, length, -103838227, 1500394757, -137209358); b++) {
                    // Java bytes are signed, so bytes above 127 widen to negative ints before this
                    // constant mask is applied to each one.
                    byteBits.appendBits(bytes[b] & ConstEncrypt.a(-114491631, -1369497868), ConstEncrypt.a(-1269236335, -483713917));
                }
                // Mode value 4 marks byte data. charCount here is bytes.length, which can be
                // larger than text.length().
                segments.add(new EncodingSegment(4, bytes.length, byteBits,
                        new int[]{ConstEncrypt.a(-1098956808, -385032470), ConstEncrypt.a(-852364523, -1706946017),
                        ConstEncrypt.a(-1573553008, -179921510)}));
            }
        }
        // eccFormat starts as the format code for ecl 1, matching the default ecl that is chosen
        // once a version fits.
        int[] formatOrder = QrCodec.swapOrder;
        int eccFormat = formatOrder[1];
        // Versions are tried from 1 upward. Each pass recomputes the segment cost because the
        // count-field width can change with version.
        int version = 1;
        while (true) {
            // The fit test uses level 1's capacity only. The level loop below may then switch to
            // any other level whose capacity also holds the data.
            int capacityBits = JniBridge.h(getDataBlockCount(version, 1), ConstEncrypt.a(1296903425, 440323091));
            int versionGuard = JniBridge.x2(-1400251666);
            if (versionGuard != 0) {
                if (versionGuard != 1) {
                    if (versionGuard != 2) {
                        if (versionGuard != 3) {
                            IntegrityAbort.abort();
                            return null;
                        }
                        IntegrityErrors.raiseTampered();
                        return null;
                    }
                    IntegrityFault.raise();
                    return null;
                }
                IntegrityErrors.raiseInvalidState();
                return null;
            }
            // usedBits is a long that starts from a constant, so the running sum can be checked
            // against a limit without int overflow.
            long usedBits = ConstEncrypt.b(5162917116499589404L, -4850537060906428410L);
            Iterator<EncodingSegment> iterator = segments.iterator();
            int totalBits;
            while (true) {
                if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1710675115, 1035945079, 255488454) == 0) {
                    totalBits = (int) usedBits;
                    break;
                }
                EncodingSegment segment = iterator.next();
                // The count-field width is chosen from the segment's three entries by an index
                // derived from version. The same expression is repeated when the header is
                // written, so both places agree.
                int countBits = segment.charCountBits[JniBridge.j(ConstEncrypt.a(480401334, 1272034987) + version,
                        ConstEncrypt.a(1144994490, 323804081))];
                // If a segment's charCount does not fit in its count field, or the sum passes the
                // limit, totalBits becomes -1. That fails this version and leads on to the next
                // one.
                if (JniBridge.jlt(segment.charCount, JniBridge.p(1, countBits), -1238391909, -465441921, 85830142)) {
                    usedBits = JniBridge.u(usedBits,
                            JniBridge.u(ConstEncrypt.b(4150839713937701665L, -4426038672229082561L), countBits) + segment.data.size);
                    if (usedBits <= ConstEncrypt.b(-6101671266792767091L, 5790417127165927272L)) {
                        continue;
                    }
                }
                totalBits = -1;
                break;
            }
            // The version fits when the cost is valid and no more than capacityBits. Otherwise
            // control falls through to the version-limit check at the bottom of the loop.
            if (!JniBridge.jeq(totalBits, -1, 1250482486, 609469269, 967375737)
                    && !JniBridge.jgt(totalBits, capacityBits, 902234039, -1404389294, -822106369)) {
                int ecl = 1;
                // Pick the strongest error-correction level that still fits
                for (int level = 0; !JniBridge.jge(level, 4, -1945116948, 344624026, -805915540); level++) {
                    int levelCapacity = getDataBlockCount(version, level);
                    if (!JniBridge.jgt(totalBits, ConstEncrypt.a(1876041608, 950140570) * levelCapacity, -1020132593, 1067779881,
                            -1411062468)) {
                        eccFormat = formatOrder[level];
                        ecl = level;
                    }
                }
                // Builds the final bit stream: for each segment, a 4-bit mode, then the character
                // count at the version's width, then the segment's own bits.
                BitBuffer buffer = new BitBuffer();
                Iterator<EncodingSegment> segmentIterator = segments.iterator();
                while (JniBridge.ji(segmentIterator.hasNext() ? 1 : 0, 184656512, -1287440829, -281971239) != 0) {
                    EncodingSegment segment = segmentIterator.next();
                    buffer.appendBits(segment.mode, 4);
                    buffer.appendBits(segment.charCount,
                            segment.charCountBits[JniBridge.j(ConstEncrypt.a(480401334, 1272034987) + version,
                            ConstEncrypt.a(1144994490, 323804081))]);
                    BitBuffer segmentData = segment.data;
                    int copyGuard = JniBridge.x1(-1660299970);
                    if (copyGuard != 0) {
                        if (copyGuard != 1) {
                            if (copyGuard != 2) {
                                if (copyGuard != 3) {
                                    IntegrityAbort.abort();
                                    return null;
                                }
                                IntegrityErrors.raiseTampered();
                                return null;
                            }
                            IntegrityFault.raise();
                            return null;
                        }
                        IntegrityErrors.raiseInvalidState();
                        return null;
                    }
                    // Bits are copied one at a time straight into buffer's BitSet at position
                    // buffer.size, and size is advanced by hand after each one because the BitSet
                    // is written directly.
                    int bit = 0;
                    while (!JniBridge.jge(bit, segmentData.size, -202451859, -475329269, 1194735740)) {
                        ((BitSet) buffer.bits).set(buffer.size, ((BitSet) segmentData.bits).get(bit));
                        bit++;
                        buffer.size = JniBridge.f(buffer.size, 1);
                    }
                }
                // dataBits is the full data capacity at the chosen level; the terminator and
                // padding below fill the stream up to it.
                int dataBits = JniBridge.h(getDataBlockCount(version, ecl), ConstEncrypt.a(-1683665462, -858346280));
                // Appends a terminator of at most 4 zero bits. Math.min shortens it when fewer
                // bits than that remain before dataBits.
                buffer.appendBits(0, Math.min(4, JniBridge.g(dataBits, buffer.size)));
                // Then appends zero bits up to a boundary computed from buffer.size modulo a
                // constant, before whole pad bytes begin.
                buffer.appendBits(0,
                        JniBridge.g(ConstEncrypt.a(772304637, 2038140911),
                        buffer.size % ConstEncrypt.a(-1466848349, -1946959)) % ConstEncrypt.a(-255480839, -1481225493));
                // Pad bytes alternate: XORing with the same constant each time flips padByte
                // between two values, until buffer.size reaches dataBits.
                int padByte = ConstEncrypt.a(-1170531534, -313984316);
                while (!JniBridge.jge(buffer.size, dataBits, -1150090146, -2091876650, 1867553682)) {
                    buffer.appendBits(padByte, ConstEncrypt.a(-882508813, -1676272927));
                    padByte ^= ConstEncrypt.a(-1090779493, -376445060);
                }
                // Each set bit is ORed into byte bitPos >>> 3, at a position within that byte
                // derived from bitPos. Unset bits leave the array's zero default.
                byte[] dataBytes = new byte[JniBridge.j(buffer.size, ConstEncrypt.a(1253050241, 499377811))];
                for (int bitPos = 0; !JniBridge.jge(bitPos, buffer.size, 176945555, 792318567, 1925303022); bitPos++) {
                    dataBytes[bitPos >>> 3] |= (byte) ((JniBridge.ji(((BitSet) buffer.bits).get(bitPos) ? 1 : 0, 1818927438, -69578346,
                            -1060957758) != 0 ? 1 : 0) << JniBridge.g(ConstEncrypt.a(2114428683, 695500310),
                            JniBridge.l(bitPos, ConstEncrypt.a(-480022408, -1273982619))));
                }
                // The grid side is computed from version * 4 and a constant, so each version step
                // adds a fixed amount to the side.
                int size = JniBridge.f(version * 4, ConstEncrypt.a(-44813202, -1440230043));
                int[] dimensions = new int[2];
                dimensions[1] = size;
                dimensions[0] = size;
                Class<?> componentType = boolean.class;
                // Array.newInstance with two dimensions gives a size-by-size boolean grid, all
                // false at first. modules holds the colours and isFunction marks reserved cells,
                // and both are indexed [y][x].
                boolean[][] modules = (boolean[][]) Array.newInstance(componentType, dimensions);
                int[] functionDimensions = new int[2];
                functionDimensions[1] = size;
                functionDimensions[0] = size;
                boolean[][] isFunction = (boolean[][]) Array.newInstance(componentType, functionDimensions);
                // Timing patterns
                for (int t = 0; !JniBridge.jge(t, size, -3225898, -694017210, 2115961994); t++) {
                    // Each t writes one cell in a fixed column and one in a fixed row, alternating
                    // with t's parity. The rings drawn next overwrite any of these cells they
                    // cover.
                    setModule(modules, isFunction, ConstEncrypt.a(-1456641471, -27358371), t,
                            JniBridge.ji(JniBridge.k(t, 2), -590639638, 146932322, -2089128302) == 0);
                    setModule(modules, isFunction, t, ConstEncrypt.a(-150355426, -1602608382),
                            JniBridge.ji(t % 2, 49144583, -1400622526, -115724193) == 0);
                }
                // Three rings are drawn: one centred at (3, 3), one with its x offset from size,
                // and one with its y offset from size. drawSquareRing skips any part that would
                // fall beyond the grid.
                drawSquareRing(modules, isFunction, size, 3, 3);
                drawSquareRing(modules, isFunction, size, JniBridge.g(size, 4), 3);
                drawSquareRing(modules, isFunction, size, 3, size - 4);
                int layoutGuard = JniBridge.x1(492823988);
                if (layoutGuard != 0) {
                    if (layoutGuard != 1) {
                        if (layoutGuard != 2) {
                            if (layoutGuard != 3) {
                                IntegrityAbort.abort();
                                return null;
                            }
                            IntegrityErrors.raiseTampered();
                            return null;
                        }
                        IntegrityFault.raise();
                        return null;
                    }
                    IntegrityErrors.raiseInvalidState();
                    return null;
                }
                // Alignment centres: none for version 1. Otherwise the first centre is a constant,
                // and the rest are filled from the last index down to index 1. They start at a
                // position offset from size and step back by step each time.
                int[] alignPositions;
                if (JniBridge.jeq(version, 1, -754512582, 466092314, -1615008454)) {
                    alignPositions = new int[0];
                } else {
                    int alignCount = JniBridge.f(JniBridge.j(version, ConstEncrypt.a(-1041355834, -1768043813)), 2);
                    int scaled = ConstEncrypt.a(1465727262, 3069964) * version;
                    int step = JniBridge.h(JniBridge.f(JniBridge.h(alignCount, 3) + scaled, 5) / JniBridge.g(alignCount * 4, 4), 2);
                    alignPositions = new int[alignCount];
                    alignPositions[0] = ConstEncrypt.a(-13924767, -1470601347);
                    int index = alignCount - 1;
                    int position = size - ConstEncrypt.a(763501791, 2062679490);
                    // Worked example: with alignCount 3, index 2 gets position, index 1 gets
                    // position moved back by step, and index 0 keeps its constant.
                    while (!JniBridge.jlt(index, 1, 283395981, -1495569670, -515060627)) {
                        alignPositions[index] = position;
                        index--;
                        position = JniBridge.g(position, step);
                    }
                }
                int alignLength = alignPositions.length;
                for (int ai = 0; !JniBridge.jge(ai, alignLength, 890269705, 667387150, 1168380957); ai++) {
                    for (int aj = 0; !JniBridge.jge(aj, alignLength, 2141117528, -704680767, -49131133); aj++) {
                        // Skip the three corners occupied by finder patterns
                        if ((JniBridge.ji(ai, 1892033045, -622228809, -44283464) != 0
                                || JniBridge.ji(aj, 2101334639, -1999237939, -1566949448) != 0) && (JniBridge.ji(ai,
                                -262221028, 720716149, -1915194509) != 0
                                || !JniBridge.jeq(aj, alignLength - 1, 218570520, 1863273337, 897299835))
                                && (!JniBridge.jeq(ai, JniBridge.g(alignLength, 1), 2105686851, 1173256202, 1864344147)
                                || JniBridge.ji(aj, -1541031679, -656552981, 730567664) != 0)) {
                            // Each alignment pattern is centred at (ax, ay). Cells at Chebyshev
                            // distance 1 are light and every other cell in the loop range is dark,
                            // all marked as function.
                            int ax = alignPositions[ai];
                            int ay = alignPositions[aj];
                            for (int dy = ConstEncrypt.a(-1723825680, 835493652); !JniBridge.jgt(dy, 2, -1863230353,
                                    -1211521776, 1883969637); dy++) {
                                for (int dx = ConstEncrypt.a(1792973433, -1034779491); !JniBridge.jgt(dx, 2, 1030282978,
                                        -726168394, -1095978162); dx++) {
                                    setModule(modules, isFunction, ax + dx, ay + dy,
                                            !JniBridge.jeq(Math.max(Math.abs(dx), Math.abs(dy)), 1, 895274598,
                                            -317256730, -1892146022));
                                }
                            }
                        }
                    }
                }
                // Zero arguments here only reserve the format cells as function modules, so the
                // data placement below skips them. The real values are written during mask
                // scoring.
                drawFormatInfo(modules, isFunction, size, 0, 0);
                // Version cells are likewise reserved now and written again after masking.
                if (JniBridge.jge(version, ConstEncrypt.a(-1077462477, -390800594), 1823740998, 1215381311, 1941359203)) {
                    drawVersionInfo(modules, isFunction, size, version);
                }
                // numBlocks and eccLength come from the tables at the chosen level. rawCodewords
                // is the grid's byte capacity, which the blocks must fill exactly.
                byte numBlocks = QrCodec.blockCounts[ecl][version];
                byte eccLength = blockSizes[ecl][version];
                int rawCodewords = JniBridge.j(getRawModuleCount(version), ConstEncrypt.a(-1138770771, -345219649));
                // shortBlocks is how many blocks are one byte shorter than the others. It is
                // computed from the remainder of rawCodewords over numBlocks, and blocks from
                // index shortBlocks on take one extra data byte.
                int shortBlocks = JniBridge.g(numBlocks, JniBridge.k(rawCodewords, numBlocks));
                int shortBlockLength = JniBridge.j(rawCodewords, numBlocks);
                byte[][] blocks = new byte[numBlocks][];
                // Reed-Solomon generator polynomial
                byte[] divisor = new byte[eccLength];
                int lastIndex = eccLength - 1;
                divisor[lastIndex] = 1;
                int root = 1;
                // Each round scales every coefficient by root and XORs in the next one. root is
                // then multiplied by 2 through gfMultiply, so the rounds use successive powers of
                // 2 in the field.
                for (int round = 0; !JniBridge.jge(round, eccLength, -1021479655, -929625237, 1559863144); round++) {
                    int next;
                    for (int term = 0; !JniBridge.jge(term, eccLength, 2102835110, -658270230, -219758250); term = next) {
                        // divisor bytes are signed, so each is masked to a non-negative int before
                        // gfMultiply sees it.
                        divisor[term] = (byte) gfMultiply(divisor[term] & ConstEncrypt.a(966154880, 1860549477), root);
                        next = term + 1;
                        if (!JniBridge.jge(next, eccLength, 1544036324, 956877302, 846411528)) {
                            divisor[term] ^= divisor[next];
                        }
                    }
                    root = gfMultiply(root, 2);
                }
                int offset = 0;
                for (int blockIndex = 0; !JniBridge.jge(blockIndex, numBlocks, -1430946308, 1876688427, -1843567923); blockIndex++) {
                    // blockEnd marks where a short block's data ends in dataBytes. The slice adds
                    // one byte for blocks at or after shortBlocks, and offset then moves past
                    // whatever was taken.
                    int blockEnd = JniBridge.g(offset + shortBlockLength, eccLength);
                    byte[] blockData = Arrays.copyOfRange(dataBytes, offset,
                            (JniBridge.jge(blockIndex, shortBlocks, -1892541197, -85831122, 581152711) ? 1 : 0) + blockEnd);
                    offset = JniBridge.f(offset, blockData.length);
                    // Every block is padded to shortBlockLength + 1 bytes so all blocks share one
                    // length. For short blocks, the slot just before the error-correction bytes
                    // stays 0 and is skipped when interleaving.
                    byte[] block = Arrays.copyOf(blockData, shortBlockLength + 1);
                    byte[] remainder = new byte[eccLength];
                    int dataLength = blockData.length;
                    // Polynomial long division: combining each data byte with the leading
                    // remainder byte gives factor. The remainder then shifts one place left, and
                    // factor times the divisor is folded in.
                    for (int k = 0; !JniBridge.jge(k, dataLength, 104613111, 960890067, 1745461566); k++) {
                        int factor = (blockData[k] ^ remainder[0]) & ConstEncrypt.a(-1309662297, -427572670);
                        System.arraycopy(remainder, 1, remainder, 0, lastIndex);
                        remainder[lastIndex] = 0;
                        for (int m = 0; !JniBridge.jge(m, eccLength, 1681353927, 969995260, 177503777); m++) {
                            remainder[m] = (byte) JniBridge.o(remainder[m],
                                    (byte) gfMultiply(divisor[m] & ConstEncrypt.a(-882271788, -1675986895), factor));
                        }
                    }
                    // The final remainder becomes the block's trailing eccLength error-correction
                    // bytes.
                    System.arraycopy(remainder, 0, block, block.length - eccLength, eccLength);
                    blocks[blockIndex] = block;
                }
                // Interleave the blocks
                byte[] interleaved = new byte[rawCodewords];
                int outIndex = 0;
                // Interleaving goes column by column across all blocks, so the first byte of every
                // block is emitted before any second byte. The padding column is emitted only for
                // the longer blocks.
                for (int column = 0; !JniBridge.jge(column, blocks[0].length, -67194101, 1412003773, -123460180); column++) {
                    for (int blockIndex = 0; !JniBridge.jge(blockIndex, numBlocks, 717621553, 850011252, 1327483999); blockIndex++) {
                        if (!JniBridge.jeq(column, shortBlockLength - eccLength, -607996988, -987676494, 1234178668)
                                || !JniBridge.jlt(blockIndex, shortBlocks, 172299020, 1389642286, 266514488)) {
                            int nextOut = outIndex + 1;
                            interleaved[outIndex] = blocks[blockIndex][column];
                            outIndex = nextOut;
                        }
                    }
                }
                // Zigzag placement of the codeword bits
                int bitIndex = 0;
                // Walks two-column strips from the right edge leftward. When right reaches a
                // constant column it is reset to 5, and the vertical direction within a strip is
                // chosen from right.
                for (int right = size - 1; !JniBridge.jlt(right, 1, -1133759951, 1498875324, -1303849321); right -= 2) {
                    if (JniBridge.jeq(right, ConstEncrypt.a(-836627257, -1722681893), 1870269399, 1450049207, 1852052602)) {
                        right = 5;
                    }
                    for (int vert = 0; !JniBridge.jge(vert, size, 1950387898, 1047814231, 491196407); vert++) {
                        for (int k = 0; !JniBridge.jge(k, 2, 577388023, -132830760, -1928530635); k++) {
                            int x = right - k;
                            int y;
                            if (JniBridge.ji(JniBridge.ji(JniBridge.l(JniBridge.f(right, 1), 2), 1491067727, 159200393,
                                    114374364) == 0 ? 1 : 0, -1982887149, 802369116, -244366251) != 0) {
                                y = JniBridge.g(JniBridge.g(size, 1), vert);
                            } else {
                                y = vert;
                            }
                            // Only cells not marked as function take bits. Placement stops after
                            // rawCodewords times a constant bits, and any free cells left over
                            // stay light.
                            if (JniBridge.ji(isFunction[y][x] ? 1 : 0, 231013068, 1165128938, 533032764) == 0
                                    && !JniBridge.jge(bitIndex, JniBridge.h(rawCodewords, ConstEncrypt.a(643787568, 1898744354)),
                                    -1579989125, 1346404065, -1495213952)) {
                                // The byte is chosen from bitIndex through JniBridge.s, and the
                                // bit within it from a constant minus the low bits of bitIndex.
                                modules[y][x] = getBitAt(interleaved[JniBridge.s(bitIndex, 3)],
                                        ConstEncrypt.a(1269953514, 482480887)
                                        - (ConstEncrypt.a(1733386583, 807567434) & bitIndex));
                                bitIndex++;
                            }
                        }
                    }
                }
                // Try every mask and keep the one with the lowest penalty
                int minPenalty = ConstEncrypt.a(24699657, 703921644);
                int bestMask = -1;
                for (int mask = 0; !JniBridge.jge(mask, ConstEncrypt.a(285567806, 1182173740), 1832543292, -1924763612,
                        -1223691006); mask++) {
                    // Each trial masks the grid, writes that mask's format bits, scores the
                    // result, then unmasks. The format cells are function cells, so they are not
                    // unmasked, but the next trial's drawFormatInfo overwrites them.
                    applyMaskPattern(modules, isFunction, size, mask);
                    drawFormatInfo(modules, isFunction, size, eccFormat, mask);
                    int penalty = 0;
                    for (int y = 0; !JniBridge.jge(y, size, -1286958623, -160787383, 307487922); y++) {
                        // Row scan: a same-colour run adds 3 on reaching length 5 and 1 more for
                        // each cell beyond, so a run of 7 adds 5 in total. Each colour change
                        // pushes the finished run into runHistory for the finder check.
                        int[] runHistory = new int[ConstEncrypt.a(674294404, 2135100313)];
                        int runColor = 0;
                        int runLength = 0;
                        for (int x = 0; !JniBridge.jge(x, size, -459745805, -637182144, 1777232809); x++) {
                            if (JniBridge.jeq(modules[y][x] ? 1 : 0, runColor, -1704990434, 1618268004, -1386690720)) {
                                runLength++;
                                if (JniBridge.jeq(runLength, 5, -42268439, 43418458, -1466013015)) {
                                    penalty += 3;
                                } else if (!JniBridge.jle(runLength, 5, -2034887377, 534070941, -837766488)) {
                                    penalty++;
                                }
                            } else {
                                pushRunLength(runLength, size, runHistory);
                                // The finder shape is checked only when a run of colour 0 closes,
                                // as the colour is about to switch.
                                if (JniBridge.ji(runColor, -633271741, 920789559, -1143944850) == 0) {
                                    penalty = JniBridge.f(penalty, JniBridge.h(scoreFinderRuns(runHistory), ConstEncrypt.a(681517213, 2146222511)));
                                }
                                runColor = modules[y][x] ? 1 : 0;
                                runLength = 1;
                            }
                        }
                        // At the end of the line, a final dark run is pushed first. A run of size
                        // is then added, so a pattern that touches the edge is still scored.
                        if (JniBridge.ji(runColor, 914268035, -1492813336, -972552335) != 0) {
                            pushRunLength(runLength, size, runHistory);
                            runLength = 0;
                        }
                        pushRunLength(runLength + size, size, runHistory);
                        int finderScore = scoreFinderRuns(runHistory);
                        penalty = JniBridge.f(penalty, ConstEncrypt.a(-235277491, -1500900737) * finderScore);
                    }
                    // The column scan repeats the row logic with x and y swapped, again with a
                    // fresh runHistory for each column.
                    for (int x = 0; !JniBridge.jge(x, size, -1050438641, 1221219966, -556129429); x++) {
                        int[] runHistory = new int[ConstEncrypt.a(332622809, 1151371972)];
                        int runColor = 0;
                        int runLength = 0;
                        for (int y = 0; !JniBridge.jge(y, size, 2015611967, 596932681, 214193516); y++) {
                            if (JniBridge.jeq(modules[y][x] ? 1 : 0, runColor, -159105674, -37279886, 1546713886)) {
                                runLength++;
                                if (JniBridge.jeq(runLength, 5, 1157061724, 625585263, 919408937)) {
                                    penalty += 3;
                                } else if (!JniBridge.jle(runLength, 5, -1002103861, 1137477155, -788890382)) {
                                    penalty++;
                                }
                            } else {
                                pushRunLength(runLength, size, runHistory);
                                if (JniBridge.ji(runColor, 230063006, -35673090, -1491455622) == 0) {
                                    int finderScore = scoreFinderRuns(runHistory);
                                    penalty = JniBridge.f(penalty, ConstEncrypt.a(22997177, 1445792139) * finderScore);
                                }
                                runColor = modules[y][x] ? 1 : 0;
                                runLength = 1;
                            }
                        }
                        if (JniBridge.ji(runColor, 914268035, -1492813336, -972552335) != 0) {
                            pushRunLength(runLength, size, runHistory);
                            runLength = 0;
                        }
                        pushRunLength(runLength + size, size, runHistory);
                        penalty = JniBridge.h(scoreFinderRuns(runHistory), ConstEncrypt.a(-1755621770, -1071073468)) + penalty;
                    }
                    // Each 2-by-2 block of a single colour adds 3. The loops stop one short of
                    // size, so x + 1 and y + 1 stay in range.
                    for (int y = 0; !JniBridge.jge(y, JniBridge.g(size, 1), -1954946905, 1890208574, -1398781309); y++) {
                        for (int x = 0; !JniBridge.jge(x, JniBridge.g(size, 1), -341353225, -313381913, 1367774730); x++) {
                            boolean[] currentRow = modules[y];
                            if (JniBridge.jeq(currentRow[x] ? 1 : 0, currentRow[JniBridge.f(x, 1)] ? 1 : 0, 767771696, 1034318064,
                                    1192678874) && JniBridge.jeq(modules[y][x] ? 1 : 0, modules[y + 1][x] ? 1 : 0,
                                    2072073122, -595041689, -260386593) && JniBridge.jeq(modules[y][x] ? 1 : 0,
                                    modules[JniBridge.f(y, 1)][JniBridge.f(x, 1)] ? 1 : 0, -171219387, -1057571142,
                                    1649293797)) {
                                penalty += 3;
                            }
                        }
                    }
                    // Counts dark modules over the whole grid, function modules included, for the
                    // balance term below.
                    int rowCount = modules.length;
                    int darkCount = 0;
                    for (int rowIndex = 0; !JniBridge.jge(rowIndex, rowCount, 467628000, 1411260924, 414363398); rowIndex++) {
                        boolean[] moduleRow = modules[rowIndex];
                        int rowLength = moduleRow.length;
                        for (int col = 0; !JniBridge.jge(col, rowLength, -2072411337, 161212446, -627996109); col++) {
                            if (JniBridge.ji(moduleRow[col] ? 1 : 0, 1871845101, 276594939, 681408268) != 0) {
                                darkCount++;
                            }
                        }
                    }
                    int total = size * size;
                    // balance is an integer quotient by total of the absolute difference between
                    // the scaled dark count and the scaled total, minus 1. The score then adds a
                    // constant multiple of it to penalty.
                    int balance = JniBridge.g(JniBridge.f(Math.abs(JniBridge.g(JniBridge.h(darkCount,
                            ConstEncrypt.a(404757597, 1330904403)),
                            JniBridge.h(total, ConstEncrypt.a(368380240, 1116137536)))), total), 1) / total - 1;
                    int score = ConstEncrypt.a(822077585, 1737230721) * balance + penalty;
                    if (!JniBridge.jge(score, minPenalty, -1882005162, -1557699798, 2072404838)) {
                        bestMask = mask;
                        minPenalty = score;
                    }
                    // Undoes this trial's mask through the XOR property, so the next trial starts
                    // from the unmasked grid.
                    applyMaskPattern(modules, isFunction, size, mask);
                }
                // Applies the chosen mask for good and writes its format bits. For versions at the
                // threshold, the version bits are written once more afterwards.
                applyMaskPattern(modules, isFunction, size, bestMask);
                drawFormatInfo(modules, isFunction, size, eccFormat, bestMask);
                if (!JniBridge.jlt(version, ConstEncrypt.a(-325751213, -1142517938), -396153787, 613927457, -1685649538)) {
                    drawVersionInfo(modules, isFunction, size, version);
                }
                int moduleCount = modules.length;
                // scale is clamped to at least 1. A targetSize below the module count still gives
                // one pixel per module, so the bitmap is larger than requested.
                int scale = Math.max(1, JniBridge.j(targetSize, moduleCount));
                int sideLength = scale * moduleCount;
                int[] colors = new int[sideLength * sideLength];
                for (int row = 0; !JniBridge.jge(row, moduleCount, 1346027230, 131586807, 10388787); row++) {
                    for (int col = 0; !JniBridge.jge(col, moduleCount, -1568752976, -1940716274, 2036227748); col++) {
                        // Light modules use -1, all bits set, which as an ARGB int is opaque
                        // white. Dark modules use a constant colour.
                        int color = JniBridge.ji(modules[row][col] ? 1 : 0, 799969328, -2083726244, -82727562) != 0
                                ? ConstEncrypt.a(977927027, -1841685911) : -1;
                        for (int sy = 0; !JniBridge.jge(sy, scale, 1722028344, 2131313698, 1323217920); sy++) {
                            for (int sx = 0; !JniBridge.jge(sx, scale, 1527164071, 1941771577, 2143836292); sx++) {
                                // Each module fills a scale-by-scale square. Pixel (col * scale +
                                // sx, row * scale + sy) is stored at index y * sideLength + x.
                                colors[JniBridge.f(JniBridge.f(row * scale, sy) * sideLength, col * scale) + sx] = color;
                            }
                        }
                    }
                }
                // createBitmap copies colors into a new bitmap in RGB_565, a config with no alpha
                // channel.
                return Bitmap.createBitmap(colors, sideLength, sideLength, Bitmap.Config.RGB_565);
            }
            // At the constant version limit, a message from StringEncrypt.r is shown through
            // DialogOptions and null is returned instead of trying further versions.
            if (!JniBridge.jlt(version, ConstEncrypt.a(-955549263, -1871144829), -1802543913, -543909074, 476587747)) {
                DialogOptions.showMessage(StringEncrypt.r(new int[]{64005, 17360, 34891, 57105, 7848, 20172, 45252, 63490, 12860, 21920,
                        37863, 55804, 28466}, 1245983667));
                return null;
            }
            // Otherwise the next version is tried, recomputing the segment cost and capacity.
            version++;
        }
    }

    /**
     * Multiplies x and y in a binary field by shift-and-add. It walks y's bits from a constant top
     * index down to 0, shifting result left at each step and reducing an overflowing high bit by
     * XOR with a constant. x is mixed in when the current bit of y is set. Callers mask their byte
     * inputs to non-negative values first, and a nonzero JniBridge.x status returns 0.
     */
    public static int gfMultiply(int x, int y) {
        int guard = JniBridge.x(-1894076491);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        IntegrityAbort.abort();
                    } else {
                        IntegrityErrors.raiseTampered();
                    }
                } else {
                    IntegrityFault.raise();
                }
            } else {
                IntegrityErrors.raiseInvalidState();
            }
            return 0;
        }
        int bit = ConstEncrypt.a(911206552, 1631324549);
        int result = 0;
        for (; bit >= 0; bit--) {
            int carry = result >>> ConstEncrypt.a(1860392835, 965785246);
            // carry is the bit shifted out on the previous step. Multiplying the reduction
            // constant by it applies the reduction only when that bit was 1.
            result = result << 1 ^ ConstEncrypt.a(1128608268, 339137035) * carry ^ JniBridge.h(JniBridge.l(y >>> bit, 1), x);
        }
        return result;
    }

    /**
     * Sets one cell's colour and marks it as a function module in the same step. The parameters
     * come as x then y while the arrays are indexed [y][x]. Out-of-range coordinates throw
     * ArrayIndexOutOfBoundsException, so callers such as drawSquareRing check bounds first.
     */
    public static void setModule(boolean[][] modules, boolean[][] isFunction, int x, int y, boolean dark) {
        modules[y][x] = dark;
        isFunction[y][x] = true;
    }
}
