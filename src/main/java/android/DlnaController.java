/*
 * Controls playback on network media renderers: connect works out a media type from the video URL,
 * then walks a chain of send strategies until one succeeds, while the other public methods read
 * media info and volume, set volume, seek, play, pause and stop. Each device is resolved through
 * the devices map, keyed by DLNADevice.location, whose ResourceInfo entry supplies the three
 * endpoints returned by getAddress, getControlUrl and getSessionId. Requests in this class go out
 * through CollectionUtils.sendAction or sendActionVia with a LinkedHashMap of argument names to
 * values. Successful uploads end in writeEntry, or in the matching step inside tryHosts, and both
 * of these call the callback's updateTimer. Many methods first run a JniBridge status check and,
 * on any non-zero result, hand off to a Guard handler and return a null, false or zero result.
 * release tears down the poll task, scheduler, task queue, executor, multicast lock and both maps.
 */
package android;

import android.net.wifi.WifiManager;

import androidx.fragment.app.FragmentActivity;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Holds network state shared between the caller's thread and worker threads. The volatile flags
 * and the callback are read without locks, devices is a concurrent map, and pendingCommands is
 * locked on itself. Every method that takes a DLNADevice looks that device up in devices, so a
 * device must have an entry there before connect or any control call can reach it.
 */
public final class DlnaController {

    /**
     * Set to false as the first step of release, before any resource is closed; volatile makes
     * that write visible to other threads without a lock.
     */
    public volatile boolean running = false;
    /**
     * Holds the time of the last setVolume call that got past the throttle, compared there with
     * System.currentTimeMillis; its start value comes from ConstEncrypt.b, and volatile lets a
     * call on one thread see the time stored by a call on another.
     */
    public volatile long lastCallMillis = ConstEncrypt.b(-2760148288759159229L, 2501969753269618521L);

    /**
     * Maps a device's location to a ResourceInfo entry. getAddress, getControlUrl and getSessionId
     * cast the values back to ResourceInfo, so any other value type stored here makes those
     * getters throw ClassCastException. ConcurrentHashMap rejects null keys, so a device whose
     * location is null makes the lookup throw NullPointerException. release empties the map.
     */
    public final ConcurrentHashMap devices = new ConcurrentHashMap<>();
    /**
     * LinkedHashMap has no locking of its own; release clears it inside synchronized
     * (pendingCommands), so access from other threads has to hold the same monitor to stay
     * consistent with that.
     */
    public final LinkedHashMap pendingCommands = new LinkedHashMap<>();
    /**
     * Owned by this controller: release sets its active flag to false, closes its primary and
     * secondary through closeQuietly and empties its entries.
     */
    public final DownloadTask taskQueues = new DownloadTask();

    /**
     * A fixed pool of three threads; release calls shutdownNow on it, after which it rejects new
     * tasks, so a controller cannot be used again after release.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * This class only ever sets scheduler and pollTask to null, in release, where pollTask is
     * cancelled first and the scheduler is then stopped with shutdownNow.
     */
    public ScheduledExecutorService scheduler;
    public ScheduledFuture pollTask;

    /**
     * Receives error messages through notifyError and updateTimer calls after successful sends.
     * Each user copies it into a local before its JniBridge.jo check, so a concurrent setCallback
     * cannot swap it between the check and the call.
     */
    public volatile TaskRunner callback;

    /**
     * Created in the constructor only when the JniBridge.jo check on the WifiManager is non-null,
     * otherwise left null; release releases it only when isHeld reports true.
     */
    public WifiManager.MulticastLock multicastLock;

