/*
 * Deferred task that finishes the gateway activity's context, and skips the call if that activity
 * is already destroyed.
 */
package ir.almelix.mpapp.activities;

public final class FinishGatewayRunnable implements Runnable{

    public final GatewayActivity activity;

    public FinishGatewayRunnable(GatewayActivity activity){
        this.activity=activity;
    }

    @Override
    public void run() {
        if(!this.activity.context.isDestroyed()){
            this.activity.context.finish();
        }
    }
}
