package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdSize: the one banner size the app asks for. */
public enum AdSize {
    /**
     * The real AdSize offers other sizes too.
     */
    BANNER_HEIGHT_50
}
