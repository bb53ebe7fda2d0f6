package stubhost.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server: the Quiz actions. Quizzes (list "quizzes") are kept as the app's
 * Quiz model with quiz_data, quiz_key, descriptive_answers and custom_grade as plain JSON; they are
 * served as JSON text, quiz_key and descriptive_answers encrypted. Attempts (list
 * "quiz_attempts": id, quiz_id, user_id, quiz_start_time, quiz_end_time, user_answer_key as plain
 * JSON text, percent) are opened by start_quiz and closed by finish_quiz; a quiz that saves results
 * on the server gives the user's finished attempts back as user_answers, newest first.
 */
final class QuizActions {

    private final ServerState state;

    QuizActions(ServerState state) {
        this.state = state;
    }

    /** Quiz/get (user_id, id): the quiz with the user's attempts; 26404 when there is none. */
    Reply get(Map<String, String> p) {
        JsonObject quiz = find(state, parse(p.get("id")));
        if (quiz == null) {
            return Reply.error(404, 26404, "Quiz not found");
        }
        int userId = userId(p);
        JsonObject out = quiz.deepCopy();
        for (String key : new String[] {"quiz_data", "custom_grade"}) {
            out.addProperty(key, ServerState.text(quiz.get(key)));
        }
        out.addProperty("quiz_key", ServerState.encrypt(ServerState.text(quiz.get("quiz_key"))));
        out.addProperty("descriptive_answers", ServerState.encrypt(ServerState.text(quiz.get("descriptive_answers"))));
        if (ServerState.num(quiz, "save_results_on_server") == 1) {
            JsonArray answers = new JsonArray();
            for (JsonObject a : finished(state, ServerState.num(quiz, "id"), userId)) {
                JsonObject item = a.deepCopy();
                item.addProperty("user_answer_key", ServerState.encrypt(ServerState.str(a, "user_answer_key")));
                item.remove("percent");
                answers.add(item);
            }
            out.addProperty("times_user_taken_this_quiz", answers.size());
            out.addProperty("user_answers", answers.toString());
        } else {
            out.addProperty("times_user_taken_this_quiz", -1);
            out.addProperty("user_answers", "");
        }
        dependedQuiz(state, out, userId);
        return Reply.json(out);
    }

    /**
     * Quiz/start_quiz (user_id, id): login required; opens an attempt (start time now). 26403 when
     * the quiz is not active or the user may not take it again.
     */
    Reply start(Map<String, String> p) {
        int userId = userId(p);
        if (userId == 0) {
            return Reply.error(401, 26401, "Please log in to take this quiz");
        }
        JsonObject quiz = find(state, parse(p.get("id")));
        if (quiz == null) {
            return Reply.error(404, 26404, "Quiz not found");
        }
        int quizId = ServerState.num(quiz, "id");
        if (ServerState.num(quiz, "active") != 1) {
            return Reply.error(403, 26403, "This quiz is not active");
        }
        if (ServerState.num(quiz, "user_can_retake_quiz") != 1 && !finished(state, quizId, userId).isEmpty()) {
            return Reply.error(403, 26403, "You cannot take this quiz again");
        }
        JsonObject attempt = open(quizId, userId);
        if (attempt == null) {
            attempt = new JsonObject();
            attempt.addProperty("id", state.nextId("quiz_attempts"));
            attempt.addProperty("quiz_id", quizId);
            attempt.addProperty("user_id", userId);
            state.list("quiz_attempts").add(attempt);
        }
        attempt.addProperty("quiz_start_time", ServerState.now());
        attempt.addProperty("quiz_end_time", "");
        return Reply.ok(Reply.OK, "Quiz started", "");
    }

    /**
     * Quiz/finish_quiz (user_id, id, text = the answers [{q, a}] encrypted): login required; grades
     * the answers against the key (right answers less one per negative_marking wrong ones, as a
     * percent of the questions, not below 0) and stores the attempt. Data: the percent.
     */
    Reply finish(Map<String, String> p) {
        int userId = userId(p);
        if (userId == 0) {
            return Reply.error(401, 26401, "Please log in to finish this quiz");
        }
        JsonObject quiz = find(state, parse(p.get("id")));
        if (quiz == null) {
            return Reply.error(404, 26404, "Quiz not found");
        }
        String plain = stubhost.AesCodec.decrypt(p.getOrDefault("text", ""));
        JsonArray answers;
        try {
            answers = JsonParser.parseString(plain == null ? "" : plain).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.error(400, 26400, "The answers could not be read");
        }
        int quizId = ServerState.num(quiz, "id");
        JsonObject attempt = open(quizId, userId);
        if (attempt == null) {
            attempt = new JsonObject();
            attempt.addProperty("id", state.nextId("quiz_attempts"));
            attempt.addProperty("quiz_id", quizId);
            attempt.addProperty("user_id", userId);
            attempt.addProperty("quiz_start_time", ServerState.now());
            state.list("quiz_attempts").add(attempt);
        }
        int percent = grade(quiz, answers);
        attempt.addProperty("quiz_end_time", ServerState.now());
        attempt.addProperty("user_answer_key", answers.toString());
        attempt.addProperty("percent", percent);
        return Reply.ok(Reply.OK, "Your answers were saved", String.valueOf(percent));
    }

