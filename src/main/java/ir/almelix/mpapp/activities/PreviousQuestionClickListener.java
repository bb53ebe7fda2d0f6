/*
 * Steps the quiz back one question and shows a fresh single-question fragment for the new index.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import app.quiz.ui.QuizSingleQuestionFragment;

public final class PreviousQuestionClickListener implements View.OnClickListener {

    public final QuizActivity activity;

    public PreviousQuestionClickListener(QuizActivity activity){this.activity=activity;}

    @Override
    public void onClick(View view) {
        this.activity.currentQuestionIndex--;
        // Stops at the first question: from index 0 the decrement gives -1, which is reset to 0,
        // so the first question is shown again.
        if (this.activity.currentQuestionIndex <= -1){
            this.activity.currentQuestionIndex = 0;
        }
        QuizSingleQuestionFragment quiz = new QuizSingleQuestionFragment();;
        quiz.questionIndex = this.activity.currentQuestionIndex;
        QuizActivity.showFragment(this.activity.activity,quiz,"SingleQuestion");
    }
}
