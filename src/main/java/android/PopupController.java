/*
 * Manages subtitles for an ExoPlayer screen from two sources: text and image tracks inside the
 * media, picked through DefaultTrackSelector overrides, and cues held in a CueStore that this
 * class pushes onto the PlayerView's SubtitleView itself. onTracksChanged rebuilds a filtered list
 * of player tracks, then enables subtitles, keeps the previous choice or auto-picks one. Once the
 * cue store has cues and tracksReady is set, the player's own text and image tracks are switched
 * off and updateActiveCues looks up the cue for the playback position. The enabled flag, the cue
 * store, trackEntries and selectedIndex are shared by these paths, and many state changes end with
 * applySubtitleStyle, updateLabel and stopSubtitleJob so the view, the label and any open settings
 * session follow.
 */
package android;

import android.app.Dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PopupController {
    public final PlayerContextHolder holder;
    /**
     * Whether subtitles are switched on; setEnabled is the path that also updates track selection,
     * cue drawing and the view style to match.
     */
    public boolean enabled;
    /**
     * When true, onTracksChanged does not switch subtitles on by itself for a new track list;
     * resetState clears it.
     */
    public boolean trackLocked;
    public TextView labelView;
    /**
     * Player text and image tracks that passed the filter in onTracksChanged, in group order;
     * selectedIndex and the option indices from buildOptions point into this list.
     */
    public final ArrayList trackEntries = new ArrayList();
    /**
     * Index into trackEntries of the selected track, or -1 when none matched or subtitles were
     * turned off.
     */
    public int selectedIndex = -1;
    /**
     * Together with a non-empty cue store, marks the loaded cues as the active source (see
     * isTrackAvailable); cleared whenever those cues are dropped.
     */
    public boolean tracksReady;
    public String subtitleName;
    public String subtitleUri;
    public float bottomPadding;
    /**
     * Mode 1 gives captions background and window colours, both in the style and in each rendered
     * cue; any other value leaves them transparent.
     */
    public int captionMode = 1;
    /**
     * Source of the loaded cues for naming in buildOptions: 1 names them from subtitleUri, 2 from
     * subtitleName, 0 after a reset.
     */
    public int trackType = 0;
    public float textSize = ConstEncrypt.c(-1296511343, -661553519);
    public final CueStore cueStore = new CueStore();
    /**
     * Position of the last cue lookup; updateActiveCues does nothing while the player position
     * equals it, so code that must force a redraw resets it first.
     */
    public long lastPosition = ConstEncrypt.b(-6595536853302565422L, -6881150381453526217L);
    /**
     * Posted on the holder's handler by showSubtitles and removed by clearCues.
     */
    public final ActionRunnable5 updateTask = new ActionRunnable5(7, this);
    /**
     * Settings session that stopSubtitleJob refreshes; dropped on source change.
     */
    public SettingsOptionView subtitleSession;

    public TrackSelectionState pendingSelection;

    public ActivityHolder playerSettings;
    public Dialog mainPopup;

    public PopupController(PlayerContextHolder context) {
        this.holder = context;
    }

    /**
     * Picks the track whose display label equals the host's language tag, preferring the highest
     * bitrate, and returns false once it has selected one; true tells the caller to fall back, for
     * example to selectFirstTrack. It does nothing while loaded cues are active, the list is empty
     * or the tag is empty.
     */
    public final boolean autoSelectTrack() {
        if (!this.isTrackAvailable() && !this.trackEntries.isEmpty()) {
            PlayerContextHolder playerState = this.holder;
            String language = playerState.playerHost.languageTag;

            if (!TextUtils.isEmpty(language)) {
                language = language.trim();
                TrackEntry bestTrack = null;
                int maxBitrate = -1;

                Iterator trackIterator = this.trackEntries.iterator();

                while(trackIterator.hasNext()) {
                    TrackEntry track = (TrackEntry)trackIterator.next();
                    if (language.equals(track.label)) {
                        Format format = track.group.getTrackFormat(track.trackIndex);
                        // Negative bitrates count as 0. With two matches of bitrate -1 and 0, the
                        // first becomes best at 0 and the second does not beat it, because only a
                        // strictly higher bitrate wins, so ties keep the earlier track.
                        int bitrate = Math.max(format.bitrate, 0);
                        if (bestTrack == null || bitrate > maxBitrate) {
                            maxBitrate = bitrate;
                            bestTrack = track;
                        }
                    }
                }

                if (bestTrack != null) {
                    this.selectTrack(bestTrack);
                    return false;
                }
            }
        }

        return true;
    }

    public final boolean hasCueData() {
        return !this.cueStore.cues.isEmpty();
    }

    /**
     * True only when tracksReady is set and the cue store holds cues, i.e. loaded cues rather than
     * a player track are the subtitle source.
     */
    public final boolean isTrackAvailable() {
        return this.tracksReady && this.hasCueData();
    }

    /**
     * Refreshes the attached settings session, if any, so it reflects the current state.
     */
    public final void stopSubtitleJob() {
        if (this.subtitleSession != null) {
            this.subtitleSession.refreshUi();
        }

    }

    /**
     * Uses the URI's last path segment; when that is empty it uses the whole URI string, shortened
     * with a suffix once it exceeds a length limit.
     */
    public static String getDisplayName(Uri uri) {
        String lastSegment = uri.getLastPathSegment();
        if (TextUtils.isEmpty(lastSegment)) {
            lastSegment = uri.toString();
            if (lastSegment.length() > ConstEncrypt.a(-112174702, -1373390688)) {
                StringBuilder builder = new StringBuilder().append(lastSegment.substring(0, ConstEncrypt.a(224305890, 1512915933)));
                lastSegment = MessageBuilder.appendAndBuild(new int[]{60519, 21911, 40473}, 98698452, builder);
            }
        }

        return lastSegment;
    }


    /**
     * Resets the remembered position so the following updateActiveCues call is not skipped as
     * unchanged, then redraws when subtitles are on and cues exist.
     */
    public final void onPositionChanged() {
        this.lastPosition = ConstEncrypt.b(2803482227409254106L, 2454800694840223807L);

        if (this.enabled && this.hasCueData()) {
            this.updateActiveCues();
        }

    }

    /**
     * Switches the view to the loaded cues: the player's own text and image tracks are disabled,
     * the view is shown, the update task is posted and the style reapplied.
     */
    public final void showSubtitles() {
        PlayerContextHolder playerState = this.holder;
        ExoPlayer player = playerState.getPlayer();
        clearTrackOverrides(player);
        PlayerView playerView = playerState.playerHost.playerView;
        SubtitleView subtitleView = playerView != null ? playerView.getSubtitleView() : null;

        if (subtitleView != null) {
            subtitleView.setVisibility(View.VISIBLE);
        }
        Handler handler = playerState.getHandler();
        ActionRunnable5 ur = this.updateTask;
        // Removing before posting keeps this call from queuing a second copy of the task.
        handler.removeCallbacks(ur);
        handler.post(ur);
        this.applySubtitleStyle();
    }

    /**
     * Stops the posted update task, resets the remembered position and empties the view; the cue
     * store itself is left intact.
     */
    public final void clearCues() {
        PlayerContextHolder playerState = this.holder;
        Handler handler = playerState.getHandler();
        handler.removeCallbacks(this.updateTask);
        this.lastPosition = ConstEncrypt.b(-2070715657548624054L, -1750322361230061137L);
        PlayerView playerView = playerState.playerHost.playerView;
        SubtitleView subtitleView = playerView != null ? playerView.getSubtitleView() : null;
        if (subtitleView != null) {
            subtitleView.setCues(Collections.emptyList());
        }
    }

    /**
     * Disables Media3's text (3) and image (4) track types and drops their overrides, so the
     * player renders none of its own subtitle tracks; a null player is ignored.
     */
    public static void clearTrackOverrides(ExoPlayer player) {
        if (player != null) {
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, true).setTrackTypeDisabled(4, true).clearOverridesOfType(3).clearOverridesOfType(4).build());
        }
    }

    /**
     * Points the track selector at one player track; skipped without a selector or player, or
     * while loaded cues are the active source.
     */
    public final void selectTrack(TrackEntry trackEntry) {
        PlayerContextHolder playerState = this.holder;
        DefaultTrackSelector trackSelector = playerState.playerHost.trackSelector;
        ExoPlayer player = playerState.getPlayer();
        if (trackSelector != null && player != null && !this.isTrackAvailable()) {
            this.selectedIndex = -1;

            int i;
            TrackEntry candidateEntry;
            // selectedIndex becomes the list position of the entry with the same media group and
            // track index, and stays -1 if none matches, though the override is still applied.
            for(i = 0; i < this.trackEntries.size(); ++i) {
                candidateEntry = (TrackEntry)this.trackEntries.get(i);
                if (candidateEntry.group.getMediaTrackGroup().equals(trackEntry.group.getMediaTrackGroup()) && candidateEntry.trackIndex == trackEntry.trackIndex) {
                    this.selectedIndex = i;
                    break;
                }
            }

            Tracks.Group group = trackEntry.group;
            i = trackEntry.trackType;
            TrackGroup mediaTrackGroup = group.getMediaTrackGroup();
            List<Integer> trackIndices = Collections.singletonList(trackEntry.trackIndex);
            TrackSelectionOverride override = new TrackSelectionOverride(mediaTrackGroup, trackIndices);
            // Only the chosen entry's track type stays enabled; the other of text and image is
            // disabled, and old overrides of both are replaced by the single new one.
            DefaultTrackSelector.Parameters.Builder parametersBuilder = trackSelector.getParameters().buildUpon().setTrackTypeDisabled(3, i != 3).setTrackTypeDisabled(4, i != 4).clearOverridesOfType(3).clearOverridesOfType(4).setOverrideForType(override);
            trackSelector.setParameters(parametersBuilder.build());
            applySubtitleStyle();
        }
    }

    /**
     * Sets bottom padding, caption colours, text size and visibility on the SubtitleView; a
     * missing view makes it a no-op.
     */
    public final void applySubtitleStyle() {
        PlayerContextHolder playerState = this.holder;
        PlayerView playerView = playerState.playerHost.playerView;
        SubtitleView subtitleView = playerView != null ? playerView.getSubtitleView() : null;
        if (subtitleView != null) {
            // The base fraction differs when subtitles are on and the host has padding enabled;
            // bottomPadding is added either way.
            float bottomFraction = ConstEncrypt.c(-637348138, -1338115327) + this.bottomPadding;
            boolean away = this.enabled && playerState.playerHost.paddingEnabled;
            if (away) {
                bottomFraction = this.bottomPadding + ConstEncrypt.c(1319776891, 610370189);
            }
            // Clamped so user padding cannot push captions outside the allowed band.
            bottomFraction = Math.max(ConstEncrypt.c(1384068388, 967770932), Math.min(ConstEncrypt.c(2088264407, 361029604), bottomFraction));
            subtitleView.setBottomPaddingFraction(bottomFraction);
            int backgroundColor = this.captionMode == 1 ? ConstEncrypt.a(-1075617122, 395346820) : 0;
            int windowColor = this.captionMode == 1 ? ConstEncrypt.a(1886014537, -669405869) : 0;
            // Opaque white text with outline edges; background and window colours are transparent
            // (0) unless captionMode is 1.
            CaptionStyleCompat captionStyle = new CaptionStyleCompat(-1, backgroundColor, windowColor, 1, ConstEncrypt.a(-726079472, 2093680906), null);
            subtitleView.setFractionalTextSize(this.textSize, true);
            // Embedded styles are applied only for player tracks; loaded cues use this class's
            // style alone.
            subtitleView.setApplyEmbeddedStyles(!this.isTrackAvailable());
            subtitleView.setApplyEmbeddedFontSizes(false);
            subtitleView.setStyle(captionStyle);
            subtitleView.setVisibility(this.enabled ? View.VISIBLE : ConstEncrypt.a(753831246, 2073914460));
        }
    }

    /**
     * Draws at most one cue, the one covering the current position, from the cue store; it runs
     * only when enabled, with cues and a view, and only when the position changed since the last
     * call.
     */
    public final void updateActiveCues() {
        if (this.enabled && !this.cueStore.cues.isEmpty()) {
            PlayerContextHolder playerState = this.holder;
            PlayerView playerView = playerState.playerHost.playerView;
            SubtitleView subtitleView = playerView != null ? playerView.getSubtitleView() : null;

            if (subtitleView != null) {
                Player player = playerState.getPlayer();
                long currentTime = player != null ? player.getCurrentPosition() : ConstEncrypt.b(-66939488394012124L, 295862217417947966L);

                if (currentTime != this.lastPosition) {
                    this.lastPosition = currentTime;
                    // Stays empty if no range covers the position, which clears the view at
                    // setCues.
                    List cues = CueStore.emptyCues;

                    CueStore store = this.cueStore;
                    List<CueRange> cueRanges = store.cues;
                    if (!cueRanges.isEmpty()) {
                        int searchIndex = -1;
                        int total = cueRanges.size();
                        if (total != 0) {
                            // Try the last matched cue and its neighbours before a binary search.
                            int startPos = Math.min(store.index, total - 1);
                            if (cueRanges.get(startPos).contains(currentTime)) {
                                searchIndex = startPos;
                            } else {
                                int nextIdx = startPos + 1;
                                if (nextIdx < total && cueRanges.get(nextIdx).contains(currentTime)) {
                                    searchIndex = nextIdx;
                                } else {
                                    int prevIdx = startPos - 1;
                                    if (startPos > 0 && cueRanges.get(prevIdx).contains(currentTime)) {
                                        searchIndex = prevIdx;
                                    } else {
                                        // The binary search expects ranges sorted by start, each
                                        // [start, end). For [0,1000), [1000,2000), [3000,4000) at
                                        // 3500 with none of the neighbours matching: mid 1 ends at
                                        // 2000 so low becomes 2; mid 2 covers 3500 and index 2 is
                                        // found. A time in a gap like 2500 ends with searchIndex
                                        // -1.
                                        int lowBound = 0;
                                        int highBound = total - 1;
                                        while (lowBound <= highBound) {
                                            int midPos = (lowBound + highBound) >>> 1;
                                            CueRange midCue = cueRanges.get(midPos);
                                            if (currentTime < midCue.start) {
                                                highBound = midPos - 1;
                                            } else if (currentTime < midCue.end) {
                                                searchIndex = midPos;
                                                break;
                                            } else {
                                                lowBound = midPos + 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (searchIndex >= 0 && searchIndex < total) {
                            CueRange activeCue = cueRanges.get(searchIndex);
                            // Rechecks the half-open range directly, so a neighbour match is only
                            // used if it also holds here.
                            if (currentTime >= activeCue.start && currentTime < activeCue.end) {
                                // When the next range overlaps the same instant, the later cue
                                // wins and the cached index advances to it.
                                if (searchIndex + 1 < total) {
                                    CueRange lookAhead = cueRanges.get(searchIndex + 1);
                                    if (currentTime >= lookAhead.start && currentTime < lookAhead.end) {
                                        store.index = searchIndex + 1;
                                        cues = Collections.singletonList(lookAhead.cue);
                                    } else {
                                        store.index = searchIndex;
                                        cues = Collections.singletonList(activeCue.cue);
                                    }
                                } else {
                                    store.index = searchIndex;
                                    cues = Collections.singletonList(activeCue.cue);
                                }
                            }
                        }
                    }

                    // In caption mode 1 each cue gets a window colour; null cues are dropped, and
                    // if every cue was null the original list is kept.
                    if (!cues.isEmpty() && this.captionMode == 1) {
                        List<Cue> styledCues = new ArrayList<>(cues.size());
                        Iterator<Cue> cueIterator = cues.iterator();
                        while (cueIterator.hasNext()) {
                            Cue cue = cueIterator.next();
                            if (cue == null) continue;
                            styledCues.add(cue.buildUpon().setWindowColor(ConstEncrypt.a(498556393, -1245397773)).build());
                        }
                        if (!styledCues.isEmpty()) {
                            cues = styledCues;
                        }
                    }
                    subtitleView.setCues(cues);
                }
            }
        }
    }

    /**
     * Moves the extra bottom padding one step up or down, clamps it, applies it and saves it
     * through SettingsOptionView.
     */
    public final void adjustBottomPadding(boolean increase) {
        float current = this.bottomPadding;
        float step = increase ? ConstEncrypt.c(-1686166724, -265349844) : ConstEncrypt.c(-202756838, 414849802);
        this.bottomPadding = Math.max(ConstEncrypt.c(196845470, -513037938), Math.min(ConstEncrypt.c(-523800213, -1975430402), current + step));
        this.applySubtitleStyle();
        SettingsOptionView.savePrimaryValue(this.holder.getContext(), this.bottomPadding);
    }

    /**
     * True only when the option list is just the placeholder buildOptions adds when there is
     * nothing to choose from (flag false, negative index).
     */
    public final boolean isSingleDisabledOption() {
        ArrayList options = this.buildOptions();
        if (options.size() == 1) {
            Iterator iterator = options.iterator();
            if (iterator.hasNext()) {
                CacheKey option = (CacheKey)iterator.next();
                return !option.flag && option.count < 0;
            }
        }

        return false;
    }

    /**
     * Lists choices for the settings UI: the loaded cues first when present, then one entry per
     * player track carrying its index into trackEntries.
     */
    public final ArrayList buildOptions() {
        ArrayList options = new ArrayList();
        if (this.hasCueData()) {
            String name;
            if (this.trackType == 1 && !TextUtils.isEmpty(this.subtitleUri)) {
                name = getDisplayName(Uri.parse(this.subtitleUri));
            } else if (this.trackType == 2 && !TextUtils.isEmpty(this.subtitleName)) {
                name = this.subtitleName;
            } else {
                name = StringEncrypt.r(new int[]{46431, 14011, 50528, 38701}, 98698452);
            }

            // The loaded-cues option is flagged true and has no track index.
            options.add(new CacheKey(name, true, -1));
        }

        for(int i = 0; i < this.trackEntries.size(); ++i) {
            TrackEntry entry = (TrackEntry)this.trackEntries.get(i);
            options.add(new CacheKey(entry.label, false, i));
        }

        // Guarantees a non-empty list by adding a disabled placeholder.
        if (options.isEmpty()) {
            options.add(new CacheKey(StringEncrypt.r(new int[]{35531, 12377, 50528, 38701}, 98698452), false, -1));
        }

        return options;
    }

    /**
     * A new source drops the settings session and pending selection; if loaded cues are active and
     * shown, they are reattached and redrawn at once.
     */
    public final void onSourceChanged() {
        this.subtitleSession = null;
        this.pendingSelection = null;

        boolean shouldReset = this.isTrackAvailable() && this.enabled;

        if (shouldReset) {
            this.showSubtitles();
            this.onPositionChanged();
        }
    }


    /**
     * Rebuilds trackEntries from the player's track groups, then decides what to show: loaded cues
     * keep priority, an unlocked disabled state turns subtitles on with an auto-pick, and an
     * enabled state without loaded cues tries to keep the previous track.
     */
    public final void onTracksChanged(Tracks tracks) {
        // Captured before the list is cleared, so the old choice can be found again in the rebuilt
        // list.
        TrackEntry previousEntry = this.selectedIndex >= 0 && this.selectedIndex < this.trackEntries.size() ? (TrackEntry)this.trackEntries.get(this.selectedIndex) : null;
        this.trackEntries.clear();
        Iterator groupIterator = tracks.getGroups().listIterator(0);

        while (groupIterator.hasNext()) {
            Tracks.Group group = (Tracks.Group)groupIterator.next();
            int trackType = group.getType();
            // Only Media3 text (3) and image (4) groups are considered.
            if (trackType != 3 && trackType != 4) {
                continue;
            }

            for(int i = 0; i < group.length; ++i) {
                if (group.isTrackSupported(i)) {
                    Format format = group.getTrackFormat(i);
                    boolean accepted;
                    // Image tracks are accepted only when their lower-cased MIME type equals or
                    // contains one of the listed values; a missing MIME type rejects them.
                    if (trackType == 4) {
                        accepted = false;
                        String mimeType = format.sampleMimeType;
                        if (mimeType != null) {
                            String sampleMime = mimeType.toLowerCase(Locale.ROOT);
                            if (StringEncrypt.r(new int[]{60456, 21961, 40519, 51476, 2281, 22739, 42690, 60945, 9341, 17323, 34286, 53173, 31033, 15249, 59810, 46763, 31878, 13365, 45758}, 98698452).equals(sampleMime)
                                    || StringEncrypt.r(new int[]{60456, 21961, 40519, 51476, 2281, 22739, 42690, 60945, 9341, 17323, 34286, 53173, 31021, 15232, 59827}, 98698452).equals(sampleMime)
                                    || sampleMime.contains(StringEncrypt.r(new int[]{60461, 21967, 40533, 51467, 2293, 22738, 42704}, 98698452))
                                    || sampleMime.contains(StringEncrypt.r(new int[]{60473, 21982, 40516}, 98698452))
                                    || sampleMime.contains(StringEncrypt.r(new int[]{60479, 21974, 40533, 51467, 2293, 22738}, 98698452))) {
                                accepted = true;
                            }
                        }
                    } else {
                        textCheck: {
                            // If the role flags carry either of the two checked bits, the text
                            // track is accepted without looking at its MIME type.
                            if ((format.roleFlags & ConstEncrypt.a(1327537324, 408124726)) == 0 && (format.roleFlags & ConstEncrypt.a(-1291279141, -461683327)) == 0) {
                                String mimeType = format.sampleMimeType;
                                if (mimeType != null) {
                                    String sampleMime = mimeType.toLowerCase(Locale.ROOT);
                                    // These MIME fragments reject the track outright, before any
                                    // accept rule or the language fallback.
                                    if (sampleMime.contains(StringEncrypt.r(new int[]{60452, 21980, 40515, 51481, 2276, 22737, 42711, 60932}, 98698452))
                                            || sampleMime.contains(StringEncrypt.r(new int[]{60448, 21981, 40452}, 98698452))
                                            || sampleMime.contains(StringEncrypt.r(new int[]{60477, 21968, 40538, 51485, 2276, 22685, 42698, 60929, 9255}, 98698452))) {
                                        accepted = false;
                                        break textCheck;
                                    }

                                    // A match on any of these exact types, fragments or the prefix
                                    // accepts the track at once.
                                    if (StringEncrypt.r(new int[]{60477, 21980, 40527, 51468, 2223, 22726, 42711, 60945}, 98698452).equals(sampleMime)
                                            || StringEncrypt.r(new int[]{60456, 21961, 40519, 51476, 2281, 22739, 42690, 60945, 9341, 17323, 34286, 53173, 31013, 15306, 59827, 46765, 31889, 13349, 45732, 30413}, 98698452).equals(sampleMime)
                                            || StringEncrypt.r(new int[]{60477, 21980, 40527, 51468, 2223, 22728, 42638, 60950, 9319, 17317}, 98698452).equals(sampleMime)
                                            || StringEncrypt.r(new int[]{60456, 21961, 40519, 51476, 2281, 22739, 42690, 60945, 9341, 17323, 34286, 53173, 31017, 15251, 59821, 46772, 31960, 13359, 45728, 30417}, 98698452).equals(sampleMime)
                                            || sampleMime.contains(StringEncrypt.r(new int[]{60474, 21964, 40533, 51466, 2281, 22720}, 98698452))
                                            || sampleMime.contains(StringEncrypt.r(new int[]{60479, 21965, 40515}, 98698452))
                                            || sampleMime.contains(StringEncrypt.r(new int[]{60474, 21962, 40534}, 98698452))
                                            || sampleMime.contains(StringEncrypt.r(new int[]{60456, 21962, 40516}, 98698452))
                                            || sampleMime.contains(StringEncrypt.r(new int[]{60477, 21965, 40538, 51476}, 98698452))
                                            || sampleMime.startsWith(StringEncrypt.r(new int[]{60477, 21980, 40527, 51468, 2223}, 98698452))) {
                                        accepted = true;
                                        break textCheck;
                                    }
                                }

                                // Fall back to the language and label when the MIME type decides nothing.
                                if (!TextUtils.isEmpty(format.language)) {
                                    accepted = true;
                                } else if (!TextUtils.isEmpty(format.label)) {
                                    String label = format.label.toLowerCase(Locale.ROOT);
                                    accepted = label.contains(StringEncrypt.r(new int[]{60474, 21964, 40533}, 98698452))
                                            || label.contains(StringEncrypt.r(new int[]{46878, 3052}, 98698452))
                                            || label.contains(StringEncrypt.r(new int[]{60458, 21976, 40519, 51468, 2281, 22751, 42701}, 98698452));
                                } else {
                                    accepted = false;
                                }
                            } else {
                                accepted = true;
                            }
                        }
                    }

                    if (accepted) {
                        String mimeType = format.sampleMimeType;
                        // Tracks whose MIME type contains the given fragment get a numbered label
                        // from their 1-based index in the group, so track 0 gets suffix 1; others
                        // get a language-based label from AppUtils2.
                        boolean numbered = mimeType != null && mimeType.toLowerCase(Locale.ROOT).contains(StringEncrypt.r(new int[]{60473, 21982, 40516}, 98698452));
                        this.trackEntries.add(new TrackEntry(group, trackType, i, numbered ? StringEncrypt.r(new int[]{60441, 22014, 40548, 51544}, 98698452) + (i + 1) : AppUtils2.resolveLanguageLabel(format, i, StringEncrypt.r(new int[]{46878, 3052, 40471}, 98698452))));
                    }
                }
            }
        }

        // With no player tracks, subtitles are turned off unless loaded cues exist, in which case
        // they are reshown if enabled.
        if (this.trackEntries.isEmpty()) {
            if (this.cueStore.cues.isEmpty()) {
                this.setEnabled(false);
            } else if (this.enabled) {
                this.showSubtitles();
            }

            this.updateLabel((TextView)null);
            this.stopSubtitleJob();
            return;
        }

        // Loaded cues are the source, so the player's track selection is left untouched.
        if (this.isTrackAvailable()) {
            this.updateLabel((TextView)null);
            this.stopSubtitleJob();
            return;
        }

        // setEnabled runs with tracksReady false, so it only restyles; the track itself comes from
        // autoSelectTrack or, failing that, the first entry.
        if (!this.trackLocked && !this.enabled) {
            this.tracksReady = false;
            this.setEnabled(true);
            if (this.autoSelectTrack()) {
                this.selectFirstTrack();
            }
        } else if (this.enabled && !this.tracksReady) {
            // Try to keep the previous choice by finding the entry with the same media group and
            // track index in the rebuilt list.
            if (previousEntry != null) {
                TrackEntry selectedEntry = null;

                for (int i = 0; i < this.trackEntries.size(); ++i) {
                    TrackEntry candidate = (TrackEntry)this.trackEntries.get(i);
                    if (candidate.trackType == previousEntry.trackType && candidate.trackIndex == previousEntry.trackIndex && candidate.group.getMediaTrackGroup().equals(previousEntry.group.getMediaTrackGroup())) {
                        selectedEntry = candidate;
                        break;
                    }
                }

                if (selectedEntry != null) {
                    this.selectTrack(selectedEntry);
                    this.updateLabel((TextView)null);
                    this.stopSubtitleJob();
                    return;
                }
            }

            // Reached when there was no previous track or it vanished from the new list.
            if (this.autoSelectTrack()) {
                this.selectFirstTrack();
            }
        }

        this.updateLabel((TextView)null);
        this.stopSubtitleJob();
    }

    public final void selectFirstTrack() {
        if (!this.trackEntries.isEmpty()) {
            this.selectTrack((TrackEntry)this.trackEntries.get(0));
        }

    }

    /**
     * Keeps the label for later updateLabel calls, disables long clicks and sets a click listener
     * on it; null clears the stored label.
     */
    public final void bindView(TextView label) {
        this.labelView = label;
        if (label != null) {
            label.setLongClickable(false);
            this.updateLabel(label);
            label.setOnClickListener(new ClickDispatcher2(1, this));
        }
    }



    /**
     * Steps the text size, clamps it, redraws the current cue, restyles and saves the value
     * through SettingsOptionView.
     */
    public final void adjustTextSize(boolean increase) {
        float current = this.textSize;
        float step = increase ? ConstEncrypt.c(-1984702418, -446435778) : ConstEncrypt.c(1343805439, -1127685649);
        this.textSize = Math.max(ConstEncrypt.c(-655046502, -1299679831), Math.min(ConstEncrypt.c(-1055082399, -1413395200), current + step));
        this.onPositionChanged();
        this.applySubtitleStyle();
        SettingsOptionView.saveSecondaryValue(this.holder.getContext(), this.textSize);
    }

    public final int getMode() {
        return this.trackType;
    }

    /**
     * Falls back to the stored label when null is passed; the text is white when enabled and
     * another colour otherwise.
     */
    public final void updateLabel(TextView label) {
        if (label == null) {
            label = this.labelView;
        }

        if (label != null) {
            label.setVisibility(View.VISIBLE);
            label.setText(StringEncrypt.r(new int[]{46878, 3052}, 98698452));
            int color;
            if (this.enabled) {
                color = -1;
            } else {
                color = ConstEncrypt.a(-1512780002, 1280889339);
            }
            label.setTextColor(color);
        }
    }

    /**
     * Drops the loaded cues only when the given non-zero type matches their source type and cues
     * exist, then falls back to the first player track if enabled, or turns subtitles off when
     * there are none, and shows a toast.
     */
    public final void resetForType(int type) {
        if (type != 0 && this.trackType == type) {
            CueStore store = this.cueStore;
            List cues = store.cues;
            List cueList = store.cues;
            if (!cues.isEmpty() && !cueList.isEmpty()) {
                this.clearCues();
                cueList.clear();
                store.index = 0;
                this.subtitleName = null;
                this.subtitleUri = null;
                this.trackType = 0;
                this.tracksReady = false;
                this.lastPosition = ConstEncrypt.b(3377849149711904938L, 3032694846434504271L);
                if (this.trackEntries.isEmpty()) {
                    this.setEnabled(false);
                } else if (this.enabled) {
                    this.selectFirstTrack();
                }

                Context context = this.holder.getContext();
                ToastHelper2.showToast(new int[]{45499, 15292, 2131, 36974, 27522, 999, 63734}, 98698452, context, 0);
                this.updateLabel((TextView)null);
                this.stopSubtitleJob();
            }

        }
    }

    /**
     * Returns to the initial state: subtitles off, unlocked, no entries, no loaded cues and no
     * player overrides, then refreshes label, style and session.
     */
    public final void resetState() {
        this.enabled = false;
        this.trackLocked = false;
        this.selectedIndex = -1;
        this.trackEntries.clear();
        // Called before the store is cleared so the posted task stops and the view is emptied
        // first.
        this.clearCues();
        CueStore store = this.cueStore;
        store.cues.clear();
        store.index = 0;
        this.subtitleName = null;
        this.subtitleUri = null;
        this.trackType = 0;
        this.tracksReady = false;
        PlayerContextHolder playerState = this.holder;
        ExoPlayer player = playerState.getPlayer();
        clearTrackOverrides(player);
        this.updateLabel((TextView)null);
        this.applySubtitleStyle();
        this.stopSubtitleJob();
    }

    /**
     * Needs a player and a non-empty current URL; otherwise only a toast is shown. The URI is
     * handed to a task on PlayerState's shared executor after a first toast.
     */
    public final void loadSubtitleFile(Uri uri) {
        PlayerContextHolder playerState = this.holder;
        ExoPlayer player = playerState.getPlayer();
        if (player != null && !TextUtils.isEmpty(playerState.playerHost.currentUrl)) {
            Context context = playerState.getContext();
            ToastHelper2.showToast(new int[]{34602, 657, 52375, 17925, 21463, 1765, 34437}, 98698452, context, 0);

            PlayerState.executor.execute(new TaskRunner2(26, this, uri));
        } else {
            Context context = playerState.getContext();
            ToastHelper2.showToast(new int[]{26558, 1265, 49463, 37043, 27693, 15758, 12133, 30452}, 98698452, context, 0);
        }

    }

    /**
     * Turning off clears whichever source is active: the drawn cues when loaded cues are in use,
     * otherwise the player's track overrides. Turning on only reattaches loaded cues; player
     * tracks are selected by the callers. The style is always reapplied last.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            this.selectedIndex = -1;
            if (this.isTrackAvailable()) {
                this.clearCues();
            } else {
                PlayerContextHolder playerState = this.holder;
                clearTrackOverrides(playerState.getPlayer());
            }
        } else if (this.isTrackAvailable()) {

            this.showSubtitles();
        }

        this.applySubtitleStyle();
    }

    /**
     * False when no popup has been created yet.
     */
    public final boolean isShowing() {
        return mainPopup != null && mainPopup.isShowing();
    }
}
