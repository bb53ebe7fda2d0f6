/*
 * Click handler for the reset screen's login link. It shows a new LoginFragment, tagged
 * "LoginFragment" and with no arguments, in the AccountActivity that hosts the
 * ForgetPasswordFragment.
 */
package app.account;

import androidx.fragment.app.Fragment;

import ir.almelix.mpapp.activities.AccountActivity;
import app.ui.listeners.ClickAction;

public final class OpenLoginClickAction extends ClickAction {
    public final ForgetPasswordFragment fragment;

    public OpenLoginClickAction(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        Fragment loginFrgmnt = new LoginFragment();
        AccountActivity.showFragment(fragment.activity, loginFrgmnt, "LoginFragment");
    }
}