    /**
     * Sets is_depended_quiz_passed and depended_quiz_data of a post or quiz (depend_on_quiz, and
     * depended_quiz_data.id naming the quiz) for the user (0 = guest), as the app's
     * checkDependedQuiz reads them: the key and the user's latest answers go out encrypted.
     */
    static void dependedQuiz(ServerState state, JsonObject out, int userId) {
        if (ServerState.num(out, "depend_on_quiz") == 0) {
            out.addProperty("is_depended_quiz_passed", "quiz_is_independent");
            return;
        }
        JsonElement given = out.get("depended_quiz_data");
        int id = given != null && given.isJsonObject() ? ServerState.num(given.getAsJsonObject(), "id") : 0;
        JsonObject quiz = find(state, id);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("title", quiz == null ? "" : ServerState.str(quiz, "title"));
        data.addProperty("min_percent_to_pass", quiz == null ? 0 : ServerState.num(quiz, "min_percent_to_pass"));
        data.addProperty("negative_mark", quiz == null ? 0 : ServerState.num(quiz, "negative_marking"));
        data.addProperty("quiz_key", "");
        data.addProperty("quiz_user_answer", "");
        String passed;
        List<JsonObject> attempts = quiz == null ? new ArrayList<>() : finished(state, id, userId);
        if (quiz == null) {
            passed = "wrong_depended_quiz_id";
        } else if (ServerState.num(quiz, "save_results_on_server") != 1) {
            passed = "server_does_not_save_answers";
        } else if (userId == 0) {
            passed = "server_have_answer_but_user_is_not_loggedin";
        } else if (attempts.isEmpty()) {
            passed = "server_have_answer_but_no_user_answer_found";
        } else {
            passed = "server_have_answer";
            data.addProperty("quiz_user_answer", ServerState.encrypt(ServerState.str(attempts.get(0), "user_answer_key")));
        }
        if (passed.startsWith("server_does") || passed.equals("server_have_answer")) {
            data.addProperty("quiz_key", ServerState.encrypt(ServerState.text(quiz.get("quiz_key"))));
        }
        out.addProperty("is_depended_quiz_passed", passed);
        out.add("depended_quiz_data", data);
    }

    private static int grade(JsonObject quiz, JsonArray answers) {
        JsonArray key = quiz.getAsJsonArray("quiz_key");
        int right = 0;
        int wrong = 0;
        for (JsonElement e : answers) {
            JsonObject answer = e.getAsJsonObject();
            for (JsonElement k : key) {
                if (ServerState.num(k.getAsJsonObject(), "q") == ServerState.num(answer, "q") && ServerState.num(answer, "a") > 0) {
                    if (ServerState.num(k.getAsJsonObject(), "a") == ServerState.num(answer, "a")) {
                        right++;
                    } else {
                        wrong++;
                    }
                }
            }
        }
        int negative = ServerState.num(quiz, "negative_marking");
        float score = negative > 0 ? right - (float) wrong / negative : right;
        return key.size() == 0 ? 0 : Math.round(Math.max(0, score * 100f / key.size()));
    }

    /** The user's finished attempts of a quiz, newest first, at most 10. */
    private static List<JsonObject> finished(ServerState state, int quizId, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : state.ofUser("quiz_attempts", userId)) {
            if (ServerState.num(a, "quiz_id") == quizId && !ServerState.str(a, "quiz_end_time").isEmpty()) {
                out.add(0, a);
            }
        }
        return out.size() > 10 ? new ArrayList<>(out.subList(0, 10)) : out;
    }

    private JsonObject open(int quizId, int userId) {
        for (JsonObject a : state.ofUser("quiz_attempts", userId)) {
            if (ServerState.num(a, "quiz_id") == quizId && ServerState.str(a, "quiz_end_time").isEmpty()) {
                return a;
            }
        }
        return null;
    }

    static JsonObject find(ServerState state, int id) {
        for (JsonElement e : state.list("quizzes")) {
            if (ServerState.num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int userId(Map<String, String> p) {
        JsonObject user = state.userOfToken(p.getOrDefault("user_id", ""), "");
        return user == null ? 0 : ServerState.num(user, "id");
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
