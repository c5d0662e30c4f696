/*
 * Answers two questions about device state and shows long toasts. It checks whether a Wi‑Fi or
 * mobile network is connected, and whether the GPS or network location provider is switched on.
 * The network check and the toast helper are static and need only a Context. The location check is
 * an instance method, so callers need a CheckNetwork object.
 */
package com.ht96.trongdaotran.dongyapplication.Present;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class CheckNetwork {

    //kiem tra ket noi mang
    public static boolean haveNetworkConnection(Context context) {
        boolean haveConnectWifi = false;
        boolean haveConnectMobile = false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfos = cm.getAllNetworkInfo();

        for (NetworkInfo ni : netInfos) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) {
                    haveConnectWifi = true;
                }
            }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (ni.isConnected()) {
                    haveConnectMobile = true;
                }
            }
        }

        return haveConnectWifi || haveConnectMobile;
    }

    public static void ShowToast(Context context, String noidung) {
        // Prefixing "" turns a null message into the text "null" instead of passing null to the
        // toast.
        Toast.makeText(context, "" + noidung, Toast.LENGTH_LONG).show();
    }



    public boolean isLocationServiceEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // A provider check that throws counts as disabled, so the method returns true only when at
        // least one provider answered that it is enabled.
        try {
            gps_enabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        if (gps_enabled || network_enabled)
            return true;
        else
            return false;
    }

}
