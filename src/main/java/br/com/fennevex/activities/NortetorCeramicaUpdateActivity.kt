/*
 * Shows a saved history record whose results are laid out by TileCalculator, and lets the user
 * edit, save and share its observation note. onCreate fetches the record by the id carried in the
 * Intent, shows the client's name and the stored note, then binds the record's values to the
 * result views. As the note is edited, it is mirrored into the captured layout. The share button
 * saves an image of the full scroll content and offers it to other apps. Save updates the row with
 * the new note.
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
import app.budget.Historico
import app.budget.TileCalculator
import app.util.UiHelper

import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase

class NortetorCeramicaUpdateActivity : AppCompatActivity() {

    /**
     * Database copy of the record, so later edits and the update go to the stored row.
     */
    var historico: Historico? = null
    var database: AppDatabase? = null
    /**
     * Extra name under which the caller passes the Historico parcel.
     */
    var historicoKey = "Historico"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nortetor_ceramica_rejunte_update)
        database = AppDatabase.getDatabase(this)

        var intent: Intent = intent
        if (intent.hasExtra(historicoKey)) {
            // Used only for its id and clientId, and the full record is loaded fresh.
            val tempHistory = intent.getParcelableExtra<Historico?>(historicoKey)

            historico = database!!.getHistoricoDao().findById(tempHistory?.id!!)
            // The client's name is read from the client table by the record's clientId.
            findViewById<TextView>(ViewIds.tv_cliente).setText(database!!.getCalculoDao().findById(tempHistory?.clientId!!).name)
            findViewById<EditText>(ViewIds.edt_text).setText(historico?.values!!.obs)
        }

        // Depends on historico having been loaded above, since its values supply every result
        // field.
        TileCalculator.INSTANCE.bindResults(this, window.decorView.rootView, historico?.values!!)
        findViewById<EditText>(ViewIds.edt_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Keeps the observation label in the captured layout equal to the edit text, even
                // before saving.
                findViewById<View>(ViewIds.item).findViewById<TextView>(ViewIds.tv_observacao).setText(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // Shares a capture of the whole scrollable content as an image
        findViewById<ImageButton>(ViewIds.btn_share)?.setOnClickListener(View.OnClickListener {
            // Its first child's full height and width are passed as the capture size, so the image
            // covers the whole content, not just the visible part.
            val scrollView = findViewById<ScrollView>(ViewIds.item)

            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/*"

            // The result of saveBitmapToGallery becomes the EXTRA_STREAM of the send Intent.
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

            // Failures to start the chooser are printed to the log only.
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
                // The same text goes to the record's observation and to its values' obs, so both
                // copies match after update.
                historico?.observation = findViewById<EditText>(ViewIds.edt_text).text.toString()
                historico?.values?.obs = findViewById<EditText>(ViewIds.edt_text).text.toString()
                // Writes the whole record back, and the toast confirms only after this returns.
                database!!.getHistoricoDao().update(historico!!)
                Toast.makeText(this, getString(R.string.salvou), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
