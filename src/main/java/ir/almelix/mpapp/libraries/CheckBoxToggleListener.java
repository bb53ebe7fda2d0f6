/*
 * Handles a click on one checkbox in a form item's group. The item's multiple-choice flag, read at
 * click time, decides whether the boxes toggle independently or act as a single choice.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import ir.almelix.mpapp.models.postitems.subitems.FormDataItem;

import java.util.ArrayList;

/**
 * Listener que atualiza o estado dos checkboxes ao clicar.
 */
public final class CheckBoxToggleListener implements View.OnClickListener {
    public final FormDataItem formItem;
    public final ArrayList checkBoxes;
    public final int index;

    public CheckBoxToggleListener(FormDataItem formItem, ArrayList checkBoxes, int index) {
        this.formItem = formItem;
        this.checkBoxes = checkBoxes;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Only a value that trims to "1", such as " 1 ", lets the boxes toggle independently. Any
        // other value makes the group single-choice, where clicking the checked box clears it and
        // leaves none selected.
        if (formItem.getMultipleChoice().trim().equals("1")) {
            ((AppCompatCheckBox) checkBoxes.get(index)).toggle();
        } else {
            if (((AppCompatCheckBox) checkBoxes.get(index)).isChecked()) {
                ((AppCompatCheckBox) checkBoxes.get(index)).setChecked(false);
            } else {
                // Clearing the whole list first keeps at most one box checked before this one is
                // set.
                AppUtil.uncheckAll(checkBoxes);
                ((AppCompatCheckBox) checkBoxes.get(index)).setChecked(true);
            }
        }
    }
}
