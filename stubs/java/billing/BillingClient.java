// Stand-in for the Myket billing client (not served): IabHelper.
package billing;

import android.content.Context;

import ir.myket.billingclient.util.IAB;
import purchase.PurchaseInfo;
import purchase.PurchaseResult;

/**
 * Entry point of app-store billing: set up once, then start purchases through {@link #iab}.
 * Setup always succeeds; purchases are answered by the {@link IAB} stand-in.
 */
public class BillingClient {
    public Context context;
    public IAB iab;
    public boolean disposed;
    public boolean setupDone;
    public final AsyncState asyncState = new AsyncState();

    /**
     * The public key is ignored here, whereas the library's IabHelper keeps it to verify purchase
     * signatures.
     */
    public BillingClient(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
    }

    public void startSetup(OnSetupListener listener) {
        checkNotDisposed();
        if (setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        // Setup always succeeds at once in this stub, while the library binds to the store's
        // billing service and can report failure.
        iab = new IAB();
        setupDone = true;
        listener.onSetupFinished(new PurchaseResult(0, "Setup successful."));
    }

    public void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /** Allows one asynchronous operation at a time. */
    public static final class AsyncState {
        private boolean inProgress;
        private String operation = "";

        public synchronized void begin(String operation) {
            if (inProgress) {
                throw new IllegalStateException("Can't start async operation (" + operation
                        + ") because another async operation (" + this.operation + ") is in progress.");
            }
            this.operation = operation;
            inProgress = true;
        }

        public synchronized void end() {
            operation = "";
            inProgress = false;
        }
    }

    public interface OnSetupListener {
        void onSetupFinished(PurchaseResult result);
    }

    public interface PurchaseListener {
        void onPurchaseResult(PurchaseResult result, PurchaseInfo info);
    }

    public interface ConsumeListener {
        default void onConsumeFinished(PurchaseInfo info, PurchaseResult result) {
        }
    }
}
