/*
 * Builds a new DecimalFormat on every call, using pt-BR symbols: '.' for grouping and ',' for
 * decimals. parse undoes both formats by stripping every character that is not numeric.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * pt-BR number and currency formatting and parsing: numbers like "1.234,56", currency like
 * "R$ 1.234,56".
 */
object DecimalFormatter {

    private val brazil = Locale("pt", "BR")

    /**
     * Formats a number with "." grouping and "," decimals, keeping the value's own scale: a
     * value set to scale 2 shows two decimals, one set to scale 0 shows none.
     */
    @JvmStatic
    fun formatDecimal(value: BigDecimal): String {
        val format = DecimalFormat("#,##0", DecimalFormatSymbols(brazil))
        // A negative scale, as in 1E+3, is clamped to 0, so that value prints as "1.000", while
        // 2.50 prints as "2,50".
        val decimals = value.scale().coerceAtLeast(0)
        format.minimumFractionDigits = decimals
        format.maximumFractionDigits = decimals
        return format.format(value)
    }

    /**
     * Formats an amount as Brazilian currency with two decimals, e.g. "R$ 1.234,56".
     */
    @JvmStatic
    fun formatCurrency(value: BigDecimal): String {
        val format = DecimalFormat("R$ #,##0.00;-R$ #,##0.00", DecimalFormatSymbols(brazil))
        // DecimalFormat rounds half-even by default; half-up turns 0.125 into "R$ 0,13" rather
        // than "R$ 0,12".
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(value)
    }

    /**
     * Reads back a number or currency text in the pt-BR format ("R$ 1.234,56" or "1.234,56").
     * Text without digits reads as zero.
     */
    @JvmStatic
    fun parse(text: String): BigDecimal {
        // Grouping dots are dropped with everything but digits, ',' and '-', then the comma
        // becomes the decimal point: "R$ 1.234,56" gives "1234.56".
        val plain = text.replace(Regex("[^0-9,-]"), "").replace(',', '.')
        // Covers "R$ " and a bare "-" alike, either of which would otherwise make the BigDecimal
        // constructor throw.
        if (plain.none { it.isDigit() }) {
            return BigDecimal.ZERO
        }
        // Leftovers such as two commas still make this throw NumberFormatException.
        return BigDecimal(plain)
    }
}
