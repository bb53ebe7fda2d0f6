/*
 * Fragment whose onCreate casts the host to IxnoRelAnswersActivity and caches the root config, app
 * config, text, font helper and theme flag read through it. onCreateView then uses those cached
 * values to build a vertical list of the activity's questions. Showing the view sets the
 * activity's viewState to 1, hides its top and bottom panels and resets its media player if one
 * exists. A SingleQuestionOptionListener attached to the adapter opens the chosen question.
 */
package ixnorel;

import app.ui.adapters.QuestionAdapter;
import app.storage.PreferenceStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.almelix.mpapp.activities.IxnoRelAnswersActivity;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;

import databinding.FragmentBinding;

/**
 * Lists every question of the quiz; choosing one opens its descriptive answer. Depends on the host
 * being a IxnoRelAnswersActivity.
 */
public class SingleQuestionFragment extends Fragment {

    /**
     * The same object as hostActivity, typed as the answers activity; it is set in onCreate, so
     * onCreateView depends on onCreate having run.
     */
    public IxnoRelAnswersActivity activity;
    public PreferenceStore themeHelper;
    public FontManager contentHelper;
    public FragmentBinding binding;
    public RootConfig rootConfig;
    public FragmentActivity hostActivity;

    public QuestionAdapter adapter;
    public AppConfig appConfig;
    public AppText appText;
    public boolean darkTheme;

    /**
     * A public no-argument constructor lets the fragment framework recreate this fragment.
     */
    public SingleQuestionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (IxnoRelAnswersActivity) getActivity();
        hostActivity = getActivity();
        themeHelper = new PreferenceStore(hostActivity);
        contentHelper = new FontManager(hostActivity);
        activity.getLayoutInflater();
        rootConfig = activity.appDatabase.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        // The theme is read once here, so a later theme change is not seen until the fragment is
        // created again.
        darkTheme = themeHelper.isDarkTheme();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBinding.inflate(inflater, container);

        activity.viewState = 1;
        activity.binding.topPanel.setVisibility(View.GONE);
        activity.binding.bottomPanel.setVisibility(View.GONE);

        // A null check is needed because the activity may not have created a player yet.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.reset();
        }

        ((LinearLayout) binding.contentLayout).setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, darkTheme, appConfig.getQuizActivityQuizHostingBackgroundColor(), 3));

        adapter = new QuestionAdapter(activity.questions, null, hostActivity, appText, appConfig, contentHelper, darkTheme, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.recyclerView).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        // The listener is attached after setAdapter; choosing a row hands its position to
        // SingleQuestionOptionListener, which opens that question's answer.
        adapter.optionSelectListener = new SingleQuestionOptionListener(this);

        return (LinearLayout) binding.rootView;
    }
}
