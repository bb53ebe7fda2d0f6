/*
 * Shows one quiz question inside a QuizActivity host and keeps the host's shared state in step
 * with the user's choices. onCreate reads the host's cached configuration, and onCreateView builds
 * the page counter, title, image and an optional audio box that drives the host's single
 * MediaPlayer. The option cards, the host's back and next buttons and the restoring of an earlier
 * answer all wait for the OnlineDAO completion callback, so the returned view starts without
 * options. A tap on a card goes through selectOption, which records the answer in the host's
 * userAnswers through saveAnswer. It then recolours the cards, either as a plain selection or
 * against a decrypted answer key, and redraws the host's progress bar. questionIndex must be set
 * before the view is created, because nearly every step reads quizActivity.questions at that
 * position.
 */
package app.quiz.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.QuizSingleQuestionBinding;
import app.ui.listeners.ClickAction;
import app.storage.PreferenceStore;
import app.account.StyleUtil;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.QuizActivity;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.QuizKeyModel;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.quizitems.OptionsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the quiz pager, bound to the question at questionIndex; its fields are public and
 * are read and written by the host as well as by this class.
 */
public class QuizSingleQuestionFragment extends Fragment {

    public boolean darkTheme;
    /**
     * Sentinel for selectedAnswer when no option is chosen; real selections are option numbers
     * counted from 1, so -1 can never clash with them.
     */
    private static final int NO_SELECTION = -1;
    /**
     * Holds the option number (ANum) last chosen on this page, or NO_SELECTION; the plain
     * selection mode compares it with a new tap to decide between selecting and clearing.
     */
    public int selectedAnswer = NO_SELECTION;

    public QuizActivity quizActivity;
    public FragmentActivity fragmentActivity;

    /**
     * Position of this page's question in quizActivity.questions; it is zero-based, unlike the
     * question's own QNum, which is what answers are stored under.
     */
    public int questionIndex;

    public AppConfig appConfig;
    public RootConfig rootConfig;
    public AppText appText;
    /**
     * optionTexts, optionIcons and optionCards are filled in the same loop that walks the sorted
     * options, so index i in each list and in options refers to the same card.
     */
    public final ArrayList<TextView> optionTexts = new ArrayList<>();
    public final ArrayList<IconicsImageView> optionIcons = new ArrayList<>();
    public final ArrayList<CardView> optionCards = new ArrayList<>();
    /**
     * Assigned only in the OnlineDAO completion callback; selectOption indexes it alongside the
     * card lists, so it is expected to be set before any card is tapped.
     */
    public List<OptionsItem> options;

    public QuizSingleQuestionBinding binding;
    /**
     * Becomes true only in the MediaPlayer prepared listener and is reset to false before every
     * new prepare; togglePlayback will not start playback while it is false.
     */
    public boolean audioPrepared;
    public PreferenceStore themeHelper;
    public FontManager fontProvider;
    public LayoutInflater layoutInflater;
    public final Handler handler = new Handler();
    /**
     * Total audio length as minutes and seconds text; the seek bar listener appends it after the
     * current position, so it stays empty until the player reports prepared.
     */
    public String audioDuration = "";
    /**
     * Trimmed voice link of the current question; an empty value means the question has no audio,
     * and the audio box is hidden.
     */
    public String voiceUrl = "";
    public Thread audioThread;
    /**
     * Created in the completion callback with the finished OnlineDAO, and used by selectOption to
     * decrypt the quiz key in immediate-answer mode.
     */
    public NativeStringParser nativeStringParser;
    public OnlineDAO onlineDAO;


