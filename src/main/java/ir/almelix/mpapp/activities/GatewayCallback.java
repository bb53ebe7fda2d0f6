/*
 * Switches the gateway screen's views according to the result of an OnlineDAO upload. On error it
 * hides the upload icon and spinner, shows the error icon, resets the message to a fixed label,
 * shows the error in a toast and re-enables the button. On success it writes the returned string
 * into the title, shows both icons, hides the spinner and disables the button.
 */
package ir.almelix.mpapp.activities;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.SimpleError;

public final class GatewayCallback implements OnlineDAO.UploadCallback {

    /**
     * The views are supplied by the caller through the constructor, and both callbacks change only
     * these views and the toast.
     */
    public final GatewayActivity activity;
    public final TextView titleView;
    public final IconicsImageView iconView;
    public final IconicsImageView secondIconView;
    public final AVLoadingIndicatorView loadingView;
    public final LinearLayout buttonLayout;
    public final TextView messageView;
    public final IconicsImageView errorIconView;
    public final LinearLayout contentLayout;

    public GatewayCallback(GatewayActivity gatewayActivity, TextView titleView, IconicsImageView iconView, IconicsImageView secondIconView,
                                  AVLoadingIndicatorView loadingView, LinearLayout buttonLayout, TextView messageView,
                                  IconicsImageView errorIconView, LinearLayout contentLayout) {
        this.activity = gatewayActivity;
        this.titleView = titleView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.loadingView = loadingView;
        this.buttonLayout = buttonLayout;
        this.messageView = messageView;
        this.errorIconView = errorIconView;
        this.contentLayout = contentLayout;
    }

    @Override
    public void onError(SimpleError error) {
        error.getErrorMessage();
        iconView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        messageView.setText("انتخاب فایل");
        errorIconView.setVisibility(View.VISIBLE);
        AppUtil.showToast(activity.contextActivity, error.getErrorMessage());
        // Re-enabling the button lets the user start another attempt; success disables it, so it
        // stays inactive after a finished upload.
        buttonLayout.setEnabled(true);
        // START aligns the content to the leading edge, which becomes the right side in
        // right-to-left layouts.
        contentLayout.setGravity(Gravity.START);
    }

    @Override
    public void onSuccess(String str) {
        titleView.setText(str);
        iconView.setVisibility(View.VISIBLE);
        secondIconView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        buttonLayout.setEnabled(false);
    }
}
