/*
 * Click handler on the registration screen that shows a new LoginFragment through
 * AccountActivity.showFragment under the tag "LoginFragment", with no arguments set on it.
 */
package app.account;

import androidx.fragment.app.Fragment;

import ir.almelix.mpapp.activities.AccountActivity;
import app.ui.listeners.ClickAction;

public final class LoginClickAction extends ClickAction {
    public final AccountRegisterFragment fragment;

    public LoginClickAction(AccountRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
            Fragment loginFrgmnt = new LoginFragment();
            AccountActivity.showFragment(fragment.accountActivity, loginFrgmnt, "LoginFragment");
    }
}
