/*
 * Controls which Application class the system creates. instantiateApplication builds
 * com.video.app.YcApp in place of any other requested name and records the swap in a shared
 * volatile flag. ensureDeclaredInManifest, called later with a Context, first reads that flag. On
 * API 28 and above it also compares the package's recorded appComponentFactory with this class.
 * Each mismatch goes to SecurityErrorActivity.failFromMainProcess with its own reason key.
 */
package com.video.app;

import android.ErrorCallback;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.CoreComponentFactory;

import java.lang.reflect.Constructor;

/**
 * instantiateApplication 的替换逻辑：
 * 任何不是 YcApp 的 Application 类都被重定向到本 APK 的 YcApp，
 * 并记录下来，供 ensureDeclaredInManifest 校验时上报。
 */
public class GuardAppComponentFactory extends CoreComponentFactory {

    private static final String GUARD_FACTORY = "com.video.app.GuardAppComponentFactory";
    private static final String EXPECTED_APP = "com.video.app.YcApp";

    /**
     * Set only by instantiateApplication and never reset; volatile so the write is visible to
     * whichever thread later runs the check.
     */
    private static volatile boolean shellApplicationRejected;

    public static void ensureDeclaredInManifest(Context context) {
        // When runsInErrorProcess is true, neither check runs.
        if (SecurityErrorActivity.runsInErrorProcess()) {
            return;
        }
        if (shellApplicationRejected) {
            SecurityErrorActivity.failFromMainProcess(context, "shell_app_class");
            return;
        }
        // ApplicationInfo.appComponentFactory exists only from API 28 (P); on older versions only
        // the flag check applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                String factory = info.appComponentFactory;
                if (!GUARD_FACTORY.equals(factory)) {
                    SecurityErrorActivity.failFromMainProcess(context, "manifest_crc");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
    }

    @Override
    public Application instantiateApplication(ClassLoader cl, String className) {
        // For example, a requested className of "com.example.Other" sets the flag and YcApp is
        // built instead, while a request for EXPECTED_APP leaves the flag false.
        String actual = className;
        if (!EXPECTED_APP.equals(actual)) {
            shellApplicationRejected = true;
            actual = EXPECTED_APP;
        }
        try {
            Class<?> clazz = cl.loadClass(actual);
            Constructor<?> ctor = clazz.getDeclaredConstructor();
            return (Application) ctor.newInstance();
        } catch (Throwable t) {
            ErrorCallback.report(t);
            return null;
        }
    }
}
