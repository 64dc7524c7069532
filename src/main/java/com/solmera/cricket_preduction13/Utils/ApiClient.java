package com.solmera.cricket_preduction13.Utils;

import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the ad-settings server. Its address is the system property
 * ads.server.url, which defaults to the server's stand-in on this machine. Replies are handed
 * back on the main thread, where the splash opens the next screen.
 */
public class ApiClient {

    public static Retrofit getClient() throws UnsupportedEncodingException {
        // The property is read on every call, so a test may set it before launch. Retrofit rejects
        // a base URL that does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ads.server.url", "http://localhost:8089/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
