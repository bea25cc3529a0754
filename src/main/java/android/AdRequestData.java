/*
 * Mutable holder of ad request values, all public and null by default; channelId and sdkCode are
 * boxed and may be null.
 */
package android;

public class AdRequestData {
    public Integer channelId;
    public Integer sdkCode;
    public String region;
    public String adUnitId;
    public String source;
    public String appVersion;
    public String scene;
    public String appName;
    public String version;
    public String type;
    public String extra;
    public String accountId;
    public String url;
}
