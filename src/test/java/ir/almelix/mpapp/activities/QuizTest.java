/*
 * Runs quizzes through the host against the quizzes seeded on host.server. Tests check three
 * things: screen text, the server's quiz_attempts, and the local tables reached through
 * CacheRepository's database helper. steps runs scripted steps in order, startQuiz taps from a
 * quiz title through the starter into the questions, rows counts local rows for a quiz id, and
 * lastAttempt reads the newest stored attempt. Cases cover loading and offline caching, a server
 * quiz that needs a login with list navigation and a retried finish, the timed quiz, backup on
 * pause, local grading with negative marking, and descriptive answers.
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import app.storage.CacheRepository;
import ir.almelix.mpapp.R;

/** Quizzes against the stand-in server's seeded quizzes 1100-1103. */
public class QuizTest extends AppTestBase {

    private void steps(String... steps) {
        for (String s : steps) {
            host.step(s);
        }
    }

    /**
     * The quiz id is bound as a query parameter, while the table name is joined into the SQL, so
     * callers pass fixed table names.
     */
    private int rows(String table, int quizId) {
        android.database.Cursor c = new CacheRepository(app()).helper.database
                .rawQuery("select * from " + table + " where quiz_id = ?", new String[] {String.valueOf(quizId)});
        return c.getCount();
    }

    /**
     * Walks the whole array to keep its last element; with no attempts stored, last stays null and
     * the call throws a NullPointerException.
     */
    private JsonObject lastAttempt() {
        JsonElement last = null;
        for (JsonElement e : host.server.data().getAsJsonArray("quiz_attempts")) {
            last = e;
        }
        return last.getAsJsonObject();
    }

    private void startQuiz(String title) {
        // The starter button is followed by a confirm tap before the questions appear.
        steps("tap:" + title, "tap:Quiz start btn", "tap:Start");
    }

    @Test
    public void quizLoadsWithItsStarterAndFromTheCacheWhenOffline() {
        start();
        host.step("tap:General knowledge");
        assertShows("[Question count] [4] [Minimum grade to pass the exam] [50 %]");
        // Reopening while offline fills the starter from the cache, while the timed quiz, never
        // loaded, shows the error until Retry runs online.
        steps("back", "offline", "tap:General knowledge");
        assertShows("[Quiz explain Four questions; your answers are saved on the server.]");
        steps("back", "tap:Timed picture quiz");
        assertShows("[Error no internet]");
        steps("online", "tap:Retry");
        assertShows("[1 Minutes]");
    }

    @Test
    public void serverQuizNeedsLoginRunsInListModeAndStoresTheGradedAttempt() {
        start();
        steps("tap:General knowledge", "tap:Quiz start btn");
        // A guest can open the starter, but the server quiz asks for a login before it starts.
        assertShows("[Please login to take the exam]");
        host.step("tap:Cancel");
        restart();
        startLoggedIn();
        startQuiz("General knowledge");
        assertShows("[1] [What is the capital of France?] [2] [How many days has a leap year?]");
        steps("tap:Which planet is the largest?", "tap:Jump to next question");
        assertShows("[Which ocean is the largest?]");
        steps("tap:Jump to previous question", "tap:Jump to previous question", "tap:Jump to previous question",
                "tap:What is the capital of France?");
        // Three of the four questions are answered, and the finish fails while offline so Retry
        // can send it.
        steps("tap:What is the capital of France?", "tap:Paris", "tap:Jump to next question", "tap:366",
                "tap:Jump to next question", "tap:Jupiter", "tap:Jump to next question", "offline", "tap:Finish quiz",
                "tap:Finish the exam");
        assertShows("[Finishing quiz failed Error no internet] [Retry]");
        steps("online", "tap:Retry");
        assertEquals(QuizResultsActivity.class, host.top().getClass());
        // Three correct out of four gives 75 %, above the 50 % minimum shown on the starter, so
        // the quiz is passed.
        assertShows("[Your score] [75 %] [Your quiz status] [Quiz passed]");
        assertEquals(75, lastAttempt().get("percent").getAsInt());
        // After a successful submit, the local backup of quiz 1100 is cleared.
        assertEquals(0, rows("quiz_backup", 1100));
        steps("tap:Confirm and return", "tap:General knowledge", "tap:Show quiz answer key");
        assertShows("[3 Correct answer 0 Incorrect answer 1 Unanswered question]");
        steps("back", "back", "back", "tap:After the quiz");
        // The passed attempt unlocks the post that depends on this quiz.
        assertShows("[You passed the quiz.]");
    }

