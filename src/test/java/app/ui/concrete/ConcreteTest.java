/*
 * Drives the structural concrete calculator through CalcDriver, after storing cement, gravel,
 * sand, additive and labour prices. The first test checks three help texts, fills SLAB once and
 * then calculates with a custom mix and with the standard mix, reading the same SHOWN fields from
 * each result dialog; the manual-mix section is visible only for the custom mix. The second test
 * calculates with the mix that is selected when the screen opens, shares the result and saves it
 * to a client, then inspects the stored budget.
 */
package app.ui.concrete;

import static app.calc.CalcDriver.click;
import static app.calc.CalcDriver.fill;
import static app.calc.CalcDriver.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import app.budget.Historico;
import app.calc.CalcDriver;
import app.util.CalcType;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;

/** The structural concrete calculator, opened from its home tile, with prices stored on the Prices tab. */
@RunWith(RobolectricTestRunner.class)
public class ConcreteTest {

    /** 5 x 4 m, 10 cm, 2 days, 1.5 % additive. */
    private static final Object[] SLAB = {R.id.edt_area_aplicada_comprimento, "5", R.id.edt_area_aplicada_largura, "4",
            R.id.edt_espessura, "10", R.id.edt_mo, "2", R.id.edt_consumo_aditivo, "1.5", R.id.edt_obs, "laje"};

    /** What the dialog shows, manual-mix rows first. */
    private static final int[] SHOWN = {R.id.tv_cimento, R.id.tv_areia, R.id.tv_brita, R.id.tv_cimento_m3_kg,
            R.id.tv_area_total_executada_m2, R.id.tv_volume_executado_m3, R.id.tv_cimento_kg, R.id.tv_cimento_sc_50kg,
            R.id.tv_brita_m3, R.id.tv_areia_m3, R.id.tv_valor_cimento_sc_50kg, R.id.tv_valor_brita_m3,
            R.id.tv_valor_areia_m3, R.id.tv_valor_aditivo_kg_lt, R.id.tv_valor_mao_obra,
            R.id.tv_valor_total_da_compra_de_material, R.id.tv_custo_total_direto, R.id.tv_faca_mais_m2, R.id.tv_observacao};

    /**
     * Wipes the database after each test, so stored prices and clients do not carry over.
     */
    @After
    public void forget() throws Exception {
        StartApp.forgetDatabase();
    }

    private static CalcDriver appWithPrices() throws Exception {
        CalcDriver app = new CalcDriver();
        // The additive costs 30 for an 18-unit pack, which gives the 1.67 per kg used in the
        // worked totals.
        app.prices(R.id.edt_cimento_50kg, "30,00", R.id.edt_brita, "120,00", R.id.edt_areia, "100,00",
                R.id.edt_aditivo, "30,00", R.id.edt_embalagem_aditivo, "18", R.id.edt_mao_obra, "200,00");
        return app;
    }

    @Test
    public void theStandardAndACustomMixGiveTheirQuantitiesAndCosts() throws Exception {
        CalcDriver app = appWithPrices();
        // Opens the home tile at index 1 and gets back the screen of the named concrete fragment.
        View screen = app.openTile(1, "ConcretoEstrututalFragment");
        assertEquals(app.main.getString(R.string.concreto_estrutural_fck_25) + ": "
                + app.main.getString(R.string.help_concreto_estrutural_fck_25), app.help(screen, R.id.ib_help_fck));
        assertEquals("TRAÇO: " + app.main.getString(R.string.help_concreto_traco), app.help(screen, R.id.ib_help_traco));
        assertEquals(app.main.getString(R.string.hp_consumo_aditivo) + ": " + app.main.getString(R.string.help_consumo_aditivo),
                app.help(screen, R.id.ib_help_consumo_aditivo));
        // SLAB stays filled for both calculations: 5 x 4 m = 20 m² at 10 cm gives 2.00 m³.
        fill(screen, SLAB);

        click(screen, R.id.rb_personalizado);
        // A 1 : 2 : 3 cement, sand and gravel mix at 350 kg of cement per m³; the dialog echoes
        // these values back as its first four rows.
        fill(screen, R.id.edt_cimento_kg, "1", R.id.edt_areia_m3, "2", R.id.edt_brita_m_3, "3", R.id.edt_cimento_kg3, "350");
        click(screen, R.id.btn_calcular);
        View custom = app.dialog("editDialog");
        // The custom mix shows the manual section.
        assertEquals(View.VISIBLE, custom.findViewById(R.id.ll_manual).getVisibility());
        // vol 2.00; cement 1 x 350 x 2.00 = 700 kg -> 14 sacks; gravel 3/2 x 0.84 x 2.00 = 2.52 -> 3 m³;
        // sand 2/2 x 0.83 x 2.00 = 1.66 -> 2 m³; additive 14 x 50 x 1.5% = 10.50 kg at 30/18 = 1.67 -> 17.54
        assertEquals("1 | 2 | 3 | 350 | 20,00 | 2,00 | 700,00 | 14 | 3 | 2 | R$ 420,00 | R$ 360,00 | R$ 200,00 | "
                + "R$ 17,54 | R$ 400,00 | R$ 997,54 | R$ 1.397,54 | 0,00 M³ | laje | ", texts(custom, SHOWN));
        click(custom, R.id.tvOk);

        // Switching back to the standard mix reuses the SLAB inputs; in this dialog the four
        // manual rows read 0.
        click(screen, R.id.rb_padrao);
        click(screen, R.id.btn_calcular);
        View standard = app.dialog("editDialog");
        assertEquals(View.GONE, standard.findViewById(R.id.ll_manual).getVisibility());
        // 370 kg/m³ x 2.00 = 740 kg -> 15 sacks; gravel 0.84 x 2.00 -> 2 m³; sand 0.83 x 2.00 -> 2 m³;
        // additive 15 x 50 x 1.5% = 11.25 kg -> 1.67 x 11.25 = 18.79; faça mais min(10/740, 0.32/1.68, 0.34/1.66) = 0.01 of 2.00 m³
        assertEquals("0 | 0 | 0 | 0 | 20,00 | 2,00 | 740,00 | 15 | 2 | 2 | R$ 450,00 | R$ 240,00 | R$ 200,00 | "
                + "R$ 18,79 | R$ 400,00 | R$ 908,79 | R$ 1.308,79 | 0,02 M³ | laje | ", texts(standard, SHOWN));
    }

    @Test
    public void theResultIsSharedAsAnImageAndSavedAsABudgetOfAClient() throws Exception {
        CalcDriver app = appWithPrices();
        app.addClient("Ana", "11987654321");
        View screen = app.openTile(1, "ConcretoEstrututalFragment");
        fill(screen, SLAB);
        // No mix is clicked, so the one selected on opening is used; its totals equal the standard
        // mix of the first test.
        click(screen, R.id.btn_calcular);
        View result = app.dialog("editDialog");

        app.share(result);
        Historico saved = app.saveToFirstClient(result);
        assertEquals(app.main.getString(R.string.concreto_estrutural), saved.getTitle());
        assertEquals("laje", saved.getObservation());
        assertEquals(CalcType.CONCRETO_ESTRUTURAL.getCode(), (int) saved.getMenuType());
        // BigDecimal.equals compares scale too, so the total must be stored with two decimals and
        // the sacks as "15.0".
        assertEquals(new BigDecimal("1308.79"), saved.getValues().getCustoTotalDireto());
        assertEquals(new BigDecimal("15.0"), saved.getValues().getCalcCimentoSc50kg());
    }
}
