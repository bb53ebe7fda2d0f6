/*
 * Orders OptionsItem objects by the natural ordering of their getANum values. It is a raw
 * Comparator, so an argument of another type throws ClassCastException.
 */
package ixnorel;

import ir.almelix.mpapp.models.quizitems.OptionsItem;

import java.util.Comparator;

public final class OptionNumberComparator implements Comparator {
    @Override
    public int compare(Object leftObj, Object rightObj) {
        OptionsItem left = (OptionsItem) leftObj;
        OptionsItem right = (OptionsItem) rightObj;
        return left.getANum().compareTo(right.getANum());
    }
}
