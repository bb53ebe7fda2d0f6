package compat;

@Deprecated
public final class CancelSignal {
    public boolean canceled;
    public boolean inProgress;
    public OnCancelListener listener;

    /** Cancels the operation and signals the cancellation listener.
     */
    public final void cancel() {
        OnCancelListener listenerToNotify;
        synchronized (this) {
            // Repeated cancel calls do nothing, so cancel notifies a listener at most once.
            if (canceled) {
                return;
            }
            canceled = true;
            // inProgress makes setOnCancelListener wait until this listener call has finished.
            inProgress = true;
            listenerToNotify = listener;
        }
        try {
            if (listenerToNotify != null) {
                listenerToNotify.onCancel();
            }
        } finally {
            // This is cleared in finally, so waiters are released even if the listener throws.
            synchronized (this) {
                inProgress = false;
                notifyAll();
            }
        }
    }

    /**
     * Sets the cancellation listener to be called when canceled.
     * If the cancellation signal has already been canceled, then the provided listener is
     * invoked immediately.
     * @param listener The cancellation listener.
     */
    public final void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Wait for cancel to finish. We need this to ensure that if someone called this
            // method after cancel has been called, then we will not signal the listener until
            // we are done notifying another listener.
            while (inProgress) {
                try {
                    wait();
                } catch (InterruptedException ignore) {
                }
            }
            // Setting the same listener again does not call it a second time.
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!canceled || listener == null) {
                return;
            }
        }
        // Called outside the lock, as in cancel.
        listener.onCancel();
    }

    /**
     * Listens for cancellation.
     */
    public interface OnCancelListener {
        /**
         * Called when {@link CancelSignal#cancel} is invoked.
         */
        void onCancel();
    }
}
