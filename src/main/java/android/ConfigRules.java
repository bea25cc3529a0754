package android;

/** The rules block of the remote config (UrlCenter.ConfigData.rules), filled from its JSON. */
public class ConfigRules {
}
