package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.dataproviders.FinishQuizResponseCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

/**
 * Gets the parsed answer text and sends the finish_quiz request with it, for either manual
 * submission or time running out.
 */
public final class QuizTextCallback implements NativeStringParser.ParseCallback {
    public final QuizActivity quizActivity;
    public final boolean timeUp;

    public QuizTextCallback(QuizActivity quizActivity, boolean timeUp) {
        this.quizActivity = quizActivity;
        this.timeUp = timeUp;
    }

    @Override
    public final void onSuccess(String text) {
        QuizActivity activity = quizActivity;
        OnlineDAO onlineDao = activity.onlineDao;

        String id = String.valueOf(activity.quizId);
        String userIdText = activity.localStore.getLoginData();

        // Set before queuing so the response handler delivers the reply to this callback.
        onlineDao.finishQuizListener = new FinishQuizCallback(this);
        HashMap map = com.google.android.gms.ads.internal.util.a_2.d("packagename", "com.example.app", "user_id",
                userIdText);
        map.put("id", id);
        map.put("text", text);
        MajorRequestJson json = new MajorRequestJson(onlineDao.requestToken, "Quiz", "finish_quiz", map);
        onlineDao.apiService.postMajorRequest(json).enqueue(new FinishQuizResponseCallback(onlineDao));
    }

    @Override
    public final void onError(String error) {

    }
}
