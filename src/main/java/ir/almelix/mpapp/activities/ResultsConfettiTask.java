package ir.almelix.mpapp.activities;

import java.util.ArrayList;
import java.util.List;

/**
 * Fires a one-shot confetti burst over the results screen, using the colors handed in by the
 * activity.
 */
public final class ResultsConfettiTask implements Runnable {
    public final QuizResultsActivity resultsActivity;
    public final List items;

    public ResultsConfettiTask(QuizResultsActivity activity, ArrayList colors) {
        resultsActivity = activity;
        items = colors;
    }

    @Override
    public final void run() {
        fa.b_2 particleSystem = new fa.b_2(resultsActivity.views.konfettiView);
        particleSystem.a(items);
        // Angles run in radians: 0 to 359 degrees gives a spread in every direction.
        particleSystem.b.a = Math.toRadians(0.0);
        particleSystem.b.b = Math.toRadians(359.0);
        particleSystem.d();
        particleSystem.f.a = true;
        // Particles live 4000 ms once emitted.
        particleSystem.f.b = 4000L;
        particleSystem.b(ia.b_2.c_2.a, ia.b_2.a_2.b);
        particleSystem.c(new ia.c_2(8, 10), new ia.c_2(10, 12));
        // The burst starts at horizontal center, one third down from the top; the sizes are read
        // now, so a view not yet laid out gives 0 and the burst starts at the corner.
        particleSystem.a.a = resultsActivity.views.konfettiView.getWidth() / 2f;
        particleSystem.a.c = resultsActivity.views.konfettiView.getHeight() / 3f;
        ga.a_2 emitter = new ga.a_2();
        // 300 particles in one burst; the flag set after it is left false.
        emitter.b = 300;
        emitter.c = false;
        particleSystem.e(emitter);
    }
}
