/*
 * Robolectric tests of a client's saved material lists: HistoricoMateriasActivity lists them, and
 * MaterialActivity edits one of them. saveOneList opens the materials tab, adds client Ana and
 * writes one list straight through the DAOs. Every test therefore starts with list listId holding
 * Cimento 2 x 10.50 and Areia 1 x 3.00. Tests reach the lists through the screen's list button and
 * the client picker, and open a list through the long-press menu's Editar. The returned intent is
 * built into a MaterialActivity, sometimes twice, to show what was stored. Popup menus, dialogs
 * and the refresh gesture are driven through Robolectric shadows.
 */
package br.com.fennevex.activities;

import static app.materials.MaterialsListTest.fillDialog;
import static app.materials.MaterialsListTest.row;
import static app.materials.MaterialsListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.math.BigDecimal;
import java.util.Arrays;

import app.budget.Client;
import app.budget.HistoricoMaterial;
import app.budget.Material;
import app.materials.MaterialsListTest;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;
import br.com.fennevex.data.db.AppDatabase;

/** The saved material lists of a client and one saved list, as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class SavedMaterialListsTest {
    /**
     * The activity showing the materials tab, used to find the screen's buttons and to take the
     * intents it starts.
     */
    private FragmentActivity main;
    private AppDatabase db;
    /**
     * The one client; it becomes the picker's position 0 and the "cliente" extra of the lists
     * screen.
     */
    private Client ana;
    /**
     * Row id of the seeded list. insert returns a long, which is narrowed here to the int that
     * findById takes.
     */
    private int listId;

    @Before
    public void saveOneList() throws Exception {
        main = MaterialsListTest.openMaterials();
        db = AppDatabase.Companion.getDatabase(main);
        ana = MaterialsListTest.addClient("Ana");
        // The list row is inserted first because its new id is the list id the two materials point
        // to.
        listId = (int) db.getHistoricoMaterialDao().insert(new HistoricoMaterial(null, ana.getId(), "Obra Ana"));
        db.getMaterialDao().insertAll(Arrays.asList(
                new Material(null, listId, "Cimento", new BigDecimal("2"), new BigDecimal("10.50"), "CP II"),
                new Material(null, listId, "Areia", new BigDecimal("1"), new BigDecimal("3.00"), "")));
    }

    @After
    public void forget() throws Exception {
        StartApp.forgetDatabase();
    }

    /** The list button of the materials screen, then a tap on Ana in the picker. */
    private HistoricoMateriasActivity openSavedLists() {
        View screen = main.getSupportFragmentManager().findFragmentByTag("MaterialFragment").requireView();
        // fab_menu opens the menu and fabList is the list button. Idling lets the picker show
        // before pickClient selects position 0, which is Ana as the only client.
        screen.findViewById(R.id.fab_menu).performClick();
        screen.findViewById(R.id.fabList).performClick();
        ShadowLooper.idleMainLooper();
        MaterialsListTest.pickClient(main, 0);
        // getNextStartedActivity hands over the recorded intent once; the test builds it itself
        // because Robolectric does not start it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(HistoricoMateriasActivity.class, intent).setup().get();
    }

    /** The long-press menu's Editar on the client's first saved list: the intent that opens it. */
    private Intent editIntent() {
        HistoricoMateriasActivity lists = openSavedLists();
        // The long press opens the popup menu, and choose taps its Editar entry.
        row(list(lists), 0, R.id.itemContainer).performLongClick();
        choose("Editar");
        return shadowOf(lists).getNextStartedActivity();
    }

    private static String rowText(Activity activity, int position) {
        View row = row(list(activity), position, R.id.itemContainer);
        // Joins the row's title and quantity with a space, for example "Cal Qtde: 1 x R$ 15,00 =
        // R$ 15,00".
        return text(row, R.id.titleText) + " " + text(row, R.id.quantityText);
    }

    private static String totals(Activity activity) {
        // Quantity and total text joined by a space. For the seeded list this is "3 R$ 24,00": 2 +
        // 1 items and 2 x 10,50 + 1 x 3,00.
        return text(activity.getWindow().getDecorView(), R.id.tv_qtde) + " "
                + text(activity.getWindow().getDecorView(), R.id.tv_total_value);
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_list);
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks the entry with that title from the popup menu that is showing. */
    private static void choose(String title) {
        // Idles first so the popup's window is attached before the search.
        ShadowLooper.idleMainLooper();
        // The popup lives in a window of its own, not the activity's, so every window the shadow
        // window manager holds is searched.
        ShadowWindowManagerImpl windows = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        for (View root : windows.getViews()) {
            View entry = find(root, title);
            if (entry != null) {
                View parent = entry;
                // Climbs from the matching text to the row that is a direct child of the menu's
                // AdapterView, since performItemClick needs that row and its position. The entry
                // must therefore sit inside an AdapterView.
                while (!(parent.getParent() instanceof AdapterView)) {
                    parent = (View) parent.getParent();
                }
                AdapterView<?> menu = (AdapterView<?>) parent.getParent();
                int position = menu.getPositionForView(parent);
                menu.performItemClick(parent, position, menu.getItemIdAtPosition(position));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // No window held a view whose whole text equals the title.
        throw new AssertionError("no popup entry " + title);
    }

    private static View find(View view, String text) {
        // Matches the whole text exactly and returns the first hit depth-first, so a partial title
        // finds nothing.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private long count(String table) {
        // Counts rows with plain SQL past the DAOs. The table name is joined into the query, so
        // only fixed names are passed.
        try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void pickerOpensTheClientsListsThatRenameRefreshOpenAndRemove() throws Exception {
        HistoricoMateriasActivity lists = openSavedLists();
        // The title shows the row id and the list's title joined by " - ".
        assertEquals(listId + " - Obra Ana", text(row(list(lists), 0, R.id.itemContainer), R.id.titleText));

        row(list(lists), 0, R.id.itemContainer).performClick();
        AlertDialog rename = latestDialog();
        EditText title = rename.findViewById(R.id.etComments);
        assertEquals("Obra Ana", title.getText().toString());
        title.setText("Casa da Ana");
        // The negative button closes the dialog and leaves the stored title as it was.
        rename.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Obra Ana", db.getHistoricoMaterialDao().findById(listId).menuType.getTitle());
        row(list(lists), 0, R.id.itemContainer).performClick();
        // Tapping the row again opens a new dialog, because the first one closed.
        rename = latestDialog();
        ((EditText) rename.findViewById(R.id.etComments)).setText("Casa da Ana");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Casa da Ana", db.getHistoricoMaterialDao().findById(listId).menuType.getTitle());
        assertEquals(listId + " - Casa da Ana", text(row(list(lists), 0, R.id.itemContainer), R.id.titleText));

        // This row is added behind the activity's back, so only a refresh can show it.
        int second = (int) db.getHistoricoMaterialDao().insert(new HistoricoMaterial(null, ana.getId(), "Muro"));
        SwipeRefreshLayout refresh = lists.findViewById(R.id.sw_refresh);
        // pullToRefresh asserts that the spinner started; the lines below check that the reload
        // ran and the spinner stopped.
        StartApp.pullToRefresh(refresh);
        assertEquals(2, list(lists).getAdapter().getItemCount());
        assertFalse(refresh.isRefreshing());

        // Row 0 is still Casa da Ana, the seeded list. The opened screen shows its two materials,
        // 3 items, and R$ 24,00 from 2 x 10,50 + 1 x 3,00.
        row(list(lists), 0, R.id.itemContainer).performLongClick();
        choose("Editar");
        Intent edit = shadowOf(lists).getNextStartedActivity();
        MaterialActivity opened = Robolectric.buildActivity(MaterialActivity.class, edit).setup().get();
        assertEquals(2, list(opened).getAdapter().getItemCount());
        assertEquals("3", text(opened.getWindow().getDecorView(), R.id.tv_qtde));
        assertEquals("R$ 24,00", text(opened.getWindow().getDecorView(), R.id.tv_total_value));

        row(list(lists), 0, R.id.itemContainer).performLongClick();
        choose("Remover");
        AlertDialog remove = latestDialog();
        // The question names the list's current title, the one set by the rename.
        assertEquals("Deseja apagar Casa da Ana?", ((TextView) remove.findViewById(android.R.id.message)).getText().toString());
        remove.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Once the first row is gone, Muro moves up to row 0.
        assertEquals(second + " - Muro", text(row(list(lists), 0, R.id.itemContainer), R.id.titleText));
        assertEquals(1, list(lists).getAdapter().getItemCount());
        assertNull(db.getHistoricoMaterialDao().findById(listId));
        // Only the removed list had materials, so an empty tb_material shows they went with it.
        assertEquals(0, count("tb_material"));

        // The home item of the action bar finishes the screen.
        shadowOf(lists).clickMenuItem(android.R.id.home);
        assertTrue(lists.isFinishing());
    }

    @Test
    public void oneSavedListStoresAddedEditedAndDeletedItems() {
        Intent edit = editIntent();
        MaterialActivity one = Robolectric.buildActivity(MaterialActivity.class, edit).setup().get();
        one.findViewById(R.id.fab_menu).performClick();
        one.findViewById(R.id.fab_add).performClick();
        ShadowLooper.idleMainLooper();
        // The quantity is left empty and is saved as 1, while "1500" is read as cents. That gives
        // 1 x R$ 15,00, and the totals become 4 items and 24,00 + 15,00 = 39,00.
        fillDialog(one, "Cal", "", "1500", "Hidratada");
        assertEquals(3, list(one).getAdapter().getItemCount());
        assertEquals("Cal Qtde: 1 x R$ 15,00 = R$ 15,00", rowText(one, 2));
        assertEquals("4 R$ 39,00", totals(one));

        // Tapping an item opens a dialog fragment tagged "editDialog", filled with the item's
        // stored name, quantity and formatted price.
        row(list(one), 0, R.id.itemContainer).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = one.getSupportFragmentManager().findFragmentByTag("editDialog").requireView();
        assertEquals("Cimento|2|R$ 10,50", text(dialog, R.id.edtItem) + "|" + text(dialog, R.id.edtQuantidade)
                + "|" + text(dialog, R.id.edtValorUnitario));
        // A quantity of 3 makes 3 x 10,50 = 31,50, and the totals become 5 items and 31,50 + 3,00
        // + 15,00 = 49,50.
        fillDialog(one, "Cimento", "3", "1050", "CP II");
        assertEquals("Cimento Qtde: 3 x R$ 10,50 = R$ 31,50", rowText(one, 0));
        assertEquals("5 R$ 49,50", totals(one));

        // A long press on an item asks through a framework android.app.AlertDialog, which is why
        // ShadowAlertDialog is used here instead of the appcompat dialog the lists screen shows.
        row(list(one), 1, R.id.itemContainer).performLongClick();
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Deseja apagar Areia?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, list(one).getAdapter().getItemCount());
        // With Areia gone the totals become 4 items and 49,50 − 3,00 = 46,50.
        assertEquals("4 R$ 46,50", totals(one));

        // A second activity from the same intent reads from the database, so matching rows prove
        // the add, the edit and the delete were all stored.
        MaterialActivity again = Robolectric.buildActivity(MaterialActivity.class, edit).setup().get();
        assertEquals("Cimento Qtde: 3 x R$ 10,50 = R$ 31,50", rowText(again, 0));
        assertEquals("Cal Qtde: 1 x R$ 15,00 = R$ 15,00", rowText(again, 1));
        assertEquals("4 R$ 46,50", totals(again));
        // Two rows left in tb_material confirm the deleted item was removed from the table, not
        // only from the screen.
        assertEquals(2, count("tb_material"));
    }

    @Test
    public void shareButtonSendsTheSavedListAsCsv() {
        MaterialActivity one = Robolectric.buildActivity(MaterialActivity.class, editIntent()).setup().get();
        one.findViewById(R.id.fab_menu).performClick();
        one.findViewById(R.id.fab_share).performClick();

        // Sharing starts a chooser whose EXTRA_INTENT holds the actual ACTION_SEND intent.
        Intent chooser = shadowOf(one).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(MaterialsListTest.ANA_CSV, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aListRemovedAfterItsEntryWasOpenedShowsEmptyAndSharesNoItems() {
        Intent edit = editIntent();
        // Deletes the list row with SQL after the Editar intent exists, so the activity opens an
        // id that has no row.
        db.getOpenHelper().getWritableDatabase().delete("tb_historico_material", "id = ?", new Object[] {listId});
        MaterialActivity one = Robolectric.buildActivity(MaterialActivity.class, edit).setup().get();
        assertEquals(View.VISIBLE, one.findViewById(R.id.tv_empty).getVisibility());

        one.findViewById(R.id.fab_menu).performClick();
        one.findViewById(R.id.fab_share).performClick();
        Intent send = shadowOf(one).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String csv = MaterialsListTest.ANA_CSV;
        // The text keeps everything in ANA_CSV before its "Cimento" line, then ends with a total
        // line of 0,00, so no item lines are sent.
        assertEquals(csv.substring(0, csv.indexOf("\"Cimento\"")) + "\"Total geral\";\"\";\"\";\"0,00\";\"\"\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void lastItemGoneShowsEmptyListAndNoKeepsTheSavedList() {
        MaterialActivity one = Robolectric.buildActivity(MaterialActivity.class, editIntent()).setup().get();
        // Each pass deletes row 0; once Cimento is gone, Areia moves up to row 0.
        for (String item : new String[] {"Cimento", "Areia"}) {
            row(list(one), 0, R.id.itemContainer).performLongClick();
            android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Deseja apagar " + item + "?", shadowOf(ask).getMessage().toString());
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, one.findViewById(R.id.tv_empty).getVisibility());
        // With no items the empty view replaces the list, which is GONE, and the totals fall to 0
        // and R$ 0,00.
        assertEquals(View.GONE, list(one).getVisibility());
        assertEquals("0 R$ 0,00", totals(one));

        // Opens the lists screen directly with the client as its "cliente" extra, skipping the
        // picker.
        HistoricoMateriasActivity lists = Robolectric.buildActivity(HistoricoMateriasActivity.class,
                new Intent().putExtra("cliente", ana)).setup().get();
        row(list(lists), 0, R.id.itemContainer).performLongClick();
        choose("Remover");
        // Answering no keeps the list row even though it has no materials left.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list(lists).getAdapter().getItemCount());
        assertNotNull(db.getHistoricoMaterialDao().findById(listId));
    }
}
