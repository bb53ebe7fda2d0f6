/*
 * On submit, empties the wrapped EditText by clearing its Editable in place rather than setting a
 * new text.
 */
package ir.almelix.mpapp.libraries;

import android.widget.EditText;

import app.ui.listeners.ClickAction;

public final class ClearTextAction extends ClickAction {
    public final EditText input;

    public ClearTextAction(EditText input) {
        this.input = input;
    }

    @Override
    public final void submit() {
        input.getText().clear();
    }
}
