/*
 * Shows a calculation held in a TileValues as a full-screen dialog and lets the user share a
 * picture of the result or start a budget for a client. Factory.newInstance packs the values,
 * their result text, the title and observacao into the arguments. onCreate copies them into
 * fields, and onCreateView inflates the layout, has TileCalculator fill it and wires the share,
 * budget and close buttons. Sharing first checks the storage write permission. Only when it is
 * already granted is the ScrollView captured and sent; a grant given during the request is just
 * logged, so the user must tap share again.
 */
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
import android.widget.Toast

import br.com.fennevex.R
import br.com.fennevex.data.db.AppDatabase

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import app.ViewIds
import app.budget.Historico
import app.budget.TileCalculator
import app.budget.TileValues
import app.ui.client.ClientSearchDialogFragment
import app.util.InterstitialAdHelper
import app.util.UiHelper

import java.util.HashMap

class RejunteDialogFragment : DialogFragment() {
    private var viewCache: HashMap<Int, View>? = null // To manage view references if needed

    private var calculoTotal: String = ""
    /**
     * The inflated layout, kept so that checkPermissionAndShare can find the ScrollView after
     * onCreateView has returned.
     */
    private var rootView: View? = null
    private var title: String = ""
    private var observacao: String = ""
    private var editMode: Boolean = false
    private var valores: TileValues? = null
    private val logTag = "PermissionDemo"
    /**
     * The same code is passed to requestPermissions and compared in onRequestPermissionsResult, so
     * results for other requests are ignored.
     */
    private val PERMISSION_REQUEST_CODE = 101

    // Logs the outcome of the storage permission request
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only one permission is requested, so only the first result is checked. An empty
            // array, as for an interrupted request, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted.
                Log.i(logTag, "Permission has been granted by user")
            } else {
                Log.i(logTag, "Permission has been denied by user")
            }
        }
    }

    // Makes the dialog fill the screen
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Aplica fundo transparente
        dialog?.apply {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_CODE
        );
    }

    fun showEditDialog(fm: FragmentManager) {
        // Checking the tag first keeps a second copy from being added while one is already shown
        // under "editDialog", for example after a quick double tap.
        if (fm.findFragmentByTag("editDialog") == null) {
            this.show(fm, "editDialog")
        }
    }

    fun checkPermissionAndShare() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            Log.i(logTag, "Permission to record denied")

            // True when the user has denied the permission before. In that case an explanation is
            // shown first, and the request is only made from its OK button.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {

                //Prompt the user once explanation has been shown

                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.necessario_permissao))
                builder.setMessage(getString(R.string.requer_permissao))

                builder.setPositiveButton(
                    getString(R.string.ok)
                ) { _, _ ->
                    Log.i(logTag, "Clicked")
                    requestStoragePermission()
                }
                val dialog = builder.create()
                dialog.show()

            } else {

                requestStoragePermission()
            }

        } else {

            // This relies on onCreateView having already inflated rootView.
            val mainScrollView = rootView?.findViewById<View>(ViewIds.item) as ScrollView
            shareScrollView(mainScrollView)
        }
    }

    /**
     * Captures the scroll content and hands it to any app that accepts images. Every failure,
     * including the case where no app can receive it, ends in the same short toast.
     */
    fun shareScrollView(mainScrollView: ScrollView) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            // The size of the ScrollView's only child is used rather than the ScrollView's own
            // size, so content scrolled out of view is also in the bitmap.
            val bitmap = UiHelper.captureView(
                mainScrollView, mainScrollView.getChildAt(0).height,
                mainScrollView.getChildAt(0).width
            )
            // The value returned by saveBitmapToGallery is what the receiving app gets as the
            // stream.
            intent.putExtra(
                Intent.EXTRA_STREAM,
                UiHelper.saveBitmapToGallery(requireContext(), bitmap)
            )
            startActivity(Intent.createChooser(intent, "My Profile ..."))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(requireContext(), getString(R.string.falha_compartilhar), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), getString(R.string.falha_compartilhar), Toast.LENGTH_SHORT).show()
        }
    }

    // Reads the arguments and sets the dialog style
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a nullable String, toString gives the text "null" when the key is missing.
        title = arguments?.getString("title").toString()
        // newInstance stores the values' result under "calculototal", and that text is passed to
        // newBudgetDialog.
        calculoTotal = arguments?.getString("calculototal").toString()
        // getBoolean returns false for a missing key, so Factory-built instances are never in edit
        // mode. The !! throws if there are no arguments.
        editMode = arguments!!.getBoolean("edit")
        observacao = arguments?.getString("observacao").toString()
        // Can be null here. onCreateView and the budget button use valores!!, so a fragment
        // without this parcelable throws there.
        valores = arguments?.getParcelable(VALORES_ARG_KEY)

        val historico = arguments?.getParcelable<Historico>(HISTORICO_ARG_KEY)
        dialog?.setCanceledOnTouchOutside(true)
        // A DialogFragment must have its style set before its dialog is built, which is why this
        // is done in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //banco local
        AppDatabase.getDatabase(requireContext())
        // The ad is loaded when the view is built, so it can be ready before it is needed.
        InterstitialAdHelper.loadInterstitialAd(requireContext())

        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        rootView = inflater.inflate(
            R.layout.fragment_dialog_nortetor_ceramica_rejunte,
            container,
            false
        )
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        rootView?.findViewById<ImageButton>(ViewIds.shareButton)?.setOnClickListener {
            checkPermissionAndShare()
        }

        // In edit mode the budget button is hidden. The click listener below is still set, but it
        // cannot be reached.
        if (editMode) {
            rootView?.findViewById<Button>(ViewIds.budgetButton)?.visibility = View.GONE
        }

        rootView?.findViewById<Button>(ViewIds.budgetButton)?.setOnClickListener {
            val clientSearchDialogFragment = ClientSearchDialogFragment.newBudgetDialog(
                title,
                calculoTotal,
                valores!!,
                observacao
            )
            // Request code 2 with this fragment as target lets the client search dialog send its
            // result back here.
            clientSearchDialogFragment.setTargetFragment(this@RejunteDialogFragment, 2)
            clientSearchDialogFragment.showEditDialog(requireActivity().supportFragmentManager)
        }


        // Fills the views under ViewIds.item, the same container that checkPermissionAndShare
        // later captures, from valores.
        TileCalculator.INSTANCE.bindResults(
            requireContext(),
            rootView!!.findViewById(ViewIds.item),
            valores!!
        )

        rootView?.findViewById<TextView>(ViewIds.closeButton)?.setOnClickListener {
            dismiss()
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * newInstance stores observacao, the values parcelable, its result as "calculototal" and
     * title. The "edit" and historico keys fall back as described in onCreate.
     */
    class Factory {
        /**
         * Exposes the private key so the Factory writes the parcelable under the same key that
         * onCreate reads.
         */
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
            // The result text is stored separately from the parcelable because onCreate reads it
            // as "calculototal".
            args.putString("calculototal", valores.result)
            args.putString("observacao", observacao)
            args.putParcelable(getValoresKey(), valores)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        private const val VALORES_ARG_KEY = "EXTRA_VALORES"
        private const val HISTORICO_ARG_KEY = "EXTRA_HISTORICO"
        /**
         * Factory holds no state, so one shared instance serves every caller.
         */
        val FACTORY = Factory()
    }
}
