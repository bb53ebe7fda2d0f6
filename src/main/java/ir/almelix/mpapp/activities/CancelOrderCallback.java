/*
 * Handles the cancel-order reply. On success it shows the submitted message, marks the result OK
 * and schedules CancelOrderFinisher to close the screen a second later. On error it shows the
 * server's message. Both paths skip all UI work once the activity is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.os.Handler;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class CancelOrderCallback implements OnlineDAO.GenericResultCallback {

    public final CancelOrderAction action;

    public CancelOrderCallback(CancelOrderAction action) {
        this.action = action;
    }

    @Override
    public void onSuccess(Bs5Response response) {
        OrderActivity act = this.action.activity;
        if (!act.activity.isDestroyed()) {
            AppUtil.showMessage(act.appConfig, act.activity, act.binding.rootLayout, act.appText.getOrderCancelRequestSubmitted());
            act.setResult(Activity.RESULT_OK);
            // The no-argument Handler binds to the calling thread's looper, and the 1000 ms delay
            // keeps the message visible before the screen finishes.
            new Handler().postDelayed(new CancelOrderFinisher(this), 1000);
        }
    }

    @Override
    public void onError(SimpleError simpleError) {
        OrderActivity act = this.action.activity;
        if (!act.activity.isDestroyed()) {
            AppUtil.showMessage(0, act.appConfig, act.activity, act.binding.rootLayout, simpleError.getErrorMessage());
        }
    }
}
