/*
 * Shows one stored calculation result and lets the user save a note on it or share the screen as
 * an image. The Historico in the intent supplies only ids: the entry is loaded again from the
 * database, and the client name comes from the calculation with the matching clientId.
 * MaterialCalculator then writes the stored values into the layout. A text watcher copies the note
 * into the result view as it is typed, so a shared image includes it. Saving writes the note to
 * both observation and values.obs.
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

import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase

import app.budget.Historico
import app.budget.MaterialCalculator
import app.util.UiHelper

class RebocoContraPisoUpdateActivity : AppCompatActivity() {
    private var database: AppDatabase? = null
    private var item: Historico? = null
    /**
     * Intent extra key under which the Historico arrives.
     */
    private val POSTION = "Historico"

    //---------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reboco_contrapiso_update)

        database = AppDatabase.getDatabase(this)

        val intent = intent
        if (intent.hasExtra(POSTION)) {
            val recibido: Historico? = intent.getParcelableExtra(POSTION)
            // The database copy is used from here on; the parcel is only read for id and clientId.
            item = database!!.getHistoricoDao().findById(recibido?.id!!)
            val txt_cliente = findViewById<TextView>(R.id.tv_cliente)
            txt_cliente.text = database!!.getCalculoDao().findById(recibido?.clientId!!).name
            val et_comments = findViewById<EditText>(R.id.edt_text)
            et_comments.setText(item?.values!!.obs)
        }

        // Passes the root view so the binder can fill the result fields anywhere in the layout.
        MaterialCalculator.INSTANCE.bindResults(this, window.decorView.rootView, item?.values!!)

        val editText: (EditText) = findViewById(R.id.edt_text)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Mirrors each edit into the observation label inside the result view that the share
            // button captures.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val v = findViewById<View>(R.id.item)
                val txt_v = v.findViewById<TextView>(R.id.tv_observacao)
                txt_v.text = s.toString()
            }
        })

        val btn_save_reboco = findViewById<ImageButton>(R.id.btn_share)
        // The share button may be missing from some layouts, hence the null check.
        if(btn_save_reboco != null){
        btn_save_reboco.setOnClickListener(View.OnClickListener {
            try {
                val v = findViewById<View>(R.id.item) as ScrollView
                val i = Intent(Intent.ACTION_SEND)
                i.type = "image/*"
                // Measures the ScrollView's child, so the image covers the whole scrolled content,
                // not only the visible part. The saved image is then offered to other apps as
                // EXTRA_STREAM.
                i.putExtra(Intent.EXTRA_STREAM, UiHelper.saveBitmapToGallery(this, UiHelper.captureView(v, v.getChildAt(0).height, v.getChildAt(0).width)))
                startActivity(Intent.createChooser(i, "My Profile ..."))

            } catch (e1: ActivityNotFoundException) {
                // Failures are only logged; the user sees no message.
                e1.printStackTrace()

            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        })}

        // Botão FECHAR tela.
        val btn_close = findViewById<TextView>(R.id.btn_close)
        btn_close.setOnClickListener(View.OnClickListener {
            finish()
        })

        // Botão SALVAR observação.
        val btn_save = findViewById<ImageButton>(R.id.btn_save)
        btn_save.setOnClickListener(View.OnClickListener {
            // Both the entry's observation and the note inside its values get the same text, and a
            // toast confirms the save.
            if(item != null) {
                item?.observation = findViewById<EditText>(R.id.edt_text).text.toString()
                item?.values?.obs = findViewById<EditText>(R.id.edt_text).text.toString()
                database!!.getHistoricoDao().update(item!!)
                Toast.makeText(this, getString(R.string.salvou), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
