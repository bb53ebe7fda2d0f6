/*
 * Dialog callback used after a form submission: confirming reads the shared screen state held by
 * the FormSubmitAction and dispatches action "105" with empty data through a new ActionRouter,
 * while cancel and neutral do nothing.
 */
package ir.almelix.mpapp.libraries;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;

public final class FormResultListener implements DialogHelper.DialogCallback {
    public final FormSubmitAction formViews;

    public FormResultListener(FormSubmitAction formViews) {
        this.formViews = formViews;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onConfirm() {
        RootConfig rootConfig = formViews.screen.rootConfig;
        CacheRepository userSession = formViews.screen.userSession;
        AppCompatActivity activity = formViews.screen.activity;
        ViewGroup container = formViews.screen.container;
        new ActionRouter(container, activity, userSession, rootConfig).dispatchAction("105", "");
    }

    @Override
    public final void onNeutral() {}
}
