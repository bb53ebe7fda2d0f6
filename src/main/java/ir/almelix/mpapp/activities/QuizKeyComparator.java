package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.QuizKeyModel;

import java.util.Comparator;

/**
 * Orders quiz keys by comparing their getQ values; this is the raw Comparator type, so both items
 * are cast.
 */
public final class QuizKeyComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        QuizKeyModel p1 = (QuizKeyModel) o1;
        QuizKeyModel p2 = (QuizKeyModel) o2;
        return p1.getQ().compareTo(p2.getQ());
    }
}
