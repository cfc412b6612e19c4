/*
 * Runs the reboco/contrapiso calculator end to end through CalcDriver. Prices are stored on the
 * Prices tab, the calculator is opened from home tile 0, and EXAMPLE is typed into it. The first
 * test checks the help dialogs, the toast for each required field left empty, every value of the
 * result dialog and the clear button. The second test adds a client, shares the result as an image
 * and saves it as that client's budget. It then reads the stored Historico back from the database.
 */
package app.calc.reboco;

import static app.calc.CalcDriver.click;
import static app.calc.CalcDriver.fill;
import static app.calc.CalcDriver.text;
import static app.calc.CalcDriver.texts;
import static app.calc.CalcDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import app.budget.Historico;
import app.calc.CalcDriver;
import app.util.CalcType;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;

/** The reboco/contrapiso calculator, opened from its home tile, with prices stored on the Prices tab. */
@RunWith(RobolectricTestRunner.class)
public class RebocoTest {

    @After
    public void forget() throws Exception {
        StartApp.forgetDatabase();
    }

    /** 4 x 3 m, 5 cm, mix 1:1:4, 2 days, 2.5 % additive. */
    private static final Object[] EXAMPLE = {R.id.edt_area_aplicada_comprimento, "4", R.id.edt_area_aplicada_largura, "3",
            R.id.edt_espessura, "5", R.id.edt_cimento, "1", R.id.tv_cal, "1", R.id.edt_ceramica, "4", R.id.edt_mo, "2",
            R.id.edt_consumo_aditivo, "2.5", R.id.edt_obs, "sala"};

    /**
     * Prices are typed with decimal commas as a user would. 18 is the additive package size, so 30
     * / 18 gives the 1.67 per unit used in the example's additive cost.
     */
    private static CalcDriver appWithPrices() throws Exception {
        CalcDriver app = new CalcDriver();
        app.prices(R.id.edt_cimento_50kg, "30,00", R.id.tv_cal, "15,00", R.id.edt_areia, "100,00",
                R.id.edt_aditivo, "30,00", R.id.edt_embalagem_aditivo, "18", R.id.edt_mao_obra, "200,00");
        return app;
    }

