/*
 * Click action that submits an order return request with the given note. It closes the confirm
 * dialog and the progress dialog and shows a submitting message on the order screen. It then sets
 * the DAO's genericCallback to an OrderRequestCallback and posts a MajorRequestJson for the Order
 * engine's return_order_req action, enqueued with a Bs5CatchAllCallback built from that DAO.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import ir.almelix.mpapp.activities.OrderActivity;
import ir.almelix.mpapp.activities.OrderActivityHolder;
import ir.almelix.mpapp.activities.OrderRequestCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.Bs5CatchAllCallback;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

import app.ui.listeners.ClickAction;

public final class ReturnOrderAction extends ClickAction {
    public final ReturnRequestConfirmAction dialog;
    public final Dialog progressDialog;
    public final String note;

    public ReturnOrderAction(ReturnRequestConfirmAction dialog, Dialog progressDialog, String note) {
        this.dialog = dialog;
        this.progressDialog = progressDialog;
        this.note = note;
    }

    @Override
    public void run() {
        dialog.dialog.dismiss();
        progressDialog.dismiss();
        // With no listener, both dialogs still close but no request is sent. The listener is cast
        // to OrderActivityHolder to reach the order activity's DAO, session and order id.
        if (dialog.listener != null) {
            OrderActivityHolder holder = (OrderActivityHolder) dialog.listener;
            OrderActivity activity = holder.activity;
            AppUtil.showMessage(activity.appConfig, activity.activity,
                    activity.binding.progressView, activity.appText.getSubmittingRequest());
            OnlineDAO onlineDao = activity.onlineDao;
            String userId = activity.userSession.getLoginData();
            int orderId = activity.orderId;
            onlineDao.genericCallback = new OrderRequestCallback(holder);
            HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"),
                    new kotlin.Pair<>("user_id", userId));
            params.put("return_note", note);
            // The order id goes out as a string next to the package name, the user id and
            // return_note; for example, 57 becomes "57".
            params.put("id", String.valueOf(orderId));
            MajorRequestJson request = new MajorRequestJson(onlineDao.engineKey, "Order", "return_order_req", params);
            onlineDao.apiService.postMajorRequest(request).enqueue(new Bs5CatchAllCallback(onlineDao));
        }
    }
}