    /**
     * Runs before onCreateView and fills every config field that view building reads, so the two
     * must keep this order.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // host activity
        quizActivity = (QuizActivity) getActivity();
        // The host is cast to QuizActivity, so this fragment can only be hosted by that activity;
        // the same object is also kept as a plain FragmentActivity for the helper calls.
        fragmentActivity = getActivity();
        themeHelper = new PreferenceStore(fragmentActivity);

        // get font
        fontProvider = new FontManager(fragmentActivity);

        // get layoutInflater
        layoutInflater = quizActivity.getLayoutInflater();
        // get configs
        rootConfig = quizActivity.cacheRepository.getRootConfig();
        // appConfig and appText both come from the root config cached by the host, so this page
        // uses the same settings as the host screen.
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        // Read once here; a theme change after creation does not restyle views this page has
        // already built.
        darkTheme = themeHelper.isDarkTheme();
    }

    /**
     * Builds everything that does not depend on the network, then starts OnlineDAO, whose
     * completion callback builds the options. The view returned here may still lack option cards.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_quiz_single_question, container, false);
        binding = QuizSingleQuestionBinding.bind(view);

        // Background of the whole page, chosen by the theme helper from the quiz hosting
        // background colour and the dark-theme flag.
        binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, fragmentActivity, darkTheme, appConfig.getQuizActivityQuizHostingBackgroundColor(), 3));

        //pager
        TextUtil.applyFont(appConfig, fontProvider, true, binding.pagerCurrent);
        TextUtil.applyFont(appConfig, fontProvider, true, binding.pagerTotal);
        TextUtil.applyFont(appConfig, fontProvider, false, binding.pagerDivider);
        StyleUtil.applyTextColor(appConfig, fragmentActivity, darkTheme, 5, binding.pagerCurrent);
        StyleUtil.applyTextColor(appConfig, fragmentActivity, darkTheme, 5, binding.pagerTotal);

        binding.pagerDivider.setTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 1));
        // The current counter shows the question's own QNum rather than questionIndex + 1; for
        // example QNum 7 at index 0 still shows 7, while the total always shows the list size.
        binding.pagerCurrent.setText(AppUtil.formatNumber(appConfig, quizActivity.questions.get(questionIndex).getQNum().intValue()));
        binding.pagerTotal.setText(AppUtil.formatNumber(appConfig, quizActivity.questions.size()));


        // set divider text
        if (appConfig.getAppLayoutsDirection().trim().equals("rtl")) {
            // The separator follows the layout direction: exactly "rtl" after trimming gives a
            // backslash, and any other value gives a forward slash.
            binding.pagerDivider.setText("\\");
        } else {
            binding.pagerDivider.setText("/");
        }

        // Create a new drawable
        GradientDrawable currentDrawable = new GradientDrawable();
        // set corner radius
        currentDrawable.setCornerRadius(AppUtil.dpToPx(40));
        // Set the background color
        currentDrawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, quizActivity, darkTheme, appConfig.getQuizPagerCounterBackgroundColor(), 2));

        // Create a new drawable
        GradientDrawable totalDrawable = new GradientDrawable();
        // set corner radius
        totalDrawable.setCornerRadius(AppUtil.dpToPx(40));
        // Set the background color
        totalDrawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, quizActivity, darkTheme, appConfig.getQuizPagerCounterBackgroundColor(), 2));

        // Each counter gets its own GradientDrawable instance, built with identical settings, and
        // each one becomes a rounded pill with a 40 dp corner radius.
        binding.pagerCurrent.setBackground(currentDrawable);
        binding.pagerTotal.setBackground(totalDrawable);

        // Pager mode 0 hides the counter, mode 1 shows current, divider and total, and any other
        // value shows only the current number. For example, mode 2 gives "5" instead of "5/10".
        if (quizActivity.quiz.getQuestionNumberPager() == 0) {
            binding.pagerView.setVisibility(View.GONE);
        } else if (quizActivity.quiz.getQuestionNumberPager() == 1) {
            binding.pagerView.setVisibility(View.VISIBLE);

        } else {
            binding.pagerView.setVisibility(View.VISIBLE);
            binding.pagerDivider.setVisibility(View.GONE);
            binding.pagerTotal.setVisibility(View.GONE);
        }

        // set title
        TextUtil.applyFont(appConfig, fontProvider, false, binding.questionTitle);
        StyleUtil.applyTextColor(appConfig, fragmentActivity, darkTheme, 5, binding.questionTitle);
        // A question with an empty or all-whitespace title hides the title view, so an image-only
        // or audio-only question leaves no blank line.
        if (quizActivity.questions.get(questionIndex).getQuestion().trim().equals("")) {
            binding.questionTitle.setVisibility(View.GONE);
        } else {
            binding.questionTitle.setVisibility(View.VISIBLE);
            binding.questionTitle.setText(quizActivity.questions.get(questionIndex).getQuestion());
        }

        // set questionImage
        String img = quizActivity.questions.get(questionIndex).getImg().trim();
        if (img.equals("")) {
            binding.questionImage.setVisibility(View.GONE);
        } else {
            binding.questionImage.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.questionImage.getLayoutParams();
            // Image height comes from the quiz's configured value, scaled for the screen and then
            // converted from dp to pixels before the layout params are written back.
            layoutParams.height = AppUtil.dpToPx(AppUtil.scaleSize(quizActivity, quizActivity.quiz.getImageHeightOnQuestion()));
            binding.questionImage.setLayoutParams(layoutParams);
            AppUtil.loadImage(fragmentActivity, img, binding.questionImage, appConfig, darkTheme);
            // The image is loaded and also made tappable for zoom, depending on the quiz's zoom
            // type; the link passed is already trimmed.
            bindImageZoom(binding.questionImage, img.trim());
        }

        voiceUrl = quizActivity.questions.get(questionIndex).getVoice().trim();

        // With no voice link, the audio box is hidden and no MediaPlayer listeners are set from
        // here, so the host's player keeps any listeners set earlier.
        if (voiceUrl.equals("")) {
            binding.audioBoxCard.setVisibility(View.GONE);
        } else {
            binding.audioBoxCard.setVisibility(View.VISIBLE);

            binding.totalTimeText.setTypeface(fontProvider.getTypeface(appConfig.getFontDefault(), false));
            binding.totalTimeText.setTextColor(AppUtil.getThemedColor(quizActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
            binding.warningText.setTypeface(fontProvider.getTypeface(appConfig.getFontDefault(), false));
            binding.warningText.setTextColor(AppUtil.getThemedColor(quizActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
            binding.loadingIndicator.setIndicatorColor(AppUtil.parseColor(appConfig.getQuizActivityVoiceMainColor()));
            binding.loadingIndicator.setIndicator(appConfig.getLoadingModel());
            // Initial state before preparing: play button shown, loader invisible rather than gone
            // so it still takes up its space, and seek bar disabled until the prepared listener
            // enables it.
            binding.playPauseButton.setVisibility(View.VISIBLE);
            binding.loadingIndicator.setVisibility(View.INVISIBLE);
            // Card radius comes from the configured text value, with 10 dp as the default when it
            // does not parse as an integer.
            binding.audioBoxCard.setRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, appConfig.getAppEnvironmentCardRadius())));
            binding.audioBoxCard.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, quizActivity, darkTheme, appConfig.getQuizAudioBoxBackgroundColor(), 2));

            // round play button background
            GradientDrawable drawable = new GradientDrawable();
            // The play button background is an oval filled with the voice main colour; the same
            // colour also tints the seek bar track and thumb below.
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setCornerRadii(new float[]{0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f});
            drawable.setColor(AppUtil.parseColor(appConfig.getQuizActivityVoiceMainColor()));
            binding.playPauseButton.setBackground(drawable);

            binding.voiceSeekBar.setProgressTintList(ColorStateList.valueOf(AppUtil.parseColor(appConfig.getQuizActivityVoiceMainColor())));
            binding.voiceSeekBar.getThumb().setColorFilter(AppUtil.parseColor(appConfig.getQuizActivityVoiceMainColor()), PorterDuff.Mode.SRC_ATOP);
            binding.playPauseButton.setIcon(AppUtil.getIcon("play"));
            binding.voiceSeekBar.setEnabled(false);

            // prepare audio
            audioPrepared = false;
            // First prepare of the question's audio without autoplay; the completion callback
            // later resets the shared player and prepares it again.
            prepareAudio(voiceUrl, false);
            // A tap pauses when playing, and otherwise starts only if audioPrepared is true, so
            // taps before preparation finish have no effect.
            binding.playPauseButton.setOnClickListener(view1 -> togglePlayback());

            // When playback ends, the icon returns to play and the seek bar goes back to 0, which
            // also makes the seek bar listener rewrite the time text as zero minutes and seconds.
            quizActivity.mediaPlayer.setOnCompletionListener(mp -> {
                binding.playPauseButton.setIcon(AppUtil.getIcon("play"));
                binding.voiceSeekBar.setProgress(0);
            });

            // Returning true marks the error as handled, so by MediaPlayer's contract the
            // completion listener is not called for it; the "what" code is shown after the fixed
            // text.
            quizActivity.mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                binding.warningText.setText("Error 22-" + what);
                return true;
            });

            // Every info event is reported as handled and otherwise ignored.
            quizActivity.mediaPlayer.setOnInfoListener((mp, what, extra) -> true);

            // The seek bar works in whole seconds: its max is the duration in seconds, set when
            // the player is prepared.
            binding.voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Seek audio when the user moves the seek bar
                    if (fromUser) {
                        // Only user drags move playback; progress is in seconds, so it is
                        // multiplied by 1000 to get milliseconds. For example, 42 becomes
                        // seekTo(42000).
                        quizActivity.mediaPlayer.seekTo(progress * 1000); // Seek to the specified position in milliseconds
                    }
                    // Runs for user and programmatic changes alike, so the label always follows
                    // the bar. Progress 75 gives minutes 75 / 60 = 1 and seconds 75 % 60 = 15,
                    // followed by "/" and the total duration text.
                    binding.totalTimeText.setText(AppUtil.formatTwoDigits(progress / 60) + ":" + AppUtil.formatTwoDigits(progress % 60) + "/" + audioDuration);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

        }

        // online requests
        onlineDAO = new OnlineDAO(appText, appConfig, fragmentActivity, new OnlineDAO.CompletionCallback() {
            // Everything from here to the end of onComplete runs only once OnlineDAO reports
            // success; on failure only a toast appears, and no options or navigation are set up.
            @Override
            public void onComplete() {
                nativeStringParser = new NativeStringParser(quizActivity, onlineDAO);
                quizActivity.binding.contentView.setVisibility(View.VISIBLE);
                // Marks the host as showing this screen and closes any zoom overlay state before
                // the navigation buttons are set.
                quizActivity.currentScreen = 2;

                quizActivity.isImageZoomVisible = false;

                // more than 2 questions and a middle question: show navigation
                if (quizActivity.questions.size() > 2) {
                    // The middle-question case applies only to lists of three or more, excluding
                    // the first and last index. For example, with 5 questions, indexes 1 to 3 get
                    // "jump to next", and back is shown only when going back is allowed (flag 0).
                    if (questionIndex != 0 && questionIndex < quizActivity.questions.size() - 1) {
                        // this is neither the first nor the last question
                        quizActivity.pendingStart = false;
                        if (quizActivity.quiz.getPreventUserToGoBack() == 0) {
                            quizActivity.binding.backButton.setVisibility(View.VISIBLE);
                        } else {
                            quizActivity.binding.backButton.setVisibility(View.GONE);
                        }
                        quizActivity.binding.nextButtonContainer.setVisibility(View.VISIBLE);
                        quizActivity.binding.nextButtonText.setText(quizActivity.appText.getJumpToNextQuestion());
                        quizActivity.binding.nextButtonIcon.setVisibility(View.VISIBLE);
                    }
                }

                // if question index is first index, hide back button
                if (questionIndex == 0) {
                    // this is first question
                    quizActivity.pendingStart = false;
                    // The first question never shows back, whatever the go-back setting. With a
                    // single question, index 0 is also the last index, so the block below then
                    // runs and overrides these settings.
                    quizActivity.binding.backButton.setVisibility(View.GONE);
                    quizActivity.binding.nextButtonContainer.setVisibility(View.VISIBLE);
                    quizActivity.binding.nextButtonText.setText(quizActivity.appText.getJumpToNextQuestion());
                    quizActivity.binding.nextButtonIcon.setVisibility(View.VISIBLE);
                }

                // if question index is last index, change text of next button
                if (questionIndex == quizActivity.questions.size() - 1) {
                    // this is last question
                    quizActivity.binding.nextButtonContainer.setVisibility(View.VISIBLE);
                    // On the last question the next button reads "finish" without its icon, and
                    // pendingStart is set true, whereas the first and middle cases set it false.
                    // Back follows the go-back setting, so for a single question back becomes
                    // visible when going back is allowed.
                    quizActivity.pendingStart = true;
                    if (quizActivity.quiz.getPreventUserToGoBack() == 0) {
                        quizActivity.binding.backButton.setVisibility(View.VISIBLE);
                    } else {
                        quizActivity.binding.backButton.setVisibility(View.GONE);
                    }
                    quizActivity.binding.nextButtonText.setText(quizActivity.appText.getFinishQuiz());
                    quizActivity.binding.nextButtonIcon.setVisibility(View.GONE);
                }

                // stop audio if is playing
                if (quizActivity.mediaPlayer != null) {
                    // reset returns the shared player to the idle state, so setDataSource inside
                    // prepareAudio can be called again for this question's link; audioPrepared is
                    // cleared first so playback cannot start before the new prepare finishes.
                    quizActivity.mediaPlayer.reset();
                    if (!voiceUrl.equals("")) {
                        audioPrepared = false;
                        prepareAudio(voiceUrl, false);
                    }
                }

                // option
                options = quizActivity.questions.get(questionIndex).getOptions();

                // A missing list and an empty list both only reveal the warning text and build no
                // cards. The post defers the change to a later turn of the UI thread.
                if (options == null) {
                    // if options list is null, show error
                    binding.rootLayout.post(() -> binding.warningText.setVisibility(View.VISIBLE));
                } else if (options.size() <= 0) {
                    // if options list is empty, show error
                    binding.rootLayout.post(() -> binding.warningText.setVisibility(View.VISIBLE));
                } else {

                    // sort options by number
                    Collections.sort(options, (op1, op2) -> op1.getANum().compareTo(op2.getANum()));

                    // if options items index is wrong and isn't from 1-? , show error
                    String[] optionCustomNumbers = appText.getQuizCustomNumbering().split("_");
                    // The options were just sorted by ANum in ascending order, so a well-formed
                    // list reads 1, 2, 3 and so on. For ANums 1, 2, 4 the check fails at i = 2 and
                    // posts "Error 20-3"; each mismatch overwrites the same text, so only the last
                    // one stays.
                    for (int i = 0; i < options.size(); i++) {
                        OptionsItem optionsItem = options.get(i);
                        if (i + 1 != optionsItem.getANum()) {
                            int optionNumber = i + 1;
                            // show error
                            binding.rootLayout.post(() -> binding.warningText.setText("Error 20-" + optionNumber));
                        }
                    }

                    // Builds one card per sorted option: inflated without a parent, styled,
                    // numbered, given its image, then added to optionContainer and to the three
                    // parallel lists.
                    for (int i = 0; i < options.size(); i++) {
                        View option = layoutInflater.inflate(R.layout.quiz_item_option, null);
                        final CardView card = option.findViewById(R.id.card);

                        final TextView optionNumberTag = option.findViewById(R.id.option_number_tag);
                        final TextView optionText = option.findViewById(R.id.option_text);
                        final IconicsImageView checkboxIcon = option.findViewById(R.id.checkbox_icon);
                        final ImageView optionImg1 = option.findViewById(R.id.option_img1);
                        final ImageView optionImg2 = option.findViewById(R.id.option_img2);
                        // Every card starts in the normal, unselected look; selectOption later
                        // switches between this look and the selected, correct or wrong colours.
                        card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, fragmentActivity, darkTheme, appConfig.getQuizOptionNormalBackgroundColor(), 2));
                        card.setRadius(AppConfigRadius.cardRadius(appConfig));

                        optionNumberTag.setTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));

                        StyleUtil.applyTextColor(appConfig, fragmentActivity, darkTheme, 5, optionText);
                        checkboxIcon.setColorFilter(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);
                        checkboxIcon.setIcon(AppUtil.getIcon("mdi-checkbox-blank-circle-outline"));

                        // Numbering type 0 hides the tag and type 1 shows 1, 2, 3. Any other type
                        // uses the labels from appText split on "_", and falls back to numbers
                        // once the labels run out. For example, "A_B_C" with 4 options gives A, B,
                        // C, 4.
                        if (quizActivity.quiz.getOptionNumberingType() == 0) {
                            // no numbering
                            optionNumberTag.setVisibility(View.GONE);
                        } else if (quizActivity.quiz.getOptionNumberingType() == 1) {
                            // 1- 2- 3-
                            optionNumberTag.setText(AppUtil.formatNumber(appConfig, i + 1));
                            optionNumberTag.setVisibility(View.VISIBLE);
                        } else {
                            if (i < optionCustomNumbers.length) {
                                // A B C
                                optionNumberTag.setText(optionCustomNumbers[i]);
                            } else {
                                // 1- 2- 3-
                                optionNumberTag.setText(AppUtil.formatNumber(appConfig, i + 1));
                            }
                            optionNumberTag.setVisibility(View.VISIBLE);
                        }

                        optionNumberTag.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                        optionText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                        optionText.setText(options.get(i).getTitle());

                        // Both image slots start hidden, and at most one is shown: the inline slot
                        // when images float start (value 1), otherwise the slot below the text.
                        optionImg1.setVisibility(View.GONE);
                        optionImg2.setVisibility(View.GONE);
                        if (!options.get(i).getImg().trim().equals("")) {
                            if (quizActivity.quiz.getImageOptionFloatStart() == 1) {
                                //float start
                                optionImg1.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) optionImg1.getLayoutParams();
                                // Option images use their own configured height, scaled and
                                // converted to pixels as for the question image.
                                layoutParams.height = AppUtil.dpToPx(AppUtil.scaleSize(quizActivity, quizActivity.quiz.getImageHeightOnOptions()));
                                optionImg1.setLayoutParams(layoutParams);
                                AppUtil.loadImage(fragmentActivity, options.get(i).getImg().trim(), optionImg1, appConfig, darkTheme);
                                bindImageZoom(optionImg1, options.get(i).getImg().trim());
                            } else {
                                // under
                                optionImg2.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) optionImg2.getLayoutParams();
                                layoutParams.height = AppUtil.dpToPx(AppUtil.scaleSize(quizActivity, quizActivity.quiz.getImageHeightOnOptions()));
                                optionImg2.setLayoutParams(layoutParams);
                                AppUtil.loadImage(fragmentActivity, options.get(i).getImg().trim(), optionImg2, appConfig, darkTheme);
                                bindImageZoom(optionImg2, options.get(i).getImg().trim());
                            }
                        }

                        int finalI = i;
                        // The click passes position + 1, not the option's ANum; selectOption
                        // compares this value with ANum, so the two match only when the numbering
                        // check above found no gaps.
                        card.setOnClickListener(view1 -> selectOption(finalI + 1));

                        optionTexts.add(optionText);
                        optionIcons.add(checkboxIcon);
                        optionCards.add(card);
                        // Each option view is appended in sorted order, so the on-screen order
                        // follows ascending ANum.
                        binding.optionContainer.addView(option);
                    }
                }


                // fill if there is already an answer selected
                int questNum = quizActivity.questions.get(questionIndex).getQNum();
                // Restores a stored answer for this question by its QNum. In plain mode
                // selectedAnswer is still NO_SELECTION here, so the call selects the option rather
                // than clearing it, and saveAnswer rewrites the same value.
                if (quizActivity.userAnswers != null && quizActivity.userAnswers.size() > 0) {
                    for (int i = 0; i < quizActivity.userAnswers.size(); i++) {
                        if (quizActivity.userAnswers.get(i).getQ() == questNum) {
                            selectOption(quizActivity.userAnswers.get(i).getA());
                        }
                    }
                }
            }

            @Override
            public void onError(String method) {
                // Failure only shows the method name in a toast; the page keeps its header and
                // audio box but has no options.
                AppUtil.showToast(fragmentActivity, "Error: " + method);
            }

        });

        return binding.rootView;
    }

    /**
     * Sets a zoom click on the image according to the quiz's zoom type: type 1 always uses the GIF
     * view, type 2 picks a viewer by file extension, and any other value leaves the image without
     * a click listener.
     */
    public final void bindImageZoom(ImageView imageView, String link) {
        if (quizActivity.quiz.getImagesZoomType() == 1) {

            imageView.setOnClickListener(new ClickAction() {
                @Override
                public void onClick() {
                    // Flags the overlay as open on the host before switching views; the completion
                    // callback clears the same flag when a page is set up.
                    quizActivity.isImageZoomVisible = true;
                    quizActivity.binding.zoomImageView.setVisibility(View.GONE);
                    quizActivity.binding.gifImageView.setVisibility(View.VISIBLE);
                    quizActivity.binding.zoomControls.setVisibility(View.VISIBLE);
                    AppUtil.loadImage(fragmentActivity, link, quizActivity.binding.gifImageView, appConfig, darkTheme);
                }
            });
        } else if (quizActivity.quiz.getImagesZoomType() == 2) {

            imageView.setOnClickListener(new ClickAction() {
                @Override
                public void onClick() {
                    quizActivity.isImageZoomVisible = true;
                    // Only links ending exactly in ".gif" (case-sensitive) go to the GIF view; any
                    // other link goes to the zoomable image view, which shows a theme-coloured
                    // placeholder if loading fails.
                    if (link.endsWith(".gif")) {
                        quizActivity.binding.zoomImageView.setVisibility(View.GONE);
                        quizActivity.binding.gifImageView.setVisibility(View.VISIBLE);
                        quizActivity.binding.zoomControls.setVisibility(View.VISIBLE);
                        AppUtil.loadImage(fragmentActivity, link, quizActivity.binding.gifImageView, appConfig, darkTheme);
                    } else {
                        quizActivity.binding.zoomImageView.setVisibility(View.VISIBLE);
                        quizActivity.binding.gifImageView.setVisibility(View.GONE);
                        quizActivity.binding.zoomControls.setVisibility(View.VISIBLE);
                        ColorDrawable colorDrawable;
                        if (darkTheme) {
                            colorDrawable = new ColorDrawable(ContextCompat.getColor(quizActivity, R.color.img_placeholder_for_dark_theme));
                        } else {
                            colorDrawable = new ColorDrawable(ContextCompat.getColor(quizActivity, R.color.img_placeholder_for_light_theme));
                        }
                        quizActivity.binding.zoomImageView.setFailureImage(colorDrawable);
                        quizActivity.binding.zoomImageView.showImage(Uri.parse(link));
                    }
                }
            });
        }
    }

