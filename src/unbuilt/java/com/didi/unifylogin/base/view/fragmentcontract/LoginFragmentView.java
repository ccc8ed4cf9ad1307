/*
 * Declares the operations a login fragment offers to the code that drives it: reading its login
 * state, showing input, errors, hints and dialogs, controlling the bottom button and side action,
 * and passing data on through a FragmentMessenger. It extends BaseLoginView, so callers can first
 * check isViewAttached before calling any of these.
 */
package com.didi.unifylogin.base.view.fragmentcontract;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.view.AbsLoginBaseActivity;
import com.didi.unifylogin.base.view.FragmentBgStyle;
import com.didi.unifylogin.utils.LoginState;

/**
 * 登录Fragment的View接口
 */
public interface LoginFragmentView extends BaseLoginView {

    LoginState getLoginState();

    void dismissDialog();

    boolean isAgreementChecked();

    /**
     * 设置Fragment的title
     */
    void setTitleResId(int title);

    /**
     * 设置Fragment的title
     */
    void setTitle(String stringTitle);

    /**
     * Input handling pairs with the button: isInputValid reports whether the current input is
     * acceptable, and clearInput resets it.
     */
    void clearInput();
    boolean isInputValid();

    /**
     * Errors can be given as a resource id, a CharSequence (for styled text) or a String.
     */
    void showErrorResId(int errInfo);
    void showError(CharSequence err);
    void showError(String err);
    void setButtonEnabled(boolean enabled);
    boolean isLoading();
    void hideKeyboard();
    void setHintResId(int resId);
    void setHint(CharSequence hint);
    void setHint(String stringHint);
    void setSubtitleVisible(boolean visible);

    /**
     * 提交信息
     */
    void submit();

    /**
     * The return type is AbsLoginBaseActivity rather than a plain Android activity, so callers can
     * use that base class's members directly.
     */
    AbsLoginBaseActivity getActivity();
    boolean isSubmitEnabled();
    void setButtonTextResId(int resid);

    /**
     * 设置Fragment底部主button的click Listener
     */
    void setButtonClickListener(View.OnClickListener listener);

    void setButtonText(CharSequence text);
    void setButtonText(String stringText);
    void setButtonVisible(boolean visible);

    /**
     * 创建Fragment的Login panel
     */
    View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * 将xml转换为view再inflate到Fragment中
     */
    void setContentLayout(int layoutResId);

    /**
     * 底部左侧的button
     */
    void setActionClickListener(View.OnClickListener listener);

    /**
     * 底部左侧txt
     */
    void setContentText(CharSequence text);

    /**
     * 底部左侧txt
     */
    void setContentText(String text);

    /**
     * 显示带有一个按钮的对话框
     */
    void showOneButtonDialog(String title, String message, String buttonText, View.OnClickListener listener);

    /**
     * 显示带有两个按钮的对话框
     */
    void showTwoButtonDialog(String title, String message, String buttonLeftText, String buttonRightText, View.OnClickListener leftListener, View.OnClickListener rightListener);

    /**
     * Takes the view as an argument, so it can enable or disable any view, not only the main
     * button.
     */
    void setViewEnabled(View v, boolean enabled);

    void setCancelable(boolean cancelable);

    boolean isDestroyed();

    /**
     * The messenger is returned here, and sendMessage and sendMessageCode pass a text or an int
     * code.
     */
    FragmentMessenger getMessenger();

    void sendMessage(String message);

    void sendMessageCode(int code);

    void showToast(String errTips);

    /**
     * Reports which FragmentBgStyle the fragment uses for its background.
     */
    FragmentBgStyle getBgStyle();
}
