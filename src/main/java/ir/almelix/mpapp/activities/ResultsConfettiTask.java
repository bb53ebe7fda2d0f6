/*
 * Runnable that fires one confetti burst on the results screen's konfetti view, using the colour
 * list it was built with.
 */
package ir.almelix.mpapp.activities;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public final class ResultsConfettiTask implements Runnable {
    public final QuizResultsActivity resultsActivity;
    public final List items;

    public ResultsConfettiTask(QuizResultsActivity activity, ArrayList colors) {
        resultsActivity = activity;
        items = colors;
    }

    @Override
    public final void run() {
        ParticleSystem particleSystem = new ParticleSystem(resultsActivity.views.konfettiView);
        particleSystem.addColors(items);
        // 0 to 359 degrees gives a spread in every direction.
        particleSystem.setDirection(0.0, 359.0);
        // Each particle starts at a speed from 1 to 5, lives 4000 ms and fades out.
        particleSystem.setSpeed(1f, 5f);
        particleSystem.setFadeOutEnabled(true);
        particleSystem.setTimeToLive(4000L);
        particleSystem.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
        // Two sizes, 8 and 10, with masses 10 and 12.
        particleSystem.addSizes(new Size(8, 10f), new Size(10, 12f));
        // The emitter sits at the horizontal centre, one third of the way down. The view must
        // already be laid out, or width and height are 0 and the burst starts at the top-left
        // corner.
        particleSystem.setPosition(resultsActivity.views.konfettiView.getWidth() / 2f,
                resultsActivity.views.konfettiView.getHeight() / 3f);
        // 300 particles in one burst
        particleSystem.burst(300);
    }
}
