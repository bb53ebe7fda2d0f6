/*
 * Submit handler for the offline money-transfer dialog: it checks that a text or image proof was
 * given, then closes the dialog and sends a pending-purchase request built from the proofs and
 * from purchase details held by the gateway activity. The response goes to a
 * SimpleResponseCallback2 wrapping the OnlineDAO, with a GatewayPurchaseCallback set on that DAO
 * beforehand.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.activities.GatewayCallbackHolder;
import ir.almelix.mpapp.activities.GatewayPurchaseCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.SimpleResponseCallback2;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

public final class OfflineTransferSubmitAction extends ClickAction {

    public final DialogHelper parent;

    public final EditText proofInput;
    public final TextView imageProofLabel;
    public final AppConfig appConfig;
    public final Dialog dialog;
    public final DialogHelper.ProvinceSelectionListener callback;

    public OfflineTransferSubmitAction(
            DialogHelper parent,
            EditText proofInput,
            TextView imageProofLabel,
            AppConfig appConfig,
            Dialog dialog,
            GatewayCallbackHolder callback
    ) {
        this.parent = parent;
        this.proofInput = proofInput;
        this.imageProofLabel = imageProofLabel;
        this.appConfig = appConfig;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick() {
        String transferProofText = proofInput.getText().toString();
        String transferProofImg = imageProofLabel.getText().toString();

        // Only the text proof is trimmed: text "   " with an empty image label is rejected, while
        // any non-empty image label passes even when the text is blank.
        if (transferProofText.trim().equals("") && transferProofImg.equals("")) {

            AppCompatActivity activity = parent.activity;
            // The message is attached to the dialog's decor view and the method returns before
            // dismissing, so the dialog stays open for the user to add a proof.
            View contentView = dialog.getWindow().getDecorView();
            String message = "لطفا حداقل یکی از موارد رسید متنی یا تصویری انتقال وجه را بارگذاری نمایید";

            AppUtil.showMessage(
                    appConfig,
                    activity,
                    (ViewGroup) contentView,
                    message
            );

            return;
        }

        dialog.dismiss();
        // With a null callback the dialog is closed but no request is sent.
        if (callback != null) {
            ((GatewayCallbackHolder) callback).activity.showSavingState();
            OnlineDAO dao = ((GatewayCallbackHolder) callback).activity.onlineDao;
            String userId = ((GatewayCallbackHolder) callback).activity.session.getLoginData();
            String purchaseType = ((GatewayCallbackHolder) callback).activity.purchaseType;
            String typeId = ((GatewayCallbackHolder) callback).activity.typeId;
            String couponCode = ((GatewayCallbackHolder) callback).activity.couponCode;

            final GatewayCallbackHolder holder = (GatewayCallbackHolder) callback;
            // Assigned before the request is enqueued, so the DAO already holds the callback tied
            // to this holder when the call is made.
            dao.purchaseCallback = new GatewayPurchaseCallback(holder);
            HashMap mapData = kotlin.collections.MapsKt.hashMapOf(
                    new kotlin.Pair<>("packagename",
                    "com.example.app"),
                    new kotlin.Pair<>("user_id",
                    userId
            ));
            // The remaining fields are added after the map is created; the text proof goes out
            // untrimmed and an absent image proof is sent as an empty string.
            mapData.put("type_id", typeId);
            mapData.put("purchase_type", purchaseType);
            mapData.put("transfer_proof", transferProofText);
            mapData.put("transfer_proof_img", transferProofImg);
            mapData.put("coupon_code",couponCode);

            mapData.put("device_name", AppUtil.getDeviceName());
            mapData.put("device_id", AppUtil.getDeviceId(dao.context));
            // The request names the "Purchase" section and the
            // "create_pending_purchase_offline_transfer" operation, keyed by the DAO's engineKey.
            MajorRequestJson requestJson = new MajorRequestJson(
                    dao.engineKey,
                    "Purchase",
                    "create_pending_purchase_offline_transfer",
                    mapData
            );
            dao.apiService.postMajorRequest(requestJson).enqueue(new SimpleResponseCallback2(dao));

        }
    }
}
