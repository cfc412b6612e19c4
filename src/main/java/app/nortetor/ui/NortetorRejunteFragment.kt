/*
 * Collects a tile's dimensions, the applied area, a labor value, a loss percentage and notes, plus
 * a tile type from a spinner and a single or double glue choice. The build button passes these,
 * with a settings row read from the database, to TileCalculator.calculateMaterials and shows the
 * result in a RejunteDialogFragment. The spinner and radio listeners store their choices in
 * selectedIndex and colagemFactor, which are read only when the button is pressed. Blank or
 * unparsable fields count as zero, and the reset button clears the numeric fields after a
 * confirmation.
 */
package app.nortetor.ui

import activities.main.MainActivity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.budget.TileCalculator
import app.ui.help.HelpDialogFragment
import app.util.CalcType
import app.util.UiHelper
import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase
import com.google.android.material.textfield.TextInputEditText
import java.math.BigDecimal

/**
 * Used by the reset dialog's "no" button, so that choice just dismisses the dialog and leaves the
 * inputs as they are.
 */
private object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}

class NortetorRejunteFragment : Fragment(), AdapterView.OnItemSelectedListener
{

    // One-based position of the tile type, because onItemSelected adds 1; it stays 0 until the
    // spinner first reports a selection.
    var selectedIndex: Int = 0
    // Assigned in onCreateView; while it is null the build button shows no dialog, since valores
    // is then null.
    private var database: AppDatabase? = null

    // Glue layer multiplier passed to the calculator; it is ONE until the radio group first
    // changes.
    var colagemFactor: BigDecimal = BigDecimal.ONE

    private val nortetorArray by lazy { requireContext().resources.obtainTypedArray(R.array.nortetor_recomendada_array) }

