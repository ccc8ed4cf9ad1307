package com.didi.unifylogin.base.view.fragmentcontract;

/**
 * Base of the login views (activity, fragment, dialog).
 */
public interface BaseLoginView {

    /**
     * the view is ready to use or not
     */
    boolean isViewAttached();

}
