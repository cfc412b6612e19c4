/*
 * Shows a full-screen popup with an image loaded from AppConfig.imageUrl. Tapping the image opens
 * AppConfig.url, and the close text dismisses the dialog. onCreateView only inflates the layout.
 * onViewCreated then looks up the views into fields, sets the listeners and starts the Picasso
 * load, so the fields are null until that has run.
 */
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

import androidx.fragment.app.DialogFragment

import com.squareup.picasso.Picasso

import java.util.HashMap

class PopupDialogFragment : DialogFragment() {

    private var viewCache: HashMap<Int, View>? = null // To manage view references if needed

    // Makes the dialog fill the screen
    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Runs only when a dialog exists. The window is sized in onStart, once the dialog is
            // about to be shown.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Aplica fundo transparente
        dialog?.apply {
            context
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        // The views exist only after inflation, so the fields are filled here rather than where
        // they are declared.
        closeButton = view.findViewById<View>(R.id.tv_close) as TextView
        urlImage = view.findViewById<View>(R.id.iv_url) as ImageView
        val progressBar: ProgressBar = view.findViewById(R.id.pb)

        closeButton!!.setOnClickListener {
            dialog!!.dismiss()
        }
        // Picasso loads the image in the background and places it into urlImage once it arrives.
        Picasso.get()
            .load(AppConfig.imageUrl)
            .into(urlImage)

        // Adicionar funcionalidade de clique na imagem
        urlImage!!.setOnClickListener(OpenLinkListener)

    }
    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView: View = inflater.inflate(R.layout.fragment_dialog_popup, container)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * A single stateless object serves every click. It starts the activity through the clicked
     * view's context, so it needs no reference to the fragment.
     */
    object OpenLinkListener: View.OnClickListener{

        override fun onClick(view: View) {
            val url = AppConfig.url
            // With a null or empty url the tap does nothing.
            if (url != null && url != "")
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private var urlImage: ImageView? = null
    private var closeButton: TextView? = null
}
