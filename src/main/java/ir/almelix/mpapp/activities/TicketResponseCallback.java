/*
 * Handles the reply to a close-ticket request sent by CloseTicketAction. On error it hides the
 * loading view, shows the close button and status badge again, and displays the server's message.
 * On success it hides the loading view and close button, shows the closed view and the server
 * message, and sets the result to OK. It then redraws the status badge as a rounded chip with the
 * closed text and colour.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class TicketResponseCallback implements OnlineDAO.GenericResultCallback {
    public final CloseTicketAction owner;

    public TicketResponseCallback(CloseTicketAction owner) {
        this.owner = owner;
    }

    @Override
    public void onError(SimpleError error) {
        // The reply can arrive after the screen has closed, so each branch does nothing once the
        // host activity is destroyed.
        if (!owner.ticketActivity.hostActivity.isDestroyed()) {
            //Error response
            owner.ticketActivity.binding.loadingView.setVisibility(View.GONE);
            // Bringing the close button back lets the user send the request again after a failure.
            owner.ticketActivity.binding.closeButton.setVisibility(View.VISIBLE);
            owner.ticketActivity.binding.statusText.setVisibility(View.VISIBLE);
            AppUtil.showMessage(owner.ticketActivity.appConfig, owner.ticketActivity.hostActivity, owner.ticketActivity.binding.rootLayout,
                    error.getErrorMessage());
        }

    }

    @Override
    public void onSuccess(Bs5Response tmpResponse) {
        // The same destroyed check guards the success path before any view changes.
        if (!owner.ticketActivity.hostActivity.isDestroyed()) {
            owner.ticketActivity.binding.loadingView.setVisibility(View.GONE);
            owner.ticketActivity.binding.closeButton.setVisibility(View.GONE);
            owner.ticketActivity.binding.closedView.setVisibility(View.VISIBLE);
            AppUtil.showMessage(owner.ticketActivity.appConfig, owner.ticketActivity.hostActivity, owner.ticketActivity.binding.rootLayout, tmpResponse.getFa());
            // RESULT_OK is returned to whichever screen started the ticket screen for a result, so
            // it can see that the ticket changed.
            owner.ticketActivity.setResult(Activity.RESULT_OK);
            //change status part
            GradientDrawable drawable = new GradientDrawable();
            // A fresh drawable with the card corner radius and the configured closed colour
            // replaces the badge's previous status background.
            drawable.setCornerRadius(AppConfigRadius.cardRadius(owner.ticketActivity.appConfig));
            owner.ticketActivity.binding.statusText.setText(owner.ticketActivity.appText.getClosed());
            drawable.setColor(AppUtil.parseColor(owner.ticketActivity.appConfig.getTicketStatusColorClosed()));
            owner.ticketActivity.binding.statusText.setBackground(drawable);
            owner.ticketActivity.binding.statusText.setVisibility(View.VISIBLE);
        }
    }
}
