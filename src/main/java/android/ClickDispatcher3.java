/*
 * Routes a list item click to one of ten handlers, picked by the kind code given at construction,
 * with target cast to the screen or adapter that branch expects. Kinds 0 to 2 act on
 * feedback-detail and rule-editing activities, kinds 3, 4, 5, 7 and 8 forward the click to the
 * target adapter's listener, kind 6 sends an episode request, and any other kind drives card
 * actions on a SearchResultsController. Several branches first read a JniBridge state value, and
 * only a value of 0 lets the normal path run. Login state and token come from the static
 * AppConfig2 fields, which other screens share.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_Regular_Add;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_FbFeedback_Details;

import java.util.List;

public final class ClickDispatcher3 {
    /**
     * Selects the switch branch in onItemClick; values 0 to 8 have their own case, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Must have the type that the chosen branch casts it to, otherwise the cast throws
     * ClassCastException on the first click.
     */
    public final Object target;

    public ClickDispatcher3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * adapter, view and position describe the clicked row; most branches ignore adapter and use
     * position as an index into the target's own list, so that list must match what is on screen.
     */
    public final void onItemClick(BaseListAdapter adapter, View view, int position) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Activity_FbFeedback_Details details = (Activity_FbFeedback_Details) target;
                    int sharedState = Activity_FbFeedback_Details.DEFAULT_MODE;
                    // Only clicks on the s1 view open a picture preview; clicks on other views of
                    // the row return without doing anything.
                    if (JniBridge.jeq(view.getId(), AppRes.id.s1, -796841827, -473434587, 1681211298)) {
                        List list = details.adapter.getItems();
                        // A negative position fails the first test, and the JniBridge.jlt test
                        // against list.size() guards the upper end, so a click that arrives after
                        // the list shrank leaves the screen unchanged.
                        if (position >= 0 && JniBridge.jlt(position, list.size(), 456251658, -2140000131, -869267347)) {
                            MessageList.Comment comment = (MessageList.Comment) list.get(position);
                            String picture;
                            // When the comment entry fails the null test, picture stays null, and
                            // TextUtils.isEmpty(null) is true, so nothing opens for that row.
                            if (JniBridge.jo(comment, -1152772796, 345864974, -123433136) != null) {
                                picture = comment.getPicture();
                            } else {
                                picture = null;
                            }
                            if (JniBridge.ji(TextUtils.isEmpty(picture) ? 1 : 0, 1263563597, 1475527981, 1272010618) == 0) {
                                StringEncrypt.r(new int[]{49786, 31635, 45079, 59215, 9910, 30337, 34949, 49179},
                                        161052457);
                                Analytics.record();
                                int sizePx = ImageLoader.defaultSizePx;
                                // The dialog opens only when details passes the null test and
                                // ImageLoader.shouldSkip returns false for the picture; picture is
                                // already known non-empty here, so toString cannot hit null.
                                if (JniBridge.jo(details, -1713661269, -260303065, 1054108822) != null
                                        && JniBridge.ji(ImageLoader.shouldSkip(picture) ? 1 : 0, 2034369224, -997702353,
                                        -356931843) == 0) {
                                    new ImagePreviewDialog(details, picture.toString()).show();
                                }
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    Activity_Regular regular = (Activity_Regular) target;
                    RuleSourceResponse sharedConfig = Activity_Regular.sharedConfig;
                    // The edit screen opens only for a click on s3 whose rule uid passes
                    // GeneralUtils.isValid; position indexes regular.adapter items directly.
                    if (JniBridge.jeq(view.getId(), AppRes.id.s3, 635649365, 1738807720, 355780071)
                            && JniBridge.ji(GeneralUtils.isValid(
                            ((RuleSourceResponse.RuleSource) regular.adapter.getItems().get(position)).getUid()) ? 1 : 0,
                            -1531666494, 957671107, -892102629) != 0) {
                        Intent intent = new Intent(regular, Activity_Regular_Add.class);
                        // Passes the row position as an int extra under an encoded key, and
                        // editLauncher starts the activity so that its result comes back to this
                        // screen.
                        intent.putExtra(StringEncrypt.r(new int[]{5310, 44369, 26307, 12694, 61555, 41054, 24139, 5772},
                                2118215943), position);
                        regular.editLauncher.launch(intent);
                    }
                    return;
                }
            case 2:
                {
                    Activity_Regular_Add activityRegularAdd = (Activity_Regular_Add) target;
                    RuleSourceResponse.RuleSource lastResult = Activity_Regular_Add.lastResult;
                    // Integrity state: any non-zero value trips a guard instead of handling the click
                    int state = JniBridge.x(-1361789342);
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    FallbackTrap.trip();
                                } else {
                                    StateTrap.tripThird();
                                }
                            } else {
                                SecondStateTrap.trip();
                            }
                        } else {
                            StateTrap.tripFirst();
                        }
                    } else if (JniBridge.ji(activityRegularAdd.editMode ? 1 : 0, 346146322, 1682177511, 663870191) == 0
                            && JniBridge.jeq(view.getId(), AppRes.id.s3, 1133743698, -1313423185, -1521045529)) {
                        RuleAddApiActivity.startForResult(activityRegularAdd,
                                (RuleSourceResponse.RuleSource.SearchRule) activityRegularAdd.adapter.getItems().get(position),
                                position, ConstEncrypt.a(-869729557, -1688528869));
                    }
                    return;
                }
            case 3:
                {
                    BaseListAdapter relayListView = (BaseListAdapter) target;
                    // Forwards the click unchanged to the listener the adapter holds, or drops it
                    // when there is none; kinds 4, 5, 7 and 8 follow the same pattern with their
                    // own targets.
                    if (JniBridge.jo(relayListView.listener, -629598229, -2007878705, 89703742) != null) {
                        relayListView.listener.onItemClick(adapter, view, position);
                    }
                    return;
                }
            case 4:
                {
                    BaseListAdapter relayListPanel = (BaseListAdapter) target;
                    if (JniBridge.jo(relayListPanel.listener, -1401103320, -1203800683, 1127237799) != null) {
                        relayListPanel.listener.onItemClick(adapter, view, position);
                    }
                    return;
                }
            case 5:
                {
                    BaseListAdapter relayListPopup = (BaseListAdapter) target;
                    if (JniBridge.jo(relayListPopup.listener, 444591616, -1792585098, -668246676) != null) {
                        relayListPopup.listener.onItemClick(adapter, view, position);
                    }
                    return;
                }
            case 6:
                {
                    EpisodeListView episodeListView = (EpisodeListView) target;
                    int state = JniBridge.x2(1740569811);
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    FallbackTrap.trip();
                                } else {
                                    StateTrap.tripThird();
                                }
                            } else {
                                SecondStateTrap.trip();
                            }
                        } else {
                            StateTrap.tripFirst();
                        }
                    } else if (JniBridge.jo(episodeListView.episodes, -1901015804, 802302225, -166656753) != null
                            && JniBridge.jlt(position, episodeListView.episodes.size(), 1279503617, -1550515654, -1197126111)
                            && JniBridge.jeq(view.getId(), AppRes.id.X3, -1101941029, 1942151812, -1696549563)) {
                        EpisodeInfo episodeInfo = (EpisodeInfo) episodeListView.episodes.get(position);
                        // Both the episode and the view's Context must pass the null tests,
                        // because the else branch below needs the context to show its message.
                        if (JniBridge.jo(episodeInfo, 2116384330, 1708717213, 1284400077) != null
                                && JniBridge.jo(episodeListView.getContext(), 1325243307, 2098519649, 1687856336) != null) {
                            // Only logged-in users with a token may send the request
                            if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, -1059795901, 251759261, -1733908540) != 0
                                    && JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -1097280759, 515687622,
                                    -145230123) == 0) {
                                // Each click builds a new ConfigRepository; CardRequestTask runs
                                // on TaskExecutor with the episode id and a trailing 0, and
                                // ErrorCallback tagged 2 holds the view, episode and position for
                                // the reply.
                                ConfigRepository configRepository = new ConfigRepository();
                                String token = AppConfig2.token;
                                long episodeId = episodeInfo.getEpisodeId();
                                ErrorCallback callback = new ErrorCallback(episodeListView, episodeInfo, position, 2);
                                TaskExecutor.execute(new CardRequestTask(configRepository, token, callback, episodeId, 0));
                            } else {
                                // Not logged in, or no token: the user gets a short encoded
                                // message through ToastHelper2 in the view's context, and no
                                // request is sent.
                                Context context = episodeListView.getContext();
                                ToastHelper2.showMessage(new int[]{58926, 34145, 27100, 6077}, -181346670, context, 0);
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    VideoListAdapter videoListAdapter = (VideoListAdapter) target;
                    if (JniBridge.jo(videoListAdapter.listener, -540750868, -1248051059, 1026255483) != null) {
                        videoListAdapter.listener.onItemClick(adapter, view, position);
                    }
                    return;
                }
            case 8:
                {
                    BaseListAdapter relayListSheet = (BaseListAdapter) target;
                    if (JniBridge.jo(relayListSheet.listener, -429316404, 760986462, -1673429880) != null) {
                        relayListSheet.listener.onItemClick(adapter, view, position);
                    }
                    return;
                }
            default:
                {
                    // The id tests below are separate if statements, not else-if, so a view id
                    // that equals several of these constants runs every matching block in order;
                    // only the trap paths and the Ux logged-out path return early.
                    SearchResultsController controller = (SearchResultsController) target;
                    if (JniBridge.jo(controller.items, 1401236715, 1597822359, 1539971174) != null
                            && JniBridge.jlt(position, controller.items.size(), -1805447935, -882004883, 142426230)) {
                        CardItem cardItem = (CardItem) controller.items.get(position);
                        int id = view.getId();
                        if (JniBridge.jeq(id, AppRes.id.e3, -504760700, -1228135452, 5649530)
                                || JniBridge.jeq(id, AppRes.id.Px, 792561303, -935697374, -1334574161)) {
                            // cardId is read before the state check and becomes the id that the
                            // request sends later.
                            int cardId = cardItem.getCardId();
                            int state = JniBridge.x2(-403198831);
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            FallbackTrap.trip();
                                            return;
                                        }
                                        StateTrap.tripThird();
                                        return;
                                    }
                                    SecondStateTrap.trip();
                                    return;
                                }
                                StateTrap.tripFirst();
                                return;
                            }
                            // A request needs both a true loggedIn flag and a non-empty token; if
                            // either fails, the else branch shows the player message instead.
                            if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, 2078741028, -1569935686, -1896325756) != 0
                                    && JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -1790731659, 235120568,
                                    -869016361) == 0) {
                                // Items and bounds are checked again before the second read, and
                                // selectedItem comes from the same index as cardItem.
                                if (JniBridge.jo(controller.items, 282419490, 1823956999, 722591807) != null
                                        && JniBridge.jlt(position, controller.items.size(), 1064478962, 1969821078, 493378686)) {
                                    CardItem selectedItem = (CardItem) controller.items.get(position);
                                    ConfigRepository configRepository = new ConfigRepository();
                                    String token = AppConfig2.token;
                                    // Tag 4 lets ErrorCallback tell this card request apart from
                                    // the episode request above, which uses tag 2.
                                    ErrorCallback callback = new ErrorCallback(controller, selectedItem, position, 4);
                                    int requestState = JniBridge.x2(-1630895810);
                                    if (requestState != 0) {
                                        if (requestState != 1) {
                                            if (requestState != 2) {
                                                if (requestState != 3) {
                                                    FallbackTrap.trip();
                                                    return;
                                                }
                                                StateTrap.tripThird();
                                                return;
                                            }
                                            SecondStateTrap.trip();
                                            return;
                                        }
                                        StateTrap.tripFirst();
                                        return;
                                    }
                                    // Sent only after a second state read returns 0; it carries
                                    // cardId and a trailing 7, unlike the 0 that the episode
                                    // request uses.
                                    TaskExecutor.execute(new CardRequestTask(configRepository, token, callback, cardId, 7));
                                }
                            } else {
                                PlayerActivity activity = controller.activity;
                                // Logged out or no token: an encoded message is shown on the
                                // controller's player activity; the d3, Ux and w6 blocks repeat
                                // this same call.
                                ErrorLogger2.showMessage(new int[]{16727, 8728, 52901, 45252}, 764378523, activity, 0);
                            }
                        }
                        if (JniBridge.jeq(id, AppRes.id.d3, 824027991, 1345314642, 910267679)) {
                            int cardId = cardItem.getCardId();
                            if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, -1284419904, 1095585665, -1521491877) != 0
                                    && JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -482875010, -1093730326,
                                    176879502) == 0) {
                                if (JniBridge.jo(controller.items, -330099999, 1635431000, -631619165) != null
                                        && JniBridge.jlt(position, controller.items.size(), -841260772, -1524577932, 1065896306)) {
                                    // selectedIndex gets the card id, but pendingIndex gets the
                                    // row position; for card 42 in row 3 they become 42 and 3.
                                    controller.selectedIndex = cardId;
                                    controller.pendingIndex = position;
                                    // backView is made visible (0 is View.VISIBLE) whenever a d3
                                    // click passes the checks, even if no row ends up highlighted.
                                    if (JniBridge.jo(controller.backView, -1680523891, 1967884610, -1175628331) != null) {
                                        controller.backView.setVisibility(0);
                                    }
                                    // Clear the previous highlight before marking the clicked row
                                    if (JniBridge.jo(controller.highlightView, 1453122053, -1544761141, -1576807468) != null) {
                                        controller.highlightView.setBackground(new ColorDrawable(0));
                                        controller.highlightView = null;
                                    }
                                    if (JniBridge.jo(controller.recyclerView, -2139699004, -279392829, 945677341) != null) {
                                        // findViewHolderForAdapterPosition returns null for a row
                                        // that is not laid out; highlightView then stays null and
                                        // no row is marked.
                                        RecyclerView.ViewHolder holder = controller.recyclerView.findViewHolderForAdapterPosition(position);
                                        if (JniBridge.jo(holder, 1711458913, 1446506552, 1732696899) != null) {
                                            (controller.highlightView = holder.itemView)
                                                    .setBackgroundColor(ConstEncrypt.a(1439118149, 407606811));
                                        }
                                    }
                                }
                            } else {
                                PlayerActivity activity = controller.activity;
                                ErrorLogger2.showMessage(new int[]{16727, 8728, 52901, 45252}, 764378523, activity, 0);
                            }
                        }
                        if (JniBridge.jeq(id, AppRes.id.Ux, 1953598397, -212239673, -799338400)) {
                            // The test is inverted here: a logged-out user or an empty token shows
                            // the message and returns, which also skips the w6 test below.
                            if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, -459388931, -79057186, 1218709561) == 0
                                    || JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, 200432775, 849961321, 1848171764)
                                    != 0) {
                                PlayerActivity activity = controller.activity;
                                ErrorLogger2.showMessage(new int[]{16727, 8728, 52901, 45252}, 764378523, activity, 0);
                                return;
                            }
                            controller.showEditDialog(cardItem);
                        }
                        // w6 opens the same edit dialog as Ux under the same login rule, but it
                        // does not return early on failure.
                        if (JniBridge.jeq(id, AppRes.id.w6, 2027929848, 1644323413, 1303266231)) {
                            if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, 1873282389, 350375998, 741979249) != 0
                                    && JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, 64669555, -389829979, -1133867828)
                                    == 0) {
                                controller.showEditDialog(cardItem);
                            } else {
                                PlayerActivity activity = controller.activity;
                                ErrorLogger2.showMessage(new int[]{16727, 8728, 52901, 45252}, 764378523, activity, 0);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
