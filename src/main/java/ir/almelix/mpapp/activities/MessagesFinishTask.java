/*
 * Click action that closes the messages screen by calling finish on the MessagesActivity it was
 * built with.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class MessagesFinishTask extends ClickAction {
    public final MessagesActivity activity;

    public MessagesFinishTask(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.finish();
    }
}
