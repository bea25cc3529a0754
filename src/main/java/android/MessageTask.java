/*
 * Defers one of many small jobs until run is called: the constructor stores a kind code and two
 * objects, and run switches on that code, casting target and source to the types each case
 * expects. Cases 0 to 5 and 9 to 15 apply finished results to fragments, views and slides, case 8
 * answers one local HTTP connection, and cases 6 and 7 forward an item to another object. Kinds 16
 * to 28 and the default case build request URLs from UrlCenter and AppConfig2 and pass them to
 * RequestExecutor with a callback that carries the repository and receiver onward. Several paths
 * continue only when a JniBridge gate returns zero.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.fennovo.video.PlayerActivity;
import com.smartdigimkt.sdk.basead.ui.FullScreenATView;
import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;
import com.video.utils.aes.AesNative;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Immutable task whose meaning depends entirely on kind. The same two Object fields hold different
 * types per kind, so a wrong pairing of kind and objects fails with a ClassCastException only when
 * run executes.
 */
public final class MessageTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and any other value,
     * including negatives, falls to the default tab-list request.
     */
    public final int kind;
    /**
     * Usually the owner or host of the work (fragment holder, repository, policy, view), read as
     * other inside run and as this.target in the fetch methods.
     */
    public final Object target;
    /**
     * Usually the payload or receiver (response text, activity, socket, callback), read as item
     * inside run and as this.source in the fetch methods.
     */
    public final Object source;

    public MessageTask(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Copies the three fields into locals, then runs exactly one case. Every case returns after
     * its work, so no case falls through into the next.
     */
    @Override
    public final void run() {
        int branch = this.kind;
        Object item = this.source;
        Object other = this.target;
        switch (branch) {
            case 0:
                // The TaskRunner's source is expected to be the fragment, while the activity
                // arrives separately as the payload and is only used for the toast.
                TaskRunner taskRunner = (TaskRunner) other;
                Activity activity = (Activity) item;
                SearchResultsFragment searchResultsFragment = (SearchResultsFragment) taskRunner.source;
                // The toast and refresh happen only when the JniBridge.ji result for the
                // fragment's attached state is nonzero. Otherwise the task does nothing.
                if (JniBridge.ji(searchResultsFragment.isAdded() ? 1 : 0, -880759913, -597935967, 1085239852) != 0) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{45843, 53566, 11869, 31318, 48142, 56497}, -830098881), 0).show();
                    // Static helper that receives the fragment explicitly and reloads every page
                    // it holds.
                    SearchResultsFragment.refreshAllPages(searchResultsFragment);
                }
                return;
            case 1:
                FragmentHolder fragmentHolder = (FragmentHolder) other;
                String tabJson = (String) item;
                // The fragment is reached through the holder, so this task does not keep its own
                // reference to it beyond the run.
                ActivityAwareFragment tabListFragment = fragmentHolder.fragment;
                // Parsing is skipped entirely unless both the attached check and the activity
                // check pass, which keeps the adapter and group updates off a detached fragment.
                if (JniBridge.ji(tabListFragment.isAdded() ? 1 : 0, -1879856309, -997624414, 470368243) != 0
                        && JniBridge.jo(tabListFragment.getActivity(), -302043241, 2055238975, -1072907342) != null) {
                    try {
                        // Tries to decrypt the response first. The decrypted text replaces the raw
                        // one only when it is non-null and non-empty by the two JniBridge checks,
                        // so an empty result keeps the original input.
                        String decrypted = AesNative.decrypt(tabJson);
                        if (JniBridge.jo(decrypted, 1123623222, 1420971160, 1094225076) != null
                                && JniBridge.ji(decrypted.isEmpty() ? 1 : 0, 1566051885, 1760152210, 1656890789) == 0) {
                            tabJson = decrypted;
                        }
                    } catch (Exception ignored) {
                        // Falls back to the raw response when it cannot be decrypted.
                    }
                    try {
                        // Parsing into a JSONObject first makes a top-level array or malformed
                        // text throw here, which lands in the catch below. The mapper then gets
                        // the object's re-serialised form.
                        JSONObject object = new JSONObject(tabJson);
                        TypeResponse tabListResponse = (TypeResponse) new JsonMapper().fromJson(object.toString(), new JsonType<>(TypeResponse.class));
                        ((TypeResponse.TypeItem) tabListResponse.getList().get(0)).setCheck(true);
                        ((CheckItemAdapter) tabListFragment.selection.adapters[0]).submitList(tabListResponse.getList(), null);
                        tabListFragment.groups = tabListResponse.getList();
                        // Groups must be stored before bindGroup(0) and loadData run, since both
                        // follow the same list the adapter just received.
                        tabListFragment.bindGroup(0);
                        tabListFragment.loadData();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse or mapping failure switches the fragment into its error or
                        // empty state instead of leaving it half-filled.
                        tabListFragment.updateVisibility(false, true);
                    }
                }
                return;
            case 2:
                ActivityHolder activityHolder = (ActivityHolder) other;
                String message = (String) item;
                // Gate value 0 is the only normal path. 1 throws a runtime exception, 2 calls
                // FallbackHandler, 3 throws an illegal-state exception, and any other value calls
                // FallbackHandler2.
                int x1 = JniBridge.x1(14806601);
                if (x1 == 0) {
                    // Shows the message on the host fragment's activity, then prepares the profile
                    // through a static HomeFragment call.
                    ToastHelper.showShort(activityHolder.fragment.getActivity(), message);
                    HomeFragment.prepareProfile();
                    return;
                } else if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            FallbackHandler2.handle();
                            return;
                        } else {
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        }
                    }
                    FallbackHandler.handle();
                    return;
                } else {
                    ThrowUtils.throwRuntimeDefault();
                    return;
                }
            case 3:
                FragmentResultCallback fragmentResultCallback = (FragmentResultCallback) other;
                String messagesJson = (String) item;
                HomeFragment homeFragment = fragmentResultCallback.fragment;
                // Any failure in mapping or in the UI updates below is caught and logged through
                // ErrorLogger with the exception attached, and nothing else changes.
                try {
                    MessageList messageList = (MessageList) new JsonMapper().fromJson(messagesJson, new JsonType<>(MessageList.class));
                    if (JniBridge.jo(messageList, 1630359769, 1693360628, 1387270199) != null) {
                        if (JniBridge.jo(messageList.getData(), 1980614843, -85086553, -611088634) != null) {
                            // State is reset before the scan, so a list with no matching entry
                            // leaves feedbackPending false and pendingFeedbackId at -1, which
                            // hides the card.
                            homeFragment.feedbackPending = false;
                            homeFragment.pendingFeedbackId = -1;
                            int i = 0;
                            while (true) {
                                // Walks the comments from index 0, stopping when JniBridge.jge
                                // returns true for the index and the list size, or at the first
                                // entry whose state gives zero from JniBridge.ji. If entries 0 and
                                // 1 do not match and entry 2 does, pendingFeedbackId becomes 2.
                                if (JniBridge.jge(i, messageList.getData().size(), -200361224, 724573822, -2008201828)) {
                                    break;
                                } else if (JniBridge.ji(((MessageList.Comment) messageList.getData().get(i)).getState(), 1522074479, 1645865731, 1876101494) == 0) {
                                    homeFragment.feedbackPending = true;
                                    homeFragment.pendingFeedbackId = i;
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            boolean pending = homeFragment.feedbackPending;
                            // Card visibility follows the pending flag: 0 is View.VISIBLE, and the
                            // other branch uses a value from ConstEncrypt.a.
                            int visible = JniBridge.ji(pending ? 1 : 0, -843060856, -1691748662, 31850072);
                            View feedbackCard = homeFragment.feedbackCard;
                            if (visible != 0) {
                                feedbackCard.setVisibility(0);
                            } else {
                                feedbackCard.setVisibility(ConstEncrypt.a(-1281140755, -456083713));
                            }
                            // The badge is updated only when the hosting activity is a
                            // MainActivity, so the same fragment can live in another activity
                            // without a cast failure.
                            if (JniBridge.ji(JniBridge.i(homeFragment.getActivity(), MainActivity.class) ? 1 : 0, 972740829, -432725664, -2000938841) != 0) {
                                ((MainActivity) homeFragment.getActivity()).setBadgeVisible(homeFragment.feedbackPending);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorLogger.logError(new int[]{30569, 52891, 1284, 21113, 37794, 50066, 15744, 30048, 48946, 55520, 7852, 21757, 57983, 41170, 29429, 11760, 59334, 44842, 10666}, 1678133354, e);
                    return;
                }
            case 4:
                PlayerHolder playerHolder = (PlayerHolder) other;
                Runnable runnable = (Runnable) item;
                HomeFragment homeFragment2 = playerHolder.fragment;
                // The player is always closed first. The optional follow-up runnable then runs on
                // this same thread after the close has finished.
                homeFragment2.closePlayer();
                if (JniBridge.jo(runnable, -436850020, 1771159479, -619418575) != null) {
                    runnable.run();
                    return;
                }
                return;
            case 5:
                GridPageFragment gridPageFragment = (GridPageFragment) other;
                ResponseModel responseModel = (ResponseModel) item;
                // Runs only for a non-null response with a non-null, non-empty list. Otherwise the
                // empty layout and requestSent keep their previous values.
                if (JniBridge.jo(responseModel, -1444679965, 667302304, -648661415) != null
                        && JniBridge.jo(responseModel.getList(), 1796983319, -574959570, -506266845) != null
                        && JniBridge.ji(responseModel.getList().isEmpty() ? 1 : 0, -1503098789, -497855332, 323501533) == 0) {
                    // Changes the empty layout's visibility using a value from ConstEncrypt.a
                    // before the list is submitted.
                    gridPageFragment.emptyLayout.setVisibility(ConstEncrypt.a(1929652575, 611829837));
                    gridPageFragment.itemAdapter.submitList(responseModel.getList(), null);
                    // Set only after a non-empty list was submitted, so an empty response does not
                    // mark the request as sent.
                    gridPageFragment.requestSent = true;
                }
                return;
            case 6:
                ((FragmentStrictMode.Policy) other).getListener$fragment_release().onViolation((Violation) item);
                return;
            case 7:
                ((FullScreenATView) other).a((com.smartdigimkt.l3.d) item);
                return;
            case 8:
                LocalProxyServer localProxyServer = (LocalProxyServer) other;
                Socket socket = (Socket) item;
                // Answers a single HTTP request on the accepted connection, then closes it.
                try (Socket client = socket;
                     BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                     OutputStream outputStream = client.getOutputStream()) {
                    String requestLine = reader.readLine();
                    // A null request line means the client closed before sending anything. In that
                    // case nothing is written and the socket is simply closed.
                    if (JniBridge.jo(requestLine, 1563877927, 1298465425, 1193279916) != null) {
                        // Reads and discards header lines up to the blank line that ends them, or
                        // until the stream ends, so the request line is the only part used.
                        while (true) {
                            String headerLine = reader.readLine();
                            if (JniBridge.jo(headerLine, -952982691, -1272036383, 611254694) == null || JniBridge.ji(headerLine.isEmpty() ? 1 : 0, -431551209, -515140758, 1350532967) != 0) {
                                break;
                            }
                        }
                        String[] split = requestLine.split(StringEncrypt.r(new int[]{22480}, -1107436920));
                        // When the request line yields fewer than two tokens by the JniBridge.jge
                        // check, an error text response is written instead. With three tokens, the
                        // first is taken as the method and the second as the path, and the rest is
                        // ignored.
                        if (!JniBridge.jge(split.length, 2, -766428100, 72174215, -2123393119)) {
                            LocalProxyServer.writeTextResponse(outputStream, ConstEncrypt.a(810055784, 1731959010), StringEncrypt.r(new int[]{22450, 61025, 9706, 29409, 45931, 58220, 7531, 21929, 40904, 63502, 15949}, -1107436920));
                        } else {
                            // The method is upper-cased so a lower-case method still matches the
                            // constant compared on the next line.
                            String requestMethod = split[0].toUpperCase();
                            String requestPath = split[1];
                            // This flag is passed to handleRequest and only shapes how the matched
                            // path is answered. It does not decide whether the path is served.
                            boolean equals = StringEncrypt.r(new int[]{22456, 60997, 9679, 29317}, -1107436920).equals(requestMethod);
                            if (JniBridge.ji(StringEncrypt.r(new int[]{22495, 61040, 9698, 29344, 45888, 58213, 7539, 21935, 40921, 63571, 15956, 29712, 49809, 32870}, -1107436920).equals(requestPath) ? 1 : 0, -670230017, 75282552, -1962786659) != 0) {
                                // Only one fixed path is proxied, toward the server's baseUrl.
                                // Every other path gets the text response below.
                                localProxyServer.handleRequest(outputStream, localProxyServer.baseUrl, equals);
                            } else {
                                LocalProxyServer.writeTextResponse(outputStream, ConstEncrypt.a(-1135318395, -349730293), StringEncrypt.r(new int[]{22462, 61039, 9722, 29409, 45951, 58214, 7535, 21938, 40905}, -1107436920));
                            }
                        }
                    }
                } catch (Exception e) {
                    // On failure the lookup results and the exception message are computed but
                    // discarded, so errors are dropped silently and the connection is still
                    // closed.
                    StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
                    StringEncrypt.r(new int[]{22451, 61036, 9703, 29348, 45911, 58237, 7482, 21940, 40908, 63507, 15965, 29775, 49793, 32812, 21081, 3332, 51000, 36764, 2331, 52598, 33901, 21424}, -1107436920);
                    e.getMessage();
                }
                return;
            case 9:
                // Injects the script into the loaded WebView, passing the host listener taken from
                // the client.
                WebViewUtils.injectScript((WebView) item, ((ProgressWebViewClient) other).hostListener);
                return;
            case 10:
                ResultCallbackAdapter resultCallbackAdapter = (ResultCallbackAdapter) other;
                String resultText = (String) item;
                HomeVideoFragment homeVideoFragment = resultCallbackAdapter.host;
                // When the fragment is no longer attached, loading is finished without touching
                // the shelves, so the loading state never stays stuck.
                if (JniBridge.ji(homeVideoFragment.isAttachedToContext() ? 1 : 0, 208686835, 1403358483, 145105658) == 0) {
                    homeVideoFragment.finishLoading();
                    return;
                }
                // Empty text is not logged but is still passed to applyShelves.
                if (JniBridge.ji(TextUtils.isEmpty(resultText) ? 1 : 0, -927078327, 566788399, -1106868100) == 0) {
                    LogUtils.logMessage(resultText);
                }
                // Called even when the result text is empty or null, because only the logging
                // above is skipped for empty text.
                HomeVideoFragment.applyShelves(homeVideoFragment, resultText);
                homeVideoFragment.finishLoading();
                return;
            case 11:
                ResultCallbackAdapter resultCallbackAdapter2 = (ResultCallbackAdapter) other;
                String rowJson = (String) item;
                HomeVideoFragment homeVideoFragment2 = resultCallbackAdapter2.host;
                // Either a detached fragment or a missing row adapter ends the load immediately,
                // with no parsing.
                if (JniBridge.ji(homeVideoFragment2.isAttachedToContext() ? 1 : 0, 1235403175, 1956125421, 1783183952) == 0 || JniBridge.jo(homeVideoFragment2.rowAdapter, 106017961, -1396337281, -35143476) == null) {
                    homeVideoFragment2.finishLoading();
                    return;
                }
                try {
                    HomeVideoFragment.applyJsonData(homeVideoFragment2, rowJson);
                    return;
                } finally {
                    homeVideoFragment2.finishLoading();
                }
            case 12:
                ResultCallbackAdapter categoryHandler = (ResultCallbackAdapter) other;
                String categoryJson = (String) item;
                HomeVideoFragment homeVideoFragment3 = categoryHandler.host;
                // Both the attached check and the row-adapter check must pass. Otherwise the code
                // falls through to the finishLoading after this block.
                if (JniBridge.ji(homeVideoFragment3.isAttachedToContext() ? 1 : 0, -1617540965, -1874292118, 1487748075) != 0 && JniBridge.jo(homeVideoFragment3.rowAdapter, -1443350605, 213715029, -231284996) != null) {
                    try {
                        // The category JSON is handled twice: parseCategoryJson consumes it, and
                        // then the same text is mapped again to ResponseModel2 only to read its
                        // list for paging.
                        homeVideoFragment3.parseCategoryJson(categoryJson);
                        List categoryList = ((ResponseModel2) new JsonMapper().fromJson(categoryJson, new JsonType<>(ResponseModel2.class))).getList();
                        // A null or empty list resets pageNumber to 1. A non-empty one advances it, so
                        // page 3 becomes 4 after a filled response. finishLoading runs on every
                        // path, including parse failures.
                        if (JniBridge.jo(categoryList, -1610693590, -587000355, 361640173) == null || JniBridge.ji(categoryList.isEmpty() ? 1 : 0, 45426691, 302145171, 1204066186) != 0) {
                            homeVideoFragment3.pageNumber = 1;
                        } else {
                            homeVideoFragment3.pageNumber++;
                        }
                        homeVideoFragment3.finishLoading();
                        return;
                    } catch (Exception e) {
                        // On failure the lookup results are computed but discarded, and loading is
                        // still finished.
                        StringEncrypt.r(new int[]{53893, 27474, 41182, 63385, 13890, 26182, 38982, 53382, 6909, 32037, 47978, 61802}, 1785706527);
                        StringEncrypt.r(new int[]{53924, 27475, 41178, 63368, 13911, 26193, 38982, 53395, 6899, 32040, 47958, 61823, 18359, 1288}, 1785706527);
                        homeVideoFragment3.finishLoading();
                        return;
                    }
                }
                homeVideoFragment3.finishLoading();
                return;
            case 13:
                ResultCallbackAdapter resultCallbackAdapter3 = (ResultCallbackAdapter) other;
                String bannerJson = (String) item;
                HomeVideoFragment homeVideoFragment4 = resultCallbackAdapter3.host;
                // A detached fragment or a missing banner view ends the load without parsing the
                // banner JSON.
                if (JniBridge.ji(homeVideoFragment4.isAttachedToContext() ? 1 : 0, 310540405, 395846941, 1382661234) == 0 || JniBridge.jo(homeVideoFragment4.bannerView, -579440300, 1936109470, -110936112) == null) {
                    homeVideoFragment4.finishLoading();
                    return;
                }
                try {
                    // Errors from the banner load are swallowed, so the finishLoading after this
                    // block runs whether or not the load succeeded.
                    homeVideoFragment4.loadBannerJson(bannerJson);
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{15333, 33330, 18878, 7929, 57122, 36646, 28966, 14822, 62365, 37957, 21002, 6154}, 2097916744);
                    StringEncrypt.r(new int[]{15327, 33336, 18850, 7913, 57089, 36647, 28979, 14787, 62353, 37966, 21002, 6171, 44747, 60485, 15958, 24915, 43898, 58365, 25932, 41261, 59517, 16290, 31985, 43723}, 2097916744);
                }
                homeVideoFragment4.finishLoading();
                return;
            case 14:
                Fragment fragment = (Fragment) other;
                SourceListResponse.VideoSource videoSource = (SourceListResponse.VideoSource) item;
                // The first gate must return 0 before anything else happens. Its non-zero values
                // map to the same throw-or-fallback outcomes used by the other gates.
                int gateResult = JniBridge.x2(1036535116);
                if (gateResult != 0) {
                    if (gateResult != 1) {
                        if (gateResult != 2) {
                            if (gateResult != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwRuntimeDefault();
                    }
                } else if (JniBridge.ji(fragment.isAdded() ? 1 : 0, 442352559, 1301297014, 12457411) != 0) {
                    int launchResult = JniBridge.x(65715349);
                    if (launchResult != 0) {
                        if (launchResult != 1) {
                            if (launchResult != 2) {
                                if (launchResult != 3) {
                                    FallbackHandler2.handle();
                                } else {
                                    ThrowUtils.throwIllegalStateDefault();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else {
                            ThrowUtils.throwRuntimeDefault();
                        }
                    } else {
                        try {
                            // requireContext throws when the fragment has no context. That
                            // exception and any failure below are caught, and no activity is
                            // started.
                            Context requireContext = fragment.requireContext();
                            // The player is opened only when launchSearch returns false by the
                            // JniBridge.ji check. When the search launch is handled, the task
                            // stops here.
                            if (JniBridge.ji(VideoSearchManager.launchSearch(requireContext, videoSource) ? 1 : 0, 959461890, 1307649721, 598932897) == 0) {
                                String videoName = videoSource.getVideoName();
                                // A null name or a name of only whitespace is replaced by a fixed
                                // string, so the player always receives a non-blank title.
                                if (JniBridge.jo(videoName, 1132712800, 639786423, 852651981) == null || JniBridge.ji(videoName.trim().isEmpty() ? 1 : 0, -1955214419, -113209065, 625392544) != 0) {
                                    videoName = StringEncrypt.r(new int[]{13931, 40788}, 88264709);
                                }
                                // Builds the explicit player intent. The chosen video name is
                                // placed under two different extra keys, and the remaining extras
                                // carry the source's address, platform and picture plus a boolean
                                // flag.
                                Intent intent = new Intent(fragment.getActivity(), PlayerActivity.class);
                                intent.putExtra(StringEncrypt.r(new int[]{20789, 59592, 9039, 29717}, 88264709), StringEncrypt.r(new int[]{20777, 59608, 9036, 29700, 46567, 58826, 7122}, 88264709));
                                intent.putExtra(StringEncrypt.r(new int[]{20791, 59608, 9051, 29717, 46567, 58855, 7134, 21279, 39280}, 88264709), videoSource.getAddress());
                                intent.putExtra(StringEncrypt.r(new int[]{20789, 59604, 9031, 29700}, 88264709), videoName);
                                intent.putExtra(StringEncrypt.r(new int[]{20785, 59613, 9054, 29700, 46574, 58839, 7129, 21248}, 88264709), videoSource.getPlatform());
                                intent.putExtra(StringEncrypt.r(new int[]{20773, 59600, 9035, 29713, 46535, 58826, 7106, 21258, 39285, 65186, 14569, 29438}, 88264709), videoSource.getPicture());
                                intent.putExtra(StringEncrypt.r(new int[]{20789, 59608, 9035, 29724, 46573}, 88264709), videoName);
                                intent.putExtra(StringEncrypt.r(new int[]{20776, 59586, 9056, 29713, 46584, 58833, 7156, 21278, 39283, 65209, 14586, 29425, 50224}, 88264709), true);
                                // The request is built after the extras are set and receives the
                                // same intent. If it returns null, the activity is not started.
                                ItemList.ItemEntry buildRequest = VideoSearchManager.buildRequest(requireContext, videoSource, intent);
                                if (JniBridge.jo(buildRequest, -555799089, -395882322, 1640733819) != null) {
                                    intent.putExtra(StringEncrypt.r(new int[]{20773, 59600, 9035, 29713, 46538, 58845, 7114, 21251}, 88264709), buildRequest);
                                    fragment.startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            StringEncrypt.r(new int[]{20745, 59614, 9042, 29717, 46554, 58845, 7128, 21272, 39281, 65193, 14528, 29435, 50214, 34459, 21671, 2978, 49538}, 88264709);
                            StringEncrypt.r(new int[]{20781, 59600, 9034, 29726, 46571, 58832, 7163, 21249, 39293, 65205, 14573, 29408}, 88264709);
                        }
                    }
                }
                return;
            case 15:
                ActionDispatcher actionDispatcher = (ActionDispatcher) other;
                ArrayList slideList = (ArrayList) item;
                SlideHolder slideHolder = (SlideHolder) actionDispatcher.target;
                // The cover is shown whenever the delivered list is non-empty and the cover view
                // exists, independent of whether the preloading below runs.
                if (JniBridge.ji(slideList.isEmpty() ? 1 : 0, -1507015273, -94875935, 185035372) == 0) {
                    ImageView coverView = slideHolder.coverView;
                    if (JniBridge.jo(coverView, 131059094, 825406153, 1636736581) != null) {
                        coverView.setVisibility(0);
                    }
                }
                Activity slideActivity = slideHolder.activity;
                // Preloading uses the holder's own slides, not the delivered list, and needs a
                // non-empty slide list and an activity that is neither destroyed nor finishing.
                if (JniBridge.jo(slideHolder.slides, 590213755, 811482158, 1140862799) != null && JniBridge.ji(slideHolder.slides.isEmpty() ? 1 : 0, 1387065047, 273601586, 361880575) == 0 && JniBridge.jo(slideActivity, 1200157484, 540241703, 818445585) != null && JniBridge.ji(slideActivity.isDestroyed() ? 1 : 0, 653195466, 1861232721, 527249793) == 0 && JniBridge.ji(slideActivity.isFinishing() ? 1 : 0, -1154465656, 385285812, -88776922) == 0) {
                    try {
                        // The request manager is created on first use and stored on the holder, so
                        // later runs reuse it.
                        if (JniBridge.jo(slideHolder.requestManager, -1619066799, -443013475, 764725206) == null) {
                            slideHolder.requestManager = com.bumptech.glide.Glide.with(slideActivity);
                        }
                        Iterator iterator = slideHolder.slides.iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 452952881, 838605729, 2087745930) != 0) {
                            com.bumptech.glide.RequestBuilder requestBuilder = slideHolder.load(((ItemData) iterator.next()).imageUrl);
                            // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so
                            // each slide image is loaded at full size into the cache without a
                            // view.
                            requestBuilder.preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
                        }
                    } catch (Exception ignored) {
                        // Preloading is best effort.
                    }
                }
                // Runs on every path, even when preloading was skipped or failed, so the holder
                // always returns to position 0.
                SlideHolder.updatePosition(slideHolder, 0);
                return;
            case 16:
                ConfigRepository configRepository = (ConfigRepository) other;
                ActionDispatcher actionDispatcher2 = (ActionDispatcher) item;
                String settingsUrl = UrlCenter.settingsUrl;
                // Issues the settings request with no body. The callback receives the repository,
                // the dispatcher and the integer 16.
                RequestExecutor.execute(configRepository.logger, settingsUrl, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseCallback2(configRepository, actionDispatcher2, 16));
                return;
            case 17:
                ConfigRepository configRepository2 = (ConfigRepository) other;
                ActionDispatcher actionDispatcher3 = (ActionDispatcher) item;
                // Unlike the settings request, this URL carries the current user token appended
                // after a fixed separator.
                String profileUrl = UrlCenter.profileUrl + StringEncrypt.r(new int[]{36047, 13673, 65258, 43516}, -1460916099) + AppConfig2.userToken;
                RequestExecutor.execute(configRepository2.logger, profileUrl, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseCallback2(configRepository2, actionDispatcher3, 2));
                return;
            case 18:
                ConfigRepository configRepository3 = (ConfigRepository) other;
                IdentifierStore identifierStore = (IdentifierStore) item;
                // The identifier request is sent only when this gate returns 0. The other gate
                // values throw or call a fallback handler.
                int x2 = JniBridge.x2(-182832826);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                FallbackHandler2.handle();
                                return;
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                                return;
                            }
                        }
                        FallbackHandler.handle();
                        return;
                    }
                    ThrowUtils.throwRuntimeDefault();
                    return;
                }
                String identifierUrl = UrlCenter.identifierUrl;
                RequestExecutor.execute(configRepository3.logger, identifierUrl, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseCallback2(configRepository3, identifierStore, 8));
                return;
            case 19:
                fetchTimestamp();
                return;
            case 20:
                fetchSignedConfig();
                return;
            case 21:
                ConfigRepository configRepository4 = (ConfigRepository) other;
                ResultCallback4 resultHolder = (ResultCallback4) item;
                String resultUrl = UrlCenter.resultUrl;
                // The result request is answered through MultiTypeHandler with selector 0 rather
                // than through ResponseCallback2.
                RequestExecutor.execute(configRepository4.logger, resultUrl, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new MultiTypeHandler(0, configRepository4, resultHolder));
                return;
            case 22:
                fetchUrl();
                return;
            case 23:
                fetchPath();
                return;
            case 24:
                fetchDetail();
                return;
            case 25:
                fetchInvite();
                return;
            case 26:
                fetchCategory();
                return;
            case 27:
                fetchStartup();
                return;
            case 28:
                fetchFeed();
                return;
            default:
                // Any kind not listed above requests the tab list. The holder is passed to
                // ResponseCallback2 with the integer 7.
                ConfigRepository configRepository5 = (ConfigRepository) other;
                FragmentHolder fragmentHolder2 = (FragmentHolder) item;
                String tabListUrl = UrlCenter.tabListUrl;
                RequestExecutor.execute(configRepository5.logger, tabListUrl, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseCallback2(configRepository5, fragmentHolder2, 7));
                return;
        }
    }

    /**
     * Requests the feed for the current user token using a different method constant from the
     * other requests, with callback selector 10.
     */
    private final void fetchFeed() {
        ConfigRepository configRepository = (ConfigRepository) this.target;
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.source;
        RequestExecutor.execute(configRepository.logger, UrlCenter.feedUrl + StringEncrypt.r(new int[]{36047, 13685, 65255, 43429, 26628}, -1460916099) + AppConfig2.userToken, StringEncrypt.r(new int[]{36020, 13637, 65218, 43396, 26733, 14412}, -1460916099), null, new ResponseCallback2(configRepository, actionDispatcher, 10));
    }

    /**
     * Sends the startup request only when the gate returns 0. The URL appends the device ID and
     * the application's client tag, and the reply goes to a TaskRunner of kind 11.
     */
    private final void fetchStartup() {
        ConfigRepository configRepository = (ConfigRepository) this.target;
        StartupOption startupOption = (StartupOption) this.source;
        int x = JniBridge.x(1265297121);
        if (x == 0) {
            String url = UrlCenter.startupUrl + StringEncrypt.r(new int[]{36047, 13686, 65259, 43443, 26698, 14432, 50805, 36530, 17552}, -1460916099) + DeviceUtils.getDeviceId(YcApp.getAppContext()) + StringEncrypt.r(new int[]{36054, 13667, 65254, 43424, 26711, 14439, 50815, 36528, 17552}, -1460916099) + YcApp.getClientTag(YcApp.instance);
            RequestExecutor.execute(configRepository.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new TaskRunner(11, configRepository, startupOption));
        } else if (x != 1) {
            if (x != 2) {
                if (x != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            FallbackHandler.handle();
        } else {
            ThrowUtils.throwRuntimeDefault();
        }
    }

    /**
     * Requests the category list after a gate check. The callback holder is passed to
     * ResponseCallback2 with selector 12.
     */
    private final void fetchCategory() {
        ConfigRepository configRepository = (ConfigRepository) this.target;
        ConfigLoadCallback requestHolder = (ConfigLoadCallback) this.source;
        int x1 = JniBridge.x1(-304279907);
        if (x1 == 0) {
            String url = UrlCenter.categoryUrl;
            RequestExecutor.execute(configRepository.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseCallback2(configRepository, requestHolder, 12));
        } else if (x1 != 1) {
            if (x1 != 2) {
                if (x1 != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            FallbackHandler.handle();
        } else {
            ThrowUtils.throwRuntimeDefault();
        }
    }

    /**
     * Requests invite data after a gate check. The reply is routed through MultiTypeHandler with
     * selector 2.
     */
    private final void fetchInvite() {
        ConfigRepository configRepository = (ConfigRepository) this.target;
        InviteCallback inviteCallback = (InviteCallback) this.source;
        int x = JniBridge.x(-1279932932);
        if (x == 0) {
            String url = UrlCenter.inviteUrl;
            RequestExecutor.execute(configRepository.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new MultiTypeHandler(2, configRepository, inviteCallback));
        } else if (x != 1) {
            if (x != 2) {
                if (x != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            FallbackHandler.handle();
        } else {
            ThrowUtils.throwRuntimeDefault();
        }
    }

    /**
     * Requests the remote URL after a gate check. The reply goes to a TaskRunner of kind 14 that
     * holds the repository and dispatcher.
     */
    private final void fetchUrl() {
        ConfigRepository configRepository = (ConfigRepository) this.target;
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.source;
        int x1 = JniBridge.x1(1415575698);
        if (x1 == 0) {
            String url = UrlCenter.remoteUrl;
            RequestExecutor.execute(configRepository.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new TaskRunner(14, configRepository, actionDispatcher));
        } else if (x1 != 1) {
            if (x1 != 2) {
                if (x1 != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            FallbackHandler.handle();
        } else {
            ThrowUtils.throwRuntimeDefault();
        }
    }

    /**
     * Needs a user token: when it is empty, an error with the default code is delivered to the
     * runner at once and no request is made.
     */
    private final void fetchPath() {
        ConfigRepository configRepository = (ConfigRepository) this.target;
        TaskRunner taskRunner = (TaskRunner) this.source;
        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.userToken) ? 1 : 0, 1428976579, -56161925, -17261662) != 0) {
            ConfigRepository.deliverError(taskRunner, AppConfig2.defaultErrorCode, StringEncrypt.r(new int[]{1799, 25672, 35061, 63124}, -1460916099));
            return;
        }
        // The URL appends the token after the same separator used by the feed and detail requests.
        String url = UrlCenter.pathUrl + StringEncrypt.r(new int[]{36047, 13685, 65255, 43429, 26628}, -1460916099) + AppConfig2.userToken;
        RequestExecutor.execute(configRepository.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ApiCallback(configRepository, taskRunner));
    }

    /**
     * Requests details for the current token without checking whether it is empty first. The reply
     * goes to an ActionDispatcher of kind 29.
     */
    private final void fetchDetail() {
        ConfigRepository configRepository = (ConfigRepository) this.target;
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.source;
        String url = UrlCenter.detailUrl + StringEncrypt.r(new int[]{36047, 13685, 65255, 43429, 26628}, -1460916099) + AppConfig2.userToken;
        RequestExecutor.execute(configRepository.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ActionDispatcher(29, configRepository, actionDispatcher));
    }

    private final void fetchTimestamp() {
        ConfigRepository configRepository = (ConfigRepository) this.target;
        SignInHost signInHost = (SignInHost) this.source;
        try {
            // An empty user token is replaced by a fixed value from StringEncrypt.r, so the URL
            // always has a token segment.
            String token = JniBridge.ji(TextUtils.isEmpty(AppConfig2.userToken) ? 1 : 0, 1519659700, 883561171, 961403261) != 0 ? StringEncrypt.r(new int[0], -1460916099) : AppConfig2.userToken;
            // The current time in milliseconds is divided by a divisor from ConstEncrypt.b,
            // converted to a string, and encrypted with AesNative before being placed in the URL.
            String encryptedTime = AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(7842463028694700520L, -7503219700734053606L)));
            String url = UrlCenter.timestampUrl + StringEncrypt.r(new int[]{36047, 13673, 65258, 43516}, -1460916099) + token + StringEncrypt.r(new int[]{36054, 13684, 65255, 43436, 26716, 14458, 50798, 36541, 17600, 8973, 58628}, -1460916099) + encryptedTime;
            RequestExecutor.execute(configRepository.logger, url, StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseCallback2(configRepository, signInHost, 1));
        } catch (Exception e) {
            // Any failure while building the URL, including the encryption, delivers an error with
            // the default code to the sign-in host instead of sending a request.
            ConfigRepository.deliverError(signInHost, AppConfig2.defaultErrorCode, StringEncrypt.r(new int[0], -1460916099));
        }
    }

    private final void fetchSignedConfig() {
        ConfigRepository configRepository = (ConfigRepository) this.target;
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.source;
        // The signed config request is sent only when this gate returns 0. The other values throw
        // or call a fallback handler.
        int x2 = JniBridge.x2(316051772);
        if (x2 == 0) {
            String deviceId = DeviceUtils.getDeviceId(YcApp.getAppContext());
            // The device ID is replaced when JniBridge.jac returns true for it, when it is empty,
            // or when it equals a fixed constant. The replacement is built from the next value of
            // the application's ID generator.
            if (JniBridge.jac(null, deviceId, 689660853, -2049822603, -71650598) || JniBridge.ji(TextUtils.isEmpty(deviceId) ? 1 : 0, 993684117, -2035903313, -353427680) != 0 || JniBridge.ji(deviceId.equals(StringEncrypt.r(new int[]{35998, 13685, 65250, 43437}, -1460916099)) ? 1 : 0, -556092568, -1287644762, 988367828) != 0) {
                StringBuilder fallbackBuilder = new StringBuilder().append(YcApp.idGenerator.nextId());
                deviceId = MessageBuilder.build(new int[0], -1460916099, fallbackBuilder);
            }
            // Parameters are appended in a fixed order: device ID, client tag, version info, then
            // the user token. The request is answered by a TaskRunner of kind 9.
            StringBuilder sb = new StringBuilder();
            sb.append(UrlCenter.signedConfigUrl);
            MessageBuilder.appendWith(new int[]{36047, 13686, 65259, 43443, 26698, 14432, 50805, 36530, 17552}, -1460916099, sb, deviceId);
            sb.append(StringEncrypt.r(new int[]{36054, 13667, 65254, 43424, 26711, 14439, 50815, 36528, 17552}, -1460916099));
            sb.append(YcApp.getClientTag(YcApp.instance));
            sb.append(StringEncrypt.r(new int[]{36054, 13668, 65259, 43447, 26704, 14442, 50815, 36501, 17609, 9024}, -1460916099));
            sb.append(AppInfo.getVersionInfo(YcApp.getAppContext()));
            sb.append(StringEncrypt.r(new int[]{36054, 13685, 65255, 43429, 26628}, -1460916099));
            sb.append(AppConfig2.userToken);
            String url = sb.toString();
            String method = StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099);
            RequestExecutor.execute(configRepository.logger, url, method, null, new TaskRunner(9, configRepository, actionDispatcher));
        } else if (x2 != 1) {
            if (x2 != 2) {
                if (x2 != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            FallbackHandler.handle();
        } else {
            ThrowUtils.throwRuntimeDefault();
        }
    }
}
