/*
 * Finishes the logout dialog activity once the server answers the logout request. Success and
 * error both clear the stored login data, show the logged-out message and finish with RESULT_OK.
 * The caller therefore cannot tell the two outcomes apart.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class LogOutCallback implements OnlineDAO.ResultCallback {

    public final LogOutDialogActivity activity;

    public LogOutCallback(LogOutDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Bs5Response response) {
        LogOutDialogActivity a = activity;
        // A reply that arrives after the host is destroyed is ignored, and in that case the stored
        // login is not cleared.
        if (a.activityHost.isDestroyed()) return;

        a.configManager.setLoginData("");
        a.setResult(Activity.RESULT_OK);
        AppUtil.showMessage(a.appConfig, a.activityHost, a.binding.rootLayout, a.appText.getYouLoggedOutSuccessfully());
        a.finish();
    }

    @Override
    public final void onError(SimpleError error) {
        LogOutDialogActivity a = activity;
        if (a.activityHost.isDestroyed()) return;

        a.configManager.setLoginData("");
        AppUtil.showMessage(a.appConfig, a.activityHost, a.binding.rootLayout, a.appText.getYouLoggedOutSuccessfully());
        a.setResult(Activity.RESULT_OK);
        a.finish();
    }
}
