/*
 * Hosts the home screen (toolbar, navigation drawer, banner ad and three image buttons) and sends
 * each drawer item or button to another activity. Drawer items and one button pass an index to
 * checkAds. checkAds reads the static ad settings kept in SplashActivity and CustomInterstitialAds
 * and then does one of three things: shows a loaded interstitial, polls once a second until one
 * loads, or falls back to chrome_Custom, which opens the same activity plus an optional custom-tab
 * page. The index-to-activity mapping is written out in both checkAds and chrome_Custom, so the
 * copies must change together. Back presses go through a confirmation dialog and refresh_exit,
 * which uses the same interstitial pattern before ExitActivity.
 */
package com.solmera.cricket_preduction13.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.solmera.cricket_preduction13.ExitActivity;
import com.solmera.cricket_preduction13.R;
import com.solmera.cricket_preduction13.SplashActivity;
import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;
import com.solmera.cricket_preduction13.Utils.CustomNativeAds;
import com.solmera.cricket_preduction13.Utils.CustomTab;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;
import com.solmera.cricket_preduction13.main_8;
import com.solmera.cricket_preduction13.main_9;

public class MainActivity extends AppCompatActivity {
    /**
     * Built once in onCreate and read again by onSupportNavigateUp, so both agree on which
     * destinations count as top level.
     */
    private AppBarConfiguration mAppBarConfiguration;
    ImageView main_btn_2, main_btn_3,btn_play_game;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    CustomNativeAds customNativeAds;
    public static int pos=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must run before setupActionBarWithNavController, which drives the title and Up icon of
        // this support action bar.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.Winzo_Gold, R.id.informaion)
                .setDrawerLayout(drawer)
                .build();
        // The layout set above must contain nav_host_fragment; findNavController throws if no
        // NavController is found there.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // setupWithNavController installs its own drawer item listener. The
        // setNavigationItemSelectedListener call below replaces it, so drawer taps go through
        // checkAds rather than the NavController.
        NavigationUI.setupWithNavController(navigationView, navController);

        main_btn_2 = findViewById(R.id.main_btn_2);
        main_btn_3 = findViewById(R.id.main_btn_3);
        btn_play_game = findViewById(R.id.btn_play_game);
        // The dialogs are created here, before any listener below can call show() or dismiss() on
        // them.
        customNativeAds=new CustomNativeAds(this);
        loadingDialog=new LoadingDialog(MainActivity.this);
        noInternetDialog = new NoInternetDialog(MainActivity.this);

