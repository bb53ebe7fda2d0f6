/*
 * Presses the login form's submit card when run, unless the hosting activity is already destroyed,
 * so a click run later never touches a destroyed screen.
 */
package app.account;

public final class DeferredClickRunnable implements Runnable {
    public final LoginFragment owner;

    public DeferredClickRunnable(LoginFragment baseAccountActivity) {
        this.owner = baseAccountActivity;
    }

    @Override
    public final void run() {
        LoginFragment baseAccountActivity = this.owner;
        if (!baseAccountActivity.activity.isDestroyed()) {
            baseAccountActivity.views.submitCard.performClick();
        }
    }
}
