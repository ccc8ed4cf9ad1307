package com.didi.unifylogin.base.view.fragmentcontract;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.utils.LoginState;

/**
 *  this view is NOT the view of fragment/activity
 *  it represents an internal view
 *  which is used to respond to scene-oriented page turning instructions
 */
public interface LoginSceneView extends BaseLoginView {

    /**
     * ensure this internal view belongs to the current LoginState
     */
    boolean isSceneAvailable();

    /**
     * get the current login scene
     */
    LoginScene getScene();

    /**
     * get the current login state
     */
    LoginState getLoginState();

    /**
     * Signature matches LoginFragmentView.setButtonVisible, so one method implements both
     * interfaces' versions.
     */
    void setButtonVisible(boolean visible);

    void onStateChanged(LoginState oldState, LoginState newState, FragmentMessenger messenger);

    void setLoadingVisible(boolean visible);

    /**
     * Identical to LoginFragmentView.dismissDialog(). A shared implementation covers both.
     */
    void dismissDialog();

    void bindMessenger(int transID, FragmentMessenger messenger);

    boolean isMessengerReady();

}
