// Stand-in for the ads SDK's interstitial load callback (the SDK is not served here).
package j1;

import y0.l_2;

public interface b_2 {
    /** Failed to load. */
    void a(l_2 loadAdError);

    /** Loaded; the ad is an a_2. */
    void b(Object ad);
}
