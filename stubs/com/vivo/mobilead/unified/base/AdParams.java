package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in for the vivo ad SDK, not the SDK: unified ad params, holding what the builder is given. */
public class AdParams {
    private final String posId;
    private final BackUrlInfo backUrlInfo;
    private final int videoPolicy;

    private AdParams(Builder builder) {
        posId = builder.posId;
        backUrlInfo = builder.backUrlInfo;
        videoPolicy = builder.videoPolicy;
    }

    public static class Builder {
        private final String posId;
        private BackUrlInfo backUrlInfo;
        private int videoPolicy;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            this.videoPolicy = videoPolicy;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
