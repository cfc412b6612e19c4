/*
 * Turns the dimensions and options typed into this form into a structural-concrete estimate and
 * shows it in an ImageShareDialog. Each click of the calculate button first checks length, width
 * and thickness. It then reads the single PriceList row through the database field. Those values
 * go, together with labour, additive percentage and the optional custom-mix values, to
 * ConcreteEstimator.instance.calculate with CalcType.CONCRETO_ESTRUTURAL. The mix radio group
 * shows or hides the custom-mix panel, and the calculate handler reads that panel's visibility to
 * decide whether the mix fields are parsed. Help buttons open HelpDialogFragment, and the clear
 * button empties the main inputs.
 */
package app.ui.concrete

import activities.main.MainActivity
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
import androidx.fragment.app.Fragment
import app.ViewIds
import app.budget.ConcreteEstimator
import app.budget.PriceList
import app.ui.help.HelpDialogFragment
import app.util.CalcType
import app.util.UiHelper
import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase
import java.math.BigDecimal

class ConcreteStructureFragment : Fragment() {
    /**
     * Stays null until the view is created, because it is assigned in onCreateView and again in
     * onViewCreated. The calculate handler only uses safe calls on it, so a null database leaves
     * the price list null and the click does nothing.
     */
    private var database: AppDatabase? = null
    /**
     * Set to true only when the last calculation read the custom-mix fields, and passed to
     * ImageShareDialog with the result.
     */
    private var calculated = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        database = AppDatabase.getDatabase(requireContext())
        return inflater.inflate(R.layout.fragment_concreto_estrutural, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        database = AppDatabase.getDatabase(requireContext())
        // This help button explains the additive consumption field, and the ones below explain fck
        // and traço.
        val catalogoMenuItem = requireView().findViewById<ImageButton>(ViewIds.ib_help_consumo_aditivo)
        catalogoMenuItem.setOnClickListener {
            val helpDialogFragment = HelpDialogFragment.newInstance(
                getString(R.string.hp_consumo_aditivo),
                getString(R.string.help_consumo_aditivo)
            )
            helpDialogFragment.showDialog(requireActivity().supportFragmentManager)
        }
        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        val mainActivity = context as MainActivity
        val toolbar = mainActivity.findViewById<View>(ViewIds.toolbar) as Toolbar
        mainActivity.setSupportActionBar(toolbar)
        requireView().findViewById<ImageButton>(ViewIds.ib_help_fck).setOnClickListener {
            val helpDialogFragment = HelpDialogFragment.newInstance(
                getString(R.string.concreto_estrutural_fck_25),
                getString(R.string.help_concreto_estrutural_fck_25)
            )
            helpDialogFragment.showDialog(requireActivity().supportFragmentManager)
        }
        // Choosing rb_padrao hides the custom-mix panel and any other button shows it. The
        // calculate handler checks only that visibility, so this listener decides whether the mix
        // fields are used.
        requireView().findViewById<RadioGroup>(ViewIds.rg_traco).setOnCheckedChangeListener { radioGroup, checkedId ->
            val radioButtonSelecionado = view.findViewById<View>(radioGroup.checkedRadioButtonId) as RadioButton
            requireView().findViewById<View>(ViewIds.cl_traco).visibility = if(radioButtonSelecionado.id ==
                R.id.rb_padrao
            ) View.GONE else View.VISIBLE
        }
        requireView().findViewById<ImageButton>(ViewIds.ib_help_traco).setOnClickListener {
            val helpDialogFragment = HelpDialogFragment.newInstance(
                "TRAÇO",
                getString(R.string.help_concreto_traco)
            )
            helpDialogFragment.showDialog(requireActivity().supportFragmentManager)
        }
        // Validation runs in a fixed order: length, then width, then thickness. A missing length
        // or width shows the same generic toast, while a missing thickness has its own message.
        requireView().findViewById<ImageButton>(ViewIds.btn_calcular).setOnClickListener {
            UiHelper.hideKeyboard(requireActivity())
            // Any exception in the block is shown as a toast. That includes NumberFormatException
            // from BigDecimal(String) on text such as "" or ".", and the NullPointerException from
            // the non-null assertion below.
            try {
                val comprimentoField = requireView().findViewById<EditText>(ViewIds.edt_area_aplicada_comprimento)
                if (!comprimentoField.text.isNullOrEmpty()) {
                    if (!requireView().findViewById<EditText>(ViewIds.edt_area_aplicada_largura).text.isNullOrEmpty()) {
                        val espessuraField = requireView().findViewById<EditText>(ViewIds.edt_espessura)
                        if (!espessuraField.text.isNullOrEmpty()) {
                            UiHelper.hideKeyboard(requireActivity())
                            val valores: PriceList? = database?.getValoresDao()?.findOne()
                            val comprimento = BigDecimal(comprimentoField.text.toString())
                            val observacao = requireView().findViewById<EditText>(ViewIds.edt_obs).text.toString()
                            val largura = BigDecimal(requireView().findViewById<EditText>(ViewIds.edt_area_aplicada_largura).text.toString())
                            // These stay zero when the custom-mix panel is hidden and are passed
                            // to the estimator as zeros.
                            var cimentoKg = BigDecimal.ZERO
                            var areiaM3 = BigDecimal.ZERO
                            var britaM3 = BigDecimal.ZERO
                            var cimentoM3Kg = BigDecimal.ZERO
                            val clTraco = requireView().findViewById<View>(ViewIds.cl_traco)
                            // Reset on every click so a previous custom-mix run does not mark a
                            // standard-mix result as custom.
                            calculated = false
                            // A custom mix (traço) is only read when its panel is shown
                            if (clTraco.visibility == View.VISIBLE) {
                                // With the panel visible, all four mix fields must hold numbers.
                                // An empty one throws, the toast shows the error and no dialog
                                // opens.
                                cimentoKg = BigDecimal(requireView().findViewById<EditText>(ViewIds.edt_cimento_kg).text.toString())
                                areiaM3 = BigDecimal(requireView().findViewById<EditText>(ViewIds.edt_areia_m3).text.toString())
                                britaM3 = BigDecimal(requireView().findViewById<EditText>(ViewIds.edt_brita_m_3).text.toString())
                                cimentoM3Kg = BigDecimal(requireView().findViewById<EditText>(ViewIds.edt_cimento_kg3).text.toString())
                                calculated = true
                            }
                            val espessuraBase = if (espessuraField.text.toString().isEmpty()) {
                                BigDecimal(0.0)
                            } else {
                                BigDecimal(espessuraField.text.toString())
                            }
                            // This is the additive's unit price from the price list, not the typed
                            // consumption.
                            val valorAditivo = valores?.aditivo ?: BigDecimal(0.0)
                            val moField = requireView().findViewById<EditText>(ViewIds.edt_mo)
                            // Labour is optional: an empty field becomes zero, while text that is
                            // not a number throws and is reported by the catch.
                            val moAmount = if (moField.text.toString().isEmpty()) {
                                BigDecimal(0.0)
                            } else {
                                BigDecimal(moField.text.toString())
                            }
                            val aditivo = requireView().findViewById<EditText>(ViewIds.edt_consumo_aditivo)
                            // The divide call has no rounding mode and still cannot throw, because
                            // any finite decimal divided by 100 has an exact result.
                            val aditivoAmount =
                                if (aditivo.text.toString().isEmpty()) {
                                    BigDecimal(0.0)
                                } else {
                                    // The additive consumption is typed as a percentage and stored
                                    // as the exact fraction: "5" becomes 0.05 and "2.5" 0.025.
                                    BigDecimal(aditivo.text.toString()).divide(BigDecimal(100))
                                }
                            // When the price-list table has no row, the click ends here silently,
                            // with no dialog and no toast.
                            if (valores != null) {
                                // The panel's visibility constant (View.VISIBLE or View.GONE) is
                                // passed along with the mix values. For example, with rb_padrao
                                // chosen it passes View.GONE and zeros for brita, cement and sand.
                                val material = ConcreteEstimator.instance.calculate(
                                    valores,
                                    comprimento,
                                    largura,
                                    espessuraBase,
                                    valorAditivo,
                                    moAmount,
                                    aditivoAmount,
                                    CalcType.CONCRETO_ESTRUTURAL,
                                    observacao,
                                    britaM3,
                                    cimentoKg,
                                    areiaM3,
                                    cimentoM3Kg,
                                    clTraco.visibility
                                )

                                // If calculate returns null or a result-less object, the non-null
                                // assertion throws NullPointerException. The catch below turns
                                // that into a toast and no dialog is shown.
                                val shareDialog: ImageShareDialog =
                                    ImageShareDialog.newInstance(
                                        getString(R.string.concreto_estrutural),
                                        material?.result!!,
                                        material,
                                        observacao,
                                        calculated
                                    )
                                // Registers this fragment as the dialog's target with request code
                                // 1, so the dialog can address its results back here.
                                shareDialog.setTargetFragment(this@ConcreteStructureFragment, 1)
                                shareDialog.showEditDialog(requireActivity().supportFragmentManager)
                            }
                        } else {
                            Toast.makeText(
                                requireContext(), getString(
                                    R.string.campo_espessura_falta_ser_preenchido
                                ), Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            requireContext(), getString(
                                R.string.campos_a_ser_preenchindos
                            ), Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        requireContext(), getString(
                            R.string.campos_a_ser_preenchindos
                        ), Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                // The toast shows only the exception message, so a NumberFormatException gives the
                // user its raw text.
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                e.message
            }
        }
        // Clearing empties thickness, width, length, labour and additive consumption only. The
        // observation, the custom-mix fields, the radio selection and the calculated flag keep
        // their values.
        requireView().findViewById<ImageButton>(ViewIds.btn_limpar).setOnClickListener {
            UiHelper.hideKeyboard(requireActivity())
            requireView().findViewById<EditText>(ViewIds.edt_espessura).setText("")
            requireView().findViewById<EditText>(ViewIds.edt_area_aplicada_largura).setText("")
            requireView().findViewById<EditText>(ViewIds.edt_area_aplicada_comprimento).setText("")
            requireView().findViewById<EditText>(ViewIds.edt_mo).setText("")
            requireView().findViewById<EditText>(ViewIds.edt_consumo_aditivo).setText("")
            // The share button is hidden again so it is not offered after the inputs have been
            // cleared.
            val shareButton = requireView().findViewById<Button>(ViewIds.btn_share)
            shareButton.visibility=View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
