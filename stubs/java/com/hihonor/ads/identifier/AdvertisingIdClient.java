package com.hihonor.ads.identifier;

import android.content.Context;

import java.io.IOException;

/** Stand-in for the Honor advertising-id client. */
public class AdvertisingIdClient {
    public static final class Info {
        public String id;
        public boolean isLimit;
    }

    /** No Honor advertising-id service runs here, so the id is never available. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("advertising id service not available");
    }
}
