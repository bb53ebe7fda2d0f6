/*
 * Click handler for the forget-password link: it opens a new ForgetPasswordFragment in the login
 * fragment's AccountActivity under the tag "ForgetFragment".
 */
package app.account;

import ir.almelix.mpapp.activities.AccountActivity;

import app.ui.listeners.ClickAction;

public final class ForgetPasswordClickAction extends ClickAction {

    public final LoginFragment fragment;

    public ForgetPasswordClickAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        AccountActivity.showFragment(fragment.activity, new ForgetPasswordFragment(), "ForgetFragment");
    }
}
