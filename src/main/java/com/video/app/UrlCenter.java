package com.video.app;

import android.ConfigSettings;
import android.ConfigOptions;
import android.ConfigRules;

/**
 * Holds the backend addresses the app's requests read. They all hang off one host: the setting
 * {@code video.backend} (a system property, e.g. the local stand-in server), by default this
 * machine's loopback; a loaded config replaces the host with its apiHost and applyConfig derives
 * the rest again.
 */
public final class UrlCenter {

    public static final String HOST_SETTING = "video.backend";

    public static String apiHost = defaultHost();
    public static String primaryUrl, backupUrl, redirectUrl, launchExtra = "";
    public static boolean loadFailed, redirectMode, promptEnabled;
    public static String serviceUrl, serviceExtraUrl, uploadUrl, homeUrl, resourceUrl, staticUrl, noticeUrl, shareUrl, downloadUrl;
    public static String baseUrl, apiUrl, mainBaseUrl, altBaseUrl, mainApiUrl, altApiUrl, postBaseUrl, queryBaseUrl, searchBaseUrl,
            searchBase, searchUrl, detailBase, detailUrl, getBy, actionUrl, categoryUrl, crashReportUrl, durationReportUrl,
            downloadPageUrl, encodedQueryUrl, encryptedPostUrl, feedUrl, fileUploadUrl, formSubmitUrl, groupUrl, identifierUrl,
            imageUploadUrl, inviteUrl, itemListUrl, jsonSubmitUrl, localFileUploadUrl, paramRequestUrl, pathUrl,
            playbackReport, primaryPageUrl, secondaryPageUrl, profileUrl, redeemUrl, registerUrl, remoteUrl, reportUrl, resultUrl,
            settingsUrl, signedConfigUrl, signedParamsUrl, signedRequestUrl, startupUrl, submitUrl, tabListUrl, timestampUrl, twUrl,
            watchTogetherUrl, watchTogetherCreate, watchTogetherLeave, watchTogetherMessage, watchTogetherSource,
            df, dg, ig, kj, mj, pt, ra, ug, us, xw, yc;

    static {
        applyConfig();
    }

    private UrlCenter() {
    }

    /** The config body as the backend sends it (keys per the JSON field names). */
    public static class ConfigData {
        public String launchExtra;
        public ConfigSettings settings;
        public ConfigOptions options;
        public ConfigRules rules;
        public String extras;
        public boolean flags;
    }

    /** The host the setting names, else this machine's loopback. */
    public static String defaultHost() {
        return normalizeUrl(System.getProperty(HOST_SETTING, "http://127.0.0.1:" + System.getProperty(HOST_SETTING + ".port", "8765")));
    }

    /** The address of a config source named {@code name}: its own setting, else a path on the host. */
    public static String resolveUrl(String name) {
        return normalizeUrl(System.getProperty(HOST_SETTING + "." + name, defaultHost() + "/config/" + name));
    }

    /** Trims, drops one pair of outer quotes and a trailing slash; null becomes "". */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }
        String s = url.trim();
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            s = s.substring(1, s.length() - 1).trim();
        }
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    public static String parseLaunchExtra(String extra) {
        return extra == null ? "" : extra.trim();
    }

    public static String getConfigFileName() {
        return "remote_config.json";
    }

    public static String dataFileName() {
        return "home_data.json";
    }

    /** Derives every endpoint from apiHost, and the pages from the config's page addresses. */
    public static void applyConfig() {
        String h = normalizeUrl(apiHost).isEmpty() ? defaultHost() : normalizeUrl(apiHost);
        String api = h + "/api/";
        baseUrl = api + "base"; apiUrl = api + "data"; mainBaseUrl = api + "main"; altBaseUrl = api + "alt";
        mainApiUrl = api + "main/query"; altApiUrl = api + "alt/query"; postBaseUrl = api + "post"; queryBaseUrl = api + "query";
        searchBaseUrl = api + "search"; searchBase = api + "search/base"; searchUrl = api + "search/list"; detailBase = api + "detail";
        detailUrl = api + "detail/info"; getBy = api + "getby"; actionUrl = api + "action"; categoryUrl = api + "category";
        crashReportUrl = api + "crash"; durationReportUrl = api + "duration"; encodedQueryUrl = api + "encoded";
        encryptedPostUrl = api + "encrypted"; feedUrl = api + "feed"; fileUploadUrl = api + "upload/file"; formSubmitUrl = api + "form";
        groupUrl = api + "group"; identifierUrl = api + "identifier"; imageUploadUrl = api + "upload/image"; itemListUrl = api + "items";
        jsonSubmitUrl = api + "json"; localFileUploadUrl = api + "upload/local"; paramRequestUrl = api + "param"; pathUrl = api + "path";
        playbackReport = api + "playback"; profileUrl = api + "profile"; redeemUrl = api + "redeem"; registerUrl = api + "register";
        remoteUrl = api + "remote"; reportUrl = api + "report"; resultUrl = api + "result"; settingsUrl = api + "settings";
        signedConfigUrl = api + "signed/config"; signedParamsUrl = api + "signed/params"; signedRequestUrl = api + "signed/request";
        startupUrl = api + "startup"; submitUrl = api + "submit"; tabListUrl = api + "tabs"; timestampUrl = api + "timestamp";
        watchTogetherUrl = api + "together"; watchTogetherCreate = api + "together/create"; watchTogetherLeave = api + "together/leave";
        watchTogetherMessage = api + "together/message"; watchTogetherSource = api + "together/source";
        df = api + "ad/df"; dg = api + "ad/dg"; ig = api + "ad/ig"; kj = api + "ad/kj"; mj = api + "ad/mj"; pt = api + "ad/pt";
        ra = api + "ad/ra"; ug = api + "ad/ug"; us = api + "ad/us"; xw = api + "ad/xw"; yc = api + "ad/yc";
        String pages = isEmpty(homeUrl) ? h + "/page" : homeUrl;
        primaryPageUrl = pages + "/agreement"; secondaryPageUrl = pages + "/privacy"; inviteUrl = pages + "/invite"; twUrl = pages + "/tw";
        downloadPageUrl = isEmpty(downloadUrl) ? pages + "/download" : downloadUrl;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
