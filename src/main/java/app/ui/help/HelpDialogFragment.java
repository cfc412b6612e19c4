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

import i.m.a.i_2;

import java.util.HashMap;

import app.ViewIds;

import m.k_2;
import m.p.b.f;

public final class HelpDialogFragment extends i.m.a.c {

    public static final Companion Companion = new Companion(null);
    public View rootView;
    public String title = "";
    public String body = "";
    public HashMap viewCache;

    @Override
    public void F0(View view, Bundle savedInstanceState) {
        f.d(view, "view");
        super.F0(view, savedInstanceState);
        Dialog dialog = z1();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the inflated layout's own background is
                // seen.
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
    public final void showDialog(i_2 fm) {
        f.d(fm, "fm");
        // MaterialDialogFragment.showEditDialog uses this same "editDialog" tag, so while either
        // dialog is present the other is not shown.
        if (fm.c("editDialog") == null) {
            F1(fm, "editDialog");
        }
    }

    @Override
    public void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        Bundle args = q();
        // String.valueOf turns a missing argument into the text "null", not an empty string; the
        // same holds for body.
        this.title = String.valueOf(args != null ? args.getString("title") : null);
        Bundle args2 = q();
        this.body = String.valueOf(args2 != null ? args2.getString("body") : null);
        Dialog dialog = z1();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View k0(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        f.d(inflater, "inflater");
        this.rootView = inflater.inflate(R.layout.fragment_dialog_help, container,
                false);
        // Each view lookup is null-checked, so a layout lacking one of these ids leaves that view
        // unset.
        View view = this.rootView;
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
                        HelpDialogFragment.this.x1();
                    }
                });
            }
        }
        return this.rootView;
    }

    @Override
    public void n0() {
        super.n0();
        clearViewCache();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(m.p.b.d marker) {
            this();
        }

        /**
         * The keys "title" and "body" must match the ones g0 reads back.
         */
        public final HelpDialogFragment newInstance(String title, String body) {
            f.d(title, "title");
            f.d(body, "body");
            HelpDialogFragment fragment = new HelpDialogFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("body", body);
            k_2 unit = k_2.a;
            fragment.m1(args);
            return fragment;
        }
    }
}
