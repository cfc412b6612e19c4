/*
 * Creates a new client or edits an existing one from a form with name, phone, email and address.
 * If the launching Intent carries a Client parcel under "Cliente", the form is prefilled and
 * confirm updates that client's row by its id. Otherwise confirm inserts a new Client with a null
 * id. The phone field is masked while typing, and the formatting is stripped before it is stored.
 * Confirm, the back image and the toolbar home arrow all end with finish().
 */
package br.com.fennevex.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import app.ViewIds
import app.budget.Client
import app.util.MaskUtils

import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase

class CreateUpdateClientActivity : AppCompatActivity() {

    /**
     * Null means create mode; it is set only from the Intent extra and decides between insert and
     * update on confirm.
     */
    var cliente: Client? = null
    /**
     * Extra name the caller must use when passing a client to edit.
     */
    val clienteKey = "Cliente"
    var database: AppDatabase? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_update_client)
        database = AppDatabase.getDatabase(this)

        title = ""
        var intent: Intent = intent
        // Keeps the typed phone in the "(##) #####-####" pattern as the user types.
        findViewById<EditText>(ViewIds.edt_telefone).addTextChangedListener(
            MaskUtils.createMaskWatcher(
                findViewById(
                    ViewIds.edt_telefone
                ), "(##) #####-####"
            )
        )
        if (intent.hasExtra(clienteKey)) {
            cliente = intent.getParcelableExtra(clienteKey)
            findViewById<EditText>(ViewIds.edt_cliente).setText(this.cliente!!.name)
            // The stored phone is masked again for display with the same pattern the watcher uses.
            findViewById<EditText>(ViewIds.edt_telefone).setText(MaskUtils.applyMask(this.cliente!!.phone, "(##) #####-####"))
            findViewById<EditText>(ViewIds.edt_email).setText(this.cliente!!.email)
            findViewById<EditText>(ViewIds.edt_endereco).setText(this.cliente!!.address)
        }
        findViewById<ImageButton>(ViewIds.btn_confirm).setOnClickListener {
            if (cliente != null) {
                // A fresh Client is built from the form text, and only the id is kept from the
                // loaded object.
                database!!.getCalculoDao().update(
                    Client(
                        cliente!!.id,
                        findViewById<EditText>(ViewIds.edt_cliente).text.toString(),
                        MaskUtils.stripFormatting(findViewById<EditText>(ViewIds.edt_telefone).text.toString()),
                        findViewById<EditText>(ViewIds.edt_email).text.toString(),
                        findViewById<EditText>(ViewIds.edt_endereco).text.toString()
                    )
                )
            } else {
                // Inserts with a null id; the form text is saved as typed, including empty fields.
                database!!.getCalculoDao().insert(
                    Client(
                        null,
                        findViewById<EditText>(ViewIds.edt_cliente).text.toString(),
                        MaskUtils.stripFormatting(findViewById<EditText>(ViewIds.edt_telefone).text.toString()),
                        findViewById<EditText>(ViewIds.edt_email).text.toString(),
                        findViewById<EditText>(ViewIds.edt_endereco).text.toString()
                    )
                )
            }
            // Returns to the previous screen right after the write, in both branches.
            finish()
        }
        // Makes the layout toolbar the action bar, so its home arrow is routed to
        // onOptionsItemSelected.
        val toolbar = findViewById<View>(ViewIds.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Handles only the home arrow by closing the screen; every other item goes to the default
     * handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
