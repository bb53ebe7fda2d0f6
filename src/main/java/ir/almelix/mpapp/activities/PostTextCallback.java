/*
 * Receives the result of background work for the post text: an Integer index into the stored items
 * list, whose entry is shown as the post content. An error shows a fixed English message instead.
 */
package ir.almelix.mpapp.activities;

import java.util.ArrayList;

import bindings.PostActivityBinding;
import ir.almelix.mpapp.libraries.BackgroundExecutor;

public final class PostTextCallback implements BackgroundExecutor.ResultCallback {
    public final PostActivity activity;
    public final ArrayList items;

    public PostTextCallback(PostActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onError(String errorMessage) {
        PostActivity postActivity = this.activity;
        PostActivityBinding views = postActivity.views;
        String message = "Error Reading Data From Server";
        views.contentText.setText(message);
    }

    @Override
    public void onResult(Object result) {
        ArrayList list = this.items;
        PostActivityBinding views = this.activity.views;
        // The result must be an Integer within the list's range, so 2 shows items.get(2); any
        // other type or index throws.
        Integer index = (Integer) result;
        Object item;
        item = list.get(index.intValue());
        views.contentText.setText((CharSequence) item);
    }
}
