/*
 * Checks, under Robolectric, how the app's Firebase messaging service turns incoming push messages
 * into posted notifications and what tapping each one opens, and that a new device token is stored
 * in AppConfig. Each test delivers a message through a freshly created service, waits for a
 * notification by driving the main looper, then reads it from the shadow NotificationManager.
 * StartApp providers are started before each test, and afterwards the database is dropped and the
 * static AppConfig fields are nulled, because those statics outlive a single test.
 */
package br.com.fennevex.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import activities.main.MainActivity;
import app.config.AppConfig;
import br.com.fennevex.StartApp;

/** Push messages as the messaging service receives them, and the device token. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Robolectric's application, used for system services, the package manager and the
     * started-activity queue.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StartApp.startProviders();
    }

    @After
    public void tearDown() throws Exception {
        StartApp.forgetDatabase();
        // The chained assignment nulls every listed field, so a title, url or token written by one
        // test can't leak into the next.
        AppConfig.title = AppConfig.body = AppConfig.url = AppConfig.imageUrl = AppConfig.gameUrl = null;
        AppConfig.buttonText = AppConfig.fcmToken = null;
    }

    /** Hands the message to a new service, which then ends, as it does once a message is handled. */
    private static void deliver(RemoteMessage message) {
        ServiceController<MyFirebaseMessagingService> service = Robolectric.buildService(MyFirebaseMessagingService.class);
        // create() runs the service's onCreate first; the message is then passed straight to
        // onMessageReceived rather than through an intent.
        service.create().get().onMessageReceived(message);
        // Runs tasks the handler posted to the main looper before the service is destroyed.
        ShadowLooper.idleMainLooper();
        service.destroy();
    }

    /** A small PNG file in the app's cache folder, as a file:// url. */
    public static String pngUrl() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "imagem.png");
        // Writes a black 8 by 4 RGB image; its width of 8 is what the image test checks on the
        // notification's picture.
        javax.imageio.ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        return "file://" + file.getAbsolutePath();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Lets background work (Picasso) finish while the clock runs, until a notification is posted;
     * the garbage collector runs meanwhile, as it does on a device.
     */
    private List<Notification> awaitNotification() throws InterruptedException {
        System.gc();
        // At most 200 rounds, each a 10 ms real sleep plus 100 ms of looper clock: about 2 s of
        // wall time and 20 s of simulated time. If nothing is posted the list comes back empty,
        // and the caller's get(0) fails the test.
        for (int i = 0; i < 200 && notifications().isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return notifications();
    }

    private static String text(Notification n, String key) {
        // String.valueOf turns a missing extra into the text "null", so an absent title fails the
        // equality check instead of throwing.
        return String.valueOf(n.extras.getCharSequence(key));
    }

    /** Sends the notification's content intent as a tap does and returns the activity intent started. */
    private Intent tap(Notification n) throws Exception {
        n.contentIntent.send();
        // getNextStartedActivity removes the intent from the queue, so a second tap in the same
        // test sees only the activity started by that tap.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aMessageWithAUrlPostsANotificationThatOpensTheUrl() throws Exception {
        // Firebase hands messages to the service the manifest declares for MESSAGING_EVENT
        assertEquals(MyFirebaseMessagingService.class.getName(), app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name);
        deliver(new RemoteMessage.Builder("x").addData("title", "Oferta")
                .addData("body", "Cimento em promoção").addData("url", "https://exemplo.com/oferta").build());
        // Also passes the message through the looper-driven wait, since posting may happen after
        // onMessageReceived returns.
        Notification n = awaitNotification().get(0);
        assertEquals("Oferta", text(n, Notification.EXTRA_TITLE));
        assertEquals("Cimento em promoção", text(n, Notification.EXTRA_TEXT));
        Intent opened = tap(n);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://exemplo.com/oferta", opened.getDataString());
    }

    @Test
    public void aMessageWithAnImagePostsANotificationWithTheImageThatOpensTheApp() throws Exception {
        deliver(new RemoteMessage.Builder("x").addData("title", "Novidade")
                .addData("body", "Nova calculadora").addData("imageUrl", pngUrl()).build());
        Notification n = awaitNotification().get(0);
        // A width of 8 proves the picture was loaded from the PNG written by pngUrl.
        assertEquals(8, ((android.graphics.Bitmap) n.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        assertEquals("Novidade", text(n, Notification.EXTRA_TITLE));
        assertEquals("Nova calculadora", text(n, Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());
    }

    @Test
    public void aMessageWhoseImageFailsToLoadPostsTheNotificationWithoutIt() throws Exception {
        // The image url points at a loopback address, so the load is expected to fail; the
        // notification must still be posted, with no picture.
        deliver(new RemoteMessage.Builder("x").addData("title", "Novidade")
                .addData("body", "Nova calculadora").addData("imageUrl", "http://127.0.0.1:9/imagem.png").build());
        Notification n = awaitNotification().get(0);
        assertNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("Novidade", text(n, Notification.EXTRA_TITLE));
        assertEquals("Nova calculadora", text(n, Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());
    }

    @Test
    public void aNotificationMessagePostsItsTitleAndBody() throws Exception {
        // Keys with the gcm.notification prefix make a notification-type message, not a data
        // message, so this covers the service's other input path.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.title", "Aviso");
        bundle.putString("gcm.notification.body", "Atualize o app");
        deliver(new RemoteMessage(bundle));
        Notification n = awaitNotification().get(0);
        assertEquals("Aviso", text(n, Notification.EXTRA_TITLE));
        assertEquals("Atualize o app", text(n, Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());
    }

    @Test
    public void aNewTokenIsKeptAndTheFailedFetchAtStartLeavesIt() throws Exception {
        // onNewToken is called on a created service without a message, and it must write the token
        // to AppConfig.fcmToken.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-1");
        assertEquals("token-1", AppConfig.fcmToken);
        // Starting the app with its launch intent triggers a token fetch, which fails under
        // Robolectric and is logged under the service's tag.
        StartApp.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Polls the main looper up to 200 times, 10 ms apart, until the first log entry under that
        // tag appears.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag(MyFirebaseMessagingService.Companion.getTag()).isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLog.LogItem failure = ShadowLog.getLogsForTag(MyFirebaseMessagingService.Companion.getTag()).get(0);
        assertEquals("Fetching FCM registration token failed", failure.msg);
        assertTrue(failure.throwable.getMessage().contains("MISSING_INSTANCEID_SERVICE"));
        // The failed fetch must not overwrite the token that onNewToken stored.
        assertEquals("token-1", AppConfig.fcmToken);
    }

    @Test
    public void aMessageNeedsTitleAndBodyAndTakesItsLinkFromUrlElseFromCustom() throws Exception {
        // No body, so this message must post nothing; the title-only notification message below
        // must post nothing either.
        deliver(new RemoteMessage.Builder("x").addData("title", "Oferta")
                .addData("url", "https://exemplo.com/oferta").build());
        Bundle onlyTitle = new Bundle();
        onlyTitle.putString("gcm.notification.title", "Aviso");
        deliver(new RemoteMessage(onlyTitle));
        // Drains any remaining looper work so a late post would show up before the emptiness
        // check.
        ShadowLooper.idleMainLooper();
        assertTrue(notifications().isEmpty());

        // Without url, the link comes from the custom key.
        deliver(new RemoteMessage.Builder("x").addData("title", "Oferta").addData("body", "b")
                .addData("custom", "https://exemplo.com/custom").build());
        assertEquals("https://exemplo.com/custom", tap(awaitNotification().get(0)).getDataString());
        // With both keys present, url takes priority over custom.
        deliver(new RemoteMessage.Builder("x").addData("title", "Oferta").addData("body", "b")
                .addData("custom", "https://exemplo.com/custom").addData("url", "https://exemplo.com/url").build());
        // There is no wait here: right after delivery the notification at index 0 must already
        // carry the url link.
        assertEquals("https://exemplo.com/url", tap(notifications().get(0)).getDataString());
    }
}
