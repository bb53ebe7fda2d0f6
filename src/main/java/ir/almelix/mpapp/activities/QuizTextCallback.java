/*
 * Takes the quiz answer text produced by NativeStringParser and sends it to the server as a
 * finish_quiz request, together with the quiz id and the stored login data. The server's response
 * reaches a FinishQuizCallback through the DAO's genericCallback. Parser errors are passed to a
 * new FinishQuizCallback as well, so both kinds of failure end on the same error panel. The timeUp
 * flag is kept so that callback and later retries can carry it.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.dataproviders.BsResponseCallbackFourth;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

public final class QuizTextCallback implements NativeStringParser.ParserCallback {
    public final QuizActivity quizActivity;
    public final boolean timeUp;

    public QuizTextCallback(QuizActivity quizActivity, boolean timeUp) {
        this.quizActivity = quizActivity;
        this.timeUp = timeUp;
    }

    @Override
    public final void onSuccess(String text) {
        QuizActivity activity = quizActivity;
        OnlineDAO onlineDao = activity.onlineDAO;

        // The quiz id is sent as a string, matching the other map values.
        String id = String.valueOf(activity.quizId);
        String userIdText = activity.cacheRepository.getLoginData();

        // BsResponseCallbackFourth is given only the DAO, so the finish handler must be set on the
        // DAO before the request is enqueued.
        onlineDao.genericCallback = new FinishQuizCallback(this);
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"), new kotlin.Pair<>("user_id",
                userIdText));
        map.put("id", id);
        map.put("text", text);
        MajorRequestJson json = new MajorRequestJson(onlineDao.engineKey, "Quiz", "finish_quiz", map);
        onlineDao.apiService.postMajorRequest(json).enqueue(new BsResponseCallbackFourth(onlineDao));
    }

    @Override
    public final void onError(String error) {
        // Shown on the finish panel like a failed request, with its retry and close buttons.
        new FinishQuizCallback(this).onError(new SimpleError(0, error));
    }
}
