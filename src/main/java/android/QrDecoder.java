/*
 * Turns a QR symbol into text in one of two ways: one decode path passes a grey, RGB or ARGB pixel
 * buffer to ZXing, and the other takes a BoolGrid of modules and decodes it directly. The grid
 * path reads two copies each of the format and version bits and matches them against QrTables to
 * pick an ApiContext, a mask and a version. It then walks the unreserved modules in pairs of lines
 * to rebuild bytes, restores them with TaskRunner, and joins the result into the text of a shared
 * TextCursor. readBits pulls fixed-width fields from the front of that text and parseBinary turns
 * them into numbers for each mode segment. Several steps first consult JniBridge and return null
 * or 0 when it reports a nonzero result.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Decodes the data of a QR symbol read into a module grid. */
public abstract class QrDecoder {

    // ECI assignment number -> charset name
    public static final Map eciCharsets;

    static {
        // Builds the pairs of ECI number and charset name. The array length comes from
        // ConstEncrypt.a and must cover every index assigned below, or the static initializer
        // throws ArrayIndexOutOfBoundsException and the class cannot load.
        BlockTable[] entries = new BlockTable[ConstEncrypt.a(-263289652, -1489148468)];
        // Keys 1 and 3 are given identical StringEncrypt.r inputs, so both map to the same charset
        // name. Keys 1 to 5 are literal; later keys and indices come from ConstEncrypt.a.
        entries[0] = new BlockTable(1, StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13386}, -237907691));
        entries[1] = new BlockTable(2, StringEncrypt.r(new int[]{39871, 8772, 59845, 48883, 32524, 12088}, -237907691));
        entries[2] = new BlockTable(3, StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13386}, -237907691));
        entries[3] = new BlockTable(4, StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13385}, -237907691));
        entries[4] = new BlockTable(5, StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13384}, -237907691));
        entries[5] = new BlockTable(ConstEncrypt.a(957618604, 1852307632), StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13391}, -237907691));
        entries[ConstEncrypt.a(-579204825, -1979062213)] = new BlockTable(ConstEncrypt.a(762196339, 2048774254), StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13390}, -237907691));
        entries[ConstEncrypt.a(-490556843, -1246670008)] = new BlockTable(ConstEncrypt.a(1121419831, 363094821), StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13389}, -237907691));
        entries[ConstEncrypt.a(-968704346, -1859035212)] = new BlockTable(ConstEncrypt.a(1355329550, 129716509), StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13388}, -237907691));
        entries[ConstEncrypt.a(-1977092838, -581692407)] = new BlockTable(ConstEncrypt.a(-197931045, -1556074805), StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13379}, -237907691));
        entries[ConstEncrypt.a(1046226056, 1764738456)] = new BlockTable(ConstEncrypt.a(764765894, 2061928407), StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13378}, -237907691));
        entries[ConstEncrypt.a(-372958984, -1095304727)] = new BlockTable(ConstEncrypt.a(56604430, 1412191769), StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13386, 61966}, -237907691));
        entries[ConstEncrypt.a(354598830, 1112628920)] = new BlockTable(ConstEncrypt.a(1292200981, 443976960), StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13386, 61964}, -237907691));
        entries[ConstEncrypt.a(-533736610, -1218694583)] = new BlockTable(ConstEncrypt.a(-51011219, -1417265049), StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13386, 61963}, -237907691));
        entries[ConstEncrypt.a(-958198485, -1852773313)] = new BlockTable(ConstEncrypt.a(635883309, 1922379302), StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13386, 61962}, -237907691));
        entries[ConstEncrypt.a(571531050, 1969438271)] = new BlockTable(ConstEncrypt.a(655367319, 1885601183), StringEncrypt.r(new int[]{39871, 8789, 59847, 48874, 32519, 12087, 53545, 39395, 21382, 13386, 61961}, -237907691));
        entries[ConstEncrypt.a(-1392556921, -74668659)] = new BlockTable(ConstEncrypt.a(-2108227507, -719003325), StringEncrypt.r(new int[]{39845, 8814, 59873, 48801, 32587, 12112, 53590, 39315, 21496}, -237907691));
        entries[ConstEncrypt.a(-1082762914, -402278315)] = new BlockTable(ConstEncrypt.a(1294921916, 442306995), StringEncrypt.r(new int[]{39809, 8815, 59878, 48803, 32592, 12152, 53615, 39415, 21402, 13385, 61962, 47125}, -237907691));
        entries[ConstEncrypt.a(-1531309790, -204869590)] = new BlockTable(ConstEncrypt.a(1933491204, 609049864), StringEncrypt.r(new int[]{39809, 8815, 59878, 48803, 32592, 12152, 53615, 39415, 21402, 13385, 61962, 47124}, -237907691));
        entries[ConstEncrypt.a(-989956022, -1819436733)] = new BlockTable(ConstEncrypt.a(-2112674521, -715078614), StringEncrypt.r(new int[]{39809, 8815, 59878, 48803, 32592, 12152, 53615, 39415, 21402, 13385, 61962, 47127}, -237907691));
        entries[ConstEncrypt.a(-1337640801, -415835759)] = new BlockTable(ConstEncrypt.a(1630932316, 910552158), StringEncrypt.r(new int[]{39809, 8815, 59878, 48803, 32592, 12152, 53615, 39415, 21402, 13385, 61962, 47123}, -237907691));
        entries[ConstEncrypt.a(-563934288, -1995380033)] = new BlockTable(ConstEncrypt.a(868861572, 1689921415), StringEncrypt.r(new int[]{39843, 8786, 59854, 48874, 32526, 12089, 53598, 39327}, -237907691));
        entries[ConstEncrypt.a(-1934946173, -606539377)] = new BlockTable(ConstEncrypt.a(-668761130, -1890557226), StringEncrypt.r(new int[]{39843, 8786, 59854, 48874, 32519}, -237907691));
        entries[ConstEncrypt.a(2064713633, 744679084)] = new BlockTable(ConstEncrypt.a(395998735, 1089050377), StringEncrypt.r(new int[]{39860, 8815, 59887, 48882}, -237907691));
        entries[ConstEncrypt.a(-1799906211, -1010533025)] = new BlockTable(ConstEncrypt.a(178331162, 1574108957), StringEncrypt.r(new int[]{39857, 8772, 59843}, -237907691));
        entries[ConstEncrypt.a(-1394376682, -74424043)] = new BlockTable(ConstEncrypt.a(1352197876, 132843504), StringEncrypt.r(new int[]{39859, 8787, 59851, 48874, 32628, 12125}, -237907691));
        // MapUtils.mapOf turns the pairs into the lookup that the byte-mode branch of decode reads
        // with the current ECI number as key. A key absent from the table makes that branch throw
        // ConfigException.
        eciCharsets = MapUtils.mapOf(entries);
    }

    /**
     * Consumes the first n characters of cursor.text and returns them, leaving the remainder in
     * the cursor, so successive calls walk the text front to back. For text "0100110" and n of 4
     * it returns "0100" and leaves "110". When the JniBridge.jle test of n against the text length
     * fails, it throws ConfigException instead of reading.
     */
    public static final String readBits(int n, TextCursor cursor) throws ConfigException {
        // A result of 1 selects IntegrityResponse.respond, 2 IntegrityAlert.raise, 3
        // IntegrityResponse.abort, and any other nonzero value IntegrityTrap.trigger. In every
        // nonzero case the caller gets null and the cursor is left unchanged. The same four-way
        // pattern recurs in readBit and at several points in decode.
        int check = JniBridge.x(-2074710568);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityTrap.trigger();
                        return null;
                    }
                    IntegrityResponse.abort();
                    return null;
                }
                IntegrityAlert.raise();
                return null;
            }
            IntegrityResponse.respond();
            return null;
        }
        if (!JniBridge.jle(n, ((String) cursor.text).length(), 191028685, -155373011, -1431564550)) {
            throw new ConfigException(StringEncrypt.r(new int[]{39864, 8809, 59900, 48871, 32602, 12129, 53619, 39343, 21452, 13331, 61983, 47175, 3723, 19500, 40460}, -237907691));
        }
        // Both pieces are taken before cursor.text is replaced, so the returned prefix and the
        // stored remainder together hold exactly the old text.
        final String bits = ((String) cursor.text).substring(0, n);
        StringEncrypt.r(new int[]{39813, 8819, 59882, 48820, 32587, 12157, 53621, 39348, 21452, 13395, 61969, 47115, 3788, 19569}, -237907691);
        final String rest = ((String) cursor.text).substring(n);
        StringEncrypt.r(new int[]{39813, 8819, 59882, 48820, 32587, 12157, 53621, 39348, 21452, 13395, 61969, 47115, 3788, 19569}, -237907691);
        // The cursor is changed in place. decode depends on this shared state, so that each field
        // read moves past the characters it consumed.
        cursor.text = rest;
        return bits;
    }

    /**
     * Reads s as a base-2 number, so "1011" gives 11. Integer.parseInt throws
     * NumberFormatException for characters that are not base-2 digits, or for a value beyond int
     * range, and decode does not catch it there.
     */
    public static final int parseBinary(String s) {
        RadixUtils.checkRadix(2);
        return Integer.parseInt(s, 2);
    }

    /**
     * Folds one module into an accumulator. The cell at (y, x) counts as 1 only when
     * AppUtils.safeEquals matches it with Boolean.TRUE, and the result combines acc with that bit
     * through JniBridge.p. The version and format loops in decode feed each result back in as acc,
     * so the order of the calls fixes the bit order. Returns 0 when JniBridge.x reports nonzero.
     */
    public static final int readBit(BoolGrid grid, int y, int x, int acc) {
        int check = JniBridge.x(508432297);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityTrap.trigger();
                        return 0;
                    }
                    IntegrityResponse.abort();
                    return 0;
                }
                IntegrityAlert.raise();
                return 0;
            }
            IntegrityResponse.respond();
            return 0;
        }
        return JniBridge.p(acc, 1) | (JniBridge.ji(AppUtils.safeEquals(grid.get(y, x), Boolean.TRUE) ? 1 : 0, -490512596, -1520420375, 282101727) != 0 ? 1 : 0);
    }

    /**
     * Counts the passes in which the low bit of x is set, while x is stepped by JniBridge.q until
     * JniBridge.ji yields zero. decode feeds it the XOR of an expected pattern with a read copy,
     * and takes the smaller count over the two copies as a distance.
     */
    public static int countSetBits(int x) {
        int count = 0;
        for (; JniBridge.ji(x, 1385057946, -668023206, -573347366) != 0; x = JniBridge.q(x, 1)) {
            if (JniBridge.ji(x & 1, -583953785, -1646908230, 395599655) != 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Finds and reads a QR code in a pixel buffer of one (grey), three (RGB) or four (ARGB) bytes
     * per pixel; throws when none is found.
     */
    public static String decode(int width, byte[] pixels, int height) throws Exception {
        // Bytes per pixel come from integer division, so a 640 by 480 buffer of 921600 bytes gives
        // a stride of 3. A stride of 4 starts each pixel one byte in, which skips the leading byte
        // of a four-byte pixel.
        int stride = pixels.length / (width * height);
        byte[] grey = new byte[width * height];
        for (int i = 0; i < grey.length; i++) {
            int o = i * stride + (stride == 4 ? 1 : 0);
            // Grey input is copied as is. Otherwise the three channel bytes are read unsigned and
            // weighted 1:2:1, so 100, 200 and 40 give (100 + 400 + 40) / 4 = 135. Stored in a Java
            // byte, that wraps to a negative value with the same bit pattern.
            grey[i] = stride == 1 ? pixels[i]
                    : (byte) (((pixels[o] & 0xFF) + 2 * (pixels[o + 1] & 0xFF) + (pixels[o + 2] & 0xFF)) / 4);
        }
        // ZXing takes the grey array as an unmirrored luminance plane covering the whole frame,
        // and HybridBinarizer thresholds it locally. QRCodeReader.decode throws a ReaderException
        // subtype such as NotFoundException when no symbol is located, and this reaches the
        // caller.
        com.google.zxing.LuminanceSource source = new com.google.zxing.PlanarYUVLuminanceSource(grey, width, height, 0, 0, width, height, false);
        return new com.google.zxing.qrcode.QRCodeReader().decode(
                new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source))).getText();
    }

    /**
     * Requires a square grid whose side passes the JniBridge.jlt and JniBridge.jeq tests, and
     * throws ConfigException naming the size otherwise. Decoding then runs in a fixed order: read
     * the format and version copies, resolve ApiContext, mask and version, extract bytes against a
     * QrTables template, restore them with TaskRunner, and parse mode segments from the resulting
     * text. Returns null whenever a JniBridge.x or JniBridge.x1 check reports nonzero.
     */
    public static String decode(BoolGrid symbol) throws ConfigException, IOException {
        StringEncrypt.r(new int[]{39828}, -237907691);
        // getClass() dereferences symbol, so a null grid fails here with NullPointerException
        // before any size arithmetic.
        symbol.getClass();
        // Only height is used as the side length; width is compared against it in the check below.
        int sz = symbol.height;
        if (JniBridge.jlt(sz, ConstEncrypt.a(1168389629, 316134642), 1128720605, -1172724432, -1372803849)
                || !JniBridge.jeq(JniBridge.l(sz, 3), 1, -1471241609, -2029825449, 2017333562)
                || !JniBridge.jeq(sz, symbol.width, 714314574, 293489861, 1822310033)) {
            final String msg = MessageBuilder.format(sz, "decode: invalid size=");
            throw new ConfigException(msg);
        }
        // The same four-way handling follows, this time keyed on JniBridge.x1.
        int sizeCheck = JniBridge.x1(410638730);
        if (sizeCheck != 0) {
            if (sizeCheck != 1) {
                if (sizeCheck != 2) {
                    if (sizeCheck != 3) {
                        IntegrityTrap.trigger();
                        return null;
                    }
                    IntegrityResponse.abort();
                    return null;
                }
                IntegrityAlert.raise();
                return null;
            }
            IntegrityResponse.respond();
            return null;
        }

        // Two copies of the version information
        int verAcc = 0;
        // Reads one version copy. For each j from 5 down to 0, y runs down from sz minus a
        // ConstEncrypt.a offset to y0, reading cell (y, j). The exit test runs after each read, so
        // y0 itself is read, and the body is skipped when the JniBridge.jgt test on y0 and y
        // passes.
        for (int j = 5; !JniBridge.jge(-1, j, -1077841048, 979057974, -756437180); j--) {
            int y = sz - ConstEncrypt.a(943025807, 1866895260);
            int y0 = JniBridge.g(sz, ConstEncrypt.a(-575126318, -1966365245));
            if (!JniBridge.jgt(y0, y, 214485261, 2087754569, 667661150)) {
                while (true) {
                    verAcc = readBit(symbol, y, j, verAcc);
                    if (JniBridge.jeq(y, y0, -670887303, -1071872532, 1332508303)) {
                        break;
                    }
                    y--;
                }
            }
        }

        int verAcc2 = 0;
        // The second version copy swaps the coordinates: for i from 5 down to 0, j2 runs down to
        // k, and each cell (i, j2) is folded into verAcc2. This lets decode fall back on either
        // copy.
        for (int i = 5; !JniBridge.jge(-1, i, 154503987, 645585793, 2017243560); i--) {
            int j2 = sz - ConstEncrypt.a(-1989669132, -568594457);
            int k = sz - ConstEncrypt.a(916202314, 1643102811);
            if (!JniBridge.jgt(k, j2, -1244968038, -1742694667, 2056797301)) {
                while (true) {
                    verAcc2 = readBit(symbol, i, j2, verAcc2);
                    if (JniBridge.jeq(j2, k, -1533352171, -1924776153, 2125412648)) {
                        break;
                    }
                    j2--;
                }
            }
        }

        // Two copies of the format information
        int fmtAcc = 0;
        // First format copy: cells down one fixed coordinate, then three single cells, then cells
        // for i3 from 5 down to 0, all folded into fmtAcc in that order. Changing the order
        // changes the value that is compared with QrTables.getFormatInfo.
        for (int i2 = 0; !JniBridge.jge(i2, ConstEncrypt.a(-96963360, -1387555332), -1080949738, -482137125, 195219159); i2++) {
            fmtAcc = readBit(symbol, i2, ConstEncrypt.a(1172098348, 313470014), fmtAcc);
        }
        fmtAcc = readBit(symbol, ConstEncrypt.a(1056720940, 1771022641), ConstEncrypt.a(-798970966, -2028778824), fmtAcc);
        fmtAcc = readBit(symbol, ConstEncrypt.a(-808070816, -1733939086), ConstEncrypt.a(1163286609, 304462147), fmtAcc);
        fmtAcc = readBit(symbol, ConstEncrypt.a(1640003090, 917739264), ConstEncrypt.a(-649788046, -1909005201), fmtAcc);
        for (int i3 = 5; !JniBridge.jge(-1, i3, 266127680, 435657496, 1096332098); i3--) {
            fmtAcc = readBit(symbol, ConstEncrypt.a(1150937599, 334104813), i3, fmtAcc);
        }

        // The second format copy reads along one fixed coordinate from sz minus 1 down to k2. It
        // then reads along another from sz minus an offset up to the edge, extending the same
        // accumulator fmtAcc2.
        int i5 = JniBridge.g(sz, 1);
        int k2 = JniBridge.g(sz, ConstEncrypt.a(963363920, 1847076173));
        int fmtAcc2;
        if (!JniBridge.jgt(k2, i5, 606526536, 984860713, 1239872891)) {
            fmtAcc2 = 0;
            while (true) {
                fmtAcc2 = readBit(symbol, ConstEncrypt.a(1324721526, 428229732), i5, fmtAcc2);
                if (JniBridge.jeq(i5, k2, -1411769905, 1204676367, -1151066150)) {
                    break;
                }
                i5--;
            }
        } else {
            // When that range is empty, fmtAcc2 still starts at 0 so the loop below can extend it.
            fmtAcc2 = 0;
        }
        for (int i7 = sz - ConstEncrypt.a(-1575887245, -178110623); !JniBridge.jge(i7, sz, 750810182, 495788712, 1715386356); i7++) {
            fmtAcc2 = readBit(symbol, i7, ConstEncrypt.a(8450404, 1475547254), fmtAcc2);
        }
        int scanCheck = JniBridge.x(-642829312);
        if (scanCheck != 0) {
            if (scanCheck != 1) {
                if (scanCheck != 2) {
                    if (scanCheck != 3) {
                        IntegrityTrap.trigger();
                        return null;
                    }
                    IntegrityResponse.abort();
                    return null;
                }
                IntegrityAlert.raise();
                return null;
            }
            IntegrityResponse.respond();
            return null;
        }

        // bestDist starts from a ConstEncrypt.a value and shrinks as closer candidates are seen;
        // closest holds the candidate that produced it.
        int bestDist = ConstEncrypt.a(1468549728, 2130990213);
        ApiContext fallback = ApiContext.FALLBACK;
        int matchCheck = JniBridge.x(1798901534);
        if (matchCheck != 0) {
            if (matchCheck != 1) {
                if (matchCheck != 2) {
                    if (matchCheck != 3) {
                        IntegrityTrap.trigger();
                        return null;
                    }
                    IntegrityResponse.abort();
                    return null;
                }
                IntegrityAlert.raise();
                return null;
            }
            IntegrityResponse.respond();
            return null;
        }
        // Tries every ApiContext in ApiContext.VERSIONS against every mask below a ConstEncrypt.a
        // bound, pairing each in a BlockTable with the ApiContext first and the boxed mask second.
        // A pattern equal to either read copy stops both loops at once, so iteration order decides
        // the winner when several pairs match.
        Iterator<Object> iterator = ApiContext.VERSIONS.iterator();
        BlockTable detected = null;
        BlockTable closest = null;
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1106277977, -827364409, -668140412) != 0) {
            ApiContext context = (ApiContext) iterator.next();
            for (int mask = 0; !JniBridge.jge(mask, ConstEncrypt.a(443065071, 1293632509), -1233873262, 496662700, -56815836); mask++) {
                int format = QrTables.getFormatInfo(mask, context);
                Integer maskBoxed = mask;
                BlockTable tableVer = new BlockTable(context, maskBoxed);
                if (JniBridge.jeq(format, fmtAcc, -1175888112, 1539148952, -1255722350)
                        || JniBridge.jeq(format, fmtAcc2, 523901728, -571359482, -1783085764)) {
                    detected = tableVer;
                    break;
                }
                // The distance is the smaller countSetBits result over the XOR with each copy, so
                // one damaged copy does not spoil a match the other supports. Counts of 5 and 1,
                // for example, give 1.
                int dist = Math.min(countSetBits(JniBridge.o(fmtAcc, format)), countSetBits(format ^ fmtAcc2));
                // A candidate replaces closest only when the JniBridge.jge test of dist against
                // bestDist fails, and bestDist then takes its distance.
                if (!JniBridge.jge(dist, bestDist, -1513301022, -256327795, 34047349)) {
                    bestDist = dist;
                    closest = tableVer;
                }
            }
            if (JniBridge.jo(detected, 2054030081, 1869741528, 1114382275) != null) {
                break;
            }
        }
        // Without an exact match, the nearest pair is accepted only when the JniBridge.jgt test of
        // bestDist against 3 fails. Otherwise detected stays null and a DetectionException is
        // thrown with code 0.
        if (JniBridge.jo(detected, 110159893, 638852227, 2012681612) == null
                && !JniBridge.jgt(bestDist, 3, 316480121, 1152312267, 16783528)) {
            detected = closest;
        }
        if (JniBridge.jo(detected, 689709072, 431897857, 1741814795) == null) {
            String msg = StringEncrypt.r(new int[]{39871, 8808, 59902, 48806, 32595, 12134, 53624, 39418, 21453, 13332, 62029, 47176, 3715, 19500, 40543, 49431, 2861, 17308, 50438, 359, 18467, 40952}, -237907691);
            StringEncrypt.r(new int[]{15356, 33284, 18844, 7891, 57145, 36623, 28958}, -1730602221);
            throw new DetectionException(Objects.requireNonNull(msg), 0);
        }

        // QrTables.getAlignmentPatternCount maps the side length to a version number. At or past a
        // ConstEncrypt.a threshold, the version is instead searched for among the version copies
        // and cross-checked; below it, QrTables.checkVersion is applied to the value derived from
        // the size.
        int sizeVersion = QrTables.getAlignmentPatternCount(sz);
        Integer versionNum = sizeVersion;
        if (JniBridge.jge(sizeVersion, ConstEncrypt.a(-1224937436, -510717639), 6609709, -1821305613, -999936316)) {
            int bestDistV = ConstEncrypt.a(875097690, 480571583);
            int v = ConstEncrypt.a(505285578, 1231940311);
            Integer fallbackV = null;
            while (true) {
                // The search starts v at a ConstEncrypt.a value and stops when the JniBridge.jge
                // test against an upper bound passes. Running out without an exact match sets
                // versionNum to null before the fallback check.
                if (JniBridge.jge(v, ConstEncrypt.a(-1534494353, -201680804), 1476342543, 1690865518, 1682201979)) {
                    versionNum = null;
                    break;
                }
                int formatV = QrTables.getVersionInfo(v);
                if (JniBridge.jeq(formatV, verAcc, -489137779, -231731698, 1201387161)
                        || JniBridge.jeq(formatV, verAcc2, 83812650, 1021092679, 1867621239)) {
                    versionNum = v;
                    break;
                }
                // This uses the same nearest-match scheme as the format search: the smaller
                // countSetBits result over both copies, with fallbackV updated whenever the
                // candidate beats bestDistV.
                int distV = Math.min(countSetBits(verAcc ^ formatV), countSetBits(formatV ^ verAcc2));
                if (!JniBridge.jge(distV, bestDistV, -146713921, -480927338, 1130828339)) {
                    fallbackV = v;
                    bestDistV = distV;
                }
                v++;
            }
            // The closest version is used only when the JniBridge.jgt test of bestDistV against 3
            // fails. Otherwise versionNum stays null and the next check throws DetectionException.
            if (JniBridge.jo(versionNum, -910933555, -723545443, 1243099722) == null
                    && !JniBridge.jgt(bestDistV, 3, -1378473228, -618343623, 562108631)) {
                versionNum = fallbackV;
            }
            if (JniBridge.jo(versionNum, 1758825440, 1559383470, 1666459476) == null) {
                String msg = StringEncrypt.r(new int[]{39871, 8808, 59902, 48806, 32595, 12134, 53624, 39418, 21469, 13342, 62029, 47190, 3723, 19511, 40465, 49479, 2876, 17289, 50438, 374, 18484, 40932, 56502}, -237907691);
                throw new DetectionException(msg);
            }
            int[] versionLookup = QrTables.sharedTable;
            // Even a matched version must give a symbol side equal to sz. A grid whose version
            // bits disagree with its size is rejected, with both values in the message.
            if (!JniBridge.jeq(QrTables.getSymbolSize(versionNum), sz, -950837963, 985780394, -1428067195)) {
                String msg = MessageBuilder.formatPair(QrTables.getSymbolSize(versionNum), sz, "Invalid version size: expected ", ", got ");
                throw new DetectionException(msg);
            }
        } else {
            QrTables.checkVersion(sizeVersion);
        }
        // Unboxing cannot meet null here: both paths that leave versionNum null throw first, and
        // the else branch sets it from sizeVersion.
        int version = versionNum;

        // detected is non-null at this point, because the null case threw above. Its first element
        // is the ApiContext and its second the mask index, read through Number so any boxed
        // integer works.
        ApiContext apiCtx = (ApiContext) detected.first;
        int mask = ((Number) detected.second).intValue();
        StringEncrypt.r(new int[]{53880, 27534, 40960}, -617992465);
        apiCtx.getClass();
        // One more JniBridge.x check sits between resolving the parameters and building the
        // template; a nonzero result returns null.
        int layoutCheck = JniBridge.x(-940828073);
        if (layoutCheck != 0) {
            if (layoutCheck != 1) {
                if (layoutCheck != 2) {
                    if (layoutCheck != 3) {
                        IntegrityTrap.trigger();
                        return null;
                    }
                    IntegrityResponse.abort();
                    return null;
                }
                IntegrityAlert.raise();
                return null;
            }
            IntegrityResponse.respond();
            return null;
        }
        int[] layoutLookup = QrTables.sharedTable;
        // In the template from QrTables.buildSymbol, a null cell marks a position whose symbol
        // cell is read as data. The loop below reads only those cells.
        BoolGrid template = QrTables.buildSymbol(version, apiCtx, mask, ConstEncrypt.a(-277141226, -1207384060));
        // bc.getTotal() fixes how many bytes the walk must produce, and the buffer is sized to it.
        // A walk yielding more bytes would throw ArrayIndexOutOfBoundsException; fewer is caught
        // by the pos check after the loop.
        BlockCapacity bc = QrTables.getBlockLayout(version, apiCtx);
        byte[] bytes = new byte[bc.getTotal()];
        int templateSize = template.height;
        int readCheck = JniBridge.x1(-264301148);
        if (readCheck != 0) {
            if (readCheck != 1) {
                if (readCheck != 2) {
                    if (readCheck != 3) {
                        IntegrityTrap.trigger();
                        return null;
                    }
                    IntegrityResponse.abort();
                    return null;
                }
                IntegrityAlert.raise();
                return null;
            }
            IntegrityResponse.respond();
            return null;
        }
        // The mask index picks a FoldFunction from QrTables.versionSpecs. Invoked with a cell's
        // coordinates, it yields the Boolean that is compared with the symbol value for that cell.
        FoldFunction fold = (FoldFunction) QrTables.versionSpecs.get(mask);

        // Zigzag over column pairs, reading the unmasked data modules
        int leftIdx = templateSize - 1;
        int rightIdx = leftIdx;
        int pos = 0;
        int outByte = 0;
        int bits = 0;
        // step starts at -1, so the first pair is walked from templateSize - 1 toward 0.
        int step = -1;
        while (leftIdx > 0) {
            // When leftIdx equals a ConstEncrypt.a value it jumps to 5, which skips that index so
            // that no pair includes it.
            if (JniBridge.jeq(leftIdx, ConstEncrypt.a(-1481189532, -255510920), -1243397666, 1360405716, -1283030000)) {
                leftIdx = 5;
            }
            while (true) {
                int k3 = 0;
                while (true) {
                    if (JniBridge.jge(k3, 2, -8335894, 622273620, -1914435420)) {
                        break;
                    }
                    // k3 of 0 and then 1 reads leftIdx before leftIdx - 1 at each position, which
                    // fixes the order in which bits enter outByte.
                    int colIdx = leftIdx - k3;
                    if (JniBridge.jo(template.get(colIdx, rightIdx), 1422638237, 866797540, 806492771) == null) {
                        int maskBit = ((Boolean) fold.invoke(colIdx, rightIdx)).booleanValue() ? 1 : 0;
                        bits = JniBridge.f(bits, 1);
                        // The bit is 1 when the symbol value (1 only for Boolean.TRUE) and maskBit
                        // fail the JniBridge.jeq test. outByte shifts left before the bit is ORed
                        // in, so the first bit of a group ends up highest: bits 1, 0, 1 give 1,
                        // then 2, then 5.
                        outByte = (!JniBridge.jeq(AppUtils.safeEquals(symbol.get(colIdx, rightIdx), Boolean.TRUE) ? 1 : 0, maskBit, -1533234801,
                                -78059754, 146257795) ? 1 : 0) | outByte << 1;
                        // Once bits reaches the ConstEncrypt.a group size, the byte is stored and
                        // both counters restart. A final partial group is dropped when the walk
                        // ends.
                        if (JniBridge.jeq(bits, ConstEncrypt.a(677759897, 2132159115), -193229808, 1716262667, -985368063)) {
                            bytes[pos] = (byte) outByte;
                            pos++;
                            outByte = 0;
                            bits = 0;
                        }
                    }
                    k3++;
                }
                // k5 is the next position. If it fails the bounds test against 0 and templateSize,
                // step flips and leftIdx moves two over without changing rightIdx; otherwise
                // rightIdx advances by step.
                int k5 = JniBridge.f(rightIdx, step);
                if (JniBridge.ji(!JniBridge.jgt(0, k5, 1484411741, 578380953, 762369758)
                        && !JniBridge.jge(k5, templateSize, 1931119452, -1632730890, -1161303376) ? 1 : 0, -1972685794, 720585394,
                        -135555146) == 0) {
                    step = -step;
                    leftIdx -= 2;
                    break;
                }
                rightIdx += step;
            }
        }
        // The walk must yield exactly bc.getTotal() bytes, and ConfigException reports both counts
        // when it does not.
        if (!JniBridge.jeq(pos, bc.getTotal(), 379284290, -954261526, -2030594638)) {
            String msg = MessageBuilder.formatPair(pos, bc.getTotal(), "decode: pos=", ", total=");
            throw new ConfigException(msg);
        }

        // TaskRunner, built for the resolved version and ApiContext, turns the bytes read from the
        // modules into the data bytes that are parsed below.
        TaskRunner dep = new TaskRunner(version, apiCtx);
        byte[] data = dep.decode(bytes);
        // ref is the shared cursor that readBits drains; its text is built below from data.
        TextCursor ref = new TextCursor();
        String separator = StringEncrypt.r(new int[0], -237907691);
        ByteFormatter formatter = new ByteFormatter(5);
        // Each bit of flags picks one join option: 1 the separator, 2 the prefix, 4 the postfix, 8
        // the limit, 0x10 the truncation marker, and 0x20 whether ByteFormatter is dropped in
        // favour of String.valueOf.
        int flags = ConstEncrypt.a(-1395277345, -72998693);
        if ((flags & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        String prefix;
        if ((flags & 2) != 0) {
            prefix = "";
        } else {
            prefix = null;
        }
        if ((flags & 4) == 0) {
            postfix = null;
        }
        int limit;
        if ((flags & 8) != 0) {
            limit = -1;
        } else {
            limit = 0;
        }
        String truncated;
        if ((flags & 0x10) != 0) {
            truncated = "...";
        } else {
            truncated = null;
        }
        if ((flags & 0x20) != 0) {
            formatter = null;
        }
        // These getClass() calls require separator, prefix, postfix and truncated to be non-null.
        // The flags must select the non-null branch of each, or a NullPointerException stops
        // decoding.
        separator.getClass();
        prefix.getClass();
        postfix.getClass();
        truncated.getClass();
        StringBuilder sbDebug = new StringBuilder();
        ((Appendable) sbDebug).append(prefix);
        int joined = 0;
        // joined counts the elements seen. The separator is added before each element after the
        // first, and only then does the limit test run, so a limit that stops the loop after the
        // first element leaves a trailing separator before truncated. A limit of -1 disables the
        // test; a limit of 0 stops at the first element, giving prefix, truncated and postfix
        // only.
        for (byte b : data) {
            if (++joined > 1) {
                ((Appendable) sbDebug).append(separator);
            }
            if (limit >= 0 && joined > limit) {
                break;
            }
            // With a formatter, each byte goes through ByteFormatter.invoke; without one, it is
            // written as a signed decimal by String.valueOf.
            if (formatter != null) {
                ((Appendable) sbDebug).append((CharSequence) formatter.invoke(Byte.valueOf(b)));
            } else {
                ((Appendable) sbDebug).append(String.valueOf(b));
            }
        }
        if (limit >= 0 && joined > limit) {
            ((Appendable) sbDebug).append(truncated);
        }
        ((Appendable) sbDebug).append(postfix);
        // The joined text becomes the cursor's contents. Every later field is cut from its front
        // by readBits, so parseBinary succeeds only if those characters are base-2 digits.
        ref.text = sbDebug.toString();
        StringBuilder result = new StringBuilder();
        // eci starts from a ConstEncrypt.a value and is replaced by each ECI segment. It carries
        // over between segments and selects the charset for every later byte-mode segment.
        int eci = ConstEncrypt.a(-2122088005, -688889669);

        // Mode indicator bits -> mode name
        BlockTable[] tables = new BlockTable[ConstEncrypt.a(-1800596562, -1008799054)];
        tables[0] = new BlockTable(StringEncrypt.r(new int[]{39878, 8758, 59832, 48887}, -237907691), StringEncrypt.r(new int[]{39810, 8803, 59898, 48810, 32598, 12129, 53629, 39342, 21444, 13321}, -237907691));
        tables[1] = new BlockTable(StringEncrypt.r(new int[]{39878, 8758, 59832, 48886}, -237907691), StringEncrypt.r(new int[]{39832, 8819, 59877, 48802, 32589, 12134, 53631}, -237907691));
        tables[2] = new BlockTable(StringEncrypt.r(new int[]{39878, 8758, 59833, 48887}, -237907691), StringEncrypt.r(new int[]{39831, 8810, 59896, 48815, 32606, 12129, 53609, 39351, 21454, 13321, 62038, 47174}, -237907691));
        tables[3] = new BlockTable(StringEncrypt.r(new int[]{39878, 8759, 59832, 48887}, -237907691), StringEncrypt.r(new int[]{39828, 8831, 59900, 48802}, -237907691));
        tables[4] = new BlockTable(StringEncrypt.r(new int[]{39878, 8759, 59833, 48886}, -237907691), StringEncrypt.r(new int[]{39827, 8805, 59873}, -237907691));
        tables[5] = new BlockTable(StringEncrypt.r(new int[]{39879, 8758, 59832, 48887}, -237907691), StringEncrypt.r(new int[]{39837, 8807, 59878, 48813, 32598}, -237907691));
        Map strMode = MapUtils.mapOf(tables);

        // Segments are parsed until the JniBridge.jlt test of the remaining length against 4
        // passes. Each pass reads a 4-character indicator, and an indicator missing from strMode
        // throws ConfigException carrying both the bits and the text decoded so far.
        while (!JniBridge.jlt(((String) ref.text).length(), 4, 502434850, -1597503990, -364287182)) {
            String modeBits = readBits(4, ref);
            String modeStr = (String) strMode.get(modeBits);
            if (JniBridge.jo(modeStr, 674486605, -567555705, -1586761264) == null) {
                String msg = "Unknown modeBits="
                        + modeBits
                        + " result=\"" + result + "\"";
                throw new ConfigException(msg);
            }
            // The mode named by entry 0 ends parsing at once, leaving any remaining text unread.
            if (JniBridge.ji(AppUtils.safeEquals(modeStr,
                    StringEncrypt.r(new int[]{39810, 8803, 59898, 48810, 32598, 12129, 53629, 39342, 21444, 13321},
                    -237907691)) ? 1 : 0, -690280666, 150131766, -1990585846) != 0) {
                break;
            }
            if (JniBridge.ji(AppUtils.safeEquals(modeStr, StringEncrypt.r(new int[]{39827, 8805, 59873}, -237907691)) ? 1 : 0,
                    1213758787, 1518536429, 1168677556) != 0) {
                // The first ECI field has a ConstEncrypt.a width. Its masked value decides whether
                // the number is complete, or which of two longer forms reads a further field and
                // merges it through JniBridge.m with part of the first value shifted left.
                eci = parseBinary(readBits(ConstEncrypt.a(1584904428, 151280126), ref));
                if (JniBridge.ji(ConstEncrypt.a(-1386677302, -97838512) & eci, -1439041343, -220383087, 261562698) == 0) {
                    continue;
                }
                if (JniBridge.jeq(ConstEncrypt.a(-779226224, -2030169526) & eci, ConstEncrypt.a(-392414839, -1074800621),
                        129824, -1534975098, -202360388)) {
                    eci = JniBridge.m((eci & ConstEncrypt.a(1795782336, 1014667237))
                            << ConstEncrypt.a(1891069994, 667193656),
                            parseBinary(readBits(ConstEncrypt.a(-10013438, -1475030000), ref)));
                    continue;
                }
                eci = JniBridge.m(JniBridge.l(eci, ConstEncrypt.a(-2081423659, -727965744))
                        << ConstEncrypt.a(685101825, 2141598219), parseBinary(readBits(ConstEncrypt.a(2046875073, 762524875), ref)));
                continue;
            }
            // hashCode picks a candidate and equals confirms it. A matching hash with a different
            // string leaves the knownMode block and reaches the unsupported-mode error.
            int hashCode = modeStr.hashCode();
            knownMode: {
                Mode mode;
                if (hashCode != -2000413939) {
                    if (hashCode != -1144011793) {
                        if (hashCode != 3039496 || JniBridge.ji(modeStr.equals(StringEncrypt.r(new int[]{39828, 8831, 59900,
                                48802}, -237907691)) ? 1 : 0, 1368100778, 805874527, 921748975) == 0) {
                            break knownMode;
                        }
                        mode = Mode.BYTE;
                    } else {
                        if (JniBridge.ji(modeStr.equals(StringEncrypt.r(new int[]{39831, 8810, 59896, 48815, 32606, 12129,
                                53609, 39351, 21454, 13321, 62038, 47174}, -237907691)) ? 1 : 0, -443357261, -168057845,
                                1192927906) == 0) {
                            break knownMode;
                        }
                        mode = Mode.ALPHANUMERIC;
                    }
                } else {
                    if (JniBridge.ji(modeStr.equals(StringEncrypt.r(new int[]{39832, 8819, 59877, 48802, 32589, 12134,
                            53631}, -237907691)) ? 1 : 0, 825736838, 115799899, 1621272775) == 0) {
                        break knownMode;
                    }
                    mode = Mode.NUMERIC;
                }
                int[] modeLookup = QrTables.sharedTable;
                StringEncrypt.r(new int[]{45478, 2139, 50140, 38022}, -884061556);
                mode.getClass();
                // The Mode ordinal picks a triple of character-count widths. Ordinal 4 gets widths
                // of 0, and an ordinal past 4 throws UnexpectedOrdinalException.
                int ordinal = mode.ordinal();
                // Character count indicator widths for this mode
                int[] lengthBits;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new UnexpectedOrdinalException();
                                }
                                lengthBits = new int[]{0, 0, 0};
                            } else {
                                lengthBits = new int[]{ConstEncrypt.a(-145819022, -1606608032),
                                        ConstEncrypt.a(966352001, 1860877713), ConstEncrypt.a(825725499, 1715761965)};
                            }
                        } else {
                            lengthBits = new int[]{ConstEncrypt.a(-1406137181, -79434319),
                                    ConstEncrypt.a(-1076917336, -390305118), ConstEncrypt.a(250730921, 1501706403)};
                        }
                    } else {
                        lengthBits = new int[]{ConstEncrypt.a(170215773, 1565960270), ConstEncrypt.a(-63780965, -1421793654),
                                ConstEncrypt.a(-635849599, -1922411114)};
                    }
                } else {
                    lengthBits = new int[]{ConstEncrypt.a(-1856242112, -970449072), ConstEncrypt.a(292915521, 1174825047),
                            ConstEncrypt.a(1863190098, 947775302)};
                }
                // The version picks one of the three widths through a floored quotient of version
                // plus an offset; that index must stay within 0 to 2 or the array access throws.
                // The parsed len then gives how many items the segment holds.
                int len = parseBinary(readBits(lengthBits[(int) Math.floor((ConstEncrypt.a(403465197, 1333756656) + version)
                        / ConstEncrypt.d(8511579443678633416L, -3663951434396156718L))], ref));
                int hashCode1 = modeStr.hashCode();
                if (hashCode1 != -2000413939) {
                    if (hashCode1 != -1144011793) {
                        if (hashCode1 != 3039496 || JniBridge.ji(modeStr.equals(StringEncrypt.r(new int[]{39828, 8831,
                                59900, 48802}, -237907691)) ? 1 : 0, 441904678, -25928788, -1286515568) == 0) {
                            continue;
                        }
                        // Byte mode reads len fields of a ConstEncrypt.a width. Each is parsed and
                        // narrowed to a byte, so values above 127 become negative Java bytes with
                        // the same bit pattern.
                        byte[] bytesBuf = new byte[len];
                        for (int iLoop2 = 0; !JniBridge.jge(iLoop2, len, -1039789883, 1803045572, -32654565); iLoop2++) {
                            bytesBuf[iLoop2] = (byte) parseBinary(readBits(ConstEncrypt.a(1920035992, 620924298), ref));
                        }
                        int charsetCheck = JniBridge.x1(-554769991);
                        if (charsetCheck != 0) {
                            if (charsetCheck != 1) {
                                if (charsetCheck != 2) {
                                    if (charsetCheck != 3) {
                                        IntegrityTrap.trigger();
                                        return null;
                                    }
                                    IntegrityResponse.abort();
                                    return null;
                                }
                                IntegrityAlert.raise();
                                return null;
                            }
                            IntegrityResponse.respond();
                            return null;
                        }
                        // The charset name comes from eciCharsets, keyed by the current eci boxed
                        // to Integer. A missing key throws ConfigException naming the ECI number.
                        String cs = (String) QrDecoder.eciCharsets.get(eci);
                        if (JniBridge.jo(cs, 304672484, -1393421717, -374792811) == null) {
                            String msg = MessageBuilder.format(eci, "Unsupported ECI: ");
                            throw new ConfigException(msg);
                        }
                        String decoded;
                        try {
                            // Charset.forName throws for an illegal or unsupported name. The catch
                            // wraps that failure, or any other, in ConfigException with the ECI
                            // number, the charset name and the cause's message. new String with a
                            // Charset replaces malformed input rather than throwing.
                            Charset finalCs = Charset.forName(cs);
                            StringEncrypt.r(new int[]{39824, 8809, 59898, 48777, 32606, 12130, 53625, 39410, 21381,
                                    13397, 61969, 47116}, -237907691);
                            finalCs.getClass();
                            decoded = new String(bytesBuf, finalCs);
                        } catch (Exception e) {
                            String msg = "Failed to decode with ECI " + eci
                                    + " (" + cs + "): " + e.getMessage();
                            throw new ConfigException(msg);
                        }
                        result.append(decoded);
                        continue;
                    }
                    if (JniBridge.ji(modeStr.equals(StringEncrypt.r(new int[]{39831, 8810, 59896, 48815, 32606, 12129,
                            53609, 39351, 21454, 13321, 62038, 47174}, -237907691)) ? 1 : 0, 1182449668, 1024826780,
                            740080770) == 0) {
                        continue;
                    }
                    // Alphanumeric mode reads one field per pass, consuming two from len. Division
                    // and JniBridge.k against ConstEncrypt.a values split each field into two
                    // indices, which QrTables.charsOf turns into characters.
                    for (; !JniBridge.jlt(len, 2, -641767421, 1499118376, -678022607); len -= 2) {
                        Integer[] pair = new Integer[2];
                        int bits2 = parseBinary(readBits(ConstEncrypt.a(-570746724, -1970734707), ref));
                        int[] pairLookup = QrTables.sharedTable;
                        pair[0] = bits2 / ConstEncrypt.a(698196429, 2129543418);
                        pair[1] = JniBridge.k(bits2, ConstEncrypt.a(1000165360, 1827581639));
                        result.append(ArrayUtils.joinToString(QrTables.charsOf(ArrayUtils.toList(pair)), StringEncrypt.r(new int[0], -237907691), null,
                                null, null, ConstEncrypt.a(939814417, 1870106421)));
                    }
                    // A len of 1 left over is read as one shorter field that gives a single
                    // character.
                    if (JniBridge.jeq(len, 1, 335378389, -196617540, -1328984973)) {
                        int[] singleLookup = QrTables.sharedTable;
                        result.append(ArrayUtils.joinToString(QrTables.charsOf(ErrorLogger.singletonList(Integer.valueOf(parseBinary(readBits(ConstEncrypt.a(70723566, 1397016306),
                                ref))))), StringEncrypt.r(new int[0], -237907691), null, null, null,
                                ConstEncrypt.a(2085992187, 723933151)));
                    }
                    continue;
                }
                if (JniBridge.ji(modeStr.equals(StringEncrypt.r(new int[]{39832, 8819, 59877, 48802, 32589, 12134, 53631},
                        -237907691)) ? 1 : 0, 1814463204, 508225883, 622824101) != 0) {
                    // Numeric mode reads three-digit groups, consuming three from len per pass. A
                    // group value failing the bound test throws ConfigException, and valid values
                    // are padded on the left to three characters, so 7 becomes two pad characters
                    // followed by 7.
                    for (; !JniBridge.jlt(len, 3, 1653458100, -1495122313, -1826874407); len -= 3) {
                        int bits2 = parseBinary(readBits(ConstEncrypt.a(1105490958, 379032862), ref));
                        if (!JniBridge.jlt(bits2, ConstEncrypt.a(-900302281, -1658480443), 1977514749, -361456037,
                                -925301316)) {
                            String msg = MessageBuilder.format(bits2, "numeric(3) = ");
                            throw new ConfigException(msg);
                        }
                        result.append(ClassMatcher.padStart(String.valueOf(bits2), 3, (char) ConstEncrypt.a(758052754, 2052921016)));
                    }
                    // A remainder of 2 reads a two-digit group padded to width 2, and a remainder
                    // of 1 reads 4 bits as one unpadded digit. Any other remainder ends the
                    // segment.
                    if (len != 1) {
                        if (len != 2) {
                            continue;
                        }
                        int bits2 = parseBinary(readBits(ConstEncrypt.a(1255337096, 497094037), ref));
                        if (!JniBridge.jlt(bits2, ConstEncrypt.a(-342998946, -1124228832), 989318031, 1998530869,
                                446366624)) {
                            String msg = MessageBuilder.format(bits2, "numeric(2) = ");
                            throw new ConfigException(msg);
                        }
                        result.append(ClassMatcher.padStart(String.valueOf(bits2), 2, (char) ConstEncrypt.a(1125921154, 342872232)));
                        continue;
                    }
                    // Four bits can hold up to 15, so the bound test against a ConstEncrypt.a
                    // value is the only check on this digit.
                    int value = parseBinary(readBits(4, ref));
                    if (!JniBridge.jlt(value, ConstEncrypt.a(1320012230, 433989846), -1658445892, -1081424528, 1977564118)) {
                        String msg = MessageBuilder.format(value, "numeric(1) = ");
                        throw new ConfigException(msg);
                    }
                    result.append(String.valueOf(value));
                }
                continue;
            }
            // This is reached when a name from strMode passes neither the hash nor the equals
            // checks for the three data modes, as with the name from entry 5.
            String msg = "Unsupported mode=".concat(modeStr);
            throw new ConfigException(msg);
        }

        // The joined text of all data segments is returned. Characters left after the terminating
        // mode, or too few to pass the indicator-length test, are ignored.
        String out = result.toString();
        StringEncrypt.r(new int[]{39810, 8809, 59867, 48819, 32589, 12134, 53618, 39357, 21379, 13397, 61969, 47115, 3787}, -237907691);
        return out;
    }
}
