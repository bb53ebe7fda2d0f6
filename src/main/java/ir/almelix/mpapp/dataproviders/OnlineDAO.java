/*
 * Sends the app's requests to a remote JSON API and turns each reply into a model object or a
 * SimpleError for a caller-supplied callback. The constructor starts client initialisation on a
 * background executor and returns at once. Requests read engineKey and apiService at call time, so
 * they should wait for the constructor's onComplete. Every request except uploadFile puts the
 * fixed package name and its arguments in a map, wraps it in a MajorRequestJson with engineKey, an
 * entity and an action, and enqueues it through Retrofit. The handlers written inline here follow
 * one order: successful body parsed into the expected type, codes 500 to 598 mapped to
 * serverError, other codes parsed from the error body, and transport failures mapped to
 * connectionError.
 */
package ir.almelix.mpapp.dataproviders;

import android.content.Context;

import apiservice.ApiService;

import strings.StringDecoder;

import errors.ErrorFactory;

import ir.almelix.mpapp.api.ClientInitCallback;
import ir.almelix.mpapp.api.MajorAPIClient;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.BackgroundExecutor;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.CartItem;
import ir.almelix.mpapp.models.CategoriesItem;
import ir.almelix.mpapp.models.Comment;
import ir.almelix.mpapp.models.Order;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.Purchase;
import ir.almelix.mpapp.models.Quiz;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.Session;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.Ticket;
import ir.almelix.mpapp.models.TicketReply;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import ir.almelix.mpapp.models.postitems.FullFormVal;
import ir.almelix.mpapp.models.postitems.FullPollVal;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineDAO {


    /**
     * Public, nullable listener fields. Among the request methods below, only
     * getActiveSessionsDevices assigns one of them, walletListener; each of the others is just a
     * holder of its interface type.
     */
    public ExtraListener extraListener;
    public CommentListener commentListener;
    public TicketListener ticketListener;
    public MediaListener mediaListener;
    public WalletBalanceListener walletListener;
    public PostFavoriteListener favoriteListener;
    public UserInfoListener dataListener;
    public AddressListener addressListener;
    public DataListener unusedDataListener;
    public CategoryListener categoryListener;


    /**
     * Used only to read the device id for the requests that send device_id: createPendingPurchase,
     * checkOtp and getAppConfig.
     */
    public final Context context;
    /**
     * Read by getAppConfig's failure handler for the offline message; that handler checks it for
     * null and falls back to ErrorFactory's own connectionError text.
     */
    public final AppText appText;
    /**
     * Consulted for debug mode. When getAppDebugMode() returns "1", getAppConfig failures include
     * the transport message and the OTP-sending errors include the getEn text after the getFa
     * text; a null appConfig counts as not debug.
     */
    public final AppConfig appConfig;


    /**
     * Each of these fields holds the latest callback passed to the request method that uses it.
     * The handlers read the field when the reply arrives, not the argument. If a second call of
     * the same kind is made before the first reply comes back, both replies go to the second
     * caller's callback.
     */
    public PostListCallback postListCallback;
    public OtpCallback otpCallback;
    public PurchaseVerifyCallback purchaseVerifyCallback;
    public PurchaseCallback purchaseCallback;
    public OrderCallback orderCallback;
    public FormCallback formCallback;
    public PollCallback pollCallback;
    public UploadCallback uploadCallback;
    public PostCallback postCallback;
    public GenericResultCallback genericCallback;
    public ResultCallback resultCallback;
    public BasicResponseCallback basicCallback;
    public SessionListener sessionListener;
    public AppConfigCallback configCallback;
    public ProfileListener profileListener;
    public SettingsListener settingsListener;
    public PostsAndCategoriesListener titleSearchListener;
    /**
     * Gives the standard errors used by the inline handlers: readError, parseError, serverError,
     * httpError(code) and connectionError. Handlers call it without a null check, so it must be
     * set before any reply arrives. getPost also reads its appText field.
     */
    public ErrorFactory errorMessages;

    static {
        // Runs once, when the class is first initialised. If the native library cannot be found,
        // that initialisation fails with UnsatisfiedLinkError and no OnlineDAO can be created.
        System.loadLibrary("JNIEncrypt");
    }

/**
 * Implemented in the native library loaded above; returns the engine key as a String.
 */
private native String EngineAK();

    /**
     * Static entry point to the private native method, taking the DAO whose key is wanted;
     * EngineKeyTask goes through it.
     */
    public static String getEngineKey(OnlineDAO dao) {
        return dao.EngineAK();
    }


    public interface SessionListener {
        void onSuccess(List<Ticket> tickets);
        void onError(SimpleError e);
    }
    /**
     * getActiveSessionsDevices stores its callback as this type, so onSuccess receives a list of
     * Session objects, whatever the name suggests.
     */
    public interface WalletBalanceListener {
        void onSuccess(List<Session> sessions);
        void onError(SimpleError e);
    }
    public interface UserInfoListener {
        void showQuiz(Quiz quiz);
        void showError(SimpleError e);
    }
    public interface PostFavoriteListener {
        void onSuccess(Bs5Response r);
        void onError(SimpleError e);
    }
    public interface CategoryListener {
        void showPurchases(List<Purchase> purchases);
        void showError(SimpleError e);
    }
    public interface PurchaseVerifyCallback {
        void onSuccess(Bs5Response r);
        void onError(SimpleError e);
    }
    public interface PurchaseCallback {
        void onSuccess(Bs5Response r);
        void onError(SimpleError e);
    }
    /**
     * checkOtp drives all three methods. onSuccess gets the raw reply text, onSpecialError gets
     * the parsed error body when its code is 26900, and every other failure goes to onError.
     */
    public interface OtpCallback {
        void onSuccess(String otp);
        void onSpecialError(Bs5Response r);
        void onError(SimpleError e);
    }
    /**
     * The constructor takes this as onComplete, and InitCallback carries it. Unlike the request
     * callbacks, onError here takes a plain message rather than a SimpleError.
     */
    public interface CompletionCallback {
        void onComplete();
        void onError(String msg);
    }
    /**
     * Links the init callbacks to this DAO and to the callback that waits for it to be ready.
     */
    public static final class InitCallback implements MajorAPIClient.DaoHolder {
        /**
         * The DAO that the initialisation result belongs to.
         */
        public final OnlineDAO owner;
        /**
         * The caller's completion callback, passed unchanged from the constructor.
         */
        public final CompletionCallback callback;

        public InitCallback(OnlineDAO owner, CompletionCallback callback) {
            this.owner = owner;
            this.callback = callback;
        }
    }
    public interface OrderCallback {
        void onSuccess(Order r);
        void onError(SimpleError e);
    }


    /**
     * Instance executor. The constructor runs initialisation on a separate BackgroundExecutor of
     * its own, not on this one.
     */
    public final BackgroundExecutor executor = new BackgroundExecutor();
    /**
     * Sent as the first argument of every MajorRequestJson and as the key part of uploads. It is
     * read when a request is built, so a request built before it is set carries the initial empty
     * value.
     */
    public String engineKey = "";
    /**
     * A Callable that returns the native engine key for use on an executor. It is declared with
     * the raw Callable type, so the key comes back as an Object and must be cast to String.
     */
    public final class EngineKeyTask implements Callable {
        @Override
        public final Object call() {
            return OnlineDAO.getEngineKey(OnlineDAO.this);
        }
    }

    /**
     * Starts client initialisation in the background and returns without waiting for it. The
     * onComplete argument is called once the service and the engine key are set.
     */
    public OnlineDAO(AppText appText, AppConfig appConfig, Context ctx, CompletionCallback onComplete) {
        // Most decoded values here are not used.
        StringDecoder.decode(-2489646440514971913L);
        StringDecoder.decode(-2489646487759612169L);
        StringDecoder.decode(-2489646513529415945L);
        StringDecoder.decode(-2489646560774056201L);
        StringDecoder.decode(-2489646595133794569L);
        StringDecoder.decode(-2489646676738173193L);
        StringDecoder.decode(-2489646852831832329L);
        StringDecoder.decode(-2489646891486537993L);
        StringDecoder.decode(-2489646998860720393L);
        StringDecoder.decode(-2489647007450654985L);
        StringDecoder.decode(-2489647016040589577L);
        StringDecoder.decode(-2489647024630524169L);
        StringDecoder.decode(-2489647093350000905L);
        StringDecoder.decode(-2489647235083921673L);
        StringDecoder.decode(-2489647428357449993L);
        StringDecoder.decode(-2489647621630978313L);
        StringDecoder.decode(-2489647643105814793L);
        StringDecoder.decode(-2489647664580651273L);
        StringDecoder.decode(-2489647686055487753L);
        StringDecoder.decode(-2489647707530324233L);
        StringDecoder.decode(-2489647729005160713L);
        StringDecoder.decode(-2489647750479997193L);
        StringDecoder.decode(-2489647926573656329L);
        StringDecoder.decode(-2489647935163590921L);
        new StringParser();

        // These fields are set before initialisation is queued, so init code that reaches this DAO
        // through the holder already finds context and both text objects in place.
        this.context   = ctx;
        this.appText   = appText;
        this.appConfig = appConfig;

        // Holder passed to the init callback. It carries this DAO and the caller's callback.
        InitCallback holder = new InitCallback(this, onComplete);

        // The client is created locally and only stored in apiClient at the end of the
        // constructor; ClientInitCallback is handed this same instance directly.
        MajorAPIClient tempClient = new MajorAPIClient();
        // A fresh executor used only to run initialisation, separate from the executor field.
        BackgroundExecutor tempExec = new BackgroundExecutor();
        StringDecoder.decode(-2489646440514971913L);
        StringDecoder.decode(-2489646487759612169L);
        StringDecoder.decode(-2489646513529415945L);
        StringDecoder.decode(-2489646560774056201L);
        StringDecoder.decode(-2489646595133794569L);
        StringDecoder.decode(-2489646676738173193L);
        StringDecoder.decode(-2489646852831832329L);
        StringDecoder.decode(-2489646891486537993L);
        StringDecoder.decode(-2489646998860720393L);
        StringDecoder.decode(-2489647007450654985L);
        StringDecoder.decode(-2489647016040589577L);
        StringDecoder.decode(-2489647024630524169L);
        StringDecoder.decode(-2489647093350000905L);
        StringDecoder.decode(-2489647235083921673L);
        // Only four of the decoded results are kept. They are decoded in the order second, first,
        // third, fourth, but passed to ClientInitCallback as first, second, third, fourth.
        String secondValue = StringDecoder.decode(-2489647428357449993L);
        StringDecoder.decode(-2489647621630978313L);
        String firstValue = StringDecoder.decode(-2489647643105814793L);
        StringDecoder.decode(-2489647664580651273L);
        String thirdValue = StringDecoder.decode(-2489647686055487753L);
        String fourthValue = StringDecoder.decode(-2489647707530324233L);
        StringDecoder.decode(-2489647729005160713L);
        StringDecoder.decode(-2489647750479997193L);
        StringDecoder.decode(-2489647926573656329L);
        StringDecoder.decode(-2489647935163590921L);
        // Each init argument is one kept value with a fixed literal suffix appended, using
        // String.concat.
        String firstArg = firstValue.concat("test1");
        String secondArg = secondValue.concat("test2");
        String thirdArg = thirdValue.concat("test3");
        String fourthArg = fourthValue.concat("test5");
        // Queues the client's EngineCallable on the init executor with ClientInitCallback as its
        // result handler. ClientInitCallback receives the client, the four arguments and the
        // holder. The constructor does not wait for it to finish.
        tempExec.execute(tempClient.new EngineCallable(), new ClientInitCallback(
                tempClient,
                firstArg,
                secondArg,
                thirdArg,
                fourthArg,
                holder
        ));
        // Assigned after initialisation is already queued, so init code running on the executor
        // cannot rely on this field being set yet.
        this.apiClient = tempClient;
    }

    public final MajorAPIClient apiClient;
    /**
     * Has no initialiser, so it is null until assigned. Every request method calls it directly
     * with no null check, so a request made before onComplete can fail with NullPointerException.
     */
    public ApiService apiService;
    /**
     * The same service as apiService, under the name some callers use.
     */
    public ApiService api;



    public interface ResultCallback {
        void onSuccess(Bs5Response r);
        void onError(SimpleError e);
    }

    public interface ExtraListener {
        void onSuccess(List<CartItem> items);
        void onError(SimpleError e);
    }
    public interface AddressListener {
        void onSuccess(List<Order> orders);
        void onError(SimpleError e);
    }
    public interface SettingsListener {
        void onSuccess(Bs5Response r);
        void onError(SimpleError e);
    }

    public interface DataListener {
        void onCommentsLoaded(List<Comment> comments);
        void onError(SimpleError e);
    }
    /**
     * onError takes no argument, unlike the other listeners, so a failure reaches it without a
     * reason or code.
     */
    public interface CommentListener {
        void onSuccess(Ticket ticket);
        void onError();
    }
    public interface TicketListener {
        void onSuccess(List<TicketReply> replies);
        void onError(SimpleError e);
    }

    /**
     * Declares no methods; it only gives mediaListener a type.
     */
    public interface MediaListener {}
    public interface ProfileListener {
        void onSuccess(String r);
        void onError(SimpleError e);
    }
    public interface PostsAndCategoriesListener {
        void onSuccess(List<Post> posts, List<CategoriesItem> categories);
        void onError(SimpleError e);
    }
    public interface BasicResponseCallback {
        void onSuccess(Bs5Response r);
        void onError(SimpleError e);
    }


    /**
     * Asks the server to verify a store purchase for uid with entity Purchase and a purchase-check
     * action. It sends the purchase id, market and token, and delivers the parsed Bs5Response to
     * purchaseVerifyCallback. Every reply path checks that field for null, so clearing it makes
     * the reply silently dropped.
     */
    public final void checkPurchase(String uid, String purId, String market, String token, PurchaseVerifyCallback cb) {
        purchaseVerifyCallback = cb;
        // hashMapOf seeds the map with the fixed package name and user_id, and the remaining keys
        // are put afterwards. Java's HashMap accepts null, so a null argument is stored as a null
        // value.
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("user_id", uid));
        data.put("purchaseid", purId);
        data.put("market", market);
        data.put("token", token);
        // The arguments are the key, the entity name, the action name and the data map. engineKey
        // is read now, when the request is built, not when it is sent.
        MajorRequestJson request = new MajorRequestJson(engineKey, "Purchase", "check_purchase_bazaar_myket", data);
        // enqueue returns at once and runs the call on OkHttp's threads. On Android, Retrofit
        // delivers onResponse and onFailure on the main thread by default.
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful is true for codes 200 to 299; every other HTTP status takes the
                // error path below.
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        // OkHttp's ResponseBody.string() reads and closes the body, so it can be
                        // read only once. The text is kept in a local before parsing.
                        body = response.body().string();
                    } catch (IOException e) {
                        // An I/O error while reading a successful body becomes readError, and the
                        // method stops so that onSuccess is not also called.
                        if (purchaseVerifyCallback != null) purchaseVerifyCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        // A body that Gson cannot map to Bs5Response raises JsonParseException,
                        // which becomes parseError.
                        Bs5Response result = Bs5Response.fromJson(body);
                        if (purchaseVerifyCallback != null) purchaseVerifyCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (purchaseVerifyCallback != null) purchaseVerifyCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                // Codes 500 to 598 map to serverError without reading the body; 599 falls through
                // to the error-body path. For example, 503 gives serverError, while 404 goes on to
                // have its body parsed.
                if (code >= 500 && code < 599) {
                    if (purchaseVerifyCallback != null) purchaseVerifyCallback.onError(errorMessages.serverError());
                    return;
                }
                // Reading the error body can fail. In that case only the HTTP code is reported,
                // through httpError.
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (purchaseVerifyCallback != null) purchaseVerifyCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    // The server's own code and getFa text become the SimpleError. For example, a
                    // 400 reply whose body parses to code 7 and fa text T is delivered as
                    // ErrorFactory.create(7, T).
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (purchaseVerifyCallback != null) purchaseVerifyCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    // If the error body is not valid Bs5Response JSON, the caller gets only
                    // httpError with the HTTP code.
                    if (purchaseVerifyCallback != null) purchaseVerifyCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Retrofit calls onFailure when there is no HTTP response at all, for example no
                // network, a timeout or a cancelled call. All of these are reported as one
                // connectionError.
                if (purchaseVerifyCallback != null) purchaseVerifyCallback.onError(errorMessages.connectionError());
            }
        });
    }

    /**
     * Creates a pending purchase record for uid with purchase_type, type_id, market and this
     * device's name and id. The reply goes to purchaseCallback with the same mapping as
     * checkPurchase: Bs5Response on success, serverError, server code and getFa, httpError or
     * connectionError on failure.
     */
    public final void createPendingPurchase(String uid, String purchaseType, String typeId, String market, PurchaseCallback cb) {
        purchaseCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("user_id", uid));
        data.put("type_id", typeId);
        data.put("market", market);
        data.put("purchase_type", purchaseType);
        // The device name and id are read on the calling thread while the request is built, so
        // they reflect the device at call time.
        data.put("device_name", AppUtil.getDeviceName());
        data.put("device_id", AppUtil.getDeviceId(context));
        MajorRequestJson request = new MajorRequestJson(engineKey, "Purchase", "create_pending_purchase_bazaar_myket", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        // As in every inline handler, a read failure returns right away, so the
                        // callback sees exactly one outcome per reply.
                        if (purchaseCallback != null) purchaseCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        Bs5Response result = Bs5Response.fromJson(body);
                        if (purchaseCallback != null) purchaseCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (purchaseCallback != null) purchaseCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (purchaseCallback != null) purchaseCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (purchaseCallback != null) purchaseCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (purchaseCallback != null) purchaseCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (purchaseCallback != null) purchaseCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (purchaseCallback != null) purchaseCallback.onError(errorMessages.connectionError());
            }
        });
    }

    /**
     * Sends an OTP check for identity, together with the code, the newpass value and this device's
     * name and id, under entity User and action check_otp. Unlike the other requests, a successful
     * reply is not parsed.
     */
    public final void checkOtp(String otp, String identity, String newPass, OtpCallback cb) {
        otpCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("identity", identity));
        data.put("otp", otp);
        data.put("newpass", newPass);
        data.put("device_name", AppUtil.getDeviceName());
        data.put("device_id", AppUtil.getDeviceId(context));
        MajorRequestJson request = new MajorRequestJson(engineKey, "User", "check_otp", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        if (otpCallback != null) otpCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        // The success body goes to the caller as raw text. Any JSON in it must be
                        // parsed by the OtpCallback implementation.
                        String result = body;
                        if (otpCallback != null) otpCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (otpCallback != null) otpCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (otpCallback != null) otpCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (otpCallback != null) otpCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    // An error body with code 26900 goes to onSpecialError with the whole parsed
                    // response instead of a SimpleError. For example, code 26900 reaches
                    // onSpecialError, while code 26901 reaches onError through
                    // ErrorFactory.create.
                    if (errorResult.getCode() == 26900) {
                        if (otpCallback != null) otpCallback.onSpecialError(errorResult);
                        // This return keeps the special case from also falling through to onError.
                        return;
                    }
                    if (otpCallback != null) otpCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    // When the error body cannot be parsed, even a reply meant as the 26900 case
                    // reaches the caller only as httpError(code).
                    if (otpCallback != null) otpCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (otpCallback != null) otpCallback.onError(errorMessages.connectionError());
            }
        });
    }

    /**
     * Adds a post to the user's favourites, sending post_type and post_id under entity Post. This
     * method, getWalletBalance, removePostFromFav and updateUserInfo all store their callback in
     * genericCallback. A reply to any of them that arrives after a later call to another of them
     * goes to the later callback.
     */
    public final void addPostToFav(String uid, String type, String id, GenericResultCallback cb) {
        genericCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("user_id", uid));
        data.put("post_type", type);
        data.put("post_id", id);
        MajorRequestJson request = new MajorRequestJson(engineKey, "Post", "add_post_to_fav", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        if (genericCallback != null) genericCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        // The reply is passed on as a Bs5Response; the callback decides from its
                        // contents whether the favourite was added.
                        Bs5Response result = Bs5Response.fromJson(body);
                        if (genericCallback != null) genericCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (genericCallback != null) genericCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (genericCallback != null) genericCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (genericCallback != null) genericCallback.onError(errorMessages.connectionError());
            }
        });
    }


    public interface GenericResultCallback {
        void onSuccess(Bs5Response r);
        void onError(SimpleError e);
    }

    /**
     * Fetches one form by id with entity Form and action get. A successful body is parsed with
     * FullFormVal.fromJson, while error bodies are still parsed as Bs5Response.
     */
    public final void getForm(String id, FormCallback cb) {
        formCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("id", id));
        MajorRequestJson request = new MajorRequestJson(engineKey, "Form", "get", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        if (formCallback != null) formCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        // A body that does not match FullFormVal's JSON shape raises
                        // JsonParseException and is reported as parseError.
                        FullFormVal result = FullFormVal.fromJson(body);
                        if (formCallback != null) formCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (formCallback != null) formCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (formCallback != null) formCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (formCallback != null) formCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (formCallback != null) formCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (formCallback != null) formCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (formCallback != null) formCallback.onError(errorMessages.connectionError());
            }
        });
    }



    public interface FormCallback {
        void onSuccess(FullFormVal result);
        void onError(SimpleError error);
    }

    /**
     * Fetches one poll by id with entity Poll and action get, parsing a successful body with
     * FullPollVal.fromJson. Error bodies are still read as Bs5Response.
     */
    public final void getPoll(String id, PollCallback cb) {
        pollCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("id", id));
        MajorRequestJson request = new MajorRequestJson(engineKey, "Poll", "get", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        if (pollCallback != null) pollCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        // Same rule as getForm: a body that does not match FullPollVal becomes
                        // parseError.
                        FullPollVal result = FullPollVal.fromJson(body);
                        if (pollCallback != null) pollCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (pollCallback != null) pollCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (pollCallback != null) pollCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (pollCallback != null) pollCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (pollCallback != null) pollCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (pollCallback != null) pollCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (pollCallback != null) pollCallback.onError(errorMessages.connectionError());
            }
        });
    }


    public interface PollCallback {
        void onSuccess(FullPollVal result);
        void onError(SimpleError error);
    }


    public interface PostCallback {
        void onSuccess(Post r);
        void onError(SimpleError e);
    }

    /**
     * Fetches one post by id for uid with entity Post and action get, and parses the success body
     * with Post.fromJson. Its read and parse failures are handled differently from the other
     * handlers.
     */
    public final void getPost(String id, String uid, PostCallback cb) {
        postCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("user_id", uid));
        data.put("id", id);
        MajorRequestJson request = new MajorRequestJson(engineKey, "Post", "get", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (Exception e) {
                        if (postCallback != null) postCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        Post result = Post.fromJson(body);
                        if (postCallback != null) postCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        // Parse failures build their own SimpleError with code 12 instead of using
                        // parseError. Its message is the wrong-JSON-type text from
                        // errorMessages.appText, a line break, and the Gson exception message, so
                        // the caller sees what the parser rejected.
                        if (postCallback != null) postCallback.onError(new SimpleError(12, errorMessages.appText.getErrorWrongJsonType() + "\n" + e.getMessage()));
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (postCallback != null) postCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (postCallback != null) postCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (postCallback != null) postCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (postCallback != null) postCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (postCallback != null) postCallback.onError(errorMessages.connectionError());
            }
        });
    }

    public interface PostListCallback {
        void onSuccess(List<Post> r);
        void onError(SimpleError e);
    }

    /**
     * Lists posts in category catId with the given limit and order_by, which are sent as strings
     * exactly as passed. The success body must be a JSON array, which Post.fromJsonArray turns
     * into the list.
     */
    public final void getPostsByCategory(String catId, String orderBy, String limit, PostListCallback cb) {
        postListCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("cat_id", catId));
        data.put("limit", limit);
        data.put("order_by", orderBy);
        MajorRequestJson request = new MajorRequestJson(engineKey, "Post", "get_list_by_cat", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        // Any Exception while reading, including a missing body, becomes readError
                        // here.
                        body = response.body().string();
                    } catch (Exception e) {
                        if (postListCallback != null) postListCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        // A body that is a JSON object instead of an array raises
                        // JsonParseException and becomes parseError.
                        List<Post> result = Post.fromJsonArray(body);
                        if (postListCallback != null) postListCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (postListCallback != null) postListCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (postListCallback != null) postListCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (postListCallback != null) postListCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (postListCallback != null) postListCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (postListCallback != null) postListCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (postListCallback != null) postListCallback.onError(errorMessages.connectionError());
            }
        });
    }

    /**
     * Looks up posts by a string of ids. The limit is fixed at "30", whatever count the caller
     * wants. The response is handled by PostListCallback3, which receives this instance and the
     * stored postListCallback.
     */
    public final void getPostsByIds(String ids, String sort, PostListCallback cb) {
        postListCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("ids", ids));
        data.put("limit", "30");
        data.put("order_by", sort);
        MajorRequestJson request = new MajorRequestJson(engineKey, "Post", "get_list_by_ids", data);
        apiService.postMajorRequest(request).enqueue(new PostListCallback3(this));
    }

    /**
     * Loads the user's active login sessions. The reply is a JSON list of sessions, which
     * SessionListCallback hands to walletListener.
     */
    public final void getActiveSessionsDevices(String uid, WalletBalanceListener cb) {
        walletListener = cb;
        // Built with plain put calls, but it holds the same kind of entries as the hashMapOf maps
        // elsewhere; the user id goes under "id", not "user_id".
        HashMap data = new HashMap();
        data.put("packagename", "com.example.deutsch");
        data.put("id", uid);
        MajorRequestJson request = new MajorRequestJson(engineKey, "User", "get_active_sessions", data);
        apiService.postMajorRequest(request).enqueue(new SessionListCallback(this));
    }

    /**
     * Same as getPostsByCategory, but filtered by type with action get_list_by_type.
     * getPostsByCategory, getPostsByIds and this method all share postListCallback.
     */
    public final void getPostsByType(String type, String orderBy, String limit, PostListCallback cb) {
        postListCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("type", type));
        data.put("limit", limit);
        data.put("order_by", orderBy);
        MajorRequestJson request = new MajorRequestJson(engineKey, "Post", "get_list_by_type", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (Exception e) {
                        if (postListCallback != null) postListCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        // The success body is parsed as a JSON array of posts, as in
                        // getPostsByCategory.
                        List<Post> result = Post.fromJsonArray(body);
                        if (postListCallback != null) postListCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (postListCallback != null) postListCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (postListCallback != null) postListCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (postListCallback != null) postListCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (postListCallback != null) postListCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (postListCallback != null) postListCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (postListCallback != null) postListCallback.onError(errorMessages.connectionError());
            }
        });
    }



    public interface UploadCallback {
        void onSuccess(String url);
        void onError(SimpleError e);
    }

    /**
     * Loads the remote configuration for uid, sending this device's name and id, and parses a
     * success body as RootConfig. Its transport-failure path builds its own message instead of
     * using connectionError.
     */
    public final void getAppConfig(String uid, AppConfigCallback cb) {
        configCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("user_id", uid));
        data.put("device_name", AppUtil.getDeviceName());
        data.put("device_id", AppUtil.getDeviceId(context));
        MajorRequestJson request = new MajorRequestJson(engineKey, "AppConfig", "get", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        if (configCallback != null) configCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        // A body that does not fit RootConfig becomes parseError. On success,
                        // configCallback receives the whole parsed root.
                        RootConfig result = RootConfig.fromJson(body);
                        if (configCallback != null) configCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (configCallback != null) configCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (configCallback != null) configCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (configCallback != null) configCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (configCallback != null) configCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (configCallback != null) configCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (configCallback != null) {
                    // Throwable.getMessage() can be null, so toString(), which always returns
                    // text, is the fallback.
                    String errMsg = t.getMessage() != null ? t.getMessage() : t.toString();
                    // Caps the detail at 150 characters. A 400-character message keeps its first
                    // 150, and a 40-character one is kept whole, because Math.min picks the
                    // length.
                    String errDetail = errMsg.substring(0, Math.min(errMsg.length(), 150));
                    String userMsg = "";
                    // In debug mode ("1") the user sees the offline text, two line breaks, then
                    // the truncated detail.
                    if (appConfig != null && appConfig.getAppDebugMode().equals("1")) {
                        userMsg = appText.getErrorServerOrInternetDown() + "\n\n" + errDetail;
                    } else {
                        // Outside debug mode the detail is dropped. If appText is null, a fresh
                        // ErrorFactory supplies the message from its connectionError.
                        userMsg = appText == null ? new ErrorFactory().connectionError().getErrorMessage() : appText.getErrorServerOrInternetDown();
                    }
                    // This path always uses code 1023, whichever message was chosen.
                    configCallback.onError(ErrorFactory.create(1023, userMsg));
                }
            }
        });
    }

    public interface AppConfigCallback {
        void onSuccess(RootConfig r);
        void onError(SimpleError e);
    }

    /**
     * Reads the wallet balance for uid, sent under "id", and delivers the reply to the shared
     * genericCallback as a Bs5Response.
     */
    public final void getWalletBalance(String uid, GenericResultCallback cb) {
        genericCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("id", uid));
        MajorRequestJson request = new MajorRequestJson(engineKey, "User", "get_wallet_balance", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        if (genericCallback != null) genericCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        // The balance is left inside the Bs5Response; this method does not pull
                        // out any field.
                        Bs5Response result = Bs5Response.fromJson(body);
                        if (genericCallback != null) genericCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (genericCallback != null) genericCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (genericCallback != null) genericCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (genericCallback != null) genericCallback.onError(errorMessages.connectionError());
            }
        });
    }

    /**
     * The counterpart of addPostToFav, with the same keys under action remove_post_from_fav. It
     * also reports through the shared genericCallback.
     */
    public final void removePostFromFav(String uid, String type, String id, GenericResultCallback cb) {
        genericCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("user_id", uid));
        data.put("post_type", type);
        data.put("post_id", id);
        MajorRequestJson request = new MajorRequestJson(engineKey, "Post", "remove_post_from_fav", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        if (genericCallback != null) genericCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        Bs5Response result = Bs5Response.fromJson(body);
                        if (genericCallback != null) genericCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (genericCallback != null) genericCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (genericCallback != null) genericCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (genericCallback != null) genericCallback.onError(errorMessages.connectionError());
            }
        });
    }

    /**
     * Asks the server to send an OTP to email, with entity User and action otp_send_via_email. It
     * reports through basicCallback, which sendOtpBySms shares, so the two should not overlap.
     */
    public final void sendOtpByEmail(String email, BasicResponseCallback cb) {
        basicCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("email", email));
        MajorRequestJson request = new MajorRequestJson(engineKey, "User", "otp_send_via_email", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        if (basicCallback != null) basicCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        Bs5Response result = Bs5Response.fromJson(body);
                        if (basicCallback != null) basicCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (basicCallback != null) basicCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (basicCallback != null) basicCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (basicCallback != null) basicCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    // In debug mode ("1") the message is the getFa text, a line break, then the
                    // getEn text; otherwise it is the getFa text alone. For example, fa A and en B
                    // give A, a line break, then B in debug mode.
                    if (basicCallback != null) {
                        String msg = "";
                        if (appConfig != null && appConfig.getAppDebugMode().equals("1")) {
                            msg = errorResult.getFa() + "\n" + errorResult.getEn();
                        } else {
                            msg = errorResult.getFa();
                        }
                        basicCallback.onError(ErrorFactory.create(errorResult.getCode(), msg));
                    }
                } catch (com.google.gson.JsonParseException e) {
                    if (basicCallback != null) basicCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (basicCallback != null) basicCallback.onError(errorMessages.connectionError());
            }
        });
    }

    /**
     * Same as sendOtpByEmail but sends phone under action otp_send_via_sms. Its error message
     * follows the same debug-mode rule.
     */
    public final void sendOtpBySms(String phone, BasicResponseCallback cb) {
        basicCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("phone", phone));
        MajorRequestJson request = new MajorRequestJson(engineKey, "User", "otp_send_via_sms", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        if (basicCallback != null) basicCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        Bs5Response result = Bs5Response.fromJson(body);
                        if (basicCallback != null) basicCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (basicCallback != null) basicCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (basicCallback != null) basicCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (basicCallback != null) basicCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (basicCallback != null) {
                        String msg = "";
                        // The debug check needs a non-null appConfig; with none set, only the
                        // getFa text is shown.
                        if (appConfig != null && appConfig.getAppDebugMode().equals("1")) {
                            msg = errorResult.getFa() + "\n" + errorResult.getEn();
                        } else {
                            msg = errorResult.getFa();
                        }
                        basicCallback.onError(ErrorFactory.create(errorResult.getCode(), msg));
                    }
                } catch (com.google.gson.JsonParseException e) {
                    if (basicCallback != null) basicCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (basicCallback != null) basicCallback.onError(errorMessages.connectionError());
            }
        });
    }



    /**
     * Sends the profile fields for uid under entity User and action user_info_update. Each value
     * goes under its own key, for example melliCode under melli_code, postalCode under postal_code
     * and cardNumber under credit_card_number.
     */
    public final void updateUserInfo(String uid, String name, String province, String city, String melliCode, String address, String postalCode, String cardNumber, GenericResultCallback cb) {
        genericCallback = cb;
        HashMap data = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("id", uid));
        data.put("name", name);
        data.put("province", province);
        data.put("city", city);
        data.put("melli_code", melliCode);
        data.put("address", address);
        data.put("postal_code", postalCode);
        data.put("credit_card_number", cardNumber);
        MajorRequestJson request = new MajorRequestJson(engineKey, "User", "user_info_update", data);
        apiService.postMajorRequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        if (genericCallback != null) genericCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        // The server's reply is passed on as a Bs5Response; no user fields are
                        // read back into the app here.
                        Bs5Response result = Bs5Response.fromJson(body);
                        if (genericCallback != null) genericCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (genericCallback != null) genericCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (genericCallback != null) genericCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (genericCallback != null) genericCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (genericCallback != null) genericCallback.onError(errorMessages.connectionError());
            }
        });
    }

    /**
     * Uploads file into folder with a multipart call instead of MajorRequestJson. A successful
     * reply yields the url string from its JSON, and errors follow the same mapping as the other
     * requests.
     */
    public final void uploadFile(String folder, File file, UploadCallback cb) {
        uploadCallback = cb;
        file.getName();
        // The file part uses media type multipart/form-data and is sent under form field "file"
        // with the file's own name.
        RequestBody rbFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part multipart = MultipartBody.Part.createFormData("file", file.getName(), rbFile);
        // The key, entity, action, package name and folder are plain-text parts passed to
        // apiService.upload by position. Swapping two of them would send each value in the other's
        // part.
        RequestBody rbKey = RequestBody.create(MediaType.parse("text/plain"), engineKey);
        RequestBody rbEntity = RequestBody.create(MediaType.parse("text/plain"), "Upload");
        RequestBody rbAction = RequestBody.create(MediaType.parse("text/plain"), "file_upload");
        RequestBody rbPkg = RequestBody.create(MediaType.parse("text/plain"), "com.example.deutsch");
        RequestBody rbFolder = RequestBody.create(MediaType.parse("text/plain"), folder);
        apiService.upload(rbKey, rbEntity, rbAction, rbPkg, rbFolder, multipart).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String body = "";
                    try {
                        // A success response must be a JSON object with a string "url". If it is
                        // missing or the body is not JSON, readError is reported.
                        String responseBody = response.body().string();
                        JSONObject json = new JSONObject(responseBody);
                        body = json.getString("url");
                    } catch (Exception e) {
                        if (uploadCallback != null) uploadCallback.onError(errorMessages.readError());
                        return;
                    }
                    try {
                        // The url taken from the reply's JSON is handed to the caller unchanged as
                        // the upload result.
                        String result = body;
                        if (uploadCallback != null) uploadCallback.onSuccess(result);
                    } catch (com.google.gson.JsonParseException e) {
                        if (uploadCallback != null) uploadCallback.onError(errorMessages.parseError());
                    }
                    return;
                }
                int code = response.code();
                if (code >= 500 && code < 599) {
                    if (uploadCallback != null) uploadCallback.onError(errorMessages.serverError());
                    return;
                }
                String errorBody;
                try {
                    errorBody = response.errorBody().string();
                } catch (Exception e) {
                    if (uploadCallback != null) uploadCallback.onError(errorMessages.httpError(code));
                    return;
                }
                try {
                    Bs5Response errorResult = Bs5Response.fromJson(errorBody);
                    if (uploadCallback != null) uploadCallback.onError(ErrorFactory.create(
                            errorResult.getCode(),
                            errorResult.getFa()));
                } catch (com.google.gson.JsonParseException e) {
                    if (uploadCallback != null) uploadCallback.onError(errorMessages.httpError(code));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure during the upload itself, such as a dropped connection while
                // the file is being sent, reaches the caller as connectionError.
                if (uploadCallback != null) uploadCallback.onError(errorMessages.connectionError());
            }
        });
    }

}
