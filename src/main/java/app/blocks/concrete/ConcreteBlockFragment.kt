/*
 * Computes how many blocks cover an area, for three fixed faces of 19 cm height (19, 29 and 39 cm
 * long) and for one block sized by the user. Tapping Calculate runs recalculate, which parses the
 * inputs, fills the result fields with whole counts and rebuilds the summary kept in result. Share
 * reads that summary through getResult at tap time. The mode radio group sets dimensionMode and
 * toggles the two input layouts, so recalculate reads either length and width or a ready-made
 * area.
 */
package app.blocks.concrete

import activities.main.MainActivity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ViewIds
import app.util.UiHelper
import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase
import java.math.BigDecimal

class ConcreteBlockFragment : Fragment() {

    /**
     * Last whole 19x19 count. If parsing fails, it keeps its earlier value.
     */
    private var blocks019: BigDecimal = BigDecimal.ZERO
    private var blocks029: BigDecimal = BigDecimal.ZERO
    private var blocks039: BigDecimal = BigDecimal.ZERO

    /**
     * Count for the typed block size. It stays unchanged when that size multiplies to zero.
     */
    private var blocksTotal: BigDecimal = BigDecimal.ZERO

    /**
     * Shareable summary. It is written only by recalculate, so it is empty until the first run and
     * is untouched by Clear.
     */
    private var result: String = ""
    /**
     * Selects the area source: true multiplies length by width, false takes the area field as is.
     */
    private var dimensionMode: Boolean = true

    /**
     * Share goes through this accessor, so it returns exactly what the last recalculate left in
     * result.
     */
    fun getResult(): String {
        return result
    }

    /**
     * Writes its results into the result fields and returns them as the text the share button sends.
     */
    private fun recalculate(): String {
        try {
                // Empty or malformed text makes the BigDecimal constructor throw
                // NumberFormatException, skipping every later step. For example, 4 × 3 gives area
                // 12.
                var area =
                    if (dimensionMode) BigDecimal(requireView().findViewById<EditText>(ViewIds.edt_comprimento_m).text.toString()) * BigDecimal(requireView().findViewById<EditText>(ViewIds.edt_largura).text.toString())
                    else BigDecimal(requireView().findViewById<EditText>(ViewIds.edt_area).text.toString())
                // A blank size defaults to 0 instead of throwing, which defers the failure to the
                // total division. Malformed text still throws.
                val quantity =
                    if (requireView().findViewById<EditText>(ViewIds.edt_altura).text.toString() == "") BigDecimal.valueOf(
                        0)
                    else BigDecimal(requireView().findViewById<EditText>(ViewIds.edt_altura).text.toString())
                    val qntd = if (requireView().findViewById<EditText>(ViewIds.edt_comprimento).text.toString() == "") BigDecimal.valueOf(
                        0)
                    else BigDecimal(requireView().findViewById<EditText>(ViewIds.edt_comprimento).text.toString())

                    // The area is divided by the face area in m² to 2 decimals, then Math.rint
                    // rounds half-to-even. For area 12: 12 / 0.0361 = 332.41 → 332; 12 / 0.0551 =
                    // 217.79 → 218; 12 / 0.0741 = 161.94 → 162.
                    this.blocks019 =
                        BigDecimal(Math.rint(area.divide(BigDecimal(0.19.toString()).multiply(BigDecimal(0.19.toString())), 2, BigDecimal.ROUND_HALF_EVEN).toDouble()).toString())
                    this.blocks029 =
                        BigDecimal(Math.rint(area.divide(BigDecimal(0.19.toString()).multiply(BigDecimal(0.29.toString())), 2, BigDecimal.ROUND_HALF_EVEN).toDouble()).toString())
                    this.blocks039 =
                        BigDecimal(Math.rint(area.divide(BigDecimal(0.19.toString()).multiply(BigDecimal(0.39.toString())), 2, BigDecimal.ROUND_HALF_EVEN).toDouble()).toString())
                    requireView().findViewById<EditText>(ViewIds.edt_result_19x19).setText(blocks019.toInt().toString())
                    requireView().findViewById<EditText>(ViewIds.edt_result_19x29).setText(blocks029.toInt().toString())
                    requireView().findViewById<EditText>(ViewIds.edt_result_19x39).setText(blocks039.toInt().toString())
                    // The shared text holds the same counts the screen shows.
                    result = "19x19: ${blocks019.toInt()}\n19x29: ${blocks029.toInt()}\n19x39: ${blocks039.toInt()}"
                    // The sizes are read as centimetres and converted to m²: 9 × 19 = 171, and 171
                    // / 10000 = 0.0171. Division by 10000 always has a finite decimal result, so
                    // it never throws.
                    var window = (quantity * qntd)
                    window = window.divide(BigDecimal.valueOf(10000))
                    // If either block size is zero, this throws after the three fixed counts are
                    // already shown. The catch empties the total field.
                    this.blocksTotal =
                        BigDecimal(Math.rint(area.divide(window, 2, BigDecimal.ROUND_HALF_EVEN).toDouble()).toString())
                    // With area 12 and a 9x19 block: 12 / 0.0171 = 701.754 → 701.75 → 702.
                    requireView().findViewById<EditText>(ViewIds.edt_result_total).setText(blocksTotal.toInt().toString())
                    // Added only after a successful total, giving a line such as "9x19: 702".
                    result += "\n${quantity}x${qntd}: ${blocksTotal.toInt()}"

        } catch (e: Exception) {
            e.message
            // Handles both the parse error and the zero division. result is not cleared, so Share
            // keeps the last text, and the three fixed count fields stay as they were.
            Toast.makeText(requireContext(), getString(R.string.calculo_invalido), Toast.LENGTH_SHORT).show()
            requireView().findViewById<EditText>(ViewIds.edt_result_total).setText("")
        }
        // The Calculate handler discards this. Share reads the same text through getResult.
        return result
    }

