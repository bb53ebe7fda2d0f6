/*
 * When a message's call-to-action button is clicked, builds an ActionRouter from the adapter's
 * parent view, activity, session and root config, then dispatches the message's intent type and
 * data.
 */
package app.ui.adapters;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.MessagesItem;

import app.ui.listeners.ClickAction;

public final class MessageClickRunnable extends ClickAction {
    public final MessagesAdapter.MessageViewHolder holder;
    public final MessagesItem message;

    public MessageClickRunnable(MessagesAdapter.MessageViewHolder holder, MessagesItem message) {
        this.holder = holder;
        this.message = message;
    }

    @Override public final void run() {
        // A new router is created on each click from the adapter state current at that moment.
        new ActionRouter(holder.adapter.parentView, holder.adapter.activity, holder.adapter.session, holder.adapter.rootConfig)
                .dispatchAction(message.getIntentType(), message.getIntentData());
    }
}
