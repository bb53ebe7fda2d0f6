package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.QuizKeyModel;

import java.util.Comparator;

/**
 * Orders quiz keys by their getQ values in natural order; null values are not handled.
 */
public final class QuizKeyComparator implements java.util.Comparator<QuizKeyModel> {
    @Override
    public final int compare(QuizKeyModel firstModel, QuizKeyModel secondModel) {
        return firstModel.getQ().compareTo(secondModel.getQ());
    }
}
