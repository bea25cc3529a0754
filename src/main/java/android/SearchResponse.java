package android;

import java.util.ArrayList;
import java.util.List;

/** Search/home tab reply: results are the home tabs (colour and theme per tab), items the matched entries. */
public class SearchResponse {
    public List<SearchItem> items = new ArrayList<>();
    public List<SearchItem> results = new ArrayList<>();

    public List<SearchItem> getItems() {
        return items;
    }

    public List<SearchItem> getResults() {
        return results;
    }

    /** One tab or entry; the colour flags are alpha values (see ThemeColors.isOpaque). */
    public static class SearchItem implements java.io.Serializable {
        public String keyword;
        public String name;
        public String title;
        public String tag;
        public String link;
        public String cover;
        public String themeColor;
        public Integer themeColorFlag;
        public Integer transparentFlag;
        public String textColor;
        public Integer textColorFlag;
        public Integer themeMode;
        public Integer mode;
        public Integer state;
        public transient boolean selected;
        public Integer availability;
        public Integer level;
        public Integer count;
        public Integer itemMode;
        public Integer labelId;
        public Integer enabledFlag;
        public Integer labelSource;
        public Integer activeFlag;
        public Integer kind;
        public String customLabel;
        public String labelText;

        public String getKeyword() { return keyword; }
        public String getName() { return name; }
        public String getTitle() { return title; }
        public String getTag() { return tag; }
        public String getLink() { return link; }
        public String getCover() { return cover; }
        public String getThemeColor() { return themeColor; }
        public Integer getThemeColorFlag() { return themeColorFlag; }
        public Integer getTransparentFlag() { return transparentFlag; }
        public String getTextColor() { return textColor; }
        public Integer getTextColorFlag() { return textColorFlag; }
        public Integer getThemeMode() { return themeMode; }
        public Integer getMode() { return mode; }
        public Integer getState() { return state; }
        public Integer getAvailability() { return availability; }
        public Integer getLevel() { return level; }
        public Integer getCount() { return count; }
        public Integer getItemMode() { return itemMode; }
        public Integer getLabelId() { return labelId; }
        public Integer getEnabledFlag() { return enabledFlag; }
        public Integer getLabelSource() { return labelSource; }
        public Integer getActiveFlag() { return activeFlag; }
        public Integer getKind() { return kind; }
        public String getCustomLabel() { return customLabel; }
        public String getLabelText() { return labelText; }
        public void setSelected(boolean selected) { this.selected = selected; }
        /** Tab icon URLs (normal and selected) and the tab's code. */
        public String icon;
        public String selectedIcon;
        public String code;
        public String getIcon() { return icon; }
        public String getSelectedIcon() { return selectedIcon; }
        public String getCode() { return code; }
    }

    /** An entry found on one site. */
    public static class Item extends SearchItem {
        public String siteName;
        public String siteKey;

        public String getSiteName() { return siteName; }
        public String getSiteKey() { return siteKey; }
    }
}
