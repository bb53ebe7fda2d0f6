/*
 * Raw comparator that orders QuizQuestionModel objects by getQNum() using that value's own
 * compareTo. Passing any other object type throws ClassCastException.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.QuizQuestionModel;

import java.util.Comparator;

public final class QuizQuestionComparator2 implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        QuizQuestionModel q1 = (QuizQuestionModel) o1;
        QuizQuestionModel q2 = (QuizQuestionModel) o2;

        return (q1.getQNum().compareTo(q2.getQNum()));
    }
}
