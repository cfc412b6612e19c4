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

import app.ViewIds;
import app.config.AppConfig;
import app.ui.fragment.FragmentUtils;
import app.help.HelpMenuHandler;
import app.service.push.MessagingService;
import app.ui.client.ClientListFragment;
import app.ui.client.HistoryFragment;
import app.home.HomeFragment;
import app.ui.price.PriceFragment;
import app.util.UiHelper;

import br.com.fennevex.R;
import br.com.fennevex.activities.base.BaseActivity;
import br.com.fennevex.data.db.AppDatabase;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import i.m.a.i_2;

import java.util.HashMap;

import k.c.b.c.a.n_2;
import k.c.b.c.i.c;
import k.c.b.c.i.h_2;

import m.k_2;
import m.p.b.f;
import m.p.b.g_2;

/**
 * Hosts the bottom navigation and swaps the selected fragment into the content container.
 */
public final class MainActivity extends BaseActivity {

    /**
     * Every tab selection is logged under this one event name; the method parameter tells the tabs
     * apart.
     */
    private static final String ANALYTICS_EVENT_NAME = "obra_de_bolso";
    private static final String ANALYTICS_PARAM_METHOD = "method";

    public FirebaseAnalytics analytics;

    /**
     * Whether the soft keyboard was up at the last layout pass, so the navigation is only
     * hidden or shown when that state changes.
     */
    public boolean isKeyboardVisible;
    public HashMap viewCache;
    public i_2 fragmentManager;
    public Fragment homeFragment;
    public Fragment priceFragment;
    public Fragment clientFragment;
    public Fragment historicFragment;
    /**
     * Runs on each global layout pass of the content root. It is registered in onResume.
     */
    public final m.p.a.a<k_2> layoutListener;
    public final BottomNavigationView.d navListener;

    /**
     * Share of the root view height that must be covered for the soft keyboard to count as visible.
     */
    private final double softKeyboardHeightFraction = 0.15;

