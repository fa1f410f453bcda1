// Stand-in for the consent SDK's request parameters (the SDK is not served here).
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        /** The stand-in has no use for the debug settings. */
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
