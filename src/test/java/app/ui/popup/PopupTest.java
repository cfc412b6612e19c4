/*
 * Checks the image popup that the main screen shows on resume, a DialogFragment found by its tag.
 * One test launches with image and link extras, waits for the image to load, expects a tap on the
 * image to open the link with ACTION_VIEW, and then closes the popup. The other delivers a push
 * carrying an image but no link while the main screen is open; the popup then appears on the next
 * resume, a tap on the image opens nothing, and after the popup is closed a later resume does not
 * show it again. tearDown clears the static AppConfig fields and UiHelper's shownPopupImageUrl,
 * because static fields outlive a single test.
 */
package app.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.util.UiHelper;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;
import br.com.fennevex.firebase.MyFirebaseMessagingService;
import br.com.fennevex.firebase.PushTest;

/** The image popup the main screen shows on resume when AppConfig holds an image url. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    /**
     * The application context, used to build the launcher intent.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        StartApp.forgetDatabase();
        // Static fields survive between tests, so a leftover image url would make the next test
        // show a popup.
        AppConfig.title = AppConfig.body = AppConfig.url = AppConfig.imageUrl = AppConfig.gameUrl = null;
        AppConfig.buttonText = AppConfig.fcmToken = null;
        ReflectionHelpers.setStaticField(UiHelper.class, "shownPopupImageUrl", null);
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static DialogFragment popup(FragmentActivity main) {
        // Returns null when no popup is attached, which the tests use to check that it was closed
        // or never shown.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("popupDialogFragment");
    }

    /** Lets Picasso load the image into the popup while the clock runs. */
    private static ImageView awaitImage(DialogFragment popup) throws InterruptedException {
        ImageView image = popup.requireView().findViewById(R.id.iv_url);
        // Polls at most 200 times, each sleeping 10 ms and running 100 ms of main-looper time, and
        // stops as soon as a drawable is set; if none arrives it returns anyway and the caller's
        // assert fails.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return image;
    }

    @Test
    public void theLaunchImageShowsInThePopupWhoseImageOpensTheUrlAndWhichCloses() throws Exception {
        // The image and link travel as extras on the launcher intent.
        FragmentActivity main = (FragmentActivity) StartApp.start(launcher()
                .putExtra("imageUrl", PushTest.pngUrl()).putExtra("url", "https://exemplo.com/oferta"));
        DialogFragment popup = popup(main);
        assertTrue(popup.getDialog().isShowing());
        ImageView image = awaitImage(popup);
        assertNotNull(image.getDrawable());

        image.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://exemplo.com/oferta", opened.getDataString());

        popup.requireView().findViewById(R.id.tv_close).performClick();
        // Idling lets the dismissal finish, so the fragment is gone before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popup(main));
    }

    private static void leaveAndReturn(FragmentActivity main) {
        // Pauses and resumes without stopping, which is enough to run the main screen's on-resume
        // popup check.
        android.app.Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushedImageShowsOnTheNextResumeOnceAndWithoutALinkItsTapOpensNothing() throws Exception {
        FragmentActivity main = (FragmentActivity) StartApp.start(launcher());
        assertNull(popup(main));
        // The push goes straight to a service built by Robolectric; its data has a title, a body
        // and an image but no link.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("x").addData("title", "Novidade").addData("body", "Veja")
                        .addData("imageUrl", PushTest.pngUrl()).build());
        leaveAndReturn(main);
        DialogFragment popup = popup(main);
        assertTrue(popup.getDialog().isShowing());
        ImageView image = awaitImage(popup);
        assertNotNull(image.getDrawable());
        image.performClick();
        // Without a link, tapping the image starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        popup.requireView().findViewById(R.id.tv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the popup has been closed, another resume must not show the same image again.
        leaveAndReturn(main);
        assertNull(popup(main));
    }
}
