// Stand-in for the ads SDK's ad error (the SDK is not served here).
package com.google.android.gms.ads;

public class AdError {
}
