/*
 * Groups the quiz key compare screen's views, from the action bar and ten option texts to the
 * question numbers, summery and confirm card, as final fields. The constructor only stores the
 * references passed in, with no lookup or null check, and fills two alias fields from the same
 * parameters.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.activity_quiz_key_compare; the caller looks each one up and passes
 * it in.
 */
public final class ActivityViews2 {

    public final LinearLayout rootView;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final LinearLayout compareContainer;

    public final CardView confirmBtnCard;

    public final TextView confirmBtnText;

    public final TextView keyComparedWithYourLastAnswers;

    public final TextView negativeMarksExplain;

    public final TextView option1;

    public final TextView option10;

    public final TextView option2;

    public final TextView option3;

    public final TextView option4;

    public final TextView option5;

    public final TextView option6;

    public final TextView option7;

    public final TextView option8;

    public final TextView option9;

    public final TextView questionNumbers;

    public final TextView quizTitle;

    /**
     * Separate from rootView and from rootContainer; only rootView is aliased.
     */
    public final LinearLayout rootLayout;

    public final TextView summery;

    /** The same view as compareContainer, under the name some callers use. */
    public final LinearLayout keySelectorLayout;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootContainer;

    /**
     * Parameters follow sorted name order, so option10 comes right after option1 and before
     * option2; all are TextView, so a caller passing the options in numeric order compiles without
     * error yet binds the wrong views to option2 through option10.
     */
    public ActivityViews2(
            LinearLayout rootView,
            LinearLayout actionbar,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            LinearLayout compareContainer,
            CardView confirmBtnCard,
            TextView confirmBtnText,
            TextView keyComparedWithYourLastAnswers,
            TextView negativeMarksExplain,
            TextView option1,
            TextView option10,
            TextView option2,
            TextView option3,
            TextView option4,
            TextView option5,
            TextView option6,
            TextView option7,
            TextView option8,
            TextView option9,
            TextView questionNumbers,
            TextView quizTitle,
            LinearLayout rootLayout,
            TextView summery
    ) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.compareContainer = compareContainer;
        this.confirmBtnCard = confirmBtnCard;
        this.confirmBtnText = confirmBtnText;
        this.keyComparedWithYourLastAnswers = keyComparedWithYourLastAnswers;
        this.negativeMarksExplain = negativeMarksExplain;
        // Each option field is stored under its own parameter name, so the sorted parameter order
        // does not change which view each field holds.
        this.option1 = option1;
        this.option10 = option10;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
        this.questionNumbers = questionNumbers;
        this.quizTitle = quizTitle;
        this.rootLayout = rootLayout;
        this.summery = summery;
        // Alias fields copy references, so keySelectorLayout == compareContainer and rootContainer
        // == rootView; either name reaches the same view.
        this.keySelectorLayout = compareContainer;
        this.rootContainer = rootView;
    }
}
