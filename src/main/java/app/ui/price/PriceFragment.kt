/*
 * Lets the user view, edit, save and reset one stored set of material and labor prices plus three
 * package values. When the view is created, the money fields get a MoneyTextWatcher and zero
 * defaults, then loadPrice fills them from the stored row, if any, and returns the record kept in
 * price. The save button parses every field back into that same price object, then updates the
 * stored row if the table has rows or inserts it otherwise. The clear button asks for
 * confirmation, then resetPrices zeroes the record with fixed package values, writes it and
 * reloads the fields. database and price are shared by every handler and are only set in
 * onViewCreated.
 */
package app.ui.price

import activities.main.MainActivity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ViewIds
import app.budget.PriceList
import app.util.KeyboardToggleListener
import app.util.MoneyTextWatcher
import app.util.UiHelper
import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase
import com.google.android.material.textfield.TextInputEditText
import androidx.appcompat.app.AlertDialog
import java.math.BigDecimal
import unnamed.DecimalFormatter

class PriceFragment : Fragment() {

    // Data
    private lateinit var database: AppDatabase
    /**
     * The one record the screen edits; the save handler and resetPrices change its fields in
     * place, so after the first load it stays the same object.
     */
    private lateinit var price: PriceList

    /**
     * The positive button runs resetPrices; the negative button uses NoOpClickListener, so it only
     * closes the dialog.
     */
    private fun showClearConfirmation() {
        val builder = AlertDialog.Builder(requireContext())
        with(builder) {
            setTitle(getString(R.string.alerta))
            setMessage(getString(R.string.zerar_preco))
            setPositiveButton(getString(R.string.sim)) { _, _ -> resetPrices() }
            setNegativeButton(getString(R.string.nao), NoOpClickListener)
            show()
        }
    }

    /**
     * The keyboard is hidden first, then the record is written and loadPrice refills the fields
     * from storage. Its return value is not kept, so price still holds the object just written.
     */
    private fun resetPrices() {
        UiHelper.hideKeyboard(requireActivity())

        with(price) {
            // The update is sent with id 1, whatever id the loaded record had.
            id = 1
            cimento_25kg = BigDecimal.ZERO
            cimento_50kg = BigDecimal.ZERO
            cal = BigDecimal.ZERO
            aditivo = BigDecimal.ZERO
            areia = BigDecimal.ZERO
            nortetor_ac1 = BigDecimal.ZERO
            nortetor_ac2 = BigDecimal.ZERO
            nortetor_ac3 = BigDecimal.ZERO
            reajuste_flexivel = BigDecimal.ZERO
            mao_obra = BigDecimal.ZERO
            ceramica = BigDecimal.ZERO
            brita = BigDecimal.ZERO
            // Package values reset to 1, 0 and 2, the same raw numbers onViewCreated writes as
            // defaults.
            embalagem_rejunte = BigDecimal.ONE
            embalagem_aditivo = BigDecimal.ZERO
            embalagem_kg = BigDecimal(2)
        }

        // With a null DAO the safe call skips the write, but loadPrice still runs and then leaves
        // the fields unchanged.
        database.getValoresDao()?.update(price)
        loadPrice()
    }

