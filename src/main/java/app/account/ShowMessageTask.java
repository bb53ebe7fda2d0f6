/*
 * Runnable that shows the registration fragment's loginMessage in its message container, and does
 * nothing if the activity was destroyed before it ran.
 */
package app.account;

import ir.almelix.mpapp.libraries.AppUtil;

public final class ShowMessageTask implements Runnable {
    public final AccountRegisterFragment fragment;

    public ShowMessageTask(AccountRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.accountActivity.isDestroyed()) return;
        AppUtil.showMessage(fragment.appConfig, fragment.accountActivity, fragment.binding.messageContainer, fragment.loginMessage);
    }
}
