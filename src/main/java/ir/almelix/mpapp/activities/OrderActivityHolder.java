/*
 * Holds a reference to the order screen for callbacks such as OrderRequestCallback, which reach
 * the screen through its activity field.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

public final class OrderActivityHolder implements DialogHelper.CitySelectionListener {

    public final OrderActivity activity;

    public OrderActivityHolder(OrderActivity activity) {
        this.activity = activity;
    }

}
