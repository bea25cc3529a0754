/*
 * A Runnable for PlayerActivity that can first stop and clear the current player, then either
 * advances the playlist or steps back one item. resetPlayer controls the first part. stopMedia
 * chooses between PlaylistController.playNext and playing the item at playIndex minus one. At the
 * start of the list it shows a message as a toast and in the player state, turns loading off and
 * stops.
 */
package android;

import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlaybackStopTask implements Runnable {

    public final boolean resetPlayer;

    public final PlayerActivity activity;
    public final boolean stopMedia;


    public PlaybackStopTask(boolean flag, PlayerActivity playeractivity, boolean flag1) {
        super();

        resetPlayer = flag;
        activity = playeractivity;
        stopMedia = flag1;
    }

    @Override
    public final void run() {
        if(JniBridge.ji(resetPlayer?1:0, -1769709361, 1576831302, -1676998509)!=0){
            if(JniBridge.jo(activity.playerState, 798364591, 1710099520, 487325429)!=null){
                PlayerState playerstate = activity.playerState;
                PlayerView playerview = playerstate.playerView;
                // A nonzero native result returns from run entirely, so neither the reset nor the
                // playlist step happens.
                switch (JniBridge.x2(-1520563001)) {
                    case 0:
                        break;

                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;

                    case 2:
                        FallbackHandler.handle();
                        return;

                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;

                    default:
                        TamperHandler.handle();
                        return;
                }
                if(JniBridge.jo(playerview, -415364935, 1283839235, -53986144)!=null && JniBridge.jo(playerstate.player, -458794127, -1629508119, 755701634)!=null){
                    // Keep-content is turned off and the shutter colour set before stopping, so
                    // the view shows the shutter instead of the last frame. Any exception from
                    // these calls is swallowed, and the playlist step still runs.
                    try{
                        playerview.setKeepContentOnPlayerReset(false);
                        playerview.setShutterBackgroundColor(ConstEncrypt.a(-1837645940, 973364886));
                        playerstate.player.stop();
                        playerstate.player.clearMediaItems();
                        playerstate.player.setPlayWhenReady(false);
                    }catch(Throwable throwable){
                    }
                }
            }
        }
        PlaylistController playlistcontroller = activity.playlistController;
        // When stopMedia is true the task only advances to the next item, and the step-back logic
        // below is skipped.
        if(JniBridge.ji(stopMedia?1:0, -122990846, -2119203055, 779561225)!=0){
            playlistcontroller.playNext();
            return;
        }

        PlayerActivity playeractivity = playlistcontroller.activity;
        // Stepping back needs a non-null adapter with at least one item; otherwise the task ends
        // silently.
        if(JniBridge.jo(playlistcontroller.playlistAdapter, 1788038293, 1191618597, 2061895082)!=null && JniBridge.ji(playlistcontroller.playlistAdapter.getItems().isEmpty()?1:0, -1551017868, 497354256, -379863170)==0){
            int l = playlistcontroller.playIndex;

            // An index of 0 or less has no previous item. For example, playIndex 3 plays index 2,
            // but playIndex 0 shows the message and turns loading off.
            if(l<=0){
                ToastHelper.showShort(playeractivity, StringEncrypt.r(new int[] {
                    16775, 56138, 2084, 17000, 46780, 15946
                }, -1445828811));
                if(JniBridge.jo(playeractivity.playerState, -715106649, 809172393, -1305916908)!=null){
                    playeractivity.playerState.showMessage(StringEncrypt.r(new int[] {
                        16775, 56138, 2084, 17000, 46780, 15946
                    }, -1445828811));
                }

                playeractivity.setLoading(false);
                return;
            }else{
                l--;
            }

            try{
                // Exceptions from playNextAt are logged with an encoded label and are not
                // rethrown.
                playlistcontroller.playNextAt(l);
            }catch(Exception exception){
                ErrorLogger2.log(new int[] {
                    30936, 49339, 8193, 30532, 28282, 61885, 56250, 7779, 54280
                }, -1445828811, exception);
            }
        }
    }
}
