package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does: builds the manifest's LAUNCHER activity under Robolectric, runs
 * the main looper and follows each started activity until MainActivity, printing every step; on the
 * first-run consent screen it taps agree.
 * Run: mvn -q test -Dtest='StartApp$Drive' (it starts the backend stand-in first).
 */
public final class StartApp {
    public static final String MAIN = "com.video.main.MainActivity";

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Drive.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Drive {
        @Test
        public void start() throws Exception {
            System.out.println("backend stand-in on port " + stub.backend.BackendServer.start());
            System.out.println("reached: " + run(12));
        }
    }

    /** The manifest's launcher intent. */
    public static Intent launcher(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no LAUNCHER activity in the manifest");
        }
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    /** Follows started activities from the launcher; returns the class name of the last one reached. */
    public static String run(int maxSteps) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = launcher(app);
        String name = null;
        for (int step = 1; step <= maxSteps && intent != null; step++) {
            name = intent.getComponent().getClassName();
            System.out.println("step " + step + ": " + name);
            if (!exists(name)) {
                System.out.println("  started, but not built yet (left out of the build)");
                break;
            }
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            if (name.endsWith(".PrivacyActivity")) {
                // First run: the user agrees on the consent screen.
                System.out.println("  consent: agree");
                activity.findViewById(activity.getResources().getIdentifier("agreeButton", "id", activity.getPackageName())).performClick();
            }
            if (MAIN.equals(name)) {
                break;
            }
            intent = nextStarted(app);
        }
        return name;
    }

    public static boolean exists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Runs the main looper (posted and delayed work, up to 10 s of app time) until an activity is started. */
    static Intent nextStarted(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        System.out.println("no further activity was started");
        return null;
    }
}
