/*
 * Binds each QuizQuestionModel in questions to an inflated question_list_item card, filling its
 * number and text with the app environment's font and themed colors. A check icon shows whether
 * userAnswers has an entry for that question. onBindViewHolder also gives the card a new
 * SelectRunnable built from the holder and the position being bound.
 */
package app.ui.adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;

import java.util.List;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.QuizKeyModel;
import ir.almelix.mpapp.models.QuizQuestionModel;

/**
 * Lists a quiz's questions by number and text; a tap reports the question's position. Outside
 * review mode a question found in userAnswers is marked as answered.
 */
public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ItemHolder> {
    public final List<QuizQuestionModel> questions;
    /**
     * May be null; onBindViewHolder then marks no question as answered.
     */
    public final List<QuizKeyModel> userAnswers;
    public final FragmentActivity activity;
    public final AppText appText;
    public final AppConfig appConfig;
    public final FontManager fontManager;
    public final boolean darkTheme;
    public final boolean reviewMode;
    /**
     * The constructor does not set this, so it stays null until a caller assigns it.
     */
    public OptionSelectListener optionSelectListener;

    public QuestionAdapter(List<QuizQuestionModel> questions, List<QuizKeyModel> userAnswers, FragmentActivity activity,
                           AppText appText, AppConfig appConfig, FontManager fontManager, boolean darkTheme, boolean reviewMode) {
        this.questions = questions;
        this.userAnswers = userAnswers;
        this.activity = activity;
        this.appText = appText;
        this.appConfig = appConfig;
        this.fontManager = fontManager;
        this.darkTheme = darkTheme;
        this.reviewMode = reviewMode;
    }

    /**
     * Receives the position of the tapped question.
     */
    public interface OptionSelectListener {
        void onOptionSelected(int position);
    }

    @Override
    public int getItemCount() {
        // The row count follows questions directly, so questions must be non-null, and
        // RecyclerView must be notified whenever the list changes size.
        return questions.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the item's layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_list_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        QuizQuestionModel question = questions.get(position);
        holder.number.setText(AppUtil.localizeDigits(appConfig, String.valueOf(question.getQNum())));
        holder.question.setText(question.getQuestion());
        // Number and question share the font of the app environment and differ only in the boolean
        // flag passed to getTypeface.
        holder.number.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), true));
        holder.question.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        int textColor = AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4);
        holder.number.setTextColor(textColor);
        holder.question.setTextColor(textColor);
        holder.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, appConfig.getAppEnvironmentBoxesBackgroundColor(), 4));
        // Stays false in review mode or with null or empty userAnswers; otherwise any entry whose
        // getQ() equals this question's getQNum() sets it, and further matches such as a duplicate
        // change nothing. Example: entries with Q values 2 and 5 mark only the questions numbered
        // 2 and 5.
        boolean answered = false;
        if (!reviewMode && userAnswers != null) {
            for (QuizKeyModel answer : userAnswers) {
                if (answer.getQ().equals(question.getQNum())) {
                    answered = true;
                }
            }
        }
        if (answered) {
            holder.answeredIcon.setVisibility(View.VISIBLE);
            holder.answeredIcon.setIcon(AppUtil.getIcon("mdi-check"));
            holder.answeredIcon.setColorFilter(AppUtil.parseColor(appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_IN);
        } else {
            // Hiding is needed because holders are recycled: a holder last bound to an answered
            // question would otherwise keep its check mark.
            holder.answeredIcon.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled card is given the position it is
        // currently bound to rather than an earlier one.
        holder.card.setOnClickListener(new SelectRunnable(holder, position));
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the click action
        public final QuestionAdapter adapter = QuestionAdapter.this;
        public final CardView card;
        public final TextView number;
        public final TextView question;
        public final IconicsImageView answeredIcon;

        public ItemHolder(View view) {
            super(view);
            // The item layout's root must be a CardView, or this cast throws ClassCastException.
            card = (CardView) view;
            number = view.findViewById(R.id.q_num);
            question = view.findViewById(R.id.question);
            answeredIcon = view.findViewById(R.id.answered_icon);
        }
    }
}
