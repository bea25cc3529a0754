package android;

/** The options block of the remote config (UrlCenter.ConfigData.options), filled from its JSON. */
public class ConfigOptions {
}
