/*
 * Reports whether the device has a mobile or Wi-Fi network that is connected or connecting. It
 * queries the system connectivity service on each update and stores the answer in a static flag,
 * which callers read right after calling updateConnectionState.
 */
package com.raltevo.hi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityChecker {
    Context context;
    /**
     * Static, so every instance shares the latest result. It stays false until the first update
     * runs.
     */
    public static boolean isOnline;
    public ConnectivityManager connectivityManager;

    public void updateConnectionState() {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network type the device lacks has no info
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting())
                || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())) {
            isOnline = true;
        } else {
            isOnline = false;
        }
    }

    public ConnectivityChecker(Context context) {
        this.context = context;
    }
}
