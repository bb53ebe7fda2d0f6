/*
 * Handles the server's reply to a form submission, driving the views held by a FormSubmitAction
 * and its screen. On success it hides the fields and shows a result panel with an icon and the
 * reply text. It can also offer a resend link that clears every field and restores the form, and
 * it then dispatches the form's configured success action through an ActionRouter. On error it
 * brings back the submit button and reports the error, leaving the entered values in place. Both
 * paths do nothing once the activity is destroyed.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.flexbox.FlexboxLayout;

import com.mikepenz.iconics.IconicsDrawable;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.postitems.FullFormVal;
import app.storage.CacheRepository;

public final class FormSubmitResponseListener implements OnlineDAO.GenericResultCallback {
    /**
     * Supplies every view touched here plus the screen's activity, config and text objects, all
     * read at callback time.
     */
    public final FormSubmitAction formViews;

    public FormSubmitResponseListener(FormSubmitAction formViews) {
        this.formViews = formViews;
    }

    @Override
    public final void onSuccess(Bs5Response result) {
        // The reply arrives asynchronously and may come after the activity has closed, so touching
        // its views or starting an action is skipped then.
        if (!formViews.screen.activity.isDestroyed()) {
            final AppConfig appConfig = formViews.screen.appConfig;
            final AppText appText = formViews.screen.appText;
            final RootConfig rootConfig = formViews.screen.rootConfig;
            final AppCompatActivity activity = formViews.screen.activity;
            final ViewGroup container = formViews.screen.container;
            final CacheRepository userSession = formViews.screen.userSession;
            // The result panel replaces the form fields; the resend click below reverses this
            // swap.
            formViews.extraLayout.setVisibility(View.VISIBLE);
            formViews.itemsContainer.setVisibility(View.GONE);
            IconicsDrawable icon = AppUtil.getIcon(appConfig.getFormSuccessfullySubmittedIcon());
            formViews.iconView.setIcon(icon);
            formViews.titleView.setText(result.getFa());

            FullFormVal formData = formViews.form;
            // Only a value of exactly 1 shows the resend link; any other value hides it, which
            // also leaves its click listener unreachable.
            if (formData.getUserCanResendData() == 1) {
                formViews.messageView.setVisibility(View.VISIBLE);
                formViews.messageView.setText(appText.getResendForm());
            } else {
                formViews.messageView.setVisibility(View.GONE);
            }

            // The card is re-enabled while hidden so that it works again once the resend click
            // shows it.
            formViews.submitCard.setEnabled(true);
            formViews.submitCard.setVisibility(View.GONE);
            formViews.loadingView.setVisibility(View.GONE);

            formViews.messageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    formViews.extraLayout.setVisibility(View.GONE);
                    formViews.submitCard.setVisibility(View.VISIBLE);
                    formViews.submitLabel.setVisibility(View.VISIBLE);
                    formViews.itemsContainer.setVisibility(View.VISIBLE);
                    // Clear every form field so the form can be filled in again
                    ViewGroup items = formViews.itemsContainer;
                    // Each row keeps its field type as text in a view with id type, and that text
                    // picks how the row is reset.
                    for (int i = 0; i < items.getChildCount(); i++) {
                        View child = items.getChildAt(i);
                        String type = ((TextView) child.findViewById(R.id.type)).getText().toString();
                        if (type.equals("text") || type.equals("phone") || type.equals("email") || type.equals("password")
                                || type.equals("number")) {
                            ((EditText) child.findViewById(R.id.edittext)).getText().clear();
                        } else if (type.equals("date_fa") || type.equals("date_en")) {
                            TextView dateValue = (TextView) child.findViewById(R.id.date_val);
                            TextView dateShow = (TextView) child.findViewById(R.id.date_show);
                            dateValue.setText("");
                            dateShow.setText("");
                        } else if (type.equals("select")) {
                            ((AlmelixSpinner) child.findViewById(R.id.spinner)).updateDisplay();
                        } else if (type.equals("checkbox")) {
                            ViewGroup flexRoot = (FlexboxLayout) child.findViewById(R.id.flex_root);
                            // Every checkbox in the row's flex layout is unchecked; each child
                            // must hold an AppCompatCheckBox with id checkbox, or the cast fails.
                            for (int j = 0; j < flexRoot.getChildCount(); j++) {
                                CompoundButton checkBox = (AppCompatCheckBox) flexRoot.getChildAt(j)
                                        .findViewById(R.id.checkbox);
                                if (checkBox.isChecked()) {
                                    checkBox.setChecked(false);
                                }
                            }
                        } else if (type.equals("file")) {
                            // The delete icon's action empties the chosen file and its views.
                            child.findViewById(R.id.file_delete).performClick();
                        } else if (!type.equals("hidden_item") && !type.equals("unsupported") && type.equals("captcha")) {
                            // Only rows whose type equals captcha reach this branch; hidden_item,
                            // unsupported and unknown types are left untouched.
                            TextView answer = (TextView) child.findViewById(R.id.answer);
                            ((EditText) child.findViewById(R.id.edittext)).getText().clear();
                            TextView description = (TextView) child.findViewById(R.id.description);
                            // New captcha question with fresh numbers
                            int first = AppUtil.randomInt(2, 5);
                            // For example, first 3 and second 4 are formatted into the multiply
                            // question, and "12" is stored as the expected answer in the answer
                            // view.
                            int second = AppUtil.randomInt(1, 7);
                            String question = String.format(appText.getMultiplyXInXIs(), first, second);
                            // Digits are localized only in the shown question; the stored answer
                            // keeps the plain digits from String.valueOf.
                            description.setText(AppUtil.localizeDigits(appConfig, question));
                            answer.setText(String.valueOf(first * second));
                        }
                    }
                }
            });

            // The message and the follow-up action run after all view changes, so the action
            // starts from the finished result state.
            AppUtil.showMessage(1, appConfig, activity, container, result.getFa());
            new ActionRouter(container, activity, userSession, rootConfig).dispatchAction(formData.getOnSuccessIntentType(), formData.getOnSuccessIntentData());
        }
    }

    @Override
    public final void onError(SimpleError result) {
        if (!formViews.screen.activity.isDestroyed()) {
            // Unlike success, the fields stay visible and filled; only the submit button and its
            // label return and the spinner hides, so the user can resubmit.
            formViews.submitCard.setEnabled(true);
            formViews.submitLabel.setVisibility(View.VISIBLE);
            formViews.loadingView.setVisibility(View.GONE);

            AppUtil.showMessage(0, formViews.screen.appConfig, formViews.screen.activity, formViews.screen.container, result.getErrorMessage());
        }
    }
}
