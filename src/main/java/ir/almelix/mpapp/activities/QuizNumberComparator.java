/*
 * Orders quiz questions by the natural order of their getQNum values; any object that is not a
 * QuizQuestionModel makes the cast throw ClassCastException.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.QuizQuestionModel;

import java.util.Comparator;

public final class QuizNumberComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        QuizQuestionModel q1 = (QuizQuestionModel) o1;
        QuizQuestionModel q2 = (QuizQuestionModel) o2;
        return q1.getQNum().compareTo(q2.getQNum());
    }
}
