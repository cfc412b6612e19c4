/*
 * Shows one saved concrete estimate from the history table and lets the user edit, save and share
 * its observation note. onCreate re-reads the record by the id in the launching Intent, fills in
 * the client name and note, then passes the record's values to ConcreteEstimator to fill the
 * result views. A text watcher copies the note into the result layout as it is typed, so a shared
 * image shows the current text even before saving. Saving writes the note into both the record and
 * its values, then updates the row.
 */
package br.com.fennevex.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.ViewIds
import app.budget.ConcreteEstimator
import app.budget.Historico
import app.util.UiHelper

import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase

class ConcretoEstruturalUpdateActivity : AppCompatActivity() {

    /**
     * Holds the row fetched from the database, not the parcel from the Intent, so an update writes
     * over the stored copy.
     */
    var historico: Historico? = null
    var database: AppDatabase? = null
    /**
     * Extra name the launching screen must use for the Historico parcel.
     */
    var historicoKey = "Historico"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_concreto_estrutural_update)
        title = ""
        database = AppDatabase.getDatabase(this)

        var intent: Intent = intent
        if (intent.hasExtra(historicoKey)) {
            // Only id and clientId are read from this parcel; the rest of the data comes from the
            // database.
            val tempHistory = intent.getParcelableExtra<Historico?>(historicoKey)
            historico = database!!.getHistoricoDao().findById(tempHistory?.id!!)
            // The client name comes from the client table, looked up by the record's clientId.
            findViewById<TextView>(ViewIds.tv_cliente).setText(database!!.getCalculoDao().findById(tempHistory?.clientId!!).name)
            findViewById<EditText>(ViewIds.edt_text).setText(historico?.values!!.obs)
        }

        // Must run after historico is loaded, because its values fill the result views.
        ConcreteEstimator.instance.bindResults(this, window.decorView.rootView, historico?.values!!)
        findViewById<EditText>(ViewIds.edt_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Mirrors each keystroke into the observation label of the layout that gets
                // captured for sharing.
                findViewById<View>(ViewIds.item).findViewById<TextView>(ViewIds.tv_observacao).setText(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // Shares a capture of the whole scrollable content as an image
        findViewById<ImageButton>(ViewIds.btn_share)?.setOnClickListener(View.OnClickListener {
            // The capture size is the full height and width of the first child, so content
            // scrolled out of sight is included in the image.
            val scrollView = findViewById<ScrollView>(ViewIds.item)

            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/*"

            // The value returned by saveBitmapToGallery is attached as the shared stream.
            share.putExtra(
                Intent.EXTRA_STREAM,
                UiHelper.saveBitmapToGallery(
                    this,
                    UiHelper.captureView(
                        scrollView,
                        scrollView.getChildAt(0).height,
                        scrollView.getChildAt(0).width
                    )
                )
            )

            // Errors opening the chooser are only printed, and the user sees no message.
            try {
                startActivity(Intent.createChooser(share, "My Profile ..."))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })
        findViewById<TextView>(ViewIds.tv_back).setOnClickListener {
            finish()
        }

        findViewById<ImageButton>(ViewIds.btn_save).setOnClickListener {
            if (historico != null) {
                // The note is stored both on the record and inside its values, so the two copies
                // stay equal after the update.
                historico?.observation = findViewById<EditText>(ViewIds.edt_text).text.toString()
                historico?.values?.obs = findViewById<EditText>(ViewIds.edt_text).text.toString()
                database!!.getHistoricoDao().update(historico!!)
                // The confirmation toast shows only after update returns, and the button does
                // nothing while historico is null.
                Toast.makeText(this, getString(R.string.salvou), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