    /**
     * Stores the answer under the question's QNum in the host's shared list: it updates every
     * existing entry for that number, or appends a new one when none exists. A null list only
     * shows a message and stores nothing.
     */
    public final void saveAnswer(int selected) {
        int questNum = quizActivity.questions.get(questionIndex).getQNum();
        if (quizActivity.userAnswers == null) {
            AppUtil.showMessage(appConfig, quizActivity, binding.rootLayout, "CANT SAVE ANSWER!\nANSWERS LIST ARE NULL, PLEASE REFRESH QUIZ");
        } else {
            // loop over to found questions
            boolean founded = false;
            // The loop does not stop at the first match, so if the list somehow held two entries
            // for one question, both would receive the new answer.
            for (int i = 0; i < quizActivity.userAnswers.size(); i++) {
                if (quizActivity.userAnswers.get(i).getQ() == questNum) {
                    // update
                    quizActivity.userAnswers.get(i).setA(selected);
                    founded = true;
                }
            }
            // add new
            if (!founded) {
                QuizKeyModel answer = new QuizKeyModel();
                answer.setQ(questNum);
                answer.setA(selected);
                quizActivity.userAnswers.add(answer);
            }
        }
    }

    /**
     * Takes an option number counted from 1. When the quiz shows correct answers at run time, it
     * decrypts the quiz key and colours the cards right or wrong; otherwise it toggles a plain
     * selection. Either way it then redraws the host's progress bar.
     */
    public final void selectOption(int selection) {

        if (quizActivity.quiz.getShowCorrectAnswersOnRunTime() == 1) {
            // immediate correct answers display

            if (quizActivity.quiz.getQuizKey().trim().equals("")) {
                // Immediate mode with a blank key only shows a message: nothing is saved and no
                // card changes, although the progress bar below is still redrawn.
                AppUtil.showMessage(appConfig, quizActivity, binding.rootLayout, "Immediate answers not working! no Quiz Key defined");
            } else {

                // The trimmed key is decrypted through the parser built in the completion
                // callback; saving and colouring happen only inside onSuccess, once the text
                // parses into a list.
                nativeStringParser.decryptAsync(quizActivity.quiz.getQuizKey().trim(), new NativeStringParser.ParserCallback() {
                    @Override
                    public void onSuccess(String result) {
                        List<QuizKeyModel> quizKeys = null;
                        try {
                            quizKeys = QuizKeyModel.fromJsonArray(result);
                        } catch (Exception e) {
                            // On a parse failure, quizKeys stays null, so the check below skips
                            // saving and colouring, and only this message is shown.
                            AppUtil.showMessage(appConfig, quizActivity, binding.rootLayout, "Immediate answers not working! Wrong Quiz Key");
                        }

                        if (quizKeys != null) {

                            // In this mode, tapping the same option again re-saves it instead of
                            // clearing it, unlike the plain mode below.
                            saveAnswer(selection);
                            selectedAnswer = selection;

                            for (int i = 0; i < optionCards.size(); i++) {

                                // The key entry is looked up by questionIndex, the position in the
                                // question list, not by QNum. For example, if the key says 2 and
                                // the user taps 3, card 3 turns the wrong colour, card 2 the
                                // correct colour, and the rest return to normal.
                                if (options.get(i).getANum() == selection) {
                                    // selected answer
                                    if (quizKeys.get(questionIndex).getA() == selection) {
                                        // we are RIGHT and user selected answer
                                        optionCards.get(i).setCardBackgroundColor(AppUtil.parseColor(appConfig.getQuizOptionCorrectBackgroundColor()));
                                        optionIcons.get(i).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                        optionIcons.get(i).setIcon(AppUtil.getIcon("mdi-checkbox-marked-circle-outline"));
                                        optionTexts.get(i).setTextColor(Color.WHITE);
                                    } else {
                                        // we are WRONG and user selected answer
                                        optionCards.get(i).setCardBackgroundColor(AppUtil.parseColor(appConfig.getQuizOptionWrongBackgroundColor()));
                                        optionIcons.get(i).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                        optionIcons.get(i).setIcon(AppUtil.getIcon("mdi-close-circle-outline"));
                                        optionTexts.get(i).setTextColor(Color.WHITE);
                                    }
                                } else {

                                    // Unselected cards still reveal the correct answer. Both sides
                                    // are unboxed with intValue, so the comparison is by value,
                                    // not by Integer identity.
                                    if (quizKeys.get(questionIndex).getA().intValue() == options.get(i).getANum().intValue()) {
                                        optionCards.get(i).setCardBackgroundColor(AppUtil.parseColor(appConfig.getQuizOptionCorrectBackgroundColor()));
                                        optionIcons.get(i).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                        optionIcons.get(i).setIcon(AppUtil.getIcon("mdi-checkbox-marked-circle-outline"));
                                        optionTexts.get(i).setTextColor(Color.WHITE);
                                    } else {
                                        optionCards.get(i).setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, fragmentActivity, darkTheme, appConfig.getQuizOptionNormalBackgroundColor(), 2));
                                        StyleUtil.applyTextColor(appConfig, fragmentActivity, darkTheme, 5, optionTexts.get(i));
                                        optionIcons.get(i).setColorFilter(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);
                                        optionIcons.get(i).setIcon(AppUtil.getIcon("mdi-checkbox-blank-circle-outline"));
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(String error) {
                        AppUtil.showMessage(appConfig, quizActivity, binding.rootLayout, "Immediate answers not working! " + error);
                    }
                });
            }

        } else {
            // just select , and user not see answers

            if (selectedAnswer == selection) {
                // Tapping the already selected option clears it: the stored answer for this QNum
                // is removed and every card returns to the normal look.
                selectedAnswer = NO_SELECTION;

                int questNum = quizActivity.questions.get(questionIndex).getQNum();

                if (quizActivity.userAnswers == null) {
                    AppUtil.showMessage(appConfig, quizActivity, binding.rootLayout, "CANT SAVE ANSWER!\nANSWERS LIST ARE NULL, PLEASE REFRESH QUIZ");
                } else {
                    // The loop keeps going after a removal, and its bound is re-read from the
                    // list's current size on each pass.
                    for (int i = 0; i < quizActivity.userAnswers.size(); i++) {
                        if (quizActivity.userAnswers.get(i).getQ() == questNum) {
                            // remove this question because answer reset
                            quizActivity.userAnswers.remove(i);
                        }
                    }
                }

                for (int i = 0; i < optionCards.size(); i++) {
                    optionCards.get(i).setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, fragmentActivity, darkTheme, appConfig.getQuizOptionNormalBackgroundColor(), 2));
                    StyleUtil.applyTextColor(appConfig, fragmentActivity, darkTheme, 5, optionTexts.get(i));
                    optionIcons.get(i).setColorFilter(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);
                    optionIcons.get(i).setIcon(AppUtil.getIcon("mdi-checkbox-blank-circle-outline"));
                }

            } else {
                // A different option is saved and highlighted with the selected colour; the others
                // are reset, so at most one card looks selected.
                saveAnswer(selection);
                selectedAnswer = selection;

                for (int i = 0; i < optionCards.size(); i++) {
                    if (options.get(i).getANum() == selection) {
                        optionCards.get(i).setCardBackgroundColor(AppUtil.parseColor(appConfig.getQuizOptionSelectedBackgroundColor()));
                        optionIcons.get(i).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                        optionIcons.get(i).setIcon(AppUtil.getIcon("mdi-checkbox-marked-circle-outline"));
                        optionTexts.get(i).setTextColor(Color.WHITE);
                    } else {
                        optionCards.get(i).setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, fragmentActivity, darkTheme, appConfig.getQuizOptionNormalBackgroundColor(), 2));
                        StyleUtil.applyTextColor(appConfig, fragmentActivity, darkTheme, 5, optionTexts.get(i));
                        optionIcons.get(i).setColorFilter(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);
                        optionIcons.get(i).setIcon(AppUtil.getIcon("mdi-checkbox-blank-circle-outline"));
                    }
                }
            }
        }


