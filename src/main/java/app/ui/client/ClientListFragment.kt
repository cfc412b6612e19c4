/*
 * Lists the stored clients and lets the user add, edit and delete them. onCreateView inflates the
 * layout. onViewCreated opens the database and connects the RecyclerView to a ClientAdapter that
 * reports taps back to this fragment through ItemActionListener. onResume then reloads from the
 * database every time the screen returns, so changes made in CreateUpdateClientActivity show up on
 * return. A long press opens the editor with the client, and a tap on a row's child view asks for
 * confirmation before deleting.
 */
package app.ui.client

import activities.main.MainActivity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClientAdapter
import app.budget.Client
import app.ui.listener.ItemActionListener
import br.com.fennevex.R
import br.com.fennevex.activities.CreateUpdateClientActivity
import br.com.fennevex.data.db.AppDatabase
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ViewIds

class ClientListFragment : Fragment(), ItemActionListener<Client> {
    /**
     * Set in onViewCreated; loadClients and the delete callback need it, so they must not run
     * before the view exists.
     */
    private lateinit var database: AppDatabase
    private lateinit var adapter: ClientAdapter
    /**
     * Starts as the adapter's empty initial list; later loads hand the adapter a fresh list
     * through updateClients instead of filling this one.
     */
    private var clients = ArrayList<Client>()

    override fun onResume() {
        super.onResume()
        // onResume always follows onViewCreated, so database and adapter are initialized by the
        // time the reload runs.
        loadClients()
    }

    /**
     * Shows either the list or the empty-state text, never both. A null or empty result leaves the
     * adapter's previous rows in place but hidden; for example, deleting the last client hides the
     * list and shows the text.
     */
    private fun loadClients() {
        val listaCliente = database.getCalculoDao()
            .findAll()

        if (listaCliente != null && listaCliente.isNotEmpty()) {
            requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.rvList).visibility = View.VISIBLE
            // Copies the result into a new ArrayList so the adapter receives its own mutable list.
            adapter.updateClients(ArrayList(listaCliente))
        } else{
            requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.rvList).visibility = View.GONE
        }
    }

    /**
     * A plain tap has no action; only the child-view tap (delete) and the long press (edit)
     * respond.
     */
    override fun onItemClick(view: View, position: Int, element: Client) {
    }

    override fun onItemChildClick(view: View, position: Int, element: Client) {
        // Builds a confirmation dialog whose message has the client's name formatted into the
        // string resource.
        val builder = AlertDialog.Builder(
            requireContext()
        )
        builder.setTitle(getString(R.string.alerta))
        builder.setMessage(
            getString(
                R.string.desej_apagar_cliente,
                element.name
            )
        )
        builder.setPositiveButton(
            getString(R.string.sim)
        ) { _: DialogInterface?, _: Int ->
            database.getCalculoDao().delete(
                element
            )

            // Reloading after the delete removes the row, and switches to the empty state when the
            // last client is gone.
            loadClients()
        }
        // The negative button only closes the dialog; nothing is deleted.
        builder.setNegativeButton(
            getString(R.string.nao),
            NoOpClickListener
        )
        val dialog = builder.create()
        dialog.show()
    }

    override fun onItemLongClick(view: View, position: Int, element: Client) {
        val intent = Intent(
            context,
            CreateUpdateClientActivity::class.java
        )
        // The editor receives the client under the key "Cliente" with a capital C, which differs
        // from the "cliente" key used by the other screens.
        intent.putExtra("Cliente", element)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        database = AppDatabase.getDatabase(requireContext())

        // The add button opens the same editor with no client extra, so it creates a new client
        // instead of editing one.
        requireView().findViewById<FloatingActionButton>(ViewIds.fabAdd).setOnClickListener {
            startActivity(Intent(
                context, CreateUpdateClientActivity::class.java))
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvList).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(ViewIds.rvList).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(ViewIds.rvList).layoutManager = LinearLayoutManager(context)
        adapter = ClientAdapter(clients, requireContext(), this)
        requireView().findViewById<RecyclerView>(ViewIds.rvList).adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching, because the fragment manager attaches the view. The
        // following line clears the host title and throws unless the host is a MainActivity.
        val view = inflater.inflate(R.layout.fragment_client, container, false)
        (activity as MainActivity?)!!.setTitle("")
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A simple [android.content.DialogInterface.OnClickListener]
     * that does nothing; used for no-op button callbacks in AlertDialogs
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }
}
