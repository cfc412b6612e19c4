/*
 * Estimates concrete materials and costs for a slab from its length, width and thickness, then
 * shows the estimate on a screen. calculate turns the dimensions and a PriceList into volume,
 * whole bag and bulk quantities, their prices, labour cost, theoretical consumption, and the extra
 * volume the rounded-up purchase could still cover, all packed into one TileValues. bindResults
 * takes such a TileValues and writes its values into TextViews of an inflated View. The two
 * methods share no state: calculate runs first and its result is what bindResults displays.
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

public final class ConcreteEstimator {
    /**
     * Single shared instance; the class has no other fields, so calls through it keep no state
     * between them.
     */
    public static final ConcreteEstimator instance = new ConcreteEstimator();

    /**
     * Most steps round to two decimals, so later steps work on rounded values rather than exact
     * ones. Thickness is divided by 100 to reach cubic metres, so it is taken in centimetres while
     * length and width are in metres. Only modo 0 replaces the built-in consumption factors; any
     * other value keeps the defaults.
     */
    public final TileValues calculate(PriceList preco, BigDecimal comprimento, BigDecimal largura, BigDecimal espessura, BigDecimal aditivo, BigDecimal mao_obra, BigDecimal consumo_aditivo, CalcType tipoMenu, String observacao, BigDecimal brita_m3, BigDecimal cimento_kg, BigDecimal areia_m3, BigDecimal cimento_m3_kg, int modo) {
        BigDecimal aditivo_m2;
        try {
            // Default consumption factors per cubic metre are gravel 0.84, cement 370 and sand
            // 0.83; building them from strings keeps 0.84 and 0.83 exact instead of the binary
            // double value.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(0.84d));
            BigDecimal cimento_mod = BigDecimal.valueOf(370);
            BigDecimal areia_mod = new BigDecimal(String.valueOf(0.83d));
            // Mode 0 derives the consumption factors from the manually entered quantities
            if (modo == 0) {
                BigDecimal divisor_cimento = BigDecimal.valueOf(1);
                BigDecimal divisor_areia = BigDecimal.valueOf(2);
                BigDecimal divisor_brita = BigDecimal.valueOf(2);
                BigDecimal te_teste_cimento = cimento_kg.divide(divisor_cimento, 2, RoundingMode.HALF_UP);
                BigDecimal teste_cimento2 = areia_m3.divide(divisor_areia, 2, RoundingMode.HALF_UP);
                BigDecimal brita_mod_manual = brita_m3.divide(divisor_brita, 2, RoundingMode.HALF_UP);
                // The cement factor is cimento_kg times cimento_m3_kg, e.g. 2 × 185 = 370.00. On
                // the next two lines areia_mod and bigDecimal still hold the defaults, so sand
                // becomes half of areia_m3 times 0.83 and gravel half of brita_m3 times 0.84:
                // areia_m3 = 2 gives 1.00 × 0.83 = 0.83.
                cimento_mod = te_teste_cimento.multiply(cimento_m3_kg).setScale(2, RoundingMode.HALF_EVEN);
                areia_mod = teste_cimento2.multiply(areia_mod).setScale(2, RoundingMode.HALF_EVEN);
                bigDecimal = brita_mod_manual.multiply(bigDecimal).setScale(2, RoundingMode.HALF_EVEN);
            }
            // This is zero with scale 0; it stands in for a missing additive price so the later
            // division sees zero instead of null.
            BigDecimal bigDecimal2 = new BigDecimal(0.00d);
            BigDecimal aditivo_calc = preco.getAditivo();
            if (aditivo_calc == null) {
                aditivo_calc = bigDecimal2;
            }
            // Multiplying by ONE leaves each factor unchanged, so the calc_consumo values equal
            // the factors chosen above.
            BigDecimal mao_obra_unidadeaproxcimado = BigDecimal.ONE;
            // Labour cost is quantity times unit price, e.g. 10 × 25.00 = 250.00.
            BigDecimal mao_obra_total = mao_obra.multiply(preco.getMao_obra()).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal area_total_executada_m2 = largura.multiply(comprimento);
            BigDecimal bigDecimal3 = largura.multiply(comprimento).multiply(espessura);
            BigDecimal cem = BigDecimal.valueOf(100);
            // For 5 m × 4 m × 10 cm the product is 200, and dividing by 100 gives 2.00 m³, rounded
            // half-up to two decimals.
            BigDecimal volume_executado_m3 = bigDecimal3.divide(cem, 2, RoundingMode.HALF_UP);
            BigDecimal volume_executado_cm3 = largura.multiply(comprimento).multiply(espessura);
            BigDecimal calc_consumo_cimento = mao_obra_unidadeaproxcimado.multiply(cimento_mod);
            BigDecimal calc_consumo_brita = mao_obra_unidadeaproxcimado.multiply(bigDecimal);
            BigDecimal calc_consumo_areia = mao_obra_unidadeaproxcimado.multiply(areia_mod);
            BigDecimal calc_total_cimento = volume_executado_m3.multiply(calc_consumo_cimento);
            // Cement is sold in 50 kg bags
            long peso_saco_kg = 50;
            BigDecimal saco_50kg = BigDecimal.valueOf(peso_saco_kg);
            // Cement weight is split into 50 kg bags and rounded up to whole bags: 2.00 m³ × 370 =
            // 740 kg, 740 / 50 = 14.80, ceil gives 15. Passing through double and String.valueOf
            // yields the value 15.0 with one decimal place.
            BigDecimal calc_cimento = new BigDecimal(String.valueOf(Math.ceil(calc_total_cimento.divide(saco_50kg, 2, RoundingMode.HALF_UP).doubleValue())));
            // Gravel and sand are rounded up to whole cubic metres the same way: 2.00 × 0.84 =
            // 1.68 becomes 2.0 and 2.00 × 0.83 = 1.66 becomes 2.0.
            BigDecimal calc_brita = new BigDecimal(String.valueOf(Math.ceil(volume_executado_m3.multiply(calc_consumo_brita).setScale(2, RoundingMode.HALF_EVEN).doubleValue())));
            BigDecimal calc_areia = new BigDecimal(String.valueOf(Math.ceil(volume_executado_m3.multiply(calc_consumo_areia).setScale(2, RoundingMode.HALF_EVEN).doubleValue())));
            BigDecimal mcs2 = BigDecimal.valueOf(peso_saco_kg);
            // Additive follows the purchased cement weight, not the theoretical one: 15 bags × 50
            // kg × consumo_aditivo.
            BigDecimal calc_aditivo = calc_cimento.multiply(mcs2).multiply(consumo_aditivo).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal calc_total_cimento_sc_50kg = calc_cimento.multiply(preco.getCimento_50kg()).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal calc_total_brita = calc_brita.multiply(preco.getBrita()).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal calc_total_areia = calc_areia.multiply(preco.getAreia()).setScale(2, RoundingMode.HALF_EVEN);
            // A zero package size skips the division, which would otherwise throw
            // ArithmeticException and end in the catch block.
            if (preco.getEmbalagem_aditivo().compareTo(BigDecimal.ZERO) == 0) {
                aditivo_m2 = BigDecimal.ZERO;
            } else {
                // Price per unit of additive is package price divided by package size to two
                // decimals, then multiplied by the additive quantity.
                aditivo_m2 = aditivo_calc.divide(preco.getEmbalagem_aditivo(), 2, RoundingMode.HALF_UP).multiply(calc_aditivo).setScale(2, RoundingMode.HALF_EVEN);
            }
            BigDecimal compra_de_mateial_p_esta_obra = aditivo_m2.add(calc_total_areia).add(calc_total_brita).add(calc_total_cimento_sc_50kg).setScale(2, RoundingMode.HALF_EVEN);
            // Direct cost is the material purchase plus labour, recomputed the same way as
            // mao_obra_total.
            BigDecimal custo_total_direto = compra_de_mateial_p_esta_obra.add(mao_obra.multiply(preco.getMao_obra()).setScale(2, RoundingMode.HALF_EVEN)).setScale(2, RoundingMode.HALF_EVEN);
            // The volume is recomputed from the unrounded product with half-even rounding; it
            // equals volume_executado_m3 except at an exact tie in the third decimal, where
            // half-up and half-even differ.
            BigDecimal volume_total_em_m3 = volume_executado_cm3.divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal consumo_teorico_conforme_cimento = volume_total_em_m3.multiply(calc_consumo_cimento);
            BigDecimal consumo_teorico_conforme_brita = volume_total_em_m3.multiply(calc_consumo_brita);
            BigDecimal consumo_teorico_conforme_areia = volume_total_em_m3.multiply(calc_consumo_areia);
            BigDecimal consumo_teorico_conforme_aditivo = consumo_aditivo.multiply(consumo_teorico_conforme_cimento).setScale(2, RoundingMode.HALF_EVEN);
            // Leftover material after the theoretical consumption
            BigDecimal consumo_ciment_teorico_a_sobra = calc_cimento.multiply(new BigDecimal(50)).subtract(consumo_teorico_conforme_cimento).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal consumo_ciment_teorico_a_sobra2 = calc_brita.subtract(consumo_teorico_conforme_brita).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal divisorAreia = calc_areia.subtract(consumo_teorico_conforme_areia).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal cFiticioBrit = volume_total_em_m3.multiply(calc_consumo_cimento).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal teorico_brita = volume_total_em_m3.multiply(calc_consumo_brita).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal teorico_areia = volume_total_em_m3.multiply(calc_consumo_areia).setScale(2, RoundingMode.HALF_EVEN);
            // From here volume_total_em_m3 serves only as the zero against which the theoretical
            // cement amount is compared.
            volume_total_em_m3 = BigDecimal.ZERO;
            BigDecimal faca_cimento;
            BigDecimal faca_brita;
            BigDecimal faca_areia;
            // Each leftover divided by its theoretical amount gives the share of the executed
            // volume it could still cover, and a zero theoretical amount gives zero instead of a
            // division by zero. With the numbers above: 10 / 740 = 0.01, 0.32 / 1.68 = 0.19, 0.34
            // / 1.66 = 0.20.
            if (cFiticioBrit.compareTo(volume_total_em_m3) == 0) {
                faca_cimento = volume_total_em_m3;
            } else {
                faca_cimento = consumo_ciment_teorico_a_sobra.divide(cFiticioBrit, 2, RoundingMode.HALF_UP);
            }
            if (teorico_brita.compareTo(new BigDecimal("0.00")) == 0) {
                faca_brita = BigDecimal.ZERO;
            } else {
                faca_brita = consumo_ciment_teorico_a_sobra2.divide(teorico_brita, 2, RoundingMode.HALF_UP);
            }
            // For sand the test is <= rather than ==, so a negative theoretical amount also yields
            // zero.
            if (teorico_areia.compareTo(new BigDecimal("0.00")) <= 0) {
                faca_areia = BigDecimal.ZERO;
            } else {
                faca_areia = divisorAreia.divide(teorico_areia, 2, RoundingMode.HALF_UP);
            }
            // The scarcest leftover material limits how much more can be executed
            BigDecimal calc_faca_m2 = faca_cimento.min(faca_brita).min(faca_areia);
            // That share of the executed volume is the extra volume: 0.01 of 2.00 m³ gives 0.02 m³.
            calc_faca_m2 = calc_faca_m2.multiply(volume_executado_m3).setScale(2, RoundingMode.HALF_EVEN);
            // The result is built positionally; slots this estimate does not fill are null, and
            // the type code of tipoMenu and fixed int values are passed near the end.
            return new TileValues(null, null, null, null, null, null, volume_executado_m3, null, null, null, null, area_total_executada_m2, calc_consumo_brita, null, null, null, null, null, comprimento, largura, espessura, areia_m3, brita_m3, null, cimento_kg, cimento_m3_kg, null, mao_obra, consumo_teorico_conforme_brita, null, custo_total_direto, consumo_teorico_conforme_cimento, null, consumo_teorico_conforme_areia, consumo_teorico_conforme_aditivo, calc_cimento, null, calc_areia, calc_aditivo, calc_brita, null, null, null, null, compra_de_mateial_p_esta_obra, null, mao_obra_total, calc_faca_m2, calc_total_cimento_sc_50kg, calc_total_areia, aditivo_m2, calc_total_brita, null, null, null, null, null, null, null, null, null, observacao, null, tipoMenu.getCode(), null, 612624319, 1609576209, 1, null);
        } catch (Exception e) {
            e.getMessage();
            // Any exception in the calculation, such as a NullPointerException from a null input
            // or price, ends here; the returned TileValues has null in every object slot and -1 in
            // the two int slots where the success path passes fixed numbers.
            return new TileValues(null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    -1, -1, 1, null);
        }
    }

    /**
     * Writes values from valores into TextViews found by id in view and returns the same object;
     * context is not used. Every BigDecimal getter called here must return non-null, since
     * setScale, toString or a formatter is applied to it directly. The suppression covers lint
     * warnings about text built from number strings and concatenation.
     */
    @SuppressLint({"SetTextI18n"})
    public final TileValues bindResults(Context context, View view, TileValues valores) {
        TextView tv_date_hour = (TextView) view.findViewById(ViewIds.tv_date_hour);
        // The timestamp is taken when the results are bound, not when calculate ran.
        tv_date_hour.setText(UiHelper.INSTANCE.getCurrentDateTime());
        TextView tv_area_total_executada_m2 = (TextView) view.findViewById(ViewIds.tv_area_total_executada_m2);
        // Computed quantities are rounded half-even to two decimals before formatting, while the
        // input dimensions below are shown with plain toString and keep the scale they were
        // entered with.
        BigDecimal scale = valores.getAreaTotalExecutadaM2().setScale(2, RoundingMode.HALF_EVEN);
        tv_area_total_executada_m2.setText(DecimalFormatter.formatDecimal(scale).toString());
        TextView tv_espessura_cm = (TextView) view.findViewById(ViewIds.tv_espessura_cm);
        tv_espessura_cm.setText(valores.getEspessura().toString());
        TextView tv_comprimento = (TextView) view.findViewById(ViewIds.tv_comprimento);
        tv_comprimento.setText(valores.getComprimento().toString());
        TextView tv_largura = (TextView) view.findViewById(ViewIds.tv_largura);
        tv_largura.setText(valores.getLargura().toString());
        TextView tv_areia = (TextView) view.findViewById(ViewIds.tv_areia);
        tv_areia.setText(valores.getAreia().toString());
        TextView tv_brita = (TextView) view.findViewById(ViewIds.tv_brita);
        tv_brita.setText(valores.getBrita().toString());
        TextView tv_cimento = (TextView) view.findViewById(ViewIds.tv_cimento);
        tv_cimento.setText(valores.getCimento().toString());
        TextView tv_cimento_m3_kg = (TextView) view.findViewById(ViewIds.tv_cimento_m3_kg);
        tv_cimento_m3_kg.setText(valores.getCimentoM3Kg().toString());
        TextView tv_volume_executado_m3 = (TextView) view.findViewById(ViewIds.tv_volume_executado_m3);
        BigDecimal scale2 = valores.getVolumeExecutadoM3().setScale(2, RoundingMode.HALF_EVEN);
        tv_volume_executado_m3.setText(DecimalFormatter.formatDecimal(scale2).toString());
        TextView tv_cimento_kg = (TextView) view.findViewById(ViewIds.tv_cimento_kg);
        BigDecimal scale3 = valores.getCalcCimentoKg().setScale(2, RoundingMode.HALF_EVEN);
        tv_cimento_kg.setText(DecimalFormatter.formatDecimal(scale3).toString());
        TextView tv_brita_m = (TextView) view.findViewById(ViewIds.tv_brita_m);
        BigDecimal scale4 = valores.getCalcBrita().setScale(2, RoundingMode.HALF_EVEN);
        tv_brita_m.setText(DecimalFormatter.formatDecimal(scale4).toString());
        TextView tv_areia_m = (TextView) view.findViewById(ViewIds.tv_areia_m);
        BigDecimal scale5 = valores.getCalcAreiaM().setScale(2, RoundingMode.HALF_EVEN);
        tv_areia_m.setText(DecimalFormatter.formatDecimal(scale5).toString());
        TextView tv_aditivo_kg = (TextView) view.findViewById(ViewIds.tv_aditivo_kg);
        BigDecimal scale6 = valores.getCalcAditivo().setScale(2, RoundingMode.HALF_EVEN);
        tv_aditivo_kg.setText(DecimalFormatter.formatDecimal(scale6).toString());
        TextView tv_cimento_sc_50kg = (TextView) view.findViewById(ViewIds.tv_cimento_sc_50kg);
        // Counts are shown with no decimals, so a ceil result such as 15.0 appears as 15; with
        // half-even rounding a non-integer such as 2.5 would appear as 2.
        tv_cimento_sc_50kg.setText(valores.getCalcCimentoSc50kg().setScale(0, RoundingMode.HALF_EVEN).toString());
        TextView tv_areia_m3 = (TextView) view.findViewById(ViewIds.tv_areia_m3);
        tv_areia_m3.setText(valores.getCalcAreiaM3().setScale(0, RoundingMode.HALF_EVEN).toString());
        TextView tv_brita_m3 = (TextView) view.findViewById(ViewIds.tv_brita_m3);
        tv_brita_m3.setText(valores.getCalcBritaM3().setScale(0, RoundingMode.HALF_EVEN).toString());
        TextView tv_aditivo_kg_lt = (TextView) view.findViewById(ViewIds.tv_aditivo_kg_lt);
        tv_aditivo_kg_lt.setText(valores.getCalcAditivoKg().setScale(0, RoundingMode.HALF_EVEN).toString());
        TextView tv_mao_obra = (TextView) view.findViewById(ViewIds.tv_mao_obra);
        // Labour quantity is shown as a whole number in the same way as the counts above.
        tv_mao_obra.setText(valores.getMaoObra().setScale(0, RoundingMode.HALF_EVEN).toString());
        TextView tv_valor_cimento_sc_50kg = (TextView) view.findViewById(ViewIds.tv_valor_cimento_sc_50kg);
        // Money values are passed to formatCurrency as stored, without rounding here.
        tv_valor_cimento_sc_50kg.setText(DecimalFormatter.formatCurrency(valores.getCalcTotalCimentoSc50kg()));
        TextView tv_valor_brita_m3 = (TextView) view.findViewById(ViewIds.tv_valor_brita_m3);
        tv_valor_brita_m3.setText(DecimalFormatter.formatCurrency(valores.getCalcTotalBrita()));
        TextView tv_valor_areia_m3 = (TextView) view.findViewById(ViewIds.tv_valor_areia_m3);
        tv_valor_areia_m3.setText(DecimalFormatter.formatCurrency(valores.getCalcTotalAreiaM3()));
        TextView tv_valor_aditivo_kg_lt = (TextView) view.findViewById(ViewIds.tv_valor_aditivo_kg_lt);
        tv_valor_aditivo_kg_lt.setText(DecimalFormatter.formatCurrency(valores.getCalcTotalAditivo()));
        TextView tv_valor_mao_obra = (TextView) view.findViewById(ViewIds.tv_valor_mao_obra);
        tv_valor_mao_obra.setText(DecimalFormatter.formatCurrency(valores.getCalcTotalMaoObra()));
        TextView tv_faca_mais_m2 = (TextView) view.findViewById(ViewIds.tv_faca_mais_m2);
        BigDecimal scale7 = valores.getCalcFacaM2().setScale(2, RoundingMode.HALF_EVEN);
        // The extra volume gets a cubic-metre suffix appended after formatting.
        tv_faca_mais_m2.setText(DecimalFormatter.formatDecimal(scale7).toString() + " M³");
        TextView tv_custo_total_direto = (TextView) view.findViewById(ViewIds.tv_custo_total_direto);
        tv_custo_total_direto.setText(DecimalFormatter.formatCurrency(valores.getCustoTotalDireto()));
        TextView tv_observacao = (TextView) view.findViewById(ViewIds.tv_observacao);
        // The observation text is shown exactly as stored.
        tv_observacao.setText(valores.getObs());
        TextView tv_valor_total_da_compra_de_material = (TextView) view.findViewById(ViewIds.tv_valor_total_da_compra_de_material);
        tv_valor_total_da_compra_de_material.setText(DecimalFormatter.formatCurrency(valores.getCompraDeMateialPEstaObra()));
        return valores;
    }
}
