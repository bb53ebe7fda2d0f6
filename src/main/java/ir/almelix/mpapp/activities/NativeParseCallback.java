/*
 * Receives the string produced by the native parser for MainActivity. It dispatches the stored
 * target key with that string through a new ActionRouter bound to the drawer layout and session.
 * Parse errors are ignored, so nothing is dispatched.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;

public final class NativeParseCallback implements ir.almelix.mpapp.libraries.NativeStringParser.ParserCallback {

    public final MainActivity activity;
    public final String targetKey;

    public NativeParseCallback(MainActivity activity, String targetKey) {
        this.activity = activity;
        this.targetKey = targetKey;
    }

    @Override
    public final void onSuccess(String targetElement) {
        MainActivity a = activity;
        ActionRouter actionRouter = new ActionRouter(a.binding.drawerLayout, a.activityRef, a.userSession, a.rootConfig);
        actionRouter.dispatchAction(targetKey, targetElement);
    }

    @Override
    public final void onError(String message) {

    }
}
