/*
 * Works out tile-laying quantities and costs from tile and area dimensions plus a price list, and
 * writes the results into a result screen. calculateMaterials derives the applied area, then
 * mortar, grout and tile consumption, rounds each up to whole packs and prices them. It adds labor
 * to give a direct cost and packs everything into a TileValues, with a default-filled TileValues
 * as the result when anything throws. bindResults then reads that TileValues back through its
 * getters and fills the matching TextViews of an inflated layout. The two methods share no state,
 * so the caller passes the value object from one to the other.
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

/**
 * Stateless calculator: neither method reads or writes fields, so the shared INSTANCE can be used
 * from any caller.
 */
public final class TileCalculator {
    public static final TileCalculator INSTANCE = new TileCalculator();

    /**
     * The two dimension pairs are multiplied as given, so both must be in the same unit.
     * tipo_nortetor 1 or 2 picks the AC1 or AC2 mortar price, and any other value picks AC3. Any
     * exception thrown inside yields the default fallback instead of a partial result.
     */
    public final TileValues calculateMaterials(
        PriceList preco,
        BigDecimal dimensao_ceramica_comprimento,
        BigDecimal dimensao_ceramica_largura,
        BigDecimal area_aplicada_comprimento,
        BigDecimal area_aplicada_largura,
        int tipo_nortetor,
        BigDecimal embalagem_kg,
        BigDecimal perda_da_ceramica,
        BigDecimal embalagem_rejunte_kg,
        BigDecimal tipo_colagem,
        BigDecimal mao_obra,
        CalcType tipoMenu,
        String observacao
    ) {
        // Declared outside the try so both the normal path and the fallback after the catch assign
        // the same variable.
        TileValues v;
        try {
            // Fixed inputs. Mortar comes in 20 kg packs and uses a factor of 5 per unit of area
            // and bonding type. Grout uses 0.2 per unit of area. Both coefficients are 1, so they
            // leave the products unchanged.
            BigDecimal embalagem_nortetor_kg = BigDecimal.valueOf(20);
            BigDecimal fator_nortetor = BigDecimal.valueOf(5);
            BigDecimal fator_rejunte = new BigDecimal(String.valueOf(0.2));
            BigDecimal coeficiente = BigDecimal.valueOf(1);
            BigDecimal coeficiente_nortetor = BigDecimal.valueOf(1);

            // Applied area is width times length, e.g. 10 × 2 = 20; every consumption figure below
            // scales with it.
            BigDecimal area_total_executada_m2 = area_aplicada_largura.multiply(area_aplicada_comprimento);
            BigDecimal area_ceramica_m2 = dimensao_ceramica_comprimento.multiply(dimensao_ceramica_largura);
            BigDecimal th = BigDecimal.valueOf(900);
            // computed but not used further
            BigDecimal th_fator_colagem = area_ceramica_m2.compareTo(th) == 1
                ? BigDecimal.valueOf(2)
                : BigDecimal.valueOf(1);

            // Mortar consumption is bonding type × 5 × area, e.g. 1 × 5 × 20 = 100, so a doubled
            // bonding value doubles the mortar.
            BigDecimal calc_consumo_materias_nortetor = coeficiente_nortetor
                .multiply(tipo_colagem) //Simples Dupla
                .multiply(fator_nortetor)
                .multiply(area_total_executada_m2);

            // Grout consumption is 0.2 × area, e.g. 0.2 × 20 = 4.0.
            BigDecimal calc_consumo_materias_rejunte = fator_rejunte
                .multiply(coeficiente)
                .multiply(area_total_executada_m2); // AREA DE EXECUCAO m2

            // Tile area needed is area × (1 + loss/100), kept at two decimals, e.g. 20 × (1 +
            // 10/100) = 22.00. Dividing the loss by 100 has an exact result, so it cannot throw.
            BigDecimal cal_consumo_ceramica_m2 = coeficiente
                .multiply(coeficiente.add(perda_da_ceramica.divide(BigDecimal.valueOf(100)))) // PERDA DE CERAMICA / 100 + 1
                .multiply(area_total_executada_m2).setScale(2, BigDecimal.ROUND_HALF_EVEN);

            // Same product as the applied area above in the other order, so it holds an equal
            // value.
            BigDecimal calc_area_aplicada = area_aplicada_comprimento.multiply(area_aplicada_largura);

            //SOMA VALORES FINAIS (the results of these products are not used)
            if (embalagem_nortetor_kg.compareTo(new BigDecimal("0")) != 0) {
                (tipo_nortetor == 1 ? preco.getNortetor_ac1().divide(embalagem_nortetor_kg)
                    : tipo_nortetor == 2 ? preco.getNortetor_ac2().divide(embalagem_nortetor_kg)
                    : preco.getNortetor_ac3().divide(embalagem_nortetor_kg))
                    .multiply(calc_consumo_materias_nortetor);
            }

            // A zero grout pack size skips this division, because dividing by zero would throw.
            if (embalagem_rejunte_kg.compareTo(new BigDecimal("0")) != 0) {
                BigDecimal preco_rejunte_kg = preco.getReajuste_flexivel().divide(embalagem_rejunte_kg, 2, RoundingMode.HALF_UP);
                if (preco_rejunte_kg != null) {
                    preco_rejunte_kg.multiply(calc_consumo_materias_rejunte);
                }
            }

            preco.getCeramica().multiply(cal_consumo_ceramica_m2);

            BigDecimal calc_consumo_materias_nortetor_ceil;
            if (embalagem_nortetor_kg.compareTo(new BigDecimal("0")) != 0) {
                // Mortar packs are consumption / 20, rounded up to a whole number, e.g. 100 / 20 =
                // 5. Division by 20 always has a finite decimal result, so the unscaled divide
                // does not throw.
                calc_consumo_materias_nortetor_ceil = calc_consumo_materias_nortetor
                    .divide(embalagem_nortetor_kg)
                    .setScale(0, BigDecimal.ROUND_UP);
            } else {
                calc_consumo_materias_nortetor_ceil = BigDecimal.ZERO;
            }

            BigDecimal calc_consumo_materias_rejunte_ceil;
            // embalagem_rejunte_kg comes from the caller. The quotient is kept at two decimals,
            // then rounded up to whole packs: 2.4 / 7 = 0.34 gives 1.
            // With a 5 kg pack, 2.4 / 5 = 0.48 rounds up to 1.
            if (embalagem_rejunte_kg.compareTo(new BigDecimal("0")) != 0) {
                calc_consumo_materias_rejunte_ceil = calc_consumo_materias_rejunte
                    .divide(embalagem_rejunte_kg, 2, RoundingMode.HALF_UP)
                    .setScale(0, BigDecimal.ROUND_UP);
            } else {
                calc_consumo_materias_rejunte_ceil = BigDecimal.ZERO;
            }

            // The tile pack size is divided into an area, so it acts as the area one pack covers.
            // A zero size yields zero packs instead of a division by zero.
            BigDecimal calc_consumo_materias_ceramica_ceil;
            if (embalagem_kg.compareTo(new BigDecimal("0")) != 0) {
                // The tile area is first rounded up to whole units, then divided at two decimals
                // and rounded up again, e.g. 22.00 → 22, 22 / 2.5 = 8.80 → 9 packs.
                calc_consumo_materias_ceramica_ceil = cal_consumo_ceramica_m2
                    .setScale(0, BigDecimal.ROUND_UP)
                    .divide(embalagem_kg, 2, RoundingMode.HALF_UP)
                    .setScale(0, BigDecimal.ROUND_UP);
            } else {
                calc_consumo_materias_ceramica_ceil = BigDecimal.ZERO;
            }

            // Mortar cost is packs × the price of the chosen type. A type of 1 or 2 selects AC1 or
            // AC2, and any other value selects AC3, e.g. 5 × 25 = 125.00.
            BigDecimal calc_valor_compra_material_nortetor_ceil = (tipo_nortetor == 1
                ? calc_consumo_materias_nortetor_ceil.multiply(preco.getNortetor_ac1())
                : tipo_nortetor == 2
                    ? calc_consumo_materias_nortetor_ceil.multiply(preco.getNortetor_ac2())
                    : calc_consumo_materias_nortetor_ceil.multiply(preco.getNortetor_ac3()))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN);

            // Grout cost is whole packs × the grout price at two decimals, e.g. 1 × 40 = 40.00.
            BigDecimal calc_valor_compra_material_rejunte_ceil = calc_consumo_materias_rejunte_ceil
                .multiply(preco.getReajuste_flexivel())
                .setScale(2, BigDecimal.ROUND_HALF_EVEN);

            // Multiplying and then dividing by the same pack size cancels out exactly, so this is
            // packs × tile price at two decimals, e.g. 9 × 30 = 270.00.
            BigDecimal calc_valor_compra_material_ceramica_ceil = embalagem_kg.compareTo(new BigDecimal("0")) != 0
                ? calc_consumo_materias_ceramica_ceil
                    .multiply(preco.getCeramica())
                    .multiply(embalagem_kg)
                    .divide(embalagem_kg)
                    .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                : BigDecimal.ZERO;

            // Labor cost is the labor quantity times the labor unit price, with no rescaling.
            BigDecimal calc_total_mao_obra = mao_obra.multiply(preco.getMao_obra());
            // Material total is the sum of the three purchase values, e.g. 125.00 + 40.00 + 270.00
            // = 435.00.
            BigDecimal soma_valores_total = calc_valor_compra_material_nortetor_ceil
                .add(calc_valor_compra_material_rejunte_ceil)
                .add(calc_valor_compra_material_ceramica_ceil)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN);
            // Direct cost adds labor to the material total and keeps whatever scale the sum
            // produces.
            BigDecimal custo_total_direto = soma_valores_total.add(calc_total_mao_obra);
            BigDecimal calc_custo_material_ceil = BigDecimal.ZERO;
            // Material cost per unit of area is the total divided by the area at two decimals,
            // e.g. 435.00 / 20 = 21.75. A zero area leaves it at zero instead of dividing by zero.
            if (area_total_executada_m2.compareTo(new BigDecimal("0")) != 0) {
                calc_custo_material_ceil = soma_valores_total.divide(area_total_executada_m2, 2, RoundingMode.HALF_UP);
            }

