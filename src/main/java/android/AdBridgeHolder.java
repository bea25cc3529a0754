package android;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.comm.pi.LADI;

/** A mediation ad bridge with the GDT ad it carries. */
public class AdBridgeHolder extends MediationBaseAdBridge {
    public LADI ad;
}
