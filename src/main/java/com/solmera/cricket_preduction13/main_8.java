/*
 * Shows one step of a guide screen and moves the user on to main_9, with ads shown along the way.
 * onCreate picks the text from MainActivity.pos, makes three images blink and adds a banner when
 * there is a connection. A tap on the next image shows a loading dialog and, after two seconds,
 * calls checkAds. checkAds reads shared static state in SplashActivity (res_ads, adsModel, addtype
 * and the increment counter) to choose between an interstitial, a custom-tab link through
 * chrome_Custom, or going straight on. Because increment is static, the count it keeps carries
 * over between screens.
 */
package com.solmera.cricket_preduction13;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;
import com.solmera.cricket_preduction13.Utils.CustomNativeAds;
import com.solmera.cricket_preduction13.Utils.CustomTab;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;

public class main_8 extends AppCompatActivity {

    TextView txt_9;
    TextView txt_3;
    ImageView img_sgmz,img_nxt,img_qrk,img_gmz;
    CustomNativeAds customNativeAds;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_8);

        txt_9=findViewById(R.id.txt_9);
        txt_3=findViewById(R.id.txt_3);
        img_sgmz=findViewById(R.id.img_sgmz);
        img_nxt=findViewById(R.id.img_nxt);
        img_gmz=findViewById(R.id.img_gmz);
        img_qrk=findViewById(R.id.img_qrk);
        customNativeAds=new CustomNativeAds(this);
        loadingDialog=new LoadingDialog(this);
        noInternetDialog=new NoInternetDialog(this);

        // Two separate animations are loaded: img_sgmz gets blink1, and img_gmz and img_qrk share
        // the single blink instance.
        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);

        img_sgmz.startAnimation(blink1);

        img_gmz.startAnimation(blink);
        img_qrk.startAnimation(blink);

        // The banner is only requested when checkConnection reports a connection; offline,
        // banner_container stays as the layout left it.
        if (noInternetDialog.checkConnection()) {
            bannerad();
        }

        // Only pos 0 sets the title; for pos 1 and 2 only the body text changes, and any other
        // value keeps both texts from the layout.
        if (MainActivity.pos==0){
            txt_3.setText("֍  How to play D 11");
            txt_9.setText("☛  There are more nuances to it than that, but it is really simple to get started. Here are some more details on the various steps.");
        }
        else if (MainActivity.pos==1){
            txt_9.setText("\uD83D\uDD2F   अगर आपको Hike App गूगल प्ले स्टोर में नहीं मिलता है तो आप इस तरीके का इस्तेमाल करें और Hike messenger की वेबसाइट से Hike App Download करें।");
        }
        else if (MainActivity.pos==2){
            txt_9.setText("\uD83D\uDD2F   Run out : Fast Paced Cricket Based messenger\n\n☛  Cricket in India is nothing less than a religion. So anything to do with cricket and everybody is out with their own set of likes and dislikes along with their own expertise. Now, one doesn’t really need to be a fan to understand that all the three aspects of cricket");
        }

        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog stays on screen through the two-second wait and is dismissed by
                // whichever checkAds branch ends the flow.
                loadingDialog.show();

                // The Handler is created on the UI thread inside the click, so the delayed
                // checkAds also runs on the UI thread, where it can touch views and start
                // activities.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAds();
                    }
                },2000);


            }
        });

        img_gmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(main_8.this, PlayGame_Activity.class));

            }
        });

        // Opens a fixed intro URL in a custom tab through CustomTab.launchUrl, tinted with
        // R.color.qureka; img_sgmz does the same with the same URL.
        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_8.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                // Pinning the intent to this package means the page opens in that browser, when
                // it is there, rather than any handler the user picks.
                customTabsIntent.intent.setPackage("com.android.chrome");

                CustomTab.launchUrl(customTabsIntent, main_8.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });

        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_8.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");

                CustomTab.launchUrl(customTabsIntent, main_8.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });

    }

    /**
     * The network comes from adsModel.getAdtype(): "facebook" or an empty string builds a
     * 50dp-high Audience Network banner from getFbBanner(), "admob" builds a standard Google
     * banner from getBannerKey(), and any other value adds no banner.
     */
    private void bannerad() {
        if (SplashActivity.res_ads){

            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")){
                //create banner view object
                com.facebook.ads.AdView adView;

                adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                //find ad container and add banner to it
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                // The banner view is added to the container in code, so it must happen once per
                // screen; it only runs from onCreate.
                adContainer.addView(adView);

                // Request an ad
                adView.loadAd();
            }else if (SplashActivity.adsModel.getAdtype().equals("admob")){
                //Create Banner Ads
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                //Find banner container
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                //add banner to container
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                //Load Banner ads
                mAdView.loadAd(adRequest);
            }
        }

    }

    /**
     * If getCounter() is 3 and increment is 1, the first tap raises increment to 2 and takes the
     * chrome_Custom path, and the second raises it to 3. The third tap finds them equal, shows the
     * interstitial if one is loaded and resets increment to 1. When res_ads is false, none of this
     * counting happens.
     */
    private void checkAds() {

        if (SplashActivity.res_ads){

            // The ad network is chosen from SplashActivity.addtype here, while bannerad() reads
            // adsModel.getAdtype(). If addtype matches neither network, the fallback runs
            // without an interstitial.
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {

                if (SplashActivity.addtype.equals("facebook")) {

                    // main_9 is started before show(), so the next screen is already launched and
                    // is what remains once the ad closes.
                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                        loadingDialog.dismiss();
                        // Resetting to 1 restarts the count, so the next interstitial needs
                        // another full run of taps.
                        SplashActivity.increment = 1;
                        startActivity(new Intent(this,main_9.class));
                        CustomInterstitialAds.interstitialAd.show();

                    } else if (CustomInterstitialAds.ads) {
                        // ad still loading: retry shortly
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkAds();
                            }
                        }, 1000);
                    } else {

                        // CustomInterstitialAds.ads is false here, so no ad is expected to arrive;
                        // the flow moves on without one.
                        loadingDialog.dismiss();
                        chrome_Custom();


                    }
                } else if (SplashActivity.addtype.equals("admob")) {

                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {

                        loadingDialog.dismiss();
                        SplashActivity.increment = 1;
                        startActivity(new Intent(this,main_9.class));

                        CustomInterstitialAds.ginterstitialAd.show();

                    } else if (CustomInterstitialAds.ads) {
                        // The retry loop repeats every second, keeping the loading dialog up,
                        // until the ad loads or CustomInterstitialAds.ads turns false.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkAds();
                            }
                        }, 1000);
                    } else  {
                        loadingDialog.dismiss();
                        chrome_Custom();


                    }
                } else {
                    loadingDialog.dismiss();
                    chrome_Custom();
                }
            } else {

                // A tap that is not the counted one only advances the shared counter and still
                // leaves this screen through the custom-tab path.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom();

            }
        }
        else {
            // With ads turned off, the user goes straight to main_9 and no custom tab is opened.
            loadingDialog.dismiss();
            startActivity(new Intent(this,main_9.class));

        }


    }

    /**
     * Starts main_9 first, then opens the adsModel link in a custom tab that lands on top of it,
     * so the user returns to main_9 when the tab is closed.
     */
    private void chrome_Custom() {
        startActivity(new Intent(this,main_9.class));

        // An empty link means only the screen change happens.
        if (!SplashActivity.adsModel.getQureka().equals("")) {

            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.qureka));
            CustomTabsIntent customTabsIntent = intentBuilder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");

            CustomTab.launchUrl(customTabsIntent, this, Uri.parse(SplashActivity.adsModel.getQureka()));
            intentBuilder.setToolbarColor(Color.parseColor("#5B9276"));


        }
    }
}
