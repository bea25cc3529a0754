package com.anythink.core.api;

/** Stand-in for ATShowConfig of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class ATShowConfig {
    public final String scenarioId;
    public final String showCustomExt;

    ATShowConfig(Builder b) {
        scenarioId = b.scenarioId;
        showCustomExt = b.showCustomExt;
    }

    public static class Builder {
        String scenarioId;
        String showCustomExt;

        public Builder scenarioId(String id) {
            scenarioId = id;
            return this;
        }

        public Builder showCustomExt(String ext) {
            showCustomExt = ext;
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig(this);
        }
    }
}
