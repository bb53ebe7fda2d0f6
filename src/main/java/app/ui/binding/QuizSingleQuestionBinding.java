/*
 * Turns an inflated quiz-question layout into a holder of typed view references. bind searches
 * under a given root for thirteen ids in a fixed order and, once all are found, passes them with
 * the root to the constructor. The first id not found stops the chain and ends in a
 * NullPointerException instead of a binding. The class has no inflate method and does not
 * implement ViewBinding, so callers inflate the layout themselves and reach the root through the
 * rootView or rootLayout fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.fragment_quiz_single_question that callers use; bind fails on a
 * missing one, so no field is null.
 */
public final class QuizSingleQuestionBinding {

    /**
     * The root passed to bind, cast to LinearLayout; the constructor stores the same reference
     * again in rootLayout.
     */
    public final LinearLayout rootView;

    public final CardView audioBoxCard;

    public final LinearLayout optionContainer;

    public final TextView pagerCurrent;

    public final TextView pagerDivider;

    public final TextView pagerTotal;

    public final LinearLayout pagerView;

    public final ImageView questionImage;

    public final TextView questionTitle;

    /**
     * Found under R.id.loading, a different name from the field.
     */
    public final AVLoadingIndicatorView loadingIndicator;

    /**
     * Found under R.id.playpause.
     */
    public final IconicsImageView playPauseButton;

    /**
     * Found under R.id.totaltime.
     */
    public final TextView totalTimeText;

    /**
     * Found under R.id.voiceseek.
     */
    public final SeekBar voiceSeekBar;

    /**
     * Found under R.id.warn.
     */
    public final TextView warningText;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    /**
     * Stores each view as given, with no checks. Only bind guarantees the views are non-null, so a
     * caller that builds an instance directly must supply real views itself.
     */
    public QuizSingleQuestionBinding(
            LinearLayout rootView,
            CardView audioBoxCard,
            LinearLayout optionContainer,
            TextView pagerCurrent,
            TextView pagerDivider,
            TextView pagerTotal,
            LinearLayout pagerView,
            ImageView questionImage,
            TextView questionTitle,
            AVLoadingIndicatorView loadingIndicator,
            IconicsImageView playPauseButton,
            TextView totalTimeText,
            SeekBar voiceSeekBar,
            TextView warningText
    ) {
        this.rootView = rootView;
        this.audioBoxCard = audioBoxCard;
        this.optionContainer = optionContainer;
        this.pagerCurrent = pagerCurrent;
        this.pagerDivider = pagerDivider;
        this.pagerTotal = pagerTotal;
        this.pagerView = pagerView;
        this.questionImage = questionImage;
        this.questionTitle = questionTitle;
        this.loadingIndicator = loadingIndicator;
        this.playPauseButton = playPauseButton;
        this.totalTimeText = totalTimeText;
        this.voiceSeekBar = voiceSeekBar;
        this.warningText = warningText;
        // rootLayout gets the very reference stored in rootView, so the two fields always name one
        // object.
        this.rootLayout = rootView;
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    public static QuizSingleQuestionBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Each step sets id before its lookup, so on any break id still holds the id that was not
        // found. For example, if R.id.pager_total is absent, the first four lookups succeed and
        // the throw below names pager_total. Assigning each result to a typed local casts it, so a
        // view with the right id but another class fails with a ClassCastException instead.
        missingId: {
            id = R.id.audio_box_card;
            CardView audioBoxCard = ViewBindings.findChildViewById(rootView, id);
            if (audioBoxCard == null) {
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
            id = R.id.loading;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            id = R.id.playpause;
            IconicsImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }
            id = R.id.totaltime;
            TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
            if (totalTimeText == null) {
                break missingId;
            }
            id = R.id.voiceseek;
            SeekBar voiceSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (voiceSeekBar == null) {
                break missingId;
            }
            id = R.id.warn;
            TextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups succeed. The cast throws a
            // ClassCastException if the root is not a LinearLayout, so bind works only on this
            // layout's root.
            return new QuizSingleQuestionBinding((LinearLayout) rootView, audioBoxCard, optionContainer, pagerCurrent, pagerDivider, pagerTotal, pagerView, questionImage, questionTitle, loadingIndicator, playPauseButton, totalTimeText, voiceSeekBar, warningText);
        }
        // Reached only through a break, when one lookup has returned null. The message carries the
        // full resource name of that id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
