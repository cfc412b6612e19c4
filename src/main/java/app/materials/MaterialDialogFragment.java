/*
 * Shows a full-screen, frameless dialog for entering or editing one budget material: item,
 * quantity, unit price and observation. The factories put the material and flags into the
 * arguments bundle, and onCreate reads them back. onCreateView inflates the form, then
 * onViewCreated wires the price formatter, fills the fields from any material passed in and sets
 * the button handlers. Saving builds a new Material from the fields and stores it. It then hands
 * that material to the target fragment as an activity result and to the host listener, and
 * dismisses. Field lookups go through a per-view cache that onDestroyView empties.
 */
package app.materials;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.fennevex.R;

import app.ViewIds;
import app.budget.Material;
import app.util.MoneyTextWatcher;
import app.util.UiHelper;

import java.math.BigDecimal;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.DecimalFormatter;

public final class MaterialDialogFragment extends DialogFragment {

    /**
     * Single shared factory holder; the static newInstance below forwards to it.
     */
    public static final Companion Companion = new Companion(null);

    /** The factory as the materials list calls it, on the class itself. */
    public static final MaterialDialogFragment newInstance(Material content, String edit, int clientId) {
        return Companion.newInstance(content, edit, clientId);
    }

    /**
     * Set in onAttach when the host context implements OnMaterialSavedListener; otherwise it stays
     * null and saving reports only to the target fragment.
     */
    public OnMaterialSavedListener listener;
    public View rootView;
    /**
     * Maps a view id to the view found under getView(). findCachedView creates it lazily, and
     * onDestroyView empties it so views from a destroyed hierarchy are not handed out again.
     */
    public HashMap viewCache;
    /**
     * Starts as the material passed in the arguments (null for a new entry) and is replaced by the
     * material built from the form on save.
     */
    public Material material;
    /**
     * Read from the "isEdit" argument; only newEditInstance writes that key, so fragments built by
     * newInstance get false.
     */
    public boolean isEdit;

    // Accessors used by the click listeners.
    public static final Material getMaterial(MaterialDialogFragment fragment) {
        return fragment.material;
    }

    public static final OnMaterialSavedListener getListener(MaterialDialogFragment fragment) {
        return fragment.listener;
    }

    public static final boolean isEdit(MaterialDialogFragment fragment) {
        return fragment.isEdit;
    }

