/*
 * Plain public static fields with no defaults or locking: each starts null, any class may
 * overwrite it, and only an explicit assignment clears it, as the tests' tearDown does.
 */
package app.config;

/**
 * Process-wide values of the current launch and push message: the launch extras kept by
 * SplashActivity, the data of the last push message, and the device's messaging token.
 * The popup shows imageUrl and opens url.
 */
public final class AppConfig {
    public static String title;
    public static String body;
    public static String url;
    public static String buttonText;
    public static String imageUrl;
    public static String gameUrl;
    public static String fcmToken;

    private AppConfig() {
    }
}
