/*
 * Reports whether the device has a connection over mobile data, Wi-Fi or WiMAX by asking the
 * system ConnectivityManager for each network type's info.
 */
package com.veltanor.restrictionsbooth_orth.modules.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkState
{
    /**
     * Returns true if mobile, Wi-Fi or WiMAX reports connected; a missing WiMAX, Wi-Fi or mobile
     * network counts as not connected.
     */
    public static boolean isNetworkStat(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo wimaxNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
        // getNetworkInfo can return null for a type the device lacks, so each lookup is checked
        // before isConnected is called.
        boolean isWimax = (wimaxNetwork != null) ? wimaxNetwork.isConnected() : false;
        boolean isWifi = (wifiNetwork != null) ? wifiNetwork.isConnected() : false;

        // Both branches give mobile connected OR Wi-Fi OR WiMAX; the null check only keeps
        // isConnected off a null mobile info.
        if(mobile != null)
        {
            if(mobile.isConnected() || isWifi || isWimax)
            {
                return true;
            }
        } else
        {
            if(isWifi || isWimax)
            {
                return true;
            }
        }
        return false;
    }
}
