/*
 * Handles a tap on a row of the searchable list. It maps the row's text back to the spinner's own
 * item list, selects that entry, and reports it to the spinner's selection listener. It then
 * dismisses the dialog. The adapter listener must be a DialogButtonCallback, and any city listener
 * on its host must be an AlmelixSpinner.DialogSelectionListener.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.libraries.AlmelixSpinner;
import ir.almelix.mpapp.libraries.DialogButtonCallback;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class SpinnerItemClickAction extends ClickAction {

    public final SearchableListAdapter.SearchableViewHolder holder;
    public final int position;


    public SpinnerItemClickAction(SearchableListAdapter.SearchableViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onItemClick() {

        if (this.holder.adapter.listener != null) {

            DialogButtonCallback dialogButtonCallback = (DialogButtonCallback) holder.adapter.listener;

            DialogHelper.CityChangeListener listener = dialogButtonCallback.host.cityListener;

            if (listener != null) {

                // The spinner is reached through the dialog's city listener, so the cast requires
                // that listener type.
                AlmelixSpinner spinner = ((AlmelixSpinner.DialogSelectionListener) listener).spinner;
                // The position indexes the filtered list; the row's text finds it in spinner.items.
                int index = spinner.items.indexOf(holder.adapter.items.get(this.position));
                // indexOf returns the first equal entry, so duplicate texts always select the
                // earliest one.
                spinner.setSelectedIndex(index);

                AlmelixSpinner.OnSpinnerItemSelectListener itemSelectedListener = spinner.itemSelectListener;
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(index, spinner.items.get(index));
                }

            }

            // The dialog is dismissed even when no city listener is set, which closes it without
            // changing the selection.
            dialogButtonCallback.dialog.dismiss();
        }
    }
}
