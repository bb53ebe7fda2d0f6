/*
 * Handles the parsed result for an "intent" post: it builds an ActionRouter from the activity's
 * coordinator layout, context, user cache and root config, dispatches the post's intent type with
 * the parsed string, and then closes the activity. Parse errors are ignored, so the activity stays
 * open with nothing dispatched.
 */
package ir.almelix.mpapp.activities;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.storage.CacheRepository;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.RootConfig;

public final class IntentContentCallback implements NativeStringParser.ParserCallback {
    public final PostContentLoader contentLoader;

    public IntentContentCallback(PostContentLoader contentLoader) {
        this.contentLoader = contentLoader;
    }

    @Override
    public final void onSuccess(String str) {
        PostContentLoader loader = this.contentLoader;
        PostActivity postActivity = loader.activity;
        RootConfig rootConfig = postActivity.rootConfig;
        CacheRepository repository = postActivity.userDb;
        PostActivity context = postActivity.baseActivity;
        CoordinatorLayout coordinatorLayout = loader.activity.views.coordinatorLayout;
        ActionRouter actionRouter = new ActionRouter(coordinatorLayout, context, repository, rootConfig);

        String intentData = str;
        PostActivity activity = loader.activity;
        actionRouter.dispatchAction(activity.post.getIntentType(), intentData);
        // The activity finishes as soon as dispatchAction returns, so the post screen is never
        // left showing after the action is routed.
        activity.finish();
    }

    @Override
    public final void onError(String error) {
    }
}
