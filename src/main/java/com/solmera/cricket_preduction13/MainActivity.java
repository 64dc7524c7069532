/*
 * Runs the home screen: a toolbar, a navigation drawer tied to a NavController, three image
 * buttons and an optional banner ad. Drawer items and one button go through checkAds, which reads
 * shared static state in SplashActivity (res_ads, adsModel, addtype, increment) and
 * CustomInterstitialAds (interstitialAd, ginterstitialAd, ads). From that state it either opens
 * the chosen page and shows a loaded interstitial, polls once a second, or opens the page plus the
 * adsModel qureka link through chrome_Custom. Back asks for confirmation, then refresh_exit makes
 * the same ad choice before ExitActivity. Whenever res_ads is true these paths read adsModel, so
 * SplashActivity must have set it by then.
 */
package com.solmera.cricket_preduction13;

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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;
import com.solmera.cricket_preduction13.Utils.CustomNativeAds;
import com.solmera.cricket_preduction13.Utils.CustomTab;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;

import static com.solmera.cricket_preduction13.SplashActivity.addtype;
import static com.solmera.cricket_preduction13.SplashActivity.res_ads;
import static com.solmera.cricket_preduction13.Utils.CustomInterstitialAds.ads;
import static com.solmera.cricket_preduction13.Utils.CustomInterstitialAds.ginterstitialAd;
import static com.solmera.cricket_preduction13.Utils.CustomInterstitialAds.interstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Built in onCreate and read again by onSupportNavigateUp. The three IDs given to it count as
     * top-level destinations, so on them the toolbar shows the drawer toggle rather than an up
     * arrow.
     */
    private AppBarConfiguration mAppBarConfiguration;
    LoadingDialog loadingDialog;
    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;
    public static int pos;
    ImageView btn_play_game,main_btn_2,main_btn_3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);




        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.Winzo_Gold,R.id.informaion)
                .setDrawerLayout(drawer)
                .build();
        // setContentView must run first, because the lookup searches the inflated layout for a
        // NavHostFragment with this ID and throws if none is found.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // setupWithNavController installs its own item listener on the NavigationView. The
        // listener set below replaces it, so drawer taps are handled only by that listener and do
        // not change the NavController destination.
        NavigationUI.setupWithNavController(navigationView, navController);

        main_btn_2=findViewById(R.id.main_btn_2);
        main_btn_3=findViewById(R.id.main_btn_3);
        btn_play_game=findViewById(R.id.btn_play_game);
        customNativeAds=new CustomNativeAds(this);

        loadingDialog=new LoadingDialog(this);
        noInternetDialog=new NoInternetDialog(this);
        // Every listed item except nav_home shows the loading dialog and passes page 1 to 11 to
        // checkAds. checkAds dismisses the dialog on every path except the one-second retry. An
        // unknown ID does nothing except close the drawer. Returning true marks the tapped item as
        // selected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id==R.id.nav_home){
                    // already on the home screen, only the drawer closes
                }else if (id==R.id.Winzo_Gold){
                    loadingDialog.show();
                    checkAds(1);
                }else if (id==R.id.informaion){
                    loadingDialog.show();
                    checkAds(2);
                }else if (id==R.id.Log_Data){
                    loadingDialog.show();
                    checkAds(3);
                }else if (id==R.id.Cookies){
                    loadingDialog.show();
                    checkAds(4);
                }else if (id==R.id.Service_Providers){
                    loadingDialog.show();
                    checkAds(5);
                }else if (id==R.id.Security){
                    loadingDialog.show();
                    checkAds(6);
                }else if (id==R.id.Childrens){
                    loadingDialog.show();
                    checkAds(7);
                }else if (id==R.id.Links){
                    loadingDialog.show();
                    checkAds(8);
                }else if (id==R.id.Changes){
                    loadingDialog.show();
                    checkAds(9);
                }else if (id==R.id.Contact_Us){
                    loadingDialog.show();
                    checkAds(10);
                }else if (id==R.id.play_game){
                    loadingDialog.show();
                    checkAds(11);
                }
                drawer.closeDrawer(GravityCompat.START);
                return true;
            }
        });
        // The banner is requested only if NoInternetDialog reports a connection when the activity
        // is created. Nothing in this class requests it again later.
        if(noInternetDialog.checkConnection())
        {
            bannerad();
        }



        btn_play_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button opens PlayGame_Activity directly with no ad step, while the drawer's
                // play_game item reaches the same activity through checkAds(11).
                startActivity(new Intent(MainActivity.this,PlayGame_Activity.class));

            }
        });
        main_btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when ads are off or the qureka link is empty. Otherwise it opens
                // that link in a custom tab, like the end of chrome_Custom, but without opening a
                // page first.
                if(SplashActivity.res_ads)
                {
                    if(!SplashActivity.adsModel.getQureka().equals("")) {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(MainActivity.this, R.color.qureka));
                        CustomTabsIntent customTabsIntent = builder.build();

                        customTabsIntent.intent.setPackage("com.android.chrome");
                        CustomTab.launchUrl(customTabsIntent, MainActivity.this, Uri.parse(SplashActivity.adsModel.getQureka()));
                        builder.setToolbarColor(Color.parseColor("#5B9276"));
                    }

                }

            }
        });
        main_btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                // Page 0 maps to main_4, the same target as page 1, on every branch of checkAds
                // and chrome_Custom.
                checkAds(0);
            }
        });

    }
    /**
     * The adsModel adtype picks the banner network. An empty string is handled like "facebook",
     * and any value other than "facebook", "admob" or empty adds no banner. This method reads
     * adsModel.getAdtype(), while checkAds and refresh_exit read SplashActivity.addtype. Each call
     * adds another view to banner_container. onCreate calls it once.
     */
    private void bannerad()
    {

        if(SplashActivity.res_ads){

            if(SplashActivity.adsModel.getAdtype().equals("facebook") ||
                    SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView mAdView = new com.facebook.ads.AdView(MainActivity.this,
                        SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                RelativeLayout banner = findViewById(R.id.banner_container);
                banner.addView(mAdView);
                mAdView.loadAd();
            }else if(SplashActivity.adsModel.getAdtype().equals("admob")) {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                // The size and unit ID have to be set before loadAd. The unit ID comes from
                // adsModel.getBannerKey().
                adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout relativeLayout = findViewById(R.id.banner_container);
                relativeLayout.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }
    }
    /**
     * Opens the activity for page 0 to 11; any other number opens nothing. When ads are on, an
     * interstitial is tried only if SplashActivity.increment equals adsModel.getCounter().
     * Otherwise increment rises by one and the page opens through chrome_Custom. Example, with
     * counter 3 and increment at 1: the first call raises it to 2 and the second to 3, both
     * through chrome_Custom. The third call matches and, if an ad is loaded, shows it and resets
     * increment to 1.
     */
    private  void checkAds(int page){

        if(SplashActivity.res_ads) {
            if(SplashActivity.adsModel.getCounter()==SplashActivity.increment) {

                // Any addtype other than "facebook" or "admob" falls to the last else, which skips
                // the ad and uses chrome_Custom.
                if (SplashActivity.addtype.equals("facebook")) {

                    // The page activity is started before show() is called. The interstitial is
                    // then shown on top of the new page, and the page stays open whatever the ad
                    // does.
                    if (interstitialAd.isAdLoaded()) {
                        loadingDialog.dismiss();
                        // Resetting to 1 restarts the count, so the next interstitial attempt
                        // comes only after increment climbs back up to the counter.
                        SplashActivity.increment=1;
                        if(page==0){
                            startActivity(new Intent(MainActivity.this, main_4.class));
                        }else if (page==1){
                            startActivity(new Intent(MainActivity.this, main_4.class));
                        }else if (page==2){
                            startActivity(new Intent(MainActivity.this, main_5.class));
                        }else if (page==3){
                            startActivity(new Intent(MainActivity.this, main_6.class));
                        }else if (page==4){
                            startActivity(new Intent(MainActivity.this, main_7.class));
                        }else if (page==5){
                            startActivity(new Intent(MainActivity.this, main_8.class));
                        }else if (page==6){
                            startActivity(new Intent(MainActivity.this, main_9.class));
                        }else if (page==7){
                            startActivity(new Intent(MainActivity.this, main_10.class));
                        }else if (page==8){
                            startActivity(new Intent(MainActivity.this, main_11.class));
                        }else if (page==9){
                            startActivity(new Intent(MainActivity.this, main_12.class));
                        }else if (page==10){
                            startActivity(new Intent(MainActivity.this, main_13.class));
                        } else if (page==11){
                            startActivity(new Intent(MainActivity.this, PlayGame_Activity.class));
                        }
                        interstitialAd.show();

                    } else if(ads){
                        // The no-argument Handler binds to the calling thread's Looper. Here that
                        // is the main thread, so the retry runs on the UI thread.
                        Handler handler=new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkAds(page);
                            }
                        },1000);
                    }


                    else {
                        // No ad is loaded and none is being waited for. The page and the qureka
                        // link open without an interstitial, and increment keeps its value, so the
                        // next call tries an ad again.
                        loadingDialog.dismiss();
                        chrome_Custom(page);
                    }

                } else if (SplashActivity.addtype.equals("admob")) {


                    // Mirrors the facebook branch: it checks isLoaded() on ginterstitialAd, starts
                    // the page, resets increment and then shows the ad.
                    if (ginterstitialAd.isLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment=1;
                        if(page==0){
                            startActivity(new Intent(MainActivity.this, main_4.class));
                        }else if (page==1){
                            startActivity(new Intent(MainActivity.this, main_4.class));
                        }else if (page==2){
                            startActivity(new Intent(MainActivity.this, main_5.class));
                        }else if (page==3){
                            startActivity(new Intent(MainActivity.this, main_6.class));
                        }else if (page==4){
                            startActivity(new Intent(MainActivity.this, main_7.class));
                        }else if (page==5){
                            startActivity(new Intent(MainActivity.this, main_8.class));
                        }else if (page==6){
                            startActivity(new Intent(MainActivity.this, main_9.class));
                        }else if (page==7){
                            startActivity(new Intent(MainActivity.this, main_10.class));
                        }else if (page==8){
                            startActivity(new Intent(MainActivity.this, main_11.class));
                        }else if (page==9){
                            startActivity(new Intent(MainActivity.this, main_12.class));
                        }else if (page==10){
                            startActivity(new Intent(MainActivity.this, main_13.class));
                        }else if (page==11){
                            startActivity(new Intent(MainActivity.this, PlayGame_Activity.class));
                        } 
                        ginterstitialAd.show();

                    } else if(ads){
                        Handler handler=new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkAds(page);
                            }
                        },1000);
                    }
                    else {
                        loadingDialog.dismiss();
                        chrome_Custom(page);
                    }
                } else {
                    loadingDialog.dismiss();
                    chrome_Custom(page);
                }
            }else{
                // The counter did not match. This tap only moves increment one step closer to the
                // counter, and the user gets the page plus the qureka link.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom(page);
            }
        }else {
            // Ads are off. The page opens directly and the qureka link is not opened.
            loadingDialog.dismiss();

            if(page==0){
                startActivity(new Intent(MainActivity.this, main_4.class));
            }else if (page==1){
                startActivity(new Intent(MainActivity.this, main_4.class));
            }else if (page==2){
                startActivity(new Intent(MainActivity.this, main_5.class));
            }else if (page==3){
                startActivity(new Intent(MainActivity.this, main_6.class));
            }else if (page==4){
                startActivity(new Intent(MainActivity.this, main_7.class));
            }else if (page==5){
                startActivity(new Intent(MainActivity.this, main_8.class));
            }else if (page==6){
                startActivity(new Intent(MainActivity.this, main_9.class));
            }else if (page==7){
                startActivity(new Intent(MainActivity.this, main_10.class));
            }else if (page==8){
                startActivity(new Intent(MainActivity.this, main_11.class));
            }else if (page==9){
                startActivity(new Intent(MainActivity.this, main_12.class));
            }else if (page==10){
                startActivity(new Intent(MainActivity.this, main_13.class));
            }else if (page==11){
                startActivity(new Intent(MainActivity.this, PlayGame_Activity.class));
            }
        }
    }

    /**
     * Back never finishes this activity directly; it always shows this dialog. With ads off, Yes
     * opens ExitActivity. With ads on, Yes goes on to refresh_exit only when there is a
     * connection; offline, the dialog just closes.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Exit!");
        alert.setMessage("Are You Sure you want to Exit?");
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (res_ads){
                    dialog.dismiss();
                    if(noInternetDialog.checkConnection())
                    {
                        refresh_exit();
                    }

                }else {
                    Intent intent=new Intent(MainActivity.this,ExitActivity.class);
                    startActivity(intent);
                }

            }
        });
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();

    }

    /**
     * Makes the same network choice as checkAds, without the counter gate. With a loaded ad, it
     * sets SplashActivity.exit_int to 1 and shows the ad without starting ExitActivity. While ads
     * is true, it checks again every 1000 ms. In every other case it starts ExitActivity.
     */
    private void refresh_exit() {
        if (res_ads){
            if (addtype.equals("facebook")){
                if (interstitialAd.isAdLoaded()){
                    loadingDialog.dismiss();
                    SplashActivity.exit_int=1;
                    interstitialAd.show();
                }else if (ads){
                    Handler handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh_exit();
                        }
                    },1000);
                }else {
                    loadingDialog.dismiss();
                    startActivity(new Intent(MainActivity.this,ExitActivity.class));
                }
            }else if (addtype.equals("admob")){
                if (ginterstitialAd.isLoaded()){
                    loadingDialog.dismiss();
                    SplashActivity.exit_int=1;
                    ginterstitialAd.show();
                }else if (ads){
                    Handler handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh_exit();
                        }
                    },1000);
                }else {
                    loadingDialog.dismiss();
                    startActivity(new Intent(MainActivity.this,ExitActivity.class));
                }
            } else {
                loadingDialog.dismiss();
                startActivity(new Intent(MainActivity.this,ExitActivity.class));
            }
        }else {
            loadingDialog.dismiss();
            startActivity(new Intent(MainActivity.this,ExitActivity.class));
        }
    }

    /**
     * Opens the page for the given number, using the same mapping as checkAds. Then, if the qureka
     * link is non-empty, it also opens that link in a custom tab on top. The intent is pinned to
     * the com.android.chrome package; without that browser the link opens in another one.
     */
    private void chrome_Custom(int page) {

        if(page==0){
            startActivity(new Intent(MainActivity.this, main_4.class));
        }else if (page==1){
            startActivity(new Intent(MainActivity.this, main_4.class));
        }else if (page==2){
            startActivity(new Intent(MainActivity.this, main_5.class));
        }else if (page==3){
            startActivity(new Intent(MainActivity.this, main_6.class));
        }else if (page==4){
            startActivity(new Intent(MainActivity.this, main_7.class));
        }else if (page==5){
            startActivity(new Intent(MainActivity.this, main_8.class));
        }else if (page==6){
            startActivity(new Intent(MainActivity.this, main_9.class));
        }else if (page==7){
            startActivity(new Intent(MainActivity.this, main_10.class));
        }else if (page==8){
            startActivity(new Intent(MainActivity.this, main_11.class));
        }else if (page==9){
            startActivity(new Intent(MainActivity.this, main_12.class));
        }else if (page==10){
            startActivity(new Intent(MainActivity.this, main_13.class));
        }else if (page==11){
            startActivity(new Intent(MainActivity.this, PlayGame_Activity.class));
        }
        if(!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.qureka));
            CustomTabsIntent customTabsIntent = builder.build();

            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, this, Uri.parse(SplashActivity.adsModel.getQureka()));
            builder.setToolbarColor(Color.parseColor("#5B9276"));
        }
    }

    /**
     * Returning true makes the inflated R.menu.main menu show in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * At a top-level destination, NavigationUI opens the drawer stored in mAppBarConfiguration;
     * elsewhere it pops the back stack. When it returns false, the superclass handles the up
     * action.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Replaces any fragment held by the container with ID R.id.fab. commit() runs the transaction
     * later on the main thread. Because it is commit and not commitAllowingStateLoss, calling it
     * after the activity has saved its state throws.
     */
    public void loadFragment(Fragment fragment){
        FragmentTransaction fragmentTransaction=getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.fab,fragment);
        fragmentTransaction.commit();
    }
}
