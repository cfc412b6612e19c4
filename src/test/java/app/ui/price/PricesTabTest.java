/*
 * Robolectric tests that launch the app, switch to the Prices tab and work its money and packaging
 * fields key by key. Each check reads both the text shown in a field and the row that
 * getValoresDao returns. Every view lookup goes through the fragment tagged "priceFragment", so an
 * id that another tab also uses never resolves to that tab's view. Each test must call start()
 * first, because that sets main and waits for the seeded price row; the @After step drops the
 * database instance so the next test opens a fresh one.
 */
package app.ui.price;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import app.budget.PriceList;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;
import br.com.fennevex.data.db.AppDatabase;

/** The Prices tab of the running app: show, type, save and clear the stored prices. */
@RunWith(RobolectricTestRunner.class)
public class PricesTabTest {
    /** The money fields, in the order of {@link #money(PriceList)}. */
    private static final int[] MONEY = {R.id.edt_cimento_25kg, R.id.edt_cimento_50kg, R.id.tv_cal,
            R.id.edt_aditivo, R.id.edt_areia, R.id.edt_argamasa_ac1, R.id.edt_argamasa_ac2,
            R.id.edt_argamasa_ac3, R.id.edt_reajuste_flexivel, R.id.edt_mao_obra, R.id.edt_ceramica,
            R.id.edt_brita};

    /**
     * Index i of this list is the stored value of the field at MONEY[i]. Comparing it to a list
     * uses BigDecimal.equals, which counts scale, so "1.01" and "1.010" would not match.
     */
    private static List<BigDecimal> money(PriceList p) {
        return Arrays.asList(p.cimento_25kg, p.cimento_50kg, p.cal, p.aditivo, p.areia, p.nortetor_ac1,
                p.nortetor_ac2, p.nortetor_ac3, p.reajuste_flexivel, p.mao_obra, p.ceramica, p.brita);
    }

    /**
     * Set by start() and read by every view and dao helper, so none of them may run before
     * start().
     */
    private Activity main;

    @After
    public void forgetDatabase() throws Exception {
        // Runs after every test, including the one that restarts the app partway, so the next test
        // never inherits a closed instance.
        StartApp.forgetDatabase();
    }

    /** Starts the app and waits for the seeded price row. */
    private void start() throws Exception {
        // The same intent the launcher would send, so the test goes through the splash exactly as
        // a real start does.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        main = StartApp.start(launch);
        // Without this wait the tab could open before the seed thread has written its row, and it
        // would then show or update nothing.
        StartApp.waitForSeed(AppDatabase.Companion.getDatabase(main));
    }

    private void openPrices() {
        main.findViewById(R.id.navigation_price).performClick();
        // Runs the queued fragment transaction, so "priceFragment" exists by the time view() asks
        // for it.
        ShadowLooper.idleMainLooper();
    }

    private void startOnPrices() throws Exception {
        start();
        openPrices();
    }

    private app.cliente.dao.ProfileDao dao() {
        // Returns getValoresDao under the type ProfileDao; the tests only call findOne, findAll
        // and delete on it.
        return AppDatabase.Companion.getDatabase(main).getValoresDao();
    }

    /** A view of the Prices tab (the other tabs use some of the same ids). */
    private View view(int id) {
        // requireView throws if the fragment has no view yet, which is why openPrices idles the
        // main looper before any lookup.
        return ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("priceFragment").requireView().findViewById(id);
    }

    private EditText field(int id) {
        return (EditText) view(id);
    }

    private void type(int id, String keys) {
        // Appending one character at a time lets the field's formatting see each key as typing
        // would. The digits fill from the cents side: "3" shows "R$ 0,03", and a further "290"
        // makes "R$ 32,90".
        for (char c : keys.toCharArray()) {
            field(id).append(String.valueOf(c));
        }
    }

    private String text(int id) {
        return field(id).getText().toString();
    }

    private static BigDecimal dec(String value) {
        // The string constructor keeps the written scale, so dec("1.01") has scale 2 and is equal
        // to a stored 1.01.
        return new BigDecimal(value);
    }

    private void save() {
        view(R.id.btn_save).performClick();
    }

