/*
 * Live search for a DialogHelper's pending dialog. On each text change it filters the list with
 * the trimmed input and shows the clear icon only while that input is non-empty.
 */
package ir.almelix.mpapp.libraries;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mikepenz.iconics.view.IconicsImageView;

public final class SearchTextWatcher implements TextWatcher {
    public final DialogHelper host;
    public final IconicsImageView clearIcon;

    public SearchTextWatcher(DialogHelper host, IconicsImageView clearIcon) {
        this.host = host;
        this.clearIcon = clearIcon;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only input counts as empty, so it hides the icon and filters with "". Both
        // branches filter; only the icon differs. INVISIBLE keeps the icon's space in the layout.
        // pendingDialog must be set before typing starts.
        String input = s.toString().trim();
        if (input.length() > 0) {
            clearIcon.setVisibility(View.VISIBLE);
            host.pendingDialog.filter(input);
        } else {
            clearIcon.setVisibility(View.INVISIBLE);
            host.pendingDialog.filter(input);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
