/*
 * Opens the rules link on the registration screen. A new ActionRouter, anchored on the binding's
 * message container, dispatches the rules intent type and intent data read from the app config.
 */
package app.account;

import ir.almelix.mpapp.libraries.ActionRouter;
import app.ui.listeners.ClickAction;

public final class RulesClickAction extends ClickAction {
    public final AccountRegisterFragment fragment;

    public RulesClickAction(AccountRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        new ActionRouter(fragment.binding.messageContainer, fragment.accountActivity, fragment.configProvider, fragment.rootConfig)
                .dispatchAction(fragment.appConfig.getRulesIntentType(), fragment.appConfig.getRulesIntentData());
    }
}
