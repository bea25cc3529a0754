package com.smartdigimkt.g2;

/** Stand-in for the ad SDK's posted task type: a unit of the SDK's own work (no ads are served). */
public interface SdkTask {
    void execute();
}
