package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.pp_variable_row; the caller looks each one up and passes it in.
 */
public final class VariableRowBinding {

    public final LinearLayout root;

    public final TextView rowCurrentSelectedVarId;

    public final TextView variableCode;

    public final TextView variableHeaderData;

    public final IconicsImageView variableHeaderIcon;

    public final TextView variableHeaderName;

    public final LinearLayout variableItemsBox;

    /** The same view as variableHeaderData, under the name some callers use. */
    public final TextView selectedTitleText;

    /** The same view as rowCurrentSelectedVarId, under the name some callers use. */
    public final TextView selectedIdText;

    /** The same view as variableItemsBox, under the name some callers use. */
    public final LinearLayout itemsLayout;

    /**
     * Arguments are stored with no null check. Three TextViews are passed in a row, so swapping
     * them still compiles and binds the wrong text.
     */
    public VariableRowBinding(
            LinearLayout root,
            TextView rowCurrentSelectedVarId,
            TextView variableCode,
            TextView variableHeaderData,
            IconicsImageView variableHeaderIcon,
            TextView variableHeaderName,
            LinearLayout variableItemsBox
    ) {
        this.root = root;
        this.rowCurrentSelectedVarId = rowCurrentSelectedVarId;
        this.variableCode = variableCode;
        this.variableHeaderData = variableHeaderData;
        this.variableHeaderIcon = variableHeaderIcon;
        this.variableHeaderName = variableHeaderName;
        this.variableItemsBox = variableItemsBox;
        // Each alias is set from the same parameter as its source field. So selectedTitleText,
        // selectedIdText and itemsLayout always share the view of variableHeaderData,
        // rowCurrentSelectedVarId and variableItemsBox.
        this.selectedTitleText = variableHeaderData;
        this.selectedIdText = rowCurrentSelectedVarId;
        this.itemsLayout = variableItemsBox;
    }
}
