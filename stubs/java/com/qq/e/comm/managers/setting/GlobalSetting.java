package com.qq.e.comm.managers.setting;

/** Stand-in for GlobalSetting of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public class GlobalSetting {
}
