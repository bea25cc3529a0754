package android;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/** Starts the ad mediation adapter once. The mediation SDK here is a stand-in that serves no ads, so starting only records the config. */
public final class MediationBootstrap {
    public static volatile MediationInitConfig config;

    private MediationBootstrap() {
    }

    public static void initialize(MediationInitConfig initConfig) {
        if (config == null) config = initConfig;
    }
}
