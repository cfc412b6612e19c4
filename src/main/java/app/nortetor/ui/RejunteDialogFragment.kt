package app.nortetor.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView

import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase

import i.m.a.i_2

import app.ViewIds
import app.budget.Historico
import app.budget.TileCalculator
import app.budget.TileValues
import app.ui.client.ClientSearchDialogFragment
import app.util.InterstitialAdHelper
import app.util.UiHelper

import java.util.HashMap

class RejunteDialogFragment : i.m.a.c() {
    private var viewCache: HashMap<Int, View>? = null // To manage view references if needed

    private var calculoTotal: String = ""
    private var rootView: View? = null
    private var title: String = ""
    private var observacao: String = ""
    private var editMode: Boolean = false
    private var valores: TileValues? = null
    private val logTag = "PermissionDemo"
    private val PERMISSION_REQUEST_CODE = 101

    // Logs the outcome of the storage permission request
    override fun A0(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // This only logs the outcome. A grant does not start the share, so the user has to tap
        // share again.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An interrupted request delivers empty result arrays, so the size check must come
            // before reading the first entry.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted.
                Log.i(logTag, "Permission has been granted by user")
            } else {
                Log.i(logTag, "Permission has been denied by user")
            }
        }
    }

    // Makes the dialog fill the screen
    override fun D0() {
        super.D0()
        z1()?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun F0(view: View, savedInstanceState: Bundle?) {
        super.F0(view, savedInstanceState)
        // Aplica fundo transparente
        z1()?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    fun requestStoragePermission() {
        i.i.e.a.o(
            e1(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_CODE
        );
    }

    fun showEditDialog(fm: i_2) {
        if (fm.c("editDialog") == null) {
            this.F1(fm, "editDialog")
        }
    }

    fun checkPermissionAndShare() {
        if (i.i.f.a.a(
                f1(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            Log.i(logTag, "Permission to record denied")

            if (i.i.e.a.p(
                    e1(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {

                //Prompt the user once explanation has been shown

                val builder = i.b.k.b.a(f1())
                builder.h(L(R.string.necessario_permissao))
                builder.m(L(R.string.requer_permissao))

                // Both branches end in requestStoragePermission. Here the request waits until the
                // user taps OK on the explanation dialog.
                builder.k(
                    L(R.string.ok)
                ) { _, _ ->
                    Log.i(logTag, "Clicked")
                    requestStoragePermission()
                }
                val dialog = builder.a()
                dialog.show()

            } else {

                requestStoragePermission()
            }

        } else {

            // The cast to non-null ScrollView throws if rootView is null or the id is missing from
            // the layout.
            val mainScrollView = rootView?.findViewById<View>(ViewIds.item) as ScrollView
            shareScrollView(mainScrollView)
        }
    }

    fun shareScrollView(mainScrollView: ScrollView) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            // The first child's full height and width are used, so the whole scrolled content is
            // captured, not only the visible part. A ScrollView with no child throws here.
            val bitmap = UiHelper.captureView(
                mainScrollView, mainScrollView.getChildAt(0).height,
                mainScrollView.getChildAt(0).width
            )
            intent.putExtra(
                Intent.EXTRA_STREAM,
                UiHelper.saveBitmapToGallery(f1(), bitmap)
            )
            u1(Intent.createChooser(intent, "My Profile ..."))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reads the arguments and sets the dialog style
    override fun g0(savedInstanceState: Bundle?) {
        super.g0(savedInstanceState)
        // Calling toString() on a null String? gives the text "null". A missing "title" or
        // "observacao" becomes "null", never null or "".
        title = q()?.getString("title").toString()
        // newInstance never stores "calculototal", so instances from the Factory always get "null"
        // here, and that text is passed to newBudgetDialog.
        calculoTotal = q()?.getString("calculototal").toString()
        // getBoolean returns false for a missing key, so Factory-built instances are never in edit
        // mode. The !! throws if q() returns null.
        editMode = q()!!.getBoolean("edit")
        observacao = q()?.getString("observacao").toString()
        valores = q()?.getParcelable(VALORES_ARG_KEY)

        val historico = q()?.getParcelable<Historico>(HISTORICO_ARG_KEY)
        z1()?.setCanceledOnTouchOutside(true)
        C1(2, R.style.DialogTheme)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun k0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //banco local
        AppDatabase.getDatabase(f1())
        InterstitialAdHelper.loadInterstitialAd(f1())

        rootView = inflater.inflate(
            R.layout.fragment_dialog_nortetor_ceramica_rejunte,
            container,
            false
        )
        // Window.requestFeature only works before content is set, so this stays ahead of returning
        // the view.
        z1()?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        rootView?.findViewById<ImageButton>(ViewIds.shareButton)?.setOnClickListener {
            checkPermissionAndShare()
        }

        // Edit mode hides the budget button but still attaches its listener below.
        if (editMode) {
            rootView?.findViewById<Button>(ViewIds.budgetButton)?.visibility = View.GONE
        }

        rootView?.findViewById<Button>(ViewIds.budgetButton)?.setOnClickListener {
            // The !! throws if the arguments lacked the values parcelable. newInstance always
            // supplies it.
            val clientSearchDialogFragment = ClientSearchDialogFragment.factory.newBudgetDialog(
                title,
                calculoTotal,
                valores!!,
                observacao
            )
            clientSearchDialogFragment.t1(this@RejunteDialogFragment, 2)
            clientSearchDialogFragment.showEditDialog(e1().t())
        }


        TileCalculator.bindResults(
            f1(),
            rootView!!.findViewById(ViewIds.item),
            valores!!
        )

        rootView?.findViewById<TextView>(ViewIds.closeButton)?.setOnClickListener {
            x1()
        }

        return rootView
    }

    override fun n0() {
        super.n0()
        clearViewCache()
    }

    /**
     * newInstance stores only observacao, the values parcelable and title. The "calculototal",
     * "edit" and historico keys fall back as described in g0.
     */
    class Factory {
        fun getValoresKey(): String {
            return VALORES_ARG_KEY
        }
        fun newInstance(
            title: String,
            valores: TileValues,
            observacao: String
        ): RejunteDialogFragment {
            val fragment = RejunteDialogFragment()
            val args = Bundle()
            args.putString("observacao", observacao)
            args.putParcelable(getValoresKey(), valores)
            args.putString("title", title)
            fragment.m1(args)
            return fragment
        }
    }

    companion object {
        private const val VALORES_ARG_KEY = "EXTRA_VALORES"
        private const val HISTORICO_ARG_KEY = "EXTRA_HISTORICO"
        val FACTORY = Factory()
    }
}
