/*
 * Checks the active network and returns true when it is connected. Otherwise it shows a dialog
 * with the no_internet message and a single OK button, and returns false so the caller decides
 * whether to go on.
 */
package com.solmera.cricket_preduction13.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.solmera.cricket_preduction13.R;

/**
 * Tells whether a network is connected, and says so in a dialog when none is.
 */
public class NoInternetDialog {
    Context context;

    public NoInternetDialog(Context context) {
        this.context = context;
    }

    public boolean checkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, which counts as
        // offline here, the same as a network that is not yet connected.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        new AlertDialog.Builder(context)
                .setMessage(R.string.no_internet)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return false;
    }
}
