package android;

import com.video.app.R;

/** Resource ids of the app, as aapt numbers them in R. */
public final class Res {
    public static final class Colors {
        public static final int btn_video_normal = R.color.btn_video_normal;
        public static final int dialog_option_text = R.color.dialog_option_text;
    }

    public static final class LayoutIds {
        public static final int dialog_choice = R.layout.dialog_choice;
    }

    public static final class ViewIds {
        public static final int blackListRow = R.id.blackListRow;
        public static final int blackListText = R.id.blackListText;
        public static final int btn_negative = R.id.btn_negative;
        public static final int btn_positive = R.id.btn_positive;
        public static final int countText = R.id.countText;
        public static final int domainsRow = R.id.domainsRow;
        public static final int domainsText = R.id.domainsText;
        public static final int headerText = R.id.headerText;
        public static final int iv_logo = R.id.iv_logo;
        public static final int jsonPlayUrlRow = R.id.jsonPlayUrlRow;
        public static final int jsonPlayUrlText = R.id.jsonPlayUrlText;
        public static final int methodText = R.id.methodText;
        public static final int nameText = R.id.nameText;
        public static final int options_container = R.id.options_container;
        public static final int playJsRow = R.id.playJsRow;
        public static final int playJsText = R.id.playJsText;
        public static final int top_layout = R.id.top_layout;
        public static final int tv_player_video_name = R.id.tv_player_video_name;
        public static final int tv_title = R.id.tv_title;
        public static final int whiteListRow = R.id.whiteListRow;
        public static final int whiteListText = R.id.whiteListText;
    }

    public static final class attr {
        public static final int accentColor = R.attr.accentColor;
        public static final int selectedCardBackground = R.attr.selectedCardBackground;
    }

    public static final class color {
        public static final int Cg = R.color.Cg;
        public static final int card_background = R.color.card_background;
        public static final int text_primary = R.color.text_primary;
        public static final int ve = R.color.ve;
    }

    public static final class dimen {
        public static final int k4 = R.dimen.k4;
        public static final int m4 = R.dimen.m4;
        public static final int o4 = R.dimen.o4;
    }

    public static final class drawable {
        public static final int cover_placeholder = R.drawable.cover_placeholder;
        public static final int kr = R.drawable.kr;
        public static final int qk = R.drawable.qk;
        public static final int qw = R.drawable.qw;
        public static final int tc = R.drawable.tc;
    }

    public static final class id {
        public static final int Fq = R.id.Fq;
        public static final int J0 = R.id.J0;
        public static final int K0 = R.id.K0;
        public static final int L0 = R.id.L0;
        public static final int M0 = R.id.M0;
        public static final int Pe = R.id.Pe;
        public static final int aH = R.id.aH;
        public static final int btn_play = R.id.btn_play;
        public static final int cf = R.id.cf;
        public static final int e1 = R.id.e1;
        public static final int episode_card = R.id.episode_card;
        public static final int episode_selected_icon = R.id.episode_selected_icon;
        public static final int episode_title = R.id.episode_title;
        public static final int gd = R.id.gd;
        public static final int item_cover = R.id.item_cover;
        public static final int item_subtitle = R.id.item_subtitle;
        public static final int item_title = R.id.item_title;
        public static final int layout_background = R.id.layout_background;
        public static final int vq = R.id.vq;
    }

    public static final class layout {
        public static final int fq = R.layout.fq;
        public static final int item_episode = R.layout.item_episode;
        public static final int rs = R.layout.rs;
    }
}
