/*
 * Estimates clay roof tile counts from a roof area, typed directly or taken as length times width,
 * and shows that area times 35, 16 and 13. The radio group sets useDimensions and swaps which
 * input block is visible. calculate() reads that flag, fills the three result fields and rebuilds
 * shareText, which the share button sends as it stands. Views are looked up by id on each use.
 */
package app.calc.claytile

import activities.main.MainActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase
import app.util.UiHelper
import java.math.BigDecimal

/**
 * 🧱 Calculadora de Telhas de Barro
 *
 * Calculadora para estimar a quantidade de telhas de barro necessárias
 * para cobertura de telhado. Permite cálculo por dimensões (comprimento/largura)
 * ou por área informada.
 *
 * Quantidades calculadas a partir da área:
 * - área * 35
 * - área * 16
 * - área * 13
 *
 * Funcionalidades:
 * - Dois modos de cálculo (Dimensões vs Área)
 * - Compartilhamento direto
 */
class ClayTileFragment : Fragment() {

    private var valorTotal = BigDecimal.ZERO

    /** Indica se o cálculo deve usar dimensões (true) ou área direta (false) */
    var useDimensions = true

    /**
     * Parses inputs as BigDecimal, so results keep the input's decimal scale: length 4 and width
     * 2.5 give area 10.0 and results 350.0, 160.0 and 130.0. An empty or non-numeric field throws
     * NumberFormatException, which is caught below with a toast. The result fields and shareText
     * then keep their previous values, and the old shareText is returned.
     */
    @SuppressLint("SetTextI18n")
    private fun calculate(): String {
        val newValor = BigDecimal.ONE
        try {
            // Only the active mode's fields are read, so a value left in the hidden block has no
            // effect.
            val newValorTotal = if (useDimensions) {
                val valorComprimento = BigDecimal(requireView().findViewById<EditText>(R.id.edt_comprimento).text.toString())
                val valorLargura = BigDecimal(requireView().findViewById<EditText>(R.id.edt_largura).text.toString())
                valorComprimento.multiply(valorLargura)
            } else {
                BigDecimal(requireView().findViewById<EditText>(R.id.edt_area).text.toString())
            }
            

            requireView().findViewById<EditText>(R.id.edt_resultado_35).setText((newValorTotal.multiply(BigDecimal(35))).toString())
            requireView().findViewById<EditText>(R.id.edt_resultado_16).setText((newValorTotal.multiply(BigDecimal(16))).toString())
            requireView().findViewById<EditText>(R.id.edt_resultado_13).setText((newValorTotal.multiply(BigDecimal(13))).toString())
            // The shared text holds the same results the screen shows.
            shareText = "35 telhas/m²: ${newValorTotal.multiply(BigDecimal(35))}\n" +
                    "16 telhas/m²: ${newValorTotal.multiply(BigDecimal(16))}\n" +
                    "13 telhas/m²: ${newValorTotal.multiply(BigDecimal(13))}"
        } catch (e: Exception) {
            e.message
            Toast.makeText(requireContext(), getString(R.string.calculo_invalido), Toast.LENGTH_SHORT).show()
        }
        return shareText
    }

    /**
     * Written only by a successful calculate(). It stays empty until then, and the erase button
     * does not reset it.
     */
    var shareText = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as MainActivity).apply {
            val toolbar: Toolbar = findViewById(R.id.toolbar)
            setSupportActionBar(toolbar)
        }
        // Calcular
        requireView().findViewById<ImageButton>(R.id.btn_calcular).setOnClickListener {
            // The returned text is not used here, since calculate() already stores it in
            // shareText.
            UiHelper.hideKeyboard(requireActivity())
            calculate()
        }
        // Apagar campos
        requireView().findViewById<ImageButton>(R.id.btn_apagar).setOnClickListener {
            UiHelper.hideKeyboard(requireActivity())
            // Empties both modes' inputs and all three results; useDimensions and the radio
            // selection are left unchanged.
            requireView().findViewById<EditText>(R.id.edt_comprimento).setText("")
            requireView().findViewById<EditText>(R.id.edt_largura).setText("")
            requireView().findViewById<EditText>(R.id.edt_area).setText("")
            requireView().findViewById<EditText>(R.id.edt_resultado_35).setText("")
            requireView().findViewById<EditText>(R.id.edt_resultado_16).setText("")
            requireView().findViewById<EditText>(R.id.edt_resultado_13).setText("")
        }
        // Entrada por dimensões ou por área (m²)
        requireView().findViewById<RadioGroup>(R.id.rg_entrada).setOnCheckedChangeListener { group, _ ->
            when(view.findViewById<RadioButton>(group.checkedRadioButtonId).id) {
                // rb_dimensao selects dimension input, and any other checked button selects area
                // input. useDimensions must change together with visibility, because calculate()
                // reads only the chosen mode's fields.
                R.id.rb_dimensao -> {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_dimensao).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.cl_area).visibility = View.GONE
                    useDimensions = true
                }
                else -> {
                    useDimensions = false
                    requireView().findViewById<ConstraintLayout>(R.id.cl_dimensao).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.cl_area).visibility = View.VISIBLE
                }
            }
        }
        // Compartilhar cálculo
        requireView().findViewById<Button>(R.id.btn_compartilhar).setOnClickListener {
            // Sends shareText as plain text through the system chooser, with the calculator name
            // as subject. Before any successful calculation the body is empty.
            val shareBody = shareText
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.telhas_de_barro))
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(
                Intent.createChooser(
                    sharingIntent, resources.getString(R.string.share_using)
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inicializar o AppDatabase
        AppDatabase.getDatabase(requireContext())
        // The view is not attached to container here; the fragment manager attaches the returned
        // view.
        return inflater.inflate(R.layout.fragment_telha_barro, container, false)
    }

    /**
     * Only calls super; no views are kept in fields, so nothing else needs releasing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
