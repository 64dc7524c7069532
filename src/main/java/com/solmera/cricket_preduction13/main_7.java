/*
 * Handles one page in a chain of question-and-answer screens: it fills in a question and answer,
 * requests native and banner ads, animates its buttons, and advances to main_8. The next button
 * shows the loading dialog and runs checkAds two seconds later. checkAds consults the static flags
 * on SplashActivity and CustomInterstitialAds and the shared counter SplashActivity.increment.
 * Then it either shows an interstitial along with main_8, or hands over to chrome_Custom, which
 * opens main_8 and the adsModel link. All ad settings come from earlier static state, so
 * SplashActivity must have filled them in first.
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

public class main_7 extends AppCompatActivity {
    TextView txt_9,txt_3;
    Animation shake;
    ImageView img_gmz,img_sgmz,img_nxt,img_qrk;
    /**
     * Shown on the next tap and closed by every checkAds result except the one-second retry.
     */
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    CustomNativeAds customNativeAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_7);
        txt_9 = findViewById(R.id.txt_9);
        txt_3 = findViewById(R.id.txt_3);
        img_sgmz = findViewById(R.id.img_sgmz);
        img_nxt =  findViewById(R.id.img_nxt);
        img_gmz =  findViewById(R.id.img_gmz);
        img_qrk =  findViewById(R.id.img_qrk);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);
        // Both native ads and the banner depend on a connection at creation time; offline, neither
        // is requested while this screen lives.
        if (noInternetDialog.checkConnection()) {
            customNativeAds.loadNativeAds();
            bannerad();
        }
        // Text is replaced only when MainActivity.pos is 0; any other value leaves the layout's
        // question and answer.
        if(MainActivity.pos ==0) {
            txt_3.setText("\u058d  What is D 11?");
            txt_9.setText("☛  D 11 has turned into India’s biggest fantasy based game and has quickly spawned a number of similar cricket betting apps to crop up as well. While the following explainer of ‘How to play D 11’ is based on the D 11 app, it is usable for most other similar fantasy sports apps as well.");
        }
        // img_gmz and img_qrk share this one animation instance.
        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1);
        // img_sgmz blinks with blink1, on its own timing apart from the other two buttons.
        img_sgmz.startAnimation(blink1);
        img_gmz.startAnimation(blink);
        img_qrk.startAnimation(blink);
        // img_sgmz opens a different fixed link from img_qrk, in a tab built the same way.
        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_7.this,R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                // The tab is bound to the package named here; without that browser it opens in
                // another one.
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_7.this, Uri.parse("https://www.gamezop.com/g/B1H5NfCXa?id=YOUR_GAMEZOP_ID"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

        img_nxt.setOnClickListener(view -> {
            // The dialog covers the 2000 ms wait; the posted Runnable then calls checkAds on the
            // UI thread, whose looper the no-argument Handler picked up.
            loadingDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAds();
                }
            },2000);


        });
        // Opens PlayGame_Activity with no ad check and no effect on SplashActivity.increment.
        img_gmz.setOnClickListener(v->
                startActivity(new Intent(main_7.this, PlayGame_Activity.class)));

        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_7.this,R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_7.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });
    }
    /**
     * Adds at most one banner, and only while res_ads is true. "facebook" or an empty adtype gives
     * a 50 dp Facebook banner from getFbBanner(); "admob" gives a Google Mobile Ads BANNER from
     * getBannerKey(); any other adtype leaves banner_container empty. Each view is added to the
     * container before loading begins.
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
        // When res_ads is false, the counter and the link are skipped: the dialog closes and
        // main_8 opens.
        if (SplashActivity.res_ads) {
            // Example with counter 4 and increment 1: taps one to three fall back and raise
            // increment to 2, 3 and 4. The fourth tap matches and tries the interstitial. The
            // static counter is shared with main_5 and main_6, so taps there move the same cycle.
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                // The network is picked from SplashActivity.addtype. If it is neither value, the
                // fallback runs without an interstitial.
                if (SplashActivity.addtype.equals("facebook")) {
                    // main_8 is started just before show(), and increment goes back to 1 only on
                    // this successful path.
                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment=1;
                        startActivity(new Intent(this, main_8.class));
                        CustomInterstitialAds.interstitialAd.show();
                    } else {
                        // CustomInterstitialAds.ads being true keeps the 1000 ms retry going for
                        // as long as the ad is unloaded, with the dialog still up. Once ads is
                        // false, the fallback runs and increment stays at the counter, so the next
                        // tap checks for an interstitial again.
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
                    // Same steps as the Facebook branch, using ginterstitialAd.isLoaded().
                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment=1;
                        startActivity(new Intent(this,main_8.class));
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
                // One step per unmatched tap; matching getCounter() is what switches the next tap
                // to the interstitial branch.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom();
            }
        }else {
            loadingDialog.dismiss();
            startActivity(new Intent(this,main_8.class));
        }
    }

    /**
     * Requests main_8 first, then launches the getQureka() URL in a custom tab only when that
     * string is not empty. An empty value means only the screen change occurs.
     */
    private void chrome_Custom(){
        startActivity(new Intent(this,main_8.class));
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
