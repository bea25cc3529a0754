/*
 * Serves four unrelated callbacks from one object, each reading the three constructor slots as
 * different types. accept forwards an upstream-discard event to a media source listener.
 * onValueSelected saves a player setting, updates a label and shows a toast, with mode choosing
 * between the decoder and speed branches. onCancel runs a runnable, or cancels a transition and
 * runs a fallback. onTextSubmitted renames a local video through the content resolver. Each method
 * casts first, second and third, so the instance must be built with the types its registered
 * callback expects, or a ClassCastException follows.
 */
package android;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.os.CancellationSignal;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.transition.Transition;

import com.video.activity.Activity_LocalVideo;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

public final class DeferredAction2 implements OptionSelectedListener, ValueListener, CancellationSignal.OnCancelListener, Consumer {
    /**
     * Read only by onValueSelected: 1 selects the speed branch and every other value the decoder
     * branch.
     */
    public final int mode;
    /**
     * The three slots have no fixed type; their meaning depends on which callback uses this
     * instance.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction2(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object obj) {
        // The dispatcher supplies only the window index. The period id and load data come from the
        // other two slots.
        MediaSourceEventListener.EventDispatcher dispatcher =
            (MediaSourceEventListener.EventDispatcher)this.first;
        MediaSource.MediaPeriodId periodId =
            (MediaSource.MediaPeriodId)this.second;
        MediaLoadData loadData = (MediaLoadData)this.third;

        ((MediaSourceEventListener)obj).onUpstreamDiscarded(
            dispatcher.windowIndex,
            periodId,
            loadData
        );
    }

    @Override
    public void onValueSelected(int index, String selection) {
        switch (this.mode) {
            // Default branch: first is the settings activity, second the preferences and third the
            // display labels for each choice.
            default: {
                Activity_Player_Settings activity =
                    (Activity_Player_Settings)this.first;
                SharedPreferences prefs =
                    (SharedPreferences)this.second;
                String[] options = (String[])this.third;

                String decoderPref;

                // The stored string depends only on whether the JniBridge.jeq test of index
                // against 1 passes; every other index gets the second string.
                if (JniBridge.jeq(
                    index,
                    1,
                    -954392367,
                    -137624094,
                    1738720297
                )) {
                    decoderPref =
                        StringEncrypt.r(
                            new int[]{
                                5128, 44521, 26234, 12601,
                                61632, 41207, 24307, 5647,
                                56407, 48024, 32208, 14296
                            },
                            -2055864025
                        );
                } else {
                    decoderPref =
                        StringEncrypt.r(
                            new int[]{
                                5135, 44537, 26224, 12587,
                                61652, 41190, 24307, 5647,
                                56407, 48024, 32208, 14296
                            },
                            -2055864025
                        );
                }

                // apply() writes to disk asynchronously, so the label and toast update without
                // waiting for the write.
                prefs
                    .edit()
                    .putString(
                        StringEncrypt.r(
                            new int[]{
                                5132, 44512, 26211, 12596,
                                61648, 41207, 24265, 5667,
                                56404, 48003, 32211, 14286,
                                33035, 50103, 4522, 20121,
                                33983, 52242, 19101
                            },
                            -2055864025
                        ),
                        decoderPref
                    )
                    .apply();
                // Labels are looked up by the same index, so options needs an entry for every
                // index the chooser can return.
                activity.decoderStatusText.setText(options[index]);

                ToastHelper.showShort(
                    activity,
                    StringEncrypt.r(
                        new int[]{
                            23159, 50861, 59865, 24616,
                            37912, 50619, 50915, 25423,
                            47465
                        },
                        -2055864025
                    )
                );
                break;
            }

            // Mode 1: second is the array of speed values and third the preferences, so the chosen
            // index maps directly to a stored speed.
            case 1: {
                Activity_Player_Settings activity =
                    (Activity_Player_Settings)this.first;
                int[] speedValues = (int[])this.second;
                SharedPreferences prefs =
                    (SharedPreferences)this.third;

                // Native integrity check; a non-zero result runs the matching handler
                int x = JniBridge.x(-1784741841);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                IntegrityFallback.onOtherViolation();
                            } else {
                                IntegrityGuard.onThirdViolation();
                            }
                        } else {
                            IntegrityAlarm.onSecondViolation();
                        }
                    } else {
                        IntegrityGuard.onFirstViolation();
                    }
                } else {
                    // An index outside speedValues throws ArrayIndexOutOfBoundsException before
                    // anything is saved.
                    int speedValue =
                        speedValues[index];
                    prefs.edit().putInt(
                        StringEncrypt.r(
                            new int[]{
                                5150, 44537, 26212, 12587,
                                61648, 41207, 24265, 5686,
                                56398, 48003, 32234, 14303,
                                33028, 50099, 4492, 20111,
                                33959, 52225, 19091, 36567,
                                51126, 4207
                            },
                            -2055864025
                        ),
                        speedValue
                    ).apply();

                    TextView speedText = activity.playbackSpeedText;
                    // The label is built from the same value that was just saved, so the display
                    // matches the stored setting.
                    StringBuilder builder = ErrorLogger2.formatValue(speedValue);
                    ErrorLogger2.applyText(
                        new int[]{5137, 44543},
                        -2055864025,
                        builder,
                        speedText
                    );

                    ToastHelper.showShort(
                        activity,
                        StringEncrypt.r(
                            new int[]{
                                23159, 50861, 59865, 24616,
                                37912, 50619, 50915, 25423,
                                47465
                            },
                            -2055864025
                        )
                    );
                }
                break;
            }
        }
    }

    @Override
    public void onCancel() {
        // first may be null, and a null value selects the transition-cancel path.
        Runnable realRunnable =
            (Runnable)this.first;
        Transition transition =
            (Transition)this.second;
        Runnable fallback =
            (Runnable)this.third;

        // With no runnable, the transition is cancelled and then fallback runs. A reflection
        // failure is swallowed, so fallback still runs either way.
        if (realRunnable == null) {
            try { // cancel() is protected outside androidx.transition
                java.lang.reflect.Method cancel = Transition.class.getDeclaredMethod("cancel");
                cancel.setAccessible(true);
                cancel.invoke(transition);
            } catch (ReflectiveOperationException ignored) {
            }
            // fallback must be non-null on this path, or run() throws a NullPointerException.
            fallback.run();
        } else {
            realRunnable.run();
        }
    }

    @Override
    public void onTextSubmitted(String value) {
        // Here first is the local video screen, second the text appended after the typed name and
        // third the entry whose uri is updated.
        Activity_LocalVideo activity =
            (Activity_LocalVideo)this.first;
        String title =
            (String)this.second;
        LocalVideoItem entry =
            (LocalVideoItem)this.third;

        // value must be non-null; surrounding whitespace is dropped before the emptiness test.
        String trimmed =
            value.trim();

        // The rename runs only when the JniBridge.ji result for the emptiness flag is zero;
        // otherwise the method returns with no toast.
        if (JniBridge.ji(TextUtils.isEmpty(trimmed) ? 1 : 0, -2127395257, 1232591641, -1623802812) == 0) {
            ContentValues values =
                new ContentValues();
            // Sets a single column to the trimmed input followed by the second slot. For input "
            // clip " and a second slot of "X", the stored value is "clipX".
            values.put(
                StringEncrypt.r(
                    new int[]{
                        17301, 64094, 12765, 26248,
                        42867, 63327, 2369, 16799,
                        35784, 60457, 10850, 24692,
                        54971
                    },
                    -1569349723
                ),
                trimmed + title
            );

            // The update runs on the calling thread. Any Exception thrown by the provider skips
            // the success steps and shows the failure toast instead.
            try {
                activity
                    .getContentResolver()
                    .update(
                        entry.uri,
                        values,
                        null,
                        null
                    );

                ToastHelper.showShort(
                    activity,
                    StringEncrypt.r(
                        new int[]{
                            6071, 44599, 21412, 13412
                        },
                        -1569349723
                    )
                );

                // Runs only after a successful update: the selection is cleared, then the list is
                // reloaded.
                activity.clearSelection();
                activity.loadVideos(false);

            } catch (Exception error) {
                ToastHelper.showShort(
                    activity,
                    StringEncrypt.r(
                        new int[]{
                            6071, 44599, 26757, 60382
                        },
                        -1569349723
                    )
                );
            }
        }
    }
}
