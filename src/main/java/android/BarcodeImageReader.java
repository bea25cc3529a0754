/*
 * Reads a QR code from a raw pixel buffer and returns its decoded text. decodeBytes wraps the
 * bytes in a PixelBuffer, checks the size and data, and calls decodeWithSize once per entry of
 * thresholdOffsets until an attempt ends without throwing. decodeWithSize turns the pixels into
 * luminance values and stores per-block statistics packed into ints. It builds summed-area tables
 * over those blocks and paints dark pixels into a BoolGrid using adaptive per-block thresholds. It
 * then locates the finder patterns and, where the version has one, an alignment pattern, builds a
 * projective mapping from module grid to image, samples one point per module into a ds-by-ds
 * BoolGrid and hands that grid to QrDecoder.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Main class for reading QR codes from images.
 *
 * The recognition pipeline:
 * 1. Convert pixel data to grayscale
 * 2. Collect luminance statistics for each block of the image
 * 3. Calculate integral images for fast block sum calculation
 * 4. Binarize the image using an adaptive threshold
 * 5. Detect the finder and alignment patterns
 * 6. Sample the QR code matrix through a perspective transform
 * 7. Decode the matrix
 */
public abstract class BarcodeImageReader {

    /**
     * Threshold offsets tried in turn when binarizing the image.
     */
    public static final List thresholdOffsets = ArrayLists.asList(new Integer[]{0, ConstEncrypt.decodeInt(1467390505, -359224), 5});

