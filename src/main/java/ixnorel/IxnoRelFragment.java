/*
 * Shows one quiz question in answer-review mode: a pager counter, the question text and image, an
 * optional audio player, the option cards with the user's answer marked against the key, and any
 * descriptive answer text and images. Nearly all data and shared objects come from the hosting
 * IxnoRelAnswersActivity: questions, quizKeys, unusedKeys, keyList, its navigation bar and one
 * shared MediaPlayer. onCreate loads config and theme state, and onCreateView reads them along
 * with questionIndex. onCreateView builds each option card and records its text view, icon and
 * card in three parallel lists that highlightOptions walks by index. For audio, prepareAudio hands
 * the player a data source and starts a preparing thread; the prepared listener enables the seek
 * bar and may call resumePlayback.
 */
package ixnorel;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.mikepenz.iconics.view.IconicsImageView;

import app.account.StyleUtil;
import app.storage.PreferenceStore;
import app.ui.binding.IxnoRelBinding;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.IxnoRelAnswersActivity;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.QuizDescAnswerModel;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.quizitems.DescAnswerItem;
import ir.almelix.mpapp.models.quizitems.OptionsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment for a single question page; it must be hosted by IxnoRelAnswersActivity and reads and
 * writes that activity's public fields directly.
 */
public class IxnoRelFragment extends Fragment {
    /**
     * Assigned in onCreateView; highlightOptions and the audio callbacks write to its views, so
     * they rely on onCreateView having run first.
     */
    public IxnoRelBinding binding;

    /**
     * Position in quizActivity.questions; highlightOptions also indexes unusedKeys with it, so
     * both lists are expected to share the same order.
     */
    public int questionIndex;

    public AppConfig appConfig;
    public RootConfig rootConfig;
    public AppText appText;

    public PreferenceStore themeHelper;
    public FontManager typefaceHelper;

    /**
     * Read once in onCreate and used for every themed color lookup afterwards.
     */
    public boolean nightMode;

    public LayoutInflater inflater;
    public FragmentActivity hostActivity;
    public IxnoRelAnswersActivity quizActivity;

    /**
     * False until the player's prepared listener runs; resumePlayback starts playback only when it
     * is true.
     */
    public boolean prepared;
    /**
     * A new thread is created on every prepareAudio call, and its runnable is given this fragment.
     */
    public Thread prepareThread;

    /**
     * The list from getOptions, sorted in place in onCreateView; highlightOptions pairs
     * options.get(i) with the i-th entry of the three view lists, so their order must match.
     */
    public List<OptionsItem> options;

    /**
     * These three raw lists run in parallel: entry i of each belongs to the i-th option card, and
     * callers cast the entries back to TextView, IconicsImageView and CardView.
     */
    public final ArrayList optionTextViews = new ArrayList<>();
    public final ArrayList optionIconViews = new ArrayList<>();
    public final ArrayList optionCards = new ArrayList<>();

    public final Handler handler = new Handler();
    /**
     * Set in the prepared listener to the recording length formatted as minutes, a colon, then
     * seconds.
     */
    public String durationText = "";
    /**
     * Trimmed voice URL of the current question; an empty value hides the whole audio box.
     */
    public String voiceUrl = "";
    /**
     * The keyList entry whose QNum matches this question, or null when none matches.
     */
    public QuizDescAnswerModel descAnswer;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException under any other activity; hostActivity is the same
        // object held under its FragmentActivity type.
        quizActivity = (IxnoRelAnswersActivity) getActivity();
        hostActivity = getActivity();

        themeHelper = new PreferenceStore(hostActivity);
        typefaceHelper = new FontManager(hostActivity);
        // The activity's inflater, not the one passed to onCreateView, is used later for option
        // cards and descriptive answer items.
        inflater = quizActivity.getLayoutInflater();

