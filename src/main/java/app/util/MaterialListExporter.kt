/*
 * A block of client fields (only when a client is given), a column header, one row per material
 * and a grand-total row are appended to one string, which is then offered to other apps through a
 * chooser.
 */
package app.util

import android.content.Context
import android.content.Intent
import app.budget.Client
import app.budget.Material
import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Builds a CSV (";"-separated, decimal comma) of a client and a material list and hands it to
 * another app with ACTION_SEND as plain text.
 */
object MaterialListExporter {

    fun exportMaterialsCsv(context: Context, database: AppDatabase, client: Client?, materials: ArrayList<Material>) {
        val csv = StringBuilder()

        if (client != null) {
            csv.append(line("Cliente", client.name))
            csv.append(line("Telefone", client.phone))
            csv.append(line("E-mail", client.email))
            csv.append(line("Endereço", client.address))
            csv.append("\n")
        }

        csv.append(line("Item", "Quantidade", "Valor unitário (R$)", "Total (R$)", "Observação"))
        var grandTotal = BigDecimal.ZERO
        for (material in materials) {
            // A missing quantity or unit price counts as zero, so the row shows "0" and "0,00" and
            // adds nothing to the total.
            val quantity = material.quantity ?: BigDecimal.ZERO
            val unitPrice = material.unitPrice ?: BigDecimal.ZERO
            // Row totals stay unrounded and are summed that way; money rounds only for display, so
            // 2 × 1.005 shows a row of "2,01" but adds 2.010 to the grand total.
            val total = quantity.multiply(unitPrice)
            grandTotal = grandTotal.add(total)
            csv.append(line(material.item, number(quantity), money(unitPrice), money(total), material.observation))
        }
        csv.append(line("Total geral", "", "", money(grandTotal), ""))

        val title = context.getString(R.string.lista_materiais_)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, csv.toString())
        // createChooser shows the app picker with the title every time, rather than a remembered
        // default app.
        context.startActivity(Intent.createChooser(intent, title))
    }

    /**
     * Every field is quoted and inner quotes are doubled, so a ';' or a line break inside a name
     * stays within one field; null prints as an empty quoted field.
     */
    private fun line(vararg fields: String?): String =
        fields.joinToString(";", postfix = "\n") { "\"" + (it ?: "").replace("\"", "\"\"") + "\"" }

    /**
     * Drops trailing zeros without going to exponent form: 2.500 gives "2,5" and 100 gives "100".
     */
    private fun number(value: BigDecimal): String = value.stripTrailingZeros().toPlainString().replace('.', ',')

    /**
     * Two decimals, rounded half-up, with no thousands grouping: 1234.5 gives "1234,50".
     */
    private fun money(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString().replace('.', ',')
}
