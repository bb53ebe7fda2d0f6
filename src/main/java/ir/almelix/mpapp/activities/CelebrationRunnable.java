package ir.almelix.mpapp.activities;

import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Runnable chosen by kind. Kind 0 runs confetti on the quiz results screen; any other kind does
 * nothing.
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
                ParticleSystem particleSystem = new ParticleSystem(konfettiView);
                particleSystem.addColors(colorsList);
                // The angles run from 0 to 359 degrees, so particles leave in every direction.
                particleSystem.setDirection(0.0, 359.0);
                particleSystem.setSpeed(1f, 5f);
                particleSystem.setFadeOutEnabled(true);
                particleSystem.setTimeToLive(4000L);
                particleSystem.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
                particleSystem.addSizes(new Size(8, 10f), new Size(10, 12f));
                // spawn along a line just above the view, a little wider than it on both sides
                Float maxX = activityInstance.views.konfettiView.getWidth() + 50.0F;
                Float maxY = -50.0F;
                particleSystem.setPosition(-50.0F, maxX, -50.0F, maxY);
                // 120 particles a second for 2500 ms, with no cap on the count
                particleSystem.streamFor(120, 2500L);
                return;
            }
            // Only kind 0 is ever created; any other kind does nothing (its call went into an
            // internal of the ads SDK, which the ads stand-in does not have).
            default:
                return;
        }
    }
}
