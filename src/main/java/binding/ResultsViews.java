/*
 * Groups the views of the quiz result screen into one holder, so code can reach each view through
 * a final field instead of looking it up again. The caller finds all twenty-five views and passes
 * them to the constructor in the declared order. The constructor only stores them. The konfetti
 * argument is stored twice, so konfetti and konfettiView are two names for one object.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import lecho.lib.hellocharts.view.LineChartView;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Holds the views of R.layout.activity_quiz_result; the caller looks each one up and passes it in.
 */
public final class ResultsViews {

    /**
     * rootLayout and rootView come from separate arguments, so unlike the konfetti pair, nothing
     * here makes them the same view.
     */
    public final LinearLayout rootLayout;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final LineChartView chart;

    public final CardView confirmBtnCard;

    public final TextView confirmBtnText;

    public final TextView greatResultCongratulations;

    public final TextView greatResultExplain;

    public final IconicsImageView greatResultIcon;

    public final ImageView greatResultImg;

    public final LinearLayout greatResultLayout;

    public final KonfettiView konfetti;

    public final TextView quizTitle;

    /**
     * The six result-table fields come in Data and Text pairs, and each pair is passed as two
     * neighbouring arguments of the same type.
     */
    public final TextView resultTableBestResultData;

    public final TextView resultTableBestResultText;

    public final TextView resultTableMinPercentData;

    public final TextView resultTableMinPercentText;

    public final TextView resultTableYourStatusData;

    public final TextView resultTableYourStatusText;

    /**
     * This is a separate parameter from rootLayout, and both are LinearLayouts, so passing them in
     * the wrong order compiles without error.
     */
    public final LinearLayout rootView;

    public final TextView score;

    public final TextView thereIsNoResultYet;

    public final TextView yourResultsChart;

    public final TextView yourScore;

    /** The same view as konfetti, under the name some callers use. */
    public final KonfettiView konfettiView;

    /**
     * The parameters are positional, and fifteen of them are TextViews, so swapping two of those
     * compiles but binds the wrong views. No argument is checked, so a null is stored as is and
     * only fails when a caller uses that field.
     */
    public ResultsViews(
            LinearLayout rootLayout,
            LinearLayout actionbar,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            LineChartView chart,
            CardView confirmBtnCard,
            TextView confirmBtnText,
            TextView greatResultCongratulations,
            TextView greatResultExplain,
            IconicsImageView greatResultIcon,
            ImageView greatResultImg,
            LinearLayout greatResultLayout,
            KonfettiView konfetti,
            TextView quizTitle,
            TextView resultTableBestResultData,
            TextView resultTableBestResultText,
            TextView resultTableMinPercentData,
            TextView resultTableMinPercentText,
            TextView resultTableYourStatusData,
            TextView resultTableYourStatusText,
            LinearLayout rootView,
            TextView score,
            TextView thereIsNoResultYet,
            TextView yourResultsChart,
            TextView yourScore
    ) {
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.chart = chart;
        this.confirmBtnCard = confirmBtnCard;
        this.confirmBtnText = confirmBtnText;
        this.greatResultCongratulations = greatResultCongratulations;
        this.greatResultExplain = greatResultExplain;
        this.greatResultIcon = greatResultIcon;
        this.greatResultImg = greatResultImg;
        this.greatResultLayout = greatResultLayout;
        // The same konfetti argument is read again in the last assignment, so both fields refer to
        // whatever object is passed here.
        this.konfetti = konfetti;
        this.quizTitle = quizTitle;
        this.resultTableBestResultData = resultTableBestResultData;
        this.resultTableBestResultText = resultTableBestResultText;
        this.resultTableMinPercentData = resultTableMinPercentData;
        this.resultTableMinPercentText = resultTableMinPercentText;
        this.resultTableYourStatusData = resultTableYourStatusData;
        this.resultTableYourStatusText = resultTableYourStatusText;
        this.rootView = rootView;
        this.score = score;
        this.thereIsNoResultYet = thereIsNoResultYet;
        this.yourResultsChart = yourResultsChart;
        this.yourScore = yourScore;
        // konfettiView has no parameter of its own and copies the konfetti argument, so the two
        // fields always hold the same reference.
        this.konfettiView = konfetti;
    }
}
