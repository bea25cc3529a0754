package android;

import com.video.app.R;

/** Resource ids of the app, as aapt numbers them in R. */
public final class AppRes {
    public static final class ColorIds {
        public static final int normalText = R.color.normalText;
        public static final int optionUnselectedText = R.color.optionUnselectedText;
        public static final int scoreDefault = R.color.scoreDefault;
        public static final int scorePositive = R.color.scorePositive;
        public static final int seasonHighlight = R.color.seasonHighlight;
        public static final int selectedText = R.color.selectedText;
        public static final int statusTextOnAccent = R.color.statusTextOnAccent;
        public static final int statusTextOnLight = R.color.statusTextOnLight;
    }

    public static final class DimenIds {
        public static final int accent = R.attr.accent;
        public static final int accentColor = R.attr.accentColor;
        public static final int statusBackground = R.attr.statusBackground;
    }

    public static final class Drawable2 {
        public static final int coverPlaceholder = R.drawable.cover_placeholder;
        public static final int optionNormal = R.drawable.option_normal;
        public static final int optionNormalNight = R.drawable.option_normal_night;
        public static final int optionSelected = R.drawable.option_selected;
        public static final int optionSelectedNight = R.drawable.option_selected_night;
        public static final int progressLayered = R.drawable.progress_layered;
        public static final int progressPlain = R.drawable.progress_plain;
    }

    public static final class DrawableIds {
        public static final int coverPlaceholder = R.drawable.cover_placeholder;
    }

    public static final class LayoutIds {
        public static final int playerSettings = R.layout.player_settings;
        public static final int playerSettingsNight = R.layout.player_settings_night;
        public static final int videoListItem = R.layout.video_list_item;
    }

    public static final class ViewIds {
        public static final int action = R.id.action;
        public static final int badge = R.id.badge;
        public static final int brightnessSeekBar = R.id.brightnessSeekBar;
        public static final int cover = R.id.cover;
        public static final int description = R.id.description;
        public static final int fifthOptionRow = R.id.fifthOptionRow;
        public static final int firstOptionLabel = R.id.firstOptionLabel;
        public static final int firstOptionRow = R.id.firstOptionRow;
        public static final int fourthOptionRow = R.id.fourthOptionRow;
        public static final int itemCount = R.id.itemCount;
        public static final int itemCover = R.id.itemCover;
        public static final int itemCurrentMark = R.id.itemCurrentMark;
        public static final int itemExpiredMark = R.id.itemExpiredMark;
        public static final int itemMarker = R.id.itemMarker;
        public static final int itemName = R.id.itemName;
        public static final int itemSeasonDetail = R.id.itemSeasonDetail;
        public static final int itemSubtitle = R.id.itemSubtitle;
        public static final int itemTitle = R.id.itemTitle;
        public static final int optionRadioGroup = R.id.optionRadioGroup;
        public static final int overlay = R.id.overlay;
        public static final int percent = R.id.percent;
        public static final int progress = R.id.progress;
        public static final int score = R.id.score;
        public static final int secondOptionLabel = R.id.secondOptionLabel;
        public static final int secondOptionRow = R.id.secondOptionRow;
        public static final int size = R.id.size;
        public static final int sleepTimerRow = R.id.sleepTimerRow;
        public static final int sleepTimerText = R.id.sleepTimerText;
        public static final int status = R.id.status;
        public static final int thirdOptionLabel = R.id.thirdOptionLabel;
        public static final int thirdOptionRow = R.id.thirdOptionRow;
        public static final int timerModeLabel = R.id.timerModeLabel;
        public static final int title = R.id.title;
        public static final int volumeSeekBar = R.id.volumeSeekBar;
    }

    public static final class color {
        public static final int level_one = R.color.level_one;
        public static final int level_other = R.color.level_other;
        public static final int level_two = R.color.level_two;
        public static final int level_zero = R.color.level_zero;
    }

    public static final class drawable {
        public static final int dialog_image = R.drawable.dialog_image;
    }

    public static final class id {
        public static final int Ez = R.id.Ez;
        public static final int H5 = R.id.H5;
        public static final int Px = R.id.Px;
        public static final int Ux = R.id.Ux;
        public static final int X3 = R.id.X3;
        public static final int d3 = R.id.d3;
        public static final int dialog_image_view = R.id.dialog_image_view;
        public static final int e3 = R.id.e3;
        public static final int empty_image = R.id.empty_image;
        public static final int loading_bar = R.id.loading_bar;
        public static final int pull_button = R.id.pull_button;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refresh_button = R.id.refresh_button;
        public static final int s1 = R.id.s1;
        public static final int s3 = R.id.s3;
        public static final int setting_button = R.id.setting_button;
        public static final int status_text = R.id.status_text;
        public static final int w6 = R.id.w6;
    }

    public static final class layout {
        public static final int dialog_image = R.layout.dialog_image;
        public static final int download_sheet = R.layout.download_sheet;
    }

    public static final class style {
        public static final int image_dialog = R.style.image_dialog;
    }
}