    @Test
    public void typedPricesAreSavedAndShowAgainAfterReopenAndRestartAndClearAsksThenResets() throws Exception {
        startOnPrices();
        assertEquals("R$ 0,00", text(R.id.edt_cimento_50kg));
        type(R.id.edt_cimento_50kg, "3");
        assertEquals("R$ 0,03", text(R.id.edt_cimento_50kg));
        type(R.id.edt_cimento_50kg, "290");
        assertEquals("R$ 32,90", text(R.id.edt_cimento_50kg));
        for (int i = 0; i < MONEY.length; i++) {
            // Clearing first makes each typed string the whole entry. For i = 0 the keys are
            // "101", read as cents 1,01; for i = 9 they are "10010", read as 100,10.
            field(MONEY[i]).setText("");
            type(MONEY[i], (i + 1) + "0" + (i + 1));
        }
        // For i = 11 the loop typed "12012" (120,12); one more "0" turns the cents into 120120,
        // shown as R$ 1.201,20.
        type(R.id.edt_brita, "0");
        assertEquals("R$ 1.201,20", text(R.id.edt_brita));
        // The packaging fields take plain decimals set directly, with a dot as in "3.6", unlike
        // the formatted money fields.
        field(R.id.edt_embalagem_rejunte).setText("5");
        field(R.id.edt_embalagem_aditivo).setText("3.6");
        field(R.id.edt_embalagem_kg).setText("20");
        save();
        assertEquals("Salvo com sucesso!", ShadowToast.getTextOfLatestToast());

        // The values follow the loop above: keys "101" through "12012" read as cents, with the
        // last one shifted by the extra "0".
        List<BigDecimal> typed = Arrays.asList(dec("1.01"), dec("2.02"), dec("3.03"), dec("4.04"), dec("5.05"),
                dec("6.06"), dec("7.07"), dec("8.08"), dec("9.09"), dec("100.10"), dec("110.11"), dec("1201.20"));
        PriceList stored = dao().findOne();
        assertEquals(typed, money(stored));
        assertEquals(Arrays.asList(dec("5"), dec("3.6"), dec("20")),
                Arrays.asList(stored.embalagem_rejunte, stored.embalagem_aditivo, stored.embalagem_kg));
        // The save updated the seeded row instead of adding a second one.
        assertEquals(1, dao().findAll().size());

        // Leaving the tab and coming back rebuilds it from the stored row.
        main.findViewById(R.id.navigation_home).performClick();
        openPrices();
        assertEquals("R$ 100,10", text(R.id.edt_mao_obra));

        // Forgetting the instance and launching again opens the database anew, so the fields must
        // come from what the save wrote.
        StartApp.forgetDatabase();
        startOnPrices();
        assertEquals("R$ 2,02", text(R.id.edt_cimento_50kg));
        assertEquals("R$ 1.201,20", text(R.id.edt_brita));
        assertEquals("R$ 100,10", text(R.id.edt_mao_obra));
        assertEquals("3.6", text(R.id.edt_embalagem_aditivo));

        view(R.id.btn_clear).performClick();
        // The dialog only asks. Until its positive button is clicked the row still holds the typed
        // prices, as the next line checks.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(typed, money(dao().findOne()));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the reset and the refresh of the fields run before the row and the texts are read.
        ShadowLooper.idleMainLooper();
        stored = dao().findOne();
        for (BigDecimal price : money(stored)) {
            // signum checks for zero whatever the stored scale, where equals with BigDecimal.ZERO
            // would fail on a value such as 0.00.
            assertEquals(0, price.signum());
        }
        // Clearing sets the packaging values to 1, 0 and 2; rejunte 1 and kg 2 are the same values
        // the seed row holds.
        assertEquals(Arrays.asList(dec("1"), dec("0"), dec("2")),
                Arrays.asList(stored.embalagem_rejunte, stored.embalagem_aditivo, stored.embalagem_kg));
        assertEquals("R$ 0,00", text(R.id.edt_mao_obra));
        assertEquals("2", text(R.id.edt_embalagem_kg));
    }

    @Test
    public void savingWithNoPriceRowStoresOne() throws Exception {
        start();
        // Deletes the seeded row before the tab opens, so the tab starts with findOne finding no
        // row.
        dao().delete(dao().findOne());
        openPrices();
        assertEquals("R$ 0,00", text(R.id.edt_areia));
        // "9950" is read as cents, so the stored areia is 99.50.
        type(R.id.edt_areia, "9950");
        save();
        assertEquals("Salvo com sucesso!", ShadowToast.getTextOfLatestToast());
        List<PriceList> rows = dao().findAll();
        assertEquals(1, rows.size());
        assertEquals(dec("99.50"), rows.get(0).areia);
        // The inserted row gets embalagem_kg 2 even though no packaging field was touched.
        assertEquals(dec("2"), rows.get(0).embalagem_kg);
    }

    @Test
    public void anEmptiedPackagingFieldSavesNothingAndSaysSo() throws Exception {
        startOnPrices();
        type(R.id.edt_areia, "9950");
        // With one packaging field empty the whole save fails: the error toast shows, and the
        // areia typed in the same attempt is not written either.
        field(R.id.edt_embalagem_kg).setText("");
        save();
        assertEquals("Não foi possível salvar. Confira os valores.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dao().findOne().areia.signum());
    }
}
