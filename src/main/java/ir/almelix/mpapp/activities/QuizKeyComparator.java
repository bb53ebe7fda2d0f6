/*
 * Sorts QuizKeyModel items in ascending order using the compareTo of their getQ() values.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.QuizKeyModel;

import java.util.Comparator;

public final class QuizKeyComparator implements Comparator<QuizKeyModel> {

    @Override
    public int compare(QuizKeyModel p1, QuizKeyModel p2) {
        return p1.getQ().compareTo(p2.getQ());
    }
}
