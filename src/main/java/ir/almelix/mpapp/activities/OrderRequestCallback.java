/*
 * Handles the server reply to an order request. Success shows the server message, marks the
 * screen's result as OK and, one second later, reloads the order and restyles the views; failure
 * only shows the error text.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.os.Handler;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class OrderRequestCallback implements OnlineDAO.GenericResultCallback {

    public final OrderActivityHolder activity;

    public OrderRequestCallback(OrderActivityHolder activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Bs5Response result) {
        if (!activity.activity.activity.isDestroyed()) {
            AppUtil.showMessage(activity.activity.appConfig, activity.activity.activity, activity.activity.binding.messageView, result.getFa());
            // RESULT_OK is set right away, so the caller gets it even if the screen closes before
            // the delayed reload runs.
            activity.activity.setResult(Activity.RESULT_OK);

            // new Handler() binds to the calling thread's looper. The destroyed check is repeated
            // inside because the screen may end during the 1000 ms delay.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!activity.activity.activity.isDestroyed()) {
                        activity.activity.loadOrder();
                        activity.activity.styleViews();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public final void onError(SimpleError error) {
        if (!activity.activity.activity.isDestroyed()) {
            AppUtil.showMessage(0, activity.activity.appConfig, activity.activity.activity, activity.activity.binding.messageView, error.getErrorMessage());
        }
    }
}