    /**
     * Returns the stored record after writing it into the fields. An IllegalStateException thrown
     * while reading or filling yields a new PriceList instead, and fields already set before the
     * throw keep their new text.
     */
    private fun loadPrice(): PriceList {
        return try {
            // The elvis return leaves the whole function with a fresh PriceList before any field
            // is touched, so the fields keep what they showed.
            val foundPrice = database.getValoresDao()?.findOne() ?: return PriceList()
            
            with(view!!) {
                // Money values go through formatCurrency and then styleFirstChars, the same path
                // the zero defaults take in onViewCreated.
                findViewById<EditText>(ViewIds.edt_cimento_25kg).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.cimento_25kg)))
                findViewById<TextInputEditText>(ViewIds.edt_cimento_50kg).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.cimento_50kg)))
                findViewById<TextInputEditText>(ViewIds.tv_cal).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.cal)))
                findViewById<EditText>(ViewIds.edt_aditivo).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.aditivo)))
                findViewById<TextInputEditText>(ViewIds.edt_ceramica).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.ceramica)))
                findViewById<TextInputEditText>(ViewIds.edt_argamasa_ac1).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.nortetor_ac1)))
                findViewById<TextInputEditText>(ViewIds.edt_argamasa_ac2).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.nortetor_ac2)))
                findViewById<EditText>(ViewIds.edt_argamasa_ac3).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.nortetor_ac3)))
                findViewById<TextInputEditText>(ViewIds.edt_reajuste_flexivel).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.reajuste_flexivel)))
                findViewById<TextInputEditText>(ViewIds.edt_mao_obra).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.mao_obra)))
                findViewById<TextInputEditText>(ViewIds.edt_areia).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.areia)))
                findViewById<TextInputEditText>(ViewIds.edt_brita).setText(UiHelper.styleFirstChars(DecimalFormatter.formatCurrency(foundPrice.brita)))
                // Package values use plain toString and are read back on save with the BigDecimal
                // constructor, not DecimalFormatter.parse; for example a stored 2 shows as "2" and
                // saves as 2.
                findViewById<TextInputEditText>(ViewIds.edt_embalagem_rejunte).setText(foundPrice.embalagem_rejunte.toString())
                findViewById<TextInputEditText>(ViewIds.edt_embalagem_aditivo).setText(foundPrice.embalagem_aditivo.toString())
                findViewById<TextInputEditText>(ViewIds.edt_embalagem_kg).setText(foundPrice.embalagem_kg.toString())
            }
            foundPrice
        } catch (e: IllegalStateException) {
            PriceList()
        }
    }

    /**
     * Order matters here: watchers are attached before the defaults are written, so the default
     * text also passes through them. Defaults are written before loadPrice, so when no row is
     * stored the fields show zero.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setTitle("")

        // Must be set before loadPrice and the button handlers, which all read database.
        database = AppDatabase.getDatabase(requireContext())

        // Views
        val cement25kg: EditText = requireView().findViewById(ViewIds.edt_cimento_25kg)
        // Each of the twelve money fields gets its own MoneyTextWatcher bound to that field.
        cement25kg.addTextChangedListener(MoneyTextWatcher(cement25kg))

        val cement50kg: TextInputEditText = requireView().findViewById(ViewIds.edt_cimento_50kg)
        cement50kg.addTextChangedListener(MoneyTextWatcher(cement50kg))

        val lime: TextInputEditText = requireView().findViewById(ViewIds.tv_cal)
        lime.addTextChangedListener(MoneyTextWatcher(lime))

        val additive: EditText = requireView().findViewById(ViewIds.edt_aditivo)
        additive.addTextChangedListener(MoneyTextWatcher(additive))

        val ceramic: TextInputEditText = requireView().findViewById(ViewIds.edt_ceramica)
        ceramic.addTextChangedListener(MoneyTextWatcher(ceramic))

        val mortarAc1: TextInputEditText = requireView().findViewById(ViewIds.edt_argamasa_ac1)
        mortarAc1.addTextChangedListener(MoneyTextWatcher(mortarAc1))

        val mortarAc2: TextInputEditText = requireView().findViewById(ViewIds.edt_argamasa_ac2)
        mortarAc2.addTextChangedListener(MoneyTextWatcher(mortarAc2))

        val mortarAc3: EditText = requireView().findViewById(ViewIds.edt_argamasa_ac3)
        mortarAc3.addTextChangedListener(MoneyTextWatcher(mortarAc3))

        val flexAdjust: TextInputEditText = requireView().findViewById(ViewIds.edt_reajuste_flexivel)
        flexAdjust.addTextChangedListener(MoneyTextWatcher(flexAdjust))

        val labor: TextInputEditText = requireView().findViewById(ViewIds.edt_mao_obra)
        labor.addTextChangedListener(MoneyTextWatcher(labor))

        val sand: TextInputEditText = requireView().findViewById(ViewIds.edt_areia)
        sand.addTextChangedListener(MoneyTextWatcher(sand))

        val gravel: TextInputEditText = requireView().findViewById(ViewIds.edt_brita)
        gravel.addTextChangedListener(MoneyTextWatcher(gravel))

        val constLayout: ConstraintLayout = requireView().findViewById(ViewIds.root_layout)
        // Taps on the empty background reach the root layout and go to KeyboardToggleListener.
        constLayout.setOnClickListener(KeyboardToggleListener(activity))

        // Defaults
        val msk = DecimalFormatter.formatCurrency(BigDecimal.ZERO)
        cement25kg.setText(UiHelper.styleFirstChars(msk))
        cement50kg.setText(UiHelper.styleFirstChars(msk))
        lime.setText(UiHelper.styleFirstChars(msk))
        additive.setText(UiHelper.styleFirstChars(msk))
        ceramic.setText(UiHelper.styleFirstChars(msk))
        mortarAc1.setText(UiHelper.styleFirstChars(msk))
        mortarAc2.setText(UiHelper.styleFirstChars(msk))
        mortarAc3.setText(UiHelper.styleFirstChars(msk))
        flexAdjust.setText(UiHelper.styleFirstChars(msk))
        flexAdjust.setText(UiHelper.styleFirstChars(msk))
        labor.setText(UiHelper.styleFirstChars(msk))
        sand.setText(UiHelper.styleFirstChars(msk))
        sand.setText(UiHelper.styleFirstChars(msk))
        gravel.setText(UiHelper.styleFirstChars(msk))

        // Package fields take raw numbers, 1, 0 and 2, matching what resetPrices stores.
        requireView().findViewById<TextInputEditText>(ViewIds.edt_embalagem_rejunte).setText(BigDecimal.ONE.toString())
        requireView().findViewById<TextInputEditText>(ViewIds.edt_embalagem_aditivo).setText(BigDecimal.ZERO.toString())
        requireView().findViewById<TextInputEditText>(ViewIds.edt_embalagem_kg).setText(BigDecimal("2").toString())

        // Price stuff
        price = loadPrice()

        // Save button
        val saveBtn: Button = requireView().findViewById(ViewIds.btn_save)
        // Reads every field into price and then writes it.
        saveBtn.setOnClickListener {
            UiHelper.hideKeyboard(requireActivity())

            // Fields are assigned one by one, so if a later parse throws, the in-memory price
            // keeps the earlier new values while nothing is written and the catch says so.
            try {
                // DecimalFormatter.parse turns the formatted money text back into a value; a throw
                // from any field sends control to the catch.
                price.cimento_25kg = DecimalFormatter.parse(requireView().findViewById<EditText>(ViewIds.edt_cimento_25kg).text.toString())
                price.cimento_50kg = DecimalFormatter.parse(requireView().findViewById<TextInputEditText>(ViewIds.edt_cimento_50kg).text.toString())
                price.cal = DecimalFormatter.parse(requireView().findViewById<TextInputEditText>(ViewIds.tv_cal).text.toString())
                price.aditivo = DecimalFormatter.parse(requireView().findViewById<EditText>(ViewIds.edt_aditivo).text.toString())
                price.areia = DecimalFormatter.parse(requireView().findViewById<TextInputEditText>(ViewIds.edt_areia).text.toString())
                price.nortetor_ac1 = DecimalFormatter.parse(requireView().findViewById<TextInputEditText>(ViewIds.edt_argamasa_ac1).text.toString())
                price.nortetor_ac2 = DecimalFormatter.parse(requireView().findViewById<TextInputEditText>(ViewIds.edt_argamasa_ac2).text.toString())
                price.nortetor_ac3 = DecimalFormatter.parse(requireView().findViewById<EditText>(ViewIds.edt_argamasa_ac3).text.toString())
                // The !! turns a null parse result for this field into an exception, which the
                // catch reports as a failed save.
                price.reajuste_flexivel = DecimalFormatter.parse(requireView().findViewById<TextInputEditText>(ViewIds.edt_reajuste_flexivel).text.toString())!!
                price.mao_obra = DecimalFormatter.parse(requireView().findViewById<TextInputEditText>(ViewIds.edt_mao_obra).text.toString())
                price.ceramica = DecimalFormatter.parse(requireView().findViewById<TextInputEditText>(ViewIds.edt_ceramica).text.toString())
                price.brita = DecimalFormatter.parse(requireView().findViewById<TextInputEditText>(ViewIds.edt_brita).text.toString())
                // The BigDecimal constructor throws NumberFormatException on empty or non-numeric
                // text such as "" or "1,5", which also ends in the failure toast.
                price.embalagem_rejunte = BigDecimal(requireView().findViewById<TextInputEditText>(ViewIds.edt_embalagem_rejunte).text.toString())
                price.embalagem_aditivo = BigDecimal(requireView().findViewById<TextInputEditText>(ViewIds.edt_embalagem_aditivo).text.toString())
                price.embalagem_kg = BigDecimal(requireView().findViewById<TextInputEditText>(ViewIds.edt_embalagem_kg).text.toString())

                // Any existing row means update, and an empty table means insert. If the DAO is
                // null, isNotEmpty yields null and the !! throws, so the failure toast shows and
                // nothing is written.
                if (database.getValoresDao()?.findAll()?.isNotEmpty()!!) {
                    database.getValoresDao()?.update(price)
                } else {
                    database.getValoresDao()?.insert(price)
                }

                // Reached only when every parse and the database call finished without throwing.
                Toast.makeText(context, "Salvo com sucesso!", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.message
                Toast.makeText(context, "Não foi possível salvar. Confira os valores.", Toast.LENGTH_SHORT).show()
            }
        }

        // Clear button
        val clearBtn: ImageButton = requireView().findViewById(ViewIds.btn_clear)
        // The reset only happens after the user confirms in the dialog.
        clearBtn.setOnClickListener { showClearConfirmation() }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_price, container, false)
}
/**
 * Empty handler for the dialog's negative button; AlertDialog closes itself after a button click,
 * so doing nothing just dismisses it.
 */
private object NoOpClickListener : DialogInterface.OnClickListener { override fun onClick(dialog: DialogInterface?, which: Int) {} }
