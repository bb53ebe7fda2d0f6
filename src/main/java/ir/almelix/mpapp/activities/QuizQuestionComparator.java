/*
 * Orders quiz questions by the natural order of their getQNum values, using compareTo.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.QuizQuestionModel;

import java.util.Comparator;

public final class QuizQuestionComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        QuizQuestionModel firstModel = (QuizQuestionModel) first;
        QuizQuestionModel secondModel = (QuizQuestionModel) second;
        int defaultIndex = QuizActivity.defaultIndex;
        // Both arguments must be QuizQuestionModel, or the casts above throw ClassCastException.
        return firstModel.getQNum().compareTo(secondModel.getQNum());
    }
}
