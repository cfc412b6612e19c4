/*
 * Keeps an editable list of materials and shows its item count and total price. Floating buttons
 * open dialogs: MaterialDialogFragment to add or edit an item, ClientSearchDialogFragment for the
 * "material", "save" and "list" modes. Each dialog is registered with this fragment as target and
 * its own request code, so its result comes back through onActivityResult, which adds or replaces
 * an item before refreshList re-syncs the empty state and totals. selectedPosition carries the
 * tapped row from the long press to that later result. A settings button toggles five groups of
 * edit controls.
 */
package app.materials

import activities.main.MainActivity
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.adapter.MaterialAdapter
import app.budget.Material
import app.ui.client.ClientSearchDialogFragment
import app.ui.listener.ItemActionListener
import app.util.UiHelper
import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase
import com.google.android.material.floatingactionbutton.FloatingActionButton

class MaterialsFragment : Fragment(), ItemActionListener<Material> {

    /**
     * onActivityResult tests only this code; an OK result under any other code replaces the item
     * at selectedPosition.
     */
    private val addRequestCode: Int = 1
    private val editRequestCode: Int = 2
    private val listRequestCode: Int = 3
    private val materialRequestCode: Int = 4
    private val saveRequestCode: Int = 5
    /**
     * Set only by hideEditControls and showEditControls, so it always matches the current
     * visibility of the edit groups.
     */
    private var editMode: Boolean = false
    /**
     * Set by a tap or long press before a dialog opens, and read again when the result
     * arrives.
     */
    private var selectedPosition: Int = 0
    /**
     * Handed to MaterialAdapter when the view is created; later changes go through the adapter.
     */
    private var materials = ArrayList<Material>()

    private lateinit var adapter: MaterialAdapter

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppDatabase.getDatabase(requireContext())

