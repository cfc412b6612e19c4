/*
 * Lists clients in the order given by findAllOrdered, as a way into each client's saved history. A
 * long press opens HistoricoActivity with the chosen client. onViewCreated opens the database and
 * connects the RecyclerView to a ClientAdapter that reports back through ItemActionListener, and
 * onResume reloads the list on every return to the screen. Plain taps and child-view taps do
 * nothing.
 */
package app.ui.client

import activities.main.MainActivity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClientAdapter
import app.budget.Client
import app.ui.fragment.base.AnimatedFragment
import app.ui.listener.ItemActionListener
import br.com.fennevex.R
import br.com.fennevex.activities.HistoricoActivity
import br.com.fennevex.data.db.AppDatabase
import app.ViewIds

class HistoryFragment : AnimatedFragment(), ItemActionListener<Client> {
    private lateinit var database: AppDatabase
    private lateinit var adapter: ClientAdapter
    private var clients = ArrayList<Client>()

    /**
     * Nothing is held to release, because every view is looked up again with findViewById when it
     * is needed.
     */
    override fun releaseViews() {

    }
    /**
     * Unlike the client list, this shows only the clients returned by findAllOrdered. A null or
     * empty result shows the empty-state text.
     */
    private fun loadHistory(){
        val listaCliente = database.getCalculoDao().findAllOrdered()

        if (listaCliente != null && listaCliente.isNotEmpty()) {
            requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.rvList).visibility = View.VISIBLE
            // Passes the adapter a new ArrayList copy of the query result.
            adapter.updateClients(ArrayList(listaCliente))
        } else{
            requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.rvList).visibility = View.GONE
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so database and adapter are initialized; the history list is
        // refreshed on every return.
        loadHistory()
    }
    override fun onItemClick(view: View, position: Int, element: Client) {
    }

    override fun onItemChildClick(view: View, position: Int, element: Client) {
    }

    override fun onItemLongClick(view: View, position: Int, element: Client) {
        val intent = Intent(
            context,
            HistoricoActivity::class.java
        )
        // Passes the client under the lower-case key "cliente", unlike the "Cliente" key the
        // client list uses for its editor.
        intent.putExtra("cliente", element)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        database = AppDatabase.getDatabase(requireContext())

        // The same RecyclerView setup as the client list: default animations, fixed size and a
        // vertical linear layout.
        requireView().findViewById<RecyclerView>(ViewIds.rvList).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(ViewIds.rvList).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(ViewIds.rvList).layoutManager = LinearLayoutManager(context)
        // Passing this as the listener is what routes long presses to onItemLongClick.
        adapter = ClientAdapter(clients, requireContext(), this)
        requireView().findViewById<RecyclerView>(ViewIds.rvList).adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates fragment_historico without attaching it; the fragment manager adds the view
        // itself.
        val view = inflater.inflate(R.layout.fragment_historico, container, false)
        activity as MainActivity
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
