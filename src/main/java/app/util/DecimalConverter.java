/*
 * formatDecimal and parseDecimal are inverses over BigDecimal.toString text, e.g. 2.50 becomes
 * "2.50" and reads back with scale 2.
 */
package app.util;

import java.math.BigDecimal;

/**
 * Room type converter: BigDecimal values are stored as TEXT. The text is BigDecimal's own canonical
 * form, so a stored value reads back equal, scale included; null stays null.
 */
public class DecimalConverter {

    public String formatDecimal(BigDecimal value) {
        return value == null ? null : value.toString();
    }

    public BigDecimal parseDecimal(String value) {
        // Text that is not a valid decimal makes the BigDecimal constructor throw
        // NumberFormatException.
        return value == null ? null : new BigDecimal(value);
    }
}