            // Boxed copies of the mortar type and the menu code, as the TileValues constructor
            // takes them.
            Integer tipoNortetor = tipo_nortetor;
            Integer codigoMenu = tipoMenu.getCode();

            // the three trailing masks select which arguments take their default values
            v = new TileValues(null, null, null, cal_consumo_ceramica_m2, perda_da_ceramica,
                calc_consumo_materias_rejunte_ceil, null, null, tipo_colagem,
                calc_consumo_materias_nortetor_ceil, null, calc_area_aplicada, null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, mao_obra, null, calc_consumo_materias_ceramica_ceil, custo_total_direto, null, null,
                null, null, null, null, null,
                null, null, dimensao_ceramica_comprimento, dimensao_ceramica_largura, area_aplicada_comprimento,
                area_aplicada_largura, soma_valores_total, null, calc_total_mao_obra, null, null, null, null, null,
                null, null, null,
                null, calc_valor_compra_material_nortetor_ceil, calc_valor_compra_material_rejunte_ceil,
                calc_valor_compra_material_ceramica_ceil, null, calc_custo_material_ceil, observacao, null,
                codigoMenu, tipoNortetor,
                -1744833337, 1224712447, 0, null);
            // The normal result; reaching the fallback below needs an exception somewhere above,
            // such as a null argument or a null price.
            return v;
        } catch (Exception e) {
            e.getMessage();
        }

        // Fallback returned when any step above throws; every value field takes its default.
        v = new TileValues(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, -1, -1, 1, null);
        // Default-filled result, so a caller always gets a TileValues and never a null.
        return v;
    }

    /**
     * Fills one TextView per result from the given TextValues and stamps the current date and
     * time. Counts are shown rounded to whole numbers with half-even rounding, area at two
     * decimals, money through formatCurrency, and loss with a percent sign. It returns the same
     * object it received, so the call can be chained after calculateMaterials.
     */
    @SuppressLint("SetTextI18n")
    public final TileValues bindResults(Context context, View view, TileValues valores) {
        ((TextView) view.findViewById(ViewIds.tv_date_hour)).setText(UiHelper.INSTANCE.getCurrentDateTime());

        // Area is shown at two decimals in the locale format used by formatDecimal.
        BigDecimal areaTotal = valores.getAreaTotalExecutadaM2().setScale(2, BigDecimal.ROUND_HALF_EVEN);
        ((TextView) view.findViewById(ViewIds.tv_area_total_executada_m2))
            .setText(DecimalFormatter.formatDecimal(areaTotal).toString());
        ((TextView) view.findViewById(ViewIds.tv_tipo_de_nortetor)).setText("AC " + valores.getTipoNortetor());
        ((TextView) view.findViewById(ViewIds.tv_ceramica_comprimento))
            .setText(valores.getDimensaoCeramicaComprimento().toString());
        ((TextView) view.findViewById(ViewIds.tv_ceramica_largura))
            .setText(valores.getDimensaoCeramicaLargura().toString());
        ((TextView) view.findViewById(ViewIds.tv_area_aplicada_comprimento))
            .setText(valores.getAreaAplicadaComprimento().toString());
        ((TextView) view.findViewById(ViewIds.tv_area_aplicada_largura))
            .setText(valores.getAreaAplicadaLargura().toString());
        ((TextView) view.findViewById(ViewIds.tv_tipo_colagem)).setText(valores.getTipoColagem().toString());
        ((TextView) view.findViewById(ViewIds.tv_perda_de_ceramica)).setText(valores.getPerdaDaCeramica() + "%");
        ((TextView) view.findViewById(ViewIds.tv_mao_obra))
            .setText(valores.getMaoObra().setScale(0, BigDecimal.ROUND_HALF_EVEN).toString());
        ((TextView) view.findViewById(ViewIds.tv_nortetor))
            .setText(valores.getNortetorKg().setScale(0, BigDecimal.ROUND_HALF_EVEN).toString());
        ((TextView) view.findViewById(ViewIds.tv_rejunte))
            .setText(valores.getRejunte().setScale(0, BigDecimal.ROUND_HALF_EVEN).toString());
        ((TextView) view.findViewById(ViewIds.tv_embalagem_m2))
            .setText(valores.getEmbalagemM2().setScale(0, BigDecimal.ROUND_HALF_EVEN).toString());
        // Tile packs are shown as a whole number through the locale formatter, not through
        // toString like the other counts.
        BigDecimal ceramica = valores.getCeramica().setScale(0, BigDecimal.ROUND_HALF_EVEN);
        ((TextView) view.findViewById(ViewIds.tv_ceramica)).setText(DecimalFormatter.formatDecimal(ceramica));

        ((TextView) view.findViewById(ViewIds.tv_valor_nortetor))
            .setText(DecimalFormatter.formatCurrency(valores.getCalcValorCompraMaterialNortetor()));
        ((TextView) view.findViewById(ViewIds.tv_valor_rejunte))
            .setText(DecimalFormatter.formatCurrency(valores.getCalcValorCompraMaterialRejunte()));
        ((TextView) view.findViewById(ViewIds.tv_valor_ceramica))
            .setText(DecimalFormatter.formatCurrency(valores.getCalcValorCompraMaterialCeramica()));

        ((TextView) view.findViewById(ViewIds.tv_valor_mao_obra))
            .setText(DecimalFormatter.formatCurrency(valores.getCalcTotalMaoObra()));
        ((TextView) view.findViewById(ViewIds.tv_valor_custo_material_m2))
            .setText(DecimalFormatter.formatCurrency(valores.getCalcCustoMaterialM2()));
        ((TextView) view.findViewById(ViewIds.tv_custo_total_direto))
            .setText(DecimalFormatter.formatCurrency(valores.getCustoTotalDireto()));
        ((TextView) view.findViewById(ViewIds.tv_observacao)).setText(valores.getObs());
        ((TextView) view.findViewById(ViewIds.tv_valor_total_da_compra_de_material))
            .setText(DecimalFormatter.formatCurrency(valores.getCompraDeMateialPEstaObra()));
        // Returned unchanged; this method only reads from the value object.
        return valores;
    }
}
