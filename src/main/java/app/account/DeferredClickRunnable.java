package app.account;

/**
 * Clicks the owner's submit button later, and only while the activity is still alive.
 */
public final class DeferredClickRunnable implements Runnable {
    public final BaseAccountActivity owner;

    public DeferredClickRunnable(BaseAccountActivity baseAccountActivity) {
        this.owner = baseAccountActivity;
    }

    @Override
    public final void run() {
        BaseAccountActivity baseAccountActivity = this.owner;
        if (!baseAccountActivity.activity.isDestroyed()) {
            baseAccountActivity.views.submitButton.performClick();
        }
    }
}
