package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of R.layout.pp_variable_item; the caller looks each one up and passes it in.
 */
public final class VariableItemBinding {

    public final LinearLayout root;

    public final View colorIc;

    public final TextView variableItemId;

    public final LinearLayout variableItemRoot;

    public final TextView variableItemText;

    /** The same view as variableItemText, under the name some callers use. */
    public final TextView titleText;

    /** The same view as variableItemId, under the name some callers use. */
    public final TextView idText;

    /**
     * Arguments are stored with no null check. titleText and idText are filled from the same
     * parameters as variableItemText and variableItemId, so each pair is one view. root and
     * variableItemRoot come from separate parameters.
     */
    public VariableItemBinding(
            LinearLayout root,
            View colorIc,
            TextView variableItemId,
            LinearLayout variableItemRoot,
            TextView variableItemText
    ) {
        this.root = root;
        this.colorIc = colorIc;
        this.variableItemId = variableItemId;
        this.variableItemRoot = variableItemRoot;
        this.variableItemText = variableItemText;
        this.titleText = variableItemText;
        this.idText = variableItemId;
    }
}
