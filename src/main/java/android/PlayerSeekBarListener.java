/*
 * Seek bar listener shared by several player controls, with its behaviour chosen by mode. Modes 0
 * and 1 write the progress as formatted duration text into a TextView. Any other mode drives a
 * PlaybackHolder, whose kind selects screen brightness (kind 0) or media volume (any other kind).
 * Brightness and volume changes travel from the holder's PlayerSettingsView, through its seek
 * listener cast to PlayerWrapper, to a PlayerDialogController. That controller gives access to the
 * player state and the PlayerActivity. The new level is applied to the window or the AudioManager
 * and is also copied into the activity's PlayerControlsController.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fennovo.video.PlayerActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Values 0 and 1 mean target is a TextView; any other value means target is a PlaybackHolder.
     */
    public final int mode;
    /**
     * Cast according to mode in every callback, so mode and target must agree or a
     * ClassCastException follows.
     */
    public final Object target;

    public PlayerSeekBarListener(PlaybackHolder playbackHolder) {
        // Mode 2 sends every callback to the default branches, which cast target to
        // PlaybackHolder.
        this.mode = 2;
        this.target = playbackHolder;
    }

    /**
     * The DialogTask argument is not kept. The mode i must be 0 or 1, because a larger value would
     * make the callbacks cast this TextView to PlaybackHolder.
     */
    public PlayerSeekBarListener(DialogTask dialogTask, TextView textView, int i) {
        this.mode = i;
        this.target = textView;
    }

    private void applyDrag(SeekBar seekBar) {
    }

    private void applyRelease(SeekBar seekBar) {
    }

    private void applyStart(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The fromUser flag z is not consulted, so programmatic progress changes are applied just
        // like drags.
        switch (this.mode) {
            // The progress value is formatted as is, with no scaling, on every change.
            case 0:
                ((TextView) this.target).setText(WatchTimeLimiter.formatDuration(i));
                return;
            case 1: {
                // Mode 1 does the same as mode 0, but only when the JniBridge value is 0; values 1
                // to 3 and any other value go to ThrowUtils or a fallback handler.
                int x1 = JniBridge.x1(1745075359);
                if (x1 == 0) {
                    ((TextView) this.target).setText(WatchTimeLimiter.formatDuration(i));
                    return;
                }
                if (x1 == 1) {
                    ThrowUtils.throwRuntimeDefault();
                } else if (x1 == 2) {
                    FallbackHandler.handle();
                } else if (x1 != 3) {
                    FallbackHandler2.handle();
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                }
                return;
            }
            default:
                PlaybackHolder playbackHolder = (PlaybackHolder) this.target;
                // kind 0 changes brightness; every other kind changes volume.
                switch (playbackHolder.kind) {
                    case 0:
                        PlayerSettingsView playerSettingsView = playbackHolder.settings;
                        // Nothing happens unless the light seek listener passes this check; after
                        // that it is cast to PlayerWrapper to reach the dialog controller.
                        if (JniBridge.jo(playerSettingsView.lightSeekListener, -2082035569, -918846766, 497994567) != null) {
                            PlayerDialogController playerDialogController = ((PlayerWrapper) playerSettingsView.lightSeekListener).controller;
                            PlayerState playbackSession = playerDialogController.playerController;
                            PlayerActivity playerActivity = playerDialogController.activity;
                            if (JniBridge.jo(playbackSession, 350432551, -2072478540, -941051767) != null) {
                                // Brightness goes to the window of the player view's context, but
                                // only when that context is an Activity.
                                Context context = playbackSession.playerView.getContext();
                                if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, -1696144948, 441603467, -674802339) != 0) {
                                    Window window = ((Activity) context).getWindow();
                                    WindowManager.LayoutParams attributes = window.getAttributes();
                                    // LayoutParams.screenBrightness is a fraction where 1.0 is
                                    // full brightness, so the progress is divided by a
                                    // ConstEncrypt scale before it is stored.
                                    attributes.screenBrightness = i / ConstEncrypt.c(-2116823223, -1805109677);
                                    window.setAttributes(attributes);
                                }
                            }
                            // The PlayerActivity's own window receives the same kind of value, so
                            // when the player view lives in that activity, the brightness is set
                            // twice.
                            if (JniBridge.ji(JniBridge.i(playerActivity, AppCompatActivity.class) ? 1 : 0, -2047693850, 1884456207, -1563176973) != 0) {
                                WindowManager.LayoutParams attributes2 = playerActivity.getWindow().getAttributes();
                                float brightness = i;
                                attributes2.screenBrightness = brightness / ConstEncrypt.c(-1247313841, -1608752811);
                                playerActivity.getWindow().setAttributes(attributes2);
                                if (JniBridge.ji(JniBridge.i(playerActivity, PlayerActivity.class) ? 1 : 0, 53354900, 104296782, 1382724032) != 0) {
                                    ViewHolder viewHolder = playerActivity.controlsHolder;
                                    if (JniBridge.jo(viewHolder, 1383280389, -1925975627, -2009907286) != null) {
                                        PlayerControlsController playerControlsController = viewHolder.controls;
                                        if (JniBridge.jo(playerControlsController, 1792217544, -1408495120, -1850941150) != null) {
                                            // The same fraction is recorded on the controls
                                            // controller as pendingProgress, but only when the
                                            // JniBridge value below is 0.
                                            float progress = brightness / ConstEncrypt.c(1611655085, 1974732471);
                                            int x2 = JniBridge.x2(-1528804648);
                                            if (x2 != 0) {
                                                if (x2 == 1) {
                                                    ThrowUtils.throwRuntimeDefault();
                                                    return;
                                                } else if (x2 == 2) {
                                                    FallbackHandler.handle();
                                                    return;
                                                } else if (x2 != 3) {
                                                    FallbackHandler2.handle();
                                                    return;
                                                } else {
                                                    ThrowUtils.throwIllegalStateDefault();
                                                    return;
                                                }
                                            }
                                            playerControlsController.pendingProgress = progress;
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        // Volume branch. It runs only when the JniBridge value is 0; values 1 to 3
                        // and any other value go to ThrowUtils or a fallback handler.
                        PlayerSettingsView playerSettingsView2 = playbackHolder.settings;
                        int x1 = JniBridge.x1(-1135368759);
                        if (x1 == 0) {
                            // The voice seek listener must pass this check, and is then cast to
                            // PlayerWrapper to reach the dialog controller.
                            if (JniBridge.jo(playerSettingsView2.voiceSeekListener, 640922046, -1566086010, -739820510) != null) {
                                PlayerDialogController playerDialogController2 = ((PlayerWrapper) playerSettingsView2.voiceSeekListener).controller;
                                if (JniBridge.jo(playerDialogController2.playerController, 938627228, -235932193, -1855044519) != null) {
                                    PlayerState playbackSession2 = playerDialogController2.playerController;
                                    float value = i;
                                    // progress2 is the fraction of full volume that the stream
                                    // volume is scaled by below.
                                    float progress2 = value / ConstEncrypt.c(1962291828, 1632490350);
                                    // The system volume changes only when the player state has a
                                    // view; the controls are updated below either way.
                                    if (JniBridge.jo(playbackSession2.playerView, 126779996, -946673076, -1754298102) != null) {
                                        // The player's own gain is reset to full (1.0), so
                                        // loudness depends only on the system stream volume set
                                        // next.
                                        playbackSession2.player.setVolume(1.0f);
                                        // The service is cast to AudioManager, so the name from
                                        // StringEncrypt must resolve to that service or a
                                        // ClassCastException is thrown.
                                        AudioManager audioManager = (AudioManager) YcApp.getCurrentContext().getSystemService(StringEncrypt.r(new int[]{14684, 32952, 19239, 7269, 56731}, -1001084605));
                                        // Stream 3 is AudioManager.STREAM_MUSIC, and flags 0
                                        // change the level without showing system UI. For example,
                                        // progress2 of 0.5 with a stream maximum of 15 gives
                                        // Math.round(7.5) = 8.
                                        audioManager.setStreamVolume(3, Math.round(progress2 * audioManager.getStreamMaxVolume(3)), 0);
                                    }
                                    PlayerActivity playerActivity2 = playerDialogController2.activity;
                                    // The controls are only reached when the activity really is a
                                    // PlayerActivity that has a controls holder and a controls
                                    // controller.
                                    if (JniBridge.ji(JniBridge.i(playerActivity2, PlayerActivity.class) ? 1 : 0, 1854672946, -128209728, -1046192664) != 0) {
                                        ViewHolder viewHolder2 = playerActivity2.controlsHolder;
                                        if (JniBridge.jo(viewHolder2, 240285096, 743270211, 1970074609) != null) {
                                            PlayerControlsController playerControlsController2 = viewHolder2.controls;
                                            if (JniBridge.jo(playerControlsController2, 674251293, 1119253261, 1039519754) != null) {
                                                // The controls keep the raw progress together with a
                                                // level scaled to their own maxVolume: round(value *
                                                // maxVolume / scale), where the scale comes from
                                                // ConstEncrypt.
                                                playerControlsController2.progress = value;
                                                playerControlsController2.volumeLevel = Math.round(value * playerControlsController2.maxVolume / ConstEncrypt.c(757983369, 949356947));
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        if (x1 == 1) {
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        } else if (x1 == 2) {
                            FallbackHandler.handle();
                            return;
                        } else if (x1 != 3) {
                            FallbackHandler2.handle();
                            return;
                        } else {
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        }
                }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The text modes need no action when a drag starts.
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                // For PlaybackHolder targets, starting a drag only checks the matching seek
                // listener; brightness and volume are applied in onProgressChanged.
                PlaybackHolder playbackHolder = (PlaybackHolder) this.target;
                switch (playbackHolder.kind) {
                    case 0:
                        PlayerSettingsView playerSettingsView = playbackHolder.settings;
                        // The brightness path passes only when the JniBridge value is 0; values 1
                        // to 3 and any other value go to ThrowUtils or a fallback handler.
                        int x = JniBridge.x(1760252887);
                        if (x == 0) {
                            if (JniBridge.jo(playerSettingsView.lightSeekListener, 158305133, -2096920272, -585112761) != null) {
                                playerSettingsView.lightSeekListener.getClass();
                                return;
                            }
                            return;
                        } else if (x == 1) {
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        } else if (x == 2) {
                            FallbackHandler.handle();
                            return;
                        } else if (x != 3) {
                            FallbackHandler2.handle();
                            return;
                        } else {
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        }
                    default:
                        PlayerSettingsView playerSettingsView2 = playbackHolder.settings;
                        if (JniBridge.jo(playerSettingsView2.voiceSeekListener, 691664506, -873168618, -1245800842) != null) {
                            playerSettingsView2.voiceSeekListener.getClass();
                            // The volume path checks the listener first and then consults the
                            // JniBridge value; non-zero values go to ThrowUtils or a fallback
                            // handler.
                            int x22 = JniBridge.x2(233103670);
                            if (x22 != 0) {
                                if (x22 == 1) {
                                    ThrowUtils.throwRuntimeDefault();
                                    return;
                                } else if (x22 == 2) {
                                    FallbackHandler.handle();
                                    return;
                                } else if (x22 != 3) {
                                    FallbackHandler2.handle();
                                    return;
                                } else {
                                    ThrowUtils.throwIllegalStateDefault();
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Mode 0 ignores the end of a drag. Mode 1 only consults the JniBridge value, and 0 has no
        // effect.
        switch (this.mode) {
            case 0:
                return;
            case 1: {
                int x2 = JniBridge.x2(285333337);
                if (x2 != 0) {
                    if (x2 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                    } else if (x2 == 2) {
                        FallbackHandler.handle();
                    } else if (x2 != 3) {
                        FallbackHandler2.handle();
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                    }
                }
                return;
            }
            default:
                // For PlaybackHolder targets, releasing the bar only repeats the listener check,
                // and only when the JniBridge value is 0; the level was already applied while
                // dragging.
                int x1 = JniBridge.x1(121246549);
                if (x1 == 0) {
                    PlaybackHolder playbackHolder = (PlaybackHolder) this.target;
                    switch (playbackHolder.kind) {
                        case 0:
                            PlayerSettingsView playerSettingsView = playbackHolder.settings;
                            if (JniBridge.jo(playerSettingsView.lightSeekListener, -748535615, 1164530379, -1049038064) != null) {
                                playerSettingsView.lightSeekListener.getClass();
                                return;
                            }
                            return;
                        default:
                            PlayerSettingsView playerSettingsView2 = playbackHolder.settings;
                            if (JniBridge.jo(playerSettingsView2.voiceSeekListener, 503493226, 617871491, 1839377395) != null) {
                                playerSettingsView2.voiceSeekListener.getClass();
                                return;
                            }
                            return;
                    }
                } else if (x1 == 1) {
                    ThrowUtils.throwRuntimeDefault();
                    return;
                } else if (x1 == 2) {
                    FallbackHandler.handle();
                    return;
                } else if (x1 != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
        }
    }
}
