/*
 * Shows one calculation result full-screen and offers to save it to a client budget or share it as
 * an image. newInstance packs the title, result text, observation and TileValues into arguments,
 * and onCreate copies them into fields that later callbacks read. onCreateView binds the values
 * into the R.id.item scroll view through MaterialCalculator. It also wires the save button to
 * ClientSearchDialogFragment with request code 2. Sharing first checks WRITE_EXTERNAL_STORAGE.
 * Once that permission is granted, it captures the scroll view's full content as a bitmap and
 * sends it with ACTION_SEND.
 */
package app.calc.reboco

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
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
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.budget.Historico
import app.budget.MaterialCalculator
import app.budget.TileValues
import app.ui.client.ClientSearchDialogFragment
import app.util.UiHelper
import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase

class ResultDialog : DialogFragment() {
    /**
     * Holds the inflated view so shareScreenshot can find R.id.item after onCreateView returns; it
     * is null before then.
     */
    var viewRoot: View? = null
    var calculoTotal = ""
    var title = ""
    /**
     * When true, onCreateView hides the save-to-client button.
     */
    var isEdit: Boolean = false
    var observacao: String = ""

    var valores: TileValues? = null
    private val logTag = "PermissionDemo"
    /**
     * Links the permission request made in requestStoragePermission to the check in
     * onRequestPermissionsResult.
     */
    private val requestCode = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any?.toString() turns a missing string into the text "null", so a dialog without a title
        // argument shows "null".
        title = arguments?.getString("title").toString()
        calculoTotal = arguments?.getString("calculototal").toString()
        // getBoolean returns false for an absent key, and newInstance never stores "edit", so
        // dialogs built through it keep isEdit false; the !! throws only when arguments itself is
        // null.
        isEdit = arguments?.getBoolean("edit")!!
        observacao = arguments?.getString("observacao").toString()
        // If no TileValues were passed, this stays null and onCreateView throws at valores!!.
        valores = arguments?.getParcelable(EXTRA_VALORES)
        arguments?.getParcelable<Historico>(EXTRA_HISTORICO)
        dialog?.setCanceledOnTouchOutside(true)
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        AppDatabase.getDatabase(requireContext())

        val view: View = inflater.inflate(R.layout.custom_resultado_do_calculo, container, false)
        viewRoot = view
        // Window features must be requested before content is added, which is why this runs while
        // the view is still unattached.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val buttonShare: ImageButton? = view.findViewById(R.id.btn_share)
        buttonShare?.setOnClickListener {
            shareScreenshot()
        }
        val buttonCliente: Button? = view.findViewById(R.id.btnSave)
        if (isEdit) {
            buttonCliente?.visibility = View.GONE
        }

        buttonCliente?.setOnClickListener {
            val orcamentoDialog =
                ClientSearchDialogFragment.newBudgetDialog(
                    title,
                    calculoTotal,
                    valores!!, observacao
                )

            // Request code 2 marks the budget dialog as started from this result dialog.
            orcamentoDialog.setTargetFragment(this, 2)
            orcamentoDialog.showEditDialog(requireActivity().supportFragmentManager)
        }

        val scrollview = view.findViewById<View>(R.id.item)
        // Writes the TileValues into R.id.item, the same view shareScreenshot later captures.
        MaterialCalculator.INSTANCE.bindResults(
            requireContext(),
            scrollview,
            valores!!
        )
        val btnOk: TextView? = view.findViewById(R.id.tvOk)
        btnOk?.setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog window exists by then, making the dialog fill the
        // screen in both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only logs the outcome; sharing does not restart on its own, so the user has to tap share
        // again after granting.
        if (requestCode == this.requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(logTag, "Permission has been granted by user")

            } else {
                Log.i(logTag, "Permission has been denied by user")


            }
        }
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            requestCode
        )
    }


    companion object {
        private val EXTRA_VALORES = "EXTRA_VALORES"
        private val EXTRA_HISTORICO = "EXTRA_HISTORICO"

        fun newInstance(
            title: String,
            content: String,
            valores: TileValues,
            observacao: String
        ): ResultDialog {

            val editDialogFragment = ResultDialog()

            val args = Bundle()
            args.putString("calculototal", content)
            args.putString("observacao", observacao)
            args.putParcelable(EXTRA_VALORES, valores)
            args.putString("title", title)

            editDialogFragment.arguments = args

            return editDialogFragment
        }
    }

    fun showEditDialog(fm: FragmentManager) {
        // The tag lookup stops a second copy from stacking on top of one already shown.
        if (fm.findFragmentByTag("editDialog") == null)
            show(fm, "editDialog")
    }

    // Shares the result as an image once the storage permission is granted
    private fun shareScreenshot() {

        val permission: Int =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        // When the permission is missing, the code either shows an explanatory AlertDialog whose
        // OK button requests it, or requests it directly if no rationale is due; only the granted
        // branch actually shares.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            Log.i(logTag, "Permission to record denied")


            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.necessario_permissao))
                    .setMessage(getString(R.string.requer_permissao))
                builder.setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface,
                                                                    which: Int
                    ->
                    Log.i(logTag, "Clicked")
                    requestStoragePermission()
                }
                val alert = builder.create()
                alert.show()
            } else
                requestStoragePermission()

        } else {
            val view = viewRoot?.findViewById<View>(R.id.item) as ScrollView
            shareScrollView(view)
        }
    }

    fun shareScrollView(scrollview: ScrollView) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            // The first child's height and width are the scroll content's full size, so rows
            // scrolled out of view are included in the bitmap.
            val scrollviewBitmap = UiHelper.captureView(
                scrollview,
                scrollview.getChildAt(0).height,
                scrollview.getChildAt(0).width
            )
            intent.putExtra(
                Intent.EXTRA_STREAM,
                UiHelper.saveBitmapToGallery(requireContext(), scrollviewBitmap)
            )
            startActivity(Intent.createChooser(intent, "My Profile ..."))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(requireContext(), getString(R.string.falha_compartilhar), Toast.LENGTH_SHORT).show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), getString(R.string.falha_compartilhar), Toast.LENGTH_SHORT).show()
        }

    }
}
