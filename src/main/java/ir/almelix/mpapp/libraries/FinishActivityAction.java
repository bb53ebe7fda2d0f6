/*
 * Click action that finishes the activity held by the given DialogHelper, closing that screen when
 * run.
 */
package ir.almelix.mpapp.libraries;

import app.ui.listeners.ClickAction;

public final class FinishActivityAction extends ClickAction {
    public final DialogHelper owner;

    public FinishActivityAction(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.finish();
    }
}
