/*
 * Shows a full-screen dialog with the results of a concrete estimate, and lets the user share them
 * as an image or open a client search to edit the budget. The Factory's newInstance packs the
 * arguments. onCreate reads them into fields, and onCreateView then uses those fields to fill the
 * scrolling content through ConcreteEstimator and to wire the share, edit and close controls.
 * Sharing goes through handleShareClick, which needs write-storage permission before
 * shareScrollView renders the content to a bitmap, saves it and hands its URI to a send chooser.
 * Permission results are only logged.
 */
package app.ui.concrete

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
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
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ViewIds
import app.budget.ConcreteEstimator
import app.budget.Historico
import app.budget.TileValues
import app.ui.client.ClientSearchDialogFragment
import app.util.InterstitialAdHelper
import app.util.UiHelper
import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase

class ImageShareDialog : DialogFragment() {


    /**
     * Read from the "edit" argument, which newInstance never sets, so getBoolean gives false and
     * the edit button stays visible for dialogs built by the Factory.
     */
    private var isEditMode = false
    private var showManual = false
    /**
     * Must be non-null by onCreateView, where both the result binding and the edit button
     * force-unwrap it.
     */
    private var valores: TileValues? = null
    /**
     * Kept so the share click can find the scroll view after onCreateView has returned.
     */
    private var rootView: View? = null
    private var calculoTotal = ""
    private var title = ""
    private var observacao = ""
    private val logTag = "PermissionDemo"
    private val PERMISSION_REQUEST_CODE = 101

    /**
     * Only logs whether the first result was granted. Nothing starts sharing here, so after a
     * grant the user has to tap share again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                val permissionGranted =
                    (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)

                Log.i(
                    logTag,
                    if (permissionGranted) "Permission has been granted by user" else "Permission has been denied by user"
                )
            }
        }
    }

    /**
     * The window exists by onStart, so stretching it here makes the dialog fill the screen instead
     * of wrapping its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the inflated layout's own background show without
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The manual panel is hidden unless the "traco" argument was true.
        if (showManual) {
           val  lltraco = this.requireView().findViewById<LinearLayoutCompat>(ViewIds.LL_MANUAL)
            lltraco.visibility = View.VISIBLE

        }

    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * The tag check stops a second copy from opening, for example on a quick double tap.
     */
    fun showEditDialog(fm: FragmentManager) {
        if (fm.findFragmentByTag("editDialog") == null) {
            show(fm, "editDialog")
        }
    }

    /**
     * Shares only when the permission is already held. Otherwise it asks for it, first showing an
     * explanation dialog if the platform says one is due.
     */
    private fun handleShareClick() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            Log.i(logTag, "Permission to record denied")

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.necessario_permissao))
                builder.setMessage(getString(R.string.requer_permissao))
                builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                    Log.i(logTag, "Clicked")
                    requestStoragePermission()
                }
                val dialog = builder.create()
                dialog.show()
            } else {
                requestStoragePermission()
            }
        } else {
            // Fails with an exception if the view was never created or the layout lacks the scroll
            // item.
            val scrollView = rootView?.findViewById<ScrollView>(ViewIds.SCROLL_ITEM)
                ?: throw NullPointerException("null cannot be cast to non-null type android.widget.ScrollView")
            shareScrollView(scrollView)
        }
    }







    /**
     * Captures the ScrollView's single child at its full measured size, so content scrolled out of
     * view is included in the image.
     */
    private fun shareScrollView(scrollview: ScrollView) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        val bitmap: Bitmap =
            UiHelper.captureView(scrollview, scrollview.getChildAt(0).height, scrollview.getChildAt(0).width)
        // The saved bitmap's URI is what the receiving app reads through EXTRA_STREAM.
        val uri: Uri = UiHelper.saveBitmapToGallery(requireContext(), bitmap)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // If no activity can handle the chooser, the exception is caught and a short toast is
        // shown instead of crashing.
        try {
            startActivity(Intent.createChooser(share, "My Profile ..."))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(requireContext(), getString(R.string.falha_compartilhar), Toast.LENGTH_SHORT).show()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing string argument becomes the text "null" through toString. The "!!" on the
        // booleans throws only when there are no arguments at all.
        title = arguments?.getString("title").toString()
        calculoTotal = arguments?.getString("calculototal").toString()
        isEditMode = arguments?.getBoolean("edit")!!
        showManual = arguments?.getBoolean("traco")!!
        observacao = arguments?.getString("observacao").toString()
        valores = arguments?.getParcelable(EXTRA_VALUES)
        val historico = arguments?.getParcelable<Historico>(EXTRA_HISTORY)

        dialog?.setCanceledOnTouchOutside(true)
        // The style has to be set in onCreate, before the dialog is created, for the no-frame
        // theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        val db = AppDatabase.getDatabase(requireContext())

        rootView = inflater.inflate(R.layout.fragment_dialog_concreto_estrutural, container, false)
        // The title feature is requested before the layout is returned, while the window content
        // is not yet set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        InterstitialAdHelper.loadInterstitialAd(requireContext())


        rootView?.findViewById<ImageButton>(ViewIds.BTN_SHARE)?.setOnClickListener {
            handleShareClick()
        }




        if (isEditMode)
            rootView?.findViewById<Button>(ViewIds.BTN_EDIT)?.visibility = View.GONE

        // Opens the client search with this budget's data. Request code 2 with this fragment as
        // target routes its result back here.
        rootView?.findViewById<Button>(ViewIds.BTN_EDIT)?.setOnClickListener {

                val c1 = ClientSearchDialogFragment.newBudgetDialog(title, calculoTotal, valores!!, observacao)
                c1.setTargetFragment(this, 2)
                val fm = requireActivity().supportFragmentManager
                c1.showEditDialog(fm)

        }
        val scrollItem = rootView!!.findViewById<View>(ViewIds.SCROLL_ITEM)



        // Fills the result views inside the scroll item from valores, so the shared image shows
        // the bound numbers.
        ConcreteEstimator.instance.bindResults(requireContext(), scrollItem, valores!!)

        rootView?.findViewById<TextView>(ViewIds.TV_CLOSE)?.setOnClickListener {
            dismiss()
        }
        return rootView
    }

    /**
     * The bundle keys written here must match the ones onCreate reads.
     */
    companion object Factory {

        const val EXTRA_VALUES = "EXTRA_VALORES"
        const val EXTRA_HISTORY = "EXTRA_HISTORICO"
        fun getExtraValuesKey() = EXTRA_VALUES

        /**
         * The content parameter is stored as "calculototal", which becomes calculoTotal and is
         * later forwarded to the edit dialog.
         */
        fun  newInstance(title: String, content: String, valores: TileValues, observacao: String, manual: Boolean): ImageShareDialog {
            val dialog = ImageShareDialog()
            val bundle = Bundle().apply {
                putString("calculototal", content)
                putString("observacao", observacao)
                putParcelable(EXTRA_VALUES, valores)
                putBoolean("traco", manual)
                putString("title", title)

            }
            dialog.arguments = bundle
            return dialog
        }
    }

}
