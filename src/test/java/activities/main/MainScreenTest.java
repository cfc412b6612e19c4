/*
 * Robolectric tests that drive the app as a user would. The splash passes its launch extras to
 * AppConfig and starts MainActivity. The bottom navigation switches among four tab fragments and
 * hides while a simulated keyboard covers enough of the window. Each of the seven home tiles opens
 * its calculator, and the toolbar's help menu fires view, share, email and calculator intents. The
 * helpers idle the main looper after each click, and tearDown clears shared static state so that
 * tests do not see each other's values.
 */
package activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.blocks.ceramic.CeramicBlockFragment;
import app.blocks.concrete.ConcreteBlockFragment;
import app.calc.claytile.ClayTileFragment;
import app.calc.reboco.RebocoFragment;
import app.config.AppConfig;
import app.materials.MaterialsFragment;
import app.nortetor.ui.NortetorRejunteFragment;
import app.ui.concrete.ConcreteStructureFragment;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;
import br.com.fennevex.activities.DuvidasActivity;
import br.com.fennevex.activities.SplashActivity;
import br.com.fennevex.data.db.AppDatabase;

/** The main screen as a user meets it: start, bottom navigation, home grid and help menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp") // a phone screen that shows all seven tiles
public class MainScreenTest {
    /**
     * The Robolectric application, used for the package manager, the launch intent and string
     * resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after every test, pass or fail, so static state set during one test is
        // not seen by the next.
        StartApp.forgetDatabase();
        // Chained assignment nulls the AppConfig fields that launch extras set; buttonText and
        // fcmToken are left as they are.
        AppConfig.title = AppConfig.body = AppConfig.url = AppConfig.imageUrl = AppConfig.gameUrl = null;
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted click handling and fragment
        // transactions finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent launcher() {
        // The intent a home screen would use to open the app, taken from the package manager
        // rather than naming an activity.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static void tap(Activity main, int tabId) {
        // Bottom navigation item views carry their menu item ids, so the tab is found inside the
        // navigation view and clicked like a user tap.
        main.findViewById(R.id.navigation).findViewById(tabId).performClick();
        idle();
    }

    private static Fragment shown(MainActivity main) {
        // The tests rely on MainActivity marking the tab or calculator on screen as the primary
        // navigation fragment.
        return main.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    private static void texts(View view, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, so texts of hidden tabs
        // and GONE views are skipped; texts come out in depth-first order.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        // The instanceof check in the loop condition ends the recursion at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void startShowsTheSplashThenTheMainScreenAndKeepsTheLaunchExtras() throws Exception {
        // The extras are named like AppConfig's fields; the empty imageUrl is checked below to
        // show no popup.
        Intent launch = launcher().putExtra("title", "Promoção").putExtra("body", "Só hoje")
                .putExtra("url", "https://exemplo.com/oferta").putExtra("imageUrl", "")
                .putExtra("gameUrl", "https://exemplo.com/jogo");
        StartApp.startProviders();
        // setup takes the splash through create, start and resume and makes it visible, without
        // yet running its delayed tasks.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        List<String> splashTexts = new ArrayList<>();
        texts(splash.getWindow().getDecorView(), splashTexts);
        // The splash's only visible text is the app name.
        assertEquals(Arrays.asList("FenneVex"), splashTexts);
        // Each extra, the empty string included, lands unchanged in the matching AppConfig field
        // as soon as the splash is created.
        assertEquals(Arrays.asList("Promoção", "Só hoje", "https://exemplo.com/oferta", "", "https://exemplo.com/jogo"),
                Arrays.asList(AppConfig.title, AppConfig.body, AppConfig.url, AppConfig.imageUrl, AppConfig.gameUrl));

        // Advancing the main looper clock by 500 ms runs the splash's delayed hand-off, which
        // starts the next activity and finishes the splash.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        // MainActivity is built from the exact intent the splash started, so whatever that intent
        // carries reaches the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        assertNotNull(main.getSupportActionBar());
        assertTrue(main.findViewById(R.id.toolbar).isShown());
        RecyclerView grid = main.findViewById(R.id.rv_list);
        List<String> names = new ArrayList<>();
        // getChildCount counts only laid-out rows, which is why the class qualifier asks for a
        // screen tall enough to hold all seven tiles.
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every tile must have an icon drawable as well as a title.
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.iconImage)).getDrawable());
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.titleText)).getText().toString());
        }
        assertEquals(Arrays.asList("Reboco/contrapiso", "Concreto estrutural", "Argamassa/cerâmica/rejunte",
                "Telhas de barro", "Blocos de concreto", "Blocos cerâmicos", "Lista de materiais"), names);
        List<String> tabs = new ArrayList<>();
        texts(main.findViewById(R.id.navigation), tabs);
        // The four tab labels, in menu order.
        assertEquals(Arrays.asList("Início", "Preços", "Clientes", "Histórico"), tabs);
        AdView banner = main.findViewById(R.id.adView);
        assertTrue(banner.isShown());
        assertEquals(AdSize.BANNER, banner.getAdSize());
        // The banner's unit id comes from the banner_ad_unit_id string resource.
        assertEquals(app.getString(R.string.banner_ad_unit_id), banner.getAdUnitId());
        // an empty image url shows no popup
        assertNull(main.getSupportFragmentManager().findFragmentByTag("popupDialogFragment"));

        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        StartApp.waitForSeed(db);
        // A started app must leave exactly one row behind getValoresDao().
        assertEquals(1, db.getValoresDao().findAll().size());
    }

    /** Simulates the soft keyboard: the window's visible frame ends {@code covered} px above its bottom. */
    private static void cover(View root, int covered) {
        // The display height stands in for the visible frame, so lowering it by covered px looks
        // to MainActivity like a keyboard of that height.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(root.getHeight() - covered);
        // Fires the global-layout listeners at once, so MainActivity rechecks the visible height
        // without a real layout pass.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void eachTabShowsItsScreenAndTheNavigationHidesWhileTheKeyboardIsUp() throws Exception {
        // StartApp.start returns the activity on screen after the launch, which these tests cast
        // to MainActivity.
        MainActivity main = (MainActivity) StartApp.start(launcher());
        // The first fragment shown is the home tab.
        Fragment home = shown(main);
        tap(main, R.id.navigation_price);
        // assertSame proves that the shown fragment is the instance MainActivity keeps in its
        // field, not a new one.
        assertSame(main.priceFragment, shown(main));
        assertEquals(R.id.navigation_price, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
        tap(main, R.id.navigation_clients);
        assertSame(main.clientFragment, shown(main));
        tap(main, R.id.navigation_historic);
        assertSame(main.historicFragment, shown(main));
        assertTrue(main.historicFragment.isVisible());
        // After each switch, only the selected tab's fragment is visible.
        assertFalse(main.priceFragment.isVisible() || main.clientFragment.isVisible() || home.isVisible());
        tap(main, R.id.navigation_home);
        // Returning home shows the very same home fragment instance.
        assertSame(home, shown(main));
        assertTrue(home.isVisible());
        assertFalse(main.historicFragment.isVisible());

        View navigation = main.findViewById(R.id.navigation);
        View root = main.getWindow().getDecorView();
        int height = root.getHeight();
        // Covering 40% of the height hides the navigation, and removing the cover brings it back.
        cover(root, height * 2 / 5);
        assertEquals(View.GONE, navigation.getVisibility());
        cover(root, 0);
        assertEquals(View.VISIBLE, navigation.getVisibility());
    }

    @Test
    public void aCoverOfAtMostFifteenPercentKeepsTheNavigationAndALargerOneHidesItUntilItGoes() throws Exception {
        MainActivity main = (MainActivity) StartApp.start(launcher());
        View navigation = main.findViewById(R.id.navigation);
        View root = main.getWindow().getDecorView();
        int height = root.getHeight();
        // The threshold lies between 15% and 16%: for a 1000 px window, a 150 px cover keeps the
        // navigation and a 160 px one hides it.
        cover(root, height * 15 / 100);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        cover(root, height * 16 / 100);
        assertEquals(View.GONE, navigation.getVisibility());
        // A larger cover keeps it hidden, and shrinking the cover to 10% shows it again.
        cover(root, height / 2);
        assertEquals(View.GONE, navigation.getVisibility());
        cover(root, height / 10);
        assertEquals(View.VISIBLE, navigation.getVisibility());
    }

    @Test
    public void eachHomeTileOpensItsCalculator() throws Exception {
        MainActivity main = (MainActivity) StartApp.start(launcher());
        // Tile classes in grid order, the same order as the tile titles checked in the first test.
        List<Class<?>> screens = Arrays.asList(RebocoFragment.class, ConcreteStructureFragment.class,
                NortetorRejunteFragment.class, ClayTileFragment.class, ConcreteBlockFragment.class,
                CeramicBlockFragment.class, MaterialsFragment.class);
        for (int i = 0; i < screens.size(); i++) {
            // Each round starts from the home tab, because the previous tile replaced the shown
            // fragment, and looks up rv_list afresh in the home view now on screen.
            tap(main, R.id.navigation_home);
            RecyclerView grid = main.findViewById(R.id.rv_list);
            // findViewHolderForAdapterPosition needs the row laid out; the tall screen qualifier
            // keeps all seven rows on screen.
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
            assertEquals(screens.get(i), shown(main).getClass());
            assertTrue(shown(main).isVisible());
        }
    }

    private static void install(ShadowPackageManager pm, String pkg, IntentFilter filter) {
        // Registers a fake activity pkg.Main with the filter, so intent resolution finds an app
        // for matching intents.
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(component);
        pm.addIntentFilterForActivity(component, filter);
    }

    @Test
    public void theHelpMenuOpensTheCalculatorLinksShareFaqAndEmail() throws Exception {
        MainActivity main = (MainActivity) StartApp.start(launcher());
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();

        List<String> opened = new ArrayList<>();
        for (int id : new int[]{R.id.action_help_avaliar, R.id.action_help_facebook, R.id.action_help_instagram,
                R.id.action_help_link, R.id.action_help_video}) {
            // performIdentifierAction handles the item as if the user had chosen it; each link
            // must start an ACTION_VIEW whose data is its web address.
            menu.performIdentifierAction(id, 0);
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            opened.add(view.getDataString());
        }
        assertEquals(Arrays.asList("https://play.google.com/store/apps/details?id=com.example.sampleapp",
                "https://www.facebook.com/sampleapp", "https://www.instagram.com/sampleapp/?hl=pt-br",
                "http://www.sampleapp.example",
                "https://www.youtube.com/channel/UC0000000000000000000000?view_as=subscriber"), opened);

        menu.performIdentifierAction(R.id.action_help_compartilhar, 0);
        // Sharing goes through a chooser, whose EXTRA_INTENT holds the actual send intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("FenneVex", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is a newline, the invitation text, a blank line, the store link and a final
        // blank line.
        assertEquals("\n" + app.getString(R.string.conheca_obra_bolso)
                        + "\n\nhttps://play.google.com/store/apps/details?id=com.example.sampleapp\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));

        menu.performIdentifierAction(R.id.action_help_duvida, 0);
        // DuvidasActivity is built from the FAQ intent the menu started.
        Activity faq = Robolectric.buildActivity(DuvidasActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        List<String> answers = new ArrayList<>();
        texts(faq.getWindow().getDecorView(), answers);
        // The FAQ shows a title and four entries.
        assertEquals(5, answers.size());
        assertEquals("Dúvidas frequentes", answers.get(0));
        String[] questions = {"De onde vêm os índices de consumo?", "O que é traço?",
                "Como o concreto é calculado?", "O que é dupla colagem?"};
        for (int i = 0; i < 4; i++) {
            // Each entry starts with its question and a newline; the assertion message names the
            // failing entry.
            assertTrue(answers.get(i + 1), answers.get(i + 1).startsWith(questions[i] + "\n"));
            // No '<' left means the answer's HTML was rendered, not shown as markup.
            assertFalse(answers.get(i + 1).contains("<"));
        }

        menu.performIdentifierAction(R.id.action_help_email, 0);
        // Without Gmail installed, the email item starts nothing and shows a toast instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Gmail App is not installed", ShadowToast.getTextOfLatestToast());
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Double-brace initialization adds the DEFAULT category, which an implicit intent needs in
        // order to match.
        install(pm, "com.google.android.gm", new IntentFilter(Intent.ACTION_SEND, "message/rfc822") {{
            addCategory(Intent.CATEGORY_DEFAULT);
        }});
        menu.performIdentifierAction(R.id.action_help_email, 0);
        Intent email = shadowOf(main).getNextStartedActivity();
        // With Gmail present, the email intent is pinned to that package and addressed to the
        // contact address.
        assertEquals("com.google.android.gm", email.getPackage());
        assertEquals("contato@sampleapp.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // next step would fail if the menu started one without checking.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // only installed apps open
        // The calculator item still reports itself as handled.
        assertTrue(menu.performIdentifierAction(R.id.action_calc, 0)); // no calculator app: nothing opens
        assertNull(shadowOf(main).getNextStartedActivity());
        // A calculator is registered with the APP_CALCULATOR category plus MAIN, LAUNCHER and
        // DEFAULT.
        install(pm, "com.android.calculator2", new IntentFilter(Intent.ACTION_MAIN) {{
            addCategory(Intent.CATEGORY_DEFAULT);
            addCategory(Intent.CATEGORY_LAUNCHER);
            addCategory(Intent.CATEGORY_APP_CALCULATOR);
        }});
        menu.performIdentifierAction(R.id.action_calc, 0);
        // Once a calculator resolves, the item starts an intent in the calculator category.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_CALCULATOR));
    }
}
