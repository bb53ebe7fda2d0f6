/*
 * Runnable that starts asynchronous preparation of the host activity's media player. Any exception
 * thrown by prepareAsync is caught and dropped.
 */
package ixnorel;

public final class PlayerPrepareRunnable implements Runnable {
    public final IxnoRelFragment state;

    public PlayerPrepareRunnable(IxnoRelFragment owner) {
        state = owner;
    }

    @Override
    public void run() {
        try {
            state.quizActivity.mediaPlayer.prepareAsync();
        } catch (Exception exception) {
            exception.getMessage();
        }
    }
}
