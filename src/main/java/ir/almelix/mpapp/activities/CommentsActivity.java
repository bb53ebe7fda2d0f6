/*
 * onCreate reads the cached config, theme and fonts, inflates the binding and sets up the back and
 * add-comment buttons. It then builds an OnlineDAO whose completion starts the first loadComments;
 * a DAO error hides the progress bar and shows a toast. loadComments puts the screen into its
 * loading state, places a CommentsCallback on the DAO and posts a "Comment"/"get_list" request,
 * whose reply goes to a CommentsResponseCallback. showCommentDialog draws two captcha operands
 * into activity fields, builds a bottom sheet or a plain dialog as the config says, and hands
 * submission to CaptchaSubmitTask together with the activity.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.binding.CommentsActivityBinding;
import databinding.CaptchaForm;
import ir.almelix.mpapp.dataproviders.CommentsResponseCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

/**
 * Comments of one post (extra "post_id"): lists them threaded, and writes a comment or a reply
 * through a dialog guarded by a multiplication captcha.
 */
public class CommentsActivity extends AppCompatActivity {

    public CommentsActivity contextActivity;
    public CommentsActivityBinding views;
    public CacheRepository draftStore;
    public PreferenceStore preferences;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    public FontManager fontLoader;
    public OnlineDAO onlineDao;
    public NativeStringParser nativeStringParser;
    public boolean darkTheme;
    public String postId = "";
    /**
     * These hold the operands of the dialog opened most recently; each showCommentDialog
     * overwrites both.
     */
    public int firstCaptchaNumber;
    public int secondCaptchaNumber;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the DAO's error callback has a context for its toast.
        contextActivity = this;
        draftStore = new CacheRepository(this);
        preferences = new PreferenceStore(this);
        fontLoader = new FontManager(this);
        // The config must already be cached, since the next two lines read from it without a
        // check.
        rootConfig = draftStore.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        darkTheme = preferences.isDarkTheme();

        views = CommentsActivityBinding.inflate(getLayoutInflater());
        setContentView(views.rootLayout);
        // A missing extra leaves the id empty; the server then answers with an empty list.
        String extraPostId = getIntent().getStringExtra("post_id");
        if (extraPostId != null) {
            postId = extraPostId;
        }
        views.actionbarTitle.setText(appText.getComments());
        views.actionbarTitle.setTypeface(fontLoader.getTypeface(appConfig.getFontOfAppEnvironment(), true));
        views.emptyText.setTypeface(fontLoader.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        views.addCommentButton.setTypeface(fontLoader.getTypeface(appConfig.getFontOfAppEnvironment(), true));
        views.addCommentButton.setText(appText.getSendNewComment());
        views.backIcon.setOnClickListener(new CloseCommentsAction(this));
        views.addCommentButton.setOnClickListener(new CommentsLoginAction(this));

        views.progressBar.setVisibility(View.VISIBLE);
        // The list is loaded once the DAO has its engine key.
        onlineDao = new OnlineDAO(appText, appConfig, this, new OnlineDAO.CompletionCallback() {
            @Override
            public void onComplete() {
                // Passes true, the case in which an empty list opens the write dialog at once.
                loadComments(CommentsActivity.this, true);
            }

            @Override
            public void onError(String msg) {
                // The DAO answers asynchronously, so the screen may already be closed; its views
                // are then left alone.
                if (isDestroyed()) return;
                views.progressBar.setVisibility(View.GONE);
                AppUtil.showToast(contextActivity, msg);
            }
        });
        // Built after the DAO because the parser takes it as an argument.
        nativeStringParser = new NativeStringParser(this, onlineDao);
    }

    /**
     * Requests the post's comments; CommentsCallback shows them. openWriteIfEmpty makes an empty
     * list open the write dialog at once for a user who may comment.
     */
    public static void loadComments(CommentsActivity activity, boolean openWriteIfEmpty) {
        // Shows the progress bar and hides both the list and the empty view, so a reload never
        // leaves old results or the empty message showing while the request runs.
        activity.views.progressBar.setVisibility(View.VISIBLE);
        activity.views.recyclerView.setVisibility(View.GONE);
        activity.views.emptyLayout.setVisibility(View.GONE);
        OnlineDAO dao = activity.onlineDao;
        // Set before the request is enqueued so the reply finds it; each call replaces the
        // previous callback and its openWriteIfEmpty flag.
        dao.unusedDataListener = new CommentsCallback(activity, openWriteIfEmpty);
        HashMap<String, String> map = new HashMap<>();
        map.put("packagename", "com.example.languageapp");
        map.put("post_id", activity.postId);
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Comment", "get_list", map);
        dao.apiService.postMajorRequest(json).enqueue(new CommentsResponseCallback(dao));
    }

    /**
     * Opens the write dialog with a new captcha. For a reply, replyName heads the dialog and
     * replyId is sent as the comment it answers; a new comment passes 0.
     */
    public static void showCommentDialog(CommentsActivity activity, boolean isReply, String replyName, int replyId) {
        // Each opening draws a fresh pair, so an answer to an earlier dialog's pair no longer
        // matches the fields.
        activity.firstCaptchaNumber = AppUtil.randomInt(2, 5);
        activity.secondCaptchaNumber = AppUtil.randomInt(1, 7);
        AppConfig appConfig = activity.appConfig;
        AppText appText = activity.appText;
        String dialogType = appConfig.getDialogType();
        int theme = AppUtil.getDialogTheme(dialogType, activity.darkTheme);
        // Only the dialog type "bottom" gives a BottomSheetDialog; any other value gives a plain
        // Dialog with the same theme.
        Dialog dialog = dialogType.equals("bottom") ? new BottomSheetDialog(activity, theme) : new Dialog(activity, theme);
        CaptchaForm form = CaptchaForm.inflate(activity.getLayoutInflater());
        dialog.setContentView(form.getRoot());
        dialog.setCancelable(true);
        // Only the plain dialog is widened to full width, with a height that wraps its content;
        // the bottom sheet keeps its own sizing.
        if (!dialogType.equals("bottom")) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (isReply) {
            form.headerText.setText(appText.getSendNewCommentInReply() + " " + replyName);
        } else {
            form.headerText.setText(appText.getSendNewComment());
        }
        form.authorInput.setHint(appText.getShowName());
        form.commentInput.setHint(appText.getYourCommentText());
        // The configured text is used as the format, so it needs two integer placeholders; with 3
        // and 4 drawn, the first takes 3 and the second 4.
        form.captchaText.setText(String.format(appText.getMultiplyXInXIs(), activity.firstCaptchaNumber, activity.secondCaptchaNumber));
        form.captchaInput.setHint(appText.getPleaseEnterCaptcha());
        form.submitText.setText(appText.getSendComment());
        // The indicator stays hidden until a submit is under way.
        form.loadingIndicator.setVisibility(View.GONE);
        form.submitButton.setOnClickListener(new CaptchaSubmitTask(activity, form, replyId, dialog));
        dialog.show();
    }
}
