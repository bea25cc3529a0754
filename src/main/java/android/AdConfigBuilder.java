package android;

import java.util.List;

/** Mutable fields that AdConfig copies; defaults are an empty, disabled config. */
public final class AdConfigBuilder {
    public String id = "";
    public String label = "";
    public String detail = "";
    public ConfigKind kind = ConfigKind.DEFAULT;
    public boolean hasSource;
    public boolean autoPlay;
    public boolean optionEnabled = true;
    public List tags;
    public boolean preload;
    public boolean enabled;
}
