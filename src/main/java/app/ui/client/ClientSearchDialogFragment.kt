/*
 * Lets the user pick a client in a full-screen dialog and attaches to that client the data the
 * dialog was opened with. A Factory method packs the arguments, and onCreate unpacks them into
 * fields. The "material" argument becomes mode, which onItemLongClick uses to choose among
 * exporting materials as CSV, opening the client's material history, saving a material list, and
 * saving a budget calculation to the client's history. onViewCreated opens the database and builds
 * the adapter before onResume loads the clients.
 */
package app.ui.client

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClientAdapter
import app.budget.Client
import app.budget.Historico
import app.budget.HistoricoMaterial
import app.budget.Material
import app.budget.TileValues
import app.ui.listener.ItemActionListener
import app.util.InterstitialAdHelper
import app.util.MaterialListExporter
import br.com.fennevex.R
import br.com.fennevex.activities.CreateUpdateClientActivity
import br.com.fennevex.activities.HistoricoMateriasActivity
import br.com.fennevex.data.db.AppDatabase
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ViewIds

/**
 * Fragmento de diálogo para buscar clientes e realizar ações relacionadas a eles, como gerenciar histórico de
 * orçamentos e listas de materiais.
 *
 * Os métodos do companion criam instâncias com os argumentos específicos de cada uso.
 *
 */
