/*
 * Hooks an empty releaseViews into onDestroyView, after Fragment's own teardown, so a subclass
 * clears its view references by overriding releaseViews alone.
 */
package app.ui.fragment.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the main screen's tab fragments. Subclasses drop the view references they keep in
 * releaseViews, which runs when the fragment's view is destroyed.
 */
public abstract class AnimatedFragment extends Fragment {

    public void releaseViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews();
    }
}
