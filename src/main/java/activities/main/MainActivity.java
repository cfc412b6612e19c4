/*
 * On creation it inflates the layout, starts the Mobile Ads SDK, loads the banner, and stores the
 * messaging token in AppConfig.fcmToken. It also opens the database, attaches navListener and, on
 * a cold start, shows a home fragment. The four tab fragments are built once in the constructor;
 * each tab tap puts one of them in the content container and logs an analytics event that names
 * it. onResume registers a layout observer that hides the navigation while the soft keyboard
 * covers the screen, and onPause unregisters it, so the check runs only between those calls. The
 * banner is paused, resumed and destroyed in step with the activity, and the static access methods
 * let the inner listener classes read and set this activity's state.
 */
package activities.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ViewIds;
import app.config.AppConfig;
import app.ui.fragment.FragmentUtils;
import app.help.HelpMenuHandler;
import app.ui.client.ClientListFragment;
import app.ui.client.HistoryFragment;
import app.home.HomeFragment;
import app.ui.price.PriceFragment;
import app.util.UiHelper;

import br.com.fennevex.R;
import br.com.fennevex.activities.base.BaseActivity;
import br.com.fennevex.data.db.AppDatabase;
import br.com.fennevex.firebase.MyFirebaseMessagingService;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hosts the bottom navigation and swaps the selected fragment into the content container.
 */
public final class MainActivity extends BaseActivity {

    /**
     * Every tab selection logs under this one event name; the tab is told apart by the value
     * stored under ANALYTICS_PARAM_METHOD.
     */
    private static final String ANALYTICS_EVENT_NAME = "obra_de_bolso";
    private static final String ANALYTICS_PARAM_METHOD = "method";

    /**
     * Null until onCreate assigns it, which is why navListener checks it before each logEvent
     * call.
     */
    public FirebaseAnalytics analytics;

    /**
     * Whether the soft keyboard was up at the last layout pass, so the navigation is only
     * hidden or shown when that state changes.
     */
    public boolean isKeyboardVisible;
    /**
     * Lazily created map from view id to the view found for it, filled by findCachedViewById.
     */
    public HashMap viewCache;
    /**
     * Taken when the activity object is built and used both for every tab replace and for the
     * transaction begun in onResume.
     */
    public FragmentManager fragmentManager;
    /**
     * These four instances live as long as this activity object and are reused each time their tab
     * is chosen.
     */
    public Fragment homeFragment;
    public Fragment priceFragment;
    public Fragment clientFragment;
    public Fragment historicFragment;
    /**
     * Holds the keyboard check; globalLayoutListener calls its invoke on each global layout pass.
     */
    public final Function0<Unit> layoutListener;
    /**
     * The one observer object that onResume adds and onPause removes; it runs layoutListener.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Returns true for the four known item ids, so the bottom navigation marks the tapped item
     * selected, and false for any other id.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navListener;

    /**
     * Share of the root view height that must be covered for the soft keyboard to count as visible.
     */
    private final double softKeyboardHeightFraction = 0.15;

