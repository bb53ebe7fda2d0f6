/*
 * On each click, builds a new ActionRouter from the renderer's container, activity, user session
 * and root config, then dispatches action "105" with an empty argument.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;

public final class Code105ClickListener implements View.OnClickListener {
    public final PostItemRenderer screen;

    public Code105ClickListener(PostItemRenderer screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        new ActionRouter(screen.container, screen.activity, screen.userSession, screen.rootConfig).dispatchAction("105", "");
    }
}
