/*
 * Launch helpers shared by the Robolectric tests, plus one standalone run. start creates the
 * manifest's content providers and builds SplashActivity from the launch intent. It then idles the
 * main looper for 500 ms so the splash can hand over, and builds whichever activity the splash
 * started. forgetDatabase clears AppDatabase's static instance, waitForSeed polls for the seeded
 * price row, and pullToRefresh fakes the drag gesture and ends the spinner's animation by hand.
 * run launches the app, draws the decor view into a bitmap and prints the visible texts.
 */
package br.com.fennevex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import br.com.fennevex.activities.SplashActivity;

/**
 * The start (README): launches the launcher activity as Android does, lets the splash hand over,
 * writes a screenshot of the screen then showing to target/start.png and prints its texts.
 * Left out of the test run; run alone with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Each test gets a new application and data folder, while AppDatabase keeps its instance for
     * the process: tests that open the database drop it after them with this.
     */
    public static void forgetDatabase() throws Exception {
        // Reads the private static field "instance" by reflection; getDeclaredField throws
        // NoSuchFieldException if no field has that name.
        java.lang.reflect.Field field = br.com.fennevex.data.db.AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        // The receiver passed to get is null because the field is static.
        Object db = field.get(null);
        // Closes the instance before dropping it, so its open connection is released. When no test
        // opened the database the field is null and nothing is closed.
        if (db != null) {
            ((br.com.fennevex.data.db.AppDatabase) db).close();
        }
        // With the field null, the next getDatabase builds a new instance for the new application
        // context.
        field.set(null, null);
    }

    /** The seed runs on its own thread once the first open has created the database. */
    public static void waitForSeed(br.com.fennevex.data.db.AppDatabase db) throws InterruptedException {
        // Polls every 10 ms, at most 200 times, so about two seconds. When time runs out it
        // returns without a sign, and a caller sees a missing seed only through its own
        // assertions.
        for (int i = 0; i < 200 && db.getValoresDao().findOne() == null; i++) {
            Thread.sleep(10);
        }
    }

    /**
     * A finger dragged down the list and lifted, as a user pulls to refresh. The spinner then settles
     * in an animation whose end a drawn frame reports (and that end calls the screen's refresh
     * listener); Robolectric draws no frames, so that end is reported here.
     */
    public static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) throws Exception {
        // All the events share one down time, which makes them a single gesture.
        long t = android.os.SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Moves y through 30, 80, … 980 with matching event times, a long drag that the layout
        // counts as a pull.
        for (int y = 30; y <= 1000; y += 50) {
            swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // Lifting the finger ends the gesture; the assert that follows fails if the layout did not
        // start refreshing.
        swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1100, android.view.MotionEvent.ACTION_UP, 100, 1000, 0));
        org.junit.Assert.assertTrue(swipe.isRefreshing());
        // Only the child with a running animation, the spinner, has onAnimationEnd called.
        // getMethod finds public methods only, so that child's class must expose the method as
        // public.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i).getAnimation() != null) {
                java.lang.reflect.Method end = swipe.getChildAt(i).getClass().getMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(swipe.getChildAt(i));
            }
        }
        // Runs the work the ended animation posted, including the refresh listener's.
        ShadowLooper.idleMainLooper();
    }

    /** Creates the manifest's content providers, as Android does when the process starts. */
    @SuppressWarnings("unchecked")
    public static void startProviders() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Reads this package's own provider entries, which is why GET_PROVIDERS is passed. Each
        // provider class is created and attached under its authority.
        for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(
                app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(
                    (Class<android.content.ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    /** Launches the app and returns the activity that shows after the splash. */
    public static Activity start(Intent launch) throws Exception {
        // Providers come first because Android creates them before any activity.
        startProviders();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances the main looper's clock by 500 ms and runs every message due in that window, so
        // a hand-over posted with a delay of up to 500 ms happens.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The intent the splash started; it is built into an activity here because Robolectric
        // records started activities but does not launch them.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    /** The activity class an explicit intent starts. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Works only for an intent with an explicit component, and the cast is unchecked, so
            // the named class must really be an Activity.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    static void texts(View view, StringBuilder out) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Collects the texts depth-first, so lines come out in layout order, one per non-empty
        // TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity shown = start(launch);
        View root = shown.getWindow().getDecorView().getRootView();
        // The bitmap takes the laid-out size of the root, and with native graphics mode draw
        // produces real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder out = new StringBuilder();
        texts(root, out);
        System.out.println(shown.getClass().getName() + " -> " + png.getAbsolutePath() + "\n" + out);
    }
}
