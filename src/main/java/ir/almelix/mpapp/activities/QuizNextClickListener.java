/*
 * Handles the quiz next/finish button. In the pendingStart state it disables the finish button and
 * posts a QuizEnableRunnable for 400 ms later. It then finishes the quiz, either directly or after
 * a confirmation, depending on the finish-confirm setting. Otherwise it advances to the next
 * question, asking first as the next-button setting and the no-going-back rule require.
 */
package ir.almelix.mpapp.activities;

import android.os.Handler;
import android.view.View;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class QuizNextClickListener implements View.OnClickListener{

    public final QuizActivity activity;

    public QuizNextClickListener(QuizActivity activity){this.activity=activity;}

    @Override
    public void onClick(View view) {
        if(this.activity.pendingStart){
            this.activity.binding.finishButton.setEnabled(false);
            // A new Handler() binds to the looper of the calling thread, which here is the UI
            // thread that delivered the click.
            new Handler().postDelayed(new QuizEnableRunnable(this.activity),400);
            // Finish setting 1 always asks. Setting 2 asks only while some questions are
            // unanswered, for example 10 questions with 8 answers. Any other value finishes at
            // once.
            if(this.activity.quiz.getAskUserToConfirmOnFinishQuiz()==1){
                this.activity.confirmFinish();
            }else if (this.activity.quiz.getAskUserToConfirmOnFinishQuiz()==2){

                if(this.activity.questions.size()>this.activity.userAnswers.size()){

                    this.activity.confirmFinish();
                }else{
                    this.activity.finishQuiz(false);
                }
            }else{
                this.activity.finishQuiz(false);
            }
        }else{
            // Next setting 1 always asks, and the wording depends on whether going back is blocked
            // and whether the current question is answered.
            if(this.activity.quiz.getAskUserToConfirmOnNextButton()==1){
                String dialogQuestion = "";
                if (this.activity.quiz.getPreventUserToGoBack()==1){
                    if(AppUtil.isAnswered(this.activity.questions.get(this.activity.currentQuestionIndex).getQNum(),this.activity.userAnswers)){
                        dialogQuestion=this.activity.appText.getReturnIsNotPossibleAreYouGoingToNextQuestion();
                    }else{
                        dialogQuestion=this.activity.appText.getReturnIsNotPossibleAndYouNotAnsweredYetAreYouGoingToNextQuestion();
                    }
                }else{
                    dialogQuestion=this.activity.appText.getAreYouGoingToNextQuestion();
                }

                DialogHelper dialogHelper = new DialogHelper(this.activity.binding.dialogContainer, this.activity.activity, this.activity.cacheRepository, this.activity.rootConfig);
                dialogHelper.showConfirmDialog(true, "",dialogQuestion,activity.appText.getGotoNext(),activity.appText.getCancel(),"", new QuizCallbacks(this.activity));
            }else if(this.activity.quiz.getAskUserToConfirmOnNextButton()==2){
                String dialogQuestion = "";
                boolean promptUser = true;
                if (this.activity.quiz.getPreventUserToGoBack()==1){
                    if(!AppUtil.isAnswered(this.activity.questions.get(this.activity.currentQuestionIndex).getQNum(),this.activity.userAnswers))
                        dialogQuestion=this.activity.appText.getReturnIsNotPossibleAndYouNotAnsweredYetAreYouGoingToNextQuestion();
                    else
                        promptUser=false;
                }else{
                    if(!AppUtil.isAnswered(this.activity.questions.get(this.activity.currentQuestionIndex).getQNum(),this.activity.userAnswers))
                        dialogQuestion=this.activity.appText.getAreYouGoingToNextQuestion();
                    else
                        promptUser=false;
                }
                if (promptUser){

                    DialogHelper dialogHelper = new DialogHelper(this.activity.binding.dialogContainer, this.activity.activity, this.activity.cacheRepository, this.activity.rootConfig);
                    // Unlike setting 1, which uses QuizCallbacks, this dialog reports to
                    // QuizRetryCallbacks.
                    dialogHelper.showConfirmDialog(true, "",dialogQuestion,activity.appText.getGotoNext(),activity.appText.getCancel(),"", new QuizRetryCallbacks(this.activity));
                    }else{
                    this.activity.nextQuestion();
                    }
            }else{
                // Any other setting moves on without asking.
                this.activity.nextQuestion();
            }

        }

    }
}
