package com.facebook.ads;

/** Stand-in for Facebook Audience Network's Ad: what every ad of that network is. */
public interface Ad {
}
