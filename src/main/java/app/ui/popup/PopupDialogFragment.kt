package app.ui.popup

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import br.com.fennevex.R

import app.config.AppConfig

import i.m.a.c

import k.d.a.t

import java.util.HashMap

class PopupDialogFragment : c() {

    private var viewCache: HashMap<Int, View>? = null // To manage view references if needed

    // Makes the dialog fill the screen
    override fun D0() {
        super.D0()
        z1()?.run {
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun F0(view: View, savedInstanceState: Bundle?) {
        super.F0(view, savedInstanceState)

        // Aplica fundo transparente
        z1()?.apply {
            context
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        // These views only exist after k0 has inflated the layout. That is why the lookups happen
        // here rather than at construction.
        closeButton = view.findViewById<View>(R.id.tv_close) as TextView
        urlImage = view.findViewById<View>(R.id.iv_url) as ImageView
        val progressBar: ProgressBar = view.findViewById(R.id.pb)

        // Tapping close dismisses the whole dialog.
        closeButton!!.setOnClickListener {
            z1()!!.dismiss()
        }
        t.h()
            .k(AppConfig.popupImageUrl)
            .d(urlImage)

        // Adicionar funcionalidade de clique na imagem
        urlImage!!.setOnClickListener(OpenLinkListener)

    }
    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun k0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView: View = inflater.inflate(R.layout.fragment_dialog_popup, container)
        z1()?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return rootView
    }

    override fun n0() {
        super.n0()
        clearViewCache()
    }

    object OpenLinkListener: View.OnClickListener{

        override fun onClick(view: View) {
            val url = AppConfig.popupLinkUrl
            // A null or empty link leaves the tap with no effect.
            if (url != null && url != "")
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
    }

    /**
     * These stay null until F0 runs, so anything using them before then needs the !! to pass.
     */
    private var urlImage: ImageView? = null
    private var closeButton: TextView? = null
}
