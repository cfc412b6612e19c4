/*
 * Lists the material history entries stored under one client's calculation and keeps them in sync
 * with the database. onCreate reads the client and opens the database, then builds the adapter
 * before the first refreshList, because refreshList needs all three. Every change (rename or
 * delete) is written through a DAO and followed by refreshList, which reads the calculation again
 * and hands the adapter a new list. A long click loads the entry again by id and passes its menu
 * type and extras to MaterialActivity.
 */
package br.com.fennevex.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.fennevex.R
import br.com.fennevex.activities.base.BaseActivity
import br.com.fennevex.data.db.AppDatabase

import app.adapter.HistoricoMaterialAdapter
import app.budget.Client
import app.budget.HistoricoMaterial
import app.ui.listener.ItemActionListener

/**
 * Lists the material history entries for the client passed in the "cliente" extra. A tap renames
 * an entry; the long-press menu opens it in MaterialActivity (Editar) or deletes it (Remover).
 */
class HistoricoMateriasActivity : BaseActivity(), ItemActionListener<HistoricoMaterial> {

    /**
     * Assigned in onCreate before the first refreshList call; refreshList dereferences it without
     * a check.
     */
    private lateinit var adapter: HistoricoMaterialAdapter
    /**
     * Stays null until onCreate sets it; later calls use !! and rely on that order.
     */
    private var database: AppDatabase? = null
    /**
     * Stays null when the "cliente" extra is absent; refreshList then leaves the list as it is.
     */
    private var client: Client? = null
    /**
     * The empty starting list given to the adapter. refreshList never adds to it directly; it
     * passes a new list to updateItems instead.
     */
    private var items = arrayListOf<HistoricoMaterial>()

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_historico)
        val recibido = intent

        if(recibido.hasExtra("cliente")){
            client = recibido.getParcelableExtra("cliente")
        }

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // An empty title leaves the toolbar showing only the up arrow.
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        database = AppDatabase.getDatabase(getContext())
        val recyclerView = findViewById<RecyclerView>(R.id.rv_list)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(getContext())
        adapter = HistoricoMaterialAdapter(items, getContext(), this)
        recyclerView.adapter = adapter
        // The first load runs here, so the list is filled before any pull-to-refresh.
        refreshList()

        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.sw_refresh)
        refreshLayout.setOnRefreshListener {
            refreshList()
        }
    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    private fun refreshList(){
        if(client != null) {
            // Fetches the calculation with its materials by client id. A null result keeps the
            // adapter's current contents.
            val calculo = database!!.getCalculoDao().findWithItems(client?.id!!)
            if(calculo != null) {
                // Copies the materials into a fresh ArrayList before passing them to updateItems.
                val newItems = ArrayList<HistoricoMaterial>(calculo.materials)
                adapter.updateItems(newItems)
            }
        }
        // The spinner is stopped on every path, including when nothing was loaded.
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.sw_refresh)
        refreshLayout.isRefreshing = false
    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    private fun confirmDelete(element: HistoricoMaterial){
        val builder = AlertDialog.Builder(getContext())
        builder.setTitle(getString(R.string.alerta))
        builder.setMessage(getString(R.string.deseja_apagar_material, element.title))
        // Material rows keyed by this entry's id are deleted before the entry itself. The list is
        // then read again, so the deleted row disappears.
        builder.setPositiveButton(getString(R.string.sim), DialogInterface.OnClickListener {
                dialog, which ->


            database!!.getMaterialDao().deleteByHistoricoId(element.id!!)

            database!!.getHistoricoMaterialDao().delete(element)
            refreshList()

        })
        // "No" does nothing extra; the dialog closes itself when a button is pressed.
        builder.setNegativeButton(getString(R.string.nao), NoOpClickListener)
        builder.create().show()
    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    private fun showRenameDialog(context: Context, item: HistoricoMaterial){

        // The current title seeds the text field, so "OK" without edits keeps it unchanged.
        val s = item.title

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.xml_file_created_above, null)
        val adb: AlertDialog.Builder = AlertDialog.Builder(context)
        val dialog = adb.create()
        dialog.setTitle("Digite o Título")
        // Not cancelable, so the dialog closes only through its two buttons.
        dialog.setCancelable(false)
        val editText: (EditText) = layout.findViewById(R.id.etComments) as EditText
        editText.setText(s)

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), DialogInterface.OnClickListener { dialog2, which ->
            item.title = editText.text.toString()
            // Uses a safe call, so with no database nothing is written, but the list is still
            // refreshed.
            database?.getHistoricoMaterialDao()?.update(item)
            refreshList()

        })

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancelar), DismissDialogListener(dialog))
        dialog.setView(layout)
        dialog.show()
    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    private class DismissDialogListener(val dialog: AlertDialog) : DialogInterface.OnClickListener{
        /**
         * Dismisses the dialog captured at construction rather than the interface passed in.
         */
        override fun onClick(dialog2: DialogInterface?, which: Int) {
            dialog.dismiss()
        }
    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    private object NoOpClickListener : DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface?, which: Int) {

        }
    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onItemClick(view: View, position: Int, element: HistoricoMaterial) {
        // A tap opens the rename dialog for that entry.
        showRenameDialog(getContext(), element)
    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onItemChildClick(view: View, position: Int, item: HistoricoMaterial) {
        // A click on the row's child view asks for confirmation before deleting.
        confirmDelete(item)
    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onItemLongClick(view: View, position: Int, element: HistoricoMaterial) {
        // Reads the entry from the database by id, so MaterialActivity gets the stored extras
        // rather than the adapter's copy.
        val item = database!!.getHistoricoMaterialDao().findById(element.id!!)

        var intent = Intent()
        intent = Intent(getContext(), MaterialActivity::class.java)
        intent.putExtra("HistoricoMaterial", item.menuType)
        // The extras are wrapped in an ArrayList because putParcelableArrayListExtra requires one.
        intent.putParcelableArrayListExtra("materiais", ArrayList(item.extras))
        startActivity(intent)
    }
}
