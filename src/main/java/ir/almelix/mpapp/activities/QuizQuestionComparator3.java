/*
 * Orders quiz questions ascending by the compareTo of getQNum's own type; a null number on q1
 * throws.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.QuizQuestionModel;

import java.util.Comparator;

public final class QuizQuestionComparator3 implements Comparator<QuizQuestionModel> {

    @Override
    public final int compare(QuizQuestionModel q1, QuizQuestionModel q2) {
        return q1.getQNum().compareTo(q2.getQNum());
    }
}
