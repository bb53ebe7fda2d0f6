/*
 * Parser callback for the post screen: a successful parse hands the parsed value to
 * renderPostData, while an error is ignored and nothing is rendered.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.NativeStringParser;

public final class PostParseCallback implements NativeStringParser.ParserCallback {
    public final PostActivity activity;

    public PostParseCallback(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String parsedValue) {
        activity.renderPostData(parsedValue);
    }

    @Override
    public void onError(String errorMessage) {

    }
}
