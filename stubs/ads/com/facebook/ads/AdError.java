package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdError: an empty placement gets no fill. */
public class AdError {
    /**
     * Has no code or message, unlike the real AdError.
     */
    public static final AdError NO_FILL_ERROR = new AdError();
}
