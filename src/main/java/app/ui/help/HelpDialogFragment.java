/*
 * Shows a read-only help dialog with a title, a body text and a close control. newInstance puts
 * title and body into the arguments, and onCreate copies them into fields. onCreateView inflates
 * the layout and writes them into the views, and onViewCreated makes the window background
 * transparent. showDialog shows it under a fixed tag so repeated calls don't stack copies.
 */
package app.ui.help;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import br.com.fennevex.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import app.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelpDialogFragment extends DialogFragment {

    /**
     * Factory holder; the static newInstance forwards to it.
     */
    public static final Companion Companion = new Companion(null);

    /** The factory as the calculators call it, on the class itself. */
    public static final HelpDialogFragment newInstance(String title, String body) {
        return Companion.newInstance(title, body);
    }

    public View rootView;
    /**
     * Title and body start empty and are overwritten from the arguments in onCreate, which runs
     * before onCreateView puts them into the views.
     */
    public String title = "";
    public String body = "";
    public HashMap viewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Fully transparent background (color 0), so only the inflated layout itself is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /** Shows this dialog unless one with the same tag is already present. */
    public final void showDialog(FragmentManager fm) {
        // "editDialog" is also the tag MaterialDialogFragment.showEditDialog uses, so this check
        // skips showing help while a material dialog with that tag is present.
        if (fm.findFragmentByTag("editDialog") == null) {
            show(fm, "editDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        this.title = String.valueOf(args != null ? args.getString("title") : null);
        Bundle args2 = getArguments();
        this.body = String.valueOf(args2 != null ? args2.getString("body") : null);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_dialog_help, container,
                false);
        View view = this.rootView;
        // Each lookup is guarded, so a layout lacking one of these views still shows the others.
        if (view != null) {
            TextView textView = (TextView) view.findViewById(ViewIds.helpTitle);
            if (textView != null) {
                textView.setText(this.title);
            }
        }
        View view2 = this.rootView;
        if (view2 != null) {
            TextView textView2 = (TextView) view2.findViewById(ViewIds.helpBody);
            if (textView2 != null) {
                textView2.setText(this.body);
            }
        }
        View view3 = this.rootView;
        if (view3 != null) {
            TextView textView3 = (TextView) view3.findViewById(ViewIds.helpClose);
            if (textView3 != null) {
                textView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Closes the dialog; nothing is returned to the caller.
                        HelpDialogFragment.this.dismiss();
                    }
                });
            }
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Title and body travel in the arguments bundle, so they are restored if the fragment is
         * recreated.
         */
        public final HelpDialogFragment newInstance(String title, String body) {
            HelpDialogFragment fragment = new HelpDialogFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("body", body);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