        // Config and texts are fetched once per fragment creation, so onCreateView needs onCreate
        // to have run first.
        rootConfig = quizActivity.appDatabase.getRootConfig();
        appConfig = this.rootConfig.getAppConfig();
        this.appText = this.rootConfig.getAppText();
        this.nightMode = this.themeHelper.isDarkTheme();
        new StringParser();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh binding gives empty optionContainer and descriptiveAnswersContainer, and
        // clearing the three lists keeps them in step with these new containers.
        this.binding = IxnoRelBinding.inflate(inflater, container, false);
        this.optionTextViews.clear();
        this.optionIconViews.clear();
        this.optionCards.clear();

        quizActivity.binding.navigationBar.setVisibility(View.VISIBLE);
        quizActivity.viewState = 2;

        quizActivity.imageZoomVisible = false;

        // The three blocks set the host's buttons for middle, first and last position. Example:
        // with 3 questions, index 1 meets the middle block and index 2 the last. With 2 questions
        // the middle block never runs. With 1 question, index 0 meets both the first and the last
        // block, and the last one runs later, so its settings win.
        if (quizActivity.questions.size() > 2 && this.questionIndex != 0 && this.questionIndex < (quizActivity.questions.size() - 1)) {
            quizActivity.unusedFlag = false;
            quizActivity.binding.previousButton.setVisibility(View.VISIBLE);
            quizActivity.binding.nextButton.setVisibility(View.VISIBLE);
            quizActivity.binding.nextButtonText.setText(quizActivity.appText.getJumpToNextQuestion());
            quizActivity.binding.nextButtonIcon.setVisibility(View.VISIBLE);
        }
        if (this.questionIndex == 0) {
            quizActivity.unusedFlag = false;
            quizActivity.binding.previousButton.setVisibility(View.GONE);
            quizActivity.binding.nextButton.setVisibility(View.VISIBLE);
            quizActivity.binding.nextButtonText.setText(quizActivity.appText.getJumpToNextQuestion());
            quizActivity.binding.nextButtonIcon.setVisibility(View.VISIBLE);
        }
        // Only on the last question is unusedFlag set to true and the next button relabelled with
        // the return text, with its icon hidden.
        if (this.questionIndex == (quizActivity.questions.size() - 1)) {
            quizActivity.binding.nextButton.setVisibility(View.VISIBLE);
            quizActivity.binding.previousButton.setVisibility(View.VISIBLE);
            quizActivity.unusedFlag = true;
            quizActivity.binding.nextButtonText.setText(quizActivity.appText.getJsonMemberReturn());
            quizActivity.binding.nextButtonIcon.setVisibility(View.GONE);
        }

        // MediaPlayer.reset returns the shared player to its idle state, which setDataSource in
        // prepareAudio needs whether or not a previous page used the player.
        if (null != quizActivity.mediaPlayer) {
            quizActivity.mediaPlayer.reset();
        }

        binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, nightMode, appConfig.getQuizActivityQuizHostingBackgroundColor(), 3));

        TextUtil.applyFont(appConfig, typefaceHelper, true, binding.pagerCurrent);
        TextUtil.applyFont(appConfig, typefaceHelper, true, binding.pagerTotal);
        TextUtil.applyFont(appConfig, typefaceHelper, false, binding.pagerDivider);

        StyleUtil.applyTextColor(appConfig, hostActivity, nightMode, 5, binding.pagerCurrent);
        StyleUtil.applyTextColor(appConfig, hostActivity, nightMode, 5, binding.pagerTotal);
        binding.pagerDivider.setTextColor(AppUtil.getThemedColor(hostActivity, this.appConfig.getAppEnvironmentTransparentTextColor(), nightMode, 1));

        // The current counter shows the question's own QNum, not questionIndex + 1, while the
        // total is the size of the question list.
        binding.pagerCurrent.setText(AppUtil.formatNumber(appConfig, quizActivity.questions.get(questionIndex).getQNum()));
        binding.pagerTotal.setText(AppUtil.formatNumber(appConfig, quizActivity.questions.size()));

        // The comparison is exact after trimming, so only a lowercase "rtl" selects the backslash
        // divider.
        if (this.appConfig.getAppLayoutsDirection().trim().equals("rtl")) {
            binding.pagerDivider.setText("\\");
        } else {
            binding.pagerDivider.setText("/");
        }

        TextUtil.applyFont(appConfig, typefaceHelper, true, binding.title);
        StyleUtil.applyTextColor(appConfig, hostActivity, nightMode, 5, binding.title);
        binding.title.setText(appText.getDescriptiveAnswer());

        TextUtil.applyFont(appConfig, typefaceHelper, false, binding.yourAnswerStatus);
        StyleUtil.applyTextColor(appConfig, hostActivity, nightMode, 5, binding.yourAnswerStatus);

        TextUtil.applyFont(appConfig, typefaceHelper, false, binding.descriptiveAnswerButton);
        binding.descriptiveAnswerButton.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, buttonBackground);
        binding.descriptiveAnswerButton.setBackground(buttonBackground);
        // Hidden by default; it becomes visible only when a matching descriptive answer has
        // non-blank button text.
        binding.descriptiveAnswerButton.setVisibility(View.GONE);

        GradientDrawable buttonPagerCurrent = new GradientDrawable();
        buttonPagerCurrent.setCornerRadius(AppUtil.dpToPx(40));
        buttonPagerCurrent.setColor(AppUtil.getThemedBackgroundColor(appConfig, quizActivity, nightMode, appConfig.getQuizPagerCounterBackgroundColor(), 2));

        GradientDrawable buttonPagerTotal = new GradientDrawable();
        buttonPagerTotal.setCornerRadius(AppUtil.dpToPx(40));
        buttonPagerTotal.setColor(AppUtil.getThemedBackgroundColor(appConfig, quizActivity, nightMode, appConfig.getQuizPagerCounterBackgroundColor(), 2));

        binding.pagerCurrent.setBackground(buttonPagerCurrent);
        binding.pagerTotal.setBackground(buttonPagerTotal);

        // 0 hides the counter, 1 shows current and total, and any other value shows only the
        // current number.
        switch (quizActivity.questionNumberPager) {
            case 0:
                binding.pagerView.setVisibility(View.GONE);
                break;
            case 1:
                binding.pagerView.setVisibility(View.VISIBLE);
                break;
            default:
                binding.pagerView.setVisibility(View.VISIBLE);
                binding.pagerDivider.setVisibility(View.GONE);
                binding.pagerTotal.setVisibility(View.GONE);
                break;
        }

        TextUtil.applyFont(appConfig, typefaceHelper, false, binding.questionTitle);
        StyleUtil.applyTextColor(appConfig, hostActivity, nightMode, 5, binding.questionTitle);

        // A question made only of whitespace counts as empty and hides the title.
        if (quizActivity.questions.get(questionIndex).getQuestion().trim().equals("")) {
            binding.questionTitle.setVisibility(View.GONE);
        } else {
            binding.questionTitle.setVisibility(View.VISIBLE);
            binding.questionTitle.setText(quizActivity.questions.get(questionIndex).getQuestion());
        }

        // The image height comes from the activity's imageHeightOnQuestion setting, passed through
        // scaleSize and then dpToPx.
        String questionImageUrl = quizActivity.questions.get(questionIndex).getImg().trim();
        if (questionImageUrl.equals("")) {
            binding.questionImage.setVisibility(View.GONE);
        } else {
            binding.questionImage.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) binding.questionImage.getLayoutParams();
            imageLayoutParams.height = AppUtil.dpToPx(AppUtil.scaleSize(quizActivity, quizActivity.imageHeightOnQuestion));
            binding.questionImage.setLayoutParams(imageLayoutParams);

            AppUtil.loadImage(hostActivity, questionImageUrl, binding.questionImage, appConfig, nightMode);
            openImageOnClick(binding.questionImage, questionImageUrl.trim());
        }

        // The audio box is only styled and wired when the question has a non-blank voice URL.
        voiceUrl = quizActivity.questions.get(questionIndex).getVoice().trim();
        if (voiceUrl.equals("")) {
            binding.audioBoxCard.setVisibility(View.GONE);
        } else {
            binding.audioBoxCard.setVisibility(View.VISIBLE);
            binding.totalTime.setTypeface(this.typefaceHelper.getSelectedTypeface(appConfig.getFontDefault(), false));

            binding.totalTime.setTextColor(AppUtil.getThemedColor(quizActivity, this.appConfig.getAppEnvironmentTextColor(), nightMode, 5));
            binding.warn.setTypeface(this.typefaceHelper.getSelectedTypeface(appConfig.getFontDefault(), false));
            binding.warn.setTextColor(AppUtil.getThemedColor(quizActivity, this.appConfig.getAppEnvironmentTextColor(), nightMode, 5));

            binding.loading.setIndicatorColor(AppUtil.parseColor(appConfig.getQuizActivityVoiceMainColor()));
            binding.loading.setIndicator(appConfig.getLoadingModel());

            binding.playPause.setVisibility(View.VISIBLE);
            binding.loading.setVisibility(View.INVISIBLE);

            binding.audioBoxCard.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, this.appConfig.getAppEnvironmentCardRadius())));
            binding.audioBoxCard.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, quizActivity, nightMode, appConfig.getQuizAudioBoxBackgroundColor(), 2));

            GradientDrawable playerButtonBackground = new GradientDrawable();
            playerButtonBackground.setShape(GradientDrawable.OVAL);
            playerButtonBackground.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
            playerButtonBackground.setColor(AppUtil.parseColor(appConfig.getQuizActivityVoiceMainColor()));
            binding.playPause.setBackground(playerButtonBackground);

            binding.voiceSeek.setProgressTintList(ColorStateList.valueOf(AppUtil.parseColor(appConfig.getQuizActivityVoiceMainColor())));
            binding.voiceSeek.getThumb().setColorFilter(AppUtil.parseColor(appConfig.getQuizActivityVoiceMainColor()), PorterDuff.Mode.SRC_ATOP);

            // The player starts in a stopped state: play icon, seek bar disabled, prepared false.
            // Passing false to prepareAudio means the prepared listener does not start playback by
            // itself.
            binding.playPause.setIcon(AppUtil.getIcon("play"));
            binding.voiceSeek.setEnabled(false);
            prepared = false;
            prepareAudio(voiceUrl, false);

            binding.playPause.setOnClickListener(new PlayPauseClickListener(this));
            // The shared player keeps one listener of each kind, so these calls replace the ones
            // set by any earlier page, and callbacks go to the most recently built fragment.
            quizActivity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            quizActivity.mediaPlayer.setOnErrorListener(new PlaybackErrorListener(this));
            quizActivity.mediaPlayer.setOnInfoListener(new PlaybackInfoListener());
            binding.voiceSeek.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        }

        // With null or empty options no cards are built, and highlightOptions then loops over zero
        // cards and leaves the status text unset.
        options = quizActivity.questions.get(questionIndex).getOptions();
        if (options == null) {
            // Posting to the root layout runs the message later on the UI thread instead of during
            // view creation.
            binding.rootLayout.post(() -> TextUtil.showMessage(Helper.MessageType.Error, hostActivity, "Error 4", "Options Are Null!"));
        } else {
            if (options.size() <= 0) {
                binding.rootLayout.post(() -> TextUtil.showMessage(Helper.MessageType.Error, hostActivity, "Error 3", "There is no options!"));
            } else {
                // Cards are built in the sorted order, so card position i matches options.get(i)
                // from here on.
                Collections.sort(options, new OptionNumberComparator());

                // Labels used when optionNumberingType is neither 0 nor 1. Example: "a_b_c" with
                // four options gives a, b, c, and then the formatted number 4 for the fourth.
                String[] alphabet = appText.getQuizCustomNumbering().split("_");

                for (int i = 0; i < options.size(); i++) {

                    OptionsItem option = options.get(i);

                    // After sorting, the i-th option should carry number i + 1. Example: if the
                    // sorted numbers are 1, 2, 4, then at i = 2 the message names 3. The card is
                    // still built either way.
                    if ((i + 1) != option.getANum().intValue()) {
                        // A copy is needed because the lambda can only capture an effectively
                        // final variable.
                        int finalI = i;
                        binding.rootLayout.post(() -> TextUtil.showMessage(Helper.MessageType.Error, hostActivity, "Error 21", "There is no option with number " + (finalI + 1)));
                    }
                    TextView optionTextView;
                    View card = this.inflater.inflate(R.layout.quiz_item_option, null);
                    CardView cardView = card.findViewById(R.id.card);
                    TextView optionNumberTag = card.findViewById(R.id.option_number_tag);
                    optionTextView = card.findViewById(R.id.option_text);
                    IconicsImageView optionIconicsImageView = card.findViewById(R.id.checkbox_icon);
                    ImageView imageView1 = card.findViewById(R.id.option_img1);
                    ImageView imageView2 = card.findViewById(R.id.option_img2);

                    cardView.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, nightMode, appConfig.getQuizOptionNormalBackgroundColor(), 2));
                    cardView.setRadius(AppConfigRadius.cardRadius(appConfig));
                    optionNumberTag.setTextColor(AppUtil.getThemedColor(hostActivity, this.appConfig.getAppEnvironmentTransparentTextColor(), nightMode, 2));
                    StyleUtil.applyTextColor(appConfig, hostActivity, nightMode, 5, optionTextView);
                    optionIconicsImageView.setColorFilter(AppUtil.getThemedColor(hostActivity, this.appConfig.getAppEnvironmentTransparentTextColor(), nightMode, 1), PorterDuff.Mode.SRC_IN);
                    optionIconicsImageView.setIcon(AppUtil.getIcon("mdi-checkbox-blank-circle-outline"));

                    switch (quizActivity.optionNumberingType) {
                        case 0:
                            optionNumberTag.setVisibility(View.GONE);
                            break;
                        case 1:
                            optionNumberTag.setText(AppUtil.formatNumber(appConfig, i + 1));
                            optionNumberTag.setVisibility(View.VISIBLE);
                            break;
                        default:
                            if (i < alphabet.length) {
                                optionNumberTag.setText(alphabet[i]);
                            } else {
                                optionNumberTag.setText(AppUtil.formatNumber(appConfig, i + 1));
                            }
                            optionNumberTag.setVisibility(View.VISIBLE);
                            break;
                    }

                    optionNumberTag.setTypeface(this.typefaceHelper.getSelectedTypeface(appConfig.getFontOfAppEnvironment(), false));
                    optionTextView.setTypeface(this.typefaceHelper.getSelectedTypeface(appConfig.getFontOfAppEnvironment(), false));

                    optionTextView.setText(option.getTitle());

                    // Both slots are hidden first, so each card shows at most one option image.
                    imageView1.setVisibility(View.GONE);
                    imageView2.setVisibility(View.GONE);

                    if (!option.getImg().trim().equals("")) {
                        // The imageOptionFloatStart setting picks the start-side image slot (1) or
                        // the other slot. Both slots take their height from the option image
                        // height setting.
                        if (quizActivity.imageOptionFloatStart == 1) {
                            imageView1.setVisibility(View.VISIBLE);

                            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) imageView1.getLayoutParams();
                            imageLayoutParams.height = AppUtil.dpToPx(AppUtil.scaleSize(quizActivity, quizActivity.imageHeightOnOptions));
                            imageView1.setLayoutParams(imageLayoutParams);

                            AppUtil.loadImage(hostActivity, option.getImg().trim(), imageView1, appConfig, nightMode);
                            openImageOnClick(imageView1, option.getImg().trim());
                        } else {
                            imageView2.setVisibility(View.VISIBLE);

                            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
                            imageLayoutParams.height = AppUtil.dpToPx(AppUtil.scaleSize(quizActivity, quizActivity.imageHeightOnOptions));
                            imageView2.setLayoutParams(imageLayoutParams);

                            AppUtil.loadImage(hostActivity, option.getImg().trim(), imageView2, appConfig, nightMode);
                            openImageOnClick(imageView2, option.getImg().trim());
                        }
                    }

                    // All three lists are appended in the same step, so index i refers to the same
                    // card in each.
                    this.optionTextViews.add(optionTextView);
                    this.optionIconViews.add(optionIconicsImageView);
                    this.optionCards.add(cardView);

                    binding.optionContainer.addView(card);
                }
            }
        }

        // The user's answer is the A value of the first quizKeys entry whose Q equals this
        // question's number. If none matches, answerNumber stays -1, which highlightOptions treats
        // as unanswered.
        if (AppUtil.isAnswered(quizActivity.questions.get(questionIndex).getQNum(), quizActivity.quizKeys)) {
            int answerNumber = -1;
            int qNum = quizActivity.questions.get(questionIndex).getQNum();

            for (int i = 0; i < quizActivity.quizKeys.size(); i++) {
                if (quizActivity.quizKeys.get(i).getQ().intValue() == qNum) {
                    answerNumber = quizActivity.quizKeys.get(i).getA();
                    break;
                }
            }
            highlightOptions(answerNumber);
        } else {
            highlightOptions(-1);
        }

        // The descriptive answer is looked up by the question at questionIndex, so it shows the
        // answer for the question this fragment was built with.
        int question_number = quizActivity.questions.get(questionIndex).getQNum();

        // Reset before the search; the loop has no break, so if several keyList entries share the
        // number, the last one wins. Every keyList entry is cast to QuizDescAnswerModel.
        descAnswer = null;

        for (int k = 0; k < quizActivity.keyList.size(); k++) {
            if (question_number == ((QuizDescAnswerModel) quizActivity.keyList.get(k)).getQNum().intValue()) {
                descAnswer = (QuizDescAnswerModel) quizActivity.keyList.get(k);
            }
        }

        // With no descriptive answer, the title is replaced with the "not defined" text and the
        // button stays hidden.
        if (descAnswer == null) {
            binding.title.setText(appText.getNoDescriptiveAnswerDefinedForThisQuestion());
        } else {
            if (descAnswer.getBtnText().trim().equals("")) {
                binding.descriptiveAnswerButton.setVisibility(View.GONE);
            } else {
                binding.descriptiveAnswerButton.setVisibility(View.VISIBLE);
                binding.descriptiveAnswerButton.setText(descAnswer.getBtnText().trim());
                binding.descriptiveAnswerButton.setOnClickListener(new IntentClickListener(this));
            }

            // Each item can add a text view, an image view or both, text first, and blank fields
            // are skipped.
            List<DescAnswerItem> list = descAnswer.getDescAnswer();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    DescAnswerItem answerItem = list.get(i);
                    // Answer images reuse the question image height setting rather than the option
                    // image height.
                    if (!answerItem.getAnswerText().trim().equals("")) {
                        View answerView = this.inflater.inflate(R.layout.activity_quiz_descriptive_answers_text_item, null);

                        TextView text = answerView.findViewById(R.id.text);
                        text.setTypeface(typefaceHelper.getSelectedTypeface(appConfig.getFontOfAppEnvironment(), false));
                        StyleUtil.applyTextColor(appConfig, hostActivity, nightMode, 5, text);

                        text.setText(answerItem.getAnswerText().trim());

                        binding.descriptiveAnswersContainer.addView(answerView);
                    }
                    if (!answerItem.getAnswerImage().trim().equals("")) {
                        View answerView = this.inflater.inflate(R.layout.activity_quiz_descriptive_answers_image_item, null);
                        ImageView imageView = answerView.findViewById(R.id.image);

                        LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        imageLayoutParams.height = AppUtil.dpToPx(AppUtil.scaleSize(quizActivity, quizActivity.imageHeightOnQuestion));
                        imageView.setLayoutParams(imageLayoutParams);

                        AppUtil.loadImage(hostActivity, answerItem.getAnswerImage().trim(), imageView, appConfig, nightMode);
                        openImageOnClick(imageView, answerItem.getAnswerImage().trim());

                        binding.descriptiveAnswersContainer.addView(answerView);
                    }
                }
            }
        }

        return this.binding.getRoot();
    }

    // Attaches the image zoom handler chosen in the quiz settings.
    public final void openImageOnClick(ImageView view, String url) {
        // Values other than 1 or 2 attach no click listener, so the image does nothing when
        // tapped.
        switch (quizActivity.imagesZoomType) {
            case 1:
                view.setOnClickListener(new GifImageTask(this, url));
                break;
            case 2:
                view.setOnClickListener(new ImageTask(this, url));
                break;
        }
    }

    // key is the chosen option number, or -1 when the question was not answered.
    public final void highlightOptions(int key) {
        // Without unusedKeys the cards keep the normal colors set when they were built, and the
        // status line stays unset.
        if (quizActivity.unusedKeys == null) return;

        for (int i = 0; i < this.optionCards.size(); i++) {
            ArrayList list = this.optionTextViews;
            ArrayList list2 = this.optionIconViews;

            // The correct option number is always unusedKeys.get(questionIndex).getA(). When
            // unanswered, that option gets the selected color and a checked icon, the rest get
            // normal styling, and the status reads unanswered.
            if (key == -1) {
                binding.yourAnswerStatus.setText(appText.getYourAnswerStatus() + " " + appText.getUnansweredQuestion());
                if (quizActivity.unusedKeys.get(questionIndex).getA().intValue() == options.get(i).getANum().intValue()) {
                    ((CardView) this.optionCards.get(i)).setCardBackgroundColor(AppUtil.parseColor(appConfig.getQuizOptionSelectedBackgroundColor()));
                    ((IconicsImageView) list2.get(i)).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    ((IconicsImageView) list2.get(i)).setIcon(AppUtil.getIcon("mdi-checkbox-marked-circle-outline"));
                    ((TextView) list.get(i)).setTextColor(Color.WHITE);
                } else {
                    ((CardView) this.optionCards.get(i)).setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, nightMode, appConfig.getQuizOptionNormalBackgroundColor(), 2));
                    StyleUtil.applyTextColor(appConfig, hostActivity, nightMode, 5, (TextView) list.get(i));
                    ((IconicsImageView) list2.get(i)).setColorFilter(AppUtil.getThemedColor(hostActivity, this.appConfig.getAppEnvironmentTransparentTextColor(), nightMode, 1), PorterDuff.Mode.SRC_IN);
                    ((IconicsImageView) list2.get(i)).setIcon(AppUtil.getIcon("mdi-checkbox-blank-circle-outline"));
                }
            } else {
                // Example: the correct answer is 2 and the key is 3 among options 1–4. Card 3 gets
                // the wrong color with a close icon and the status reads incorrect, card 2 gets
                // the correct color, and cards 1 and 4 stay normal. If the key matches no option's
                // number, the status is never set.
                if (options.get(i).getANum().intValue() == key) {
                    if (quizActivity.unusedKeys.get(questionIndex).getA().intValue() == key) {
                        binding.yourAnswerStatus.setText(appText.getYourAnswerStatus() + " " + appText.getCorrectAnswer());
                        ((CardView) this.optionCards.get(i)).setCardBackgroundColor(AppUtil.parseColor(appConfig.getQuizOptionCorrectBackgroundColor()));
                        ((IconicsImageView) list2.get(i)).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                        ((IconicsImageView) list2.get(i)).setIcon(AppUtil.getIcon("mdi-checkbox-marked-circle-outline"));
                        ((TextView) list.get(i)).setTextColor(Color.WHITE);
                    } else {
                        binding.yourAnswerStatus.setText(appText.getYourAnswerStatus() + " " + appText.getIncorrectAnswer());
                        ((CardView) this.optionCards.get(i)).setCardBackgroundColor(AppUtil.parseColor(appConfig.getQuizOptionWrongBackgroundColor()));
                        ((IconicsImageView) list2.get(i)).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                        ((IconicsImageView) list2.get(i)).setIcon(AppUtil.getIcon("mdi-close-circle-outline"));
                        ((TextView) list.get(i)).setTextColor(Color.WHITE);
                    }
                } else if (quizActivity.unusedKeys.get(questionIndex).getA().intValue() == options.get(i).getANum().intValue()) {
                    ((CardView) this.optionCards.get(i)).setCardBackgroundColor(AppUtil.parseColor(appConfig.getQuizOptionCorrectBackgroundColor()));
                    ((IconicsImageView) list2.get(i)).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    ((IconicsImageView) list2.get(i)).setIcon(AppUtil.getIcon("mdi-checkbox-marked-circle-outline"));
                    ((TextView) list.get(i)).setTextColor(Color.WHITE);
                } else {
                    ((CardView) this.optionCards.get(i)).setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, nightMode, appConfig.getQuizOptionNormalBackgroundColor(), 2));
                    StyleUtil.applyTextColor(appConfig, hostActivity, nightMode, 5, (TextView) list.get(i));
                    ((IconicsImageView) list2.get(i)).setColorFilter(AppUtil.getThemedColor(hostActivity, this.appConfig.getAppEnvironmentTransparentTextColor(), nightMode, 1), PorterDuff.Mode.SRC_IN);
                    ((IconicsImageView) list2.get(i)).setIcon(AppUtil.getIcon("mdi-checkbox-blank-circle-outline"));
                }
            }
        }
    }

    /**
     * Gives the shared player its source and starts preparing on a new thread. The prepared
     * listener is installed afterwards even when setting the source failed.
     */
    public final void prepareAudio(String url, boolean playImmediately) {
        prepareThread = new Thread(new PlayerPrepareRunnable(this));
        try {
            // setAudioStreamType and setDataSource throw when the player is not idle or the source
            // cannot be set. The catch then shows "Error 24" and restores the play button, the
            // thread is never started, and prepared stays false.
            quizActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            quizActivity.mediaPlayer.setDataSource(url);
            prepareThread.start();
        } catch (Exception ex) {
            ex.printStackTrace();
            binding.warn.setText("Error 24");
            binding.loading.setVisibility(View.GONE);
            binding.playPause.setVisibility(View.VISIBLE);
        }

        // This listener replaces any earlier prepared listener on the shared player.
        quizActivity.mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;

            binding.loading.setVisibility(View.GONE);
            binding.playPause.setVisibility(View.VISIBLE);
            binding.warn.setVisibility(View.GONE);
            binding.totalTime.setVisibility(View.VISIBLE);
            binding.voiceSeek.setEnabled(true);

            quizActivity.mediaPlayer.setVolume(100, 100);

            // The seek bar works in whole seconds. Example: 125,400 ms gives 125, so minutes 2 and
            // seconds 5, each passed through formatTwoDigits and joined with a colon.
            int recordingDuration = quizActivity.mediaPlayer.getDuration() / 1000;
            binding.voiceSeek.setMax(recordingDuration);
            int minutes2 = recordingDuration / 60;
            int seconds = recordingDuration % 60;

            durationText = AppUtil.formatTwoDigits(minutes2) + ":" + AppUtil.formatTwoDigits(seconds);

            binding.totalTime.setText(durationText);

            // Playback starts on preparation only if it was requested and the host activity is at
            // least RESUMED, so a preparation that finishes in the background stays silent.
            boolean isAtLeastResumed = quizActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            if (playImmediately && isAtLeastResumed) {
                resumePlayback();
            }
        });
    }

    /**
     * Starts or continues playback from the player's current position and syncs the play icon and
     * seek bar.
     */
    public final void resumePlayback() {
        // Pausing first means a player that is already playing is paused and then started again.
        // If it is not prepared, it is only paused.
        if (quizActivity.mediaPlayer.isPlaying()) {
            quizActivity.mediaPlayer.pause();
        }

        if (prepared) {
            quizActivity.mediaPlayer.start();
            binding.playPause.setIcon(AppUtil.getIcon("pause"));
            MediaPlayer mediaPlayer = quizActivity.mediaPlayer;
            if (mediaPlayer != null) {
                int currentPosition = 0;
                try {
                    currentPosition = mediaPlayer.getCurrentPosition() / 1000;
                } catch (Exception ex) {
                    ex.getMessage();
                }
                // Progress is in seconds to match the seek bar maximum; if reading the position
                // throws, the bar is set to 0.
                binding.voiceSeek.setProgress(currentPosition);
            }
            // runOnUiThread runs the updater at once when called on the UI thread, otherwise it
            // posts the updater to that thread.
            quizActivity.runOnUiThread(new PlayerProgressUpdater(this));
        }
    }
}
