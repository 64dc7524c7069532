package com.solmera.cricket_preduction13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Deque;
import java.util.LinkedList;

import standin.AdSettingsServer;

/**
 * Runs the app as the phone would: a fresh process, the ad-settings stand-in serving this app's
 * settings (with a test's changes), and each activity started as the app asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    static final String SETTINGS = "com.solmera.cricket_preduction13.json";
    static final String QUREKA = "https://552.win.qureka.com/intro";
    Application app;
    Path settings;
    final LinkedList<Intent> started = new LinkedList<>();
    HttpServer server;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        settings = Files.createTempDirectory("settings");
        // Port 0 lets the system pick a free port. The property then points ApiClient at it,
        // before any launch reads it.
        server = AdSettingsServer.start(0, settings);
        System.setProperty("ads.server.url", "http://localhost:" + server.getAddress().getPort() + "/");
        // With no changes the settings file is served unchanged. serveNone deletes it.
        serve();
        // Static fields outlive activities, so each test puts them back to where a new process
        // starts.
        SplashActivity.splashAds = 0;
        SplashActivity.increment = 1;
        SplashActivity.res_ads = true;
        SplashActivity.adsModel = null;
        SplashActivity.addtype = "";
        SplashActivity.exit_int = 0;
        CustomInterstitialAds.ads = true;
        CustomInterstitialAds.inters_ads = true;
    }

    @After
    public void stopServer() {
        // Zero means open exchanges get no time to finish.
        server.stop(0);
    }

    /** Serves this app's settings from stubs/, with the given keys changed: key, value, ... */
    void serve(Object... changes) throws Exception {
        Gson gson = new Gson();
        JsonObject json = gson.fromJson(new String(Files.readAllBytes(Paths.get("stubs/settings", SETTINGS)), StandardCharsets.UTF_8), JsonObject.class);
        // Changes come in key, value pairs. serve("adtype", "none", "counter", 1) sets adtype to
        // "none" and counter to 1. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < changes.length; i += 2) {
            json.add((String) changes[i], gson.toJsonTree(changes[i + 1]));
        }
        Files.write(settings.resolve(SETTINGS), json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The server keeps no settings for this app. */
    void serveNone() throws Exception {
        // Throws NoSuchFileException if the file is already gone.
        Files.delete(settings.resolve(SETTINGS));
    }

    SplashActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start and resume, so the splash begins its checks here.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** From the launcher to the main screen. */
    MainActivity startApp() throws Exception {
        launch();
        return open(nextStarted(), MainActivity.class);
    }

    /** The next activity the app starts, while the main looper runs as time passes; null if none. */
    Intent nextStarted() throws InterruptedException {
        // At most 100 rounds: 10 seconds of looper time, and about 2 seconds of real sleep so the
        // server thread can answer.
        for (int i = 0; i < 100 && started().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // poll gives null when nothing was started.
        return started.poll();
    }

    /** The activities started so far and not yet taken, in the order the app started them. */
    Deque<Intent> started() {
        int taken = started.size();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Inserting each at the same index undoes that order. If the app started A then B, B
            // comes first, then A lands before it: [A, B].
            started.add(taken, intent); // Robolectric hands the latest first
        }
        return started;
    }

    /** Starts the activity the intent names, which must be the expected one. */
    <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertNotNull("no activity started", intent);
        // An implicit intent, such as a tab, has no component and fails here with
        // NullPointerException.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The next activity started is a Custom Tab for the url. */
    void assertTab(String url) throws InterruptedException {
        Intent intent = nextStarted();
        assertNotNull("no tab opened", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    void assertNothingStarted() {
        // Three seconds of looper time, so delayed starts would already have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, started().peek());
    }
}