    // Only the positive answer calls clearInputs, so inputs are never lost without confirmation.
    private fun showResetDialog()
    {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.alerta))
            setMessage(getString(R.string.pretende_zerar_calculo))
            setPositiveButton(getString(R.string.sim)) { _, _ -> clearInputs() }
            setNegativeButton(getString(R.string.nao), NoOpClickListener)
            show()
        }
    }

    // Empties the six numeric fields but leaves the notes field edt_obs untouched; it must run
    // only while the fragment's view exists, because each lookup uses view!!.
    private fun clearInputs()
    {
        UiHelper.hideKeyboard(requireActivity())

        view!!.findViewById<EditText>(R.id.edt_dimensoes_da_peca_comprimento).setText("")
        view!!.findViewById<EditText>(R.id.edt_dimensoes_da_peca_largura).setText("")

        view!!.findViewById<TextInputEditText>(R.id.edt_area_aplicada_comprimento).setText("")
        view!!.findViewById<EditText>(R.id.edt_area_aplicada_largura).setText("")

        view!!.findViewById<TextInputEditText>(R.id.edt_mao_obra).setText("")
        view!!.findViewById<TextInputEditText>(R.id.edt_perca_ceramica).setText("")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        (context as MainActivity).apply {
            // The host must be MainActivity or the cast throws; its toolbar becomes the action bar
            // so the options menu requested in onCreate can show.
            val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
            setSupportActionBar(toolbar)
        }

        view.findViewById<Spinner>(R.id.sp_tipo_ceramica)
                .onItemSelectedListener = this

        view.findViewById<RadioGroup>(R.id.rb_colagens)
                .setOnCheckedChangeListener { group, _ ->
                    val selectedId = group.checkedRadioButtonId

                    val radio = view.findViewById<View>(selectedId) as RadioButton

                    // Checking rb_simple_colagem gives 1; any other button in the group gives 2,
                    // doubling the glue amount.
                    colagemFactor = (if (radio.id.equals(R.id.rb_simple_colagem)) 1 else 2).toBigDecimal()
                }
        view.findViewById<ImageView>(R.id.ivHelpDuplaColagem).setOnClickListener {

            HelpDialogFragment.newInstance("Dupla Colagem", getString(R.string.help_dupla_colagem))
                    .showDialog(requireActivity().supportFragmentManager)
        }

        view.findViewById<ImageButton>(R.id.btMontar).setOnClickListener {
            UiHelper.hideKeyboard(requireActivity())

            // Null when database is null or findOne finds nothing; in either case the fields are
            // still parsed, but no result is shown.
            val valores = database?.getValoresDao()?.findOne()
            // Zero fallback shared by every field below, so empty or malformed text yields 0 and
            // never an exception: "1.5" gives 1.5, while "" or "1,5" gives 0.
            val mediaMensalidadeCargaHorariaTrabalho = BigDecimal.ZERO

            val comprimentoPeca = try {
                BigDecimal(view.findViewById<EditText>(R.id.edt_dimensoes_da_peca_comprimento).text.toString())
            } catch (e: NumberFormatException)
            {
                mediaMensalidadeCargaHorariaTrabalho
            }

            val larguraPeca = try {
                BigDecimal(view.findViewById<EditText>(R.id.edt_dimensoes_da_peca_largura).text.toString())
            } catch (e: NumberFormatException)
            {
                mediaMensalidadeCargaHorariaTrabalho
            }


            val maiorDimensao = try {
                BigDecimal("${view.findViewById<TextInputEditText>(R.id.edt_area_aplicada_comprimento).text}")
            } catch (e: NumberFormatException)
            {
                mediaMensalidadeCargaHorariaTrabalho
            }

            val menorDimensao = try {
                BigDecimal(view.findViewById<EditText>(R.id.edt_area_aplicada_largura).text.toString())
            } catch (e: NumberFormatException)
            {
                mediaMensalidadeCargaHorariaTrabalho
            }

            val valorMaoObra = try {
                BigDecimal("${view.findViewById<TextInputEditText>(R.id.edt_mao_obra).text}")
            } catch (e: NumberFormatException)
            {
                mediaMensalidadeCargaHorariaTrabalho
            }
            val percaCarcamica = try {
                BigDecimal("${view.findViewById<TextInputEditText>(R.id.edt_perca_ceramica).text}")
            } catch (e: NumberFormatException)
            {
                mediaMensalidadeCargaHorariaTrabalho
            }

            // The notes go both into the calculation and into the result dialog.
            val obs = view.findViewById<EditText>(R.id.edt_obs).text.toString()

            valores?.let {

                // Package weight and grout package come from the stored row, not from the screen;
                // the arguments must keep this exact order.
                val values = TileCalculator.INSTANCE.calculateMaterials(it,
                        comprimentoPeca,
                        larguraPeca,
                        maiorDimensao,
                        menorDimensao,
                        selectedIndex,
                        it.embalagem_kg,
                        percaCarcamica,
                        it.embalagem_rejunte,
                        colagemFactor,
                        valorMaoObra,
                        CalcType.NORTETOR_CERAMICA,
                        obs)

                // The calculator result is forced non-null here, so a null result would throw.
                val dialog = RejunteDialogFragment.FACTORY.newInstance(getString(R.string.argamassas_ceramica_rejunte), values!!, obs)
                // Registers this fragment as the dialog's target with request code 1, so the
                // dialog can report back to it.
                dialog.setTargetFragment(this, 1)
                dialog.showEditDialog(requireActivity().supportFragmentManager)
            }
        }

        view.findViewById<ImageButton>(R.id.btReset).setOnClickListener { showResetDialog() }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Obtained before the layout is inflated, so it is already set when onViewCreated wires
        // the build button.
        database = AppDatabase.getDatabase(requireContext())
        return inflater.inflate(
                R.layout.fragment_nortetor_cerameca_rejunte,
                container,
                false
        )
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    {
        // Converts the spinner's zero-based position, so the first item gives 1.
        selectedIndex = position + 1
    }

    // An empty selection keeps the previous selectedIndex.
    override fun onNothingSelected(parent: AdapterView<*>?)
    {
    }

}