        // ---------------- progress bar --------------------------
        // calculate and refresh progress bar for every select an answer
        int flex1 = (quizActivity.userAnswers != null ? quizActivity.userAnswers.size() : 0);
        // flex1 counts stored answers across all questions and flex2 counts all questions. With 3
        // of 10 answered, the float division gives 0.3, times 100 is 30, and the cast keeps 30.
        int flex2 = (quizActivity.questions != null ? quizActivity.questions.size() : 0);
        int percentage = (int) ((float) flex1 / flex2 * 100);

        // Update text with answered/total format
        String answeredText = String.format(appText.getXOfYQuestionsAnswered(), flex1, flex2);
        // The answered/total text is built from the appText format with the two counts in that
        // order, then its digits are localised through the config.
        String c_answeredText = AppUtil.localizeDigits(appConfig, answeredText);
        quizActivity.binding.progressText.setText(c_answeredText);

        // fill color
        quizActivity.binding.progressFill.setBackgroundColor(AppUtil.parseColor(appConfig.getQuizAnsweredProgressbarColor()));

        // A width of 0 with a weight lets the parent LinearLayout size the fill by weight, so the
        // percentage from above becomes the fill's weight, for example 30.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = percentage;
        quizActivity.binding.progressFill.setLayoutParams(params);
    }


    // Prepare the question's audio and its player controls
    public final void prepareAudio(String url, boolean autoPlay) {
        // Sets the data source on the host's shared player and starts a background
        // AudioPrepareTask only if that succeeds. The prepared listener then enables the controls
        // and sets up the time display.
        audioThread = new Thread(new AudioPrepareTask(this));

        try {
            quizActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            quizActivity.mediaPlayer.setDataSource(url);
            audioThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            binding.warningText.setText("Error 24");
            binding.loadingIndicator.setVisibility(View.GONE);
            binding.playPauseButton.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every call, so the latest call's autoPlay flag and this
        // fragment's views are the ones that react when the player reports prepared.
        quizActivity.mediaPlayer.setOnPreparedListener(mp -> {
            audioPrepared = true;
            binding.loadingIndicator.setVisibility(View.GONE);
            binding.playPauseButton.setVisibility(View.VISIBLE);
            binding.warningText.setVisibility(View.GONE);
            binding.totalTimeText.setVisibility(View.VISIBLE);
            binding.voiceSeekBar.setEnabled(true);
            quizActivity.mediaPlayer.setVolume(100f, 100f);
            // Duration is reduced to whole seconds for the seek bar max. For example, 125000 ms
            // becomes 125, shown as minutes 2 and seconds 5.
            int duration = quizActivity.mediaPlayer.getDuration() / 1000; // In seconds
            binding.voiceSeekBar.setMax(duration);
            audioDuration = AppUtil.formatTwoDigits(duration / 60) + ":" + AppUtil.formatTwoDigits(duration % 60);
            binding.totalTimeText.setText(audioDuration);

            // Autoplay starts only while the host activity is at least RESUMED, so a prepare that
            // finishes in the background stays silent.
            if (autoPlay && quizActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                togglePlayback();
            }
        });
    }


    // Pause audio if currently playing, start audio if prepared
    public final void togglePlayback() {
        // A playing player is always paused first, whether or not audioPrepared is set; otherwise
        // playback starts only after preparation.
        if (quizActivity.mediaPlayer.isPlaying()) {
            quizActivity.mediaPlayer.pause();
            binding.playPauseButton.setIcon(AppUtil.getIcon("play"));
            return;
        }

        if (audioPrepared) {
            quizActivity.mediaPlayer.start();
            binding.playPauseButton.setIcon(AppUtil.getIcon("pause"));
            // After starting, the seek bar jumps to the current position in whole seconds; any
            // exception while reading the position leaves it at 0.
            if (quizActivity.mediaPlayer != null) {
                int position = 0;
                try {
                    position = quizActivity.mediaPlayer.getCurrentPosition() / 1000;
                } catch (Exception ignored) {
                }
                binding.voiceSeekBar.setProgress(position);
            }
            // Position updates after this point come from AudioProgressUpdater, which is handed
            // this fragment and run on the host's UI thread.
            quizActivity.runOnUiThread(new AudioProgressUpdater(this));
        }
    }


}
