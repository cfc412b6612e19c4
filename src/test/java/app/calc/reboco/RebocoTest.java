package app.calc.reboco;

import static app.calc.CalcDriver.click;
import static app.calc.CalcDriver.text;
import static app.calc.CalcDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import app.budget.Client;
import app.budget.Historico;
import app.calc.CalcDriver;
import app.util.CalcType;
import br.com.fennevex.R;
import br.com.fennevex.StartApp;
import br.com.fennevex.data.db.AppDatabase;

/** The reboco/contrapiso calculator, opened from its home tile, with prices stored on the Prices tab. */
@RunWith(RobolectricTestRunner.class)
public class RebocoTest {

    @After
    public void forget() throws Exception {
        StartApp.forgetDatabase();
    }

    private static CalcDriver appWithPrices() throws Exception {
        CalcDriver app = new CalcDriver();
        app.prices(R.id.edt_cimento_50kg, "30,00", R.id.tv_cal, "15,00", R.id.edt_areia, "100,00",
                R.id.edt_aditivo, "30,00", R.id.edt_embalagem_aditivo, "18", R.id.edt_mao_obra, "200,00");
        return app;
    }

    private static String help(CalcDriver app, View screen, int button) {
        click(screen, button);
        View help = ((DialogFragment) app.fragment("editDialog")).requireView();
        String body = text(help, R.id.helpTitle) + ": " + text(help, R.id.helpBody);
        click(help, R.id.helpClose);
        return body;
    }

    @Test
    public void aRebocoIsWorkedOutFromTheFieldsAndTheStoredPrices() throws Exception {
        CalcDriver app = appWithPrices();
        View screen = app.openTile(0, "ReboboContrapisoFragment");
        assertEquals(app.main.getString(R.string.traco) + ": " + app.main.getString(R.string.help_reboco_contrapiso_traco),
                help(app, screen, R.id.ib_help_traco));
        assertEquals(app.main.getString(R.string.hp_consumo_aditivo) + ": " + app.main.getString(R.string.help_consumo_aditivo),
                help(app, screen, R.id.ib_help_consumo_aditivo));

        type(screen, R.id.edt_area_aplicada_comprimento, "4");
        type(screen, R.id.edt_area_aplicada_largura, "3");
        type(screen, R.id.edt_cimento, "1");
        type(screen, R.id.tv_cal, "2");
        type(screen, R.id.edt_ceramica, "4");
        type(screen, R.id.edt_mo, "2");
        type(screen, R.id.edt_consumo_aditivo, "5");
        type(screen, R.id.edt_obs, "sala");
        click(screen, R.id.btn_calcular);
        assertEquals(app.main.getString(R.string.campo_espessura), ShadowToast.getTextOfLatestToast());
        assertNull(app.fragment("editDialog"));

        type(screen, R.id.edt_espessura, "5");
        click(screen, R.id.btn_calcular);
        View result = ((DialogFragment) app.fragment("editDialog")).requireView();
        assertTrue(text(result, R.id.tv_date_hour).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
        StringBuilder shown = new StringBuilder();
        for (int id : new int[] {R.id.tv_comprimento, R.id.tv_largura, R.id.tv_espessura_cm, R.id.tv_cimento,
                R.id.tv_cal, R.id.tv_areia, R.id.tv_mao_obra, R.id.tv_area_total_executada_m2, R.id.tv_volume_executado_m3,
                R.id.tv_cimento_kg, R.id.tv_cimento_sc_50kg, R.id.tv_cal_sc_20_kg, R.id.tv_areia_m3,
                R.id.tv_aditivo_kg_lt, R.id.tv_valor_cimento_sc_50kg, R.id.tv_valor_cal_sc_20kg,
                R.id.tv_valor_areia_m3, R.id.tv_valor_aditivo_kg_lt, R.id.tv_valor_mao_obra,
                R.id.tv_valor_total_da_compra_de_material, R.id.tv_custo_total_direto, R.id.tv_faca_mais_m2,
                R.id.tv_observacao}) {
            shown.append(text(result, id)).append(" | ");
        }
        // vol 4 x 3 x 5 / 100 = 0.60; 365 x (4/4) x 0.60 = 219 kg -> 5 sacks; lime 365 x (2/2) x 0.60 / 20 -> 11;
        // sand ceil(0.60) = 1; additive 5 x 50 x 5% = 12.50 kg (shown whole); 5 x 30, 11 x 15, 1 x 100,
        // (30 / 18 = 1.67) x 12.50 = 20.88, 2 x 200; faça mais min(31/219, 1/219, 0.40/0.60) = 0.00
        assertEquals("4 | 3 | 5 | 1 | 2 | 4 | 2 | 12,00 | 0,60 | 219,00 | 5 | 11 | 1 | 12 | R$ 150,00 | R$ 165,00 | "
                + "R$ 100,00 | R$ 20,88 | R$ 400,00 | R$ 435,88 | R$ 835,88 | 0,00 M² | sala | ", shown.toString());
        click(result, R.id.tvOk);

        click(screen, R.id.btn_limpar);
        for (int id : new int[] {R.id.edt_area_aplicada_comprimento, R.id.edt_area_aplicada_largura, R.id.edt_espessura,
                R.id.edt_cimento, R.id.tv_cal, R.id.edt_ceramica, R.id.edt_mo, R.id.edt_consumo_aditivo}) {
            assertEquals("", text(screen, id));
        }
    }

    @Test
    public void theResultIsSharedAsAnImageAndSavedAsABudgetOfAClient() throws Exception {
        CalcDriver app = appWithPrices();
        app.addClient("Ana", "11987654321");
        View screen = app.openTile(0, "ReboboContrapisoFragment");
        for (int[] field : new int[][] {{R.id.edt_area_aplicada_comprimento, 4}, {R.id.edt_area_aplicada_largura, 3},
                {R.id.edt_espessura, 5}, {R.id.edt_cimento, 1}, {R.id.tv_cal, 2}, {R.id.edt_ceramica, 4}, {R.id.edt_mo, 2},
                {R.id.edt_consumo_aditivo, 5}}) {
            type(screen, field[0], String.valueOf(field[1]));
        }
        type(screen, R.id.edt_obs, "sala");
        click(screen, R.id.btn_calcular);
        View result = ((DialogFragment) app.fragment("editDialog")).requireView();

        shadowOf(app.main.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(result, R.id.btn_share);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(app.main).getLastRequestedPermission().requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app.main).getNextStartedActivity().getAction());
        assertNull(shadowOf(app.main).getNextStartedActivity());
        shadowOf(app.main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(result, R.id.btn_share);
        Intent share = shadowOf(app.main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        click(result, R.id.btnSave);
        CalcDriver.tapRow(((DialogFragment) app.fragment("editDialogd")).requireView(), 0, R.id.itemContainer);
        assertEquals(app.main.getString(R.string.salvou_sucesso), ShadowToast.getTextOfLatestToast());
        AppDatabase db = AppDatabase.Companion.getDatabase(app.main);
        Client ana = db.getCalculoDao().findAll().get(0);
        Historico saved = db.getCalculoDao().findSummaryById(ana.getId()).items.get(0);
        assertEquals(app.main.getString(R.string.reboco_contrapiso), saved.getTitle());
        assertEquals("sala", saved.getObservation());
        assertEquals(CalcType.REBOCO_CONTRA_PISO.getCode(), (int) saved.getMenuType());
        assertEquals(new BigDecimal("835.88"), saved.getValues().getCustoTotalDireto());
        assertEquals(new BigDecimal("11.0"), saved.getValues().getCalcCalSc20kg());
    }
}
