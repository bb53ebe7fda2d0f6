/*
 * Receives the reply list for a ticket and fills TicketShowActivity with it. Both paths first
 * return if the host activity is destroyed. On error the progress bar and the list are hidden and
 * a simple dialog shows the error's message. On success the list is shown with a new
 * TicketReplyAdapter built from the activity's config, fonts, parser and theme, scrolled to the
 * newest reply, and the reply layout is revealed.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ui.adapters.TicketReplyAdapter;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.TicketReply;

import java.util.List;

public final class TicketShowCallback2 implements OnlineDAO.TicketListener {
    public final TicketShowActivity activity;

    public TicketShowCallback2(TicketShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(SimpleError error) {
        TicketShowActivity host = activity;
        if (host.hostActivity.isDestroyed()) {
            return;
        }
        host.binding.progressBar.setVisibility(View.GONE);
        host.binding.repliesList.setVisibility(View.GONE);

        new DialogHelper(host.binding.rootLayout, host.hostActivity, host.userSession, host.rootConfig)
                .showSimpleDialog(host.appText.getError(), error.getErrorMessage(), false);
    }

    @Override
    public void onSuccess(List<TicketReply> result) {
        TicketShowActivity host = activity;
        if (host.hostActivity.isDestroyed()) {
            return;
        }
        host.binding.progressBar.setVisibility(View.GONE);

        host.binding.repliesList.setVisibility(View.VISIBLE);

        host.binding.repliesList.setVisibility(View.VISIBLE);

        host.binding.repliesList.setItemAnimator(new DefaultItemAnimator());
        NativeStringParser nsp = host.nativeStringParser;
        RootConfig config = host.rootConfig;
        // The adapter is built with no constructor arguments and filled field by field; replies
        // refers to the result list as passed in.
        TicketReplyAdapter adapter = new TicketReplyAdapter();
        adapter.replies = result;
        adapter.appConfig = config.getAppConfig();
        config.getAppText();
        adapter.fontProvider = host.typefaceProvider;
        adapter.nativeStringParser = nsp;
        adapter.activity = host.hostActivity;
        adapter.isDark = host.isDarkTheme;
        host.binding.repliesList.setAdapter(adapter);
        // The reply click listener is a TicketShowListener bound to the same activity and is set
        // on the adapter after setAdapter.
        adapter.listener = new TicketShowListener(host);
        try {
            // Scrolls to the last index, the newest reply; for an empty list that index is -1, and
            // any exception the scroll throws is ignored so the reply layout below is still shown.
            host.binding.repliesList.scrollToPosition(result.size() - 1);
        } catch (Exception ignored) {
        }

        host.binding.replyLayout.setVisibility(View.VISIBLE);
    }
}
