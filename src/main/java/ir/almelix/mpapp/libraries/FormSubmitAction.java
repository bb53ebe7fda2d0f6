/*
 * Validates and submits a dynamically built form when its submit card is clicked. It walks each
 * row in itemsContainer, reads the row's hidden type and title views, checks the value against
 * that type's rules, and collects a FormResponse for each row that carries data. If any check
 * fails, one combined message is shown and the submit card is re-enabled. Otherwise the responses
 * are serialised to JSON and posted as a "Form"/"write" request through the screen's OnlineDAO,
 * with a FormSubmitResponseListener that holds this action and its views. Users who are not logged
 * in get a login confirmation dialog instead.
 */
package ir.almelix.mpapp.libraries;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.Bs5ResponseCallback2;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.FormResponse;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import ir.almelix.mpapp.models.postitems.FullFormVal;

import java.util.ArrayList;
import java.util.HashMap;

public final class FormSubmitAction extends ClickAction {
    public final CardView submitCard;
    public final AVLoadingIndicatorView loadingView;
    public final TextView submitLabel;
    public final LinearLayout itemsContainer;
    public final FullFormVal form;
    public final LinearLayout extraLayout;
    public final IconicsImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final PostItemRenderer screen;

    public FormSubmitAction(PostItemRenderer screen, CardView submitCard, AVLoadingIndicatorView loadingView, TextView submitLabel, LinearLayout itemsContainer, FullFormVal form, LinearLayout extraLayout, IconicsImageView iconView, TextView titleView, TextView messageView) {
        this.screen = screen;
        this.submitCard = submitCard;
        this.loadingView = loadingView;
        this.submitLabel = submitLabel;
        this.itemsContainer = itemsContainer;
        this.form = form;
        this.extraLayout = extraLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    public final void submit() {
        // Submitting needs a logged-in user, because the request carries the login data as
        // user_id.
        if (screen.userSession.hasLoginData()) {
            // Disabling the card and swapping its label for the spinner blocks repeat taps while
            // the form is validated and sent. The validation-failure branch at the bottom undoes
            // this.
            submitCard.setEnabled(false);
            loadingView.setVisibility(View.VISIBLE);
            submitLabel.setVisibility(View.GONE);
            final ArrayList<FormResponse> responseList = new ArrayList<>();
            String emsg = "";
            boolean isError = false;
            // Every row must contain the type and title views. The other views each branch looks
            // up must also exist for that row's type, or the cast or call on them fails.
            for (int i = 0; i < itemsContainer.getChildCount(); i++) {
                View v = itemsContainer.getChildAt(i);
                String type = ((TextView) v.findViewById(R.id.type)).getText().toString();
                String title = ((TextView) v.findViewById(R.id.title)).getText().toString();
                IconicsImageView requiredIcon = v.findViewById(R.id.required_star);
                // Text-like fields share one check. An empty value is an error only when the field
                // is required. A non-empty value must reach the minimum length, and an email value
                // must also match Patterns.EMAIL_ADDRESS.
                if (type.equals("text") || type.equals("phone") || type.equals("email") || type.equals("password") || type.equals("number")) {
                    final EditText txt = v.findViewById(R.id.edittext);
                    TextView minChars = v.findViewById(R.id.min_char);
                    // The minimum is read as text from the row's min_char view. It only applies to
                    // non-empty input, so with a minimum of 5, "abc" is rejected while "" passes
                    // unless the field is required.
                    int min = AppUtil.parseIntOrDefault(0, minChars.getText().toString());
                    if (txt.getText().toString().length() > 0) {
                        if (txt.getText().toString().length() < min) {
                            emsg += title + " " + String.format(screen.appText.getMustBeAtLeastXCharacters(), min) + "\n";
                            isError = true;
                        } else if (type.equals("email")) {
                            String email = txt.getText().toString();
                            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                emsg += String.format(screen.appText.getEmailAddressIsNotValid(), title) + "\n";
                                isError = true;
                            }
                        }
                    } else {
                        // A field counts as required when its star icon isShown(), which is true
                        // only when the icon and all its ancestors are visible. A required field
                        // inside a hidden parent is therefore treated as optional.
                        if (requiredIcon.isShown()) {
                            emsg += title + " " + screen.appText.getIsRequired() + "\n";
                            isError = true;
                        }
                    }
                    // The value is recorded even when it failed validation. This is harmless,
                    // because the whole list is dropped whenever isError is set.
                    ArrayList<String> response = new ArrayList<>();
                    response.add(txt.getText().toString());
                    FormResponse fr = new FormResponse();
                    fr.setType(type);
                    fr.setTitle(title);
                    fr.setResponse(response);
                    responseList.add(fr);
                } else if (type.equals("date_fa") || type.equals("date_en")) {
                    ArrayList<String> response = new ArrayList<>();
                    TextView date = v.findViewById(R.id.date_val);
                    // Date and file rows treat a value that trims to empty as unanswered. The
                    // untrimmed text is what gets stored.
                    if (date.getText().toString().trim().equals("")) {
                        if (requiredIcon.isShown()) {
                            emsg += title + " " + screen.appText.getIsRequired() + "\n";
                            isError = true;
                        }
                    }
                    response.add(date.getText().toString());
                    FormResponse fr = new FormResponse();
                    fr.setType(type);
                    fr.setTitle(title);
                    fr.setResponse(response);
                    responseList.add(fr);
                } else if (type.equals("select")) {
                    ArrayList<String> response = new ArrayList<>();
                    AlmelixSpinner spinner = v.findViewById(R.id.spinner);
                    // An unselected spinner is an error only when required; the spinner's string
                    // data is stored either way.
                    if (!spinner.isSelected()) {
                        if (requiredIcon.isShown()) {
                            emsg += title + " " + screen.appText.getIsRequired() + "\n";
                            isError = true;
                        }
                    }
                    response.add(spinner.getSelectedItemStringData());
                    FormResponse fr = new FormResponse();
                    fr.setType(type);
                    fr.setTitle(title);
                    fr.setResponse(response);
                    responseList.add(fr);
                } else if (type.equals("checkbox")) {
                    ArrayList<String> response = new ArrayList<>();
                    FlexboxLayout flexView = v.findViewById(R.id.flex_root);
                    // This flag stays true until any checkbox in the flex row is checked. The
                    // response lists the trimmed titles of all checked boxes, so it can hold
                    // several values or none.
                    boolean isBtnToCheckSelected = true;
                    for (int j = 0; j < flexView.getChildCount(); j++) {
                        View vie = flexView.getChildAt(j);
                        AppCompatCheckBox cb = vie.findViewById(R.id.checkbox);
                        TextView txtTitle = vie.findViewById(R.id.title);
                        if (cb.isChecked()) {
                            response.add(txtTitle.getText().toString().trim());
                            isBtnToCheckSelected = false;
                        }
                    }
                    if (requiredIcon.isShown() && isBtnToCheckSelected) {
                        emsg += title + " " + screen.appText.getIsRequired() + "\n";
                        isError = true;
                    }
                    FormResponse fr = new FormResponse();
                    fr.setType(type);
                    fr.setTitle(title);
                    fr.setResponse(response);
                    responseList.add(fr);
                } else if (type.equals("hidden_item") || type.equals("unsupported")) {
                    ArrayList<String> response = new ArrayList<>();
                    response.add(type);
                    FormResponse fr = new FormResponse();
                    fr.setType(type);
                    fr.setTitle(title);
                    fr.setResponse(response);
                    responseList.add(fr);
                } else if (type.equals("captcha")) {
                    TextView answer = v.findViewById(R.id.answer);
                    EditText txt = v.findViewById(R.id.edittext);
                    if (txt.getText().toString().trim().equals("")) {
                        emsg = emsg + screen.appText.getPleaseEnterCaptcha() + "\n";
                        isError = true;
                    } else if (!answer.getText().toString().equals(txt.getText().toString().trim())) {
                        emsg = emsg + screen.appText.getWrongCaptcha() + "\n";
                        isError = true;
                    }
                } else if (type.equals("file")) {
                    ArrayList<String> response = new ArrayList<>();
                    TextView filePath = v.findViewById(R.id.file_val);
                    if (filePath.getText().toString().trim().equals("")) {
                        if (requiredIcon.isShown()) {
                            emsg += title + " " + screen.appText.getIsRequired() + "\n";
                            isError = true;
                        }
                    }
                    response.add(filePath.getText().toString());
                    FormResponse fr = new FormResponse();
                    fr.setType(type);
                    fr.setTitle(title);
                    fr.setResponse(response);
                    responseList.add(fr);
                }
            }
            String payload = null;
            // Errors from all rows are joined with newlines, and the trailing newline is trimmed
            // off before the single message is shown.
            if (isError) {
                String finalErrorMessage = emsg.trim();
                AppUtil.showMessage(0, screen.appConfig, screen.activity, screen.container, finalErrorMessage);
            } else {
                String json = FormResponse.toJsonArray(responseList);
                payload = json;
            }
            // A non-null payload means every row passed validation.
            if (payload != null) {
                OnlineDAO dao = screen.onlineDao;
                String userId = screen.userSession.getLoginData();
                String formId = String.valueOf(form.getId());
                // The listener is assigned on the shared DAO before the request is enqueued, and
                // it replaces any callback set there earlier.
                dao.genericCallback = new FormSubmitResponseListener(this);
                // The request map carries the package name, user_id, form_id and the JSON array of
                // responses under "response".
                HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.studyapp"), new kotlin.Pair<>("user_id", userId));
                map.put("form_id", formId);
                map.put("response", payload);
                // The request is wrapped with the DAO's engine key as a "Form" "write" call and
                // sent asynchronously. On this path the card stays disabled, with the spinner
                // still showing.
                MajorRequestJson requestJson = new MajorRequestJson(dao.engineKey, "Form", "write", map);
                dao.apiService.postMajorRequest(requestJson).enqueue(new Bs5ResponseCallback2(dao));
            } else {
                // Restores the card, label and spinner after a validation failure so the user can
                // correct the form and try again.
                submitCard.setEnabled(true);
                submitLabel.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }
        } else {
            // A new DialogHelper is built from the screen's objects. The login prompt's result
            // goes to a FormResultListener that holds this action.
            DialogHelper dh = new DialogHelper(screen.container, screen.activity, screen.userSession, screen.rootConfig);
            dh.showConfirmDialog(false, screen.appText.getLogin(), screen.appText.getFormNeedLoginDesc(), screen.appText.getLogin(), screen.appText.getCancel(), "", new FormResultListener(this));
        }
    }
}