    /**
     * Only builds objects here; no view is touched until the lifecycle callbacks run.
     */
    public MainActivity() {
        FragmentManager supportManager = getSupportFragmentManager();
        fragmentManager = supportManager;
        homeFragment = new HomeFragment();
        priceFragment = new PriceFragment();
        clientFragment = new ClientListFragment();
        historicFragment = new HistoryFragment();

        // Hides the bottom navigation while the soft keyboard is up
        final class KeyboardVisibilityCheck extends Lambda<Unit> implements Function0<Unit> {
            public KeyboardVisibilityCheck() {
                // Passes arity 0, matching the no-argument invoke of Function0.
                super(0);
            }

            @Override
            public Unit invoke() {
                checkKeyboardVisibility();
                return Unit.INSTANCE;
            }

            /**
             * Treats the keyboard as up when the part of the window hidden below the visible frame
             * exceeds 15% of the root view height.
             */
            public final void checkKeyboardVisibility() {
                Rect r = new Rect();
                View contentView = MainActivity.accessContentRoot(MainActivity.this);
                // Fills r with the part of the window still visible, whose bottom edge moves up
                // when the soft keyboard covers the screen.
                contentView.getWindowVisibleDisplayFrame(r);
                View rootView = contentView.getRootView();
                int height = rootView.getHeight();
                double heightDiff = height - r.bottom;
                double rootHeight = height;
                // Example: root height 2000 and r.bottom 1400 give a difference of 600, above 2000
                // * 0.15 = 300, so the keyboard counts as visible; r.bottom 1950 gives 50, so it
                // does not.
                boolean nowVisible = heightDiff > rootHeight * softKeyboardHeightFraction;
                // The navigation is hidden or shown only when the state flips, so repeated layout
                // passes with the keyboard up do not set the visibility again.
                if (MainActivity.accessKeyboardVisible(MainActivity.this) != nowVisible) {
                    MainActivity activity = MainActivity.this;
                    if (nowVisible) {
                        MainActivity.accessHideNavigation(activity);
                    } else {
                        MainActivity.accessShowNavigation(activity);
                    }
                }
                // The new state is stored on every pass, whether or not it changed.
                MainActivity.accessSetKeyboardVisible(MainActivity.this, nowVisible);
            }
        }
        layoutListener = new KeyboardVisibilityCheck();
        // Built once here, because evaluating the method reference again could give a different
        // object, which removeOnGlobalLayoutListener would not match.
        globalLayoutListener = layoutListener::invoke;

        navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    // The clients tab logs before replacing the content, while the other three
                    // tabs replace first and then log.
                    case R.id.navigation_clients: {
                        Bundle bundle = new Bundle();
                        bundle.putString(ANALYTICS_PARAM_METHOD, "clientFragment");
                        FirebaseAnalytics firebaseAnalytics = MainActivity.accessAnalytics(MainActivity.this);
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent(ANALYTICS_EVENT_NAME, bundle);
                        }
                        FragmentUtils.replaceFragment(MainActivity.this.getHostFragmentManager(), R.id.content,
                                MainActivity.accessClientFragment(MainActivity.this), "clientFragment");
                        return true;
                    }
                    case R.id.navigation_historic: {
                        FragmentUtils.replaceFragment(MainActivity.this.getHostFragmentManager(), R.id.content,
                                MainActivity.accessHistoricFragment(MainActivity.this), "clientHistoricfragment");
                        Bundle bundle = new Bundle();
                        bundle.putString(ANALYTICS_PARAM_METHOD, "clientHistoricfragment");
                        FirebaseAnalytics firebaseAnalytics = MainActivity.accessAnalytics(MainActivity.this);
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent(ANALYTICS_EVENT_NAME, bundle);
                        }
                        return true;
                    }
                    case R.id.navigation_home: {
                        FragmentUtils.replaceFragment(MainActivity.this.getHostFragmentManager(), R.id.content,
                                MainActivity.accessHomeFragment(MainActivity.this), "HomeFragment");
                        Bundle bundle = new Bundle();
                        bundle.putString(ANALYTICS_PARAM_METHOD, "HomeFragment");
                        FirebaseAnalytics firebaseAnalytics = MainActivity.accessAnalytics(MainActivity.this);
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent(ANALYTICS_EVENT_NAME, bundle);
                        }
                        return true;
                    }
                    case R.id.navigation_price: {
                        FragmentUtils.replaceFragment(MainActivity.this.getHostFragmentManager(), R.id.content,
                                MainActivity.accessPriceFragment(MainActivity.this), "priceFragment");
                        Bundle bundle = new Bundle();
                        bundle.putString(ANALYTICS_PARAM_METHOD, "priceFragment");
                        FirebaseAnalytics firebaseAnalytics = MainActivity.accessAnalytics(MainActivity.this);
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent(ANALYTICS_EVENT_NAME, bundle);
                        }
                        return true;
                    }
                    // Any other item id leaves the content and the selection as they are.
                    default:
                        return false;
                }
            }
        };
    }

    /**
     * Static accessors that the listener classes built in the constructor use to reach this
     * activity's fields and methods.
     */
    public static final Fragment accessClientFragment(MainActivity activity) {
        return activity.clientFragment;
    }

    public static final Fragment accessHistoricFragment(MainActivity activity) {
        return activity.historicFragment;
    }

    public static final View accessContentRoot(MainActivity activity) {
        return activity.getContentRoot();
    }

    public static final Fragment accessHomeFragment(MainActivity activity) {
        return activity.homeFragment;
    }

    public static final FirebaseAnalytics accessAnalytics(MainActivity activity) {
        return activity.analytics;
    }

    public static final boolean accessKeyboardVisible(MainActivity activity) {
        return activity.isKeyboardVisible;
    }

    public static final Fragment accessPriceFragment(MainActivity activity) {
        return activity.priceFragment;
    }

    public static final void accessShowNavigation(MainActivity activity) {
        activity.showNavigation();
    }

    public static final void accessHideNavigation(MainActivity activity) {
        activity.hideNavigation();
    }

    public static final void accessSetKeyboardVisible(MainActivity activity, boolean visible) {
        activity.isKeyboardVisible = visible;
    }

    /**
     * The first call for an id runs findViewById and stores the result, and later calls return the
     * stored view. A null result is stored too, but it reads as a miss, so that id is looked up
     * again next time.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The window's content view, which resizes when the soft keyboard rises.
     */
    public final View getContentRoot() {
        // The framework's content container, which is what the keyboard check measures.
        View view = findViewById(android.R.id.content);
        return view;
    }

    public final FragmentManager getHostFragmentManager() {
        return fragmentManager;
    }

    public final void showNavigation() {
        FrameLayout navigation = (BottomNavigationView) findCachedViewById(ViewIds.navigation);
        // Called when the keyboard check sees the keyboard go away.
        navigation.setVisibility(View.VISIBLE);
    }

    public final void hideNavigation() {
        FrameLayout navigation = (BottomNavigationView) findCachedViewById(ViewIds.navigation);
        // GONE instead of INVISIBLE, so the bar gives up its space in the layout while the
        // keyboard is up.
        navigation.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, MainActivity$c.INSTANCE);

        // A request with default settings, loaded into the banner found under ViewIds.adView.
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findCachedViewById(ViewIds.adView)).loadAd(adRequest);

        // this will hide the app name from toolbar
        setTitle("");

        // Assigned before navListener is attached further down, so by the time a tab can be tapped
        // the analytics instance is set.
        analytics = FirebaseAnalytics.getInstance(this);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public final void onComplete(Task<String> task) {
                // On failure the warning includes the exception, and AppConfig.fcmToken keeps
                // whatever value it had.
                if (!task.isSuccessful()) {
                    Log.w(MyFirebaseMessagingService.Companion.getTag(), "Fetching FCM registration token failed", task.getException());
                    return;
                }
                // keep the latest device token for later use
                String token = AppConfig.fcmToken = task.getResult();
                // Formats the token into R.string.msg_token_fmt and logs it at debug level.
                String msg = MainActivity.this.getString(R.string.msg_token_fmt, token);
                Log.d(MyFirebaseMessagingService.Companion.getTag(), msg);
            }
        });
        // this will set the AppDatabase instance
        AppDatabase.Companion.getDatabase(this);

        ((BottomNavigationView) findCachedViewById(ViewIds.navigation)).setOnNavigationItemSelectedListener(navListener);
        // Only a cold start installs the home fragment; a restored state keeps its own
        if (savedInstanceState == null) {
            // This is a new HomeFragment, not the homeFragment field. Choosing the home tab later
            // finds this one by its tag and shows it again.
            FragmentUtils.replaceFragment(getHostFragmentManager(), R.id.content, new HomeFragment(),
                    "HomeFragment");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the help menu; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        ((AdView) findCachedViewById(ViewIds.adView)).destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new HelpMenuHandler is made for each selection, and its result tells the framework
        // whether the item was handled.
        return new HelpMenuHandler(this).onMenuItemSelected(item.getItemId());
    }

    @Override
    public void onPause() {
        super.onPause();
        ((AdView) findCachedViewById(ViewIds.adView)).pause();
        ViewTreeObserver viewTreeObserver = getContentRoot().getViewTreeObserver();
        // Paired with the registration in onResume, so the keyboard check does not run while the
        // activity is paused.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        UiHelper uiHelper = UiHelper.INSTANCE;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A fresh transaction is begun on every resume and handed to UiHelper.showConfiguredAlert
        // together with this activity.
        uiHelper.showConfiguredAlert(transaction, this);
        ((AdView) findCachedViewById(ViewIds.adView)).resume();
        ViewTreeObserver viewTreeObserver = getContentRoot().getViewTreeObserver();
        // Added here and removed in onPause, so each resume adds the same object that the next
        // pause removes.
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
    }
}
