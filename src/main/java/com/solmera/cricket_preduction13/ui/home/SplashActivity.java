/*
 * Shows the splash layout, starts OneSignal, builds a Retrofit ApiInterface and, when the
 * connection check passes, asks the server for ad settings keyed by this app's package name. The
 * reply is kept in static fields, so any later screen can read it without holding a reference to
 * this activity. A null body or a failed call clears res_ads and opens MainActivity at once. A
 * non-null body only starts CustomInterstitialAds loading, and this class itself starts no screen
 * on that path.
 */
package com.solmera.cricket_preduction13.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.onesignal.OneSignal;
import com.solmera.cricket_preduction13.R;
import com.solmera.cricket_preduction13.ui.home.Utils.AdsModel;
import com.solmera.cricket_preduction13.Utils.ApiClient;
import com.solmera.cricket_preduction13.ui.home.Utils.ApiInterface;
import com.solmera.cricket_preduction13.ui.home.Utils.CustomInterstitialAds;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;

import java.io.UnsupportedEncodingException;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set to true on every response and to false on a null body or a failure; readers treat false
     * as meaning there are no usable ad settings.
     */
    public static boolean res_ads = true;
    public static String addtype = "";
    /**
     * Starts at 1 and is shared process-wide, so other screens can compare it with the ad counter
     * and update it.
     */
    public static int increment = 1;
    public static int splashAds = 0;
    public static int exit_int = 0;
    public static int load_cat = 0;
    NoInternetDialog noInternetDialog;
    ApiInterface apiInterface;
    CustomInterstitialAds customInterstitialAds;
    LottieAnimationView loadingDialog;
    /**
     * Stays null until a response arrives, and is also null after a null body or a failed call.
     */
    public static AdsModel adsModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        loadingDialog=new LottieAnimationView(this);
        loadingDialog.setVisibility(View.VISIBLE);
        customInterstitialAds=new CustomInterstitialAds(this);
        noInternetDialog=new NoInternetDialog(this);
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        try {
            // If getClient throws, the exception is only printed and apiInterface keeps its
            // default value of null.
            apiInterface = ApiClient.getClient().create(ApiInterface.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Without a connection no request is sent, and nothing here moves on from the splash
        // screen.
        if (noInternetDialog.checkConnection()){
            callAds();
        }
    }

    private void callAds(){
        // A multipart form with the single field package_name, so the server picks the settings by
        // the installed package.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("package_name", getApplicationContext().getPackageName())
                .build();
        apiInterface.getAds(requestBody).enqueue(new Callback<AdsModel>() {
            @Override
            public void onResponse(Call<AdsModel> call, Response<AdsModel> response) {
                // Retrofit gives a null body for a non-2xx status or an empty reply, and the
                // branch below handles that the same way as a failure.
                adsModel = response.body();
                SplashActivity.res_ads = true;
                if(adsModel==null){
                    SplashActivity.res_ads = false;
                    loadingDialog.setVisibility(View.GONE);
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }else {
                    customInterstitialAds.loadInterstitialAds();
                }
            }
            @Override
            public void onFailure(Call<AdsModel> call, Throwable t) {
                SplashActivity.res_ads = false;
                loadingDialog.setVisibility(View.GONE);
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // The toast is raised after MainActivity has been started, so it shows the
                // throwable's message over the next screen.
                Toast.makeText( SplashActivity.this,t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }
}
