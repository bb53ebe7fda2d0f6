/*
 * Takes the parsed quiz key JSON for the compare screen and builds a list of key models from it.
 * The key selector is shown only when there is more than one key, and the list goes to
 * populateCompareRows. Parse errors are ignored.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.QuizKeyModel;

import java.util.ArrayList;

public final class QuizKeyParseCallback2 implements NativeStringParser.ParserCallback {

    public final QuizKeyCompareActivity activity;

    public QuizKeyParseCallback2(QuizKeyCompareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String targetElement) {
        ArrayList<QuizKeyModel> keyCopy = new ArrayList<>(QuizKeyModel.fromJsonArray(targetElement));

        if (keyCopy.size() > 1) {
            activity.views.keySelectorLayout.setVisibility(View.VISIBLE);
        }

        QuizKeyCompareActivity a = activity;

        a.populateCompareRows(keyCopy);
    }

    @Override
    public final void onError(String message) {

    }
}
