package app.ui.fragment;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentUtils {

    /**
     * Shows the fragment tagged {@code tag} in the container, adding {@code newFrag}
     * there when no fragment with that tag exists yet.
     */
    public static final void replaceFragment(FragmentManager fm, int containerId, Fragment newFrag,
                                             String tag) {

        Fragment frag = fm.findFragmentByTag(tag);

        FragmentTransaction ft = fm.beginTransaction();

        Fragment currentFrag = fm.getPrimaryNavigationFragment();
        if (currentFrag != null) {
            ft.hide(currentFrag);
        }
        // A fragment already registered under tag is reused as it stands; newFrag is then never
        // added or shown.
        if (frag == null) {
            ft.add(containerId, newFrag, tag);
        } else {
            frag.onResume();
            ft.show(frag);
        }
        // From here frag is whichever fragment fills the container: the one found or newFrag.
        frag = (frag == null) ? newFrag : frag;
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.setPrimaryNavigationFragment(frag);
        ft.setReorderingAllowed(true);
        ft.commit();
    }
}