class ClientSearchDialogFragment : DialogFragment(), ItemActionListener<Client> {
    /**
     * Only the adapter's empty starting list; loaded clients reach the adapter through
     * updateClients.
     */
    private var clients = ArrayList<Client>()
    private lateinit var database: AppDatabase
    /**
     * title, totalCalculation, notes and values are read only by the budget branch of
     * onItemLongClick, and they come from newBudgetDialog.
     */
    private var title: String = ""
    private var totalCalculation: String = ""
    private var notes: String = ""
    private var values: TileValues? = null
    /**
     * Holds the "material" argument. The values compared are "material", "list" and "save", and
     * anything else saves a budget.
     */
    private var mode: String = ""
    /**
     * Filled only when the arguments contain "materiais"; the export and save-list branches read
     * it.
     */
    private var materials: ArrayList<Material> = ArrayList()
    private lateinit var adapter: ClientAdapter
    /**
     * Assigned in onCreateView and returned as the dialog's content view.
     */
    lateinit var rootView: View
    companion object Factory {
        /**
         * Only a mode is set here. The caller passes "list" or "save" as content to pick the
         * branch, and with no "materiais" entry the materials list stays empty.
         */
        fun newMaterialDialog(content: String): ClientSearchDialogFragment {
            val fragment = ClientSearchDialogFragment()
            val args = Bundle()
            args.putString("material", content)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores no "material" key, so onCreate derives mode as the text "null" and a long press
         * falls through to the budget branch.
         */
        fun newBudgetDialog(title: String, content: String, valores: TileValues, observacao: String): ClientSearchDialogFragment {
            val fragment = ClientSearchDialogFragment()
            val args = Bundle()
            args.putString("calculototal", content)
            args.putParcelable("valores", valores)
            args.putString("observacao", observacao)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }

        /**
         * Sets mode and the materials to export or save. The list must hold Parcelable Material
         * objects to fit in the Bundle.
         */
        fun newMaterialListDialog(content: String, materias: ArrayList<Material>): ClientSearchDialogFragment {
            val fragment = ClientSearchDialogFragment()
            val args = Bundle()
            args.putString("material", content)
            args.putParcelableArrayList("materiais", materias)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onResume() {
        super.onResume()
        // onResume comes after onViewCreated, so database and adapter are ready for the load.
        loadClients()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; it stretches the dialog to
        // fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling toString on a null result gives the text "null". A missing key therefore yields
        // "null" rather than an empty string, so mode never equals any branch value by accident.
        title = arguments?.getString("title").toString()
        mode = arguments?.getString("material").toString()
        totalCalculation = arguments?.getString("calculototal").toString()
        notes = arguments?.getString("observacao").toString()
        values = arguments?.getParcelable("valores")
        // Requires arguments to be present, which all three Factory methods ensure; without them
        // the !! throws a NullPointerException.
        if (arguments?.containsKey("materiais")!!) {
            materials = arguments?.getParcelableArrayList("materiais")!!
        }

        dialog?.setCanceledOnTouchOutside(true)
        // Called in onCreate, before the dialog is built, so the frameless style and DialogTheme
        // apply to it.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.dialog_fragment_buscar_client, container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Starts loading an interstitial ad every time the dialog's view is created.
        InterstitialAdHelper.loadInterstitialAd(requireContext())

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        requireView().findViewById<ImageView>(ViewIds.toolbarBack).visibility = View.VISIBLE
        // The toolbar back icon is made visible and closes the dialog.
        requireView().findViewById<ImageView>(ViewIds.toolbarBack).setOnClickListener { dismiss() }
        database = AppDatabase.getDatabase(requireContext())
        // Opens the client editor with no extra so a new client can be added; onResume reloads the
        // list when the dialog comes back into view.
        requireView().findViewById<FloatingActionButton>(ViewIds.fabAdd)?.setOnClickListener { startActivity(
            Intent(context, CreateUpdateClientActivity::class.java)) }

        // The RecyclerView is reached through listContainer using safe calls, so setup is skipped
        // silently if the container is absent. loadClients, however, looks up rvList directly from
        // the root.
        requireView().findViewById<View>(ViewIds.listContainer)?.findViewById<RecyclerView>(ViewIds.rvList)?.itemAnimator = DefaultItemAnimator()
        requireView().findViewById<View>(ViewIds.listContainer)?.findViewById<RecyclerView>(ViewIds.rvList)?.setHasFixedSize(true)
        requireView().findViewById<View>(ViewIds.listContainer)?.findViewById<RecyclerView>(ViewIds.rvList)?.layoutManager = LinearLayoutManager(context)
        adapter = ClientAdapter(clients, requireContext(), this)
        requireView().findViewById<View>(ViewIds.listContainer)?.findViewById<RecyclerView>(ViewIds.rvList)?.adapter = adapter
    }

    /**
     * Same show-list-or-empty-text logic as the client list screen, but the empty text uses the
     * tvEmptyRv id.
     */
    private fun loadClients() {
        val listaCliente = database.getCalculoDao().findAll()

        if (listaCliente != null && listaCliente.isNotEmpty()) {
            requireView().findViewById<TextView>(ViewIds.tvEmptyRv).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.rvList).visibility = View.VISIBLE
            adapter.updateClients(ArrayList(listaCliente))
        } else{
            requireView().findViewById<TextView>(ViewIds.tvEmptyRv).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.rvList).visibility = View.GONE
        }
    }

    /**
     * Taps and child taps have no action here; only a long press selects a client.
     */
    override fun onItemClick(view: View, position: Int, element: Client) {

    }

    override fun onItemChildClick(view: View, position: Int, element: Client) {
    }

    override fun onItemLongClick(view: View, position: Int, element: Client) {
        try {
            // In "material" mode the selected client and a copy of the materials go to the CSV
            // exporter. The dialog is not dismissed afterwards.
            if (mode == "material") {
                if (database != null) {
                    MaterialListExporter.exportMaterialsCsv(
                        requireContext(),
                        database,
                        element,
                        ArrayList(materials)
                    )
                }
            } else if (mode == "list") {
                // In "list" mode the client's material history opens under the key "cliente", and
                // the dialog also stays open.
                val intent = Intent(
                    context,
                    HistoricoMateriasActivity::class.java
                )
                intent.putExtra("cliente", element)
                startActivity(intent)
            } else {
                if (mode == "save") {
                    // In "save" mode a HistoricoMaterial row is inserted first so that its
                    // generated id can be stamped on every material. That order matters: insertAll
                    // has to see the id already set.
                    val value = element.id
                    // This local title is the string resource; it shadows the field title that
                    // holds the budget title.
                    val title = getString(R.string.lista_materiais_)
                    // The row id returned by insert is narrowed to Int to match
                    // historicoMaterialId.
                    val historicoMaterialId = database.getHistoricoMaterialDao().insert(
                        HistoricoMaterial(null, value, title)
                    ).toInt()
                    for (material in materials) {
                        material.historicoMaterialId = historicoMaterialId
                    }
                    database.getMaterialDao().insertAll(materials)
                    Toast.makeText(
                        context,
                        getString(R.string.salvou_sucesso),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val idCliente = element.id
                    // In the budget branch the type code comes from values and is null when no
                    // values were passed.
                    val tipoCodigo = values?.tipo
                    // Saves one history row holding the calculation text, title, notes, type and
                    // the full values object for the client.
                    database.getHistoricoDao().insert(
                        Historico(
                            null, idCliente, totalCalculation, title, notes, tipoCodigo, values
                        )
                    )
                    Toast.makeText(
                        context,
                        getString(R.string.salvou_sucesso),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Only the two save branches close the dialog, and only after their inserts
                // succeed.
                dismiss()
            }
        } catch (e: Exception) {
            // Any failure is logged and told to the user, and the dialog stays open.
            Log.e("TAG", "banco falhou", e)
            Toast.makeText(context, getString(R.string.falha_operacao), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the dialog under a fixed tag only when no fragment with that tag is already in the
     * manager, so repeated calls do not stack copies.
     */
    fun showEditDialog(fm: FragmentManager) {
        // Show DialogFragment
        val existingFragment = fm.findFragmentByTag("editDialogd")
        if (existingFragment == null) {
            this.show(fm, "editDialogd")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
