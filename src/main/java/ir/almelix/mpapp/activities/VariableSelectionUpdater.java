/*
 * Runs when a variable option of a physical product is tapped. It copies the tapped option's title
 * and id into its row and rebuilds the activity's selectedVariableIds from every row. It then
 * redraws the row's option borders in the selected or unselected color. Finally it applies each
 * variable map entry whose comma-separated ids equal the selection as a set, or applies a null
 * state when none match.
 */
package ir.almelix.mpapp.activities;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.VariableItemBinding;
import binding.VariableRowBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.physicalproducts.PpVariableMapItem;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import app.ui.listeners.ClickAction;

public final class VariableSelectionUpdater extends ClickAction {

    public final PhysicalProductActivity activity;
    public final VariableItemBinding sourceBinding;
    public final VariableRowBinding targetBinding;
    public final List items;

    public VariableSelectionUpdater(PhysicalProductActivity activity,
                                     VariableItemBinding sourceBinding,
                                     VariableRowBinding targetBinding,
                                     List items) {
        this.activity = activity;
        this.sourceBinding = sourceBinding;
        this.targetBinding = targetBinding;
        this.items = items;
    }

    @Override
    public void onClicked() {
        VariableItemBinding viewHolder = sourceBinding;
        VariableRowBinding updatedRow = targetBinding;
        List variableMapItems = items;

        // Set before the gathering loop below so that, if this row's selected-id view is the one
        // read there, the new choice is included.
        updatedRow.selectedTitleText.setText(viewHolder.titleText.getText().toString());
        updatedRow.selectedIdText.setText(viewHolder.idText.getText().toString());

        // Cleared and refilled from the views on every tap, so the list holds one id per
        // LinearLayout child of variablesLayout, in child order; other child types are skipped.
        activity.selectedVariableIds.clear();
        for (int checkedRow = 0; checkedRow < activity.binding.variablesLayout.getChildCount(); checkedRow++) {
            if (activity.binding.variablesLayout.getChildAt(checkedRow) instanceof LinearLayout) {
                LinearLayout curRow = (LinearLayout) activity.binding.variablesLayout.getChildAt(checkedRow);
                TextView rowId = curRow.findViewById(R.id.row_current_selected_var_id);
                activity.selectedVariableIds.add(rowId.getText().toString());
            }
        }

        // Only the tapped row's options are restyled; an option gets the selected color when its
        // id appears in any row's current selection.
        for (int checkedRow = 0; checkedRow < updatedRow.itemsLayout.getChildCount(); checkedRow++) {
            if (updatedRow.itemsLayout.getChildAt(checkedRow) instanceof LinearLayout) {
                LinearLayout curRow = (LinearLayout) updatedRow.itemsLayout.getChildAt(checkedRow);
                LinearLayout rowColor = curRow.findViewById(R.id.variable_item_root);
                TextView rowTitle = curRow.findViewById(R.id.variable_item_id);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(AppConfigRadius.cardRadius(activity.appConfig));
                String color = activity.appConfig.getPpVariableItemNotSelectedColor();
                if (activity.selectedVariableIds.contains(rowTitle.getText().toString())) {
                    color = activity.appConfig.getPpVariableItemSelectedColor();
                }
                // A 1 dp stroke is converted to pixels and drawn in the chosen color; no fill
                // color is set on the drawable.
                gradientDrawable.setStroke(AppUtil.dpToPx(1), AppUtil.parseColor(color));
                rowColor.setBackground(gradientDrawable);
            }
        }

        boolean foundExist = false;
        for (int i = 0; i < variableMapItems.size(); i++) {
            PpVariableMapItem mapItem = (PpVariableMapItem) variableMapItems.get(i);
            String ids = mapItem.getVariables();
            // Split on bare commas, so "3,7" gives [3, 7], while "3, 7" gives "3" and " 7" and
            // then fails to match an id of 7.
            List<String> list2 = new LinkedList(Arrays.asList(ids.split(",")));
            // Two-way containsAll compares as sets, ignoring order and duplicates. For example,
            // "7,3" matches selection [3, 7], and "3,3" matches [3]. Every match is applied in
            // list order, so with several matches the last one is applied last.
            if (list2.containsAll(activity.selectedVariableIds) && activity.selectedVariableIds.containsAll(list2)) {
                activity.applyVariableState(mapItem, false);
                foundExist = true;
            }
        }

        // With no matching entry, applyVariableState gets null and true.
        if (!foundExist) {
            activity.applyVariableState(null, true);
        }
    }
}
