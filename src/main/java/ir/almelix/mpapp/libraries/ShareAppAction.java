/*
 * Click action that passes the share text to an ActionRouter built from the helper's fields, using
 * action type "126", and then finishes the helper's activity right after the dispatch.
 */
package ir.almelix.mpapp.libraries;

import app.ui.listeners.ClickAction;

public final class ShareAppAction extends ClickAction {
    public final DialogHelper helper;
    public final String shareText;

    public ShareAppAction(DialogHelper helper, String shareText) {
        this.helper = helper;
        this.shareText = shareText;
    }

    @Override
    public void run() {
        new ActionRouter(helper.container, helper.activity, helper.navigator,
                helper.config).dispatchAction("126", shareText);
        helper.activity.finish();
    }
}