    @Test
    public void aRebocoIsWorkedOutFromTheFieldsAndTheStoredPrices() throws Exception {
        CalcDriver app = appWithPrices();
        // The tag is the one the calculator fragment is registered under.
        View screen = app.openTile(0, "ReboboContrapisoFragment");
        assertEquals(app.main.getString(R.string.traco) + ": " + app.main.getString(R.string.help_reboco_contrapiso_traco),
                app.help(screen, R.id.ib_help_traco));
        assertEquals(app.main.getString(R.string.hp_consumo_aditivo) + ": " + app.main.getString(R.string.help_consumo_aditivo),
                app.help(screen, R.id.ib_help_consumo_aditivo));

        fill(screen, EXAMPLE);
        // Each required field is blanked in turn. Calculating then shows that field's toast and
        // opens no result dialog, and the typed value is put back before the next field. Both
        // dimensions share one message.
        for (int[] required : new int[][] {{R.id.edt_area_aplicada_comprimento, R.string.campo_a_ser_preenchindos},
                {R.id.edt_area_aplicada_largura, R.string.campo_a_ser_preenchindos}, {R.id.edt_espessura, R.string.campo_espessura},
                {R.id.edt_cimento, R.string.campo_cimento}, {R.id.edt_ceramica, R.string.campo_areia}}) {
            String typed = text(screen, required[0]);
            type(screen, required[0], "");
            click(screen, R.id.btn_calcular);
            assertEquals(app.main.getString(required[1]), ShadowToast.getTextOfLatestToast());
            assertNull(app.fragment("editDialog"));
            type(screen, required[0], typed);
        }
        click(screen, R.id.btn_calcular);
        View result = app.dialog("editDialog");
        // Only the shape dd/MM/yyyy HH:mm of the date and hour is checked, not their value.
        assertTrue(text(result, R.id.tv_date_hour).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
        // Amounts appear with a decimal comma and an R$ prefix, while sacks, sand and additive
        // appear as whole numbers.
        String shown = texts(result, R.id.tv_comprimento, R.id.tv_largura, R.id.tv_espessura_cm, R.id.tv_cimento,
                R.id.tv_cal, R.id.tv_areia, R.id.tv_mao_obra, R.id.tv_area_total_executada_m2, R.id.tv_volume_executado_m3,
                R.id.tv_cimento_kg, R.id.tv_cimento_sc_50kg, R.id.tv_cal_sc_20_kg, R.id.tv_areia_m3,
                R.id.tv_aditivo_kg_lt, R.id.tv_valor_cimento_sc_50kg, R.id.tv_valor_cal_sc_20kg,
                R.id.tv_valor_areia_m3, R.id.tv_valor_aditivo_kg_lt, R.id.tv_valor_mao_obra,
                R.id.tv_valor_total_da_compra_de_material, R.id.tv_custo_total_direto, R.id.tv_faca_mais_m2,
                R.id.tv_observacao);
        // vol 4 x 3 x 5 / 100 = 0.60; 365 x (4/4) x 0.60 = 219 kg -> 5 sacks; lime 365 x (1/2) x 0.60 = 109.50 / 20 -> 6;
        // sand ceil(0.60) = 1; additive 5 x 50 x 2.5% = 6.25 kg (shown whole); 5 x 30, 6 x 15, 1 x 100,
        // (30 / 18 = 1.67) x 6.25 = 10.44, 2 x 200; faça mais min(31/219, 10.50/109.50, 0.40/0.60) = 0.10 of 12 m²
        assertEquals("4 | 3 | 5 | 1 | 1 | 4 | 2 | 12,00 | 0,60 | 219,00 | 5 | 6 | 1 | 6 | R$ 150,00 | R$ 90,00 | "
                + "R$ 100,00 | R$ 10,44 | R$ 400,00 | R$ 350,44 | R$ 750,44 | 1,20 M² | sala | ", shown);
        // tvOk closes the result before the screen is cleared.
        click(result, R.id.tvOk);

        // Limpar empties all eight numeric inputs. The observation field is not checked.
        click(screen, R.id.btn_limpar);
        for (int id : new int[] {R.id.edt_area_aplicada_comprimento, R.id.edt_area_aplicada_largura, R.id.edt_espessura,
                R.id.edt_cimento, R.id.tv_cal, R.id.edt_ceramica, R.id.edt_mo, R.id.edt_consumo_aditivo}) {
            assertEquals("", text(screen, id));
        }
    }

    @Test
    public void theResultIsSharedAsAnImageAndSavedAsABudgetOfAClient() throws Exception {
        CalcDriver app = appWithPrices();
        // The client exists before the calculator opens, so the picker's first row is Ana.
        app.addClient("Ana", "11987654321");
        View screen = app.openTile(0, "ReboboContrapisoFragment");
        fill(screen, EXAMPLE);
        click(screen, R.id.btn_calcular);
        View result = app.dialog("editDialog");

        // The result dialog stays open through the whole share flow, so the same view is then used
        // to save.
        app.share(result);
        Historico saved = app.saveToFirstClient(result);
        assertEquals(app.main.getString(R.string.reboco_contrapiso), saved.getTitle());
        assertEquals("sala", saved.getObservation());
        assertEquals(CalcType.REBOCO_CONTRA_PISO.getCode(), (int) saved.getMenuType());
        // BigDecimal equals compares scale too. The stored total must therefore be 750.44 with two
        // decimals, and the lime sacks 6.0 with one.
        assertEquals(new BigDecimal("750.44"), saved.getValues().getCustoTotalDireto());
        assertEquals(new BigDecimal("6.0"), saved.getValues().getCalcCalSc20kg());
    }
}
