package android;

/** Ad unit ids the config sync keeps in memory; a blank server id leaves the held value. */
public final class DanmakuConfig2 {
    public static String openScreenId = "";
    public static String homeScreenId = "";
    public static String playScreenId = "";
    public static String videoInformationId = "";
    public static String playInformationId = "";
    public static String inspiritId = "";
    public static String bannerId = "";
    public static String playBannerId = "";
    public static String videoBannerId = "";
    public static String baseUrl = "";

    private DanmakuConfig2() {
    }
}
