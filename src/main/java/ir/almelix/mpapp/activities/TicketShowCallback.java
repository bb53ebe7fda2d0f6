/*
 * Renders a loaded ticket on TicketShowActivity. On error it hides the loading view and shows the
 * status text. On success it colors a rounded status badge, fills in the title with the formatted
 * id and the subject, and shows the content. It also chooses the notice and buttons for closed
 * tickets and attaches the close and reply actions. Both callbacks return early once the host
 * activity is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Ticket;

public final class TicketShowCallback implements OnlineDAO.CommentListener {

    public final TicketShowActivity activity;

    public TicketShowCallback(TicketShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        if (activity.hostActivity.isDestroyed()) return;
        activity.binding.loadingView.setVisibility(View.GONE);
        activity.binding.statusText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Ticket ticket) {
        if (activity.hostActivity.isDestroyed()) return;
        activity.binding.loadingView.setVisibility(View.GONE);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppConfigRadius.cardRadius(activity.appConfig));
        // Status is matched exactly; any other value, including one padded with spaces, falls to
        // default and gets the closed text and color.
        switch (ticket.getStatus()) {
            case "working":
                activity.binding.statusText.setText(activity.appText.getWorking());
                gradientDrawable.setColor(AppUtil.parseColor(activity.appConfig.getTicketStatusColorWorking()));
                break;
            case "answered":
                activity.binding.statusText.setText(activity.appText.getAnswered());
                gradientDrawable.setColor(AppUtil.parseColor(activity.appConfig.getTicketStatusColorAnswered()));
                break;
            case "waiting":
                activity.binding.statusText.setText(activity.appText.getWaiting());
                gradientDrawable.setColor(AppUtil.parseColor(activity.appConfig.getTicketStatusColorWaiting()));
                break;
            case "useranswered":
                activity.binding.statusText.setText(activity.appText.getUserAnswered());
                gradientDrawable.setColor(AppUtil.parseColor(activity.appConfig.getTicketStatusColorUseranswered()));
                break;
            case "closed":
                activity.binding.statusText.setText(activity.appText.getClosed());
                gradientDrawable.setColor(AppUtil.parseColor(activity.appConfig.getTicketStatusColorClosed()));
                break;
            default:
                activity.binding.statusText.setText(activity.appText.getClosed());
                gradientDrawable.setColor(AppUtil.parseColor(activity.appConfig.getTicketStatusColorClosed()));
                break;
        }
        activity.binding.statusText.setBackground(gradientDrawable);
        // The title is the ticket label, then " #", then the id passed through formatNumber.
        activity.binding.titleText.setText(activity.appText.getTicket() + " #" + AppUtil.formatNumber(activity.appConfig, ticket.getId()));
        activity.binding.subjectText.setText(ticket.getSubject());
        activity.binding.contentLayout.setVisibility(View.VISIBLE);

        // Unlike the switch, this check trims, so " closed " also counts as closed. A closed
        // ticket shows the notice and hides the close button; the reply button is visible either
        // way.
        if (ticket.getStatus().trim().equals("closed")) {
            activity.binding.closedNotice.setVisibility(View.VISIBLE);
            activity.binding.replyButton.setVisibility(View.VISIBLE);
            activity.binding.closeButton.setVisibility(View.GONE);
        } else {
            activity.binding.closedNotice.setVisibility(View.GONE);
            activity.binding.replyButton.setVisibility(View.VISIBLE);
            activity.binding.closeButton.setVisibility(View.VISIBLE);
        }

        // Listeners are attached even when the close button is hidden, and new instances are
        // attached on every successful load.
        activity.binding.closeButton.setOnClickListener(new CloseTicketAction(activity));
        activity.binding.replyButton.setOnClickListener(new TicketReplyDialogShower(activity));
        activity.binding.statusText.setVisibility(View.VISIBLE);
    }
}
