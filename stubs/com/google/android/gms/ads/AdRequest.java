// Stand-in for Google Mobile Ads (see AdListener).
package com.google.android.gms.ads;

public class AdRequest {
    /** The answer of every load here. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /** Names a test device; the stand-in has no devices to tell apart. */
        public Builder b(String deviceId) {
            return this;
        }

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