    @Test
    public void timedQuizShowsAnswersAtRunTimeAsksBeforeNextAndFinishesWhenTimeIsUp() {
        start();
        startQuiz("Timed picture quiz");
        host.step("tap:Red");
        Activity quiz = host.top();
        assertEquals(View.GONE, quiz.findViewById(R.id.prevoius_card).getVisibility());
        host.step("tap:Jump to next question");
        // The timed quiz hides the previous card, so moving on asks for confirmation first.
        assertShows("[Return is not possible are you going to next question]");
        steps("tap:Goto next", "tapid:option_img2");
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.image_zoom_root).getVisibility());
        // Waiting 61000 ms runs past the one-minute limit, and the quiz finishes by itself with
        // time up.
        steps("back", "wait:61000");
        assertEquals(QuizResultsActivity.class, host.top().getClass());
        assertShows("[Quiz time up]");
        assertShows("[Your score] [0]");
        // The single answer given is kept as one local row for quiz 1101.
        assertEquals(1, rows("quiz_user_answers", 1101));
    }

    @Test
    public void serverQuizWhoseTimeRanOutOfflineKeepsTheTimeUpOnRetry() {
        for (JsonElement q : host.server.data().getAsJsonArray("quizzes")) {
            if (q.getAsJsonObject().get("id").getAsInt() == 1100) {
                // Sets the server quiz's time limit to 1 before it starts, so the time runs out
                // while the test is offline.
                q.getAsJsonObject().addProperty("quiz_time_limit", 1);
            }
        }
        startLoggedIn();
        startQuiz("General knowledge");
        steps("tap:What is the capital of France?", "tap:Paris", "offline", "wait:61000");
        assertShows("[Finishing quiz failed Error no internet] [Retry]");
        steps("online", "tap:Retry");
        assertEquals(QuizResultsActivity.class, host.top().getClass());
        // After a failed submit, the retry keeps the time-up result.
        assertShows("[Quiz time up]");
    }

    @Test
    public void answersAreBackedUpOnPauseAndRestored() {
        start();
        startQuiz("Maths with negative marking");
        // Leaving the quiz through Exit quiz pauses it, which backs up the answer given.
        steps("tap:2 + 2 =", "tap:four", "back", "back", "tap:Exit quiz");
        assertEquals(1, rows("quiz_backup", 1102));
        startQuiz("Maths with negative marking");
        host.step("tap:2 + 2 =");
        // Starting again restores that answer into the count.
        assertShows("[1 of 4 questions answered]");
    }

    @Test
    public void localResultsUseNegativeMarkingCustomGradesConfettiAndTheChart() {
        start();
        startQuiz("Maths with negative marking");
        steps("tap:2 + 2 =", "tap:four", "tap:Jump to next question", "tap:nine", "tap:Jump to next question", "tap:two",
                "tap:Jump to next question", "tap:four", "tap:Finish quiz", "tap:Finish the exam");
        // The results use letter grades, and this grade falls below the Grade B minimum.
        assertShows("[Your score] [Grade C] [Your quiz status] [Quiz failed] [Minimum grade to pass the exam] [Grade B]");
        steps("tap:Confirm and return", "tap:Quiz start btn", "tap:Start", "tap:2 + 2 =", "tap:four",
                "tap:Jump to next question", "tap:nine", "tap:Jump to next question", "tap:three",
                "tap:Jump to next question", "tap:three", "tap:Finish quiz", "tap:Finish the exam");
        // A better second attempt shows the congratulation text and the chart.
        assertShows("[Cangrulations] [You got a great results] [Your score] [Grade A]");
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.chart).getVisibility());
        steps("tap:Confirm and return", "tap:Show quiz answer key");
        // The answer key states the rule that every three wrong answers cancel one correct answer.
        assertShows("[Every 3 inccorect answer will remove 1 correct]");
        assertShows("[4 Correct answer 0 Incorrect answer 0 Unanswered question]");
    }

    @Test
    public void descriptiveAnswersShowTextImageAudioAndTheActionButton() {
        start();
        steps("tap:Words, pictures and sounds", "tap:Show quiz descriptive answers", "tap:Which picture shows the slide?");
        assertShows("[Descriptive answer] [The slide picture is the wide one:]");
        host.step("tapid:image");
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.image_zoom_root).getVisibility());
        steps("back", "tap:Jump to next question", "tapid:playpause", "wait:500");
        SeekBar seek = host.top().findViewById(R.id.voiceseek);
        // The audio's seek bar maximum is 2, and progress 1 moves the player to at least 1000 ms,
        // so one step stands for a second.
        assertEquals(2, seek.getMax());
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 1, true);
        assertTrue(((IxnoRelAnswersActivity) host.top()).mediaPlayer.getCurrentPosition() >= 1000);
        host.step("tap:Read more about tones");
        assertEquals(WebViewActivity.class, host.top().getClass());
        // The action button opens the web view with the answer's audio file URL.
        assertTrue(host.top().getIntent().getStringExtra("url").endsWith("/files/tone.wav"));
    }
}