    // ── 构造 ──────────────────────────────────
    public DlnaController(FragmentActivity activity) {
        // The service is looked up through the application context, and the activity parameter is
        // not stored, so the controller keeps no reference to the activity once construction ends;
        // the result is cast straight to WifiManager.
        WifiManager wm = (WifiManager) activity.getApplicationContext()
                .getSystemService(StringEncrypt.r(new int[]{24289, 59151, 11406, 31694}, -1957093571));
        // createMulticastLock only builds the lock object; it is not held until acquire is called
        // on it, which is why release checks isHeld before releasing.
        if (JniBridge.jo(wm, -1194674253, 763321272, -1027207919) != null) {
            this.multicastLock = wm.createMulticastLock(
                    StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571)
            );
        }
    }

    // ── 主流程 ────────────────────────────────

    public final void connect(DLNADevice device, String url, String filename) {
        // connect returns nothing and reports failure through notifyError at just two points: when
        // the device has no address, and when every send strategy below has failed. Without an
        // address no request is made at all. A non-zero status check further down ends the method
        // silently.
        String baseUrl = getAddress(device);
        if (JniBridge.jo(baseUrl, 1375514221, 1105961863, 1197796592) == null) {
            notifyError(StringEncrypt.r(new int[]{15592, 43371, 32472, 6450, 58896, 25041, 19835}, -1957093571));
            return;
        }

        // When the JniBridge.jo check on url gives null, the type is the same default as the final
        // fallback in the inner chain, and url is never lowercased or tested.
        Object urlRef = JniBridge.jo(url, -1113168050, -631916670, 813707734);
        // Set to 1 only after the third strategy's request and its writeEntry both finish without
        // throwing; while it stays 0 the fourth, fifth and sixth strategies run.
        int uploaded = 0;
        String mimeType;
        if (urlRef == null) {
            mimeType = StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5137, 23754, 38655}, -1957093571);
        } else {
            // the type is chosen from the extension of the url path, without its query part
            String path = url.toLowerCase(Locale.ROOT);
            // Cutting happens only when the separator sits past index 0. With the separator at
            // index 12, characters 0 to 11 are kept; a separator at index 0, or none at all
            // (indexOf returns -1), leaves the path whole.
            int indexOf = path.indexOf(ConstEncrypt.a(-414876235, -1338598256));
            if (indexOf > 0) {
                path = path.substring(0, indexOf);
            }
            // The suffix tests run in order and the first match wins, so a path ending with
            // several tested suffixes takes the type of the earliest test. The first two tests
            // pick their own types directly.
            if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59147, 11483, 31698, 47719}, -1957093571)) ? 1 : 0, 42201691, -505547125, -1272060470) != 0) {
                mimeType = StringEncrypt.r(new int[]{24311, 59158, 11416, 31691, 47670, 59916, 5149, 23758, 38562, 61812, 14129, 32106, 52218, 35093, 23410, 1143, 52809, 34543, 71, 50224, 36221}, -1957093571);
            } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59147, 11416, 31683}, -1957093571)) ? 1 : 0, -2137028867, 203518960, -607316969) != 0) {
                mimeType = StringEncrypt.r(new int[]{24311, 59158, 11416, 31691, 47670, 59916, 5149, 23758, 38562, 61812, 14129, 32106, 52198, 35161, 23404, 1135, 52743, 34544, 127, 50190}, -1957093571);
            } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59151, 11419, 31690}, -1957093571)) ? 1 : 0, -2084417375, 931805349, -482637538) == 0
                    && JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59151, 11419, 31690, 47728, 59906, 5149, 23764, 38562, 61821, 14138, 32054, 52214}, -1957093571)) ? 1 : 0, 2117597027, -930364428, -506473075) == 0) {
                // This inner chain is reached only when the path ends with neither of the two
                // suffixes in the compound test above; a path ending with either of them skips the
                // chain and gets the type in the final else branch. The eight tests here again
                // stop at the first match, and a path matching none of them gets the default type.
                if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59147, 11395, 31697}, -1957093571)) ? 1 : 0, 561538639, -470473700, -1778474167) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5124, 23703, 38566, 61818, 14123, 32055, 52205, 35147, 23412, 1126}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59154, 11419}, -1957093571)) ? 1 : 0, -1334917381, 2095474696, -1678028823) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5137, 23754, 38649, 61807}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59136, 11396, 31697}, -1957093571)) ? 1 : 0, -1734297010, 1631562367, -1360203477) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5124, 23703, 38573, 61815, 14121}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59143, 11422, 31694}, -1957093571)) ? 1 : 0, -1045601723, -982105851, 1403568730) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5124, 23703, 38566, 61800, 14121, 32044, 52198, 35165, 23408}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59153, 11397, 31697}, -1957093571)) ? 1 : 0, -1710027732, 515655865, -740514417) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5124, 23703, 38566, 61800, 14194, 32050, 52207, 35150}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59147, 11399, 31697}, -1957093571)) ? 1 : 0, 697720726, -379251091, -1753175839) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5133, 23759, 38562, 61816, 14132, 32049, 52203, 35157, 23418}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59153, 11405, 31685, 47666}, -1957093571)) ? 1 : 0, 768145769, 584413108, 1483634631) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5131, 23775, 38569, 61814}, -1957093571);
                } else if (JniBridge.ji(path.endsWith(StringEncrypt.r(new int[]{24248, 59221, 11407, 31703}, -1957093571)) ? 1 : 0, 850531341, -2126576788, -453052805) != 0) {
                    mimeType = StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5199, 23773, 38587, 61803}, -1957093571);
                } else {
                    mimeType = StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5137, 23754, 38655}, -1957093571);
                }
            } else {
                // Reached only when the path ends with one of the two suffixes in the compound
                // test.
                mimeType = StringEncrypt.r(new int[]{24311, 59158, 11416, 31691, 47670, 59916, 5149, 23758, 38562, 61812, 14129, 32106, 52212, 35158, 23419, 1065, 52801, 34555, 63, 50193, 36162, 23170, 6602, 53168, 29960, 48691, 61852}, -1957093571);
            }
        }
        // postRequest swallows every exception, so this first request is best effort and connect
        // carries on whether or not the device answered.
        postRequest(baseUrl);

        // A non-zero status from JniBridge.x ends connect here through a Guard handler, before the
        // control URL is queried and without any message to the callback.
        int check = JniBridge.x(-1309884209);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardDefault.trigger();
                        return;
                    }
                    GuardActions.abort();
                    return;
                }
                GuardReset.trigger();
                return;
            }
            GuardActions.halt();
            return;
        }

        // This query block and the next one run only when the device has a control URL. Each
        // catches its own exceptions, so a failure in either one leaves the send chain below
        // unaffected.
        String avControlUrl = getControlUrl(device);
        if (JniBridge.jo(avControlUrl, 2018420150, 940236725, 389520153) != null) {
            try {
                // The query is sent with an empty argument map; only its response is used, in the
                // lookup below.
                HashMap resp = CollectionUtils.sendAction(
                        avControlUrl,
                        StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39446, 59914, 10288, 32653, 42581, 61270, 8543, 58306, 42367, 27544, 14508, 63607, 44796, 22028, 4120, 53358, 45980, 32102, 15235}, -1957093571),
                        StringEncrypt.r(new int[]{24273, 59139, 11420, 31735, 47661, 59904, 5128, 23765, 38568, 61812, 14131, 32012, 52204, 35166, 23408}, -1957093571),
                        new LinkedHashMap<>()
                );

                // The key is matched exactly first and then ignoring case, so a device that
                // answers with differently cased names still matches.
                String typeStr = lookupIgnoreCase(
                        StringEncrypt.r(new int[]{24261, 59151, 11398, 31692}, -1957093571),
                        resp,
                        StringEncrypt.r(new int[0], -1957093571)
                );

                // parseHostSet turns the looked-up text into a set of lowercased third fields; an
                // empty value gives an empty set.
                HashSet libs = parseHostSet(typeStr);
                if (JniBridge.ji(libs.isEmpty() ? 1 : 0, 1753168609, 217643418, 871637601) == 0) {
                    StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                    StringEncrypt.r(new int[]{54568, 48737, 18887, 6310, 53859, 46432, 5190, 23706}, -1957093571);
                    libs.toString();
                }
            } catch (Exception e) {
                StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                StringEncrypt.r(new int[]{24273, 59139, 11420, 31735, 47661, 59904, 5128, 23765, 38568, 61812, 14131, 32012, 52204, 35166, 23408, 1063, 52802, 34535, 102, 50242, 36162, 23171, 6600, 53227, 29983, 48684, 61828, 4285, 21793, 39535, 59973}, -1957093571);
                e.getMessage();
            }
        }

        // The control URL is looked up again rather than reused; both lookups read the same
        // devices entry, so the result differs only if that entry changed in between.
        String ctrlUrl2 = getControlUrl(device);
        if (JniBridge.jo(ctrlUrl2, -312144021, -1564471938, 416736015) != null) {
            try {
                LinkedHashMap actionHeaders = new LinkedHashMap<>();
                // mimeType, chosen from the extension above, is wrapped between two fixed pieces
                // to build this first argument, so a different extension changes what the device
                // is told here.
                actionHeaders.put(StringEncrypt.r(new int[]{24260, 59139, 11397, 31688, 47659, 59914, 5164, 23752, 38564, 61807, 14128, 32038, 52205, 35156, 23382, 1129, 52810, 34535}, -1957093571),
                        StringEncrypt.r(new int[]{24318, 59154, 11420, 31703, 47730, 59912, 5145, 23758, 38641, 61745, 14181}, -1957093571) + mimeType + StringEncrypt.r(new int[]{24236, 59212}, -1957093571));
                actionHeaders.put(StringEncrypt.r(new int[]{24262, 59139, 11405, 31701, 47644, 59904, 5138, 23764, 38574, 61816, 14123, 32044, 52205, 35158, 23378, 1126, 52802, 34537, 117, 50183, 36163}, -1957093571),
                        StringEncrypt.r(new int[0], -1957093571));
                actionHeaders.put(StringEncrypt.r(new int[]{24262, 59139, 11405, 31701, 47644, 59904, 5138, 23764, 38574, 61816, 14123, 32044, 52205, 35158, 23382, 1091}, -1957093571),
                        StringEncrypt.r(new int[]{24251, 59223}, -1957093571));
                actionHeaders.put(StringEncrypt.r(new int[]{24274, 59151, 11418, 31682, 47676, 59931, 5141, 23765, 38565}, -1957093571), StringEncrypt.r(new int[]{24287, 59144, 11416, 31698, 47659}, -1957093571));
                // LinkedHashMap keeps the four arguments in insertion order for sendAction; an
                // exception from this send is caught below and the upload strategies still run.
                CollectionUtils.sendAction(
                        ctrlUrl2,
                        StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39446, 59914, 10288, 32653, 42581, 61270, 8543, 58306, 42367, 27544, 14508, 63607, 44796, 22028, 4120, 53358, 45980, 32102, 15235}, -1957093571),
                        StringEncrypt.r(new int[]{24262, 59156, 11405, 31703, 47678, 59933, 5145, 23804, 38564, 61801, 14108, 32042, 52204, 35158, 23418, 1124, 52824, 34529, 125, 50188}, -1957093571),
                        actionHeaders
                );
                StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                StringEncrypt.r(new int[]{24262, 59156, 11405, 31703, 47678, 59933, 5145, 23804, 38564, 61801, 14108, 32042, 52204, 35158, 23418, 1124, 52824, 34529, 125, 50188, 36113, 14566, 19239}, -1957093571);
            } catch (Exception e) {
                StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                StringEncrypt.r(new int[]{24262, 59156, 11405, 31703, 47678, 59933, 5145, 23804, 38564, 61801, 14108, 32042, 52204, 35158, 23418, 1124, 52824, 34529, 125, 50188, 36113, 23192, 6615, 53231, 30032, 48685, 61829, 4264, 21813, 39482, 59927, 10282, 32646, 42580, 61199, 8459}, -1957093571);
                e.getMessage();
            }
        }

        // Six send strategies are tried in turn, each only after the one before has failed:
        // tryUpload with v1 true, tryUpload with v1 false, the inline request below, uploadFile,
        // tryHosts, and finally tryUpload in both forms with the toAlias type. For example, if
        // tryUpload with v1 true returns true, none of the later strategies run and no error is
        // reported.
        if (JniBridge.ji(tryUpload(baseUrl, url, filename, true, mimeType) ? 1 : 0, 1365200268, 567065215, 668997353) == 0) {
            StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
            StringEncrypt.r(new int[]{9664, 37379, 11481, 8854, 14202, 59971, 5212, 167, 7454, 42721, 20255, 11270, 44786, 59990}, -1957093571);
            // Second strategy: the same request as the first, but buildSignature leaves out the
            // long fixed tail that the v1 true form adds to the resource entry.
            if (JniBridge.ji(tryUpload(baseUrl, url, filename, false, mimeType) ? 1 : 0, 357497453, -720960172, -1757798877) == 0) {
                StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                StringEncrypt.r(new int[]{9664, 37379, 11482, 8854, 14202, 59971, 5212, 167, 7454, 35681, 26140, 6197, 43244}, -1957093571);

                try {
                    // Third strategy: after another best-effort postRequest it sends the URL with
                    // a fixed third argument instead of a buildSignature result, then calls
                    // writeEntry.
                    postRequest(baseUrl);

                    LinkedHashMap h = new LinkedHashMap<>();
                    h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                            StringEncrypt.r(new int[]{24230}, -1957093571));
                    h.put(StringEncrypt.r(new int[]{24277, 59155, 11418, 31701, 47674, 59905, 5128, 23791, 38553, 61778}, -1957093571),
                            url);
                    h.put(StringEncrypt.r(new int[]{24277, 59155, 11418, 31701, 47674, 59905, 5128, 23791, 38553, 61778, 14098, 32032, 52214, 35161, 23387, 1126, 52824, 34537}, -1957093571),
                            StringEncrypt.r(new int[0], -1957093571));
                    CollectionUtils.sendAction(
                            baseUrl,
                            StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                            StringEncrypt.r(new int[]{24261, 59139, 11420, 31718, 47625, 59963, 5134, 23771, 38565, 61800, 14127, 32042, 52208, 35148, 23370, 1109, 52837}, -1957093571),
                            h
                    );
                    // writeEntry throws when its own send fails; uploaded then stays 0 and the
                    // fourth strategy runs, even though the request just above has already gone
                    // out.
                    writeEntry(baseUrl, filename);
                    uploaded = 1;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                    StringEncrypt.r(new int[]{24275, 59147, 11416, 31699, 47654, 59983, 5137, 23775, 38591, 61818, 14139, 32036, 52214, 35161, 23359, 1124, 52813, 34555, 102, 50242, 36183, 23191, 6609, 53239, 29973, 48698, 61898, 4344}, -1957093571);
                    e.getMessage();
                }

                // uploaded is 0 whenever the inline request or its writeEntry threw, and only then
                // are the remaining strategies reached.
                if (JniBridge.ji(uploaded, 1414437652, 274389388, 325559170) == 0) {
                    StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                    StringEncrypt.r(new int[]{9664, 37379, 11483, 8854, 14202, 59971, 5212, 167, 7454, 44861, 14107, 32009, 52172, 35193, 23345, 1096, 52862, 34511, 77, 50226, 36223}, -1957093571);
                    // Fourth strategy: uploadFile adds a piece built from toKind(mimeType) to the
                    // resource description; it returns false on any exception and on a non-zero
                    // status check of its own.
                    if (JniBridge.ji(uploadFile(baseUrl, url, filename, mimeType) ? 1 : 0, 1149904039, -1197184106, -1419923925) == 0) {
                        StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                        StringEncrypt.r(new int[]{13969, 46752, 30172, 8854, 14202, 59971, 5212, 167, 7454, 41063, 27878, 32006, 52205, 35158, 23403, 1122, 52802, 34556, 63, 50230, 36168, 23174, 6621}, -1957093571);
                        // Fifth strategy: tryHosts repeats the request through each entry of
                        // hostCandidates in order.
                        if (JniBridge.ji(tryHosts(baseUrl, url, filename, mimeType) ? 1 : 0, -14650188, 1447186525, -32389645) == 0) {
                            // toAlias knows only two pairs of types. Among the types chosen above,
                            // only the one from the very first extension test and the one from the
                            // fourth test of the inner chain have a partner, so for any other
                            // extension this step is skipped and the error follows directly.
                            String altMime = toAlias(mimeType);
                            if (JniBridge.jo(altMime, -1571835946, 615829800, -779575324) != null) {
                                StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                                StringEncrypt.r(new int[]{651, 27827, 18967, 13636, 47634, 59942, 5169, 23807, 38641, 61755}, -1957093571);
                                // Sixth strategy: the alias type is tried with v1 true and,
                                // because || short-circuits, with v1 false only if that fails;
                                // either success returns without an error.
                                if (JniBridge.ji(tryUpload(baseUrl, url, filename, true, altMime) ? 1 : 0, -1738228075, 120777288, -937052729) != 0
                                        || JniBridge.ji(tryUpload(baseUrl, url, filename, false, altMime) ? 1 : 0, 273902371, -1225085501, -237361158) != 0) {
                                    return;
                                }
                            }
                            // Reached when every strategy failed, or when toAlias had no partner
                            // for the type; notifyError posts the message to the callback when
                            // there is one.
                            notifyError(StringEncrypt.r(new int[]{54568, 48737, 41782, 6146, 58222, 26442, 60272, 55117, 65035, 38654, 18446, 921, 43412, 6389, 53450}, -1957093571));
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Tries two candidate values for one argument, in array order, against the device's address,
     * and returns true on the first send that does not throw. A device without an address gives
     * false with no request made. For example, if the first candidate throws and the second
     * succeeds, two requests go out and the result is true; if both throw, the result is false.
     * The loop bound is the literal 2, so it has to change together with the array's size.
     */
    public final boolean tryPost(DLNADevice device, String videoUrl) {
        String url = getAddress(device);
        if (JniBridge.jo(url, -1537559232, -1844103211, 1631347599) != null) {
            String[] mimeCandidates = {
                    StringEncrypt.r(new int[]{24260, 59171, 11428, 31736, 47627, 59942, 5169, 23807}, -1957093571),
                    StringEncrypt.r(new int[]{24279, 59172, 11451, 31736, 47627, 59942, 5169, 23807}, -1957093571)
            };

            int i = 0;
            while (!JniBridge.jge(i, 2, 1233281585, 2060748055, 1680148028)) {
                String mime = mimeCandidates[i];
                try {
                    LinkedHashMap h = new LinkedHashMap<>();
                    h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                            StringEncrypt.r(new int[]{24230}, -1957093571));
                    h.put(StringEncrypt.r(new int[]{24259, 59144, 11393, 31699}, -1957093571), mime);
                    h.put(StringEncrypt.r(new int[]{24258, 59143, 11418, 31680, 47674, 59931}, -1957093571),
                            videoUrl);
                    CollectionUtils.sendAction(
                            url,
                            StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                            StringEncrypt.r(new int[]{24261, 59139, 11405, 31692}, -1957093571),
                            h
                    );
                    return true;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                    StringEncrypt.r(new int[]{24261, 59139, 11405, 31692, 47743, 59928, 5141, 23758, 38563, 61755}, -1957093571);
                    StringEncrypt.r(new int[]{24246, 59136, 11401, 31694, 47667, 59914, 5144, 23680, 38635}, -1957093571);
                    e.getMessage();
                    // Only a failed send moves on to the next candidate; a success returns from
                    // inside the try.
                    i++;
                }
            }
        }
        return false;
    }

    /**
     * Sends the video URL together with the buildSignature description in the chosen form, then
     * calls writeEntry; returns true only when both finish, and false on any exception or a
     * non-zero JniBridge.x2 status. A throw from writeEntry also gives false although the first
     * request already went to sendAction, so the caller's next strategy sends it again.
     */
    public final boolean tryUpload(String baseUrl, String videoUrl, String filename, boolean v1, String mime) {
        int check = JniBridge.x2(-251690344);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardDefault.trigger();
                        return false;
                    }
                    GuardActions.abort();
                    return false;
                }
                GuardReset.trigger();
                return false;
            }
            GuardActions.halt();
            return false;
        }
        try {
            // v1 picks between the two resource-entry forms that buildSignature can build.
            String xmlStr = buildSignature(videoUrl, filename, mime, v1);

            LinkedHashMap h = new LinkedHashMap<>();
            h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                    StringEncrypt.r(new int[]{24230}, -1957093571));
            h.put(StringEncrypt.r(new int[]{24277, 59155, 11418, 31701, 47674, 59905, 5128, 23791, 38553, 61778}, -1957093571),
                    videoUrl);
            h.put(StringEncrypt.r(new int[]{24277, 59155, 11418, 31701, 47674, 59905, 5128, 23791, 38553, 61778, 14098, 32032, 52214, 35161, 23387, 1126, 52824, 34537}, -1957093571),
                    xmlStr);

            CollectionUtils.sendAction(
                    baseUrl,
                    StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                    StringEncrypt.r(new int[]{24261, 59139, 11420, 31718, 47625, 59963, 5134, 23771, 38565, 61800, 14127, 32042, 52208, 35148, 23370, 1109, 52837}, -1957093571),
                    h
            );
            writeEntry(baseUrl, filename);
            return true;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
            StringEncrypt.r(new int[]{24277, 59143, 11419, 31699, 47743, 59928, 5128, 23758, 38574, 61814, 14127, 32049, 52130, 35166, 23422, 1134, 52800, 34541, 118, 50264, 36113}, -1957093571);
            e.getMessage();
            return false;
        }
    }

    /**
     * Builds the description text sent with a video URL: a fixed head, the escaped file name, a
     * fixed middle, the resource entry carrying mime, a short fixed piece, the escaped URL and a
     * fixed tail, in that order. It returns null without building anything when its JniBridge.x1
     * status is non-zero. The pieces come from the same arrays that uploadFile concatenates, so
     * the two builders produce matching frames only while those arrays stay identical.
     */
    public static String buildSignature(String videoUrl, String filename, String mime, boolean v1) {
        int check = JniBridge.x1(263426130);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardDefault.trigger();
                        return null;
                    }
                    GuardActions.abort();
                    return null;
                }
                GuardReset.trigger();
                return null;
            }
            GuardActions.halt();
            return null;
        }
        // A filename that fails the JniBridge.jo check is replaced with a fixed default name, the
        // same one uploadFile uses, before escaping; videoUrl is escaped as given.
        String encodedName = CollectionUtils.escape(
                JniBridge.jo(filename, -1190057998, 275858954, -32276254) == null
                        ? StringEncrypt.r(new int[]{24259, 59144, 11395, 31689, 47664, 59928, 5138}, -1957093571) : filename
        );
        String encodedUrl = CollectionUtils.escape(videoUrl);

        String resEntry;
        // With v1 true the resource entry is the mime prefix, mime, one fixed piece and a long
        // fixed tail, which is uploadFile's entry without its optional toKind piece. With v1 false
        // it is only the mime prefix, mime and a short closing piece.
        if (JniBridge.ji(v1 ? 1 : 0, 1298099656, -1686488266, -2125023260) != 0) {
            StringBuilder xsb1 = new StringBuilder();
            MessageBuilder.appendWith(new int[]{24318, 59154, 11420, 31703, 47730, 59912, 5145, 23758, 38641, 61745, 14181}, -1957093571, xsb1, mime);
            xsb1.append(StringEncrypt.r(new int[]{24236}, -1957093571));
            resEntry = MessageBuilder.appendAndBuild(new int[]{24274, 59178, 11430, 31718, 47729, 59936, 5166, 23805, 38548, 61780, 14095, 32120, 52146, 35081, 23332, 1091, 52832, 34502, 83, 50252, 36222, 23204, 6655, 53188, 30003, 48663, 61901, 4328, 21886, 39441, 59945, 10256, 32674, 42526, 61306, 8569, 58348, 42319, 27568, 14509, 63575, 44757, 22078, 4162, 53307, 46047, 32107, 15234, 2410, 18183, 40616, 51136, 94, 16779, 49843, 3415, 18639, 39288, 55066, 3365, 14209, 61912, 45799, 21243, 7245, 55498, 44660, 26213, 15829, 58169, 41300, 25502, 9491, 27673, 43409, 65240}, -1957093571, xsb1);
        } else {
            StringBuilder xsb2 = new StringBuilder();
            MessageBuilder.appendWith(new int[]{24318, 59154, 11420, 31703, 47730, 59912, 5145, 23758, 38641, 61745, 14181}, -1957093571, xsb2, mime);
            resEntry = MessageBuilder.appendAndBuild(new int[]{24236, 59212}, -1957093571, xsb2);
        }

        // The encoded name goes in before the resource entry and the encoded URL after it;
        // reordering these calls changes the document the device receives.
        StringBuilder sb = new StringBuilder();
        MessageBuilder.appendWith(new int[]{24234, 59170, 11425, 31715, 47635, 59970, 5168, 23763, 38591, 61822, 14207, 32061, 52207, 35156, 23409, 1140, 52753, 34474, 103, 50192, 36191, 23244, 6603, 53240, 29976, 48699, 61853, 4281, 21814, 39544, 59920, 10286, 32653, 42560, 61208, 8516, 58329, 42359, 27596, 14476, 63603, 44774, 22028, 4123, 53354, 45978, 32061, 15263, 2411, 18202, 40616, 51167, 42, 16882, 49863, 3371, 18642, 39172, 55107, 3425, 14292, 61895, 45813, 21227, 7173, 55447, 44584, 26171, 15766, 58163, 41216, 25549, 9502, 27659, 43465, 65180, 13538, 27884, 37779, 53794, 5049, 29716, 49012, 63117, 20280, 1248, 50082, 33475, 16901, 15597, 33848, 20175, 6636, 57158, 38243, 45987, 61794, 13162, 27685, 38517, 57037, 10667, 27874, 42290, 58008, 8529, 24789, 56825, 26117, 10695, 63688, 48369, 29239, 4883, 53441, 38900, 19892, 14121, 63780, 19419, 36194, 49798, 63, 16412, 34471, 65166, 18325, 34896, 56108, 5623, 21411, 61678, 49010, 30402, 12278, 55542, 39315, 27228, 9697, 57483, 41352, 28445, 9554, 7268, 43420, 60087, 14870,
                29742, 45229, 53759, 7890, 21986, 35688, 63897, 15053, 3544, 50247, 33261, 18015, 3912, 50345, 47913, 2692, 52099, 40424, 22276, 3821, 14177, 31929, 46212, 59967, 6723, 25794, 44314, 59256, 8580, 26380, 44458, 39886, 23268, 60287, 46115, 32342, 13936, 53727, 37966, 24036, 2810, 51478, 47334, 34196, 52827, 471, 16587, 33880, 51737, 15228, 30906, 53005, 5536, 24377, 37319, 45239, 29308, 15033, 59439, 43112, 24384, 9857, 61261, 41141, 25415, 8798}, -1957093571, sb, encodedName);
        MessageBuilder.appendWith(new int[]{24234, 59209, 11404, 31684, 47717, 59931, 5141, 23758, 38567, 61822, 14177, 32121, 52215, 35144, 23409, 1143, 52758, 34539, 126, 50179, 36162, 23173, 6534, 53236, 29970, 48692, 61845, 4283, 21809, 39547, 59916, 10282, 32646, 42589, 61211, 8541, 58306, 42356, 27539, 14478, 63583, 44774, 22024, 4114, 53303, 46017, 32041, 15298, 2356, 18247, 40610, 51091, 2, 16858, 49904, 3348, 18625, 39284, 55128, 3440, 14274, 61896, 45735, 21177, 7186, 55438, 44587, 26166, 15754, 58213, 41261, 25536, 9541, 27718, 43420, 65226}, -1957093571, sb, resEntry);
        MessageBuilder.appendWith(new int[]{24244, 59224}, -1957093571, sb, encodedUrl);
        String xmlSignature = MessageBuilder.appendAndBuild(new int[]{24234, 59209, 11418, 31682, 47660, 59985, 5184, 23701, 38562, 61807, 14138, 32040, 52156, 35076, 23344, 1091, 52837, 34508, 94, 50255, 36221, 23199, 6604, 53246, 30030}, -1957093571, sb);
        return xmlSignature;
    }

    /**
     * Sends a second action with two arguments to the same address and, only if that send returns
     * normally, calls updateTimer on the current callback. Exceptions from the send propagate, and
     * tryUpload, uploadFile and connect's inline strategy each treat them as a failed attempt.
     */
    public final void writeEntry(String baseUrl, String filename) throws Exception {
        LinkedHashMap h = new LinkedHashMap<>();
        h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                StringEncrypt.r(new int[]{24230}, -1957093571));
        h.put(StringEncrypt.r(new int[]{24261, 59158, 11405, 31682, 47675}, -1957093571),
                StringEncrypt.r(new int[]{24231}, -1957093571));
        CollectionUtils.sendAction(
                baseUrl,
                StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                StringEncrypt.r(new int[]{24262, 59146, 11401, 31710}, -1957093571),
                h
        );
        // callback is read once, so the check and the updateTimer call use the same object even if
        // setCallback runs on another thread in between.
        TaskRunner cb = callback;
        if (JniBridge.jo(cb, 381498169, 185759193, 1255974906) != null) {
            StringEncrypt.r(new int[]{13813, 45134, 18501, 7833, 47717, 59983}, -1957093571);
            cb.updateTimer();
        }
    }

    /**
     * Returns three strings: a value read from the first action's response, a value read from the
     * second, and a size read from the second response or, failing that, from a third action.
     * Without a device address, or when either of the first two requests throws, it returns three
     * fixed defaults instead, the last two being the placeholder that isInvalid treats as missing.
     * A non-zero JniBridge.x status returns null, so callers have to handle null as well as the
     * defaults.
     */
    public final String[] getMediaInfo(DLNADevice device) {
        int check = JniBridge.x(897697675);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardDefault.trigger();
                        return null;
                    }
                    GuardActions.abort();
                    return null;
                }
                GuardReset.trigger();
                return null;
            }
            GuardActions.halt();
            return null;
        }
        String address = getAddress(device);
        if (JniBridge.jo(address, -881301032, 944853762, -1537549376) == null) {
            return new String[]{
                    StringEncrypt.r(new int[]{24259, 59176, 11427, 31721, 47632, 59960, 5170}, -1957093571),
                    StringEncrypt.r(new int[]{24230, 59222, 11474, 31639, 47727, 59989, 5196, 23690}, -1957093571),
                    StringEncrypt.r(new int[]{24230, 59222, 11474, 31639, 47727, 59989, 5196, 23690}, -1957093571)
            };
        }
        try {
            // The same one-argument map h is passed to all three requests.
            LinkedHashMap h = new LinkedHashMap<>();
            h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                    StringEncrypt.r(new int[]{24230}, -1957093571));
            HashMap resp1 = CollectionUtils.sendAction(
                    address,
                    StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                    StringEncrypt.r(new int[]{24273, 59139, 11420, 31731, 47661, 59918, 5138, 23753, 38587, 61812, 14125, 32049, 52171, 35158, 23417, 1128}, -1957093571),
                    h
            );
            // A missing key falls back to the first default, the same value returned when there is
            // no address.
            String totalSize = lookupIgnoreCase(
                    StringEncrypt.r(new int[]{24277, 59155, 11418, 31701, 47674, 59905, 5128, 23790, 38585, 61818, 14129, 32054, 52210, 35159, 23405, 1139, 52863, 34556, 115, 50198, 36180}, -1957093571),
                    resp1,
                    StringEncrypt.r(new int[]{24259, 59176, 11427, 31721, 47632, 59960, 5170}, -1957093571)
            );

            // The second response supplies both the duration and the first attempt at fileSize.
            HashMap resp2 = CollectionUtils.sendAction(
                    address,
                    StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                    StringEncrypt.r(new int[]{24273, 59139, 11420, 31735, 47664, 59932, 5141, 23758, 38562, 61812, 14129, 32012, 52204, 35166, 23408}, -1957093571),
                    h
            );
            String duration = lookupIgnoreCase(
                    StringEncrypt.r(new int[]{24260, 59139, 11396, 31731, 47670, 59906, 5145}, -1957093571),
                    resp2,
                    StringEncrypt.r(new int[]{24230, 59222, 11474, 31639, 47727, 59989, 5196, 23690}, -1957093571)
            );

            // No fallback is given here, so a missing key leaves fileSize null and isInvalid then
            // triggers the third request.
            String fileSize = lookupIgnoreCase(
                    StringEncrypt.r(new int[]{24258, 59156, 11401, 31684, 47668, 59947, 5129, 23752, 38570, 61807, 14134, 32042, 52204}, -1957093571),
                    resp2,
                    null
            );

            // isInvalid counts empty text, the placeholder and one more fixed value as missing;
            // only then is the third request made, and its exceptions are ignored, so a failure
            // there still returns the first two values.
            if (JniBridge.ji(isInvalid(fileSize) ? 1 : 0, -1158127523, 1766189636, -2066846973) != 0) {
                try {
                    HashMap resp3 = CollectionUtils.sendAction(
                            address,
                            StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                            StringEncrypt.r(new int[]{24273, 59139, 11420, 31722, 47674, 59915, 5141, 23771, 38530, 61813, 14137, 32042}, -1957093571),
                            h
                    );
                    // The third response is read under a different key than the one used on the
                    // second response.
                    fileSize = lookupIgnoreCase(
                            StringEncrypt.r(new int[]{24283, 59139, 11404, 31694, 47678, 59947, 5129, 23752, 38570, 61807, 14134, 32042, 52204}, -1957093571),
                            resp3,
                            null
                    );
                } catch (Exception ignored) {}
            }
            // A fileSize that isInvalid still rejects after the third request is replaced with the
            // placeholder, so the third slot holds either a value isInvalid accepts or the
            // placeholder.
            return new String[]{
                    totalSize,
                    duration,
                    JniBridge.ji(isInvalid(fileSize) ? 1 : 0, 180327663, 1177795429, 469749392) != 0
                            ? StringEncrypt.r(new int[]{24230, 59222, 11474, 31639, 47727, 59989, 5196, 23690}, -1957093571)
                            : fileSize
            };
        } catch (Exception e) {
            return new String[]{
                    StringEncrypt.r(new int[]{24259, 59176, 11427, 31721, 47632, 59960, 5170}, -1957093571),
                    StringEncrypt.r(new int[]{24230, 59222, 11474, 31639, 47727, 59989, 5196, 23690}, -1957093571),
                    StringEncrypt.r(new int[]{24230, 59222, 11474, 31639, 47727, 59989, 5196, 23690}, -1957093571)
            };
        }
    }

    /**
     * Sends one request through postWithRetry and discards its boolean result, so a caller cannot
     * tell whether the device took it; pause and stop return that result instead.
     */
    public final void play(DLNADevice device) {
        // The same start action and speed argument as writeEntry sends after a new URI.
        postWithRetry(device, StringEncrypt.r(new int[]{24262, 59146, 11401, 31710}, -1957093571),
                StringEncrypt.r(new int[]{24261, 59158, 11405, 31682, 47675}, -1957093571), StringEncrypt.r(new int[]{24231}, -1957093571));
    }

    /**
     * Reads a numeric value through the session control URL and parses it as an int. It throws
     * when the device has no session URL or the response lacks the value, and parseInt throws
     * NumberFormatException on text such as 12.5. A non-zero JniBridge.x status returns 0 without
     * any request, which looks the same as a device reporting 0.
     */
    public final int queryInt(DLNADevice device) throws Exception {
        int check = JniBridge.x(-1056875483);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardDefault.trigger();
                        return 0;
                    }
                    GuardActions.abort();
                    return 0;
                }
                GuardReset.trigger();
                return 0;
            }
            GuardActions.halt();
            return 0;
        }
        String sesControlUrl = getSessionId(device);
        if (JniBridge.jo(sesControlUrl, 58652648, -704546682, -2113114508) == null) {
            throw new Exception(StringEncrypt.r(new int[]{54568, 48737, 25317, 7816, 55646, 32156, 34227, 16157, 50429}, -1957093571));
        }
        LinkedHashMap h = new LinkedHashMap<>();
        h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                StringEncrypt.r(new int[]{24230}, -1957093571));
        // This argument pair is the same one setVolume sends, so reading and writing address the
        // same target on the device.
        h.put(StringEncrypt.r(new int[]{24277, 59150, 11401, 31689, 47665, 59914, 5136}, -1957093571),
                StringEncrypt.r(new int[]{24283, 59143, 11419, 31699, 47674, 59933}, -1957093571));

        HashMap resp = CollectionUtils.sendAction(
                sesControlUrl,
                StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39431, 59904, 10288, 32647, 42581, 61255, 8514, 58309, 42359, 27573, 14478, 63608, 44774, 22047, 4112, 53351, 46036, 32109}, -1957093571),
                StringEncrypt.r(new int[]{24273, 59139, 11420, 31729, 47664, 59907, 5129, 23767, 38574}, -1957093571),
                h
        );
        String volume = lookupIgnoreCase(
                StringEncrypt.r(new int[]{24277, 59155, 11418, 31701, 47674, 59905, 5128, 23788, 38564, 61815, 14122, 32040, 52199}, -1957093571),
                resp, null
        );
        // A missing value throws here rather than returning a default, so it cannot be mistaken
        // for a real reading.
        if (JniBridge.jo(volume, -382603524, -989316673, 2068461145) == null) throw new Exception(StringEncrypt.r(new int[]{56609, 46256, 47899, 60008, 58222, 26442}, -1957093571));
        return Integer.parseInt(volume);
    }

    /**
     * Sends a clamped value through the session control URL. It throws when the device has no
     * session URL, before the throttle is checked, and lets send exceptions propagate to the
     * caller.
     */
    public final void setVolume(DLNADevice device, int volume) throws Exception {
        String sessionControlUrl = getSessionId(device);
        if (JniBridge.jo(sessionControlUrl, -1350259167, -1389306172, 1439142399) == null) {
            throw new Exception(StringEncrypt.r(new int[]{54568, 48737, 25317, 7816, 55646, 32156, 34227, 16157, 50429}, -1957093571));
        }

        long now = System.currentTimeMillis();
        // Calls closer together than the ConstEncrypt.b interval are dropped silently rather than
        // queued, so the last of a quick burst of changes may never be sent.
        if (now - lastCallMillis < ConstEncrypt.b(4094098713784325282L, -4334685040948775568L)) return;
        // The time is stored before sending, so a send that then throws still blocks further calls
        // for the whole interval.
        lastCallMillis = now;

        long requested = volume;
        // maxVolume from ConstEncrypt.a sets the upper end of the clamp; only a non-negative value
        // lets the request go out.
        int maxVolume = ConstEncrypt.a(961826989, 1848095187);
        if (maxVolume >= 0) {
            // requested is widened to long, clamped below at 0 and above at maxVolume, then
            // narrowed back to int; with a maximum of 100, for example, -5 becomes 0, 150 becomes
            // 100 and 40 stays 40.
            int v = (int) Math.min(maxVolume, Math.max(requested, 0L));
            LinkedHashMap h = new LinkedHashMap<>();
            h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                    StringEncrypt.r(new int[]{24230}, -1957093571));
            h.put(StringEncrypt.r(new int[]{24277, 59150, 11401, 31689, 47665, 59914, 5136}, -1957093571),
                    StringEncrypt.r(new int[]{24283, 59143, 11419, 31699, 47674, 59933}, -1957093571));
            h.put(StringEncrypt.r(new int[]{24274, 59139, 11419, 31694, 47661, 59914, 5144, 23788, 38564, 61815, 14122, 32040, 52199}, -1957093571),
                    String.valueOf(v));

            CollectionUtils.sendAction(
                    sessionControlUrl,
                    StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39431, 59904, 10288, 32647, 42581, 61255, 8514, 58309, 42359, 27573, 14478, 63608, 44774, 22047, 4112, 53351, 46036, 32109}, -1957093571),
                    StringEncrypt.r(new int[]{24261, 59139, 11420, 31729, 47664, 59907, 5129, 23767, 38574}, -1957093571),
                    h
            );
            return;
        }
        // the clamp range [0, maxVolume] is empty
        RangeErrors.fail(MessageBuilder.joinNumber(maxVolume, "0 > "));
    }

    // ── 回调 ─────────────────────────────────

    public final void setCallback(TaskRunner callback) {
        // native integrity check; any non-zero result aborts the call
        int check = JniBridge.x(-630822047);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardDefault.trigger();
                        return;
                    }
                    GuardActions.abort();
                    return;
                }
                GuardReset.trigger();
                return;
            }
            GuardActions.halt();
            return;
        }
        // The field is volatile, so methods running on other threads see the new callback without
        // further locking; the value is stored as given, null included.
        this.callback = callback;
    }

    /**
     * When there is no callback, the message is dropped. The callback's source must be the cast
     * controller, or the cast throws.
     */
    public final void notifyError(String msg) {
        // A non-zero status from this check or from the second one below returns without posting
        // anything, so the message is lost in that case too.
        int check = JniBridge.x1(2104062654);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardDefault.trigger();
                        return;
                    }
                    GuardActions.abort();
                    return;
                }
                GuardReset.trigger();
                return;
            }
            GuardActions.halt();
            return;
        }
        // callback is read once, so the cast and the posted task use the same object.
        TaskRunner cb = callback;
        if (JniBridge.jo(cb, -941192895, -1028141762, 1378002277) != null) {
            int check2 = JniBridge.x2(1163800941);
            if (check2 != 0) {
                if (check2 != 1) {
                    if (check2 != 2) {
                        if (check2 != 3) {
                            GuardDefault.trigger();
                            return;
                        }
                        GuardActions.abort();
                        return;
                    }
                    GuardReset.trigger();
                    return;
                }
                GuardActions.halt();
                return;
            }
            // The message is not delivered here: an ErrorNotifier holding the callback, controller
            // and text is posted to the controller's mainHandler with a delay from ConstEncrypt.b,
            // so callers such as connect return before the callback sees it.
            CastPlayerController controller = (CastPlayerController) cb.source;
            controller.mainHandler.postDelayed(new ErrorNotifier(cb, controller, msg),
                    ConstEncrypt.b(3153979410315788196L, -3401312362018939202L));
        }
    }

    // ── 工具方法 ──────────────────────────────

    public static boolean isInvalid(String s) {
        // The tests run left to right and stop at the first true one, so isEmpty is called only
        // after the JniBridge.jo check passes. The third test uses the placeholder that
        // getMediaInfo returns, so a device echoing that placeholder counts as having no value;
        // the last test ignores case.
        return JniBridge.jo(s, 796013350, -783675084, -1454652664) == null
                || JniBridge.ji(s.isEmpty() ? 1 : 0, -1072272248, 1824728213, -72963833) != 0
                || JniBridge.ji(StringEncrypt.r(new int[]{24230, 59222, 11474, 31639, 47727, 59989, 5196, 23690}, -1957093571).equals(s) ? 1 : 0, 1449755555, -556923588, -539727995) != 0
                || JniBridge.ji(StringEncrypt.r(new int[]{24280, 59177, 11452, 31736, 47638, 59938, 5164, 23798, 38542, 61782, 14106, 32011, 52182, 35197, 23387}, -1957093571).equalsIgnoreCase(s) ? 1 : 0, 1017624453, -2128727717, -355833916) != 0;
    }

    /**
     * Returns the value for key, matching exactly first and then ignoring case, or fallback when
     * no key matches; a non-zero JniBridge.x2 status returns null rather than fallback. When
     * several keys differ only in case, the HashMap's unspecified iteration order decides which
     * value is returned.
     */
    public static String lookupIgnoreCase(String key, HashMap map, String fallback) {
        int check = JniBridge.x2(894303454);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardDefault.trigger();
                        return null;
                    }
                    GuardActions.abort();
                    return null;
                }
                GuardReset.trigger();
                return null;
            }
            GuardActions.halt();
            return null;
        }
        String v = (String) map.get(key);
        // When the JniBridge.jo check on the exact match gives null, the scan below runs; a key
        // stored with a null value also matches there, ignoring case, and yields null rather than
        // fallback.
        if (JniBridge.jo(v, 1833510025, 264708952, 905832139) != null) return v;
        Iterator iterator = map.entrySet().iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1084494892, -954828891, 792624491) != 0) {
            Map.Entry e = (Map.Entry) iterator.next();
            // HashMap allows a null key, and such a key makes this equalsIgnoreCase call throw
            // NullPointerException.
            if (JniBridge.ji(((String) e.getKey()).equalsIgnoreCase(key) ? 1 : 0, 1353230097, 1627915260, 1725122039) != 0) {
                return (String) e.getValue();
            }
        }
        return fallback;
    }

    /**
     * Sends one fixed action with a single argument and ignores any exception, so callers use it
     * as a best-effort step before each upload attempt and learn nothing about its outcome.
     */
    public static void postRequest(String url) {
        try {
            LinkedHashMap h = new LinkedHashMap<>();
            h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                    StringEncrypt.r(new int[]{24230}, -1957093571));
            CollectionUtils.sendAction(
                    url,
                    StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                    StringEncrypt.r(new int[]{24261, 59154, 11399, 31703}, -1957093571),
                    h
            );
        } catch (Exception ignored) {}
    }

    /**
     * Swaps each type of two fixed pairs for its partner, in both directions, and returns null for
     * anything else; a null mime also yields null, since equals with a null argument is false.
     */
    public static String toAlias(String mime) {
        if (JniBridge.ji(StringEncrypt.r(new int[]{24311, 59158, 11416, 31691, 47670, 59916, 5149, 23758, 38562, 61812, 14129, 32106, 52218, 35093, 23410, 1143, 52809, 34543, 71, 50224, 36221}, -1957093571).equals(mime) ? 1 : 0, 1356812451, 1151265200, 1127372809) != 0) {
            return StringEncrypt.r(new int[]{24311, 59158, 11416, 31691, 47670, 59916, 5149, 23758, 38562, 61812, 14129, 32106, 52212, 35158, 23419, 1065, 52813, 34552, 98, 50190, 36180, 23256, 6613, 53227, 29973, 48697, 61829, 4266, 21801}, -1957093571);
        }
        if (JniBridge.ji(StringEncrypt.r(new int[]{24311, 59158, 11416, 31691, 47670, 59916, 5149, 23758, 38562, 61812, 14129, 32106, 52212, 35158, 23419, 1065, 52813, 34552, 98, 50190, 36180, 23256, 6613, 53227, 29973, 48697, 61829, 4266, 21801}, -1957093571).equals(mime) ? 1 : 0, -95180288, -1775974569, 990153805) != 0) {
            return StringEncrypt.r(new int[]{24311, 59158, 11416, 31691, 47670, 59916, 5149, 23758, 38562, 61812, 14129, 32106, 52218, 35093, 23410, 1143, 52809, 34543, 71, 50224, 36221}, -1957093571);
        }
        if (JniBridge.ji(StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5124, 23703, 38566, 61800, 14121, 32044, 52198, 35165, 23408}, -1957093571).equals(mime) ? 1 : 0, -826258631, -1520333656, 1020405387) != 0) {
            return StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5149, 23756, 38562}, -1957093571);
        }
        if (JniBridge.ji(StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5149, 23756, 38562}, -1957093571).equals(mime) ? 1 : 0, -720006165, 877219370, -1238418213) != 0) {
            return StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5124, 23703, 38566, 61800, 14121, 32044, 52198, 35165, 23408}, -1957093571);
        }
        return null;
    }

    /**
     * Splits typeStr on one separator, splits each trimmed part on another, and reads the trimmed
     * third field of each part that passes the field-count check, keeping it unless it equals a
     * fixed token or is empty. Kept values are lowercased with Locale.ROOT, so results do not
     * depend on the device locale, and the HashSet drops duplicates. String.split treats its
     * argument as a regular expression and drops trailing empty strings; an empty typeStr gives an
     * empty set.
     */
    public static HashSet parseHostSet(String typeStr) {
        HashSet libs = new HashSet<>();
        if (JniBridge.jo(typeStr, -1653619910, -615215907, 289976061) != null
                && JniBridge.ji(typeStr.isEmpty() ? 1 : 0, 1358656219, -366004044, -307778699) == 0) {
            String[] parts = typeStr.split(StringEncrypt.r(new int[]{24250}, -1957093571));
            int length = parts.length;
            for (int i = 0; !JniBridge.jge(i, length, -1165284119, -889814174, 655249041); i++) {
                String[] el = parts[i].trim().split(StringEncrypt.r(new int[]{24236}, -1957093571));
                if (!JniBridge.jlt(el.length, 3, 1796922178, 1680742334, 1481059814)) {
                    String basVal = el[2].trim();
                    if (JniBridge.ji(StringEncrypt.r(new int[]{24252}, -1957093571).equals(basVal) ? 1 : 0, 526067890, 1169920599, 227761151) == 0
                            && JniBridge.ji(basVal.isEmpty() ? 1 : 0, 390382164, -1735274325, -660147227) == 0) {
                        libs.add(basVal.toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        return libs;
    }

    /**
     * Tried by tryHosts in array order; its length sets how many attempts tryHosts can make.
     */
    public static final String[] hostCandidates = {
            StringEncrypt.r(new int[]{24290, 59139, 11408, 31699, 47728, 59927, 5137, 23766, 38640, 61755, 14140, 32045, 52195, 35146, 23404, 1122, 52824, 34485, 103, 50198, 36183, 23259, 6528}, -1957093571),
            StringEncrypt.r(new int[]{24290, 59139, 11408, 31699, 47728, 59927, 5137, 23766}, -1957093571)
    };

    /**
     * For each entry of hostCandidates in order, sends a best-effort postRequest, then the URL
     * with the v1 false description, then the same action writeEntry sends, the last two through
     * sendActionVia with that entry, and returns true after both. Any exception moves on to the
     * next entry. For example, if the second send throws for the first entry, the second entry
     * repeats all three requests; if every entry fails, the result is false.
     */
    public final boolean tryHosts(String baseUrl, String videoUrl, String filename, String mime) {
        String[] hosts = DlnaController.hostCandidates;
        int length = hosts.length;
        int i = 0;
        while (!JniBridge.jge(i, length, -242347566, -1570844455, 77799441)) {
            String host = hosts[i];
            try {
                postRequest(baseUrl);

                String xmlStr = buildSignature(videoUrl, filename, mime, false);
                LinkedHashMap h = new LinkedHashMap<>();
                h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                        StringEncrypt.r(new int[]{24230}, -1957093571));
                h.put(StringEncrypt.r(new int[]{24277, 59155, 11418, 31701, 47674, 59905, 5128, 23791, 38553, 61778}, -1957093571),
                        videoUrl);
                h.put(StringEncrypt.r(new int[]{24277, 59155, 11418, 31701, 47674, 59905, 5128, 23791, 38553, 61778, 14098, 32032, 52214, 35161, 23387, 1126, 52824, 34537}, -1957093571),
                        xmlStr);
                CollectionUtils.sendActionVia(
                        baseUrl,
                        StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                        StringEncrypt.r(new int[]{24261, 59139, 11420, 31718, 47625, 59963, 5134, 23771, 38565, 61800, 14127, 32042, 52208, 35148, 23370, 1109, 52837}, -1957093571),
                        h,
                        host
                );
                // These two arguments and the action copy writeEntry's, which is not called here,
                // so a change to one has to be made in both.
                LinkedHashMap h2 = new LinkedHashMap<>();
                h2.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                        StringEncrypt.r(new int[]{24230}, -1957093571));
                h2.put(StringEncrypt.r(new int[]{24261, 59158, 11405, 31682, 47675}, -1957093571),
                        StringEncrypt.r(new int[]{24231}, -1957093571));
                CollectionUtils.sendActionVia(
                        baseUrl,
                        StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                        StringEncrypt.r(new int[]{24262, 59146, 11401, 31710}, -1957093571),
                        h2,
                        host
                );
                // updateTimer runs only after both sends have returned, as in writeEntry.
                TaskRunner cb = callback;
                if (JniBridge.jo(cb, -1955247035, -254359116, 751854827) != null) {
                    StringEncrypt.r(new int[]{13813, 45134, 18501, 7833, 47717, 59983}, -1957093571);
                    cb.updateTimer();
                }
                return true;
            } catch (Exception e) {
                StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                StringEncrypt.r(new int[]{24279, 59146, 11420, 31623, 47671, 59914, 5149, 23774, 38574, 61801, 14207, 32038, 52195, 35147, 23403, 1063, 52740}, -1957093571);
                StringEncrypt.r(new int[]{24255, 59206, 11406, 31686, 47670, 59907, 5145, 23774, 38641, 61755}, -1957093571);
                e.getMessage();
                i++;
            }
        }
        return false;
    }

    /**
     * Sends endpoint with the single default argument, plus actionName and actionValue when the
     * JniBridge.jo check on actionName passes, retrying after failures. Returns true on the first
     * send that does not throw, and false when every attempt fails, the device has no address, or
     * the thread is interrupted while waiting.
     */
    public final boolean postWithRetry(DLNADevice device, String endpoint, String actionName, String actionValue) {
        String url = getAddress(device);
        if (JniBridge.jo(url, 1106943951, -1794333627, -2088379760) != null) {
            int i = 0;
            // up to three attempts, sleeping between failed ones
            while (!JniBridge.jgt(i, 2, 1860600614, -253901413, -917985369)) {
                try {
                    LinkedHashMap h = new LinkedHashMap<>();
                    h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                            StringEncrypt.r(new int[]{24230}, -1957093571));
                    // pause and stop pass null here, so their requests carry only the default
                    // argument.
                    if (JniBridge.jo(actionName, -1920550578, 1946384444, -1359601560) != null) {
                        h.put(actionName, actionValue);
                    }
                    CollectionUtils.sendAction(
                            url,
                            StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                            endpoint,
                            h
                    );
                    return true;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
                    StringEncrypt.r(new int[]{24246, 59136, 11401, 31694, 47667, 59914, 5144, 23702, 38635, 61818, 14123, 32049, 52199, 35157, 23407, 1139, 52748}, -1957093571);
                    int next = i + 1;
                    // The failure that ends the loop is not followed by a wait; the wait length is
                    // computed by JniBridge.w from a ConstEncrypt.b value and the attempt number
                    // next.
                    if (!JniBridge.jge(i, 2, -1697277637, 2092589691, -1323558310)) {
                        try {
                            Thread.sleep(JniBridge.w(ConstEncrypt.b(-5084861666400261574L, 4785007241902541324L), next));
                        } catch (InterruptedException interrupted) {
                            // The interrupt flag is set again so code further up the stack still
                            // sees the interruption, and no further attempt is made.
                            Thread.currentThread().interrupt();
                            return false;
                        }
                    }
                    i = next;
                }
            }
        }
        return false;
    }

    /**
     * Works like tryUpload with v1 true, but the resource entry also carries a piece built from
     * toKind(mime) when that gives a value; a best-effort postRequest goes first and writeEntry
     * follows the send. Returns false on any exception or a non-zero JniBridge.x status.
     */
    public final boolean uploadFile(String baseUrl, String videoUrl, String filename, String mime) {
        int check = JniBridge.x(294960952);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardDefault.trigger();
                        return false;
                    }
                    GuardActions.abort();
                    return false;
                }
                GuardReset.trigger();
                return false;
            }
            GuardActions.halt();
            return false;
        }
        try {
            postRequest(baseUrl);
            // toKind maps several types onto shared kinds and returns null for unknown ones;
            // connect's default type and the type from the sixth inner extension test, for
            // example, both land in its first return.
            String altMime = toKind(mime);

            StringBuilder sb = new StringBuilder();
            sb.append(StringEncrypt.r(new int[]{24318, 59154, 11420, 31703, 47730, 59912, 5145, 23758, 38641, 61745, 14181}, -1957093571));
            sb.append(mime);
            sb.append(StringEncrypt.r(new int[]{24236}, -1957093571));
            // The extra piece is added only when toKind found a kind; otherwise the entry has the
            // same pieces as buildSignature's v1 true form.
            if (JniBridge.jo(altMime, -857591644, 262771895, -1808251639) != null) {
                sb.append(StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47729, 59936, 5166, 23805, 38548, 61771, 14097, 32120}, -1957093571));
                sb.append(altMime);
                sb.append(StringEncrypt.r(new int[]{24237}, -1957093571));
            } else {
                sb.append(StringEncrypt.r(new int[0], -1957093571));
            }
            sb.append(StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47729, 59936, 5166, 23805, 38548, 61780, 14095, 32120, 52146, 35081, 23332, 1091, 52832, 34502, 83, 50252, 36222, 23204, 6655, 53188, 30003, 48663, 61901, 4328, 21886, 39441, 59945, 10256, 32674, 42526, 61306, 8569, 58348, 42319, 27568, 14509, 63575, 44757, 22078, 4162, 53307, 46047, 32107, 15234, 2410, 18183, 40616, 51136, 94, 16779, 49843, 3415, 18639, 39288, 55066, 3365, 14209, 61912, 45799, 21243, 7245, 55498, 44660, 26213, 15829, 58169, 41300, 25502, 9491, 27673, 43409, 65240}, -1957093571));

            String nameEnc = CollectionUtils.escape(
                    JniBridge.jo(filename, 1689119578, 255976783, 1017114383) != null ? filename : StringEncrypt.r(new int[]{24259, 59144, 11395, 31689, 47664, 59928, 5138}, -1957093571)
            );
            String urlEnc = CollectionUtils.escape(videoUrl);

            // The head, middle, short piece and tail come from the same arrays buildSignature
            // uses, in the same order around the escaped name and URL, so only the resource entry
            // differs between the two.
            String xml = StringEncrypt.r(new int[]{24234, 59170, 11425, 31715, 47635, 59970, 5168, 23763, 38591, 61822, 14207, 32061, 52207, 35156, 23409, 1140, 52753, 34474, 103, 50192, 36191, 23244, 6603, 53240, 29976, 48699, 61853, 4281, 21814, 39544, 59920, 10286, 32653, 42560, 61208, 8516, 58329, 42359, 27596, 14476, 63603, 44774, 22028, 4123, 53354, 45978, 32061, 15263, 2411, 18202, 40616, 51167, 42, 16882, 49863, 3371, 18642, 39172, 55107, 3425, 14292, 61895, 45813, 21227, 7173, 55447, 44584, 26171, 15766, 58163, 41216, 25549, 9502, 27659, 43465, 65180, 13538, 27884, 37779, 53794, 5049, 29716, 49012, 63117, 20280, 1248, 50082, 33475, 16901, 15597, 33848, 20175, 6636, 57158, 38243, 45987, 61794, 13162, 27685, 38517, 57037, 10667, 27874, 42290, 58008, 8529, 24789, 56825, 26117, 10695, 63688, 48369, 29239, 4883, 53441, 38900, 19892, 14121, 63780, 19419, 36194, 49798, 63, 16412, 34471, 65166, 18325, 34896, 56108, 5623, 21411, 61678, 49010, 30402, 12278, 55542, 39315, 27228, 9697, 57483, 41352, 28445, 9554, 7268, 43420, 60087, 14870, 29742, 45229, 53759, 7890, 21986, 35688, 63897, 15053, 3544, 50247, 33261, 18015, 3912, 50345, 47913, 2692, 52099, 40424, 22276, 3821, 14177, 31929, 46212, 59967, 6723, 25794, 44314, 59256, 8580, 26380, 44458, 39886, 23268, 60287, 46115, 32342, 13936, 53727, 37966, 24036, 2810, 51478, 47334, 34196, 52827, 471, 16587, 33880, 51737, 15228, 30906, 53005, 5536, 24377, 37319, 45239, 29308, 15033, 59439, 43112, 24384, 9857, 61261, 41141, 25415, 8798}, -1957093571) +
                    nameEnc +
                    StringEncrypt.r(new int[]{24234, 59209, 11404, 31684, 47717, 59931, 5141, 23758, 38567, 61822, 14177, 32121, 52215, 35144, 23409, 1143, 52758, 34539, 126, 50179, 36162, 23173, 6534, 53236, 29970, 48692, 61845, 4283, 21809, 39547, 59916, 10282, 32646, 42589, 61211, 8541, 58306, 42356, 27539, 14478, 63583, 44774, 22024, 4114, 53303, 46017, 32041, 15298, 2356, 18247, 40610, 51091, 2, 16858, 49904, 3348, 18625, 39284, 55128, 3440, 14274, 61896, 45735, 21177, 7186, 55438, 44587, 26166, 15754, 58213, 41261, 25536, 9541, 27718, 43420, 65226}, -1957093571) +
                    sb.toString() +
                    StringEncrypt.r(new int[]{24244, 59224}, -1957093571) +
                    urlEnc +
                    StringEncrypt.r(new int[]{24234, 59209, 11418, 31682, 47660, 59985, 5184, 23701, 38562, 61807, 14138, 32040, 52156, 35076, 23344, 1091, 52837, 34508, 94, 50255, 36221, 23199, 6604, 53246, 30030}, -1957093571);

            LinkedHashMap h = new LinkedHashMap<>();
            h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                    StringEncrypt.r(new int[]{24230}, -1957093571));
            h.put(StringEncrypt.r(new int[]{24277, 59155, 11418, 31701, 47674, 59905, 5128, 23791, 38553, 61778}, -1957093571),
                    videoUrl);
            h.put(StringEncrypt.r(new int[]{24277, 59155, 11418, 31701, 47674, 59905, 5128, 23791, 38553, 61778, 14098, 32032, 52214, 35161, 23387, 1126, 52824, 34537}, -1957093571),
                    xml);
            CollectionUtils.sendAction(
                    baseUrl,
                    StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                    StringEncrypt.r(new int[]{24261, 59139, 11420, 31718, 47625, 59963, 5134, 23771, 38565, 61800, 14127, 32042, 52208, 35148, 23370, 1109, 52837}, -1957093571),
                    h
            );
            writeEntry(baseUrl, filename);
            return true;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
            StringEncrypt.r(new int[]{24277, 59143, 11419, 31699, 47743, 59928, 5141, 23758, 38563, 61755, 14107, 32009, 52172, 35193, 23345, 1096, 52862, 34511, 77, 50226, 36223, 23254, 6622, 53242, 29977, 48690, 61845, 4284, 21887, 39541}, -1957093571);
            e.getMessage();
            return false;
        }
    }

    /**
     * Maps a mime string to a kind string, returning null for a mime that fails the JniBridge.jo
     * check or is not listed. The first switch goes by hashCode and confirms each case with
     * equals, so two strings sharing a hash cannot be mixed up; the second switch maps the index
     * to a kind, with several indexes sharing one. Some indexes come from ConstEncrypt.a, so the
     * kind those strings get depends on the values it returns.
     */
    public static String toKind(String mime) {
        if (JniBridge.jo(mime, 1691085558, -1766284816, -1526683108) == null) {
            return null;
        }
        int index;
        // An unmatched hash, or a matched hash whose equals fails, leaves index at -1, which the
        // second switch turns into null.
        switch (mime.hashCode()) {
            case -1662384007:
                if (JniBridge.ji(mime.equals(StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5137, 23754, 38649, 61807}, -1957093571)) ? 1 : 0, -372982769, -647242153, 1742504770) != 0) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1662095187:
                if (JniBridge.ji(mime.equals(StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5131, 23775, 38569, 61814}, -1957093571)) ? 1 : 0, -323122848, -1463599232, 319641594) != 0) {
                    index = ConstEncrypt.a(-906312319, -1635179374);
                    break;
                }
                index = -1;
                break;
            case -1079884372:
                if (JniBridge.ji(mime.equals(StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5124, 23703, 38566, 61800, 14121, 32044, 52198, 35165, 23408}, -1957093571)) ? 1 : 0, -783478587, 126018259, -2118380788) != 0) {
                    index = ConstEncrypt.a(1507531194, 245954728);
                    break;
                }
                index = -1;
                break;
            case -979127466:
                if (JniBridge.ji(mime.equals(StringEncrypt.r(new int[]{24311, 59158, 11416, 31691, 47670, 59916, 5149, 23758, 38562, 61812, 14129, 32106, 52218, 35093, 23410, 1143, 52809, 34543, 71, 50224, 36221}, -1957093571)) ? 1 : 0, -7426246, -1114521372, 359435972) != 0) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -622808459:
                if (JniBridge.ji(mime.equals(StringEncrypt.r(new int[]{24311, 59158, 11416, 31691, 47670, 59916, 5149, 23758, 38562, 61812, 14129, 32106, 52212, 35158, 23419, 1065, 52813, 34552, 98, 50190, 36180, 23256, 6613, 53227, 29973, 48697, 61829, 4266, 21801}, -1957093571)) ? 1 : 0, -1634564969, 1155296630, -1925379845) != 0) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -107252314:
                if (JniBridge.ji(mime.equals(StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5133, 23759, 38562, 61816, 14132, 32049, 52203, 35157, 23418}, -1957093571)) ? 1 : 0, -344083835, -216064280, 1326534007) != 0) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 64194685:
                if (JniBridge.ji(mime.equals(StringEncrypt.r(new int[]{24311, 59158, 11416, 31691, 47670, 59916, 5149, 23758, 38562, 61812, 14129, 32106, 52198, 35161, 23404, 1135, 52743, 34544, 127, 50190}, -1957093571)) ? 1 : 0, 2072203318, -540928433, -214784157) != 0) {
                    index = ConstEncrypt.a(1582597952, 153577052);
                    break;
                }
                index = -1;
                break;
            case 1331836736:
                if (JniBridge.ji(mime.equals(StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5149, 23756, 38562}, -1957093571)) ? 1 : 0, -1126283769, 477496325, -136600808) != 0) {
                    index = ConstEncrypt.a(-1986922531, -555608384);
                    break;
                }
                index = -1;
                break;
            case 1331848029:
                if (JniBridge.ji(mime.equals(StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5137, 23754, 38655}, -1957093571)) ? 1 : 0, 34374351, 385306928, 1132999397) != 0) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 2039520277:
                if (JniBridge.ji(mime.equals(StringEncrypt.r(new int[]{24288, 59151, 11404, 31682, 47664, 59968, 5124, 23703, 38566, 61818, 14123, 32055, 52205, 35147, 23412, 1126}, -1957093571)) ? 1 : 0, 1978751547, -480240064, -1042111135) != 0) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Among connect's types, the default and the sixth inner test's type reach indexes 0 and
        // 1, which share a kind; the first extension test's type and its toAlias partner reach 4
        // and 5, which also share one.
        switch (index) {
            case 0:
            case 1:
                return StringEncrypt.r(new int[]{24279, 59184, 11435, 31736, 47634, 59967, 5192, 23781, 38534, 61771, 14080, 32022, 52166, 35175, 23390, 1094, 52847, 34519, 95, 50231, 36221, 23202, 6541}, -1957093571);
            case 2:
                return StringEncrypt.r(new int[]{24283, 59181, 11454}, -1957093571);
            case 3:
                return StringEncrypt.r(new int[]{24283, 59190, 11437, 31712, 47616, 59963, 5167, 23781, 38552, 61791, 14080, 32011, 52163}, -1957093571);
            case 4:
            case 5:
                return StringEncrypt.r(new int[]{24286, 59178, 11451}, -1957093571);
            case 6:
                return StringEncrypt.r(new int[]{24274, 59175, 11451, 31727}, -1957093571);
            case 7:
            case 8:
                return StringEncrypt.r(new int[]{24279, 59184, 11425}, -1957093571);
            case 9:
                return StringEncrypt.r(new int[]{24257, 59171, 11434, 31722}, -1957093571);
            default:
                return null;
        }
    }

    /**
     * Returns the downloadUrl of the device's entry in devices, or null when the JniBridge.jo
     * check on the device or on its entry fails. A non-zero JniBridge.x status also gives null,
     * which callers cannot tell apart from a missing entry. queryInt and setVolume send to this
     * URL.
     */
    public final String getSessionId(DLNADevice device) {
        int check = JniBridge.x(-1755394598);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        GuardDefault.trigger();
                    } else {
                        GuardActions.abort();
                    }
                } else {
                    GuardReset.trigger();
                }
            } else {
                GuardActions.halt();
            }
            return null;
        }
        if (JniBridge.jo(device, -537594225, -2130546088, 159737293) != null) {
            ResourceInfo d = (ResourceInfo) devices.get(device.location);
            if (JniBridge.jo(d, -1983941264, -87627880, 604664818) != null) return d.downloadUrl;
        }
        return null;
    }

    /**
     * Returns the publishDate of the device's entry, or null under the same conditions as
     * getSessionId but without a status check; connect sends its two query requests to this URL.
     */
    public final String getControlUrl(DLNADevice device) {
        if (JniBridge.jo(device, 302373219, -1809251826, -782288265) != null) {
            ResourceInfo d = (ResourceInfo) devices.get(device.location);
            if (JniBridge.jo(d, -1225991933, -1596254627, 1094987332) != null) return d.publishDate;
        }
        return null;
    }

    /**
     * Returns the coverUrl of the device's entry, or null; it is the address used by connect's
     * upload strategies, tryPost, getMediaInfo, postWithRetry and load.
     */
    public final String getAddress(DLNADevice device) {
        if (JniBridge.jo(device, -925818718, 609634498, -1141601926) != null) {
            ResourceInfo d = (ResourceInfo) devices.get(device.location);
            if (JniBridge.jo(d, -247635998, 1908632732, -678571420) != null) return d.coverUrl;
        }
        return null;
    }

    /**
     * Shuts down in a fixed order: clear running, cancel pollTask, stop the scheduler, deactivate
     * and close taskQueues, stop the executor, release the multicast lock if held, then empty
     * pendingCommands and devices. One try covers every step, so an exception partway leaves the
     * later resources untouched. The callback field is not cleared.
     */
    public final void release() {
        running = false;
        try {
            if (JniBridge.jo(pollTask, -887563748, 320818139, -1888194339) != null) {
                // cancel(false) lets a run already underway finish instead of interrupting it.
                pollTask.cancel(false);
                pollTask = null;
            }
            if (JniBridge.jo(scheduler, -378950506, -1198356743, 109628277) != null) {
                scheduler.shutdownNow();
                scheduler = null;
            }
            DownloadTask tq = this.taskQueues;
            tq.active = false;
            DownloadTask.closeQuietly(tq.primary);
            DownloadTask.closeQuietly(tq.secondary);
            tq.entries.clear();
            // shutdownNow interrupts running tasks and returns the queued ones without running
            // them; that list is dropped here, so queued work is discarded.
            executor.shutdownNow();
            if (JniBridge.jo(multicastLock, 2026788977, 1665008717, 1283702054) != null
                    && JniBridge.ji(multicastLock.isHeld() ? 1 : 0, -149220195, 438793435, -1169194660) != 0) {
                multicastLock.release();
            }
            // Cleared while holding its own monitor, the same lock other access to this map needs.
            synchronized (pendingCommands) {
                pendingCommands.clear();
            }
            devices.clear();
            TaskRunner cb = callback;
            if (JniBridge.jo(cb, -650336537, -389249824, 1719911197) != null) {
                // When a callback is set, a non-zero JniBridge.x1 status throws. The catch below
                // takes Exception only, so the Error thrown for status 2 propagates out of
                // release, while the exceptions for the other statuses are caught.
                int check = JniBridge.x1(-142885794);
                if (check != 0) {
                    if (check == 1) {
                        throw new RuntimeException();
                    }
                    if (check == 2) {
                        throw new Error();
                    }
                    if (check != 3) {
                        throw new UnsupportedOperationException();
                    }
                    throw new IllegalStateException();
                }
            }
        } catch (Exception e) {
            StringEncrypt.r(new int[]{24274, 59178, 11430, 31718, 47644, 59904, 5138, 23758, 38585, 61812, 14131, 32041, 52199, 35146}, -1957093571);
            StringEncrypt.r(new int[]{3786, 35844, 18676, 1669, 57257, 48021, 33125}, -1957093571);
        }
    }

    /** Seeks the device to a time written as H:MM:SS; true when the device took the command. */
    public final boolean load(DLNADevice device, String target) {
        // No retry and no status check here, unlike pause and stop; a device without an address
        // gives false before any request.
        String url = getAddress(device);
        if (url == null) {
            return false;
        }
        LinkedHashMap h = new LinkedHashMap<>();
        h.put(StringEncrypt.r(new int[]{24287, 59144, 11419, 31699, 47678, 59905, 5151, 23775, 38530, 61791}, -1957093571),
                StringEncrypt.r(new int[]{24230}, -1957093571));
        // The target is passed through unchecked, so a value such as 0:01:30 asks for ninety
        // seconds, while malformed text is sent as it is.
        h.put("Unit", "REL_TIME");
        h.put("Target", target);
        try {
            CollectionUtils.sendAction(url, StringEncrypt.r(new int[]{24291, 59156, 11398, 31645, 47660, 59916, 5140, 23775, 38566, 61818, 14124, 32104, 52215, 35144, 23409, 1143, 52737, 34535, 96, 50181, 36107, 23173, 6621, 53225, 29958, 48695, 61843, 4285, 21887, 39444, 59955, 10250, 32657, 42577, 61275, 8536, 58331, 42367, 27524, 14485, 63532, 44707}, -1957093571),
                    "Seek", h);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sends Pause through postWithRetry with only the default argument and returns its result:
     * true when an attempt went through, false when the device has no address, every attempt
     * failed or the wait was interrupted.
     */
    public final boolean pause(DLNADevice device) {
        return postWithRetry(device, "Pause", null, null);
    }

    /**
     * Same as pause but with Stop; both depend on getAddress, so a device missing from devices
     * gives false at once.
     */
    public final boolean stop(DLNADevice device) {
        return postWithRetry(device, "Stop", null, null);
    }
}
