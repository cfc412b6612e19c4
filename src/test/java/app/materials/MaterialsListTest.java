/*
 * Exercises the materials list screen from home tile 6 as a user runs it. It covers adding,
 * editing and deleting rows, clearing the list, the quantity and value totals, saving the list
 * under a client and exporting it as semicolon-separated CSV. The static helpers take the activity
 * or view they act on. The instance helpers work on screen, the MaterialFragment view captured
 * before each test. Every tap is followed by idling the main looper so dialogs and list updates
 * exist before they are read. The unit price is typed as digits read as cents, and a blank
 * quantity counts as 1.
 */
package app.materials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import app.budget.Client;
import app.budget.HistoricoMaterial;
import app.budget.Material;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;
import br.com.fennevex.activities.CreateUpdateClientActivity;
import br.com.fennevex.data.db.AppDatabase;

/** The materials list as a user runs it, from the home grid's "Lista de materiais" tile. */
@RunWith(RobolectricTestRunner.class)
public class MaterialsListTest {
    /** The CSV of client Ana with Cimento (2 x R$ 10,50) and Areia (1 x R$ 3,00), as both exports send it. */
    public static final String ANA_CSV = "\"Cliente\";\"Ana\"\n\"Telefone\";\"11987654321\"\n\"E-mail\";\"ana@x.com\"\n"
            + "\"Endereço\";\"Rua A\"\n\n"
            + "\"Item\";\"Quantidade\";\"Valor unitário (R$)\";\"Total (R$)\";\"Observação\"\n"
            + "\"Cimento\";\"2\";\"10,50\";\"21,00\";\"CP II\"\n"
            + "\"Areia\";\"1\";\"3,00\";\"3,00\";\"\"\n"
            + "\"Total geral\";\"\";\"\";\"24,00\";\"\"\n";

    /**
     * The activity returned by openMaterials. Dialogs and the client picker are found through its
     * fragment manager.
     */
    private FragmentActivity main;
    /**
     * The MaterialFragment view. The list, the totals and the buttons are looked up under it.
     */
    private View screen;

