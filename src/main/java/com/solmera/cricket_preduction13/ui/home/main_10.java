/*
 * Shows one page of fixed text, a banner and four blinking image buttons, and leads on to main_11.
 * Two buttons open a fixed web page in a Chrome custom tab, one starts PlayGame_Activity, and the
 * next button runs checkAds after a two-second loading dialog. checkAds reads static state on
 * SplashActivity and CustomInterstitialAds and chooses between showing an interstitial and opening
 * the ad model's link through chrome_Custom. Every path where it stops starts main_11. Because
 * SplashActivity.increment is static and updated here, the tap count toward the next interstitial
 * carries across screens.
 */
package com.solmera.cricket_preduction13.ui.home;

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
import com.solmera.cricket_preduction13.MainActivity;
import com.solmera.cricket_preduction13.R;
import com.solmera.cricket_preduction13.SplashActivity;
import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;
import com.solmera.cricket_preduction13.Utils.CustomNativeAds;
import com.solmera.cricket_preduction13.Utils.CustomTab;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;

public class main_10 extends AppCompatActivity
        {

    TextView txt_3, txt_9;
    LoadingDialog loadingDialog;
    Animation shake;
    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;

    ImageView img_sgmz, img_nxt, img_gmz, img_qrk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_10);
        txt_9 = findViewById(R.id.txt_9);
        txt_3 = findViewById(R.id.txt_3);
        img_sgmz = findViewById(R.id.img_sgmz);
        img_nxt = findViewById(R.id.img_nxt);
        img_gmz = findViewById(R.id.img_gmz);
        img_qrk = findViewById(R.id.img_qrk);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        // Only the banner depends on the connection check; the texts, animations and click
        // handlers below are set up either way.
        if (noInternetDialog.checkConnection()){
            bannerad();
        }

        // Only pos 0 replaces the two texts; for any other value the layout's own text stays in
        // place.
        if (MainActivity.pos == 0) {
            txt_3.setText("֍  What are the chances of winning at D 11?");
            txt_9.setText(" ☛  There is a mix of skill and luck involved in playing D 11. " +
                    "The chance of winning can be as good as 50% when you are going head to head against one player or negligible in the mega-contests. Overall, though, players have a lower chance of winning big prize money pools in D 11 than conventional betting.");

        }

        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);

        img_sgmz.startAnimation(blink1);

        img_gmz.startAnimation(blink);

        img_qrk.startAnimation(blink);

        // Shows the loading dialog, then runs checkAds after 2000 ms on the main thread, because
        // the no-argument Handler binds to the looper of the thread that creates it.
        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                       checkAds();
                    }
                }, 2000);

            }
        });
        img_gmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(main_10.this,PlayGame_Activity.class));
            }
        });
        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                intentBuilder.setToolbarColor(ContextCompat.getColor(main_10.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = intentBuilder.build();
                // Pins the custom tab intent to the Chrome package instead of letting any browser
                // handle it.
                customTabsIntent.intent.setPackage("com.android.chrome");
                // Opens the same fixed page as the img_sgmz handler below, so both buttons lead to
                // one address.
                CustomTab.launchUrl(customTabsIntent, main_10.this, Uri.parse("https://552.win.qureka.com/intro"));
                intentBuilder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });
        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                intentBuilder.setToolbarColor(ContextCompat.getColor(main_10.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = intentBuilder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_10.this, Uri.parse("https://552.win.qureka.com/intro"));
                intentBuilder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });
    }
    /**
     * Does nothing unless res_ads is true. An adtype of "facebook" or an empty string builds a
     * Facebook ads SDK banner 50 dp high, with getFbBanner() as its placement id. "admob" builds
     * an AdMob banner with getBannerKey() as its unit id, and any other value adds no banner. In
     * both cases the view is added to banner_container before its load call.
     */
    private void bannerad(){
        if (SplashActivity.res_ads){
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")){
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this,SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            }else if (SplashActivity.adsModel.getAdtype().equals("admob")){
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

    }
 /**
  * Runs after the 2000 ms delay and may queue itself again. When res_ads is true, it compares the
  * ad counter with SplashActivity.increment. On a match it tries the interstitial for
  * SplashActivity.addtype; otherwise it bumps increment and falls back to chrome_Custom. When
  * res_ads is false, it just closes the dialog and starts main_11.
  */
 private void checkAds(){
        if (SplashActivity.res_ads){
            // With a counter of 3 and increment at 1, the first tap raises increment to 2 and the
            // second to 3, and both take the fallback. The third tap matches, and increment
            // returns to 1 only once an interstitial is actually shown.
            if (SplashActivity.adsModel.getCounter()==SplashActivity.increment){
                // The network here is chosen from SplashActivity.addtype, not from
                // adsModel.getAdtype() as in bannerad.
                if (SplashActivity.addtype.equals("facebook")){
                    // On a loaded ad the dialog closes, increment goes back to 1, main_11 is
                    // started, and the interstitial is shown, in that order.
                    if(CustomInterstitialAds.interstitialAd.isAdLoaded()){
                        loadingDialog.dismiss();
                        SplashActivity.increment=1;
                        startActivity(new Intent(this,main_11.class));
                        CustomInterstitialAds.interstitialAd.show();
                    }else  if (CustomInterstitialAds.ads){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkAds();
                            }
                        }, 1000);
                    }else {loadingDialog.dismiss(); chrome_Custom();}
                }else if (SplashActivity.addtype.equals("admob")){
                    // The AdMob branch mirrors the Facebook one but asks isLoaded() on
                    // ginterstitialAd.
                    if(CustomInterstitialAds.ginterstitialAd.isLoaded()){
                        loadingDialog.dismiss();
                        SplashActivity.increment=1;
                        startActivity(new Intent(this,main_11.class));
                        CustomInterstitialAds.ginterstitialAd.show();
                    }else if (CustomInterstitialAds.ads){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkAds();
                            }
                        }, 1000);
                    }else {loadingDialog.dismiss(); chrome_Custom();}
                }else {loadingDialog.dismiss(); chrome_Custom();}
            }else {SplashActivity.increment++;loadingDialog.dismiss();chrome_Custom();}
        }else {loadingDialog.dismiss();startActivity(new Intent(this,main_11.class));}
    }
    /**
     * Starts main_11 on every call. Only when getQureka() is non-empty does it also open that
     * address in a Chrome custom tab.
     */
    private void chrome_Custom(){
        startActivity(new Intent(this,main_11.class));
        if (!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            intentBuilder.setToolbarColor(ContextCompat.getColor(this,R.color.qureka));
            CustomTabsIntent customTabsIntent = intentBuilder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, this, Uri.parse(SplashActivity.adsModel.getQureka()));
            intentBuilder.setToolbarColor(Color.parseColor("#5B9276"));
        }
    }
}
