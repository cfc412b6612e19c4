/*
 * Builds the input form for the REBOCO_CONTRA_PISO calculation and turns it into a result dialog.
 * When the calculate button is tapped, the required fields are checked in a fixed order and parsed
 * into BigDecimal values. The stored PriceList row from AppDatabase is then added, and everything
 * goes positionally to MaterialCalculator.calculateMaterials. The returned TileValues open a
 * ResultDialog. The database must be set in onViewCreated before any listener fires, and the clear
 * button resets the inputs and hides the share button.
 */
package app.calc.reboco

import activities.main.MainActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.budget.MaterialCalculator
import app.budget.TileValues
import app.budget.PriceList
import app.ui.help.HelpDialogFragment
import app.util.CalcType
import app.util.UiHelper
import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase
import java.math.BigDecimal

class RebocoFragment : Fragment() {
    /**
     * Stays null until onViewCreated assigns it; the calculation reads through it with safe calls,
     * so a null database behaves the same as an empty price table.
     */
    private var database: AppDatabase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_roboco_contrapiso, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        database =
            AppDatabase.getDatabase(requireContext())

        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here, before any listener is wired, and then that activity's toolbar becomes the action
        // bar.
        val mainActivity = context as MainActivity
        val toolbar = mainActivity.findViewById<View>(R.id.toolbar) as Toolbar
        mainActivity.setSupportActionBar(toolbar)
        // Each help button opens a HelpDialogFragment built from a title resource and a body
        // resource.
        requireView().findViewById<ImageButton>(R.id.ib_help_consumo_aditivo).setOnClickListener {
            val helpDialogFragment = HelpDialogFragment.newInstance(
                getString(R.string.hp_consumo_aditivo),
                getString(R.string.help_consumo_aditivo)
            )
            helpDialogFragment.showDialog(requireActivity().supportFragmentManager)
        }
        requireView().findViewById<ImageButton>(R.id.ib_help_traco).setOnClickListener {
            val helpDialogFragment = HelpDialogFragment.newInstance(
                getString(R.string.traco),
                getString(R.string.help_reboco_contrapiso_traco)
            )
            helpDialogFragment.showDialog(requireActivity().supportFragmentManager)
        }

