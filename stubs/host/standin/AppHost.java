package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.LinkedList;

/**
 * Stand-in for the phone, which Robolectric plays here: starts the ad-settings stand-in, launches
 * the manifest's LAUNCHER activity, starts each activity the app asks for, runs the main looper
 * as time passes and prints each screen it reaches. It stops after five quiet seconds. The
 * README's start command runs it; it is not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) throws Exception {
        HttpServer server = AdSettingsServer.start(0, Paths.get("stubs/settings"));
        System.setProperty("ads.server.url", "http://localhost:" + server.getAddress().getPort() + "/");
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop(0);
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LinkedList<Intent> started = new LinkedList<>();
        started.add(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long quietUntil = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < quietUntil) {
            for (Intent intent; (intent = started.poll()) != null; ) {
                if (intent.getComponent() != null) {
                    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    Robolectric.buildActivity(screen, intent).setup();
                    System.out.println("Screen: " + screen.getSimpleName());
                } else {
                    System.out.println("Opens: " + intent.getData());
                }
                quietUntil = System.currentTimeMillis() + 5000;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.addFirst(intent); // Robolectric hands the latest first
            }
        }
    }
}