    /**
     * Decodes a QR code from the pixel buffer, using the given threshold offset for binarization.
     */
    public static String decodeWithSize(PixelBuffer pixelBuffer, int thresholdOffset) {
        // Everything runs inside a catch of Throwable, so checked exceptions from helpers are
        // rethrown through sneakyThrow without a throws clause. Null is returned only for an
        // unknown pixel layout or a nonzero state code; size, pattern and version failures are
        // thrown.
        try {
            StringEncrypt.decode(new int[]{28038, 54386, 8182}, -1448836545);
            int width = pixelBuffer.width;
            int height = pixelBuffer.height;
            byte[] bytes = pixelBuffer.getBytes();

            // Determine format
            int bytesPerPixel = pixelBuffer.data.length / (width * height);
            // bytesPerPixel comes from integer division of the raw data length by width*height, so
            // a 640x480 buffer of 1,228,800 bytes gives 4. A length that is not a whole multiple
            // rounds down: 1,000,000 bytes for 640x480 gives 3 and is read as RGB. Only the values
            // 1, 3 and 4 are accepted.
            boolean isValidFormat = JniBridge.ji(!JniBridge.jeq(bytesPerPixel, 1, 2108131088, -2098554366, -1472267256)
                    && !JniBridge.jeq(bytesPerPixel, 3, -895713580, -230785158, 1876025524)
                    && !JniBridge.jeq(bytesPerPixel, 4, 132206030, -1278522828, -480647456) ? 0 : 1, 1026395421,
                    1182420349, 740565370) != 0;
            // Returning null here, rather than throwing, makes decodeBytes return that null at
            // once without trying the remaining threshold offsets.
            if (!isValidFormat) {
                ErrorLogger3.report(MessageBuilder.withValue(bytesPerPixel, "Unknown image format, bytes per pixel="));
                return null;
            }

            // Cache pixel values
            final int pixelCount = JniBridge.h(height, width);
            final int[] flatPixels;

            // flatPixels holds one luminance value per pixel in row-major order (index row*width +
            // column), and binarization later compares each pixel against its block threshold
            // through this array.
            if (JniBridge.jeq(bytesPerPixel, 1, 1556228099, 1284909749, 1193796524)) {
                // Grayscale
                flatPixels = new int[pixelCount];
                for (int i = 0; !JniBridge.jge(i, pixelCount, -1304183256, -1911484014, 1797344928); i++) {
                    // Java bytes are signed, so the AND with the decoded constant is what decides
                    // the value a byte contributes once it is widened to int.
                    int pixel = bytes[i] & ConstEncrypt.decodeInt(-1109881700, -357864071);
                    flatPixels[i] = pixel;
                }
            } else {
                // RGB or RGBA
                flatPixels = new int[pixelCount];
                for (int i = 0; !JniBridge.jge(i, pixelCount, -1652788360, 1419752133, -1634721625); i++) {
                    // offset = i * bytesPerPixel is the first byte of pixel i. Red is taken from
                    // that byte, and green and blue from the indices JniBridge.f derives from it.
                    int offset = i * bytesPerPixel;
                    int r = ConstEncrypt.decodeInt(-2042419143, -785331748) & bytes[offset];
                    byte green = bytes[JniBridge.f(offset, 1)];
                    int g = ConstEncrypt.decodeInt(-481709848, -1271246579) & green;
                    int b = bytes[JniBridge.f(offset, 2)] & ConstEncrypt.decodeInt(1630560297, 910393804);
                    // Green enters the sum twice, so r=100, g=200 and b=50 give 100 + 400 + 50 =
                    // 550 before JniBridge.j combines it with 4.
                    int pixel = JniBridge.j(g * 2 + r + b, 4);
                    flatPixels[i] = pixel;
                }
            }

            // Calculate the average color contrast
            double contrast = 0.0;
            // Color spread is measured only for multi-byte pixels. Grayscale input leaves contrast
            // at 0.0, and that value then decides every later contrast comparison.
            if (!JniBridge.jeq(bytesPerPixel, 1, 964738499, -726115438, -1169488053)) {
                int bpp = JniBridge.h(bytesPerPixel, ConstEncrypt.decodeInt(446616790, 1307391452));
                int colorContrastCount = 0;
                int colorContrast = 0;

                // The loop advances by bpp, which JniBridge.h derives from bytesPerPixel and a
                // decoded constant. The bound test uses JniBridge.f(i, 2) against bytes.length
                // before blue is read at i + 2.
                for (int i = 0; !JniBridge.jge(JniBridge.f(i, 2), bytes.length, 1773923451, 626656775, 462556006); i += bpp) {
                    int r = bytes[i] & ConstEncrypt.decodeInt(1207898713, 277672892);
                    int g = bytes[JniBridge.f(i, 1)] & ConstEncrypt.decodeInt(1462551120, 6235061);
                    int b = bytes[i + 2] & ConstEncrypt.decodeInt(1844574799, 981605290);

                    // maxCol ends as the largest of the three channels: r wins only if it beats
                    // both g and b, otherwise the larger of g and b is taken.
                    int maxCol;
                    if (!JniBridge.jle(r, g, 999604626, 238950161, 1658402713)) {
                        if (!JniBridge.jle(r, b, -703635698, -744217815, 1389927741)) {
                            maxCol = r;
                        } else {
                            maxCol = b;
                        }
                    } else if (!JniBridge.jle(g, b, 1771510899, -735308032, -355931543)) {
                        maxCol = g;
                    } else {
                        maxCol = b;
                    }

                    // minCol is the smallest channel, so r=200, g=120, b=40 give maxCol 200,
                    // minCol 40, and a diff of 160 is added to colorContrast.
                    int minCol = r;
                    if (!JniBridge.jge(r, g, -1578234709, -1489435149, 1369761858)) {
                        if (JniBridge.jge(r, b, 572700759, -1666726192, -369713251)) {
                            minCol = b;
                        }
                    } else if (!JniBridge.jge(g, b, 1588950102, 1162280338, 1283483870)) {
                        minCol = g;
                    } else {
                        minCol = b;
                    }

                    int diff = maxCol - minCol;
                    colorContrast = colorContrast + diff;
                    colorContrastCount = colorContrastCount + 1;
                }

                // With no samples colorContrastCount stays 0 and the division is skipped.
                // Otherwise contrast is the mean spread, e.g. spreads of 160 and 40 over two
                // samples give 100.0.
                if (JniBridge.ji(colorContrastCount, 1469829692, -625663266, -631434760) != 0) {
                    contrast = (double) colorContrast / colorContrastCount;
                }
            }

            // The image must be at least five blocks wide and high
            int blockSize = ConstEncrypt.decodeInt(1508940219, 243497129);
            // Requiring five blocks each way also keeps the later clamp of neighborhood centers
            // non-empty, since scanRadius 2 needs a window five blocks wide and high.
            int minBlockSize = blockSize * 5;
            if (JniBridge.jlt(width, minBlockSize, 1617121859, 1049708958, 159513287)
                    || !JniBridge.jge(height, minBlockSize, -844980649, 390624926, -1919350317)) {
                String message = MessageBuilder.withSize(width, height, "Image too small: ", "x");
                StringEncrypt.decode(new int[]{21864, 60560, 9992, 28743, 45485, 57755, 8074}, -1157468276);
                // The DetectionException reaches decodeBytes, which records it and tries the next
                // offset. Every offset fails the same way, so this exception is the one finally
                // thrown.
                throw new DetectionException(message, 0);
            }

            // Count blocks
            final int blksX = (int) Math.ceil((double) width / blockSize);
            // Ceiling division counts a partial block at the right or bottom edge as a whole
            // block, so blockCount can exceed the number of complete blocks in the image.
            final int blksY = (int) Math.ceil((double) height / blockSize);

            // Block start positions are clamped to maxY and maxX, so the last row and column of
            // blocks are read from those clamped starts rather than from y*blockSize or
            // x*blockSize.
            final int maxY = JniBridge.g(height, blockSize);
            final int maxX = JniBridge.g(width, blockSize);

            // Calculate lowest, highest and average pixel luminance for each block
            final int blockCount = JniBridge.h(blksX, blksY);
            // blocks is indexed y*blksX + x and holds one packed word per block. Neighbor
            // blending, the integral image and the threshold pass all read the words back from
            // here.
            int[] blocks = new int[blockCount];
            int flatBlockCount = 0;
            int edgeCount = 0;

            for (int y = 0; !JniBridge.jge(y, blksY, 2083028322, 1241693784, 1633231392); y++) {
                int p0 = FrameUtils.clamp(y * blockSize, 0, maxY);
                for (int x = 0; !JniBridge.jge(x, blksX, -1748069920, 1130054461, -2082065465); x++) {
                    int p1 = FrameUtils.clamp(x * blockSize, 0, maxX);
                    // lowest starts from a decoded constant and highest from 0, so the first pixel
                    // that compares lower or higher replaces them.
                    int lowest = ConstEncrypt.decodeInt(-1225555051, -511679888);
                    int sum = 0;
                    int highest = 0;
                    // Each block is read as blockSize rows of blockSize pixels, starting at row p0
                    // and column p1; p2 + xx indexes flatPixels in row-major order.
                    for (int yy = 0; !JniBridge.jge(yy, blockSize, 1974050514, 1625890773, 1110663197); yy++) {
                        int p2 = JniBridge.h(JniBridge.f(p0, yy), width) + p1;
                        for (int xx = 0; !JniBridge.jge(xx, blockSize, 626557977, 1781801101, 404702606); xx++) {
                            int p3 = flatPixels[JniBridge.f(p2, xx)];
                            sum = sum + p3;
                            if (!JniBridge.jge(p3, lowest, 1035404418, -839792028, -1489686532)) {
                                lowest = p3;
                            }
                            if (!JniBridge.jle(p3, highest, -1659814187, -414018809, 758140104)) {
                                highest = p3;
                            }
                        }
                    }
                    // contr is the block's luminance range. average is derived from the pixel sum
                    // through JniBridge.s and a decoded constant.
                    final int contr = highest - lowest;
                    int average = JniBridge.s(sum, ConstEncrypt.decodeInt(1818604094, 991318818));
                    // If contrast is low blur out the block
                    if (!JniBridge.jgt(contr, ConstEncrypt.decodeInt(1487424582, 266054980), -719656049, -1091310488,
                            1016784637)) {
                        // For a low-range block the average is first reset from lowest. Blocks in
                        // the first row or column keep that value, because they lack the up and
                        // left neighbors read below.
                        average = JniBridge.j(lowest, 2);
                        // Use the weighted average of the neighboring blocks if it is above the darkest pixel
                        if (y > 0 && x > 0) {
                            // Row-major order guarantees that the up, left and up-left blocks are
                            // already packed. Their stored fields are masked out, with the left
                            // block counted twice, giving four shares that pt / 4 turns back into
                            // one weighted value.
                            int pt = JniBridge.f(JniBridge.f(blocks[JniBridge.f(JniBridge.h(y - 1, blksX), x)]
                                            & ConstEncrypt.decodeInt(510974181, 1225210112),
                                    JniBridge.l(blocks[JniBridge.f(y * blksX, JniBridge.g(x, 1))],
                                            ConstEncrypt.decodeInt(860090828, 1680871465)) * 2),
                                    blocks[JniBridge.f(JniBridge.g(y, 1) * blksX, JniBridge.g(x, 1))]
                                            & ConstEncrypt.decodeInt(1311821255, 423832610));
                            if (!JniBridge.jge(JniBridge.h(lowest, 4), pt, -1722122185, 1942428712, -1108443899)) {
                                average = pt / 4;
                            }
                        }
                    }
                    // Pack the average, lowest and highest luminance into one value
                    int p5 = JniBridge.h(blksX, y) + x;
                    // average is masked before packing so it cannot overlap the fields holding
                    // lowest and highest. The binarization loop unpacks with matching masks and
                    // shifts, so changing the layout on one side means changing the other.
                    int averageBits = ConstEncrypt.decodeInt(-743518747, -2065880064) & average;
                    blocks[p5] = JniBridge.m(JniBridge.p(lowest, ConstEncrypt.decodeInt(1354080379, 130433385)) | averageBits,
                            highest << ConstEncrypt.decodeInt(-815102707, -1743166457));
                    // edgeCount counts blocks whose range exceeds one decoded bound while their
                    // average stays below another. flatBlockCount counts blocks whose range does
                    // not exceed a third bound.
                    if (!JniBridge.jle(contr, ConstEncrypt.decodeInt(-81254563, -1403271569), 300383701, 1579006367, 411641168)
                            && !JniBridge.jge(average, ConstEncrypt.decodeInt(-512275989, -1241208815), -1340673252,
                            -1740755126, 2136685900)) {
                        ++edgeCount;
                    }
                    if (!JniBridge.jgt(contr, ConstEncrypt.decodeInt(1068522493, 1757657837), 1986311160, 1422416964,
                            1977552550)) {
                        ++flatBlockCount;
                    }
                }
            }
            final double blockTotal = blockCount;
            // Both ratios are fractions of all blocks: 30 flat and 5 edge blocks out of 100 give
            // 0.3 and 0.05. The division is in double because blockTotal is a double.
            final double flatBlockFactor = flatBlockCount / blockTotal;
            final double edgeFactor = edgeCount / blockTotal;
            // Lowers the block thresholds when the image looks negative
            final int negativeOffset;
            // negativeOffset is -1 only when both ratios and the color contrast fall inside their
            // decoded windows. It is later added to the threshold of every block that reaches the
            // adaptive branch.
            if (flatBlockFactor > ConstEncrypt.decodeDouble(-6241632398699769027L, 7893101522454850493L)
                    && flatBlockFactor < ConstEncrypt.decodeDouble(8343786725582749468L, -5249164628790682855L)
                    && edgeFactor < ConstEncrypt.decodeDouble(1493864360297930037L, -3448054563591853996L)
                    && contrast > ConstEncrypt.decodeDouble(2732329289541269660L, -7005880290934302330L)
                    && contrast < ConstEncrypt.decodeDouble(6951915633629472801L, -2646118137752467141L)) {
                negativeOffset = -1;
            } else {
                negativeOffset = 0;
            }

            // darken only decides whether squaredImage is allocated. When it is false,
            // squaredImage stays null and the high-pass step below is skipped.
            boolean darken = flatBlockFactor < ConstEncrypt.decodeDouble(6668433883719802140L, -7466425306278043695L)
                    || contrast > ConstEncrypt.decodeDouble(-7958887090090018577L, 3079170912005528053L);

            // Calculate integral image
            final int stride = JniBridge.f(blksX, 1);
            // integralImage has blksY + 1 rows of stride entries. squaredImage, when present, uses
            // the same layout and indices.
            final int integralSize = (blksY + 1) * stride;
            int[] integralImage = new int[integralSize];
            float[] squaredImage;
            // The squared sums are only needed when darkening
            if (JniBridge.ji(darken ? 1 : 0, -668599258, -961931445, 1241254519) != 0) {
                squaredImage = new float[integralSize];
            } else {
                squaredImage = null;
            }
            for (int y = 0; !JniBridge.jge(y, blksY, 1435217315, -570605488, -553317143); y++) {
                int y0 = JniBridge.h(y, blksX);
                int p0 = JniBridge.f(y, 1) * stride;
                int p1 = y * stride;
                int sumSquared = 0;
                int sum = 0;
                for (int x = 0; !JniBridge.jge(x, blksX, 488940507, -390665822, -1562268829); x++) {
                    // n is the field that JniBridge.l extracts from the packed word with a decoded
                    // constant. sum and sumSquared restart for each block row, so each row adds
                    // its own running total.
                    int n = JniBridge.l(blocks[y0 + x], ConstEncrypt.decodeInt(976704580, 1833219489));
                    sum = sum + n;
                    if (JniBridge.jo(squaredImage, -868987017, -1295216868, 696983921) != null) {
                        sumSquared = JniBridge.f(sumSquared, JniBridge.h(n, n));
                    }
                    // Each entry is the entry one row up plus the running row sum, so it holds the
                    // total of all n above and to the left. Any rectangle of blocks can then be
                    // summed from four lookups.
                    integralImage[JniBridge.f(p0, x) + 1] = integralImage[JniBridge.f(p1 + x, 1)] + sum;
                    if (JniBridge.jo(squaredImage, 353122742, 364683678, 1472428338) != null) {
                        // The squared table is kept in float, so large totals keep fewer exact
                        // low-order digits than the int table.
                        squaredImage[JniBridge.f(p0 + x, 1)] = squaredImage[p1 + x + 1] + sumSquared;
                    }
                }
            }

            // Neighborhood of (2 * scanRadius + 1)^2 blocks
            int scanRadius = 2;
            // area is the divisor that turns a window sum into avg. Changing scanRadius changes
            // both the window and this value, and the five-block minimum above would need to
            // follow.
            int area = JniBridge.f(JniBridge.h(scanRadius, 2), 1) * 5;

            // Binarize image
            BoolGrid binaryImage = new BoolGrid(width, height);
            // binaryImage starts unset; only pixels judged dark are set to TRUE, and module
            // sampling later reads exactly TRUE as dark.
            for (int y = 0; !JniBridge.jge(y, blksY, 656835571, -537280881, -1347625882); y++) {
                int yy = FrameUtils.clamp(y * blockSize, 0, maxY);
                // yb, and xxb below, are clamped so the whole window around the center stays
                // inside the block grid. Blocks near an edge therefore share the window of the
                // nearest interior block.
                int yb = FrameUtils.clamp(y, scanRadius, blksY - 1 - scanRadius);
                int yb1 = JniBridge.f(yb, scanRadius);
                int yb0 = JniBridge.h(yb - scanRadius, stride);
                int yb2 = JniBridge.h(yb1 + 1, stride);
                for (int x = 0; !JniBridge.jge(x, blksX, -1636600971, -820822541, 101953436); x++) {
                    int xb = JniBridge.h(x, blockSize);
                    int xx = FrameUtils.clamp(xb, 0, maxX);
                    int xxb = FrameUtils.clamp(x, scanRadius, JniBridge.g(blksX - scanRadius, 1));
                    int xxb2 = JniBridge.g(xxb, scanRadius);
                    int xxbRight = xxb + scanRadius;
                    int xxbEnd = xxb + 3;
                    // avg is the four-corner difference of integralImage over window rows yb0 to
                    // yb2 and columns xxb2 to xxbEnd, combined with area by JniBridge.j.
                    int avg = JniBridge.j(JniBridge.g(integralImage[yb2 + xxbEnd],
                            integralImage[JniBridge.f(yb0, JniBridge.f(xxbRight, 1))])
                            - integralImage[yb2 + xxb2] + integralImage[JniBridge.f(yb0, xxb2)], area);
                    // value is the packed word from the statistics pass. maxVal, minVal and
                    // maxValInt take its three fields back out with the decoded masks and shifts.
                    int value = blocks[blksX * y + x];
                    int maxVal = ConstEncrypt.decodeInt(-1384171468, -99821103) & value;
                    int minVal = JniBridge.l(JniBridge.s(value, ConstEncrypt.decodeInt(-484410068, -1269588930)),
                            ConstEncrypt.decodeInt(-1283420643, -453808136));
                    int maxValInt = JniBridge.l(value >>> ConstEncrypt.decodeInt(-1868467331, -942501257),
                            ConstEncrypt.decodeInt(-1768614608, -1041828651));
                    int diff = maxValInt - minVal;
                    // If avg is below minVal nothing in the block is painted, so the block stays
                    // light. If avg is also not below maxValInt, the whole block is painted dark
                    // without looking at its pixels.
                    if (!JniBridge.jlt(avg, minVal, 1636076639, 1692506039, 1377237746)) {
                        if (!JniBridge.jlt(avg, maxValInt, 1586074608, 1241637948, 1140561622)) {
                            for (int i = 0; !JniBridge.jge(i, blockSize, 1039311856, -1094815913, -734057027); i++) {
                                for (int j = 0; !JniBridge.jge(j, blockSize, 1288618752, -1986678119, -1842835325); j++) {
                                    // Paint block
                                    binaryImage.set(xx + j, yy + i, Boolean.TRUE);
                                }
                            }
                        } else {
                            // p is clamped into 0..1, so it adds at most one level to the
                            // threshold.
                            int p = JniBridge.q(JniBridge.g(maxVal, avg), 4);
                            if (p < 0) {
                                p = 0;
                            }
                            if (!JniBridge.jle(p, 1, 1020306985, 1557159276, 930290271)) {
                                p = 1;
                            }
                            int avgLumaDifference;
                            // avgLumaDifference is computed only when the block range exceeds a
                            // decoded bound and avg lies inside a decoded window. lumaOffset stays
                            // 0.0 unless contrast passes its own bound. The result is capped at 1,
                            // with no lower bound applied.
                            if (!JniBridge.jle(diff, ConstEncrypt.decodeInt(-877851161, -1663111941), -1745902391,
                                    1929020544, -1301888685) && !JniBridge.jle(avg,
                                    ConstEncrypt.decodeInt(1613501773, 929035367), 1660659013, 1328698452, 2059014155)
                                    && !JniBridge.jge(avg, ConstEncrypt.decodeInt(-1007354197, -1803083943), 1937818092,
                                    -2020407650, -1553979800)) {
                                double lumaOffset = contrast > ConstEncrypt.decodeDouble(-4988560520144314601L, 138522377883581965L)
                                        ? contrast - ConstEncrypt.decodeInt(630841769, 1927938235) : 0.0;
                                int lumaDistance = JniBridge.g(ConstEncrypt.decodeInt(-1510081018, -225566820),
                                        Math.abs(JniBridge.g(avg, ConstEncrypt.decodeInt(1250441191, 503043709))));
                                avgLumaDifference = (int) (lumaOffset
                                        * JniBridge.g(diff, ConstEncrypt.decodeInt(1914912513, 626056733)) * lumaDistance
                                        / ConstEncrypt.decodeDouble(530281264678743414L, -4822780029709890452L));
                                if (!JniBridge.jle(avgLumaDifference, 1, 2019341335, 1499140206, 1987331427)) {
                                    avgLumaDifference = 1;
                                }
                            } else {
                                avgLumaDifference = 0;
                            }

                            // High pass filter based on the variance of the neighborhood
                            int highPass = 0;
                            // The high-pass term needs squaredImage, so it applies only when
                            // darken was true and diff lies inside a decoded range. Otherwise
                            // highPass stays 0.
                            if (JniBridge.jo(squaredImage, 328599929, -1361717687, -365937110) != null
                                    && !JniBridge.jlt(diff, ConstEncrypt.decodeInt(-2000956786, -540527726), -740881496,
                                    1420933711, -803909379)
                                    && !JniBridge.jgt(diff, ConstEncrypt.decodeInt(1713787097, 827699523), 1683791773,
                                    1472259104, 1693424295)) {
                                // c takes the window's mean of squared block values and subtracts
                                // a term built from avg. It is floored at 0, so it grows with how
                                // spread the neighborhood is.
                                float c = (squaredImage[JniBridge.f(yb2, JniBridge.f(xxbRight, 1))] - squaredImage[yb0 + xxbEnd]
                                        - squaredImage[JniBridge.f(yb2, xxb2)] + squaredImage[yb0 + xxb2]) / area
                                        - JniBridge.h(avg, avg);
                                if (c < 0.0F) {
                                    c = 0.0F;
                                }
                                float avgDistance = avg - minVal;
                                float weighted = (c - ConstEncrypt.decodeFloat(-1723267186, -1921063276)) * avgDistance;
                                float scale = ConstEncrypt.decodeFloat(557287666, 840198632) + c;
                                // highPass grows with c and with avg's distance above minVal,
                                // scaled by decoded float constants, before being clamped.
                                highPass = (int) (weighted / (ConstEncrypt.decodeFloat(135116106, 510547024) * scale));
                                // A negative result is set to 0 and an oversized one to 4, so
                                // highPass ends in 0..4.
                                if (highPass < 0) {
                                    highPass = 0;
                                }
                                if (!JniBridge.jle(highPass, 4, -1476909664, -1593835546, 1349794652)) {
                                    highPass = 4;
                                }
                            }

                            // blockThreshold combines avg with p (0..1), avgLumaDifference (at
                            // most 1) and highPass (0..4). The two conditional raises and
                            // negativeOffset then adjust it.
                            int blockThreshold = JniBridge.f(JniBridge.f(avg, p) + avgLumaDifference, highPass);

                            // Raise the threshold for dark blocks with moderate contrast
                            if (contrast > ConstEncrypt.decodeDouble(-569576558682685957L, 4842854895418072289L)
                                    && !JniBridge.jlt(diff, ConstEncrypt.decodeInt(470506797, 1266203711), 1730770720,
                                    -1962281984, -1152163270)
                                    && !JniBridge.jgt(diff, ConstEncrypt.decodeInt(-1663086910, -877875272), 1557974360,
                                    1071979611, 877277209)
                                    && !JniBridge.jle(avg, JniBridge.f(minVal, ConstEncrypt.decodeInt(-1157612517, -327951095)),
                                    1021737060, 472687998, 2008628224)
                                    && !JniBridge.jge(avg, ConstEncrypt.decodeInt(-26002673, -1459561771), -1057961599,
                                    1110448011, -709673200)) {
                                blockThreshold = blockThreshold + 1;
                            }

                            // Raise the threshold for blocks in mostly flat images
                            if (flatBlockFactor > ConstEncrypt.decodeDouble(239035589361279087L, -4053863190070217546L)
                                    && flatBlockFactor < ConstEncrypt.decodeDouble(2208300689825846960L, -2717989286120793041L)
                                    && !JniBridge.jlt(diff, ConstEncrypt.decodeInt(-1130595714, -336618654), 1113455814,
                                    -524164862, -168821538)
                                    && !JniBridge.jgt(diff, ConstEncrypt.decodeInt(-1200408517, -285157067), -1882300396,
                                    -1574506809, 2057007049)
                                    && !JniBridge.jge(avg, ConstEncrypt.decodeInt(1144318022, 323422616), 963581996,
                                    1735692710, 157837456)) {
                                blockThreshold = blockThreshold + 1;
                            }
                            // Lower the threshold if the image is negative
                            blockThreshold = blockThreshold + negativeOffset;
                            // The cutoff is kept between the block's stored bounds: raised to
                            // blockThreshold when that is not below minVal, then capped at
                            // maxValInt. With minVal 60 and maxValInt 150, a threshold of 72 stays
                            // 72, 40 leaves 60, and 170 becomes 150.
                            if (JniBridge.jge(blockThreshold, minVal, -794172476, 433784083, -1644099635)) {
                                minVal = blockThreshold;
                            }
                            if (!JniBridge.jle(minVal, maxValInt, -1254751936, -1894551954, 1834389044)) {
                                minVal = maxValInt;
                            }

                            // thresholdOffset from decodeBytes shifts every adaptive block's
                            // cutoff alike: with offset 5 and a cutoff of 72, pixels are compared
                            // against 77.
                            int min = minVal + thresholdOffset;
                            for (int i = 0; !JniBridge.jge(i, blockSize, -888789128, 87394207, -1723842051); i++) {
                                int row = yy + i;
                                int p0 = row * width + xx;
                                for (int j = 0; !JniBridge.jge(j, blockSize, -1444739438, -1513013386, 1531042046); j++) {
                                    // A pixel is painted dark when JniBridge.jgt does not report
                                    // it above min; brighter pixels are left unset.
                                    if (!JniBridge.jgt(flatPixels[p0 + j], min, 1654177325, 1972963188, 1081235523)) {
                                        // Paint block
                                        binaryImage.set(xx + j, row, Boolean.TRUE);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // JniBridge.x1 yields a state code and only 0 lets decoding continue. States 1, 2, 3
            // and any other value each run their own handler and return null, which decodeBytes
            // passes back without trying more offsets.
            int state = JniBridge.x1(1863041062);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            FallbackGuard.trigger();
                            return null;
                        }
                        StateGuard.onStateThree();
                        return null;
                    }
                    SecondaryGuard.trigger();
                    return null;
                }
                StateGuard.onStateOne();
                return null;
            }

            // Locate the three finder patterns
            StringEncrypt.decode(new int[]{28045}, -1448836545);
            // If the retry on the inverted image succeeds, the image stays inverted for the module
            // sampling below. If the retry fails, the inversion is undone and the first error, not
            // the retry's, is thrown.
            FinderTriple finderPattern;
            try {
                finderPattern = FrameUtils.findFinderPatterns(binaryImage);
            } catch (Exception error) {
                // Try to invert the image and see if finder patterns can be found
                try {
                    binaryImage.invert();
                    finderPattern = FrameUtils.findFinderPatterns(binaryImage);
                } catch (Exception retryError) {
                    binaryImage.invert();
                    throw error;
                }
            }
            // FinderTriple's first entry is used as the bottom corner, the second as top left and
            // the third as top right. All later geometry relies on this mapping.
            AlignmentResult bottomAlignment = finderPattern.first;
            AlignmentResult topLeftAlignment = finderPattern.second;
            AlignmentResult topRightAlignment = finderPattern.third;

            // We calculate the average module size and estimated version
            double topLeftX = topLeftAlignment.x;
            double topLeftY = topLeftAlignment.y;
            double topRightY = topRightAlignment.y;
            double topRightX = topRightAlignment.x;
            double topLeftMaxX = FrameUtils.estimateModuleSize(binaryImage, topLeftAlignment.toPoint(),
                    topRightAlignment.toPoint());
            double bottomY = bottomAlignment.y;
            double bottomX = bottomAlignment.x;
            double topLeftMaxY = FrameUtils.estimateModuleSize(binaryImage, topLeftAlignment.toPoint(),
                    bottomAlignment.toPoint());
            // moduleSize averages the estimates along the top edge and the left edge, e.g. 3.0 and
            // 3.4 give 3.2. Anything below 1.0 is rejected with a ConfigException.
            double moduleSize = (topLeftMaxY + topLeftMaxX) / 2.0;

            if (moduleSize < 1.0) {
                throw new ConfigException("Invalid moduleSize = " + moduleSize);
            }

            // Finder-center distance divided by module size gives a module count: 64 pixels at
            // module size 3.2 gives 20.0, which is then rounded with a decoded addend.
            double topDimension = AppUtils2.distance(topLeftAlignment.toPoint(), topRightAlignment.toPoint()) / moduleSize;
            int topDimensionRounded = (int) (ConstEncrypt.decodeDouble(-4904994975545016066L, 9152659093710938596L)
                    + topDimension);
            double sideDimension = AppUtils2.distance(topLeftAlignment.toPoint(), bottomAlignment.toPoint()) / moduleSize;
            // ds combines the rounded top and side counts with 2 and a decoded constant through
            // JniBridge calls.
            int ds = JniBridge.f(JniBridge.j(JniBridge.f(topDimensionRounded,
                    (int) (ConstEncrypt.decodeDouble(960377906499190437L, -3910600694256132161L) + sideDimension)), 2),
                    ConstEncrypt.decodeInt(1671156197, 887632120));

            // Correct the estimate to a valid dimension (4k + 1)
            int sizeRemainder = JniBridge.k(ds, 4);
            // sizeRemainder comes from JniBridge.k(ds, 4). A value of 0 moves ds through
            // JniBridge.f by 1, and 2 and 3 move it through JniBridge.g by 1 and 2. A value of 1
            // leaves ds unchanged.
            if (sizeRemainder == 0) {
                ds = JniBridge.f(ds, 1);
            } else if (sizeRemainder == 2) {
                ds = JniBridge.g(ds, 1);
            } else if (sizeRemainder == 3) {
                ds = JniBridge.g(ds, 2);
            }

            // checkVersion runs before any alignment lookup, so a dimension with no matching
            // version stops here and its exception reaches decodeBytes.
            int version = VersionInfo.versionForDimension(ds);
            VersionInfo.checkVersion(version);
            AlignmentResult otherPatternAlignment;

            // Search for the alignment pattern if the version has one
            search:
            {
                // The nested JniBridge.ji test is built only from whether
                // alignmentCenters(version) is empty. When the search is skipped, control falls
                // through to the null assignment.
                if (JniBridge.ji(JniBridge.ji(JniBridge.ji(VersionInfo.alignmentCenters(version).length, 576741834,
                        -526309053, -1783453293) == 0 ? 1 : 0, -1607014567, -884004338, 1007299661) == 0 ? 1 : 0,
                        1401841801, -205604682, -146591451) != 0) {
                    // Attempt to estimate the alignment pattern's location
                    double estimatedY = topRightY - topLeftY + bottomY;
                    // estimatedY and the x sum form the fourth corner of the parallelogram spanned
                    // by the three finder centers. The start point lies on the line from top left
                    // to that corner, at the fraction given by multiplicationFactor, which depends
                    // on the version's dimension.
                    double multiplicationFactor = 1.0 - ConstEncrypt.decodeDouble(1363153086008147491L, -6202627120262422727L)
                            / (VersionInfo.dimensionForVersion(version) - ConstEncrypt.decodeInt(-75637113, -1408352358));
                    double estimatedAlignmentX = (int) ((topRightX - topLeftX + bottomX - topLeftX) * multiplicationFactor
                            + topLeftX);
                    // This state check works the same as the one after binarization: only 0
                    // continues, and every other code ends the attempt with null.
                    int secondState = JniBridge.x2(-1355983236);
                    if (secondState != 0) {
                        if (secondState != 1) {
                            if (secondState != 2) {
                                if (secondState != 3) {
                                    FallbackGuard.trigger();
                                    return null;
                                }
                                StateGuard.onStateThree();
                                return null;
                            }
                            SecondaryGuard.trigger();
                            return null;
                        }
                        StateGuard.onStateOne();
                        return null;
                    }
                    // Both coordinates are truncated to int before the AlignmentResult is built,
                    // so the search starts from whole-pixel positions.
                    otherPatternAlignment = new AlignmentResult(estimatedAlignmentX,
                            (int) ((estimatedY - topLeftY) * multiplicationFactor + topLeftY), moduleSize, 1);

                    // Try to find the pattern with growing search radii
                    Iterator iterator = ArrayLists.asList(new Integer[]{4, ConstEncrypt.decodeInt(-1690841569, -867946739),
                            ConstEncrypt.decodeInt(-1193065649, -275733947)}).iterator();
                    // The first radius that yields a pattern wins, and break search skips the null
                    // assignment. An exception at one radius is swallowed and the next radius is
                    // tried.
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -546835938, -1104359232, 909689796) != 0) {
                        int radius = ((Number) iterator.next()).intValue();
                        try {
                            otherPatternAlignment = FrameUtils.findAlignmentPattern(binaryImage, otherPatternAlignment,
                                    radius);
                            break search;
                        } catch (Exception ignored) {
                            // Ignore errors
                        }
                    }
                }
                // Reached when the version has no alignment centers or when every radius failed;
                // later code treats null as "use the guessed corner".
                otherPatternAlignment = null;
            }

            // Map the image coordinates onto the module grid
            DoublePoint topLeftTarget = new DoublePoint(
                    ConstEncrypt.decodeDouble(-1859797762970926656L, 6716441771074560218L),
                    ConstEncrypt.decodeDouble(-9015540381739274695L, 4172424763883278115L));
            // ds doubles as the far edge of the target grid. Target points are placed by
            // subtracting decoded offsets from it, so they follow the symbol size.
            double destinationPointMax = ds;
            DoublePoint topRightTarget = new DoublePoint(
                    destinationPointMax - ConstEncrypt.decodeDouble(1444750733143560150L, -5833856009659863348L),
                    ConstEncrypt.decodeDouble(1304572543396541336L, -6260014280942087550L));
            DoublePoint bottomTarget = new DoublePoint(
                    ConstEncrypt.decodeDouble(5442363284509043447L, -1116299590577304595L),
                    destinationPointMax - ConstEncrypt.decodeDouble(2905285317992096224L, -7830468479720341254L));

            // Create estimated alignment pattern points
            DoublePoint estimatedAlignment;
            DoublePoint alignment;
            // A found pattern supplies its measured center. Otherwise the unscaled parallelogram
            // corner is used: top left (10,10), top right (90,12) and bottom (12,88) give (92,90).
            // Each case pairs with its own decoded grid target.
            if (JniBridge.jo(otherPatternAlignment, -721569930, 1274258110, -931269422) != null) {
                // An alignment pattern was found
                estimatedAlignment = otherPatternAlignment.toPoint();
                alignment = new DoublePoint(
                        destinationPointMax - ConstEncrypt.decodeDouble(2943806746605591667L, -7797504060057125527L),
                        destinationPointMax - ConstEncrypt.decodeDouble(6989740547385817708L, -2732638222497571978L));
            } else {
                // Guess the alignment point's position
                estimatedAlignment = new DoublePoint(topRightX - topLeftX + bottomX, topRightY - topLeftY + bottomY);
                alignment = new DoublePoint(
                        destinationPointMax - ConstEncrypt.decodeDouble(-7026697014153475281L, 2700219921029556789L),
                        destinationPointMax - ConstEncrypt.decodeDouble(7931237005275074711L, -3092748132079275635L));
            }
            // sourcePoints and destinationPoints must keep the same order, because the mapping
            // pairs points by position.
            List sourcePoints = ArrayLists.asList(new DoublePoint[]{topLeftAlignment.toPoint(),
                    topRightAlignment.toPoint(), estimatedAlignment, bottomAlignment.toPoint()});
            List destinationPoints = ArrayLists.asList(new DoublePoint[]{topLeftTarget, topRightTarget, alignment,
                    bottomTarget});
            StringEncrypt.decode(new int[]{2919}, 860508534);
            StringEncrypt.decode(new int[]{2915, 45703, 30996, 11865}, 860508534);
            StringEncrypt.decode(new int[]{2929, 45722}, 860508534);

            // Adjugate of the destination matrix
            final double[][] d = CoordUtils.toMatrix(destinationPoints);
            // For an invertible d, d times kd equals det(d) times the identity, so kd acts as an
            // inverse of d without the division by the determinant.
            final double[][] kd = new double[3][];
            kd[0] = new double[]{d[1][1] * d[2][2] - d[2][1] * d[1][2], d[2][1] * d[0][2] - d[0][1] * d[2][2],
                    d[0][1] * d[1][2] - d[1][1] * d[0][2]};
            kd[1] = new double[]{d[2][0] * d[1][2] - d[1][0] * d[2][2], d[2][2] * d[0][0] - d[2][0] * d[0][2],
                    d[0][2] * d[1][0] - d[1][2] * d[0][0]};
            kd[2] = new double[]{d[1][0] * d[2][1] - d[2][0] * d[1][1], d[2][0] * d[0][1] - d[2][1] * d[0][0],
                    d[0][0] * d[1][1] - d[1][0] * d[0][1]};

            // Multiply the source matrix by the adjugate
            final double[][] s = CoordUtils.toMatrix(sourcePoints);
            // result is s times kd, each entry summed from per-term products. It maps grid
            // coordinates to image coordinates, and any common scale it carries cancels when x and
            // y are divided by w.
            final double[][] result = new double[3][];
            for (int i = 0; !JniBridge.jge(i, 3, 1633157979, 1388495405, 1692999788); i++) {
                double[] resultRow = new double[3];
                for (int j = 0; !JniBridge.jge(j, 3, -1262325043, -181659346, 379423481); j++) {
                    double[] s2 = s[i];
                    ArrayList<Double> products = new ArrayList<>(s2.length);
                    for (int k = 0; !JniBridge.jge(k, s2.length, -768243105, 7223837, -2060955304); k++) {
                        products.add(Double.valueOf(s2[k] * kd[k][j]));
                    }
                    int size = products.size();
                    double sum = 0.0;
                    for (int k = 0; k < size; k++) {
                        sum = products.get(k).doubleValue() + sum;
                    }
                    resultRow[j] = sum;
                }
                result[i] = resultRow;
            }

            // Fill in qr matrix information
            final BoolGrid matrixFlip = new BoolGrid(ds, ds);
            // matrixFlip starts unset and only modules whose sampled pixel is TRUE are set;
            // pointCount gives room for one x,y pair per module of a row.
            final int pointCount = ds * 2;
            // list is refilled for each row: indices i and i + 1 hold the image position of module
            // column i / 2.
            double[] list = new double[pointCount];
            for (int y = 0; !JniBridge.jge(y, ds, -1977905882, 1084454637, -1647633711); y++) {
                // Transform the module centers of this row into image coordinates
                StepRange yList = GeneralUtils.step(GeneralUtils.range(0, pointCount - 1), 2);
                // The stepped range visits even indices 0, 2, ..., so i / 2 is the module column.
                // The direction checks make the loop do nothing for an empty range.
                int yFirst = yList.first;
                int yLast = yList.last;
                int yStep = yList.step;
                if (yStep > 0 && JniBridge.jle(yFirst, yLast, -831078379, 1688359892, -39357733)
                        || yStep < 0 && !JniBridge.jgt(yLast, yFirst, 2073989224, 261760605, 595023663)) {
                    int i = yFirst;
                    while (true) {
                        // t is the module column and sy the row, each offset by a decoded
                        // constant; w is the projective denominator shared by x and y.
                        double t = ConstEncrypt.decodeDouble(-2171007054189808528L, 2681395960593372522L) + (double) (i / 2);
                        double sy = ConstEncrypt.decodeDouble(-1905669030964219995L, 2406197504490720959L) + y;
                        double[] m2 = result[2];
                        double w = m2[1] * sy + m2[0] * t + m2[2];
                        // Calculate x, y coordinates
                        double[] m0 = result[0];
                        // Coordinates are truncated to whole pixels before being stored in the
                        // double array.
                        list[i] = (int) ((m0[1] * sy + m0[0] * t + m0[2]) / w);
                        double[] m1 = result[1];
                        list[i + 1] = (int) ((m1[1] * sy + m1[0] * t + m1[2]) / w);
                        if (JniBridge.jeq(i, yLast, 1877675706, -765372978, -352732562)) {
                            break;
                        }
                        i += yStep;
                    }
                }
                // Sample the binary image at the transformed points
                StepRange xList = GeneralUtils.step(GeneralUtils.range(0, JniBridge.h(2, ds) - 1), 2);
                // This pass walks the same even indices as the mapping pass above, so each pair
                // written there is read back exactly once.
                int xFirst = xList.first;
                int xLast = xList.last;
                int xStep = xList.step;
                if (xStep > 0 && JniBridge.jle(xFirst, xLast, 764274870, -995360239, -1101919299)
                        || xStep < 0 && !JniBridge.jgt(xLast, xFirst, 1278778682, 1502007132, 1120777084)) {
                    int i = xFirst;
                    while (true) {
                        // Sample positions are clamped into the image, so a mapping that lands
                        // outside reads the nearest border pixel instead of failing.
                        Boolean pixel = binaryImage.get((int) Math.max(0.0, Math.min(list[i], binaryImage.width - 1)),
                                (int) Math.max(0.0, Math.min(list[i + 1], binaryImage.height - 1)));
                        Boolean dark = Boolean.TRUE;
                        // Only an exact TRUE counts as dark; a null or FALSE pixel leaves the
                        // module unset.
                        if (JniBridge.ji(Equality.areEqual(pixel, dark) ? 1 : 0, -2045552147, -1794017175, 1148305566) != 0) {
                            matrixFlip.set(i / 2, y, dark);
                        }
                        if (JniBridge.jeq(i, xLast, 20347824, -1101687301, -401600687)) {
                            break;
                        }
                        i = JniBridge.f(i, xStep);
                    }
                }
            }

            // Order must be top left, top right, other, bottom
            if (JniBridge.jo(otherPatternAlignment, 185043422, 1962971542, 695531858) != null) {
                ArrayLists.asList(new AlignmentResult[]{topLeftAlignment, topRightAlignment, otherPatternAlignment,
                        bottomAlignment});
            } else {
                AlignmentResult[] decodedFinderPattern = new AlignmentResult[4];
                decodedFinderPattern[0] = topLeftAlignment;
                decodedFinderPattern[1] = topRightAlignment;
                decodedFinderPattern[2] = new AlignmentResult(estimatedAlignment.x, estimatedAlignment.y(), moduleSize, 1);
                decodedFinderPattern[3] = bottomAlignment;
                ArrayLists.asList(decodedFinderPattern);
            }

            // A normal return here, even a null one, ends the offset loop in decodeBytes.
            return QrDecoder.decode(matrixFlip);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a QR code from raw pixel bytes, trying each threshold offset in turn.
     */
    public static String decodeBytes(int width, byte[] bytes, int height) {
        try {
            StringEncrypt.decode(new int[]{27347, 54054, 6333, 20455}, 1226286711);
            // PixelBuffer takes width, bytes and height in that order, matching this method's
            // parameters.
            PixelBuffer pixelBuffer = new PixelBuffer(width, bytes, height);
            StringEncrypt.decode(new int[]{27358, 54058, 6312, 20449, 36379}, 1226286711);

            int bufferWidth = pixelBuffer.width;
            // A non-positive width or height is reported and answered with null before any
            // decoding attempt.
            if (JniBridge.ji(bufferWidth > 0 ? 1 : 0, -418890358, -159398460, 1174673748) == 0) {
                ErrorLogger3.report(MessageBuilder.withValue(bufferWidth, "Invalid image width: "));
                return null;
            }
            int bufferHeight = pixelBuffer.height;
            if (JniBridge.ji(bufferHeight > 0 ? 1 : 0, -706829806, -274328341, 1829459939) == 0) {
                ErrorLogger3.report(MessageBuilder.withValue(bufferHeight, "Invalid image height: "));
                return null;
            }
            // The nested JniBridge.ji test is built from whether getBytes() has length zero; in
            // that case a report is logged and null is returned.
            if (JniBridge.ji(JniBridge.ji(JniBridge.ji(pixelBuffer.getBytes().length, 1850242828, -1180099170,
                    -2137879672) == 0 ? 1 : 0, 772209176, -179098240, -1943652734) == 0 ? 1 : 0, -970389233, 700869983,
                    -1197701814) == 0) {
                ErrorLogger3.report(StringEncrypt.decode(new int[]{27390, 54058, 6312, 20449, 36379, 56942, 8249, 26874,
                        41630, 50523, 862, 18701, 65488, 48441, 28507, 12363, 64125, 45789, 13386}, 1226286711));
                return null;
            }
            // Try every threshold offset until one decodes
            Exception lastException = null;

            // Offsets are tried in list order. An attempt that throws is remembered and the next
            // offset is tried, while any return, including null, ends the loop.
            Iterator iterator = thresholdOffsets.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1142088559, -186799379, -407066472) != 0) {
                int thresholdOffset = ((Number) iterator.next()).intValue();
                try {
                    return decodeWithSize(pixelBuffer, thresholdOffset);
                } catch (Exception e) {
                    lastException = e;
                }
            }
            // lastException is null only when the list yielded no offsets, and then a
            // ConfigException is thrown. Otherwise the last attempt's exception is rethrown, and
            // earlier ones are dropped.
            throw JniBridge.jo(lastException, -2125382594, -1000249061, 306426943) == null
                    ? new ConfigException(StringEncrypt.decode(new int[]{27377, 54054, 6304, 20458, 36379, 56874, 8317,
                    26863, 41605, 50458, 794, 18689, 65472, 48502, 28506, 12355, 64045, 45816, 13409, 61539, 47475, 28344,
                    11773, 64479}, 1226286711)) : lastException;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged. With T
        // inferred as RuntimeException at the call sites, checked exceptions escape without a
        // throws clause, and the throw in front of each call satisfies the compiler's return
        // analysis.
        throw (T) thrown;
    }
}
