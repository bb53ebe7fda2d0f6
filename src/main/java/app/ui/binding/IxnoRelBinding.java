/*
 * Inflates the quiz question layout and collects its views into one object whose fields are never
 * null. inflate builds the view tree against parent for layout params, attaches it only on
 * request, then hands the root to bind. bind looks up eighteen ids in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name; otherwise it constructs the
 * binding. Five public fields are aliases that the constructor sets to the same objects as other
 * fields, so a change made through either name affects one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.fragment_quiz_single_question_desc_answers that callers use; bind
 * fails on a missing one, so no field is null.
 */
public final class IxnoRelBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot or the rootLayout alias; bind fills it with the
     * inflated root cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final CardView audioBoxCard;

    public final TextView descriptiveAnswerButton;

    public final LinearLayout descriptiveAnswersContainer;

    public final TextView errorText;

    /**
     * Found by R.id.loading; bind passes this same reference as loadingView too, so hiding one
     * hides the other.
     */
    public final AVLoadingIndicatorView loading;

    /** The same view as loading: the spinner that stands in for the play button while the audio prepares. */
    public final AVLoadingIndicatorView loadingView;

    public final LinearLayout optionContainer;

    public final TextView pagerCurrent;

    public final TextView pagerDivider;

    public final TextView pagerTotal;

    public final LinearLayout pagerView;

    public final ImageView questionImage;

    public final TextView questionTitle;

    public final TextView title;

    public final TextView warn;

    public final TextView yourAnswerStatus;

    /**
     * Found by R.id.playpause, and seekBar and timeText below by R.id.voiceseek and
     * R.id.totaltime; field names and ids differ for these three, so search the layout by the id.
     */
    public final IconicsImageView playButton;

    public final SeekBar seekBar;

    public final TextView timeText;

    /** The same view as playButton, under the name some callers use. */
    public final IconicsImageView playPause;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    /** The same view as timeText, under the name some callers use. */
    public final TextView totalTime;

    /** The same view as seekBar, under the name some callers use. */
    public final SeekBar voiceSeek;

    /**
     * Stores its arguments without checks; loadingView is a separate parameter here, so only bind
     * guarantees it equals loading. Many adjacent parameters share a type, so direct callers must
     * match the order exactly.
     */
    public IxnoRelBinding(
            LinearLayout rootView,
            CardView audioBoxCard,
            TextView descriptiveAnswerButton,
            LinearLayout descriptiveAnswersContainer,
            TextView errorText,
            AVLoadingIndicatorView loading,
            AVLoadingIndicatorView loadingView,
            LinearLayout optionContainer,
            TextView pagerCurrent,
            TextView pagerDivider,
            TextView pagerTotal,
            LinearLayout pagerView,
            ImageView questionImage,
            TextView questionTitle,
            TextView title,
            TextView warn,
            TextView yourAnswerStatus,
            IconicsImageView playButton,
            SeekBar seekBar,
            TextView timeText
    ) {
        this.rootView = rootView;
        this.audioBoxCard = audioBoxCard;
        this.descriptiveAnswerButton = descriptiveAnswerButton;
        this.descriptiveAnswersContainer = descriptiveAnswersContainer;
        this.errorText = errorText;
        this.loading = loading;
        this.loadingView = loadingView;
        this.optionContainer = optionContainer;
        this.pagerCurrent = pagerCurrent;
        this.pagerDivider = pagerDivider;
        this.pagerTotal = pagerTotal;
        this.pagerView = pagerView;
        this.questionImage = questionImage;
        this.questionTitle = questionTitle;
        this.title = title;
        this.warn = warn;
        this.yourAnswerStatus = yourAnswerStatus;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.timeText = timeText;
        // Aliases are assigned from the parameters, which are the same references as the fields
        // above, so each alias equals its source field for the object's whole life.
        this.playPause = playButton;
        this.rootLayout = rootView;
        this.totalTime = timeText;
        this.voiceSeek = seekBar;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, returning the root stored by bind.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with the parent's layout params and attaches to it only when asked.
     */
    public static IxnoRelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root its layout params, while false stops the inflater from
        // attaching and leaves that to the step below; a null parent works only when
        // attachToParent is false, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_quiz_single_question_desc_answers, parent, false);
        if (attachToParent) {
            // Attaching comes before bind, so if a lookup then throws, the root stays added to
            // parent with no binding returned.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static IxnoRelBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Every lookup writes id first, so leaving the block by break carries the id that failed,
        // and reaching the return skips the throw. Example: if R.id.warn is absent, thirteen
        // lookups succeed, id becomes R.id.warn, and the message names it.
        missingId: {
            id = R.id.audio_box_card;
            // findChildViewById searches below rootView, not rootView itself; a view with this id
            // but another class fails here with ClassCastException rather than the missing-view
            // message.
            CardView audioBoxCard = ViewBindings.findChildViewById(rootView, id);
            if (audioBoxCard == null) {
                break missingId;
            }
            id = R.id.descriptive_answer_button;
            TextView descriptiveAnswerButton = ViewBindings.findChildViewById(rootView, id);
            if (descriptiveAnswerButton == null) {
                break missingId;
            }
            id = R.id.descriptive_answers_container;
            LinearLayout descriptiveAnswersContainer = ViewBindings.findChildViewById(rootView, id);
            if (descriptiveAnswersContainer == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.loading;
            AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.option_container;
            LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer == null) {
                break missingId;
            }
            id = R.id.pager_current;
            TextView pagerCurrent = ViewBindings.findChildViewById(rootView, id);
            if (pagerCurrent == null) {
                break missingId;
            }
            id = R.id.pager_divider;
            TextView pagerDivider = ViewBindings.findChildViewById(rootView, id);
            if (pagerDivider == null) {
                break missingId;
            }
            id = R.id.pager_total;
            TextView pagerTotal = ViewBindings.findChildViewById(rootView, id);
            if (pagerTotal == null) {
                break missingId;
            }
            id = R.id.pager_view;
            LinearLayout pagerView = ViewBindings.findChildViewById(rootView, id);
            if (pagerView == null) {
                break missingId;
            }
            id = R.id.question_image;
            ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
            if (questionImage == null) {
                break missingId;
            }
            id = R.id.question_title;
            TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.warn;
            TextView warn = ViewBindings.findChildViewById(rootView, id);
            if (warn == null) {
                break missingId;
            }
            id = R.id.your_answer_status;
            TextView yourAnswerStatus = ViewBindings.findChildViewById(rootView, id);
            if (yourAnswerStatus == null) {
                break missingId;
            }
            id = R.id.playpause;
            IconicsImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.voiceseek;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.totaltime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout; loading is passed twice so loadingView is the same view.
            return new IxnoRelBinding((LinearLayout) rootView, audioBoxCard, descriptiveAnswerButton, descriptiveAnswersContainer, errorText, loading, loading, optionContainer, pagerCurrent, pagerDivider, pagerTotal, pagerView, questionImage, questionTitle, title, warn, yourAnswerStatus, playButton, seekBar, timeText);
        }
        // getResourceName returns the id in package:type/entry form, so the message ends with id/
        // and the id's name, for example id/warn.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, not a custom type, so code that catches a failed bind
        // must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
