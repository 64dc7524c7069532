package com.google.android.gms.ads;

/** Stand-in for AdMob's AdSize: the one banner size the app asks for. */
public enum AdSize {
    BANNER
}