        // Maps each drawer item to a fixed index for checkAds, for example Security to 6 and
        // play_game to 11. The loading dialog is shown first because checkAds may poll for an ad
        // before dismissing it. Unlisted items, nav_home among them, only close the drawer.
        // Returning true marks the item as handled.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id=item.getItemId();
                if (id==R.id.nav_home){

                }
                else  if (id==R.id.Winzo_Gold){
                    loadingDialog.show();
                    checkAds(1);
                }
                else  if (id==R.id.informaion){
                    loadingDialog.show();
                    checkAds(2);
                }else  if (id==R.id.Log_Data){
                    loadingDialog.show();
                    checkAds(3);
                }
                else  if (id==R.id.Cookies){
                    loadingDialog.show();
                    checkAds(4);
                }
                else  if (id==R.id.Service_Providers){
                    loadingDialog.show();
                    checkAds(5);
                }
                else  if (id==R.id.Security){
                    loadingDialog.show();
                    checkAds(6);
                }
                else  if (id==R.id.Childrens){
                    loadingDialog.show();
                    checkAds(7);
                }
                else  if (id==R.id.Links){
                    loadingDialog.show();
                    checkAds(8);
                }
                else  if (id==R.id.Changes){
                    loadingDialog.show();
                    checkAds(9);
                }
                else  if (id==R.id.Contact_Us){
                    loadingDialog.show();
                    checkAds(10);
                }
                else  if (id==R.id.play_game){
                    loadingDialog.show();
                    checkAds(11);
                }
                // Runs for every item, matched or not, so the drawer always closes.
                drawer.closeDrawer(GravityCompat.START);
                return true;
            }
        });

        // The banner is requested only if a connection is found at creation; nothing here requests
        // it again later.
        if (noInternetDialog.checkConnection()){
            bannerad();
        }

        btn_play_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the game list directly with no ad check, unlike the play_game drawer item,
                // which goes through checkAds(11).
                startActivity(new Intent(MainActivity.this,PlayGame_Activity.class));

            }
        });

        main_btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when ads are enabled and a non-empty URL is configured; otherwise the
                // tap does nothing.
                if (SplashActivity.res_ads) {
                    if (!SplashActivity.adsModel.getQureka().equals("")){
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(MainActivity.this, R.color.qureka));
                        CustomTabsIntent customTabsIntent = builder.build();
                        // Pins the tab to the com.android.chrome package.
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        CustomTab.launchUrl(customTabsIntent, MainActivity.this, Uri.parse(SplashActivity.adsModel.getQureka()));
                        builder.setToolbarColor(Color.parseColor("#5B9276"));
                    }


                }
            }
        });

        main_btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before checkAds so it stays visible while checkAds polls for an
                // interstitial.
                loadingDialog.show();
                // Index 0 opens main_4.
                checkAds(0);
            }
        });
    }

    /**
     * Adds one banner view to banner_container, chosen by adsModel.getAdtype(). An empty or
     * facebook type gets a 50dp com.facebook.ads banner keyed by getFbBanner. An admob type gets a
     * standard AdMob banner keyed by getBannerKey. Any other type adds nothing. Each call adds a
     * new view.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView fb_banneradView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(fb_banneradView);
                fb_banneradView.loadAd();

            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                AdView adView = new AdView(this);
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * Decides how to open destination i. With ads disabled it starts the activity at once. With
     * ads enabled it compares SplashActivity.increment to the configured counter. On a match it
     * tries the configured network's interstitial; otherwise it raises increment and uses
     * chrome_Custom. Example with counter 3 and increment 1: the first two calls raise increment
     * to 2, then 3, and use chrome_Custom; the third matches, resets increment to 1 and shows the
     * ad.
     */
    private void checkAds(int i) {

        // check ads or not
        if (SplashActivity.res_ads) {
            // increment is reset to 1 only when an ad is actually shown. If no ad comes, it stays
            // equal to the counter, so the next call tries again.
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                // Reads SplashActivity.addtype, a separate field from the adsModel.getAdtype()
                // that bannerad uses.
                if (SplashActivity.addtype.equals("facebook")) {
                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment = 1;
                        // The destination activity is started before show() is called, so the ad
                        // is launched after it from the same call.
                        if (i ==0) {
                            Intent intent=new Intent(MainActivity.this,main_4.class);
                            startActivity(intent);
                        }
                        else if (i ==1) {
                            Intent intent=new Intent(MainActivity.this,main_4.class);
                            startActivity(intent);
                        }
                        else if (i ==2) {
                            Intent intent=new Intent(MainActivity.this,main_5.class);
                            startActivity(intent);
                        }
                        else if (i ==3) {
                            Intent intent=new Intent(MainActivity.this,main_6.class);
                            startActivity(intent);
                        }
                        else if (i ==4) {
                            Intent intent=new Intent(MainActivity.this,main_7.class);
                            startActivity(intent);
                        }
                        else if (i ==5) {
                            Intent intent=new Intent(MainActivity.this,main_8.class);
                            startActivity(intent);
                        }
                        else if (i ==6) {
                            Intent intent=new Intent(MainActivity.this,main_9.class);
                            startActivity(intent);
                        }
                        else if (i ==7) {
                            Intent intent=new Intent(MainActivity.this,main_10.class);
                            startActivity(intent);
                        }
                        else if (i ==8) {
                            Intent intent=new Intent(MainActivity.this,main_11.class);
                            startActivity(intent);
                        }
                        else if (i ==9) {
                            Intent intent=new Intent(MainActivity.this,main_12.class);
                            startActivity(intent);
                        }
                        else if (i ==10) {
                            Intent intent=new Intent(MainActivity.this,main_13.class);
                            startActivity(intent);
                        }   else if (i ==11) {
                            Intent intent=new Intent(MainActivity.this,PlayGame_Activity.class);
                            startActivity(intent);
                        }
                        CustomInterstitialAds.interstitialAd.show();

                    } else {
                        // While CustomInterstitialAds.ads is true the ad is treated as still
                        // loading. The same index is retried after 1000 ms with the loading dialog
                        // left up. Polling has no limit and ends only when the ad loads or the
                        // flag turns false.
                        if (CustomInterstitialAds.ads) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkAds(i);
                                }
                            }, 1000);

                        } else {
                            // No ad will come, so the fallback runs and increment is left
                            // unchanged.
                            loadingDialog.dismiss();
                            chrome_Custom(i);

                        }

                    }
                } else if (SplashActivity.addtype.equals("admob")) {


                    // Same sequence as the facebook branch, using the AdMob interstitial's
                    // isLoaded() and show().
                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment = 1;
                        if (i ==0) {
                            Intent intent=new Intent(MainActivity.this,main_4.class);
                            startActivity(intent);
                        }
                        else if (i ==1) {
                            Intent intent=new Intent(MainActivity.this,main_4.class);
                            startActivity(intent);
                        }
                        else if (i ==2) {
                            Intent intent=new Intent(MainActivity.this,main_5.class);
                            startActivity(intent);
                        }
                        else if (i ==3) {
                            Intent intent=new Intent(MainActivity.this,main_6.class);
                            startActivity(intent);
                        }
                        else if (i ==4) {
                            Intent intent=new Intent(MainActivity.this,main_7.class);
                            startActivity(intent);
                        }
                        else if (i ==5) {
                            Intent intent=new Intent(MainActivity.this,main_8.class);
                            startActivity(intent);
                        }
                        else if (i ==6) {
                            Intent intent=new Intent(MainActivity.this,main_9.class);
                            startActivity(intent);
                        }
                        else if (i ==7) {
                            Intent intent=new Intent(MainActivity.this,main_10.class);
                            startActivity(intent);
                        }
                        else if (i ==8) {
                            Intent intent=new Intent(MainActivity.this,main_11.class);
                            startActivity(intent);
                        }
                        else if (i ==9) {
                            Intent intent=new Intent(MainActivity.this,main_12.class);
                            startActivity(intent);
                        }
                        else if (i ==10) {
                            Intent intent=new Intent(MainActivity.this,main_13.class);
                            startActivity(intent);
                        }   else if (i ==11) {
                            Intent intent=new Intent(MainActivity.this,PlayGame_Activity.class);
                            startActivity(intent);
                        }

                        CustomInterstitialAds.ginterstitialAd.show();
                    } else {

                        if (CustomInterstitialAds.ads) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkAds(i);
                                }
                            }, 1000);

                        } else {
                            loadingDialog.dismiss();
                            chrome_Custom(i);
                        }
                    }
                } else {
                    // Any other ad type never shows an interstitial and always falls back.
                    loadingDialog.dismiss();
                    chrome_Custom(i);
                }

            } else {
                // Counts this action toward the next interstitial.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom(i);
            }

        } else {
            // With ads disabled no custom tab is opened either; only the destination activity
            // starts.
            loadingDialog.dismiss();
            if (i ==0) {
                Intent intent=new Intent(MainActivity.this,main_4.class);
                startActivity(intent);
            }
            else if (i ==1) {
                Intent intent=new Intent(MainActivity.this,main_4.class);
                startActivity(intent);
            }
            else if (i ==2) {
                Intent intent=new Intent(MainActivity.this,main_5.class);
                startActivity(intent);
            }
            else if (i ==3) {
                Intent intent=new Intent(MainActivity.this,main_6.class);
                startActivity(intent);
            }
            else if (i ==4) {
                Intent intent=new Intent(MainActivity.this,main_7.class);
                startActivity(intent);
            }
            else if (i ==5) {
                Intent intent=new Intent(MainActivity.this,main_8.class);
                startActivity(intent);
            }
            else if (i ==6) {
                Intent intent=new Intent(MainActivity.this,main_9.class);
                startActivity(intent);
            }
            else if (i ==7) {
                Intent intent=new Intent(MainActivity.this,main_10.class);
                startActivity(intent);
            }
            else if (i ==8) {
                Intent intent=new Intent(MainActivity.this,main_11.class);
                startActivity(intent);
            }
            else if (i ==9) {
                Intent intent=new Intent(MainActivity.this,main_12.class);
                startActivity(intent);
            }
            else if (i ==10) {
                Intent intent=new Intent(MainActivity.this,main_13.class);
                startActivity(intent);
            }   else if (i ==11) {
                Intent intent=new Intent(MainActivity.this,PlayGame_Activity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Replaces the default back action with a confirmation; the activity itself is not finished
     * here, and No only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Exit!");
        alertDialog.setMessage("Are You Sure you want to Exit?");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With ads enabled, ExitActivity is reached only through refresh_exit and only
                // when a connection is found; without one the tap ends here.
                if (SplashActivity.res_ads) {
                    dialog.dismiss();
                    if (noInternetDialog.checkConnection()) {
                        refresh_exit();
                    }
                } else {

                    Intent intent = new Intent(MainActivity.this, ExitActivity.class);
                    startActivity(intent);
                }
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }
    /**
     * Mirrors checkAds for the exit path but without the counter. A loaded interstitial of the
     * configured type is shown after SplashActivity.exit_int is set to 1, and in that case this
     * method starts no activity itself. While the ad flag stays true it polls every 1000 ms;
     * otherwise it starts ExitActivity directly.
     */
    private void refresh_exit() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.addtype.equals("facebook")) {
                if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                    loadingDialog.dismiss();
                    // Set before show() so the flag is already 1 once the ad is displayed.
                    SplashActivity.exit_int = 1;
                    CustomInterstitialAds.interstitialAd.show();

                } else {
                    if (CustomInterstitialAds.ads) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refresh_exit();
                            }
                        }, 1000);

                    } else {
                        loadingDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, ExitActivity.class));
                    }
                }
            } else if (SplashActivity.addtype.equals("admob")) {
                if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                    loadingDialog.dismiss();
                    SplashActivity.exit_int = 1;
                    CustomInterstitialAds.ginterstitialAd.show();
                } else {
                    if (CustomInterstitialAds.ads) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refresh_exit();
                            }
                        }, 1000);

                    } else {
                        loadingDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, ExitActivity.class));
                    }

                }

            } else {
                // Unknown ad type: no interstitial, straight to ExitActivity.
                loadingDialog.dismiss();
                startActivity(new Intent(MainActivity.this, ExitActivity.class));
            }
        } else {
            loadingDialog.dismiss();
            startActivity(new Intent(MainActivity.this, ExitActivity.class));
        }
    }

    /**
     * Fallback when no interstitial is shown. First it starts the activity for index i: 0 and 1
     * both map to main_4, 11 to PlayGame_Activity, and other values start nothing. Then, if
     * adsModel holds a non-empty URL, it opens that URL in a custom tab pinned to
     * com.android.chrome. Keep the mapping in step with checkAds. Called only from branches where
     * SplashActivity.res_ads is true.
     */
    private void chrome_Custom(int i) {
        if (i == 0) {
            Intent intent=new Intent(MainActivity.this,main_4.class);
            startActivity(intent);
        }
        else if (i == 1) {
            Intent intent=new Intent(MainActivity.this,main_4.class);
            startActivity(intent);
        }
        else if (i == 2) {
            Intent intent=new Intent(MainActivity.this,main_5.class);
            startActivity(intent);
        }
        else if (i == 3) {
            Intent intent=new Intent(MainActivity.this,main_6.class);
            startActivity(intent);
        }
        else if (i == 4) {
            Intent intent=new Intent(MainActivity.this,main_7.class);
            startActivity(intent);
        }
        else if (i == 5) {
            Intent intent=new Intent(MainActivity.this,main_8.class);
            startActivity(intent);
        }
        else if (i == 6) {
            Intent intent=new Intent(MainActivity.this,main_9.class);
            startActivity(intent);
        }
        else if (i == 7) {
            Intent intent=new Intent(MainActivity.this,main_10.class);
            startActivity(intent);
        }
        else if (i == 8) {
            Intent intent=new Intent(MainActivity.this,main_11.class);
            startActivity(intent);
        }
        else if (i == 9) {
            Intent intent=new Intent(MainActivity.this,main_12.class);
            startActivity(intent);
        }
        else if (i == 10) {
            Intent intent=new Intent(MainActivity.this,main_13.class);
            startActivity(intent);
        }   else if (i == 11) {
            Intent intent=new Intent(MainActivity.this,PlayGame_Activity.class);
            startActivity(intent);
        }
        // Runs after the destination is started, so one tap launches both the activity and the
        // tab.
        if (!SplashActivity.adsModel.getQureka().equals("")){
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.qureka));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, this, Uri.parse(SplashActivity.adsModel.getQureka()));
            builder.setToolbarColor(Color.parseColor("#5B9276"));
        }

    }

    /**
     * Inflates R.menu.main into the action bar; returning true makes the menu show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Uses the same mAppBarConfiguration as onCreate. At a top-level destination navigateUp
        // opens the drawer; elsewhere it pops the back stack. If it returns false, the default Up
        // handling runs.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }
    /**
     * Replaces whatever fragment sits in the view with id fab. commit() is asynchronous and throws
     * if called after the activity state has been saved.
     */
    public void loadFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fab, fragment);
        ft.commit();
    }



}
