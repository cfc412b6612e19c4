/*
 * Checks a calculator rule that the screen tests never reach: a reboco priced with an additive
 * package size of zero, written as 0.00, still gets its additive quantity worked out but has no
 * purchase cost for the additive.
 */
package app.budget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;

import app.util.CalcType;

/** Rules of the calculators that the screens' runs don't reach. */
public class CalculatorRulesTest {

    private static BigDecimal dec(String value) {
        return new BigDecimal(value);
    }

    @Test
    public void aZeroAdditivePackWrittenWithDecimalsCostsTheAdditiveAtZeroInTheReboco() {
        PriceList prices = new PriceList();
        prices.setCimento_50kg(dec("30"));
        prices.setAditivo(dec("30"));
        // The additive costs 30 and its package is zero with two decimals. The test expects 12.50
        // kg of additive, a purchase value of zero and a direct cost of 150.00.
        prices.setEmbalagem_aditivo(dec("0.00"));
        TileValues reboco = MaterialCalculator.INSTANCE.calculateMaterials(prices, dec("4"), dec("3"), dec("5"), dec("4"),
                dec("2"), dec("1"), BigDecimal.ZERO, BigDecimal.ZERO, dec("0.05"), CalcType.REBOCO_CONTRA_PISO, "");
        assertEquals(dec("12.50"), reboco.getCalcAditivoKg());
        assertEquals(BigDecimal.ZERO, reboco.getCalcValorCompraAditivo());
        assertEquals(dec("150.00"), reboco.getCustoTotalDireto());
    }
}