    /**
     * The four tab fragments are created once per activity and reused on every tab switch, so each
     * one keeps its fields between selections.
     */
    public MainActivity() {
        i_2 supportManager = t();
        f.c(supportManager, "supportFragmentManager");
        fragmentManager = supportManager;
        homeFragment = new HomeFragment();
        priceFragment = new PriceFragment();
        clientFragment = new ClientListFragment();
        historicFragment = new HistoryFragment();

        // Hides the bottom navigation while the soft keyboard is up
        final class KeyboardVisibilityCheck extends g_2 implements m.p.a.a<k_2> {
            public KeyboardVisibilityCheck() {
                super(0);
            }

            @Override
            public Object a() {
                checkKeyboardVisibility();
                return k_2.a;
            }

            public final void checkKeyboardVisibility() {
                Rect r = new Rect();
                View contentView = MainActivity.accessContentRoot(MainActivity.this);
                contentView.getWindowVisibleDisplayFrame(r);
                View rootView = contentView.getRootView();
                f.c(rootView, "contentView.rootView");
                int height = rootView.getHeight();
                // The difference between the root view's height and the bottom of the visible
                // frame is the height taken by whatever covers the window from below.
                double heightDiff = height - r.bottom;
                double rootHeight = height;
                // Example: a root of 2000 px with a frame bottom of 1400 gives 600, which is above
                // 2000 × 0.15 = 300, so the keyboard counts as up. A bottom of 1900 leaves 100 and
                // counts as down, so a short system bar at the bottom does not hide the
                // navigation.
                boolean nowVisible = heightDiff > rootHeight * softKeyboardHeightFraction;
                // Acts only when the state flips, so repeated layout passes with the keyboard up
                // do not toggle the navigation again.
                if (MainActivity.accessKeyboardVisible(MainActivity.this) != nowVisible) {
                    MainActivity activity = MainActivity.this;
                    if (nowVisible) {
                        MainActivity.accessHideNavigation(activity);
                    } else {
                        MainActivity.accessShowNavigation(activity);
                    }
                }
                // Stored on every pass so the next pass compares against the latest result.
                MainActivity.accessSetKeyboardVisible(MainActivity.this, nowVisible);
            }
        }
        layoutListener = new KeyboardVisibilityCheck();

        // Returns true for the four known items so the view marks them selected. Any other id
        // returns false and leaves the selection as it was.
        navListener = new BottomNavigationView.d() {
            @Override
            public final boolean a(MenuItem item) {
                f.d(item, "item");
                switch (item.getItemId()) {
                    case R.id.navigation_clients: {
                        Bundle bundle = new Bundle();
                        bundle.putString(ANALYTICS_PARAM_METHOD, "clientFragment");
                        FirebaseAnalytics firebaseAnalytics = MainActivity.accessAnalytics(MainActivity.this);
                        // analytics is assigned in onCreate. If it is null, logging is skipped but
                        // the tab still switches.
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a(ANALYTICS_EVENT_NAME, bundle);
                        }
                        FragmentUtils.replaceFragment(MainActivity.this.getHostFragmentManager(), R.id.content,
                                MainActivity.accessClientFragment(MainActivity.this), "clientFragment");
                        return true;
                    }
                    // Unlike the clients tab, this tab and the two below swap the fragment first
                    // and log afterwards.
                    case R.id.navigation_historic: {
                        FragmentUtils.replaceFragment(MainActivity.this.getHostFragmentManager(), R.id.content,
                                MainActivity.accessHistoricFragment(MainActivity.this), "clientHistoricfragment");
                        Bundle bundle = new Bundle();
                        bundle.putString(ANALYTICS_PARAM_METHOD, "clientHistoricfragment");
                        FirebaseAnalytics firebaseAnalytics = MainActivity.accessAnalytics(MainActivity.this);
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a(ANALYTICS_EVENT_NAME, bundle);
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
                            firebaseAnalytics.a(ANALYTICS_EVENT_NAME, bundle);
                        }
                        return true;
                    }
                    case R.id.navigation_price: {
                        FragmentUtils.replaceFragment(MainActivity.this.getHostFragmentManager(), R.id.content,
                                MainActivity.accessPriceFragment(MainActivity.this), "priceFragment");
                        Bundle bundle = new Bundle();
                        bundle.putString(ANALYTICS_PARAM_METHOD, "priceFragmenta");
                        FirebaseAnalytics firebaseAnalytics = MainActivity.accessAnalytics(MainActivity.this);
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a(ANALYTICS_EVENT_NAME, bundle);
                        }
                        return true;
                    }
                    default:
                        return false;
                }
            }
        };
    }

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
     * Each id is looked up once and the view is kept for the activity's lifetime. A null result is
     * stored too, but it reads back as a miss, so an id absent from the layout is searched again
     * on every call.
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
        View view = findViewById(android.R.id.content);
        f.c(view, "findViewById(Window.ID_ANDROID_CONTENT)");
        return view;
    }

    public final i_2 getHostFragmentManager() {
        return fragmentManager;
    }

    public final void showNavigation() {
        FrameLayout navigation = (BottomNavigationView) findCachedViewById(ViewIds.navigation);
        f.c(navigation, "navigation");
        navigation.setVisibility(View.VISIBLE);
    }

    public final void hideNavigation() {
        FrameLayout navigation = (BottomNavigationView) findCachedViewById(ViewIds.navigation);
        f.c(navigation, "navigation");
        // GONE rather than INVISIBLE, so the content above takes over the navigation's space while
        // the keyboard is up.
        navigation.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        n_2.b(this, MainActivity$c.INSTANCE);

        k.c.b.c.a.f adRequest = new k.c.b.c.a.f.a().c();
        ((AdView) findCachedViewById(ViewIds.adView)).b(adRequest);

        // this will hide the app name from toolbar
        setTitle("");

        // Set here, before navListener is attached below, so a tab selection after onCreate finds
        // it non-null.
        analytics = FirebaseAnalytics.getInstance(this);
        FirebaseMessaging messaging = FirebaseMessaging.f();
        f.c(messaging, "FirebaseMessaging.getInstance()");
        messaging.h().b(new c<String>() {
            @Override
            public final void a(h_2<String> task) {
                f.d(task, "task");
                // On failure the token is only logged, and AppConfig.fcmToken keeps whatever value
                // it had.
                if (!task.n()) {
                    Log.w(MessagingService.Companion.getTag(), "Fetching FCM registration token failed", task.i());
                    return;
                }
                // keep the latest device token for later use
                String token = AppConfig.fcmToken = task.j();
                String msg = MainActivity.this.getString(R.string.msg_token_fmt, token);
                f.c(msg, "getString(R.string.msg_token_fmt, token)");
                Log.d(MessagingService.Companion.getTag(), msg);
            }
        });
        // this will set the AppDatabase instance
        AppDatabase.Companion.getDatabase(this);

        ((BottomNavigationView) findCachedViewById(ViewIds.navigation)).setOnNavigationItemSelectedListener(navListener);
        // Only a cold start installs the home fragment; a restored state keeps its own
        if (savedInstanceState == null) {
            // This is a new HomeFragment, not the homeFragment field. Choosing the home tab later
            // puts the field's instance in its place.
            showFragment(new HomeFragment(), "HomeFragment");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        f.d(menu, "menu");
        // Returning true shows the inflated help menu.
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        ((AdView) findCachedViewById(ViewIds.adView)).a();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        f.d(item, "item");
        // A new handler is made per tap, and its result decides whether the item counts as
        // handled.
        return new HelpMenuHandler(this).handleHelpMenuItem(item.getItemId());
    }

    @Override
    public void onPause() {
        super.onPause();
        ((AdView) findCachedViewById(ViewIds.adView)).c();
        // Mirrors onResume, which registers the keyboard check on this same content root's
        // observer.
        ViewTreeObserver viewTreeObserver = getContentRoot().getViewTreeObserver();
        m.p.a.a<k_2> listener = layoutListener;
        viewTreeObserver.removeOnGlobalLayoutListener(listener::a);
    }

    @Override
    public void onResume() {
        super.onResume();
        UiHelper uiHelper = UiHelper.INSTANCE;
        i.m.a.n_2 transaction = fragmentManager.a();
        f.c(transaction, "fragmentManager.beginTransaction()");
        // A new transaction is opened on every resume and handed to the alert helper.
        uiHelper.showConfiguredAlert(transaction, this);
        ((AdView) findCachedViewById(ViewIds.adView)).d();
        ViewTreeObserver viewTreeObserver = getContentRoot().getViewTreeObserver();
        m.p.a.a<k_2> listener = layoutListener;
        // Registered again on each resume, so the keyboard check follows layout changes while the
        // activity is in front.
        viewTreeObserver.addOnGlobalLayoutListener(listener::a);
    }
}