    /**
     * Only changes what the next recalculate reads. The radio listener handles layout visibility,
     * and nothing is recomputed here.
     */
    fun setDimensionMode(mode: Boolean) {
        this.dimensionMode = mode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast only works when MainActivity hosts the fragment; otherwise it throws.
        val context = this.context as MainActivity
        val toolbar = context.findCachedViewById(ViewIds.toolbar) as Toolbar
        context.setSupportActionBar(toolbar)

        val resultterrain = requireView().findViewById<EditText>(ViewIds.edt_result_total)

        requireView().findViewById<View>(ViewIds.btn_calculate).setOnClickListener { // calculate
            UiHelper.hideKeyboard(requireActivity()) // hide keyboard
            recalculate() // recalculate
        }

        // Clears five inputs and four outputs but keeps result and the selected mode, so sharing
        // after Clear still sends the old summary.
        requireView().findViewById<View>(ViewIds.btn_clear).setOnClickListener { // clear
            UiHelper.hideKeyboard(requireActivity())
            resultterrain.setText("")
            requireView().findViewById<EditText>(ViewIds.edt_result_19x39).setText("")
            requireView().findViewById<EditText>(ViewIds.edt_result_19x29).setText("")
            requireView().findViewById<EditText>(ViewIds.edt_result_19x19).setText("")
            requireView().findViewById<EditText>(ViewIds.edt_area).setText("")
            requireView().findViewById<EditText>(ViewIds.edt_altura).setText("")
            requireView().findViewById<EditText>(ViewIds.edt_comprimento_m).setText("")
            requireView().findViewById<EditText>(ViewIds.edt_largura).setText("")
            requireView().findViewById<EditText>(ViewIds.edt_comprimento).setText("")
        }

        // Changing mode does not recalculate. The new source is used on the next Calculate tap.
        requireView().findViewById<RadioGroup>(ViewIds.rg_mode).setOnCheckedChangeListener { group, _ -> // radio group listener
            val id = group.checkedRadioButtonId
            val radioBtn = view.findViewById<RadioButton>(id)
            if (radioBtn.id == R.id.rb_dimensao) {
                requireView().findViewById<ConstraintLayout>(ViewIds.cl_dimensao).setVisibility(View.VISIBLE)
                requireView().findViewById<ConstraintLayout>(ViewIds.cl_area).setVisibility(View.GONE)
                setDimensionMode(true)
            } else { // Area De Construcao
                setDimensionMode(false)
                requireView().findViewById<ConstraintLayout>(ViewIds.cl_dimensao).setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(ViewIds.cl_area).setVisibility(View.VISIBLE)
            }
        }

        requireView().findViewById<Button>(ViewIds.btn_share).setOnClickListener {
            // Before any calculation this is an empty string, and that is what gets shared.
            val resultStr = getResult()

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.blocos_de_concreto)
            )
            sendIntent.putExtra(Intent.EXTRA_TEXT, resultStr)

            startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.share_using)))
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppDatabase.getDatabase(requireContext())
        return inflater.inflate(R.layout.fragment_bloco_concreto, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
