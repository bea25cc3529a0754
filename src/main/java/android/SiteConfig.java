/*
 * Holds one site's configuration. It is serializable, and its fields map to JSON keys through
 * @JsonField. Some accessors are plain. The others first pass a native gate: on a nonzero code, a
 * getter returns null and a setter leaves the field unchanged after calling a handler. This means
 * the same field may be gated for reading but not for writing, or the reverse. toString builds a
 * one-line summary behind its own gate.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;
import java.util.List;

/**
 * 站点配置
 */
public class SiteConfig implements Serializable {

    @JsonField("id")
    private long siteId;

    @JsonField("name")
    private String name;

    @JsonField("url")
    private String url;

    @JsonField("method")
    private String method = StringEncrypt.r(new int[]{41913, 6740, 53725, 34461, 18277, 5974, 59730}, -1136646501);

    @JsonField("header")
    private String header;

    @JsonField("check")
    private boolean check;

    @JsonField("domains")
    private List<String> domains;

    @JsonField("whiteList")
    private String whiteList;

    @JsonField("blackList")
    private String blackList;

    @JsonField("playHeaders")
    private String playHeaders;

    @JsonField("jsonPlayUrl")
    private String jsonPlayUrl;

    @JsonField("requestMethod")
    private String requestMethod;

    @JsonField("requestBody")
    private String requestBody;

    @JsonField("playPageLoadJs")
    private String playPageLoadJs;

    // 临时标记（不序列化）
    public transient boolean selected;

    public final long getSiteId() {
        return siteId;
    }

