package com.ralvonor.base;

import android.support.v4.app.Fragment;

/**
 * Base of the pager fragments that load their content only once they are shown.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Whether the pager shows this fragment now.
     */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * Loads the content; called each time the fragment is shown.
     */
    protected abstract void lazyLoad();
}