        // Clearing asks for confirmation first; Yes empties the adapter, then refreshList shows
        // the empty message and zero totals.
        requireView().findViewById<FloatingActionButton>(ViewIds.fabClear).setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())

            builder.setTitle(getString(R.string.alerta))
            builder.setMessage(getString(R.string.deseja_apagar_a_lista))

            builder.setPositiveButton(getString(R.string.sim)) { _, _ ->
                adapter.clearItems()
                refreshList()
            }

            builder.setNegativeButton(getString(R.string.nao), NestedCancelDialogListener)

            val dialog = builder.create()
            dialog.show()
        }

        requireView().findViewById<FloatingActionButton>(ViewIds.fabAdd).setOnClickListener {
            // A blank Material opens the dialog for a new entry; its result arrives with
            // addRequestCode and is appended.
            val fragment = MaterialDialogFragment.newInstance(Material(), "", 0)
            fragment.setTargetFragment(this, addRequestCode)

            val fm = requireActivity().supportFragmentManager

            fragment.showEditDialog(fm)
        }

        requireView().findViewById<FloatingActionButton>(ViewIds.fabMaterial).setOnClickListener {
            // The dialog receives the adapter's current items along with the "material" mode
            // string.
            val fragment = ClientSearchDialogFragment.newMaterialListDialog("material", adapter.getItemList())
            fragment.setTargetFragment(this, materialRequestCode)

            val fm = requireActivity().supportFragmentManager

            fragment.showEditDialog(fm)
        }

        requireView().findViewById<FloatingActionButton>(ViewIds.fabSave).setOnClickListener {
            // Same as above, with the "save" mode string.
            val fragment = ClientSearchDialogFragment.newMaterialListDialog("save", adapter.getItemList())
            fragment.setTargetFragment(this, saveRequestCode)

            val fm = requireActivity().supportFragmentManager

            fragment.showEditDialog(fm)
        }

        requireView().findViewById<FloatingActionButton>(ViewIds.fabList).setOnClickListener {
            // This mode gets no current items, only the "list" mode string.
            val fragment = ClientSearchDialogFragment.newMaterialDialog("list")
            fragment.setTargetFragment(this, listRequestCode)

            val fm = requireActivity().supportFragmentManager

            fragment.showEditDialog(fm)
        }

        requireView().findViewById<RecyclerView>(ViewIds.rvList).layoutManager = LinearLayoutManager(requireContext())

        val context = requireContext()

        // this receives the adapter's long-press (edit) and child-click (delete) events.
        adapter = MaterialAdapter(materials, context, this)

        requireView().findViewById<RecyclerView>(ViewIds.rvList).adapter = adapter

        // Each press flips between showing and hiding; both helpers also update editMode and the
        // button icon.
        requireView().findViewById<FloatingActionButton>(ViewIds.fabEdit)?.setOnClickListener {
            if(editMode) {
                hideEditControls()
            } else {
                showEditControls()
            }
        }

        // Start with the edit controls hidden, then set the empty state and totals for the initial
        // list.
        hideEditControls()
        refreshList()

    }

    /**
     * Recomputes both totals from the adapter's items, so it must run after every change to the
     * list.
     */
    private fun updateTotals() {
        val itemList = adapter.getItemList()

        // toInt drops any fraction, so quantities 2 and 1.5 count as 2 + 1 = 3.
        val totalItems = itemList.sumOf {
            it.quantity.toInt()
        }

        // Each line is price times quantity, summed as Double; for example 3.50 × 2 + 10 × 1.5
        // gives 7.0 + 15.0 = 22.0.
        val totalValue = itemList.sumOf {
            it.unitPrice.multiply(it.quantity).toDouble()
        }

        // Converting through the string gives a BigDecimal with the Double's printed digits, such
        // as 22.0, for the currency formatter.
        val totalValueDecimal = totalValue.toString().toBigDecimal()

        requireView().findViewById<TextView>(ViewIds.tvTotalValue).text = UiHelper.formatBrazilianCurrency(totalValueDecimal).toString()
        requireView().findViewById<TextView>(ViewIds.tvQtde).text = totalItems.toString()

    }

    /**
     * edit replaces the item at position; otherwise the item is appended at the end.
     */
    private fun updateItem(item: Material, position: Int, edit: Boolean) {
        if(edit) {
            adapter.setItem(position, item)
        } else {
            adapter.addItem(item)
        }
    }

    /**
     * Makes exactly one of the empty message or the list visible, then refreshes the totals.
     */
    private fun refreshList() {
        val list = adapter.items

        if(!list.isNullOrEmpty()) {
            requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.rvList).visibility = View.VISIBLE
            // The adapter is given a fresh copy of its own items.
            adapter.updateItems(list.toMutableList() as ArrayList<Material>)
        } else {
            requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.rvList).visibility = View.GONE
            // Reached when the items are null or empty; clearing resets the adapter to an empty
            // list in either case.
            adapter.clearItems()
        }

        updateTotals()
    }

    /**
     * INVISIBLE keeps the groups' layout space, so rows don't shift when edit mode toggles.
     */
    private fun hideEditControls() {
        requireView().findViewById<ConstraintLayout>(ViewIds.editGroup1).visibility = View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(ViewIds.editGroup2).visibility = View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(ViewIds.editGroup3).visibility = View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(ViewIds.editGroup4).visibility = View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(ViewIds.editGroup5).visibility = View.INVISIBLE

        requireView().findViewById<FloatingActionButton>(ViewIds.fabEdit).setImageResource(R.drawable.ic_settings_black_24dp)

        editMode = false
    }

    private fun showEditControls() {
        requireView().findViewById<ConstraintLayout>(ViewIds.editGroup1).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(ViewIds.editGroup2).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(ViewIds.editGroup3).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(ViewIds.editGroup4).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(ViewIds.editGroup5).visibility = View.VISIBLE

        requireView().findViewById<FloatingActionButton>(ViewIds.fabEdit).setImageResource(R.drawable.ic_close_black_24dp)

        editMode = true
    }

    override fun onItemClick(view: View, position: Int, element: Material) {}

    /**
     * The position is stored first, because the edit result comes back later through
     * onActivityResult and needs it to replace the right row.
     */
    override fun onItemLongClick(view: View, position: Int, element: Material) {
        selectedPosition = position

        val fragment = MaterialDialogFragment.newInstance(element, "", 0)
        fragment.setTargetFragment(this, editRequestCode)

        val fm = requireActivity().supportFragmentManager

        fragment.showEditDialog(fm)
    }

    /**
     * Asks before deleting; the Yes action removes the captured position parameter, not
     * selectedPosition.
     */
    override fun onItemChildClick(view: View, position: Int, element: Material) {
        selectedPosition = position

        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(getString(R.string.alerta))
        // The prompt names the item through element.item.
        builder.setMessage(getString(R.string.deseja_apagar_material, element.item))

        builder.setPositiveButton(getString(R.string.sim)) { _, _ ->
            adapter.removeItem(position)
            refreshList()
        }

        builder.setNegativeButton(getString(R.string.nao), CancelDialogListener)

        val dialog = builder.create()
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled results, or an OK result with no data or no "material" extra, leave the list
        // unchanged.
        if(resultCode == Activity.RESULT_OK) {
            val item = data?.getParcelableExtra<Material>("material") ?: return
            val position = selectedPosition
            // After a long press on row 2, an editRequestCode result calls setItem(2, item); an
            // addRequestCode result calls addItem instead.
            val edit = requestCode != addRequestCode

            updateItem(item, position, edit)
            refreshList()

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment manager adds the view to its container.
        val root = inflater.inflate(R.layout.fragment_materiais, container, false)

        (activity as MainActivity).setTitle("")

        return root
    }
}