        requireView().findViewById<ImageButton>(R.id.btn_calcular).setOnClickListener {
            UiHelper.hideKeyboard(requireActivity())
            try {
                val comprimento = requireView().findViewById<EditText>(R.id.edt_area_aplicada_comprimento)
                // Checks run in the order comprimento, largura, espessura, cimento, areia; the
                // first empty field shows its toast and ends the click, so each tap gives at most
                // one message, and the first two fields share the same text.
                if (comprimento.text.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.campo_a_ser_preenchindos),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@setOnClickListener
                }

                val largura = requireView().findViewById<EditText>(R.id.edt_area_aplicada_largura)
                if (largura.text.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.campo_a_ser_preenchindos),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@setOnClickListener
                }
                val espessura = requireView().findViewById<EditText>(R.id.edt_espessura)
                if (espessura.text.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.campo_espessura), Toast.LENGTH_SHORT
                    )
                        .show()
                    return@setOnClickListener
                }

                val cimento = requireView().findViewById<EditText>(R.id.edt_cimento)
                if (cimento.text.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.campo_cimento), Toast.LENGTH_SHORT
                    )
                        .show()
                    return@setOnClickListener
                }

                // The value read as areia comes from the edt_ceramica field.
                val areia = requireView().findViewById<EditText>(R.id.edt_ceramica)
                if (areia.text.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.campo_areia),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@setOnClickListener
                }
                UiHelper.hideKeyboard(requireActivity())
                // The PriceList comes from getValoresDao().findOne() and is null when the database
                // is unset or no row is returned.
                val valores: PriceList? = database?.getValoresDao()?.findOne()
                val valorCimento: BigDecimal
                val valorAreia: BigDecimal
                val valorExtra: BigDecimal
                // BigDecimal(String) throws NumberFormatException for text such as "." or "-"; the
                // catch at the end of this listener turns that into a toast.
                val valorComprimento = BigDecimal(comprimento.text.toString())
                val valorMaoDeObra: BigDecimal?
                val observacao = requireView().findViewById<EditText>(R.id.edt_obs)
                val stringObservacao = observacao.text.toString()
                val valorLargura = BigDecimal(largura.text.toString())
                valorCimento = BigDecimal(cimento.text.toString())

                // valorAreia takes the espessura text and valorExtra takes the areia field, and
                // they reach calculateMaterials in those positions.
                valorAreia = if (espessura.text.isEmpty()) {
                    BigDecimal(0.0)
                } else {
                    BigDecimal(espessura.text.toString())
                }

                valorExtra = if (areia.text.isEmpty()) {
                    BigDecimal(0.0)
                } else {
                    BigDecimal(areia.text.toString())
                }
                val valorAreiaLavada = requireView().findViewById<EditText>(R.id.tv_cal)
                // The optional inputs tv_cal, edt_mo and the additive consumption default to zero
                // when blank, so leaving edt_mo empty passes 0 as labour.
                val valorAreiaLavadaButton: BigDecimal = if (valorAreiaLavada.text.isEmpty()) {
                    BigDecimal(0.0)
                } else {
                    BigDecimal(valorAreiaLavada.text.toString())
                }

                // The additive price comes from the stored PriceList, not from the form.
                val valorAditivo: BigDecimal = valores?.aditivo ?: BigDecimal(0.0)
                valorMaoDeObra = if (requireView().findViewById<EditText>(R.id.edt_mo).text.isEmpty()) {
                    BigDecimal(0.0)
                } else {
                    BigDecimal(requireView().findViewById<EditText>(R.id.edt_mo).text.toString())
                }
                // The additive consumption is typed as a percentage
                val valorConsumo: BigDecimal = if (requireView().findViewById<EditText>(R.id.edt_consumo_aditivo).text.isEmpty()) {
                    BigDecimal(0.0)
                } else {
                    // The percentage becomes the exact fraction: "15" gives 0.15 and "12.5" 0.125.
                    BigDecimal(requireView().findViewById<EditText>(R.id.edt_consumo_aditivo).text.toString())
                        .divide(BigDecimal(100))
                }
                // With no stored PriceList the click ends silently, showing neither a dialog nor a
                // toast.
                if (valores != null) {
                    val resultDialog: ResultDialog
                    // The arguments are positional, so their order must match calculateMaterials'
                    // parameters; CalcType.REBOCO_CONTRA_PISO selects the calculation, and the
                    // observation text travels with the values.
                    val result: TileValues?
                    result =
                        MaterialCalculator.INSTANCE.calculateMaterials(
                            valores,
                            valorComprimento,
                            valorLargura,
                            valorAreia,
                            valorExtra,
                            valorAreiaLavadaButton,
                            valorCimento,
                            valorAditivo,
                            valorMaoDeObra,
                            valorConsumo,
                            CalcType.REBOCO_CONTRA_PISO,
                            stringObservacao
                        )

                    val titleDialog = getString(R.string.reboco_contrapiso)
                    // A null result or null result text throws NullPointerException, which the
                    // surrounding catch shows as a toast.
                    val resultado: String = result?.result!!

                    resultDialog =
                        ResultDialog.newInstance(
                            titleDialog,
                            resultado,
                            result!!,
                            stringObservacao
                        )
                    // Request code 1 marks this dialog as started from this fragment.
                    resultDialog.setTargetFragment(this, 1)
                    // showEditDialog does nothing when a fragment tagged "editDialog" already
                    // exists, so quick double taps open a single dialog.
                    resultDialog.showEditDialog(requireActivity().supportFragmentManager)

                }
            } catch (ex: java.lang.Exception) {
                // Catches parse, calculation and null failures from this click, so none of them
                // escapes the listener.
                Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show()
                ex.message
            }
        }

        // Clears the eight numeric inputs but leaves edt_obs as typed, then hides the share
        // button.
        requireView().findViewById<ImageButton>(R.id.btn_limpar).setOnClickListener {
            UiHelper.hideKeyboard(requireActivity())
            requireView().findViewById<EditText>(R.id.edt_espessura).setText("")
            requireView().findViewById<EditText>(R.id.edt_area_aplicada_largura).setText("")
            requireView().findViewById<EditText>(R.id.edt_area_aplicada_comprimento).setText("")
            requireView().findViewById<EditText>(R.id.tv_cal).setText("")
            requireView().findViewById<EditText>(R.id.edt_cimento).setText("")
            requireView().findViewById<EditText>(R.id.edt_ceramica).setText("")
            requireView().findViewById<EditText>(R.id.edt_mo).setText("")
            requireView().findViewById<EditText>(R.id.edt_consumo_aditivo).setText("")

            requireView().findViewById<Button>(R.id.btn_share).visibility = View.GONE

        }
    }
}
