/*
 * Loads one quiz through Retrofit and shows either the quiz or one error through dao.dataListener,
 * cast to QuizLoadCallback. A 2xx body is read into text, parsed by Quiz.fromJson and passed to
 * showQuiz. Transport failures, unreadable bodies, bad JSON and 5xx codes show fixed errors from
 * dao.errorMessages. Other codes show an ErrorFactory error built from the Bs5Response error body,
 * or httpError(code) when that body cannot be read or parsed. Nothing is shown while dataListener
 * is null.
 */
package ir.almelix.mpapp.dataproviders;

import com.google.gson.JsonParseException;

import errors.ErrorFactory;

import ir.almelix.mpapp.activities.QuizLoadCallback;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.Quiz;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuizCallback implements Callback<ResponseBody> {

    /**
     * Shared DAO; its dataListener must be a QuizLoadCallback whenever it is set, or each cast
     * below throws ClassCastException.
     */
    public final OnlineDAO dao;

    public QuizCallback(OnlineDAO dao) {
        this.dao = dao;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        // onFailure means no HTTP reply arrived, so the only error shown is connectionError.
        if (dao.dataListener != null) {
            ((QuizLoadCallback) dao.dataListener).showError(dao.errorMessages.connectionError());
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // Retrofit counts 200 to 299 as success; every other status takes the error branch.
        if (response.isSuccessful()) {

            // response is ok
            String responseData;
            // The body can be consumed only once. All exceptions become readError, and nothing is
            // handed to the parser.
            try {
                responseData = response.body().string();
            } catch (Exception e) {
                if (dao.dataListener != null) {
                    ((QuizLoadCallback) dao.dataListener).showError(dao.errorMessages.readError());
                }
                responseData = "";
                return;
            }

            try {
                // If the body is not valid quiz JSON, JsonParseException skips showQuiz and the
                // catch shows parseError.
                Quiz quiz = Quiz.fromJson(responseData);
                if (dao.dataListener != null) {
                    ((QuizLoadCallback) dao.dataListener).showQuiz(quiz);
                }
            } catch (JsonParseException e) {
                // The parse stack trace is printed before parseError is shown; this is the only
                // branch that logs anything.
                e.printStackTrace();
                if (dao.dataListener != null) {
                    ((QuizLoadCallback) dao.dataListener).showError(dao.errorMessages.parseError());
                }
            }
        } else {

            int code = response.code();

            // server error
            if (code >= 500 && code < 599) {
                // Codes 500 up to 598 show serverError and leave the error body unread.
                if (dao.dataListener != null) {
                    ((QuizLoadCallback) dao.dataListener).showError(dao.errorMessages.serverError());
                }
                return;
            }

            // operation error
            String errorData;
            try {
                // Any exception while reading the error body falls back to httpError(code).
                errorData = response.errorBody().string();
            } catch (Exception e) {
                if (dao.dataListener != null) {
                    ((QuizLoadCallback) dao.dataListener).showError(dao.errorMessages.httpError(code));
                }
                return;
            }

            try {
                // A readable error body, for example on a 400, becomes ErrorFactory.create(code,
                // fa); invalid JSON goes to httpError(code) below.
                Bs5Response error = Bs5Response.fromJson(errorData);
                if (dao.dataListener != null) {
                    ((QuizLoadCallback) dao.dataListener).showError(ErrorFactory.create(
                            error.getCode(), error.getFa()
                    ));
                }
            } catch (JsonParseException jsonException) {
                if (dao.dataListener != null) {
                    ((QuizLoadCallback) dao.dataListener).showError(dao.errorMessages.httpError(code));
                }
            }
        }
    }
}