    public static final void setMaterial(MaterialDialogFragment fragment, Material material) {
        fragment.material = material;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // -1 for both sizes is MATCH_PARENT, so the dialog fills the screen; this runs in
            // onStart, once the dialog window exists.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Opaque white background, since -1 is 0xFFFFFFFF, behind the form.
                window.setBackgroundDrawable(new ColorDrawable(-1));
            }
        }
        EditText editText = (EditText) findCachedView(ViewIds.edtValorUnitario);
        EditText editText2 = (EditText) findCachedView(ViewIds.edtValorUnitario);
        // The watcher is attached to the price field itself and before any setText, so both the
        // zero default and a prefilled price pass through it.
        editText.addTextChangedListener(new MoneyTextWatcher(editText2));
        UiHelper uiHelper = UiHelper.INSTANCE;
        BigDecimal bigDecimal = BigDecimal.ZERO;
        // Default price shown for a new material: zero formatted as Brazilian currency.
        String formatBigDecimalLoc = uiHelper.formatBrazilianCurrency(bigDecimal);
        EditText editText3 = (EditText) findCachedView(ViewIds.edtValorUnitario);
        editText3.setText(uiHelper.styleFirstChars(formatBigDecimalLoc));
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
        // Edit case: fill every field from the material passed in; the unit price gets the same
        // currency formatting as the zero default.
        if (this.material != null) {
            EditText editText4 = (EditText) findCachedView(ViewIds.edtItem);
            Material material = this.material;
            String str = null;
            editText4.setText(String.valueOf(material != null ? material.getItem() : null));
            EditText editText5 = (EditText) findCachedView(ViewIds.edtQuantidade);
            Material material2 = this.material;
            editText5.setText(String.valueOf(material2 != null ? material2.getQuantity() : null));
            EditText editText6 = (EditText) findCachedView(ViewIds.edtValorUnitario);
            Material material3 = this.material;
            BigDecimal unitPrice = material3 != null ? material3.getUnitPrice() : null;
            editText6.setText(uiHelper.styleFirstChars(uiHelper.formatBrazilianCurrency(unitPrice)));
            EditText editText7 = (EditText) findCachedView(ViewIds.edtObs);
            Material material4 = this.material;
            if (material4 != null) {
                str = material4.getObservation();
            }
            editText7.setText(str);
        }
        ((ImageButton) findCachedView(ViewIds.materialSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                String stringPlain;
                Intent intent = new Intent();
                MaterialDialogFragment materialDialogFragment = MaterialDialogFragment.this;
                Material material = getMaterial(MaterialDialogFragment.this);
                // Keeps the id of the material being edited so the receiver can match it; for a
                // new material the id is null.
                Integer id = material != null ? material.getId() : null;
                EditText editText = (EditText) MaterialDialogFragment.this.findCachedView(ViewIds.edtItem);
                String item = editText.getText().toString();
                EditText editText2 = (EditText) MaterialDialogFragment.this.findCachedView(ViewIds.edtValorUnitario);
                // The price text is in the currency format set above, so it is parsed back with
                // DecimalFormatter rather than new BigDecimal.
                BigDecimal unitPrice = DecimalFormatter.parse(editText2.getText().toString());
                MaterialDialogFragment materialDialogFragment2 = MaterialDialogFragment.this;
                int quantityId = ViewIds.edtQuantidade;
                EditText editText3 = (EditText) materialDialogFragment2.findCachedView(quantityId);
                // An empty quantity counts as one unit
                if (editText3.getText().toString().isEmpty()) {
                    stringPlain = String.valueOf(1);
                } else {
                    EditText editText4 = (EditText) MaterialDialogFragment.this.findCachedView(quantityId);
                    stringPlain = editText4.getText().toString();
                }
                // new BigDecimal accepts plain numbers such as "2" or "2.5"; text like "2,5"
                // (the pt-BR keyboard's decimal comma) gets a point first.
                stringPlain = stringPlain.replace(',', '.');
                // Example: "2,5" becomes "2.5" and parses to 2.5, and an empty field gives "1".
                // Text that is not a plain number makes this constructor throw
                // NumberFormatException before anything is reported.
                BigDecimal quantity = new BigDecimal(stringPlain);
                EditText editText5 = (EditText) MaterialDialogFragment.this.findCachedView(ViewIds.edtObs);
                String observation = editText5.getText().toString();
                // The stored material is replaced by this new object, so the target fragment and
                // the listener both receive the form's values rather than the original argument.
                MaterialDialogFragment.setMaterial(materialDialogFragment, new Material(id, null, item, quantity, unitPrice, observation, 2, null));
                intent.putExtra("material", getMaterial(MaterialDialogFragment.this));
                Fragment targetFragment = getTargetFragment();
                if (targetFragment != null) {
                    // Result path for a caller that set a target fragment: RESULT_OK with the
                    // material under the "material" extra.
                    targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                }
                if (getListener(MaterialDialogFragment.this) != null) {
                    OnMaterialSavedListener listener2 = getListener(MaterialDialogFragment.this);
                    if (listener2 != null) {
                        // The host gets the same material plus the isEdit flag read in onCreate.
                        boolean isEdit = isEdit(MaterialDialogFragment.this);
                        Material material2 = getMaterial(MaterialDialogFragment.this);
                        listener2.onMaterialSaved(isEdit, material2);
                    }
                }
                MaterialDialogFragment.this.dismiss();
            }
        });
        TextView textView = (TextView) findCachedView(ViewIds.materialClose);
        // When the close control is present, it dismisses without building or reporting a
        // material.
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    MaterialDialogFragment.this.dismiss();
                }
            });
        }
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Looks up the view with this id under the fragment's root once and caches it. Returns null
     * when the fragment has no view yet or its view is gone. A null lookup is stored too, but get
     * then yields null again, so it is searched anew on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final void showEditDialog(FragmentManager fm) {
        // The tag check keeps a second copy from being shown while a fragment tagged "editDialog"
        // is already in the manager, for example after a double tap.
        if (fm.findFragmentByTag("editDialog") == null) {
            show(fm, "editDialog");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast succeeds only when the host context implements OnMaterialSavedListener;
            // otherwise the exception is ignored and listener keeps its previous value.
            this.listener = (OnMaterialSavedListener) context;
        } catch (ClassCastException unused) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        Boolean isEditArg = null;
        // No material in the arguments gives null here, which is the create case.
        this.material = args != null ? (Material) args.getParcelable("content") : null;
        Bundle args2 = getArguments();
        if (args2 != null) {
            isEditArg = args2.getBoolean("isEdit", false);
        }
        this.isEdit = isEditArg.booleanValue();
        // Frameless, with the app's dialog theme; setStyle has to run before the dialog is
        // created, which is why it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_dialog_material_create_update, viewGroup, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE, and requestFeature must happen before the
                // window content is set.
                window.requestFeature(1);
            }
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views tied to the destroyed hierarchy; the next findCachedView calls fill
        // the cache from the new one.
        clearViewCache();
    }

    /**
     * Implemented by the host context to receive the saved material together with the edit flag;
     * see onAttach.
     */
    public interface OnMaterialSavedListener {
        void onMaterialSaved(boolean isEdit, Material material);
    }

    /**
     * Factories that pack their inputs into the arguments Bundle so they survive fragment
     * recreation.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the edit value as a string under "edit". onCreate reads only the "isEdit"
         * boolean, so a fragment built here has isEdit false.
         */
        public final MaterialDialogFragment newInstance(Material content, String edit, int clientId) {
            MaterialDialogFragment materialDialogFragment = new MaterialDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("content", content);
            bundle.putString("edit", edit);
            bundle.putInt("client_id", clientId);
            materialDialogFragment.setArguments(bundle);
            return materialDialogFragment;
        }

        /**
         * Same as newInstance except the edit flag goes under "isEdit", the key onCreate reads.
         */
        public final MaterialDialogFragment newEditInstance(Material content, boolean isEdit, int clientId) {
            MaterialDialogFragment materialDialogFragment = new MaterialDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("content", content);
            bundle.putBoolean("isEdit", isEdit);
            bundle.putInt("client_id", clientId);
            materialDialogFragment.setArguments(bundle);
            return materialDialogFragment;
        }
    }
}
