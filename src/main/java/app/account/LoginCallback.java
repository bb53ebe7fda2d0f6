/*
 * Receives the outcome of a password login started from LoginFragment and moves the account screen
 * on from there. Each callback first returns if the activity is destroyed, then puts the form back
 * into a usable state: submit card visible, spinner hidden and, on every path except the
 * registration redirect, the input fields re-enabled. A plain success stores the identity and
 * login data and either closes the activity or shows the logged-in fragment; a session-limit reply
 * offers a session picker; other errors reroute to registration or show a dialog.
 */
package app.account;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.fragments.account.LogedInUserFragment;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class LoginCallback implements OnlineDAO.OtpCallback {
    public final LoginFragment owner;

    public LoginCallback(LoginFragment baseAccountActivity) {
        this.owner = baseAccountActivity;
    }

    @Override
    public final void onError(SimpleError simpleError) {
        LoginFragment baseAccountActivity = this.owner;
        if (baseAccountActivity.activity.isDestroyed()) {
            return;
        }
        baseAccountActivity.views.submitCard.setVisibility(View.VISIBLE);
        baseAccountActivity.views.loading.setVisibility(View.GONE);
        // This error code sends the user on to registration with the entered identity and password.
        if (simpleError.getErrorCode().intValue() == 26311) {
            Fragment accountRegisterFragment = new AccountRegisterFragment();
            Bundle bundle = new Bundle();
            // AppUtil.detectIdentityType picks the type from the identity itself, unlike the phone
            // and e-mail callbacks, which put fixed types here.
            bundle.putString("type", AppUtil.detectIdentityType(baseAccountActivity.identity));
            bundle.putString("value", baseAccountActivity.identity);
            bundle.putString("password", baseAccountActivity.views.password.getText().toString());
            bundle.putString("message", simpleError.getErrorMessage());
            accountRegisterFragment.setArguments(bundle);
            AccountActivity.showFragment(baseAccountActivity.activity, accountRegisterFragment, "RegisterFragment");
        } else {
            baseAccountActivity.views.phone.setEnabled(true);
            baseAccountActivity.views.email.setEnabled(true);
            baseAccountActivity.views.username.setEnabled(true);
            baseAccountActivity.views.password.setEnabled(true);
            // Only the password is cleared; the identity fields keep their text for a retry.
            baseAccountActivity.views.password.setText("");
            new DialogHelper(baseAccountActivity.views.snackbarAnchor, baseAccountActivity.activity, baseAccountActivity.userSession, baseAccountActivity.rootConfig).showSimpleDialog(baseAccountActivity.appText.getError(), simpleError.getErrorMessage(), true);
        }
    }

    @Override
    public final void onSuccess(String str) {
        LoginFragment baseAccountActivity = this.owner;
        if (baseAccountActivity.activity.isDestroyed()) {
            return;
        }
        baseAccountActivity.views.phone.setEnabled(true);
        baseAccountActivity.views.email.setEnabled(true);
        baseAccountActivity.views.username.setEnabled(true);
        baseAccountActivity.views.password.setEnabled(true);
        baseAccountActivity.userSession.setIdentity(baseAccountActivity.identity);
        baseAccountActivity.views.submitCard.setVisibility(View.VISIBLE);
        baseAccountActivity.views.loading.setVisibility(View.GONE);
        // -1 is Activity.RESULT_OK, telling whoever started the account activity that login
        // succeeded.
        baseAccountActivity.activity.setResult(-1);
        baseAccountActivity.userSession.setLoginData(str);
        AppUtil.showMessage(baseAccountActivity.appConfig, baseAccountActivity.activity, baseAccountActivity.views.snackbarAnchor, baseAccountActivity.appText.getYouLoggedInSuccessfully());
        // Trimmed before comparing, so a value like " 1" still counts; anything else keeps the
        // activity open and shows the logged-in screen.
        if (baseAccountActivity.appConfig.getCloseAccountActivityAfterLogin().trim().equals("1")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LoginCallback loginCallback = LoginCallback.this;
                    // The activity can be destroyed during the 700 ms wait, so it is checked again
                    // before finishing.
                    if (loginCallback.owner.activity.isDestroyed()) {
                        return;
                    }
                    loginCallback.owner.activity.finish();
                }
            }, 700L);
        } else {
            AccountActivity.showFragment(baseAccountActivity.activity, new LogedInUserFragment(), "LogedInUserFragment");
        }
    }

    @Override
    public final void onSpecialError(Bs5Response bs5Response) {
        LoginFragment baseAccountActivity = this.owner;
        if (baseAccountActivity.activity.isDestroyed()) {
            return;
        }
        baseAccountActivity.views.phone.setEnabled(true);
        baseAccountActivity.views.email.setEnabled(true);
        baseAccountActivity.views.username.setEnabled(true);
        baseAccountActivity.views.password.setEnabled(true);
        baseAccountActivity.views.submitCard.setVisibility(View.VISIBLE);
        baseAccountActivity.views.loading.setVisibility(View.GONE);
        // The reply's data is stored with setLoginDataTemp rather than setLoginData, unlike the
        // success path.
        baseAccountActivity.userSession.setLoginDataTemp(bs5Response.getData());
        // The server text and the local hint to remove a session are joined with a newline to form
        // the dialog body.
        String str = bs5Response.getFa() + "\n" + baseAccountActivity.appText.getPleaseRemoveAtLeastOneLoginSession();
        new DialogHelper(baseAccountActivity.views.snackbarAnchor, baseAccountActivity.activity, baseAccountActivity.userSession, baseAccountActivity.rootConfig).showConfirmDialog(false, baseAccountActivity.appText.getDeviceLimitExceed(), str, baseAccountActivity.appText.getSelectSession(), baseAccountActivity.appText.getCancel(), "", new DialogHelper.DialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                AccountActivity accountActivity = LoginCallback.this.owner.activity;
                // Confirming hands action code "118" with an empty argument to ActionRouter, using
                // the same anchor, session and config as the dialog; cancel and neutral do
                // nothing.
                new ActionRouter(LoginCallback.this.owner.views.snackbarAnchor, accountActivity, LoginCallback.this.owner.userSession, LoginCallback.this.owner.rootConfig).dispatchAction("118", "");
            }

            @Override
            public void onNeutral() {
            }
        });
    }
}
