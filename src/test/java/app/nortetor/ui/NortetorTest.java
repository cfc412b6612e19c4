/*
 * Drives the mortar, tile and grout calculator the way a user would, through CalcDriver: it stores
 * prices, opens the calculator's tile, fills the FLOOR inputs, picks AC 2 and double gluing, and
 * reads the result dialog that Calcular opens. The first test checks every figure the dialog
 * shows, then checks that reset asks before acting: the negative answer keeps the inputs and the
 * positive one clears them. The second test shares the same result and saves it to a client, then
 * inspects the stored budget. The database is wiped after each test, so each test starts from its
 * own prices.
 */
package app.nortetor.ui;

import static app.calc.CalcDriver.click;
import static app.calc.CalcDriver.fill;
import static app.calc.CalcDriver.text;
import static app.calc.CalcDriver.texts;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import app.budget.Historico;
import app.calc.CalcDriver;
import app.util.CalcType;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;

/** The mortar, tile and grout calculator, opened from its home tile, with prices stored on the Prices tab. */
@RunWith(RobolectricTestRunner.class)
public class NortetorTest {

    /** 60 x 60 tiles on 4 x 3 m, 10 % loss, 2 days. */
    private static final Object[] FLOOR = {R.id.edt_dimensoes_da_peca_comprimento, "60",
            R.id.edt_dimensoes_da_peca_largura, "60", R.id.edt_area_aplicada_comprimento, "4",
            R.id.edt_area_aplicada_largura, "3", R.id.edt_perca_ceramica, "10", R.id.edt_mao_obra, "2", R.id.edt_obs, "cozinha"};

    /**
     * Wipes the database after each test, so the prices, clients and budgets one test stores never
     * reach the next.
     */
    @After
    public void forget() throws Exception {
        StartApp.forgetDatabase();
    }

    /** Prices with a 7 kg grout pack, which doesn't divide the grout of 12 m² (2.4 kg) exactly. */
    private static CalcDriver appWithPrices() throws Exception {
        // Every expected total in the tests derives from these prices; for example, ceramic at 50
        // per box gives 6 boxes x 50 = R$ 300,00 and labour at 200 for 2 days gives R$ 400,00.
        CalcDriver app = new CalcDriver();
        app.prices(R.id.edt_argamasa_ac1, "15,00", R.id.edt_argamasa_ac2, "20,00", R.id.edt_reajuste_flexivel, "40,00",
                R.id.edt_ceramica, "50,00", R.id.edt_embalagem_rejunte, "7", R.id.edt_embalagem_kg, "2.5",
                R.id.edt_mao_obra, "200,00");
        return app;
    }

    /** AC2 from the spinner, double gluing, then Calcular. */
    private static View calculate(CalcDriver app, View screen) {
        // fill applies FLOOR's id and text pairs in order, including the observation "cozinha"
        // that the dialog and the saved budget echo back.
        fill(screen, FLOOR);
        ((Spinner) screen.findViewById(R.id.sp_tipo_ceramica)).setSelection(1);
        click(screen, R.id.rb_dupla_colagem);
        click(screen, R.id.btMontar);
        // Returns the result dialog that Calcular opened, looked up by the name editDialog.
        return app.dialog("editDialog");
    }

    /**
     * Taps reset and answers its confirmation with the given button, then idles so the answer's
     * effect on the fields is done before the caller reads them.
     */
    private static void reset(View screen, int button) {
        click(screen, R.id.btReset);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(button).performClick();
        CalcDriver.idle();
    }

    @Test
    public void mortarGroutAndTilesAreWorkedOutAndTheResetAsksFirst() throws Exception {
        CalcDriver app = appWithPrices();
        // Opens the home tile at index 2 and gets back the screen of the named calculator
        // fragment.
        View screen = app.openTile(2, "NortetorCeramecaRejunteFragment");
        // Help popups join the title, a colon and the help text.
        assertEquals("Dupla Colagem: " + app.main.getString(R.string.help_dupla_colagem),
                app.help(screen, R.id.ivHelpDuplaColagem));

        View result = calculate(app, screen);
        // mortar 2 x 5 kg x 12 m² = 120 kg -> 6 bags of 20 kg at 20; grout 0.2 x 12 = 2.4 kg / 7 -> 1 pack at 40;
        // tiles 12 x 1.10 = 13.20 m² -> 14 / 2.5 -> 6 boxes at 50; labour 2 x 200; 460 / 12 m² = 38.33
        assertEquals("12,00 | AC 2 | 2 | 10% | 6 | 1 | 13 | 6 | R$ 120,00 | R$ 40,00 | R$ 300,00 | R$ 400,00 | "
                + "R$ 38,33 | R$ 460,00 | R$ 860,00 | cozinha | ", texts(result, R.id.tv_area_total_executada_m2,
                R.id.tv_tipo_de_nortetor, R.id.tv_tipo_colagem, R.id.tv_perda_de_ceramica, R.id.tv_nortetor,
                R.id.tv_rejunte, R.id.tv_ceramica, R.id.tv_embalagem_m2, R.id.tv_valor_nortetor, R.id.tv_valor_rejunte,
                R.id.tv_valor_ceramica, R.id.tv_valor_mao_obra, R.id.tv_valor_custo_material_m2,
                R.id.tv_valor_total_da_compra_de_material, R.id.tv_custo_total_direto, R.id.tv_observacao));
        // Closes the result dialog first, so the reset clicks that follow reach the calculator
        // screen.
        click(result, R.id.tvOk);

        // The negative answer leaves the inputs alone: the applied length still reads "4".
        reset(screen, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("4", text(screen, R.id.edt_area_aplicada_comprimento));
        reset(screen, DialogInterface.BUTTON_POSITIVE);
        // texts joins each field with " | ", so six emptied fields give " |  |  |  |  |  | "; the
        // observation is not among the fields checked.
        assertEquals(" |  |  |  |  |  | ", texts(screen, R.id.edt_dimensoes_da_peca_comprimento,
                R.id.edt_dimensoes_da_peca_largura, R.id.edt_area_aplicada_comprimento, R.id.edt_area_aplicada_largura,
                R.id.edt_perca_ceramica, R.id.edt_mao_obra));
    }

    @Test
    public void theResultIsSharedAsAnImageAndSavedAsABudgetOfAClient() throws Exception {
        CalcDriver app = appWithPrices();
        // A client must exist before the result can be saved to the first client.
        app.addClient("Ana", "11987654321");
        View result = calculate(app, app.openTile(2, "NortetorCeramecaRejunteFragment"));

        app.share(result);
        Historico saved = app.saveToFirstClient(result);
        assertEquals(app.main.getString(R.string.argamassas_ceramica_rejunte), saved.getTitle());
        assertEquals("cozinha", saved.getObservation());
        assertEquals(CalcType.NORTETOR_CERAMICA.getCode(), (int) saved.getMenuType());
        // BigDecimal.equals also compares scale, so the stored total must carry two decimals: 120
        // + 40 + 300 + 400 = 860.00.
        assertEquals(new BigDecimal("860.00"), saved.getValues().getCustoTotalDireto());
        // Matches the 6 tile boxes the dialog shows.
        assertEquals(new BigDecimal("6"), saved.getValues().getEmbalagemM2());
    }
}
