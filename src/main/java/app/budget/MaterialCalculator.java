/*
 * Turns dimensions, mix parts and a price list into material quantities, whole bag counts,
 * purchase costs, direct cost and an extra-area figure, all packed into a TileValues. bindResults
 * then writes one TileValues into the TextViews of a given view. calculateMaterials builds each
 * value from earlier ones in order: area and volume, per-material consumption, bag counts rounded
 * up, prices, leftovers, and finally the leftover ratios. The class keeps no state, and INSTANCE
 * is a shared instance of it.
 */
package app.budget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.util.CalcType;
import app.util.UiHelper;
import unnamed.DecimalFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public final class MaterialCalculator {

    public static final MaterialCalculator INSTANCE = new MaterialCalculator();

    /**
     * Builds a TileValues from the dimensions, the mix parts and the price list. Any exception,
     * such as a zero areia in a division or a null input, returns the default result instead of
     * propagating.
     */
    public final TileValues calculateMaterials(
            PriceList preco,
            BigDecimal comprimento,
            BigDecimal largura,
            BigDecimal espessura,
            BigDecimal areia,
            BigDecimal cal,
            BigDecimal cimento,
            BigDecimal aditivo,
            BigDecimal mao_obra,
            BigDecimal consumo_aditivo,
            CalcType tipoMenu,
            String observacao
    ) {
        try {
            // fator_traco and fator_areia are both 1, so every product with them keeps the other
            // factor's value. The worked numbers below use length 3, width 4, thickness 5, areia
            // 3, cal 1 and consumo_aditivo 0.02.
            BigDecimal custo_inicial = BigDecimal.ZERO;
            BigDecimal fator_areia = BigDecimal.ONE;
            BigDecimal custo_inicial_2 = BigDecimal.ZERO;
            BigDecimal fator_traco = BigDecimal.ONE;
            // With width 4 and length 3 the executed area is 12, the figure that scales the extra
            // area at the end.
            BigDecimal area_total_executada_m2 = largura.multiply(comprimento);
            BigDecimal volume_executado_cm3 = largura.multiply(comprimento).multiply(espessura);
            Integer cem = 100;
            // The product 4 × 3 × 5 = 60 is divided by 100 and rounded half-up to two places,
            // giving 0.60.
            BigDecimal volume_executado_m3 = volume_executado_cm3.divide(BigDecimal.valueOf(cem.longValue()), 2, RoundingMode.HALF_UP);
            // This is the same product as volume_executado_cm3, kept undivided. Each use below
            // divides it by 100 itself.
            BigDecimal volume_total_m3 = largura.multiply(comprimento).multiply(espessura);
            Integer fator_365 = 365;
            Integer fator_4 = 4;
            // areia must be nonzero, or this division throws and the catch returns the default result.
            // The quotient is floored to four places: areia 3 gives 4 / 3 = 1.3333, so 365 ×
            // 1.3333 = 486.6545.
            BigDecimal consumo_cimento_m3_fixo = fator_traco.multiply(new BigDecimal(fator_365).multiply(new BigDecimal(fator_4).divide(areia, 4, RoundingMode.FLOOR)));
            // This is the same value as the cement figure above, because exact BigDecimal
            // multiplication does not depend on grouping: 486.6545 with areia 3.
            BigDecimal consumo_cal_m3_fixo = fator_traco.multiply(new BigDecimal(fator_365)).multiply(new BigDecimal(fator_4).divide(areia, 4, RoundingMode.FLOOR));
            Integer divisor_cal = 2;
            // The lime rate is scaled by cal halved and floored to four places. Cal 1 gives
            // 0.5000, so 486.6545 × 0.5000 = 243.32725.
            BigDecimal consumo_cal_m3_variavel = consumo_cal_m3_fixo.multiply(cal.divide(BigDecimal.valueOf(divisor_cal.longValue()), 4, RoundingMode.FLOOR));
            // With volume 0.60 the cement total is 486.6545 × 0.60 = 291.9927. The cimento
            // argument never enters this chain; it is only copied into the result.
            BigDecimal consumo_total_cimento_m3 = consumo_cimento_m3_fixo.multiply(volume_total_m3.divide(BigDecimal.valueOf(cem.longValue()), 2, RoundingMode.HALF_UP));
            BigDecimal saco_cimento_kg = BigDecimal.valueOf(50);
            // whole 50 kg bags of cement, rounded up
            BigDecimal calc_cimento_sc_50kg = new BigDecimal(String.valueOf(Math.ceil(consumo_total_cimento_m3.divide(saco_cimento_kg, 2, RoundingMode.HALF_UP).doubleValue())));
            BigDecimal consumo_total_cal_m3 = consumo_cal_m3_variavel.multiply(volume_total_m3.divide(BigDecimal.valueOf(cem.longValue()), 2, RoundingMode.HALF_UP));
            BigDecimal saco_cal_kg = BigDecimal.valueOf(20);
            // whole 20 kg bags of lime, rounded up
            BigDecimal calc_cal_sc_20kg = new BigDecimal(String.valueOf(Math.ceil(consumo_total_cal_m3.divide(saco_cal_kg, 2, RoundingMode.HALF_UP).doubleValue())));
            BigDecimal consumo_total_areia_m3 =
                    volume_total_m3.divide(BigDecimal.valueOf(cem.longValue()), 2, RoundingMode.HALF_UP).multiply(fator_areia);
            // 0.60 × 1 rounds up to 1.0 unit of sand.
            BigDecimal calc_areia_m3 = new BigDecimal(String.valueOf(Math.ceil(consumo_total_areia_m3.doubleValue())));
            // Additive weight is bags × 50.0 × consumo_aditivo: 6.0 × 50.0 × 0.02 = 6.00 after
            // half-even rounding to two places.
            BigDecimal calc_aditivo_kg = calc_cimento_sc_50kg.multiply(new BigDecimal(String.valueOf(50.0D))).multiply(consumo_aditivo)
                    .setScale(2, RoundingMode.HALF_EVEN);
            // Labour total is the entered quantity times the unit price. custo_total_direto
            // recomputes this same product below.
            BigDecimal calc_total_mao_obra = mao_obra.multiply(preco.getMao_obra()).setScale(2, RoundingMode.HALF_EVEN);
            // Each purchase value is the rounded-up count times its unit price from the price
            // list, rounded half-even to two places.
            BigDecimal calc_valor_compra_material_cimento_sc_50kg =
                    calc_cimento_sc_50kg.multiply(preco.getCimento_50kg()).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal calc_valor_compra_material_cal_sc_20kg = calc_cal_sc_20kg.multiply(preco.getCal()).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal calc_valor_compra_material_areia_m3 = calc_areia_m3.multiply(preco.getAreia()).setScale(2, RoundingMode.HALF_EVEN);
            // The unit price is rounded to two places before multiplying. The test uses
            // compareTo, so any zero (0 or 0.00) takes the zero branch instead of reaching the
            // division, which throws and yields the default result.
            BigDecimal calc_valor_compra_aditivo =
                    preco.getEmbalagem_aditivo().compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO :
                            preco.getAditivo().divide(preco.getEmbalagem_aditivo(), 2, RoundingMode.HALF_UP).multiply(calc_aditivo_kg)
                                    .setScale(2, RoundingMode.HALF_EVEN);
            // The material purchase total sums the additive, sand, lime and cement values. The
            // repeated setScale leaves the two-place sum unchanged.
            BigDecimal compra_de_mateial_p_esta_obra =
                    calc_valor_compra_aditivo.add(calc_valor_compra_material_areia_m3)
                            .add(calc_valor_compra_material_cal_sc_20kg)
                            .add(calc_valor_compra_material_cimento_sc_50kg).setScale(2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN);
            // Direct cost is the material total plus labour.
            BigDecimal custo_total_direto =
                    compra_de_mateial_p_esta_obra.add(mao_obra.multiply(preco.getMao_obra()).setScale(2, RoundingMode.HALF_EVEN)).setScale(2, RoundingMode.HALF_EVEN);
            // Division by 100 without a scale is exact and always terminates, so it cannot throw.
            // Rounding here is half-even while the divisions above use half-up, so a volume of
            // 62.5 gives 0.62 here but 0.63 there.
            BigDecimal volume_total_m3_dividido_100 = volume_total_m3.divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_EVEN);
            // Theoretical consumption uses the per-volume rates, not the bag counts: 0.60 ×
            // 486.6545 = 291.99 for cement and 0.60 × 243.32725 = 146.00 for lime.
            BigDecimal consumo_teorico_conforme_cimento =
                    volume_total_m3_dividido_100.multiply(consumo_cimento_m3_fixo).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal consumo_teorico_conforme_cal =
                    volume_total_m3_dividido_100.multiply(consumo_cal_m3_variavel).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal consumo_teorico_conforme_areia =
                    volume_total_m3_dividido_100.multiply(fator_areia).setScale(2, RoundingMode.HALF_EVEN);
            // Additive to buy follows the theoretical cement consumption, not the bag count used
            // by calc_aditivo_kg.
            BigDecimal comprar_conforme_aditivo =
                    consumo_aditivo.multiply(consumo_teorico_conforme_cimento).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal peso_saco_cimento = new BigDecimal(50);
            // Leftover is what the whole bags hold minus theoretical use: 6.0 × 50 − 291.99 = 8.01
            // for cement, and 8.0 × 20 − 146.00 = 14.00 for lime.
            BigDecimal sobra_cimento = calc_cimento_sc_50kg.multiply(peso_saco_cimento).subtract(consumo_teorico_conforme_cimento).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal peso_saco_cal = new BigDecimal(20);
            BigDecimal sobra_cal = calc_cal_sc_20kg.multiply(peso_saco_cal).subtract(consumo_teorico_conforme_cal).setScale(2, RoundingMode.HALF_EVEN);
            // Sand leftover is 1.0 − 0.60 = 0.40.
            BigDecimal sobra_areia = calc_areia_m3.subtract(consumo_teorico_conforme_areia).setScale(2, RoundingMode.HALF_EVEN);
            // These three repeat the theoretical consumption figures above with the same inputs,
            // so they hold equal values.
            BigDecimal consumo_cimento = volume_total_m3_dividido_100.multiply(consumo_cimento_m3_fixo).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal consumo_cal = volume_total_m3_dividido_100.multiply(consumo_cal_m3_variavel).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal consumo_areia = volume_total_m3_dividido_100.multiply(fator_areia).setScale(2, RoundingMode.HALF_EVEN);
            // Each ratio is leftover over consumption, or 0 when consumption is zero or negative,
            // which also avoids dividing by zero. 8.01 / 291.99 gives 0.03, 14.00 / 146.00 gives
            // 0.10 and 0.40 / 0.60 gives 0.67, so the smallest, 0.03, times the area 12 makes
            // 0.36.
            BigDecimal faca_cimento = consumo_cimento.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO : sobra_cimento.divide(consumo_cimento, 2, RoundingMode.HALF_UP);
            BigDecimal faca_cal = consumo_cal.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO : sobra_cal.divide(consumo_cal, 2, RoundingMode.HALF_UP);
            BigDecimal faca_areia = consumo_areia.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ZERO : sobra_areia.divide(consumo_areia, 2, RoundingMode.HALF_UP);
            // the material that runs out first limits the extra area
            BigDecimal calc_faca_m2 = faca_cimento.min(faca_cal).min(faca_areia);
            // That share of the executed area is the extra area: 0.10 of 12 m² gives 1.20 m².
            calc_faca_m2 = calc_faca_m2.multiply(area_total_executada_m2).setScale(2, RoundingMode.HALF_EVEN);
            // The arguments are positional, so shifting any one moves it into another slot.
            // tipoMenu is dereferenced here inside the try, so a null tipoMenu also ends in the
            // default result.
            return new TileValues(
                null, null, null, null, null, null, volume_executado_m3, null, null, null, null,
                    area_total_executada_m2, null, null, null, null, null, null,
                    comprimento, largura, espessura, areia, null,
                    cal, cimento, null, null, mao_obra, null, null,
                    custo_total_direto, consumo_teorico_conforme_cimento, consumo_teorico_conforme_cal,
                    consumo_teorico_conforme_areia, comprar_conforme_aditivo, calc_cimento_sc_50kg,
                    calc_cal_sc_20kg, calc_areia_m3, calc_aditivo_kg,
                    null, null, null, null, null,
                    compra_de_mateial_p_esta_obra, calc_valor_compra_aditivo, calc_total_mao_obra, calc_faca_m2,
                    null, null, null, null, null, calc_valor_compra_material_cimento_sc_50kg,
                    calc_valor_compra_material_cal_sc_20kg, calc_valor_compra_material_areia_m3, null, null,
                    null, null, null, observacao, null, tipoMenu.getCode(), null, 910423999, 1595871104, 1, null
            );
        } catch (Exception e) {
            // The exception is not rethrown. Callers see only the default values.
            e.getMessage();
            // empty (default) result when the calculation fails
            return new TileValues(null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, -1,
                    -1, 1, null);
        }
    }

    /**
     * Looks up each TextView by id in view, sets its text from the matching getter of valores, and
     * returns that same valores. Every id must resolve to a TextView in view, and each value on
     * which setScale or toString is called must be non-null, or the call throws; nothing here
     * catches it.
     */
    @SuppressLint("SetTextI18n")
    public final TileValues bindResults(Context context, View view, TileValues valores) {
        TextView tv_date_hour = (TextView) view.findViewById(ViewIds.tv_date_hour);
        // The shown time is taken at binding, not when the values were calculated.
        tv_date_hour.setText(UiHelper.INSTANCE.getCurrentDateTime());
        TextView tv_area_total_executada_m2 = (TextView) view.findViewById(ViewIds.tv_area_total_executada_m2);
        // The value is rounded half-even to two places before formatting, so 12.345 shows as
        // 12.34.
        BigDecimal area_total_executada_m2 = valores.getAreaTotalExecutadaM2().setScale(2, RoundingMode.HALF_EVEN);
        tv_area_total_executada_m2.setText(DecimalFormatter.formatDecimal(area_total_executada_m2).toString());
        TextView tv_volume_executado_m3 = (TextView) view.findViewById(ViewIds.tv_volume_executado_m3);
        BigDecimal volume_executado_m3 = valores.getVolumeExecutadoM3().setScale(2, RoundingMode.HALF_EVEN);
        tv_volume_executado_m3.setText(DecimalFormatter.formatDecimal(volume_executado_m3).toString());
        TextView tv_espessura_cm = (TextView) view.findViewById(ViewIds.tv_espessura_cm);
        // Input dimensions and mix parts are shown with toString as stored, keeping whatever scale
        // they arrived with.
        tv_espessura_cm.setText(valores.getEspessura().toString());
        TextView tv_comprimento = (TextView) view.findViewById(ViewIds.tv_comprimento);
        tv_comprimento.setText(valores.getComprimento().toString());
        TextView tv_largura = (TextView) view.findViewById(ViewIds.tv_largura);
        tv_largura.setText(valores.getLargura().toString());
        TextView tv_cimento = (TextView) view.findViewById(ViewIds.tv_cimento);
        tv_cimento.setText(valores.getCimento().toString());
        TextView tv_cal = (TextView) view.findViewById(ViewIds.tv_cal);
        tv_cal.setText(valores.getCal().toString());
        TextView tv_areia = (TextView) view.findViewById(ViewIds.tv_areia);
        tv_areia.setText(valores.getAreia().toString());
        TextView tv_cimento_kg = (TextView) view.findViewById(ViewIds.tv_cimento_kg);
        BigDecimal calc_cimento_kg = valores.getCalcCimentoKg().setScale(2, RoundingMode.HALF_EVEN);
        tv_cimento_kg.setText(DecimalFormatter.formatDecimal(calc_cimento_kg).toString());
        TextView tv_cal_kg = (TextView) view.findViewById(ViewIds.tv_cal_kg);
        BigDecimal calc_cal_kg = valores.getCalcCalKg().setScale(2, RoundingMode.HALF_EVEN);
        tv_cal_kg.setText(DecimalFormatter.formatDecimal(calc_cal_kg).toString());
        TextView tv_areia_m = (TextView) view.findViewById(ViewIds.tv_areia_m);
        BigDecimal calc_areia_m = valores.getCalcAreiaM().setScale(2, RoundingMode.HALF_EVEN);
        tv_areia_m.setText(DecimalFormatter.formatDecimal(calc_areia_m).toString());
        TextView tv_aditivo_kg = (TextView) view.findViewById(ViewIds.tv_aditivo_kg);
        BigDecimal calc_aditivo = valores.getCalcAditivo().setScale(2, RoundingMode.HALF_EVEN);
        tv_aditivo_kg.setText(DecimalFormatter.formatDecimal(calc_aditivo).toString());
        TextView tv_cimento_sc_50kg = (TextView) view.findViewById(ViewIds.tv_cimento_sc_50kg);
        // Scale 0 drops the trailing .0 that Math.ceil leaves in the calculation, so 6.0 shows as
        // 6.
        tv_cimento_sc_50kg.setText(valores.getCalcCimentoSc50kg().setScale(0, RoundingMode.HALF_EVEN).toString());
        TextView tv_cal_sc_20_kg = (TextView) view.findViewById(ViewIds.tv_cal_sc_20_kg);
        tv_cal_sc_20_kg.setText(valores.getCalcCalSc20kg().setScale(0, RoundingMode.HALF_EVEN).toString());
        TextView tv_areia_m3 = (TextView) view.findViewById(ViewIds.tv_areia_m3);
        tv_areia_m3.setText(valores.getCalcAreiaM3().setScale(0, RoundingMode.HALF_EVEN).toString());
        TextView tv_aditivo_kg_lt = (TextView) view.findViewById(ViewIds.tv_aditivo_kg_lt);
        tv_aditivo_kg_lt.setText(valores.getCalcAditivoKg().setScale(0, RoundingMode.HALF_EVEN).toString());
        TextView tv_mao_obra = (TextView) view.findViewById(ViewIds.tv_mao_obra);
        // The labour quantity is rounded half-even to a whole number here, so 2.5 shows as 2 and
        // 3.5 as 4.
        tv_mao_obra.setText(valores.getMaoObra().setScale(0, RoundingMode.HALF_EVEN).toString());
        TextView tv_valor_cimento_sc_50kg = (TextView) view.findViewById(ViewIds.tv_valor_cimento_sc_50kg);
        // Currency values go to formatCurrency without rounding in this method.
        tv_valor_cimento_sc_50kg.setText(DecimalFormatter.formatCurrency(valores.getCalcValorCompraMaterialCimentoSc50kg()));
        TextView tv_valor_cal_sc_20kg = (TextView) view.findViewById(ViewIds.tv_valor_cal_sc_20kg);
        tv_valor_cal_sc_20kg.setText(DecimalFormatter.formatCurrency(valores.getCalcValorCompraMaterialCalSc20kg()));
        TextView tv_valor_areia_m3 = (TextView) view.findViewById(ViewIds.tv_valor_areia_m3);
        tv_valor_areia_m3.setText(DecimalFormatter.formatCurrency(valores.getCalcValorCompraMaterialAreiaM3()));
        TextView tv_valor_aditivo_kg_lt = (TextView) view.findViewById(ViewIds.tv_valor_aditivo_kg_lt);
        tv_valor_aditivo_kg_lt.setText(DecimalFormatter.formatCurrency(valores.getCalcValorCompraAditivo()));
        TextView tv_valor_mao_obra = (TextView) view.findViewById(ViewIds.tv_valor_mao_obra);
        tv_valor_mao_obra.setText(DecimalFormatter.formatCurrency(valores.getCalcTotalMaoObra()));
        TextView tv_faca_mais_m2 = (TextView) view.findViewById(ViewIds.tv_faca_mais_m2);
        BigDecimal calc_faca_m2 = valores.getCalcFacaM2().setScale(2, RoundingMode.HALF_EVEN);
        // The unit suffix is appended after formatting.
        tv_faca_mais_m2.setText(DecimalFormatter.formatDecimal(calc_faca_m2).toString() + " M²");
        TextView tv_custo_total_direto = (TextView) view.findViewById(ViewIds.tv_custo_total_direto);
        tv_custo_total_direto.setText(DecimalFormatter.formatCurrency(valores.getCustoTotalDireto()));
        TextView tv_observacao = (TextView) view.findViewById(ViewIds.tv_observacao);
        tv_observacao.setText(valores.getObs());
        TextView tv_valor_total_da_compra_de_material = (TextView) view.findViewById(ViewIds.tv_valor_total_da_compra_de_material);
        tv_valor_total_da_compra_de_material.setText(DecimalFormatter.formatCurrency(valores.getCompraDeMateialPEstaObra()));
        // The argument itself is returned, so the caller keeps working with the same object it
        // bound.
        return valores;
    }
}
