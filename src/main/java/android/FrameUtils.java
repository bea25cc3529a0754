/*
 * Collects unrelated static helpers: grid scanning that finds three five-run marks and a three-run
 * mark in a BoolGrid by counting TRUE and non-TRUE cell runs against fixed ratio tables, a line
 * walk that measures distances between marks, video frame grabbing and JPEG saving, file copy,
 * read and download, preference and clipboard access, and small Kotlin function and
 * coroutine-context helpers. findFinderPatterns drives searchFinderPatterns, which uses
 * matchesFinderPattern, computeSizeOffset and scanRunLengths to confirm candidates into an
 * AlignmentResult list before choosing and ordering a triple. Many comparisons go through
 * JniBridge checks, and several methods first run a JniBridge guard whose non-zero result calls a
 * handler and returns null or 0.0 instead of a result. The pattern arrays are shared read-only
 * tables, while sharedPrefs is overwritten by every call to openPrefsEditor or getPrefs.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.RandomAccess;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.text.Charsets;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import org.json.JSONObject;

public abstract class FrameUtils {
    /**
     * Expected colour per run index of the five-run mark, where true means the grid reports
     * Boolean.TRUE for the cell; every five-run walker compares each cell with the entry for its
     * current state, so runs 0, 2 and 4 are TRUE cells and runs 1 and 3 are not.
     */
    public static final boolean[] finderPattern = {true, false, true, false, true};
    /**
     * Relative width of each of the five runs; matchesPattern multiplies each entry by the
     * per-module estimate, so run 2 is expected three times as wide as each of the other four, and
     * scanRunLengths uses the same entries to cap outer runs.
     */
    public static final int[] finderRatios = {1, 1, 3, 1, 1};
    /**
     * Three-run colour table read by findAlignmentPattern as expected[]: the middle run must be
     * TRUE cells and both flanking runs must be non-TRUE cells.
     */
    public static final boolean[] centerPattern = {false, true, false};
    /**
     * Equal weights for the three runs of the smaller mark, read by matchesRatios and by the
     * per-run cap in the vertical cross-check of findAlignmentPattern.
     */
    public static final int[] alignRatios = {1, 1, 1};
    public static final Sentinel placeholder = new Sentinel();
    /**
     * Gates logCurrentThread; nothing in this class sets it, so that method does nothing unless
     * other code switches it on.
     */
    public static boolean debugEnabled = false;
    public static int[] bufferA;
    public static int[] bufferB;
    public static int[] bufferC;
    public static int[] bufferD;
    public static int[] bufferE;
    /**
     * Handle from the most recent openPrefsEditor or getPrefs call; each call replaces it with the
     * file named by its prefName, so readers see whichever name was opened last.
     */
    public static SharedPreferences sharedPrefs;

    /**
     * Picks one of five label strings by running four nested JniBridge.jgt checks of resolution,
     * each against the average helper applied to two constants; failing the outermost check
     * returns the last label, and each passed level moves one label further in. The same five
     * label strings are returned by sizeLabelFromCode and, in part, by sizeLabelForRatio.
     */
    public static String sizeLabel(int resolution) {
        if (JniBridge.jgt(resolution, average(ConstEncrypt.a(1361605661, 106665191), ConstEncrypt.a(344693764, 1140359118)), 939285934, 726472512, 1271049204)) {
            if (JniBridge.jgt(resolution, average(ConstEncrypt.a(1941800380, 617506422), ConstEncrypt.a(1608588068, 143851014)), 860770533, 2109882722, 436203677)) {
                if (JniBridge.jgt(resolution, average(ConstEncrypt.a(-633628712, -1924631814), ConstEncrypt.a(-756559557, -2053884543)), 193420841, 571658090, 2129031257)) {
                    // The innermost check chooses between the two labels that sizeLabelForRatio
                    // also returns on its elongated-shape path.
                    return JniBridge.jgt(resolution, average(ConstEncrypt.a(-251697505, -1483963867), ConstEncrypt.a(1715592160, 825373322)), -389416706, -811090785, 1880991099) ? StringEncrypt.r(new int[]{32330, 51141}, -1800743652) : StringEncrypt.r(new int[]{32332, 51141}, -1800743652);
                }
                return StringEncrypt.r(new int[]{32335, 51134, 3128, 23423, 39655}, -1800743652);
            }
            return StringEncrypt.r(new int[]{32329, 51132, 3120, 23327}, -1800743652);
        }
        return StringEncrypt.r(new int[]{32330, 51126, 3120, 23327}, -1800743652);
    }

    /**
     * Labels a width and height pair by the shorter side in the normal case, so orientation never
     * matters: 1080 by 1920 and 1920 by 1080 both reach sizeLabel(1080) unless the elongated-shape
     * path below applies. Both sides at or below zero give null.
     */
    public static String sizeLabelForRatio(int width, int height) {
        if (width <= 0 && height <= 0) {
            return null;
        }
        int larger = Math.max(width, height);
        int smaller = Math.min(width, height);
        // Reached with smaller at or below zero only when larger is positive, because both
        // non-positive returned earlier; for example (0, 720) yields sizeLabel(720).
        if (smaller <= 0) {
            return sizeLabel(larger);
        }
        // The elongated path needs the long-to-short ratio, computed in double so 3000 over 1000
        // gives 3.0 rather than integer 3, to reach a constant, plus a failed JniBridge.jlt check
        // of larger against another constant.
        if ((double) larger / smaller >= ConstEncrypt.d(6638915304970850914L, -7433613194228438302L)
                && !JniBridge.jlt(larger, ConstEncrypt.a(-1711059978, -848253940), 1722051182, 1679992499, 1442131399)) {
            // integrity check: any non-zero result bails out
            int guard = JniBridge.x(1891954206);
            // A non-zero guard value picks a handler by its value, 1, 2, 3 or anything else, and
            // the method then returns null without producing a label.
            if (guard != 0) {
                if (guard != 1) {
                    if (guard != 2) {
                        if (guard != 3) {
                            FallbackHandler2.fail();
                            return null;
                        }
                        ThrowUtils.abort();
                        return null;
                    }
                    FallbackHandler.fallback();
                    return null;
                }
                ThrowUtils.crash();
                return null;
            }
            // On this path the label comes from larger alone, and only three of the five labels
            // are reachable, so a very elongated shape is labelled by its long side rather than
            // its short one.
            if (!JniBridge.jgt(larger, average(ConstEncrypt.a(-1245154815, -491023205), ConstEncrypt.a(1704704560, 854085930)), 948955246, 1901057187, 515104215)) {
                return StringEncrypt.r(new int[]{32335, 51134, 3128, 23423, 39655}, -1800743652);
            }
            if (!JniBridge.jgt(larger, average(ConstEncrypt.a(-2074999801, -752750819), ConstEncrypt.a(62514419, 1422527209)), 1162385487, 593003390, 828635691)) {
                return StringEncrypt.r(new int[]{32332, 51141}, -1800743652);
            }
            return StringEncrypt.r(new int[]{32330, 51141}, -1800743652);
        }
        return sizeLabel(smaller);
    }

    /**
     * Runs four JniBridge.jge checks of modeCode against constants in turn; the first failing
     * check picks its label and passing all four yields the last. The labels are the same five
     * strings sizeLabel returns, in the order sizeLabel steps through them from its outermost
     * check inward.
     */
    public static String sizeLabelFromCode(int modeCode) {
        return !JniBridge.jge(modeCode, ConstEncrypt.a(-2026250671, -800667877), 548593054, 2099744881, 182889717) ? StringEncrypt.r(new int[]{32330, 51126, 3120, 23327}, -1800743652)
                : !JniBridge.jge(modeCode, ConstEncrypt.a(-356676931, -1108752409), 1390622100, 565548921, 606422007) ? StringEncrypt.r(new int[]{32329, 51132, 3120, 23327}, -1800743652)
                : !JniBridge.jge(modeCode, ConstEncrypt.a(2086861852, 727936486), -2119390052, 1478506875, -1895860995) ? StringEncrypt.r(new int[]{32335, 51134, 3128, 23423, 39655}, -1800743652)
                : !JniBridge.jge(modeCode, ConstEncrypt.a(-713611010, -2098139676), -726312727, 1121560006, -1054925771) ? StringEncrypt.r(new int[]{32332, 51141}, -1800743652)
                : StringEncrypt.r(new int[]{32330, 51141}, -1800743652);
    }

    /**
     * Cross-checks a candidate centre along one axis: from startPoint it walks against
     * incrementDirection filling runLengths[2], [1], [0], then along incrementDirection from the
     * next point filling [2], [3], [4], each run counting cells whose colour matches finderPattern
     * at that index. Run 2 is filled from both sides without counting any cell twice, since the
     * forward walk begins one step past startPoint. It returns null on an empty run, an over-long
     * outer run, a total too far from expectedTotal or a failed ratio test; otherwise it returns
     * an offset that the caller adds to the start coordinate.
     */
    public static Double scanRunLengths(BoolGrid scanner, DoublePoint startPoint, int expectedMin, int expectedTotal, DoublePoint incrementDirection) {
        int[] runLengths = new int[5];
        DoublePoint current = startPoint;
        // state starts at 2 and is decremented after each run, so the backward walk leaves the
        // centre run, crosses run 1 and then run 0.
        int state = 2;
        // walk backwards from the start through states 2, 1, 0
        while (!JniBridge.jge(-1, state, -1139908636, -2022643480, 1812813334)) {
            // Negating incrementDirection turns the same direction vector into the backward step,
            // so one caller-supplied vector serves both halves of the walk.
            double deltaX = -incrementDirection.x;
            double deltaY = -incrementDirection.getY();
            // The run ends at the first cell outside the grid or the first cell whose colour
            // differs from finderPattern[state]; that differing cell is not consumed and becomes
            // the first cell tested for the next run.
            while (JniBridge.ji((scanner.inBounds(current) ? 1 : 0), 709955876, 1057759970, 1110364892) != 0 && JniBridge.jeq((AppUtils.safeEquals(scanner.getAt(current), Boolean.TRUE) ? 1 : 0), (finderPattern[state] ? 1 : 0), 662952269, 872759113, 1156908830)) {
                runLengths[state] = JniBridge.f(runLengths[state], 1);
                StringEncrypt.r(new int[]{11848, 38819, 23601, 2931, 51868}, 1711747230);
                current = new DoublePoint(current.x + deltaX, current.y + deltaY);
            }
            // An empty run rejects the candidate. For every run except 2, and only when
            // expectedMin is positive, a JniBridge.jle check of the run against
            // finderRatios[state] times expectedMin also decides rejection, so expectedMin of zero
            // or less switches the size cap off and the centre run is never capped.
            if (JniBridge.ji(runLengths[state], 307752116, 1572449287, 412983721) == 0 || (!JniBridge.jeq(state, 2, 462153863, 672250810, 1693037095) && expectedMin > 0 && !JniBridge.jle(runLengths[state], finderRatios[state] * expectedMin, 1549197908, -1215738234, -1129558584))) {
                return null;
            }
            state--;
        }
        // then forwards from the next point through states 2, 3, 4
        DoublePoint probe = startPoint.plus(incrementDirection);
        // state2 starts at 1 and grows with every forward cell, so when the walk ends it holds the
        // distance from startPoint to the first cell after run 4; computeSizeOffset subtracts runs
        // from it to land inside run 2. state3 is the run index of the forward walk.
        int state2 = 1;
        int state3 = 2;
        while (true) {
            // Reaching the JniBridge.jge check against 5 means all five runs were measured in both
            // directions and the candidate can be judged as a whole.
            if (JniBridge.jge(state3, 5, 1689129980, -447036254, -695781820)) {
                int total = ArrayJoiner.sum(runLengths);
                // The total is judged against expectedTotal by passing 5 and the absolute
                // difference to JniBridge.h and checking the result against twice expectedTotal;
                // failing this ends the method with null before the ratio test runs.
                if (!JniBridge.jlt(JniBridge.h(5, Math.abs(total - expectedTotal)), expectedTotal * 2, -1598053741, 1244640837, -1109133876)) {
                    break;
                }
                // moduleCount is the per-module width estimate, the total divided by a constant,
                // and becomes the totalModules argument of matchesPattern.
                double moduleCount = total / ConstEncrypt.d(8465979613672620130L, -3573605858517180040L);
                // integrity check: any non-zero result bails out
                int guard = JniBridge.x2(830632636);
                // Non-zero guard values select one of four handlers, by value 1, 2, 3 or any
                // other, and scanRunLengths then reports no match by returning null.
                if (guard != 0) {
                    if (guard != 1) {
                        if (guard != 2) {
                            if (guard != 3) {
                                FallbackHandler2.fail();
                                return null;
                            }
                            ThrowUtils.abort();
                            return null;
                        }
                        FallbackHandler.fallback();
                        return null;
                    }
                    ThrowUtils.crash();
                    return null;
                }
                // The deviation factor handed to matchesPattern is either a constant or 0.0,
                // chosen by a JniBridge.ji call, and matchesPattern divides totalModules by it to
                // set the allowed error per run.
                if (JniBridge.ji((matchesPattern(runLengths, moduleCount,
                        JniBridge.ji(4, 305379848, -1280402625, -152125395) != 0
                        ? ConstEncrypt.d(6531823501295479730L, -2185229730294265176L) : 0.0) ? 1 : 0), -370355552, -1793800631, 730592755) != 0) {
                    // Success returns the offset of run 2's centre relative to startPoint; the
                    // caller adds it to the start coordinate along the same axis.
                    return computeSizeOffset(state2, runLengths);
                }
                break;
            }
            // Each forward cell also increments state2, which is what makes state2 a distance from
            // startPoint rather than a run length.
            while (JniBridge.ji((scanner.inBounds(probe) ? 1 : 0), -1175361569, 1370242987, -1087456914) != 0 && JniBridge.jeq((AppUtils.safeEquals(scanner.getAt(probe), Boolean.TRUE) ? 1 : 0), (finderPattern[state3] ? 1 : 0), 1529520729, -1347495661, -1544054192)) {
                runLengths[state3] = runLengths[state3] + 1;
                state2++;
                probe = probe.plus(incrementDirection);
            }
            // Same rejection rule as the backward walk: an empty run, or with a positive
            // expectedMin a run outside its cap as decided by JniBridge.jle, ends the scan with
            // null; run 2 is exempt from the cap.
            if (JniBridge.ji(runLengths[state3], -897572021, -991061771, 1495161508) == 0 || (!JniBridge.jeq(state3, 2, 1735486045, 1348852852, 1617385267) && expectedMin > 0 && !JniBridge.jle(runLengths[state3], JniBridge.h(finderRatios[state3], expectedMin), 13194860, 1690007926, 855756288))) {
                break;
            }
            state3++;
        }
        return null;
    }

    /**
     * Converts a cell position just past a run sequence into the centre of run 2: starting from
     * endPosition it subtracts runLengths[index] while index counts down from 4 until the
     * JniBridge.jge check stops the loop, then subtracts runLengths[2] divided by a constant so
     * the result lands inside run 2 rather than at its edge. For instance with endPosition 40 and
     * runs 4 and 3 of 3 cells each, removing them gives 34, and the last term steps back into run
     * 2. A non-zero guard makes it return 0.0.
     */
    public static double computeSizeOffset(int endPosition, int[] runLengths) {
        // integrity check: any non-zero result bails out
        int guard = JniBridge.x1(-66868725);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return 0.0d;
                    }
                    ThrowUtils.abort();
                    return 0.0d;
                }
                FallbackHandler.fallback();
                return 0.0d;
            }
            ThrowUtils.crash();
            return 0.0d;
        }
        double result = endPosition;
        int index = 4;
        while (!JniBridge.jge(2, index, -593953475, -1562518253, 691454260)) {
            result -= runLengths[index];
            index--;
        }
        // Dividing only run 2 places the result inside the centre run; the earlier subtractions
        // already removed everything between the run and endPosition.
        return result - (runLengths[2] / ConstEncrypt.d(-7916775553153990187L, 2965837409867096271L));
    }

    /**
     * Ratio test for the five-run mark: run i must lie strictly within finderRatios[i] times scale
     * of finderRatios[i] times totalModules, where scale is totalModules divided by
     * deviationFactor. For example totalModules 4 and deviationFactor 2 give scale 2, so the
     * centre run (ratio 3, expected 12) passes for 7 to 17 cells and each outer run (expected 4)
     * for 3 to 5. Each index of actual is used to read finderRatios, so actual cannot hold more
     * entries than that table.
     */
    public static boolean matchesPattern(int[] actual, double totalModules, double deviationFactor) {
        double scale = totalModules / deviationFactor;
        int i = 0;
        while (!JniBridge.jge(i, actual.length, 1279095946, -299913435, -179225931)) {
            // The first run outside its allowed band rejects the whole set; later runs are not
            // examined.
            if (Math.abs((finderRatios[i] * totalModules) - actual[i]) >= finderRatios[i] * scale) {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Tries searchFinderPatterns up to three times with different module bounds: the first two
     * passes use confirmation threshold 2 and the last uses 1. A MessageException from one pass
     * starts the next, and one from the final pass reaches the caller.
     */
    public static FinderTriple findFinderPatterns(BoolGrid scanner) throws MessageException {
        StringEncrypt.r(new int[]{28045}, -1448836545);
        try {
            return searchFinderPatterns(scanner, ConstEncrypt.d(-117130768134971396L, 4996442325136195302L), ConstEncrypt.d(-2378898688581418077L, 1873519666070860862L), 2);
        } catch (MessageException e) {
            try {
                return searchFinderPatterns(scanner, ConstEncrypt.d(8153326068520589873L, -3878904257140098261L), ConstEncrypt.d(1357886159859357915L, -3014845791708251711L), 2);
            } catch (MessageException finderError) {
                return searchFinderPatterns(scanner, ConstEncrypt.d(3880965570655179195L, -8152986048924766047L), ConstEncrypt.d(3711288245445825441L, -8608605383120751941L), 1);
            }
        }
    }

    /**
     * Scans rows left to right with a five-state run counter. When run 4 closes and the runs pass
     * matchesFinderPattern, it estimates the column centre, cross-checks along the column and then
     * the row with scanRunLengths and along the diagonal, and stores the refined centre in
     * resultList, merging it into a nearby entry if one exists. After the scan it needs three
     * entries, sorts them with RunComparator, scores every triple by how close its squared sides
     * come to a right isosceles shape, and returns the best triple ordered so the corner mark is
     * the middle constructor argument. A non-zero guard returns null before any scanning.
     */
    public static FinderTriple searchFinderPatterns(BoolGrid scanner, double moduleMin, double moduleMax, int scanStep) throws MessageException {
        int height = scanner.height;
        // integrity check: any non-zero result bails out
        int guard = JniBridge.x2(41760335);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.fallback();
                return null;
            }
            ThrowUtils.crash();
            return null;
        }
        ArrayList<AlignmentResult> resultList = new ArrayList<>();
        int width = scanner.width;
        // maxRun is the row step: JniBridge.j of height times 3 and a constant, held at or above 3
        // by clampLower. It also supplies the first row, maxRun minus 1, and drops to 2 as soon as
        // any candidate has been confirmed.
        int maxRun = clampLower(JniBridge.j(height * 3, ConstEncrypt.a(1529110698, 207061044)), 3);
        // done ends the row loop; it is set only when the triangle test on confirmed entries
        // passes after a row jump.
        int done = 0;
        // hasSkipped becomes 1 once two entries pass the count test; from then on every new
        // confirmation runs the triangle test instead of the jump estimate.
        int hasSkipped = 0;
        for (int runState = maxRun - 1; !JniBridge.jge(runState, height, -886130363, 1110505236, -563237045)
                && JniBridge.ji(done, -1192962063, 896016039, -620812212) == 0; runState += maxRun) {
            int[] runLengths = new int[5];
            // Leading cells matching finderPattern[0] are skipped so a run cut off by the left
            // edge of the grid is not counted as run 0 of a mark.
            int col = 0;
            while (!JniBridge.jge(col, width, 1010050781, 757868250, 1181475101)
                    && JniBridge.jeq(AppUtils.safeEquals(scanner.get(col, runState), Boolean.TRUE) ? 1 : 0, finderPattern[0] ? 1 : 0, 1934530367, -88746034, -561470997)) {
                col++;
            }
            int state = 0;
            while (!JniBridge.jge(col, width, -1315360687, -550476734, 970634505)) {
                int pixel = AppUtils.safeEquals(scanner.get(col, runState), Boolean.TRUE) ? 1 : 0;
                int expectedPixel = finderPattern[state] ? 1 : 0;
                // In sameColor a matching cell extends the current run and leaves the block unless
                // the end-of-row check on col passes; at the row end col is advanced and control
                // falls through to the run-4 handling so a mark touching the right edge is still
                // judged. A differing cell either closes the five runs when state is 4 or moves to
                // the next run, counting the cell into it.
                sameColor: {
                    if (JniBridge.jeq(pixel, expectedPixel, -774225653, -81367463, 2106576456)) {
                        runLengths[state] = JniBridge.f(runLengths[state], 1);
                        if (!JniBridge.jeq(col, JniBridge.g(width, 1), -523279581, 793155982, -1728439369)) {
                            break sameColor;
                        }
                        col++;
                    }
                    // state 4 plus a colour change means five complete runs are in hand, with col
                    // on the first cell after run 4, which is the endPosition computeSizeOffset
                    // expects.
                    if (JniBridge.jeq(state, 4, 437102913, -198365234, -1185716331)) {
                        int found;
                        check: {
                            // The deviation factor for this first test is moduleMin or 0.0, chosen
                            // by a JniBridge.ji call; the stricter diagonal test later uses
                            // moduleMax.
                            if (JniBridge.ji((matchesFinderPattern(runLengths, JniBridge.ji(4, 1076792756, 620908883, 845102589) != 0 ? moduleMin : 0.0) ? 1 : 0), -1965674350, -1916157658, 1349259438) != 0) {
                                int total = ArrayJoiner.sum(runLengths);
                                // The column centre is truncated to a whole cell before the
                                // cross-checks start, so they walk whole grid cells.
                                double verticalCenter = computeSizeOffset(col, runLengths);
                                double vCenterX = (int) verticalCenter;
                                double vCenterY = runState;
                                // Direction (0, 1) makes this cross-check walk up and down the
                                // column through the candidate; runLengths[2] is the cap unit and
                                // total the expected sum, and a non-null result is the centre
                                // offset along y.
                                Double horizontalScan = scanRunLengths(scanner, new DoublePoint(vCenterX, vCenterY), runLengths[2], total, new DoublePoint(0.0d, 1.0d));
                                if (JniBridge.jo(horizontalScan, 547067387, 1640115599, 371874158) != null) {
                                    // Adding that offset to the scanned row gives the refined
                                    // centre y, which is truncated so the next cross-check walks
                                    // along an actual row.
                                    double hCenterY = horizontalScan + vCenterY;
                                    double roundedY = (int) hCenterY;
                                    // Direction (1, 0) walks left and right along the refined row;
                                    // its result added to the column centre gives the refined x.
                                    Double verticalScan = scanRunLengths(scanner, new DoublePoint(vCenterX, roundedY), runLengths[2], total, new DoublePoint(1.0d, 0.0d));
                                    if (JniBridge.jo(verticalScan, 1224017251, 2032708125, 1722699364) != null) {
                                        double hCenterX = verticalScan + vCenterX;
                                        int[] horizontalRuns = new int[5];
                                        DoublePoint vi = new DoublePoint((int) hCenterX, roundedY);
                                        // The diagonal cross-check walks backward from the refined
                                        // centre in steps of two constants through runs 2, 1 and
                                        // 0, then forward from the centre plus (1, 1) through runs
                                        // 2, 3 and 4, storing the runs in horizontalRuns.
                                        double deltaX = ConstEncrypt.d(3081866411042591843L, 7943732716742456697L);
                                        double deltaY = ConstEncrypt.d(9052018059782299886L, 4136003797955461620L);
                                        DoublePoint probe = vi;
                                        int s = 2;
                                        // cross-check along the diagonal: backwards first, then forwards
                                        diagonal: while (true) {
                                            if (JniBridge.jge(-1, s, 1723997555, 576845922, 332399627)) {
                                                StringEncrypt.r(new int[]{11848, 38819, 23601, 2931, 51868}, 1711747230);
                                                // The forward half always steps by (1, 1), one cell
                                                // in each axis; unlike the row and column checks no
                                                // size cap applies here, only the empty-run test.
                                                DoublePoint vi2 = new DoublePoint(vi.x + 1.0d, vi.y + 1.0d);
                                                for (int s2 = 2; !JniBridge.jge(s2, 5, 1144967779, -109251331, -365836412); s2++) {
                                                    while (JniBridge.ji((scanner.inBounds(vi2) ? 1 : 0), 473788304, -134795684, -1128685354) != 0 && JniBridge.jeq((AppUtils.safeEquals(scanner.getAt(vi2), Boolean.TRUE) ? 1 : 0), (finderPattern[s2] ? 1 : 0), 1522214047, -938221092, -975494055)) {
                                                        horizontalRuns[s2] = JniBridge.f(horizontalRuns[s2], 1);
                                                        StringEncrypt.r(new int[]{11848, 38819, 23601, 2931, 51868}, 1711747230);
                                                        vi2 = new DoublePoint(vi2.x + 1.0d, vi2.y + 1.0d);
                                                    }
                                                    if (JniBridge.ji(horizontalRuns[s2], 1652125491, -1853431310, -1534300197) == 0) {
                                                        break diagonal;
                                                    }
                                                }
                                                if (JniBridge.ji((matchesFinderPattern(horizontalRuns, moduleMax) ? 1 : 0), 437226197, 1190560339, 193653148) == 0) {
                                                    break;
                                                }
                                                // The module estimate stored with the entry comes
                                                // from the row-scan total divided by a constant, not
                                                // from the cross-check runs; the entry starts with
                                                // count 1.
                                                double moduleEstimate = total / ConstEncrypt.d(752115992786442262L, -5664052237331138292L);
                                                AlignmentResult foundAlignment = new AlignmentResult(hCenterX, hCenterY, moduleEstimate, 1);
                                                // The new centre replaces the first entry whose
                                                // isNear accepts it with that entry's merge result,
                                                // so repeated hits of one mark on later rows feed a
                                                // single entry; only when no entry is near is it
                                                // appended.
                                                int size = resultList.size();
                                                int idx = 0;
                                                while (true) {
                                                    if (JniBridge.jge(idx, size, -1928047349, -680406367, 219571888)) {
                                                        resultList.add(foundAlignment);
                                                        break;
                                                    }
                                                    if (JniBridge.ji((resultList.get(idx).isNear(foundAlignment) ? 1 : 0), 1054629235, 1950564859, 502070674) != 0) {
                                                        resultList.set(idx, resultList.get(idx).merge(foundAlignment));
                                                        break;
                                                    }
                                                    idx++;
                                                }
                                                // found = 1 leaves the check block past the found =
                                                // 0 assignment, which every rejecting path falls
                                                // through to.
                                                found = 1;
                                                break check;
                                            }
                                            while (JniBridge.ji((scanner.inBounds(probe) ? 1 : 0), 2079564484, -1882794396, -1555655238) != 0 && JniBridge.jeq((AppUtils.safeEquals(scanner.getAt(probe), Boolean.TRUE) ? 1 : 0), (finderPattern[s] ? 1 : 0), 1727782658, 2059040445, 1261586597)) {
                                                horizontalRuns[s] = horizontalRuns[s] + 1;
                                                StringEncrypt.r(new int[]{11848, 38819, 23601, 2931, 51868}, 1711747230);
                                                probe = new DoublePoint(probe.x + deltaX, probe.y + deltaY);
                                            }
                                            if (JniBridge.ji(horizontalRuns[s], -1139280528, -1326873948, 1536005838) == 0) {
                                                break;
                                            }
                                            s--;
                                        }
                                    }
                                }
                            }
                            found = 0;
                        }
                        int stop;
                        int reset;
                        if (JniBridge.ji(found, -664123963, 1913745601, -49753058) != 0) {
                            // Once hasSkipped is set, each confirmation gathers the entries
                            // passing the JniBridge.jlt count test against scanStep; with three
                            // such entries and module sizes close to their average, the first
                            // three must also form a triangle whose first two sorted side lengths
                            // have a ratio above a constant before the scan stops for good.
                            if (JniBridge.ji(hasSkipped, -1197282773, 1550835719, -1279333578) != 0) {
                                ArrayList<AlignmentResult> confirmedList = new ArrayList<>();
                                Iterator<AlignmentResult> iterator = resultList.iterator();
                                int confirmedCount = 0;
                                double totalModuleSize = 0.0;
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 990128877, -1410053256, -947683185) != 0) {
                                    AlignmentResult alignment = iterator.next();
                                    if (!JniBridge.jlt(alignment.count(), scanStep, 826051926, 1099695220, 667117624)) {
                                        confirmedCount++;
                                        totalModuleSize += alignment.moduleSize;
                                        confirmedList.add(alignment);
                                    }
                                }
                                if (!JniBridge.jlt(confirmedCount, 3, -977389381, 1658968076, -265551443)) {
                                    // averageSize divides the confirmed module sizes by the size
                                    // of the whole list, and the deviation sum runs over every
                                    // entry, confirmed or not.
                                    double averageSize = totalModuleSize / resultList.size();
                                    Iterator<AlignmentResult> deviationIterator = resultList.iterator();
                                    double totalDeviation = 0.0;
                                    while (JniBridge.ji(deviationIterator.hasNext() ? 1 : 0, 1661922183, 334199670, 664170987) != 0) {
                                        totalDeviation += Math.abs(deviationIterator.next().moduleSize - averageSize);
                                    }
                                    // The summed deviation must stay within a constant times the
                                    // confirmed module total; otherwise scanning continues with
                                    // row step 2.
                                    if (totalDeviation <= ConstEncrypt.d(-1811743004496145531L, 2484807437079489285L) * totalModuleSize) {
                                        Double[] distances = new Double[3];
                                        AlignmentResult first = confirmedList.get(0);
                                        AlignmentResult second = confirmedList.get(1);
                                        AlignmentResult third = confirmedList.get(2);
                                        double d01 = AppUtils2.distance(first.center(), second.center());
                                        double d12 = AppUtils2.distance(second.center(), third.center());
                                        double d02 = AppUtils2.distance(first.center(), third.center());
                                        distances[0] = d01;
                                        distances[1] = d12;
                                        distances[2] = d02;
                                        List sortedDistances = ArrayUtils.sorted((Iterable) ArrayLists.asList(distances));
                                        // Passing this ratio sets both stop and done, which ends
                                        // the column loop and then the row loop, so the collected
                                        // entries go straight to triple selection.
                                        if (((Number) sortedDistances.get(0)).doubleValue()
                                                / ((Number) sortedDistances.get(1)).doubleValue()
                                                > ConstEncrypt.d(3698145788547016623L, -598171277075030225L)) {
                                            stop = 1;
                                            reset = 0;
                                            maxRun = 2;
                                            done = 1;
                                        } else {
                                            stop = 0;
                                            reset = 0;
                                            maxRun = 2;
                                        }
                                    } else {
                                        stop = 0;
                                        reset = 0;
                                        maxRun = 2;
                                    }
                                } else {
                                    stop = 0;
                                    reset = 0;
                                    maxRun = 2;
                                }
                            } else if (!JniBridge.jle(resultList.size(), 1, 1034443239, -2082672009, -385398134)) {
                                ArrayList<AlignmentResult> filtered = new ArrayList<>();
                                Iterator<AlignmentResult> doneIterator = resultList.iterator();
                                while (JniBridge.ji(doneIterator.hasNext() ? 1 : 0, -1387372357, 296608900, -342858459) != 0) {
                                    AlignmentResult alignment = doneIterator.next();
                                    if (JniBridge.ji((!JniBridge.jlt(alignment.count(), scanStep, 1656230213, 2063948978, 1322167533) ? 1 : 0), -1612041347, 478042753, -723023642) != 0) {
                                        filtered.add(alignment);
                                    }
                                }
                                if (!JniBridge.jge(filtered.size(), 2, 1606677729, -517921468, -376360769)) {
                                    stop = 0;
                                    reset = 1;
                                    maxRun = 2;
                                } else {
                                    double xDelta = Math.abs(filtered.get(0).x - filtered.get(1).x);
                                    double yDelta = Math.abs(filtered.get(0).y - filtered.get(1).y);
                                    // approxModule is half the difference between the |dx| and
                                    // |dy| of the first two entries, truncated. For entries at
                                    // (100, 50) and (300, 52), xDelta is 200, yDelta is 2, and
                                    // approxModule is 99.
                                    int approxModule = (int) ((xDelta - yDelta) / 2.0d);
                                    // If approxModule does not pass the JniBridge.jgt check
                                    // against run 2, the counter resets and scanning continues on
                                    // this row; otherwise runState is moved using approxModule
                                    // minus runLengths[2] minus 2 and the row ends.
                                    if (!JniBridge.jgt(approxModule, JniBridge.f(runLengths[2], 2), 1911609291, -166747177, -796093178)) {
                                        maxRun = 2;
                                        stop = 0;
                                        reset = 1;
                                    } else {
                                        runState = JniBridge.f(runState, approxModule - runLengths[2] - 2);
                                        stop = 1;
                                        reset = 0;
                                        maxRun = 2;
                                    }
                                    // hasSkipped is set whenever two entries passed the count
                                    // test, whether or not the row actually jumped.
                                    hasSkipped = 1;
                                }
                            } else {
                                stop = 0;
                                reset = 0;
                                maxRun = 2;
                            }
                        } else {
                            stop = 0;
                            reset = 0;
                        }
                        // stop breaks the column loop; the row loop then adds maxRun, now 2,
                        // unless done was set.
                        if (JniBridge.ji(stop, -1835179461, 1198290008, -2105346183) != 0) {
                            break;
                        }
                        // A reset zeroes the first clearCount runs and restarts at state 0;
                        // clearCount is 5 or 0 depending on a bit of a constant, and with 0
                        // Arrays.fill clears nothing.
                        if (JniBridge.ji(reset, -1575780747, 1959588953, -2119406794) != 0) {
                            int clearCount = (ConstEncrypt.a(-46268497, -1437720909) & 4) != 0 ? 5 : 0;
                            state = 0;
                            Arrays.fill(runLengths, 0, clearCount, 0);
                        } else {
                            // Without a reset, runs 2 to 4 shift down to runs 0 to 2 so an
                            // overlapping next mark can reuse them, run 3 restarts with the
                            // current cell and state becomes 3.
                            runLengths[0] = runLengths[2];
                            runLengths[1] = runLengths[3];
                            runLengths[2] = runLengths[4];
                            runLengths[3] = 0;
                            runLengths[4] = 0;
                            runLengths[3] = JniBridge.f(0, 1);
                            state = 3;
                        }
                        // col is advanced here because continue skips the advance at the end of
                        // the loop body.
                        col++;
                        continue;
                    }
                    // Only states 0 to 3 reach this point, so the increment never leaves the
                    // five-slot array; the differing cell is counted as the first cell of the new
                    // run.
                    state++;
                    runLengths[state] = JniBridge.f(runLengths[state], 1);
                }
                col++;
            }
        }
        // Fewer than three entries after all rows cannot form a triple; the MessageException
        // message carries the count so findFinderPatterns can retry with other bounds.
        if (!JniBridge.jge(resultList.size(), 3, -1272881220, -59512550, 522278844)) {
            throw new MessageException(MessageBuilder.withNumber(resultList.size(), "Finder: len(found) = "));
        }
        if (!JniBridge.jle(resultList.size(), 1, 352258553, 149304769, 1265294626)) {
            RunComparator comparator = new RunComparator();
            if (resultList.size() > 1) {
                Collections.sort(resultList, comparator);
            }
        }
        // bestScore starts at a constant, so a triple is kept only if its score beats that value;
        // the three indices visit each unordered triple once, with t1 < t2 < t3.
        double bestScore = ConstEncrypt.d(3797270658679866433L, -5740873975095059804L);
        int pairLimit = JniBridge.g(resultList.size(), 2);
        FinderTriple bestTriple = null;
        for (int t1 = 0; !JniBridge.jge(t1, pairLimit, -324619785, 248641939, -1257985666); t1++) {
            AlignmentResult tri1 = resultList.get(t1);
            int t2 = JniBridge.f(t1, 1);
            int t2Limit = JniBridge.g(resultList.size(), 1);
            while (!JniBridge.jge(t2, t2Limit, -1447625772, -1536905196, 1520544474)) {
                AlignmentResult tri2 = resultList.get(t2);
                DoublePoint s1 = tri1.center();
                DoublePoint s2 = tri2.center();
                StringEncrypt.r(new int[]{7341, 42268}, 1071588934);
                StringEncrypt.r(new int[]{7341, 42271}, 1071588934);
                double dx12 = s1.x - s2.x;
                double dy12 = s1.getY() - s2.getY();
                // v12 is the squared distance between the first two centres, computed once per
                // pair and reused for every third entry.
                double v12 = (dy12 * dy12) + (dx12 * dx12);
                int t3 = JniBridge.f(t2, 1);
                int tri3Limit = resultList.size();
                while (!JniBridge.jge(t3, tri3Limit, -248739386, -767959768, 1952888308)) {
                    AlignmentResult tri3 = resultList.get(t3);
                    // A third entry whose module size exceeds a constant times the first entry's
                    // is skipped, so marks of very different sizes are not grouped.
                    if (!(tri3.moduleSize > ConstEncrypt.d(-6046304947195433485L, 7559397752534149775L) * tri1.moduleSize)) {
                        List sides = ArrayUtils.sorted((Iterable) ArrayLists.asList(new Double[]{v12, AppUtils2.squaredDistance(tri2.center(), tri3.center()), AppUtils2.squaredDistance(tri1.center(), tri3.center())}));
                        double s1Sq = ((Number) sides.get(0)).doubleValue();
                        double s2Sq = ((Number) sides.get(1)).doubleValue();
                        double s3Sq = ((Number) sides.get(2)).doubleValue();
                        // When the third sorted value is the largest, a right isosceles triangle
                        // has it equal to twice each other squared side, so the score is zero.
                        // Squared sides 9, 9 and 18 score |18−18| + |18−18| = 0, while 9, 16 and
                        // 25 score |25−18| + |25−32| = 14.
                        double moduleSizeDiff = Math.abs(s3Sq - s1Sq * 2.0d) + Math.abs(s3Sq - (2.0d * s2Sq));
                        if (moduleSizeDiff < bestScore) {
                            bestTriple = new FinderTriple(tri1, tri2, tri3);
                            bestScore = moduleSizeDiff;
                        }
                    }
                    t3++;
                }
                t2++;
            }
        }
        // The score threshold can reject every triple, in which case a MessageException ends the
        // search.
        if (JniBridge.jo(bestTriple, -942531179, 1728665707, -139942684) == null) {
            throw new MessageException(StringEncrypt.r(new int[]{28076, 54398, 8191, 18608, 35145, 55650, 10021, 28581, 42459, 49676, 1090, 19996, 63645, 47656, 26632, 14106, 64816, 46467, 13131, 63339, 48681, 27131, 10933, 64647, 18043, 36169, 49914}, -1448836545));
        }
        AlignmentResult top = bestTriple.first;
        AlignmentResult topRight = bestTriple.second;
        AlignmentResult bottomLeft = bestTriple.third;
        double d01 = AppUtils2.distance(top.center(), topRight.center());
        double d12 = AppUtils2.distance(topRight.center(), bottomLeft.center());
        double d02 = AppUtils2.distance(top.center(), bottomLeft.center());
        // Reorders so top is the vertex opposite the longest side: with d12 longest nothing
        // changes, with d02 longest first and second swap, otherwise the third entry becomes top
        // and the other two shift.
        if (!(d12 >= d01) || !(d12 >= d02)) {
            if (d02 >= d12 && d02 >= d01) {
                AlignmentResult swap = topRight;
                topRight = top;
                top = swap;
            } else {
                AlignmentResult swap = topRight;
                topRight = top;
                top = bottomLeft;
                bottomLeft = swap;
            }
        }
        double bottomLeftX = bottomLeft.x;
        double topX = top.x;
        double topRightY = topRight.y;
        double topY = top.y;
        double bottomLeftDy = bottomLeft.y - topY;
        // The cross product of the two edges from top fixes orientation. With top (0, 0), topRight
        // (10, 0) and bottomLeft (0, 10) it is 0·0 − 10·10 = −100, below zero, so topRight and
        // bottomLeft swap.
        if ((topRightY - topY) * (bottomLeftX - topX) - (topRight.x - topX) * bottomLeftDy < 0.0d) {
            AlignmentResult swap = topRight;
            topRight = bottomLeft;
            bottomLeft = swap;
        }
        // The corner mark is passed as the middle argument, with topRight first and bottomLeft
        // last.
        return new FinderTriple(topRight, top, bottomLeft);
    }

    /**
     * Searches a window around anchor, sized by searchRadius times the anchor's module size, for
     * the three-run mark described by centerPattern and alignRatios. Rows are visited outward from
     * the window's middle, each scanned with a three-state counter; runs passing matchesRatios are
     * cross-checked along the column. A confirmed candidate that isNear an earlier one is merged
     * and returned at once; otherwise candidates accumulate, and after the scan the first one is
     * returned or the final check raises ConfigException.
     */
    public static AlignmentResult findAlignmentPattern(BoolGrid scanner, AlignmentResult anchor, int searchRadius) throws ConfigException {
        StringEncrypt.r(new int[]{28045}, -1448836545);
        StringEncrypt.r(new int[]{28042, 54380, 8165}, -1448836545);
        double moduleSize = anchor.moduleSize;
        // halfRange is the search reach in cells, truncated; for searchRadius 4 and module size
        // 2.5 it is 10.
        int halfRange = (int) (searchRadius * moduleSize);
        int anchorX = (int) anchor.x;
        Integer zero = 0;
        // Window bounds are held inside the grid: clampLower keeps the left and top edges at or
        // above 0, and clampToRange with no lower bound keeps the right and bottom edges at or
        // below the last column and row.
        int minX = clampLower(anchorX - halfRange, zero);
        int maxX = clampToRange(JniBridge.f(anchorX, halfRange), null, scanner.width - 1);
        int anchorY = (int) anchor.y;
        int minY = clampLower(JniBridge.g(anchorY, halfRange), zero);
        int maxY = clampToRange(JniBridge.f(anchorY, halfRange), null, JniBridge.g(scanner.height, 1));
        int rangeX = maxX - minX;
        int rangeY = JniBridge.g(maxY, minY);
        double minRange = 3.0d * moduleSize;
        // The window must be at least three modules wide and tall; with module size 2.5 the
        // minimum is 7.5, so a range of 7 cells throws, and the message includes both ranges and
        // the module size.
        if (rangeX < minRange || rangeY < minRange) {
            throw new ConfigException(ErrorLogger2.buildMessage(rangeX, rangeY, "Alignment search area too small: x=", ", y=", ", moduleSize=").append(moduleSize)
                    .toString());
        }
        ArrayList<AlignmentResult> confirmed = new ArrayList<>();
        // centerY is derived from minY and JniBridge.j of rangeY and 2, the row the outward scan
        // starts from.
        int centerY = JniBridge.f(minY, JniBridge.j(rangeY, 2));
        int nextStep;
        // scan rows alternating below and above the center
        for (int yStep = 0; !JniBridge.jge(yStep, rangeY, 337505070, -1552795200, -535022604); yStep = nextStep) {
            nextStep = yStep + 1;
            int delta = JniBridge.j(nextStep, 2);
            if (JniBridge.jeq(JniBridge.k(yStep, 2), 1, -2066136995, -1174876836, 1783786523)) {
                delta = -delta;
            }
            int candidateY = delta + centerY;
            if (JniBridge.ji(!JniBridge.jgt(minY, candidateY, 327131486, -1865151851, -724022575)
                    && !JniBridge.jgt(candidateY, maxY, 1726583208, -1206922157, -1986681631) ? 1 : 0, -1923983826, -773379703, 197566141) != 0) {
                int[] runLengths = new int[3];
                int state = 0;
                int col = minX;
                boolean[] expected = centerPattern;
                // Leading non-TRUE cells are skipped only when the window does not start at column
                // 0, so run 0 starts where a non-TRUE span meets the edge of the grid but not
                // where the window merely cuts into one.
                if (minX > 0) {
                    while (!JniBridge.jgt(col, maxX, 2085647222, 312347216, 968726588) && JniBridge.jeq((AppUtils.safeEquals(scanner.get(col, candidateY), Boolean.TRUE) ? 1 : 0), (expected[0] ? 1 : 0), 434529673, 1091193700, 262131703)) {
                        col++;
                    }
                }
                while (!JniBridge.jgt(col, maxX, -1183518139, 2110372443, -1815172860)) {
                    int pixel = AppUtils.safeEquals(scanner.get(col, candidateY), Boolean.TRUE) ? 1 : 0;
                    int expectedPixel = expected[state] ? 1 : 0;
                    // Same run-counting scheme as the five-run scan: a matching cell extends the
                    // run unless the end check on col against maxX passes, in which case col
                    // advances and control falls through to the closing logic.
                    sameColor: {
                        if (JniBridge.jeq(pixel, expectedPixel, -1120597689, 2084890831, -1778253678)) {
                            runLengths[state] = JniBridge.f(runLengths[state], 1);
                            if (!JniBridge.jeq(col, maxX, 2083489057, 1186780171, 1843441712)) {
                                break sameColor;
                            }
                            col++;
                        }
                        // state 2 closing means the three runs are complete and col sits just past
                        // run 2.
                        if (JniBridge.jeq(state, 2, 1343363089, 1377706213, 1434442222)) {
                            if (JniBridge.ji((matchesRatios(runLengths, moduleSize) ? 1 : 0), -1535069017, -1542003016, 1474671365) != 0) {
                                int runSum = ArrayJoiner.sum(runLengths);
                                // offset is the centre column of run 1, the TRUE centre run, from
                                // computeModuleOffset.
                                double offset = computeModuleOffset(col, runLengths);
                                // verticalExpected, JniBridge.h of 2 and run 1, caps the flanking
                                // vertical runs; a value of zero or less turns the cap off.
                                int verticalExpected = JniBridge.h(2, runLengths[1]);
                                int[] vertRunLengths = new int[3];
                                double startX = (int) offset;
                                double startY = candidateY;
                                DoublePoint direction = new DoublePoint(0.0d, 1.0d);
                                // integrity check: any non-zero result bails out
                                int guard = JniBridge.x(504128526);
                                if (guard != 0) {
                                    if (guard != 1) {
                                        if (guard != 2) {
                                            if (guard != 3) {
                                                FallbackHandler2.fail();
                                                return null;
                                            }
                                            ThrowUtils.abort();
                                            return null;
                                        }
                                        FallbackHandler.fallback();
                                        return null;
                                    }
                                    ThrowUtils.crash();
                                    return null;
                                }
                                double probeX = JniBridge.ji(JniBridge.l(3, 1), 1208660565, 1343013997, 1333106466) != 0
                                        ? startX : 0.0d;
                                double probeY = JniBridge.ji(JniBridge.l(3, 2), -290546960, 86558328, -1124745838) != 0 ? startY
                                        : 0.0d;
                                DoublePoint probe = new DoublePoint(probeX, probeY);
                                double stepY = -direction.getY();
                                int verticalState = 1;
                                Integer verticalOffset;
                                // vertical cross-check: upwards through states 1, 0, then downwards through 1, 2
                                vertical: while (true) {
                                    boolean upwardDone = JniBridge.jge(-1, verticalState, -286231747, 304307201, -1415524826);
                                    if (!upwardDone) {
                                        while (JniBridge.ji(scanner.inBounds(probe) ? 1 : 0, 2044317812, 2121099070, 1355241040)
                                                != 0 && JniBridge.jeq(AppUtils.safeEquals(scanner.getAt(probe), Boolean.TRUE) ? 1 : 0,
                                                expected[verticalState] ? 1 : 0, 487170704, 1395891790, 424271300)) {
                                            vertRunLengths[verticalState]++;
                                            StringEncrypt.r(new int[]{11848, 38819, 23601, 2931, 51868}, 1711747230);
                                            probe = new DoublePoint(probe.x + -0.0d, probe.y + stepY);
                                        }
                                        if (JniBridge.ji(vertRunLengths[verticalState], -2123472794, -90306857, 746817451) != 0
                                                && (JniBridge.jeq(verticalState, 1, 1835137086, 240171530, 876782382) || verticalExpected <= 0
                                                || JniBridge.jle(vertRunLengths[verticalState], alignRatios[verticalState] * verticalExpected, 221212429, -291310285,
                                                -1258390748))) {
                                            verticalState--;
                                            continue;
                                        }
                                    } else {
                                        StringEncrypt.r(new int[]{11848, 38819, 23601, 2931, 51868}, 1711747230);
                                        DoublePoint downward = new DoublePoint(startX + direction.x, startY + direction.y);
                                        int downState = 1;
                                        // travelled starts at 1 to cover the start row skipped by
                                        // the downward walk and grows with every downward cell, so
                                        // it ends as the distance from the start row to the first
                                        // cell after run 2.
                                        int travelled = 1;
                                        while (true) {
                                            if (JniBridge.jge(downState, 3, -479680643, -34959017, 1240586032)) {
                                                // Reaching state 3 means all three vertical runs
                                                // exist, and travelled becomes the end position used
                                                // for the vertical centre.
                                                verticalOffset = travelled;
                                                break vertical;
                                            }
                                            while (JniBridge.ji(scanner.inBounds(downward) ? 1 : 0, -53423121, 1078087041, -337543308)
                                                    != 0 && JniBridge.jeq(AppUtils.safeEquals(scanner.getAt(downward), Boolean.TRUE) ? 1 : 0,
                                                    expected[downState] ? 1 : 0, -1559398031, -976098408, 833582067)) {
                                                vertRunLengths[downState] = JniBridge.f(vertRunLengths[downState], 1);
                                                travelled++;
                                                downward = downward.plus(direction);
                                            }
                                            if (JniBridge.ji(vertRunLengths[downState], -1103719655, 1348094289, -1189135534) == 0
                                                    || !JniBridge.jeq(downState, 1, 2067453842, -1359749322, -2101679682)
                                                    && verticalExpected > 0 && !JniBridge.jle(vertRunLengths[downState], alignRatios[downState] * verticalExpected, -1590182918,
                                                    -759035099, 612782533)) {
                                                break;
                                            }
                                            downState++;
                                        }
                                    }
                                    verticalOffset = null;
                                    break;
                                }
                                // A candidate is confirmed only when the vertical walk finished,
                                // the vertical run total is close enough to the row total as
                                // decided by the JniBridge.jge check, and the vertical runs also
                                // pass matchesRatios.
                                if (JniBridge.jo(verticalOffset, 2032679637, -25963235, -802681134) != null && !JniBridge.jge(JniBridge.h(5, Math.abs(JniBridge.g(ArrayJoiner.sum(vertRunLengths), runSum))), JniBridge.h(2, runSum), 1892907006, -1882574880, -1469400828) && JniBridge.ji((matchesRatios(vertRunLengths, moduleSize) ? 1 : 0), -1845783979, -1673070582, 1523485509) != 0) {
                                    // The vertical centre comes from computeModuleOffset applied
                                    // to verticalOffset combined with candidateY through
                                    // JniBridge.f, together with the vertical runs.
                                    double centerY2 = computeModuleOffset(JniBridge.f(verticalOffset, candidateY), vertRunLengths);
                                    double moduleEstimate = runSum / ConstEncrypt.d(-4797154960485657275L, 466165474611967071L);
                                    AlignmentResult newAlignment = new AlignmentResult(offset, centerY2, moduleEstimate, 1);
                                    int size = confirmed.size();
                                    int idx = 0;
                                    while (!JniBridge.jge(idx, size, -2100622607, -1858460648, 1149423603)) {
                                        // A second sighting of a mark near an earlier one is taken
                                        // as confirmation: the merged entry is returned
                                        // immediately and the remaining rows are never scanned.
                                        if (JniBridge.ji((confirmed.get(idx).isNear(newAlignment) ? 1 : 0), 730212292, -247088505, -1917813671) != 0) {
                                            confirmed.set(idx, confirmed.get(idx).merge(newAlignment));
                                            return confirmed.get(idx);
                                        }
                                        idx++;
                                    }
                                    confirmed.add(newAlignment);
                                }
                            }
                            // Run 2 becomes run 0 and run 1 restarts with the current cell, so the
                            // next mark may share its left flank with this one's right flank;
                            // state 1 resumes counting the centre run.
                            runLengths[0] = runLengths[2];
                            runLengths[1] = 0;
                            runLengths[2] = 0;
                            runLengths[1] = 1;
                            col++;
                            state = 1;
                            continue;
                        }
                        state++;
                        runLengths[state] = JniBridge.f(runLengths[state], 1);
                    }
                    col++;
                }
            }
        }
        // The final check, built from JniBridge.ji calls on confirmed.isEmpty(), decides whether
        // ConfigException is thrown; otherwise the first confirmed candidate is returned even
        // though it was seen only once.
        if (JniBridge.ji(JniBridge.ji((confirmed.isEmpty() ? 1 : 0), -1699518720, -2121755755, 1279792527) == 0 ? 1 : 0,
                -1681427889, 1943215220, -1083732191) == 0) {
            throw new ConfigException(StringEncrypt.r(new int[]{28078, 54387, 8184, 18617, 35144, 55675, 10080, 28589, 42438, 49730, 1110, 20061, 63631, 47669, 26627, 14092, 64827, 46545, 13061, 63348, 48700, 27055, 10919, 64653, 18044, 36169, 49901}, -1448836545));
        }
        return confirmed.get(0);
    }

    /**
     * Ratio test for the three-run mark: run i must lie strictly within alignRatios[i] times scale
     * of alignRatios[i] times totalModules, with scale equal to totalModules divided by a
     * constant. Since all weights are 1, each run is judged against the same band; had scale come
     * out at 2 with totalModules 4, runs of 3 to 5 cells would pass. actual cannot hold more
     * entries than alignRatios.
     */
    public static boolean matchesRatios(int[] actual, double totalModules) {
        double scale = totalModules / ConstEncrypt.d(-5863438090723063247L, 1561009514864896811L);
        int i = 0;
        while (!JniBridge.jge(i, actual.length, 383674168, -1475575323, -375322681)) {
            if (Math.abs((alignRatios[i] * totalModules) - actual[i]) >= alignRatios[i] * scale) {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Turns a position just past three runs into the centre of run 1: it subtracts run 2 and then
     * run 1 divided by a constant from endPosition. With endPosition 20 and run 2 of 3 cells the
     * value is 17 minus run 1's share. A non-zero guard returns 0.0 instead.
     */
    public static double computeModuleOffset(int endPosition, int[] runLengths) {
        // integrity check: any non-zero result bails out
        int guard = JniBridge.x(-1243248160);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return 0.0d;
                    }
                    ThrowUtils.abort();
                    return 0.0d;
                }
                FallbackHandler.fallback();
                return 0.0d;
            }
            ThrowUtils.crash();
            return 0.0d;
        }
        return (double) endPosition - runLengths[2] - (runLengths[1] / ConstEncrypt.d(-5057298394703938269L, 205457056880614457L));
    }

    /**
     * Measures between two points from both ends: estimateSideSize runs from truncated A toward B
     * and from truncated B toward A. If the first result is NaN the second alone is divided by a
     * constant, if the second is NaN the first is, otherwise their sum is divided by another
     * constant. A non-zero guard returns 0.0 before any measurement.
     */
    public static double estimateDistance(BoolGrid scanner, DoublePoint pointA, DoublePoint pointB) {
        // integrity check: any non-zero result bails out
        int guard = JniBridge.x(-1243500758);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return 0.0d;
                    }
                    ThrowUtils.abort();
                    return 0.0d;
                }
                FallbackHandler.fallback();
                return 0.0d;
            }
            ThrowUtils.crash();
            return 0.0d;
        }
        StringEncrypt.r(new int[]{28045}, -1448836545);
        StringEncrypt.r(new int[]{28063, 54318}, -1448836545);
        StringEncrypt.r(new int[]{28063, 54317}, -1448836545);
        double forwardDistance = estimateSideSize(scanner, pointA.truncate(), pointB.truncate());
        double backwardDistance = estimateSideSize(scanner, pointB.truncate(), pointA.truncate());
        return JniBridge.ji((Double.isNaN(forwardDistance) ? 1 : 0), -187809832, 654263566, -2059232308) != 0 ? backwardDistance / ConstEncrypt.a(-1729980639, -812550596)
                : JniBridge.ji((Double.isNaN(backwardDistance) ? 1 : 0), -286839538, 2019778715, -1040733041) != 0 ? forwardDistance / ConstEncrypt.a(-188134368, -1548047043)
                : (forwardDistance + backwardDistance) / ConstEncrypt.a(-1781861128, -1028057620);
    }

    /**
     * Adds a measurement from pointA toward pointB to one from pointA in the mirrored direction,
     * then subtracts 1.0. The mirrored end is pulled back onto the grid by scaling. For start (10,
     * 50) and pointB (40, 60), endX is −20, so scaleX is 10/30 and edgeX stays 0; endY is (int)
     * 46.67 = 46, inside the grid, so the second walk runs from (10, 50) to (0, 46).
     */
    public static double estimateSideSize(BoolGrid scanner, DoublePoint pointA, DoublePoint pointB) {
        int canvasWidth = scanner.width;
        double result = measureSegmentLength(scanner, pointA, pointB);
        double startX = pointA.x;
        double startY = pointA.getY();
        // mirror the segment past the start point and clip it to the grid
        double endX = startX - (pointB.x - startX);
        double edgeX = 0.0d;
        double scaleX;
        // Clipping on x produces a scale that also shortens the y offset, keeping the mirrored end
        // on the same line; edgeX becomes the grid edge or the unclipped end.
        if (endX < 0.0d) {
            scaleX = startX / (startX - endX);
        } else if (endX >= canvasWidth) {
            scaleX = (JniBridge.g(canvasWidth, 1) - startX) / (endX - startX);
            edgeX = canvasWidth - 1;
        } else {
            edgeX = endX;
            scaleX = 1.0d;
        }
        double endY = (int) (startY - (pointB.getY() - startY) * scaleX);
        double scaleY;
        double edgeY;
        if (endY < 0.0d) {
            scaleY = startY / (startY - endY);
            edgeY = 0.0d;
        } else {
            int canvasHeight = scanner.height;
            if (endY >= canvasHeight) {
                edgeY = canvasHeight - 1;
                scaleY = (edgeY - startY) / (endY - startY);
            } else {
                edgeY = endY;
                scaleY = 1.0d;
            }
        }
        return measureSegmentLength(scanner, pointA, new DoublePoint((int) ((edgeX - startX) * scaleY + startX), edgeY)) + result - 1.0d;
    }

    /**
     * Walks a grid line from pointA toward pointB, swapping axes when the line is steep so x
     * advances one cell per step. currentColor counts colour changes: at 0 a non-TRUE cell
     * advances it, at 1 a TRUE cell, and at 2 a non-TRUE cell returns the straight-line distance
     * from the start to that cell, so from a TRUE start it measures across one non-TRUE run and
     * one TRUE run. Ending with currentColor 2 returns the distance to the step past the end,
     * otherwise a constant.
     */
    public static double measureSegmentLength(BoolGrid scanner, DoublePoint pointA, DoublePoint pointB) {
        DoublePoint s1 = pointA;
        DoublePoint s2 = pointB;
        double pointBX = pointB.x;
        double pointAX = pointA.x;
        double deltaX = Math.abs(pointBX - pointAX);
        double deltaY = Math.abs(pointB.getY() - pointA.getY());
        DoublePoint slope = new DoublePoint(deltaX, deltaY);
        int swapped;
        // steep lines are walked with x and y swapped
        if (slope.getY() > deltaX) {
            s1 = new DoublePoint(pointA.y, pointAX);
            s2 = new DoublePoint(pointB.y, pointBX);
            slope = new DoublePoint(deltaY, deltaX);
            swapped = 1;
        } else {
            swapped = 0;
        }
        double toX = s2.x;
        double fromX = s1.x;
        double stepX = slope.x;
        // The error term starts at minus half the major step, the usual midpoint start for this
        // kind of line walk, so the minor coordinate moves near the halfway point of each rise.
        double error = -stepX / 2.0d;
        double directionY = 1.0d;
        double directionX;
        // directionX is 1.0 toward larger x and a constant otherwise; directionY likewise defaults
        // to 1.0 and is replaced by a constant when the minor coordinate does not increase.
        if (fromX >= toX) {
            directionX = ConstEncrypt.d(75176030484668623L, 5040134702050722261L);
        } else {
            directionX = 1.0d;
        }
        if (s1.getY() >= s2.getY()) {
            directionY = ConstEncrypt.d(6766036261968538365L, 1809595875924118503L);
        }
        // The loop stops when currentX reaches one step beyond the target, so the target cell
        // itself is sampled.
        double loopEndX = toX + directionX;
        int lastX = (int) loopEndX;
        int currentY = (int) s1.getY();
        int currentColor = 0;
        for (int currentX = (int) fromX; !JniBridge.jeq(currentX, lastX, -1838820756, 591722950, -430781776); currentX = JniBridge.f(currentX,
                (int) directionX)) {
            double pointX = currentX;
            double pointY = currentY;
            DoublePoint checkPoint = new DoublePoint(pointX, pointY);
            // In swapped mode the walk coordinates are flipped back before reading the grid, since
            // s1, s2 and slope hold exchanged axes.
            int isDark = AppUtils.safeEquals(scanner.getAt(JniBridge.ji(swapped, 1778975453, 921332002, 194022117) != 0 ? new DoublePoint(pointY, pointX) : checkPoint),
                    Boolean.TRUE) ? 1 : 0;
            // The test compares the cell's darkness with whether currentColor equals 1, so the
            // colour that counts as a change alternates at each count.
            if (JniBridge.jeq(JniBridge.jeq(currentColor, 1, -840926307, 1448177169, -859638634) ? 1 : 0, isDark, -1492702857,
                    1763045315, -1721686098)) {
                if (JniBridge.jeq(currentColor, 2, 736221414, -451662191, -1719265427)) {
                    StringEncrypt.r(new int[]{7341, 42268}, 1071588934);
                    StringEncrypt.r(new int[]{7341, 42271}, 1071588934);
                    // dx and dy are measured in walk coordinates; in swapped mode they are
                    // exchanged, which leaves the Euclidean distance unchanged.
                    double dx = pointX - fromX;
                    // integrity check: any non-zero result bails out
                    int guard = JniBridge.x2(-1355983236);
                    if (guard != 0) {
                        if (guard != 1) {
                            if (guard != 2) {
                                if (guard != 3) {
                                    FallbackHandler2.fail();
                                    return 0.0d;
                                }
                                ThrowUtils.abort();
                                return 0.0d;
                            }
                            FallbackHandler.fallback();
                            return 0.0d;
                        }
                        ThrowUtils.crash();
                        return 0.0d;
                    }
                    double dy = pointY - s1.getY();
                    return Math.sqrt(dy * dy + dx * dx);
                }
                currentColor++;
            }
            // The minor axis moves one cell whenever the accumulated error turns positive; if
            // currentY has already reached the target row, the walk ends instead of stepping past
            // it.
            error = slope.getY() + error;
            if (error > 0.0d) {
                if (JniBridge.jeq(currentY, (int) s2.getY(), 892974370, 772175023, 1280057495)) {
                    break;
                }
                // integrity check: any non-zero result bails out
                int guard = JniBridge.x2(-1355983236);
                if (guard != 0) {
                    if (guard != 1) {
                        if (guard != 2) {
                            if (guard != 3) {
                                FallbackHandler2.fail();
                                return 0.0d;
                            }
                            ThrowUtils.abort();
                            return 0.0d;
                        }
                        FallbackHandler.fallback();
                        return 0.0d;
                    }
                    ThrowUtils.crash();
                    return 0.0d;
                }
                currentY += (int) directionY;
                error -= stepX;
            }
        }
        // A walk that reached its end having seen two changes counts the end as the third and
        // measures to loopEndX, one step past the target.
        if (JniBridge.jeq(currentColor, 2, 1514749017, 2069323970, 1986903425)) {
            double targetY = s2.getY();
            StringEncrypt.r(new int[]{7341, 42268}, 1071588934);
            StringEncrypt.r(new int[]{7341, 42271}, 1071588934);
            double dx = loopEndX - fromX;
            // integrity check: any non-zero result bails out
            int guard = JniBridge.x2(-1355983236);
            if (guard != 0) {
                if (guard != 1) {
                    if (guard != 2) {
                        if (guard != 3) {
                            FallbackHandler2.fail();
                            return 0.0d;
                        }
                        ThrowUtils.abort();
                        return 0.0d;
                    }
                    FallbackHandler.fallback();
                    return 0.0d;
                }
                ThrowUtils.crash();
                return 0.0d;
            }
            double dy = targetY - s1.getY();
            return Math.sqrt(dy * dy + dx * dx);
        }
        return ConstEncrypt.d(-1067107879890937217L, 8485323706420656997L);
    }

    /**
     * Reads the current thread's name only when debugEnabled is set, and the name is not stored or
     * passed anywhere.
     */
    public static void logCurrentThread() {
        if (debugEnabled) {
            Thread.currentThread().getName();
        }
    }

    /**
     * Mode 0 opens the named preferences file privately; the handle also replaces sharedPrefs, and
     * the returned editor must be applied or committed by the caller for changes to persist.
     */
    public static SharedPreferences.Editor openPrefsEditor(Context context, String prefName) {
        sharedPrefs = context.getSharedPreferences(prefName, 0);
        return sharedPrefs.edit();
    }

    /**
     * Same lookup as openPrefsEditor without an editor; the handle replaces sharedPrefs.
     */
    public static SharedPreferences getPrefs(Context context, String prefName) {
        sharedPrefs = context.getSharedPreferences(prefName, 0);
        return sharedPrefs;
    }

    /**
     * Writes value under a fixed key in a fixed preferences file; apply() queues the write without
     * blocking, so a read right after sees the new value in memory. When the JniBridge.jo check on
     * context gives null, nothing is written.
     */
    public static void saveStoredInt(int value, Context context) {
        if (JniBridge.jo(context, -1382396799, -238663221, 187688016) == null) {
            return;
        }
        context.getSharedPreferences(StringEncrypt.r(new int[]{8579, 39022, 21498, 1204, 50525, 38231, 27496, 9129, 59861, 36368, 18525, 637, 46229, 63021, 9245, 31494}, -1068344071), 0)
                .edit()
                .putInt(StringEncrypt.r(new int[]{8579, 39022, 21498, 1204, 50525, 38231, 27496, 9129, 59861, 36368, 18525, 637, 46230, 63036, 9232, 31493, 45350, 63882}, -1068344071), value)
                .apply();
    }

    /**
     * Reads the value saveStoredInt writes: 0 when the key is absent, and 2 when the JniBridge.jo
     * check on context gives null, so the two fallbacks differ.
     */
    public static int getStoredInt(Context context) {
        if (JniBridge.jo(context, 935327301, -1743392748, -119937205) == null) {
            return 2;
        }
        return context.getSharedPreferences(StringEncrypt.r(new int[]{8579, 39022, 21498, 1204, 50525, 38231, 27496, 9129, 59861, 36368, 18525, 637, 46229, 63021, 9245, 31494}, -1068344071), 0)
                .getInt(StringEncrypt.r(new int[]{8579, 39022, 21498, 1204, 50525, 38231, 27496, 9129, 59861, 36368, 18525, 637, 46230, 63036, 9232, 31493, 45350, 63882}, -1068344071), 0);
    }

    /**
     * Copies bytes until read returns −1 in chunks of a constant size; FileOutputStream truncates
     * an existing target, and try-with-resources closes both streams even when reading or writing
     * throws.
     */
    public static void copyFile(File source, File target) throws IOException {
        try (InputStream input = new FileInputStream(source); OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[ConstEncrypt.a(1935127468, 606368438)];
            while (true) {
                int read = input.read(buffer);
                if (JniBridge.jeq(read, -1, -849357991, 1207988170, -768844407)) {
                    break;
                }
                output.write(buffer, 0, read);
            }
        }
    }

    /**
     * Reads the whole file as UTF-8 in 8192-char chunks; an empty file gives the empty String from
     * StringWriter. On any Throwable the reader goes to AppUtils2.closeFinally and the throwable
     * is rethrown; on success the reader is closed after the text is built.
     */
    public static String readFileText(File file) throws IOException {
        Charset charset = Charsets.UTF_8;
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            int count = reader.read(buffer);
            while (count >= 0) {
                writer.write(buffer, 0, count);
                count = reader.read(buffer);
            }
            text = writer.toString();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUtils2.closeFinally(reader, th);
            }
        }
        reader.close();
        return text;
    }

    /**
     * Collects every line of the file as UTF-8. The line source is wrapped in Kotlin's
     * ConstrainedOnceSequence, which permits a single iteration. Failures hand the reader to
     * AppUtils2.closeFinally and rethrow; otherwise it is closed after the loop.
     */
    public static ArrayList<String> readLines(File file) throws IOException {
        Charset charset = Charsets.UTF_8;
        ArrayList<String> lines = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
        try {
            MultiIterable source = new MultiIterable(1, reader);
            for (Iterator iterator = new ConstrainedOnceSequence(source).iterator(); iterator.hasNext();) {
                String line = (String) iterator.next();
                lines.add(line);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUtils2.closeFinally(reader, th);
            }
        }
        reader.close();
        return lines;
    }

    /**
     * Reduces a URL to scheme, separator, host and suffix when its trimmed form parses with a host
     * and its lowercased scheme equals one of two accepted strings; a missing scheme is replaced
     * by a default first. Empty input, no host, another scheme or any parse exception yields null.
     */
    public static String normalizeUrlOrigin(String rawUrl) {
        if (JniBridge.ji(TextUtils.isEmpty(rawUrl) ? 1 : 0, 691369713, 310854524, 1824642199) == 0) {
            try {
                Uri uri = Uri.parse(rawUrl.trim());
                String host = uri.getHost();
                if (JniBridge.ji(TextUtils.isEmpty(host) ? 1 : 0, 1744383658, 366078952, 626730072) == 0) {
                    String scheme = uri.getScheme();
                    String normalized = (JniBridge.ji(TextUtils.isEmpty(scheme) ? 1 : 0, -1043716151, -2037005225, 271319684) != 0
                            ? StringEncrypt.r(new int[]{9330, 40350, 22032, 347, 49312}, -832434501) : scheme).toLowerCase();
                    if (JniBridge.ji(StringEncrypt.r(new int[]{9330, 40350, 22032, 347}, -832434501).equals(normalized) ? 1 : 0, 1793570009, 646950201, 454818042) != 0
                            || JniBridge.ji(StringEncrypt.r(new int[]{9330, 40350, 22032, 347, 49312}, -832434501).equals(normalized) ? 1 : 0, -319488023, 288952057, -1430384630) != 0) {
                        return normalized + StringEncrypt.r(new int[]{9248, 40389, 22091}, -832434501)
                                + host + StringEncrypt.r(new int[]{9269}, -832434501);
                    }
                }
            } catch (Exception parseError) {
                // unparsable input yields null
            }
        }
        return null;
    }

    /**
     * Saves one frame of a video file as JPEG. The duration comes from a metadata key, defaulting
     * to a constant when absent or not a number; long videos get a random time inside a window,
     * short ones a fixed time. Option 2 is MediaMetadataRetriever.OPTION_CLOSEST_SYNC, and a null
     * frame is retried at a fixed time. The retriever is released on both paths and any Exception
     * is logged rather than thrown; an empty or missing videoPath is only logged.
     */
    public static void saveVideoFrame(String videoPath, String outputPath) {
        if (JniBridge.ji(TextUtils.isEmpty(videoPath) ? 1 : 0, -504285266, 1255842554, -61311922) == 0
                && JniBridge.ji(new File(videoPath).exists() ? 1 : 0, -893417269, 776083463, -1282510378) != 0) {
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);
                    String durationText = retriever.extractMetadata(ConstEncrypt.a(-1695171092, -846832385));
                    long durationMs = ConstEncrypt.b(-724247576458305026L, 1079675715595534564L);
                    if (JniBridge.jo(durationText, 499955871, 1339023008, 91260709) != null) {
                        try {
                            durationMs = Long.parseLong(durationText);
                        } catch (NumberFormatException ignored) {
                            // keep the default duration
                        }
                    }
                    long targetTimeUs;
                    // pick a random frame time inside the video when it is long enough
                    if (durationMs > ConstEncrypt.b(6959406011249760159L, -7233355941529158339L)) {
                        targetTimeUs = (long) (JniBridge.w(durationMs, ConstEncrypt.b(-684649029903272547L, 970121824861902703L))
                                * ConstEncrypt.d(-1661055341274256333L, 3189134109637039283L));
                        long endBound = (long) (durationMs * ConstEncrypt.b(2900131432061628326L, -3227280133189956268L)
                                * ConstEncrypt.d(8932920141223904880L, -4676792572994175248L));
                        // Random.nextLong can be negative and the remainder keeps its sign, so
                        // randomTime can fall below targetTimeUs; the next check adopts it only
                        // when it reaches a constant, otherwise the window start is kept.
                        long randomTime = new Random().nextLong()
                                % (JniBridge.v(endBound, targetTimeUs) + ConstEncrypt.b(8359222387751019385L, -8140010561278082462L)) + targetTimeUs;
                        if (randomTime >= ConstEncrypt.b(7303152115354894571L, -7038226976264625679L)) {
                            targetTimeUs = randomTime;
                        }
                    } else {
                        targetTimeUs = ConstEncrypt.b(-1043869072440706380L, 759522182758603246L);
                    }
                    Bitmap frame = retriever.getFrameAtTime(targetTimeUs, 2);
                    if (JniBridge.jo(frame, 659317497, -1687203641, -347024604) == null) {
                        frame = retriever.getFrameAtTime(ConstEncrypt.b(6199821500684678893L, -5979932358943418377L), 2);
                    }
                    if (JniBridge.jo(frame, 101793725, 1147746569, 353101742) != null
                            && JniBridge.ji(TextUtils.isEmpty(outputPath) ? 1 : 0, 102807151, -1319915569, -536807238) == 0) {
                        saveBitmapJpeg(outputPath, frame);
                    }
                } catch (Throwable th) {
                    try {
                        ErrorLogger2.release(retriever);
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                    throw th;
                }
                ErrorLogger2.release(retriever);
            } catch (Exception e) {
                ErrorLogger2.logError(new int[]{55194, 24172, 20667, 63041, 55621, 38946, 41095, 61271, 61746, 7165, 56739}, 226954521, e);
            }
            return;
        }
        StringEncrypt.r(new int[]{15756, 38187, 41907, 57229, 7822, 23531, 43400, 46684, 31799}, 226954521);
        AppUtils2.log();
    }

    /**
     * Returns a frame of the video at a fixed time, retrying another fixed time when the first
     * grab gives null, and also writes it to outputPath when that is not empty. Failure while
     * reading logs and returns null; failure while releasing the retriever logs but still returns
     * the grabbed frame. Empty or missing videoPath is logged and gives null.
     */
    public static Bitmap grabVideoFrame(String videoPath, String outputPath) {
        int missingPath = JniBridge.ji(TextUtils.isEmpty(videoPath) ? 1 : 0, -1717159886, 700409111, -412435393);
        Bitmap keyFrame = null;
        if (missingPath == 0 && JniBridge.ji(new File(videoPath).exists() ? 1 : 0, -524013473, -1405981808, 461748949) != 0) {
            MediaMetadataRetriever retriever;
            Bitmap frame;
            Exception failure;
            try {
                retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);
                    frame = retriever.getFrameAtTime(ConstEncrypt.b(4574596862376133682L, -4290513832667241176L), 2);
                    if (JniBridge.jo(frame, -1729403119, -535501501, 797729608) == null) {
                        frame = retriever.getFrameAtTime(ConstEncrypt.b(5736704543172890186L, -5434176110708642544L), 2);
                    }
                    if (JniBridge.jo(frame, -2094926950, 1477217458, -1939956174) != null
                            && JniBridge.ji(TextUtils.isEmpty(outputPath) ? 1 : 0, 187224882, -1630153840, -1030823496) == 0) {
                        saveBitmapJpeg(outputPath, frame);
                    }
                } catch (Throwable th) {
                    try {
                        ErrorLogger2.release(retriever);
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                    throw th;
                }
            } catch (Exception e) {
                failure = e;
                ErrorLogger2.logError(new int[]{55194, 24172, 20466, 2538, 3748, 22914, 29573, 46684, 31799}, 226954521, failure);
                return keyFrame;
            }
            try {
                ErrorLogger2.release(retriever);
                return frame;
            } catch (Exception e) {
                failure = e;
                keyFrame = frame;
            }
            ErrorLogger2.logError(new int[]{55194, 24172, 20466, 2538, 3748, 22914, 29573, 46684, 31799}, 226954521, failure);
            return keyFrame;
        }
        StringEncrypt.r(new int[]{15756, 38187, 41907, 57229, 7822, 23531, 43400, 46684, 31799}, 226954521);
        AppUtils2.log();
        return null;
    }

    /**
     * Writes bitmap as JPEG at a constant quality, creating missing parent directories first and
     * overwriting any existing file. It does nothing when the JniBridge.jo check on bitmap gives
     * null or outputPath is empty, logs and stops when mkdirs fails, and logs an IOException
     * instead of throwing it.
     */
    public static void saveBitmapJpeg(String outputPath, Bitmap bitmap) {
        boolean canSave = JniBridge.jo(bitmap, 1317012630, 142158705, 294309629) != null;
        if (!canSave || JniBridge.ji(TextUtils.isEmpty(outputPath) ? 1 : 0, 592187017, -1317620111, -985048606) != 0) {
            return;
        }
        File output = new File(outputPath);
        File parentDir = output.getParentFile();
        if (JniBridge.jo(parentDir, 541587195, -1609819514, -684192409) != null
                && JniBridge.ji(parentDir.exists() ? 1 : 0, 1208202090, 1762266922, 1987730778) == 0
                && JniBridge.ji(parentDir.mkdirs() ? 1 : 0, -1122620361, 431080211, -204206530) == 0) {
            int[] a = new int[]{58961, 21312, 45274, 52782, 2482, 36246, 65178, 46662};
            ToastHelper2.logDirFailure(a, 226954521, parentDir);
            return;
        }
        try {
            try (FileOutputStream stream = new FileOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, ConstEncrypt.a(1967783192, 574233688), stream);
                stream.flush();
            }
        } catch (IOException ioError) {
            StringEncrypt.r(new int[]{64407, 22242, 50806, 37138, 20727, 222, 65217, 46614, 11815, 32320, 37749, 52904, 44155, 25566, 45539}, 226954521);
            ioError.getMessage();
            AppUtils2.log();
        }
    }

    /**
     * Returns the first file found, in order: a fixed name next to referencePath, the same name in
     * the folder resolved from both keys and rawName, the default file for the two keys, and the
     * path stored under a field of the keys' JSON info file. Each candidate passes through
     * existingPath, so it must exist and be longer than a constant. With nothing found it returns
     * StringEncrypt.r of an empty array; a non-zero guard returns null before searching.
     */
    public static String findExistingFilePath(String primaryKey, String secondaryKey, String rawName, String referencePath) {
        // integrity check: any non-zero result bails out
        int guard = JniBridge.x1(353056081);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.fail();
                        return null;
                    }
                    ThrowUtils.abort();
                    return null;
                }
                FallbackHandler.fallback();
                return null;
            }
            ThrowUtils.crash();
            return null;
        }
        File parentDir;
        String path;
        // first look next to the reference file, then in the resolved folder
        if (JniBridge.ji(TextUtils.isEmpty(referencePath) ? 1 : 0, -83787760, 1113342687, -298966059) != 0
                || JniBridge.jo(parentDir = new File(referencePath).getParentFile(), 323092887, -922644607, -1926205684) == null
                || JniBridge.ji(TextUtils.isEmpty(path = existingPath(new File(parentDir,
                StringEncrypt.r(new int[]{56229, 25177, 43470, 65170, 16253, 28433, 37190, 55706, 5116}, -809909880))))
                ? 1 : 0, -1067022426, 112228862, -1851449534) != 0) {
            if (JniBridge.ji(TextUtils.isEmpty(primaryKey) ? 1 : 0, -660180927, 27512029, -1904845434) == 0
                    && JniBridge.ji(TextUtils.isEmpty(secondaryKey) ? 1 : 0, -581150055, -2121620381, 195370976) == 0
                    && JniBridge.ji(TextUtils.isEmpty(rawName) ? 1 : 0, -1617476949, 529686507, -680068006) == 0) {
                String folder = AppUtils2.folderName(rawName);
                path = existingPath(new File(AppUtils2.resolveDir(primaryKey, secondaryKey, folder),
                        StringEncrypt.r(new int[]{56229, 25177, 43470, 65170, 16253, 28433, 37190, 55706, 5116},
                        -809909880)));
                if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -1519108168, -845260222, 1067025632) != 0) {
                    path = StringEncrypt.r(new int[0], -809909880);
                }
            } else {
                path = StringEncrypt.r(new int[0], -809909880);
            }
        }
        if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, 1282350437, 1571635203, 1186053244) == 0) {
            return path;
        }
        if (JniBridge.ji(TextUtils.isEmpty(primaryKey) ? 1 : 0, 1286929887, 1216172464, 1404718453) == 0
                && JniBridge.ji(TextUtils.isEmpty(secondaryKey) ? 1 : 0, 835438696, 697964799, 1327640973) == 0) {
            String defaultPath = existingPath(AppUtils2.defaultFile(primaryKey, secondaryKey));
            if (JniBridge.ji(TextUtils.isEmpty(defaultPath) ? 1 : 0, 214482478, 650481829, 2105462673) == 0) {
                return defaultPath;
            }
        }
        String result;
        if (JniBridge.ji(TextUtils.isEmpty(primaryKey) ? 1 : 0, -566199397, -554779270, 1474111483) == 0
                && JniBridge.ji(TextUtils.isEmpty(secondaryKey) ? 1 : 0, -1478174205, -1060547318, 811494931) == 0) {
            // finally read the target path from the JSON info file
            String infoTarget;
            // Any failure reading or parsing the info file, including a malformed JSON string, is
            // caught and treated like a missing target, so the search falls through to the final
            // return.
            try {
                File infoFile = new File(AppUtils2.infoPath(primaryKey, secondaryKey));
                if (JniBridge.ji(infoFile.exists() ? 1 : 0, -1621941305, -166971309, 1043135118) == 0) {
                    infoTarget = StringEncrypt.r(new int[0], -809909880);
                } else {
                    String content = AppUtils.readFileText(infoFile);
                    if (JniBridge.ji(TextUtils.isEmpty(content) ? 1 : 0, -947437661, 1399568814, -1012963561) != 0) {
                        infoTarget = StringEncrypt.r(new int[0], -809909880);
                    } else {
                        infoTarget = new JSONObject(content)
                                .optString(StringEncrypt.r(new int[]{56246, 25183, 43483, 65155, 16250, 28493, 37193},
                                -809909880), StringEncrypt.r(new int[0], -809909880));
                    }
                }
            } catch (Exception e) {
                infoTarget = StringEncrypt.r(new int[0], -809909880);
            }
            if (JniBridge.ji(TextUtils.isEmpty(infoTarget) ? 1 : 0, 257079418, -347337069, -1284679693) == 0) {
                result = existingPath(new File(infoTarget));
                if (JniBridge.ji(TextUtils.isEmpty(result) ? 1 : 0, -1062287210, -1137050258, 736416994) == 0) {
                    return result;
                }
            }
        }
        result = StringEncrypt.r(new int[0], -809909880);
        return result;
    }

    /**
     * Gives the absolute path only when the JniBridge.jo check passes, the file exists and its
     * length exceeds a constant; a file at or below that length counts as absent, like a missing
     * one.
     */
    public static String existingPath(File file) {
        if (JniBridge.jo(file, 1262190526, 796716398, 859075530) != null
                && JniBridge.ji(file.exists() ? 1 : 0, -1197264241, 1119378916, -1385656719) != 0
                && file.length() > ConstEncrypt.b(-6682248027953545511L, 6362127426892718019L)) {
            return file.getAbsolutePath();
        }
        return StringEncrypt.r(new int[0], -809909880);
    }

    public static Paint createPaint() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so this equals the anti-aliased paint below without its
        // style change.
        return new Paint(1);
    }

    public static Paint createOutlinePaint() {
        Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // FILL_AND_STROKE paints both the interior and the outline of shapes drawn with this
        // paint.
        outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        return outlinePaint;
    }

    /**
     * Bytes per pixel for the two supported configs: 4 for ARGB_8888 and 1 for ALPHA_8. Any other
     * config is reported and 0 is returned, so callers must treat 0 as unsupported; a null config
     * makes the enum switch throw NullPointerException.
     */
    public static int channelCount(Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig();
        int result = 0;
        switch (config) {
            case ARGB_8888:
                result = 4;
                break;
            case ALPHA_8:
                result = 1;
                break;
            default:
                ErrorLogger3.report("RenderScript Toolkit. Only ARGB_8888 and ALPHA_8 Bitmap are supported.");
                break;
        }
        return result;
    }

    public static int average(int a, int b) {
        // a + b is computed in int before JniBridge.j sees it, so operands whose sum passes
        // Integer.MAX_VALUE wrap to a negative value.
        return JniBridge.j(a + b, 2);
    }

    /**
     * Rejects five runs whose total fails the JniBridge.jge check against a constant, so runs too
     * short to judge never reach the ratio test; otherwise the per-module width is the total
     * divided by a constant and expectedModule serves as matchesPattern's deviation factor.
     */
    public static boolean matchesFinderPattern(int[] runLengths, double expectedModule) {
        int total = ArrayJoiner.sum(runLengths);
        if (!JniBridge.jge(total, ConstEncrypt.a(62612898, 1422427327), -935750168, 724780083, -1267126079)) {
            return false;
        }
        double module = total / ConstEncrypt.d(4721254663638275163L, -391681331829721791L);
        return matchesPattern(runLengths, module, expectedModule);
    }

    /**
     * Applies the lower bound and then the upper one, skipping any bound for which the
     * JniBridge.jo check gives null. Value 12 with bounds 0 and 9 gives 9; when the bounds cross,
     * the upper wins, so value 7 with min 10 and max 5 becomes 10 and then 5.
     */
    public static int clampToRange(int value, Integer minValue, Integer maxValue) {
        int result = value;
        if (JniBridge.jo(minValue, 963401479, -649188502, -1219388041) != null) {
            result = Math.max(result, minValue.intValue());
        }
        if (JniBridge.jo(maxValue, 223229377, -693143028, -1936544041) != null) {
            result = Math.min(result, maxValue.intValue());
        }
        return result;
    }

    public static int clampLower(int value, Integer minimumValue) {
        // The lower limit is either null or minimumValue depending on a JniBridge.ji call, and no
        // upper bound is ever applied.
        Integer limit = JniBridge.ji(0, -494965968, -65981171, 1226686247) != 0 ? null : minimumValue;
        JniBridge.ji(JniBridge.l(4, 4), 1880519231, 1217571096, 1878473277);
        return clampToRange(value, limit, (Integer) null);
    }

    /**
     * Places text on the clipboard as plain text under a fixed label; when the JniBridge.jo check
     * on the clipboard service gives null, nothing happens.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                StringEncrypt.r(new int[]{10627, 36988, 23543, 3233, 52555, 40310, 25451, 11198, 57817}, -671611337)
        );
        if (JniBridge.jo(clipboard, 762857797, 858774379, 1227125556) != null) {
            int[] label = new int[]{10636, 36977, 23548, 3252, 52549};
            clipboard.setPrimaryClip(ClipData.newPlainText(StringEncrypt.r(label, -671611337), text));
        }
    }

    /**
     * Downloads fileUrl into outputFile with constant connect and read timeouts, redirect
     * following and one fixed request header. A response code failing the JniBridge.jeq check is
     * logged and the method returns without creating the file. The body is copied in chunks of a
     * constant size, overwriting the file. Streams are closed and the connection disconnected on
     * every path, and exceptions are rethrown after disconnecting.
     */
    public static void downloadFile(File outputFile, String fileUrl) throws IOException {
        HttpURLConnection httpConnection = null;
        try {
            httpConnection = (HttpURLConnection) new URL(fileUrl).openConnection();
            httpConnection.setConnectTimeout(ConstEncrypt.a(1978353369, 580427099));
            httpConnection.setReadTimeout(ConstEncrypt.a(277233338, 1207275904));
            // HttpURLConnection follows redirects only within the same protocol, so a redirect
            // between http and https arrives as a non-matching response code and ends the
            // download.
            httpConnection.setInstanceFollowRedirects(true);
            int[] agentName = new int[]{56211, 25157, 43485, 65157, 16162, 28542, 37195, 55695, 5109, 29759};
            int[] agentValue = new int[]{56203, 25177, 43458, 65182, 16227, 28499, 37197, 55749, 5038, 29797, 45631};
            httpConnection.setRequestProperty(StringEncrypt.r(agentName, -809909880), StringEncrypt.r(agentValue, -809909880));
            int responseCode = httpConnection.getResponseCode();
            if (!JniBridge.jeq(responseCode, ConstEncrypt.a(-973118400, -1836284526), 506643655, -1676769960, -716201851)) {
                StringEncrypt.r(new int[]{38349, 60747, 50383, 40018, 16175, 28535, 37240, 55742, 5067, 29803}, -809909880);
                StringEncrypt.r(new int[]{56316, 25110}, -809909880);
                AppUtils2.log();
                if (JniBridge.jo(httpConnection, 1691415728, -2108994072, -1310173118) != null) {
                    httpConnection.disconnect();
                }
                // Returning from inside the try skips the disconnect after the outer catch, so the
                // connection is disconnected exactly once here.
                return;
            }
            InputStream inputStream = httpConnection.getInputStream();
            try {
                try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                    byte[] buffer = new byte[ConstEncrypt.a(-848389275, -1709352321)];
                    while (true) {
                        int bytesRead = inputStream.read(buffer);
                        if (JniBridge.jeq(bytesRead, -1, -1766629649, -330671008, 764076949)) {
                            break;
                        }
                        outputStream.write(buffer, 0, bytesRead);
                    }
                }
            } catch (Throwable th) {
                if (JniBridge.jo(inputStream, 1159652863, 1377017393, 1082038996) != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                }
                throw th;
            }
            if (JniBridge.jo(inputStream, 1955892674, 423536800, 987350136) != null) {
                inputStream.close();
            }
        } catch (Throwable th) {
            if (JniBridge.jo(httpConnection, 1743149768, -539615369, -280779611) != null) {
                httpConnection.disconnect();
            }
            throw th;
        }
        if (JniBridge.jo(httpConnection, -2006197844, -1906168749, 1366955237) != null) {
            httpConnection.disconnect();
        }
    }

    /**
     * Builds the standard "X cannot be cast to T" message, using "null" for a null instance, trims
     * the stack trace to entries below FrameUtils and throws; the method never returns normally.
     */
    public static void throwClassCast(Object instance, String targetType) {
        String instanceName = instance == null ? "null" : instance.getClass().getName();
        ClassCastException exception = new ClassCastException(ToastHelper2.concat(instanceName, " cannot be cast to ", targetType));
        AppUtils.trimStackTrace(FrameUtils.class.getName(), exception);
        throw exception;
    }

    /**
     * A null function always passes; a non-null one of another arity makes throwClassCast throw,
     * so the statement after it is never reached.
     */
    public static void checkFunctionType(int arity, Object function) {
        if (function != null && !isFunctionOfArity(arity, function)) {
            throwClassCast(function, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * True only for kotlin.Function instances whose arity equals the argument: FunctionBase
     * objects report their own arity, plain FunctionN implementations count as N for N from 0 to
     * 4, and any other kotlin.Function gets −1 and never matches a non-negative arity. A Function2
     * lambda tested with arity 2 passes.
     */
    public static boolean isFunctionOfArity(int arity, Object function) {
        return (function instanceof kotlin.Function) && (
                function instanceof FunctionBase ? ((FunctionBase) function).getArity() :
                function instanceof Function0 ? 0 :
                function instanceof Function1 ? 1 :
                function instanceof Function2 ? 2 :
                function instanceof Function3 ? 3 :
                function instanceof Function4 ? 4 : -1) == arity;
    }

    /**
     * Fold step for a single element: the operation receives the accumulated value first and the
     * element second, matching the argument order of CoroutineContext.fold.
     */
    public static Object applyFunction(CoroutineContext.Element element, Object input, Function2 operation) {
        return operation.invoke(input, element);
    }

    public static CoroutineContext combineWith(CoroutineContext.Element self, CoroutineContext other) {
        // other is folded onto self unless it is the empty context, in which case self is returned unchanged.
        return other == EmptyCoroutineContext.INSTANCE ? self : CoroutineContext.DefaultImpls.plus(self, other);
    }

    /**
     * minusKey rule for a single element: removing its own key leaves EmptyCoroutineContext, any
     * other key leaves the element unchanged.
     */
    public static CoroutineContext filterByKey(CoroutineContext.Element element, CoroutineContext.Key targetKey) {
        return AppUtils.safeEquals(element.getKey(), targetKey) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * get rule for a single element: it answers only its own key and yields null for every other
     * key.
     */
    public static CoroutineContext.Element getIfKeyMatches(CoroutineContext.Element element, CoroutineContext.Key targetKey) {
        return AppUtils.safeEquals(element.getKey(), targetKey) ? element : null;
    }

    /**
     * value >> 8 is 0 only for 0 to 255, since the shift keeps the sign, so −1 and 256 both fail
     * the condition passed to DeviceUtils.checkRange; 200 passes, and the byte cast then yields
     * −56.
     */
    public static byte toByteChecked(long value) {
        DeviceUtils.checkRange(value, "out of range: %s", value >> 8 == 0L);
        return (byte) value;
    }

    /**
     * Capacity is length plus 5 plus a tenth of length, computed in long and narrowed by
     * ColorResolver.clampToInt; 20 elements give 27. DeviceUtils.checkNonNegative receives the
     * length first.
     */
    public static ArrayList<Object> newArrayList(Object... elements) {
        int length = elements.length;
        DeviceUtils.checkNonNegative(length, "arraySize");
        ArrayList<Object> result = new ArrayList<>(ColorResolver.clampToInt(length + 5L + length / 10));
        Collections.addAll(result, elements);
        return result;
    }

    public static List transformedList(List source, Function transformer) {
        // Lists.transform keeps indexed access for RandomAccess sources.
        return Lists.transform(source, transformer);
    }

    public static DisposableHandle wrapSubscriber(Job target, boolean isImmediate, CompletionCallback exceptionHandler) {
        // The handler asks whether it runs when the job starts cancelling or only once it completes.
        return target.invokeOnCompletion(exceptionHandler.runsOnCancel(), isImmediate, exceptionHandler);
    }

    /**
     * The single abstract operation of this class; each subclass decides how a Target maps to an
     * int, and no method here calls it.
     */
    public abstract int compute(Target target);

    /** Holder of the stored value that LockOwner.load fills and GeneralUtils.getCachedValue reads. */
    public static final LockOwner shared = new LockOwner("shared", 0);
}
