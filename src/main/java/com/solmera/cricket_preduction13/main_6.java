/*
 * Shows one question-and-answer page in a chain of screens, with a banner, blinking buttons and a
 * next button that moves on to main_7. The next button waits two seconds behind the loading
 * dialog, then calls checkAds. checkAds uses the static ad settings on SplashActivity and
 * CustomInterstitialAds, plus the shared tap counter SplashActivity.increment, to choose between
 * an interstitial with main_7 and the fallback chrome_Custom. chrome_Custom opens main_7 and the
 * adsModel link. The ad objects and settings come from earlier screens and must exist before
 * onCreate runs.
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

public class main_6 extends AppCompatActivity {
    TextView txt_9,txt_3;
    Animation shake;
    ImageView img_gmz,img_sgmz,img_nxt,img_qrk;
    /**
     * Stays visible from the next tap until checkAds settles. The one-second retry leaves it
     * showing; every other outcome dismisses it.
     */
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    CustomNativeAds customNativeAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_6);
        txt_9 = findViewById(R.id.txt_9);
        txt_3 = findViewById(R.id.txt_3);
        img_sgmz = findViewById(R.id.img_sgmz);
        img_nxt =  findViewById(R.id.img_nxt);
        img_gmz =  findViewById(R.id.img_gmz);
        img_qrk =  findViewById(R.id.img_qrk);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);
        // Online, only the banner is requested on this screen; offline, no ad views are added at
        // all.
        if (noInternetDialog.checkConnection()) {
            bannerad();
        }
        // The question and answer are replaced only when MainActivity.pos is 0; otherwise the
        // layout's own texts remain.
        if(MainActivity.pos ==0) {
            txt_3.setText("\u058d  Is D 11 fixed?");
            txt_9.setText("☛  No. There is no evidence to suggest that D 11 is fixed or that there is anything underhanded going on in the manner in which the contests are being run. The entire process, as you will learn, is pretty transparent."
              );
        }
        // One blink animation instance drives both img_gmz and img_qrk.
        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1);
        // blink1 runs on img_sgmz alone, apart from the blink shared by the other two buttons.
        img_sgmz.startAnimation(blink1);
        img_gmz.startAnimation(blink);
        img_qrk.startAnimation(blink);
        // The two-second delay goes through a Handler built on the UI thread, so checkAds later
        // runs on that thread and can touch views and start activities.
        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAds();
                    }
                },2000);


            }
        });
        // Goes straight to PlayGame_Activity without any ad logic or counter change.
        img_gmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(main_6.this, PlayGame_Activity.class));
            }
        });
        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_6.this,R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                // Limits the tab to the package named here while that browser is present;
                // otherwise another browser opens it.
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_6.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });
        // img_sgmz opens the same fixed link as img_qrk here, in a tab built the same way.
        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_6.this,R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_6.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });
    }
    /**
     * Runs only when res_ads is true and adds at most one banner to banner_container. "facebook"
     * or an empty adtype loads a Facebook 50 dp banner from getFbBanner(); "admob" loads a Google
     * Mobile Ads BANNER from getBannerKey(); other values add nothing.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getAdtype().equals("facebook") ||
                    SplashActivity.adsModel.getAdtype().equals("")) {

                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout relativeLayout = findViewById(R.id.banner_container);
                relativeLayout.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }
    }
    // Every counter-th tap shows an interstitial; other taps open the next page and the Qureka link.
    private void checkAds() {
        // res_ads false bypasses the counter and any link: the dialog closes and main_7 opens.
        if (SplashActivity.res_ads) {
            // Example with counter 2: after a reset, increment is 1, so one tap falls back and
            // raises it to 2. The next tap matches and tries the interstitial. The counter is
            // shared with the other screens through SplashActivity, so the cycle carries across
            // them.
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                // This branch reads SplashActivity.addtype, not adsModel.getAdtype(). If it
                // matches neither value, the fallback runs without an interstitial.
                if (SplashActivity.addtype.equals("facebook")) {
                    // increment returns to 1 only when an interstitial is actually shown; main_7
                    // is started just before show().
                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment=1;
                        startActivity(new Intent(this, main_7.class));
                        CustomInterstitialAds.interstitialAd.show();
                    } else {
                        // While the interstitial is still loading and CustomInterstitialAds.ads is
                        // true, checkAds calls itself again after 1000 ms with no limit. When ads
                        // is false it falls back and leaves increment at the counter, so the next
                        // tap tries an interstitial again.
                        if (CustomInterstitialAds.ads) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkAds();
                                }
                            }, 1000);
                        } else {
                            loadingDialog.dismiss();
                            chrome_Custom();
                        }
                    }
                }
                else if (SplashActivity.addtype.equals("admob")) {
                    // Mirrors the Facebook branch, checking ginterstitialAd.isLoaded() instead.
                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment=1;
                        startActivity(new Intent(this,main_7.class));
                        CustomInterstitialAds.ginterstitialAd.show();
                    } else {
                        if (CustomInterstitialAds.ads) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkAds();
                                }
                            }, 1000);
                        } else {
                            loadingDialog.dismiss();
                            chrome_Custom();
                        }
                    }
                } else {
                    loadingDialog.dismiss();
                    chrome_Custom();
                }
            } else {
                // Moves the shared counter one step toward getCounter() on each tap that doesn't
                // match.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom();
            }
        }else {
            loadingDialog.dismiss();
            startActivity(new Intent(this,main_7.class));
        }
    }

    /**
     * Requests main_7 before anything else, then opens the getQureka() URL in a custom tab only
     * when that value is a non-empty string. An empty value gives just the screen change.
     */
    private void chrome_Custom(){
        startActivity(new Intent(this,main_7.class));
        if(!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this,R.color.qureka));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, this,  Uri.parse(SplashActivity.adsModel.getQureka()));
            builder.setToolbarColor(Color.parseColor("#5B9276"));
        }
    }
}
