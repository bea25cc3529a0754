package com.qq.e.ads.cfg;

/** Stand-in for VideoOption of the GDT ad SDK; no ad is ever served. */
public class VideoOption {
    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
