/*
 * Live in-post search for PostActivity, run on every text change of the search box. Each run first
 * strips all background highlights from every row's text view or table cells, resets initialValue
 * to 1 and disables the next and previous buttons. Queries of two or more characters are then
 * matched against each row's string data and highlighted in the matching views; the total is shown
 * as "1/count", stored in activity.counter, and a delayed PostValueRunnable is posted. Shorter or
 * empty queries leave every highlight cleared.
 */
package ir.almelix.mpapp.activities;

import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.postrow.PostRowModel;

import java.util.List;

public final class PostSearchWatcher implements TextWatcher {
    public final PostActivity activity;

    public PostSearchWatcher(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int changedCount) {
        // First pass removes old highlights. A row owns either a single TextView or a list of
        // table-cell TextViews; a row with neither is left as it is.
        for (int i = 0; i < activity.postRows.size(); i++) {
            PostRowModel model = activity.postRows.get(i);
            if (model.getTextView() != null) {
                TextView forBgSpan = model.getTextView();
                // Copying the text into a SpannableString lets its BackgroundColorSpans be found
                // and removed; spans of other types are left in place.
                SpannableString ss = new SpannableString(forBgSpan.getText());

                BackgroundColorSpan[] spans = ss.getSpans(0, ss.length(), BackgroundColorSpan.class);
                for (BackgroundColorSpan span : spans) {
                    ss.removeSpan(span);
                }
                forBgSpan.setText(ss);
                model.setTextView(forBgSpan);
            } else if (model.getAllTableTvs() != null) {
                List<TextView> allTvs = model.getAllTableTvs();
                for (int w = 0; w < allTvs.size(); w++) {
                    TextView tv = allTvs.get(w);
                    SpannableString ss = new SpannableString(tv.getText());
                    BackgroundColorSpan[] spans = ss.getSpans(0, ss.length(), BackgroundColorSpan.class);
                    for (BackgroundColorSpan span : spans) {
                        ss.removeSpan(span);
                    }
                    tv.setText(ss);
                }
                model.setAllTableTvs(allTvs);
            }
            activity.postRows.set(i, model);
        }
        activity.initialValue = 1;
        // The buttons start disabled and half transparent on every edit; they are enabled again
        // only when a query of two or more characters finds at least one match.
        activity.views.searchNextButton.setEnabled(false);
        activity.views.searchPrevButton.setEnabled(false);
        activity.views.searchNextButton.setAlpha(0.5f);
        activity.views.searchPrevButton.setAlpha(0.5f);

        String text = activity.views.searchInput.getText().toString();
        // An empty query hides the clear button, clears the count and hides progress; any
        // non-empty query shows the clear button.
        if (!text.equals("")) {
            activity.views.searchClearButton.setVisibility(View.VISIBLE);

            // A one-character query only clears the count label and hides progress, so typing "a"
            // highlights nothing while "ab" runs the search.
            if (text.length() >= 2) {
                activity.views.searchProgress.setVisibility(View.VISIBLE);
                activity.searchText = text;

                activity.views.searchProgress.setVisibility(View.VISIBLE);
                activity.views.searchCountText.setVisibility(View.VISIBLE);
                activity.views.searchCountText.setText("");

                int count = 0;

                for (int i = 0; i < activity.postRows.size(); i++) {
                    PostRowModel model = activity.postRows.get(i);
                    // Matching is a case-sensitive contains on the row's string data, not on the
                    // view text; highlights are then placed on the view text itself.
                    if (model.getStringData().contains(text)) {

                        count = count + AppUtil.countOccurrences(model.getStringData(), text);

                        if (model.getTextView() != null) {
                            TextView forBgSpan = model.getTextView();
                            if (model.getStringData().contains(text)) {
                                String highLightColor = activity.appConfig.getSearchActivityHighlightColor();
                                SpannableString ss = new SpannableString(forBgSpan.getText());
                                String str = ss.toString();
                                // Every non-overlapping occurrence is marked, since each search
                                // restarts after the end of the last match: query "aa" in "aaaa"
                                // marks 0 to 2 and 2 to 4, and in "aaa" only 0 to 2.
                                int index = str.indexOf(text);
                                while (index > -1) {
                                    int color = AppUtil.parseColor(highLightColor);
                                    ss.setSpan(new BackgroundColorSpan(color), index, index + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    index = str.indexOf(text, (index + text.length()));
                                }
                                forBgSpan.setText(ss);
                            }
                            model.setTextView(forBgSpan);
                        } else if (model.getAllTableTvs() != null) {
                            List<TextView> allTvs = model.getAllTableTvs();
                            for (int w = 0; w < allTvs.size(); w++) {
                                TextView tv = allTvs.get(w);
                                // Table cells are tested on their trimmed text and highlighted
                                // through AppUtil.highlightText rather than the inline span loop.
                                String cellContent = tv.getText().toString().trim();
                                if (cellContent.contains(text)) {
                                    String highLightColor = activity.appConfig.getSearchActivityHighlightColor();
                                    AppUtil.highlightText(highLightColor, tv, text);
                                }
                            }
                            model.setAllTableTvs(allTvs);
                        }
                    }
                    activity.postRows.set(i, model);
                }


                // The label always starts at the first match, so three matches show "1/3"; no
                // match shows "0/0" with the buttons kept disabled.
                if (count > 0) {
                    activity.views.searchNextButton.setAlpha(1.0f);
                    activity.views.searchPrevButton.setAlpha(1.0f);
                    activity.views.searchNextButton.setEnabled(true);
                    activity.views.searchPrevButton.setEnabled(true);
                    activity.views.searchCountText.setText("1/" + count);
                    // The runnable is posted with a 200 ms delay on a Handler for the current
                    // thread's looper, after the highlights above are set.
                    new Handler().postDelayed(new PostValueRunnable(activity, text), 200);
                } else {
                    activity.views.searchNextButton.setAlpha(0.5f);
                    activity.views.searchPrevButton.setAlpha(0.5f);
                    activity.views.searchNextButton.setEnabled(false);
                    activity.views.searchPrevButton.setEnabled(false);
                    activity.views.searchCountText.setText("0/0");
                }

                activity.views.searchCountText.setVisibility(View.VISIBLE);
                activity.views.searchProgress.setVisibility(View.GONE);
                // counter holds the total match count, or 0 when nothing matched.
                activity.counter = count;

            } else {
                // For a one-character query the clear button stays visible while the count is
                // blanked.
                activity.views.searchCountText.setText("");
                activity.views.searchProgress.setVisibility(View.GONE);
            }
        } else {
            activity.views.searchCountText.setText("");
            activity.views.searchClearButton.setVisibility(View.GONE);
            activity.views.searchProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
