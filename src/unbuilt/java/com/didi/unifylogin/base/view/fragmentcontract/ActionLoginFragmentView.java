package com.didi.unifylogin.base.view.fragmentcontract;

import com.didi.unifylogin.base.net.pojo.response.ActionResponse;

/**
 * 主要用于接口下发的fragment
 */
public interface ActionLoginFragmentView extends LoginFragmentView {

    /**
     * @return current state's action
     */
    ActionResponse.Action getAction();

}
