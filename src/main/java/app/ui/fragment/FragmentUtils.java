package app.ui.fragment;

import androidx.fragment.app.Fragment;

import i.m.a.i_2;
import i.m.a.n_2;

import m.p.b.f;

public final class FragmentUtils {

    /**
     * Shows the fragment tagged {@code tag} in the container, adding {@code newFrag}
     * there when no fragment with that tag exists yet.
     */
    public static final void replaceFragment(i_2 fm, int containerId, Fragment newFrag,
                                             String tag) {
        f.d(fm, "$this$switch");
        f.d(newFrag, "newFrag");
        f.d(tag, "tag");

        Fragment frag = fm.c(tag);

        n_2 ft = fm.a();

        Fragment currentFrag = fm.f();
        if (currentFrag != null) {
            ft.l(currentFrag);
        }
        // A fragment already registered under tag is reused as it stands; newFrag is then never
        // added or shown.
        if (frag == null) {
            ft.b(containerId, newFrag, tag);
        } else {
            frag.B0();
            ft.q(frag);
        }
        // From here frag is whichever fragment fills the container: the one found or newFrag.
        frag = (frag == null) ? newFrag : frag;
        ft.p(4097);
        ft.n(frag);
        ft.o(true);
        ft.h();
    }
}
