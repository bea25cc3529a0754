package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for GlobalSetting of the GDT ad SDK; no ad is ever served. */
public class GlobalSetting {
    private static final Map<String, String> EXTRA_USER_DATA = new HashMap<>();

    public static void setExtraUserData(Map<String, String> data) {
        if (data != null) {
            EXTRA_USER_DATA.putAll(data);
        }
    }
}
