/*
 * Seeds the database directly with two clients and three budgets for only one of them, each budget
 * built by the calculator engines themselves and stored the way a save stores it, then drives the
 * History tab, the budget list and each budget's edit screen. Only clients that have budgets
 * appear. Budgets are listed as "id - title" in stored order; a pull to refresh picks up a budget
 * inserted while the list is open, and a long press confirms before deleting. Each edit screen
 * shows the client and the area, saves a note, shares an image, closes with its own control and
 * reopens with the note kept.
 */
package app.ui.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.budget.Client;
import app.budget.ConcreteEstimator;
import app.budget.Historico;
import app.budget.MaterialCalculator;
import app.budget.PriceList;
import app.budget.TileCalculator;
import app.budget.TileValues;
import app.util.CalcType;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;
import br.com.fennevex.activities.ConcretoEstruturalUpdateActivity;
import br.com.fennevex.activities.HistoricoActivity;
import br.com.fennevex.activities.NortetorCeramicaUpdateActivity;
import br.com.fennevex.activities.RebocoContraPisoUpdateActivity;
import br.com.fennevex.data.db.AppDatabase;

/** The History tab: clients with budgets, their budgets, and each budget's edit screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest {
    /**
     * Both fields are set by budgets() and used by save, so budgets() must run before any save.
     */
    private AppDatabase db;
    private int clientId;

    @After
    public void tearDown() throws Exception {
        StartApp.forgetDatabase();
    }

    /**
     * A short BigDecimal factory for the calculator arguments.
     */
    private static BigDecimal d(int v) {
        return BigDecimal.valueOf(v);
    }

    /** Clients Ana (with budgets) and Bruno (none), and one budget per calculator, as a save stores them. */
    private void budgets() throws Exception {
        // waitForSeed makes sure the seeded price list is stored before findOne reads it for the
        // calculators.
        db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        StartApp.waitForSeed(db);
        PriceList p = db.getValoresDao().findOne();
        // A null id lets the database assign one.
        db.getCalculoDao().insert(new Client(null, "Ana", "11987654321", "ana@x.com", "Rua A"));
        db.getCalculoDao().insert(new Client(null, "Bruno", "21912345678", "b@x.com", "Rua B"));
        // Index 1 is the client inserted first, as the list comes back newest first; that client
        // gets the budgets, and the History tab must then list only it.
        clientId = db.getCalculoDao().findAll().get(1).getId();
        // 4 x 3 m gives the 12,00 m² the plaster edit screen later shows; the slab is 5 x 2 = 10
        // m² and the tiled floor is 6 x 3 = 18 m².
        save("Reboco sala", MaterialCalculator.INSTANCE.calculateMaterials(p, d(4), d(3), d(2), d(3), d(1), d(1),
                d(0), d(0), d(0), CalcType.REBOCO_CONTRA_PISO, ""));
        save("Laje", ConcreteEstimator.instance.calculate(p, d(5), d(2), d(10), d(0), d(0), d(0),
                CalcType.CONCRETO_ESTRUTURAL, "", d(3), d(1), d(2), d(1), 1));
        save("Piso cozinha", TileCalculator.INSTANCE.calculateMaterials(p, d(60), d(60), d(6), d(3), 1,
                p.getEmbalagem_kg(), d(10), p.getEmbalagem_rejunte(), d(1), d(0), CalcType.NORTETOR_CERAMICA, ""));
    }

    /**
     * Stores the values with their own result and type under the given title, an empty observation
     * and the client set by budgets().
     */
    private void save(String title, TileValues values) {
        db.getHistoricoDao().insert(new Historico(null, clientId, values.getResult(), title, "", values.getTipo(), values));
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so that pending adapter changes are laid out;
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Collects the title of every adapter item, not only the visible children.
     */
    private static List<String> rows(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(R.id.titleText)).getText().toString());
        }
        return texts;
    }

    /** Taps the budget row, checks the screen it opens and launches that screen. */
    private Activity openBudget(Activity list, int position, Class<?> kind) {
        // Tapping the row must start the expected screen, which is then launched from that exact
        // intent.
        row(list.findViewById(R.id.rv_list), position).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Activity edit = Robolectric.buildActivity((Class<? extends Activity>) kind, intent).setup().get();
        return edit;
    }

    private static View historyTab(FragmentActivity main) {
        main.findViewById(R.id.navigation_historic).performClick();
        ShadowLooper.idleMainLooper();
        // Returns the History fragment's view by its tag once the tab switch has run.
        return main.getSupportFragmentManager().findFragmentByTag("clientHistoricfragment").requireView();
    }

    @Test
    public void historyListsClientsOpensDeletesAndEditsBudgets() throws Exception {
        budgets();
        FragmentActivity main = (FragmentActivity) StartApp.start(new Intent(Intent.ACTION_MAIN));
        RecyclerView clients = historyTab(main).findViewById(R.id.rv_list);
        // The client without budgets is left out.
        assertEquals(Arrays.asList("Ana"), rows(clients));

        row(clients, 0).performClick();
        Activity list = Robolectric.buildActivity(HistoricoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView budgets = list.findViewById(R.id.rv_list);
        // The expected titles carry the ids the database assigned, in stored order.
        List<Historico> stored = db.getCalculoDao().findSummaryById(clientId).items;
        assertEquals(Arrays.asList(stored.get(0).getId() + " - Reboco sala", stored.get(1).getId() + " - Laje",
                stored.get(2).getId() + " - Piso cozinha"), rows(budgets));

        // Inserted while the list is already open, so it shows only after the refresh.
        save("Garagem", MaterialCalculator.INSTANCE.calculateMaterials(db.getValoresDao().findOne(), d(2), d(2),
                d(2), d(3), d(1), d(1), d(0), d(0), d(0), CalcType.REBOCO_CONTRA_PISO, ""));
        StartApp.pullToRefresh(list.findViewById(R.id.sw_refresh));
        // The refresh must have finished and hidden its indicator.
        assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.sw_refresh)).isRefreshing());
        assertEquals(4, rows(budgets).size());
        assertTrue(rows(budgets).get(3).endsWith(" - Garagem"));

        // The confirmation names the budget; the positive answer removes it from both the list and
        // the database.
        row(budgets, 3).performLongClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(android.R.id.message)).getText().toString().contains("Garagem"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(3, rows(budgets).size());
        assertEquals(3, db.getCalculoDao().findSummaryById(clientId).items.size());

        Class<?>[] kinds = {RebocoContraPisoUpdateActivity.class, ConcretoEstruturalUpdateActivity.class,
                NortetorCeramicaUpdateActivity.class};
        // The expected areas match the seeded sizes: 12, 10 and 18 m².
        String[] areas = {"12,00", "10,00", "18,00"};
        // The plaster screen closes with btn_close, the other two with tv_back.
        int[] back = {R.id.btn_close, R.id.tv_back, R.id.tv_back};
        for (int i = 0; i < 3; i++) {
            Activity edit = openBudget(list, i, kinds[i]);
            assertEquals("Ana", ((TextView) edit.findViewById(R.id.tv_cliente)).getText().toString());
            assertEquals(areas[i], ((TextView) edit.findViewById(R.id.tv_area_total_executada_m2)).getText().toString());
            ((EditText) edit.findViewById(R.id.edt_text)).setText("nota " + i);
            assertEquals("nota " + i, ((TextView) edit.findViewById(R.id.tv_observacao)).getText().toString());
            edit.findViewById(R.id.btn_save).performClick();
            assertEquals(edit.getString(R.string.salvou), ShadowToast.getTextOfLatestToast());

            edit.findViewById(R.id.btn_share).performClick();
            // Sharing starts a chooser; the ACTION_SEND intent it wraps must carry an image stream
            // Uri.
            Intent send = shadowOf(edit).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertNotNull((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));

            edit.findViewById(back[i]).performClick();
            assertTrue(edit.isFinishing());
            // Reopening shows the note that was saved, so the save was stored and not only kept on
            // screen.
            Activity again = openBudget(list, i, kinds[i]);
            assertEquals("nota " + i, ((EditText) again.findViewById(R.id.edt_text)).getText().toString());
        }
    }

    @Test
    public void anEmptyTabShowsItsTextThenAClientWhoGainedABudgetAndNaoKeepsTheBudget() throws Exception {
        // Started with no budgets stored, so the tab shows its empty state.
        FragmentActivity main = (FragmentActivity) StartApp.start(new Intent(Intent.ACTION_MAIN));
        View tab = historyTab(main);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rv_list).getVisibility());

        // Seeded after the tab was first shown; leaving for home and coming back must reload the
        // tab.
        budgets();
        main.findViewById(R.id.navigation_home).performClick();
        historyTab(main);
        // These checks read the view captured before the switch, so they hold only if the same
        // fragment view comes back.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(Arrays.asList("Ana"), rows(tab.findViewById(R.id.rv_list)));

        row(tab.findViewById(R.id.rv_list), 0).performClick();
        Activity list = Robolectric.buildActivity(HistoricoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The negative answer keeps the budget, in the list and in the database.
        row(list.findViewById(R.id.rv_list), 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(3, rows(list.findViewById(R.id.rv_list)).size());
        assertEquals(3, db.getCalculoDao().findSummaryById(clientId).items.size());
    }
}
