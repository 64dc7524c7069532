package com.solmera.cricket_preduction13.Utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens a link in the Custom Tab built for it; when the browser it is pinned to is missing or
 * disabled, the link opens in whichever browser takes it.
 */
public class CustomTab {

    public static void launchUrl(CustomTabsIntent customTabsIntent, Context context, Uri url) {
        try {
            customTabsIntent.launchUrl(context, url);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets any activity that handles the view intent take it. A
            // second failure is thrown to the caller.
            customTabsIntent.intent.setPackage(null);
            customTabsIntent.launchUrl(context, url);
        }
    }
}
