package android;

/** The settings block of the remote config (UrlCenter.ConfigData.settings), filled from its JSON. */
public class ConfigSettings {
}
