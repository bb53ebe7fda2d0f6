/*
 * Builds the question list as a bare vertical RecyclerView rather than an inflated layout. When
 * the view is created, it records screen 1 on the host activity, reads the cached config and the
 * dark-theme flag, and gives the activity's questions and user answers to a QuestionAdapter. A row
 * tap stores the position as the activity's current question and shows a
 * QuizSingleQuestionFragment for it under the tag "SingleQuestion". The host must be a
 * QuizActivity, or the cast fails.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.ui.QuizSingleQuestionFragment;
import app.storage.PreferenceStore;
import app.ui.adapters.QuestionAdapter;
import ir.almelix.mpapp.activities.QuizActivity;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.RootConfig;

/**
 * The quiz's list of questions (screen 1 of QuizActivity): answered questions are marked, and a
 * tap opens that question on its own.
 */
public class QuizListFragment extends Fragment {

    public QuizActivity quizActivity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        quizActivity = (QuizActivity) getActivity();
        quizActivity.currentScreen = 1;
        // The cached config must already exist, because its AppText and AppConfig are read on the
        // next line without a check.
        RootConfig rootConfig = quizActivity.cacheRepository.getRootConfig();
        boolean darkTheme = new PreferenceStore(quizActivity).isDarkTheme();
        QuestionAdapter adapter = new QuestionAdapter(quizActivity.questions, quizActivity.userAnswers, quizActivity,
                rootConfig.getAppText(), rootConfig.getAppConfig(), new FontManager(quizActivity), darkTheme, false);
        adapter.optionSelectListener = new QuestionAdapter.OptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                QuizSingleQuestionFragment questionFragment = new QuizSingleQuestionFragment();
                // Both indexes are set before showFragment, so the new fragment already knows its
                // question when it builds its view.
                quizActivity.currentQuestionIndex = position;
                questionFragment.questionIndex = position;
                QuizActivity.showFragment(quizActivity, questionFragment, "SingleQuestion");
            }
        };
        // The container argument is not used; the RecyclerView becomes the fragment's whole view.
        RecyclerView recyclerView = new RecyclerView(quizActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(quizActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
