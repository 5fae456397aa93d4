package com.vivo.mobilead.banner;

/** Stand-in for the vivo ad SDK, not the SDK: banner params, holding what the builder is given. */
public class BannerAdParams {
    private final String posId;

    private BannerAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public BannerAdParams build() {
            return new BannerAdParams(posId);
        }
    }
}