    public final void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns null on any nonzero gate code, even though the field has a default. Callers must
     * cope with null.
     */
    public final String getMethod() {
        // Native check: 0 goes on, any other code is handed to the integrity handlers.
        switch (JniBridge.x1(-568917661)) {
            case 0:
                return method;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
        return null;
    }

    /**
     * On a nonzero code the earlier value is kept, whether that is the default or a previous
     * setting.
     */
    public final void setMethod(String method) {
        switch (JniBridge.x(-638210927)) {
            case 0:
                this.method = method;
                break;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
    }

    /**
     * Gated read. Returns null on a nonzero code, whatever is stored.
     */
    public final String getHeader() {
        switch (JniBridge.x(417059197)) {
            case 0:
                return header;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
        return null;
    }

    /**
     * Gated write. A nonzero code keeps the earlier header.
     */
    public final void setHeader(String header) {
        switch (JniBridge.x1(-439190537)) {
            case 0:
                this.header = header;
                break;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
    }

    /**
     * Ungated read. Only setCheck goes through the gate.
     */
    public final boolean isCheck() {
        return check;
    }

    /**
     * On a nonzero code, check keeps its earlier value, which is false by default.
     */
    public final void setCheck(boolean check) {
        switch (JniBridge.x2(47309931)) {
            case 0:
                this.check = check;
                break;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
    }

    /**
     * Returns the stored list itself, not a copy. Changes made by the caller show up in this
     * object.
     */
    public final List<String> getDomains() {
        return domains;
    }

    /**
     * Stores the caller's list reference, so later changes to that list change this config. A
     * nonzero code keeps the earlier list.
     */
    public final void setDomains(List<String> domains) {
        switch (JniBridge.x2(-1174429558)) {
            case 0:
                this.domains = domains;
                break;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
    }

    /**
     * The read is gated but setWhiteList is not, so a value can be stored and still read back as
     * null.
     */
    public final String getWhiteList() {
        switch (JniBridge.x2(-818902927)) {
            case 0:
                return whiteList;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
        return null;
    }

    public final void setWhiteList(String whiteList) {
        this.whiteList = whiteList;
    }

    /**
     * Same pattern as the white list: gated read, ungated write.
     */
    public final String getBlackList() {
        switch (JniBridge.x(-404471405)) {
            case 0:
                return blackList;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
        return null;
    }

    public final void setBlackList(String blackList) {
        this.blackList = blackList;
    }

    public final String getJsonPlayUrl() {
        return jsonPlayUrl;
    }

    public final void setJsonPlayUrl(String jsonPlayUrl) {
        this.jsonPlayUrl = jsonPlayUrl;
    }

    /**
     * Falls back to a StringEncrypt.r constant when requestMethod fails the jo check. This means
     * the getter can return a value even when none was set, unless the gate code is nonzero, in
     * which case it returns null.
     */
    public final String getRequestMethod() {
        switch (JniBridge.x1(1715317106)) {
            case 0:
                break;
            case 1:
                IntegrityActions.onCodeOne();
                return null;
            case 2:
                IntegrityReport.onCodeTwo();
                return null;
            case 3:
                IntegrityActions.onCodeThree();
                return null;
            default:
                IntegrityFallback.onOtherCode();
                return null;
        }
        return JniBridge.jo(requestMethod, -813789675, -609037345, 1136639184) != null
                ? requestMethod
                : StringEncrypt.r(new int[]{41869, 6783, 53728}, -1136646501);
    }

    public final void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public final String getRequestBody() {
        return requestBody;
    }

    /**
     * Gated write. A nonzero code keeps the earlier body.
     */
    public final void setRequestBody(String requestBody) {
        switch (JniBridge.x2(-1559381425)) {
            case 0:
                this.requestBody = requestBody;
                break;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
    }

    /**
     * Gated read. Returns null on a nonzero code.
     */
    public final String getPlayHeaders() {
        switch (JniBridge.x2(-627569559)) {
            case 0:
                return playHeaders;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
        return null;
    }

    /**
     * Gated write. A nonzero code keeps the earlier value.
     */
    public final void setPlayHeaders(String playHeaders) {
        switch (JniBridge.x1(91587612)) {
            case 0:
                this.playHeaders = playHeaders;
                break;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
    }

    /**
     * Gated read. The matching setter is ungated.
     */
    public final String getPlayPageLoadJs() {
        switch (JniBridge.x(-39517973)) {
            case 0:
                return playPageLoadJs;
            case 1:
                IntegrityActions.onCodeOne();
                break;
            case 2:
                IntegrityReport.onCodeTwo();
                break;
            case 3:
                IntegrityActions.onCodeThree();
                break;
            default:
                IntegrityFallback.onOtherCode();
                break;
        }
        return null;
    }

    public final void setPlayPageLoadJs(String playPageLoadJs) {
        this.playPageLoadJs = playPageLoadJs;
    }

    /**
     * Returns null, not a string, on any nonzero gate code. On code 0 it joins labels from
     * StringEncrypt.r with field values. playHeaders and playPageLoadJs are not included.
     */
    @Override
    public final String toString() {
        switch (JniBridge.x1(2007853607)) {
            case 0:
                break;
            case 1:
                IntegrityActions.onCodeOne();
                return null;
            case 2:
                IntegrityReport.onCodeTwo();
                return null;
            case 3:
                IntegrityActions.onCodeThree();
                return null;
            default:
                IntegrityFallback.onOtherCode();
                return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringEncrypt.r(new int[]{41882, 6747, 53702, 34440, 18278, 6001, 59717, 41351, 27641, 3132,
                51818, 32893, 14051}, -1136646501));
        // siteId, check and domains are added through StringBuilder.append directly. The String
        // fields go through BuilderUtil.appendValue.
        builder.append(siteId);
        builder.append(StringEncrypt.r(new int[]{41958, 6682, 53722, 34458, 18286, 5974, 59677, 41409}, -1136646501));
        BuilderUtil.appendValue(357438225, 1111355948, name, builder);
        builder.append(StringEncrypt.r(new int[]{41958, 6682, 53697, 34441, 18287, 5902, 59655}, -1136646501));
        BuilderUtil.appendValue(985565672, 1842178261, url, builder);
        builder.append(StringEncrypt.r(new int[]{41958, 6682, 53721, 34462, 18295, 5979, 59727, 41346, 27562, 3168},
                -1136646501));
        BuilderUtil.appendValue(470627775, 1266603138, method, builder);
        builder.append(StringEncrypt.r(new int[]{41958, 6682, 53724, 34462, 18274, 5975, 59717, 41364, 27562, 3168},
                -1136646501));
        BuilderUtil.appendValue(-1219100318, -534388641, header, builder);
        builder.append(StringEncrypt.r(new int[]{41958, 6682, 53719, 34451, 18278, 5968, 59723, 41435}, -1136646501));
        builder.append(check);
        builder.append(StringEncrypt.r(new int[]{41958, 6682, 53712, 34452, 18286, 5970, 59721, 41352, 27620, 3194},
                -1136646501));
        // The list is appended as its toString form. A null list appends the text "null".
        builder.append(domains);
        builder.append(StringEncrypt.r(new int[]{41958, 6682, 53699, 34451, 18282, 5959, 59717, 41386, 27646, 3124,
                51831, 32804, 14073}, -1136646501));
        BuilderUtil.appendValue(-382839534, -1101155281, whiteList, builder);
        builder.append(StringEncrypt.r(new int[]{41958, 6682, 53718, 34455, 18274, 5968, 59723, 41386, 27646, 3124,
                51831, 32804, 14073}, -1136646501));
        BuilderUtil.appendValue(-1064118342, -1746848121, blackList, builder);
        builder.append(StringEncrypt.r(new int[]{41958, 6682, 53726, 34440, 18284, 5981, 59760, 41354, 27638, 3134,
                51798, 32875, 14002, 29785, 42596}, -1136646501));
        BuilderUtil.appendValue(2050077156, 759320793, jsonPlayUrl, builder);
        builder.append(StringEncrypt.r(new int[]{41958, 6682, 53702, 34462, 18290, 5958, 59717, 41365, 27619, 3082,
                51814, 32877, 14006, 29707, 42535, 63846, 13143}, -1136646501));
        BuilderUtil.appendValue(-1263779145, -471882870, requestMethod, builder);
        // The request body's contents are never printed. Only one of two fixed StringEncrypt.r
        // strings is appended, depending on the jo check on requestBody. The closing character
        // comes from ConstEncrypt.a.
        return builder.append(StringEncrypt.r(new int[]{41958, 6682, 53702, 34462, 18290, 5958, 59717, 41365, 27619,
                3077, 51820, 32893, 13991, 29785}, -1136646501))
                .append(JniBridge.jo(requestBody, -1207234958, 720480514, -980859286) != null
                ? StringEncrypt.r(new int[]{41954, 6729, 53713, 34447, 18218}, -1136646501)
                : StringEncrypt.r(new int[]{41892, 6735, 53720, 34455}, -1136646501))
                .append((char) ConstEncrypt.a(-1212729745, -523970808)).toString();
    }
}
