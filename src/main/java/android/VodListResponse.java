/*
 * Maps a paged JSON list response onto fields named by their @JsonField keys: a status code, a
 * message, the current page, the page count and a list of items. ListItem holds one video entry's
 * id, name, remarks, cover, version, rule id, three overlay texts, year and area. Several ListItem
 * getters read fields that differ from their names, as noted on each. Some setters and getters
 * first consult JniBridge; on a non-zero result they skip the assignment or return null.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.List;

public class VodListResponse {
    @JsonField("code")
    private int code; // 状态码
    @JsonField("msg")
    private String msg; // 对这个状态码的文字描述
    @JsonField("page")
    private int page; // 当前页
    @JsonField("pagecount")
    private int pageCount; // 总页数
    @JsonField("list")
    private List<ListItem> list; // 数据列表

    /**
     * Only the name, remarks and cover have setters here; the other fields have none.
     */
    public static class ListItem {
        // 视频相关
        @JsonField("vod_id")
        private int vodId;  // 视频ID
        @JsonField("vod_name")
        private String vodName;  // 视频名字
        @JsonField("vod_remarks")
        private String vodRemarks; // 影片备注
        @JsonField("vod_pic")
        private String vodPic; // 视频封面

        // 拓展相关
        @JsonField("vod_version")
        private String vodVersion;  // 版本
        @JsonField("rule_id")
        private String ruleId; // 规则ID
        @JsonField("overlay_1")
        private String overlay1; // 浮层内容 1
        @JsonField("overlay_2")
        private String overlay2; // 浮层内容 2
        @JsonField("overlay_3")
        private String overlay3; // 浮层内容 3

        @JsonField("vod_year")
        private String vodYear;  // 视频年份
        @JsonField("vod_area")
        private String vodArea; // 影片地区

        public ListItem() {}

        /**
         * The int argument is ignored; fields keep their defaults (0 and null) until set.
         */
        public ListItem(int i) {}

        public final void setName(String name) {
            this.vodName = name;
        }

        public final void setRemarks(String remarks) {
            // The remark is stored only when JniBridge.x1 returns 0; any other result leaves the
            // previous value in place.
            switch (JniBridge.x1(-832052093)) {
                case 0:
                    break;
                case 1:
                    ThrowUtils.fail();
                    return;
                case 2:
                    FallbackHandler.handle();
                    return;
                case 3:
                    ThrowUtils.abort();
                    return;
                default:
                    FallbackHandler2.handle();
                    return;
            }
            this.vodRemarks = remarks;
        }

        public final void setPic(String pic) {
            // Uses the same gate as setRemarks, but through JniBridge.x2.
            switch (JniBridge.x2(-512642368)) {
                case 0:
                    break;
                case 1:
                    ThrowUtils.fail();
                    return;
                case 2:
                    FallbackHandler.handle();
                    return;
                case 3:
                    ThrowUtils.abort();
                    return;
                default:
                    FallbackHandler2.handle();
                    return;
            }
            this.vodPic = pic;
        }

        /**
         * Returns ruleId, the string mapped from rule_id, not vodId.
         */
        public final String getId() {
            return ruleId;
        }

        /**
         * Returns the numeric vod_id value.
         */
        public final int getRuleId(){
            return vodId;
        }

        public final String getOverlay1() {
            return overlay1;
        }

        public final String getOverlay2() {
            return overlay2;
        }

        /**
         * Returns overlay3 (overlay_3), not vodRemarks.
         */
        public final String getRemarks() {
            return overlay3;
        }

        /**
         * Returns vodRemarks (vod_remarks) when JniBridge.x yields 0; otherwise a handler runs and
         * null is returned. vodArea is not read.
         */
        public final String getArea() {
            switch (JniBridge.x(883698857)) {
                case 0:
                    break;
                case 1:
                    ThrowUtils.fail();
                    return null;
                case 2:
                    FallbackHandler.handle();
                    return null;
                case 3:
                    ThrowUtils.abort();
                    return null;
                default:
                    FallbackHandler2.handle();
                    return null;
            }
            return vodRemarks;
        }

        /**
         * Returns vodName (vod_name), not vodYear.
         */
        public final String getYear() {
            return vodName;
        }

        /**
         * Returns vodPic directly, without the JniBridge check that setPic uses.
         */
        public final String getPic() {
            return vodPic;
        }

    }

    /**
     * Returns the raw List of ListItem from the list key when JniBridge.x gives 0, and null after
     * a handler for any other result.
     */
    public final List getList() {
        switch (JniBridge.x(-120301947)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return null;
            case 2:
                FallbackHandler.handle();
                return null;
            case 3:
                ThrowUtils.abort();
                return null;
            default:
                FallbackHandler2.handle();
                return null;
        }
        return list;
    }
}
