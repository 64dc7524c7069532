/*
 * Fetches this app's ad settings at launch and publishes them through static fields that the other
 * screens read. onCreate starts OneSignal and builds the Retrofit ApiInterface, then calls callAds
 * only when NoInternetDialog reports a connection. callAds posts the package name as a multipart
 * form. A null body or a network failure sets res_ads to false and opens MainActivity, while a
 * non-null body is kept in adsModel and starts an interstitial load.
 */
package com.solmera.cricket_preduction13;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.onesignal.OneSignal;
import com.solmera.cricket_preduction13.Utils.AdsModel;
import com.solmera.cricket_preduction13.Utils.ApiClient;
import com.solmera.cricket_preduction13.Utils.ApiInterface;
import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;

import java.io.UnsupportedEncodingException;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    LottieAnimationView loadingDialog;
    CustomInterstitialAds customInterstitialAds;
    public static int splashAds = 0;
    NoInternetDialog noInternetDialog;
    /**
     * Counter shared with the screens' checkAds: compared with adsModel's counter, raised by one
     * on each miss and reset to 1 after an interstitial is shown.
     */
    public static int increment = 1;
    /**
     * Starts true and is cleared when the request gives no usable body or fails; other screens
     * skip all ad logic while it is false.
     */
    public static boolean res_ads = true;
    /**
     * Assigned only in onResponse, so it stays null until a response arrives.
     */
    public static AdsModel adsModel;
    public static String addtype = "";
    public static int exit_int, load_cat = 0;
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        loadingDialog = new LottieAnimationView(this);
        loadingDialog.setVisibility(View.VISIBLE);
        customInterstitialAds = new CustomInterstitialAds(this);
        noInternetDialog = new NoInternetDialog(this);
        // Notifications that arrive while the app is in the foreground are shown as normal
        // notifications, and the device is unsubscribed when notifications are turned off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // getClient declares UnsupportedEncodingException; if it is thrown, the stack trace is
        // only printed and apiInterface keeps its default null.
        try {
            apiInterface = ApiClient.getClient().create(ApiInterface.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // With no connection, callAds is not reached, so no request is sent and nothing here
        // starts MainActivity.
        if (noInternetDialog.checkConnection()) {
            callAds();

        }
    }

    /**
     * Sends a single multipart form field, package_name, set to this app's package id, and handles
     * the result asynchronously.
     */
    private void callAds() {
        MultipartBody postData = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("package_name", getApplicationContext().getPackageName())

                .build();

        apiInterface.getAds(postData).enqueue(new Callback<AdsModel>() {
            @Override
            public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
                adsModel = response.body();
                // res_ads is first set back to true and then cleared only for a null body, so any
                // non-null body leaves it true.
                res_ads = true;
                if (adsModel == null) {
                    res_ads = false;
                    loadingDialog.setVisibility(View.GONE);
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                } else {
                    // MainActivity is not started on this path; only the interstitial load is
                    // triggered.
                    customInterstitialAds.loadInterstitialAds();
                }
            }

            @Override
            public void onFailure(Call<AdsModel> call, Throwable t) {
                // A failure takes the same route as a null body, and additionally shows the error
                // message in a short toast.
                res_ads = false;
                loadingDialog.setVisibility(View.GONE);
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                Toast.makeText(SplashActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }


}
