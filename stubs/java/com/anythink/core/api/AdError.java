package com.anythink.core.api;

/** Stand-in for AdError of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class AdError {
    /** The code the SDK gives when no ad is filled. */
    public static final String NO_FILL = "4001";
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }
}
