package ir.almelix.mpapp.activities;

import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * One runnable for two jobs, chosen by kind. Kind 0 runs confetti on the quiz results screen; any
 * other kind hands both objects to the call in the default branch.
 */
public final class CelebrationRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public CelebrationRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                QuizResultsActivity activityInstance = (QuizResultsActivity) this.first;
                List colorsList = (List) this.second;
                KonfettiView konfettiView = activityInstance.views.konfettiView;
                fa.b_2 particleSystem = new fa.b_2(konfettiView);
                particleSystem.a(colorsList);
                ja.b_2 direction = particleSystem.b;
                // The angles run from 0 to 359 degrees, so particles leave in every direction.
                direction.a = Math.toRadians(0.0);
                direction.b = Math.toRadians(359.0);
                particleSystem.d();
                ia.a_2 lifetime = particleSystem.f;
                lifetime.a = true;
                lifetime.b = 4000L;
                particleSystem.b(ia.b_2.c_2.a, ia.b_2.a_2.b);
                particleSystem.c(new ia.c_2(8.0F, 10), new ia.c_2(10.0F, 12));
                // spawn along a line just above the view, a little wider than it on both sides
                Float maxX = activityInstance.views.konfettiView.getWidth() + 50.0F;
                Float maxY = -50.0F;
                ja.a_2 position = particleSystem.a;
                position.a = -50.0F;
                position.b = maxX;
                position.c = -50.0F;
                position.d = maxY;
                ga.f_2 emitter = new ga.f_2();
                emitter.b = -1;
                emitter.d = 2500L;
                emitter.f = 1.0F / 120;
                particleSystem.e(emitter);
                return;
            }
            // Every kind other than 0 lands here, and both fields are cast to the types this call
            // expects.
            default:
                ir.tapsell.plus.x.a.b_2.a((ir.tapsell.plus.x.a.b_2) this.first, (ir.tapsell.plus.p_2) this.second);
                return;
        }
    }
}
