package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.QuizDescAnswerModel;
import ixnorel.SingleQuestionFragment;

public final class QuizAnswersCallback implements NativeStringParser.ParserCallback {
    public final IxnoRelAnswersActivity activity;

    public QuizAnswersCallback(IxnoRelAnswersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        IxnoRelAnswersActivity host = activity;
        try {
            // If parsing throws, keyList is left unchanged and a message is shown; the question
            // fragment opens either way.
            host.keyList.addAll(QuizDescAnswerModel.fromJsonArray(result));
        } catch (Exception e) {
            AppUtil.showMessage(
                    host.appConfig,
                    host.activity,
                    host.binding.rootLayout,
                    "Cant Convert Quiz Desc Answers to Array"
            );
        }
        IxnoRelAnswersActivity.showFragment(host.activity, new SingleQuestionFragment(), "ListOfQuestionsFragment");
    }

    @Override
    public void onError(String msg) {
    }
}
