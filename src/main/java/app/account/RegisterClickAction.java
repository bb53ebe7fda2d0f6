/*
 * Click handler for the register-now link: it opens a new AccountRegisterFragment in the login
 * fragment's AccountActivity under the tag "RegisterFragment".
 */
package app.account;

import ir.almelix.mpapp.activities.AccountActivity;

import app.ui.listeners.ClickAction;

public final class RegisterClickAction extends ClickAction {

    public final LoginFragment fragment;

    public RegisterClickAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        AccountActivity.showFragment(fragment.activity, new AccountRegisterFragment(), "RegisterFragment");
    }
}