    /** Starts the app and taps the home grid's "Lista de materiais" tile. */
    public static FragmentActivity openMaterials() throws Exception {
        // The launch intent of the app's own package starts the main activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        FragmentActivity main = (FragmentActivity) StartApp.start(launch);
        RecyclerView grid = main.getSupportFragmentManager().findFragmentByTag("HomeFragment")
                .requireView().findViewById(R.id.rv_list);
        // Row 6 of the home grid is the materials tile.
        row(grid, 6, R.id.menuItemContainer).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The tappable part of a list row. */
    public static View row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        // The 5000-pixel height lets the list bind more rows than a phone-sized layout would. A
        // row that was never bound still has no holder, and the lookup fails with a
        // NullPointerException.
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the client at position in the client picker that is showing. */
    public static void pickClient(FragmentActivity main, int position) {
        // The client picker is the dialog tagged editDialogd.
        RecyclerView clients = main.getSupportFragmentManager().findFragmentByTag("editDialogd")
                .requireView().findViewById(R.id.rv_list);
        row(clients, position, R.id.itemContainer).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static Client addClient(String name) {
        AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        // Inserts straight through the DAO with a null id, without the client form. The phone,
        // e-mail and address are the ones ANA_CSV expects.
        db.getCalculoDao().insert(new Client(null, name, "11987654321", "ana@x.com", "Rua A"));
        // Returns the first client of findAll, which is the inserted one only while no other
        // client exists.
        return db.getCalculoDao().findAll().get(0);
    }

    /** Fills the material dialog that is showing and taps Salvar. */
    public static void fillDialog(FragmentActivity main, String item, String quantity, String priceDigits, String obs) {
        // Adding and editing use the same dialog, tagged editDialog. priceDigits is read as cents,
        // so 1050 shows as R$ 10,50.
        View dialog = main.getSupportFragmentManager().findFragmentByTag("editDialog").requireView();
        ((TextView) dialog.findViewById(R.id.edtItem)).setText(item);
        ((TextView) dialog.findViewById(R.id.edtQuantidade)).setText(quantity);
        ((TextView) dialog.findViewById(R.id.edtValorUnitario)).setText(priceDigits);
        ((TextView) dialog.findViewById(R.id.edtObs)).setText(obs);
        dialog.findViewById(R.id.materialSave).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void open() throws Exception {
        main = openMaterials();
        screen = main.getSupportFragmentManager().findFragmentByTag("MaterialFragment").requireView();
    }

    @After
    public void forget() throws Exception {
        StartApp.forgetDatabase();
    }

    private void add(String item, String quantity, String priceDigits, String obs) {
        screen.findViewById(R.id.fab_add).performClick();
        // Idling before fillDialog attaches the dialog's fragment; without it the tag lookup finds
        // nothing.
        ShadowLooper.idleMainLooper();
        fillDialog(main, item, quantity, priceDigits, obs);
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.rv_list);
    }

    private void assertRow(int position, String item, String line) {
        // Rows read "Qtde: quantity x unit price = total", with the money in Brazilian format.
        View row = row(list(), position, R.id.itemContainer);
        assertEquals(item, text(row, R.id.titleText));
        assertEquals(line, text(row, R.id.quantityText));
    }

    private void assertTotals(String quantity, String value) {
        // tv_qtde holds the sum of the quantities and tv_total_value the sum of the row totals.
        assertEquals(quantity, text(screen, R.id.tv_qtde));
        assertEquals(value, text(screen, R.id.tv_total_value));
    }

    private static void answer(String message, int button) {
        // Checks the question of the latest alert dialog before pressing the button.
        // BUTTON_POSITIVE confirms and BUTTON_NEGATIVE keeps everything.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addShowsRowsTotalsAndEmptyText() {
        // An empty list shows the empty text and zero totals.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty).getVisibility());
        assertTotals("0", "R$ 0,00");

        add("Cimento", "2", "1050", "CP II");
        // The blank quantity counts as 1, as Areia's row shows. The totals are 2 + 1 = 3 and 21,00
        // + 3,00 = 24,00.
        add("Areia", "", "300", "");

        assertEquals(View.GONE, screen.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(2, list().getAdapter().getItemCount());
        assertRow(0, "Cimento", "Qtde: 2 x R$ 10,50 = R$ 21,00");
        assertEquals("CP II", text(row(list(), 0, R.id.itemContainer), R.id.observationText));
        assertRow(1, "Areia", "Qtde: 1 x R$ 3,00 = R$ 3,00");
        // An empty observation hides the observation line of its row.
        assertEquals(View.GONE, row(list(), 1, R.id.itemContainer).findViewById(R.id.observationText).getVisibility());
        assertTotals("3", "R$ 24,00");
    }

    @Test
    public void tapEditsLongPressDeletesClearEmptiesAndEditButtonTogglesOptions() {
        int[] groups = {R.id.layout_option_add, R.id.layout_option_share, R.id.layout_option_inactive_top,
                R.id.layout_option_inactive_middle, R.id.layout_option_inactive_bottom};
        // The option groups start invisible; the first tap on fab_menu shows them and the second
        // hides them. The loop's third tap leaves them showing, which is not checked.
        for (int visibility : new int[] {View.INVISIBLE, View.VISIBLE, View.INVISIBLE}) {
            for (int group : groups) {
                assertEquals(visibility, screen.findViewById(group).getVisibility());
            }
            screen.findViewById(R.id.fab_menu).performClick();
        }
        add("Cimento", "2", "1050", "CP II");
        add("Areia", "3", "300", "");

        // Tapping a row opens the same dialog filled from that row, with the price already
        // formatted as R$ 10,50.
        row(list(), 0, R.id.itemContainer).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = main.getSupportFragmentManager().findFragmentByTag("editDialog").requireView();
        assertEquals("Cimento|2|R$ 10,50|CP II", text(dialog, R.id.edtItem) + "|" + text(dialog, R.id.edtQuantidade)
                + "|" + text(dialog, R.id.edtValorUnitario) + "|" + text(dialog, R.id.edtObs));
        // Saving edits row 0 in place: 4 x 12,00 = 48,00. The quantities total 4 + 3 = 7 and the
        // value 48,00 + 9,00 = 57,00.
        fillDialog(main, "Cimento CP III", "4", "1200", "");
        assertEquals(2, list().getAdapter().getItemCount());
        assertRow(0, "Cimento CP III", "Qtde: 4 x R$ 12,00 = R$ 48,00");
        assertTotals("7", "R$ 57,00");

        // A long press asks before deleting. Confirming drops Areia, leaving a quantity of 4 and
        // R$ 48,00.
        row(list(), 1, R.id.itemContainer).performLongClick();
        answer("Deseja apagar Areia?", DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list().getAdapter().getItemCount());
        assertTotals("4", "R$ 48,00");

        // Clearing asks once for the whole list. Confirming empties it and brings back the empty
        // text and zero totals.
        screen.findViewById(R.id.fabClear).performClick();
        answer("Deseja apagar todos os itens da lista de materiais?", DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty).getVisibility());
        assertTotals("0", "R$ 0,00");
    }

    @Test
    public void saveButtonStoresTheListUnderTheTappedClient() {
        // The client is inserted before saving so the picker has a row to tap.
        Client ana = addClient("Ana");
        add("Cimento", "2", "1050", "CP II");
        add("Areia", "", "300", "");

        screen.findViewById(R.id.fabSave).performClick();
        ShadowLooper.idleMainLooper();
        View picker = main.getSupportFragmentManager().findFragmentByTag("editDialogd").requireView();
        assertEquals("Ana", text(row(picker.findViewById(R.id.rv_list), 0, R.id.itemContainer), R.id.titleText));
        // The picker's add button starts the client form activity. The test only checks which
        // activity is started.
        picker.findViewById(R.id.fab_add).performClick();
        assertEquals(CreateUpdateClientActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Back closes the picker without saving, so Salvar is tapped again to reopen it.
        picker.findViewById(R.id.toolbarBack).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("editDialogd"));
        screen.findViewById(R.id.fabSave).performClick();
        ShadowLooper.idleMainLooper();
        pickClient(main, 0);

        assertEquals("Salvo com sucesso!", ShadowToast.getTextOfLatestToast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("editDialogd"));
        AppDatabase db = AppDatabase.Companion.getDatabase(main);
        // The saved list is read back under Ana's id, and its items are read through the list's
        // own id.
        List<HistoricoMaterial> lists = db.getCalculoDao().findWithItems(ana.getId()).materials;
        assertEquals(1, lists.size());
        assertEquals("Lista de materiais", lists.get(0).getTitle());
        List<Material> items = db.getHistoricoMaterialDao().findById(lists.get(0).getId()).extras;
        assertEquals(2, items.size());
        // Item order in the database isn't assumed, so Cimento is picked by name.
        Material cement = items.get(0).getItem().equals("Cimento") ? items.get(0) : items.get(1);
        assertEquals("CP II", cement.getObservation());
        // compareTo ignores scale, so 2 and 10.50 match whatever scale the stored values have.
        assertEquals(0, new BigDecimal("2").compareTo(cement.getQuantity()));
        assertEquals(0, new BigDecimal("10.50").compareTo(cement.getUnitPrice()));
    }

    @Test
    public void exportSendsTheShownItemsOfTheTappedClientAsCsv() {
        addClient("Ana");
        add("Cimento", "2", "1050", "CP II");
        add("Cal", "1", "100", "");
        add("Areia", "", "300", "");
        // Cal is deleted before exporting, and the CSV must hold only Cimento and Areia, the rows
        // still shown.
        row(list(), 1, R.id.itemContainer).performLongClick();
        answer("Deseja apagar Cal?", DialogInterface.BUTTON_POSITIVE);

        screen.findViewById(R.id.fab_menu).performClick();
        screen.findViewById(R.id.fab_share).performClick();
        ShadowLooper.idleMainLooper();
        pickClient(main, 0);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text must match ANA_CSV: a client header, a blank line, a column header, the item
        // rows and a Total geral line.
        assertEquals(ANA_CSV, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Export from the list on screen: the picker in export mode, then a tap on the first client. */
    private String exportedCsv() {
        screen.findViewById(R.id.fab_share).performClick();
        ShadowLooper.idleMainLooper();
        pickClient(main, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void decimalCommaThousandsAndQuotesReachRowTotalsAndCsvWhileCloseDiscards() {
        addClient("Ana");
        // Quotes and semicolons in the name and note exercise the CSV quoting. 2,5 is a decimal
        // quantity and 123456 cents is 1.234,56, so the row total is 2.5 x 1234.56 = 3086.40.
        add("Tinta \"A\"; branca", "2,5", "123456", "2 latas; \"fosca\"");
        // The row shows the quantity with a dot, and the money with thousands dots and a decimal
        // comma.
        assertRow(0, "Tinta \"A\"; branca", "Qtde: 2.5 x R$ 1.234,56 = R$ 3.086,40");
        assertEquals("R$ 3.086,40", text(screen, R.id.tv_total_value));

        screen.findViewById(R.id.fab_add).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = main.getSupportFragmentManager().findFragmentByTag("editDialog").requireView();
        ((TextView) dialog.findViewById(R.id.edtItem)).setText("Cal");
        // Closing the dialog drops the typed Cal, and the list keeps its one row.
        dialog.findViewById(R.id.materialClose).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list().getAdapter().getItemCount());

        String csv = exportedCsv();
        // In the CSV every field is quoted and inner quotes are doubled. Numbers use a decimal
        // comma with no thousands separator. The substring starts at the first item and so skips
        // the client and column headers.
        assertEquals("\"Tinta \"\"A\"\"; branca\";\"2,5\";\"1234,56\";\"3086,40\";\"2 latas; \"\"fosca\"\"\"\n"
                + "\"Total geral\";\"\";\"\";\"3086,40\";\"\"\n", csv.substring(csv.indexOf("\"Tinta")));
    }

    @Test
    public void noKeepsRowsAndRowsFollowADeletion() {
        add("Cimento", "1", "100", "");
        add("Areia", "1", "200", "");
        add("Brita", "1", "300", "");
        row(list(), 0, R.id.itemContainer).performLongClick();
        // Answering no keeps all three rows.
        answer("Deseja apagar Cimento?", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, list().getAdapter().getItemCount());
        row(list(), 0, R.id.itemContainer).performLongClick();
        answer("Deseja apagar Cimento?", DialogInterface.BUTTON_POSITIVE);

        // After Cimento is deleted the rows move up, so tapping row 0 opens Areia.
        row(list(), 0, R.id.itemContainer).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Areia", text(main.getSupportFragmentManager().findFragmentByTag("editDialog").requireView(), R.id.edtItem));
        fillDialog(main, "Areia fina", "2", "200", "");
        // Brita is now row 1. Answering no keeps it, and answering no to clearing keeps the whole
        // list.
        row(list(), 1, R.id.itemContainer).performLongClick();
        answer("Deseja apagar Brita?", DialogInterface.BUTTON_NEGATIVE);
        screen.findViewById(R.id.fabClear).performClick();
        answer("Deseja apagar todos os itens da lista de materiais?", DialogInterface.BUTTON_NEGATIVE);

        assertRow(0, "Areia fina", "Qtde: 2 x R$ 2,00 = R$ 4,00");
        assertRow(1, "Brita", "Qtde: 1 x R$ 3,00 = R$ 3,00");
        // The totals are 2 + 1 = 3 and 4,00 + 3,00 = 7,00.
        assertTotals("3", "R$ 7,00");
    }
}
