/*
 * Drives the form post through the test host. Each test opens the form by scripted steps and fills
 * every field type, uploads a picked file to host.server, sends the form, then parses the stored
 * form_responses entry to check the JSON list of typed answers. The helpers feed the tests: pick
 * writes a temp file of a given size and routes it through the picker, fieldWithHint searches the
 * view tree for an input, and responses reads the server's stored data. Separate tests cover what
 * is refused (empty required field, wrong captcha, oversized file), a picker result that reaches a
 * recreated activity, and a guest opening the standalone form.
 */
package ir.almelix.mpapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Forms in a post: the formloader row and ActionRouter 138, against the stand-in server. */
public class FormTest extends AppTestBase {

    /**
     * Writes a temp file of the given number of zero bytes, taps the file_wrapper view and feeds
     * the path through a "pick:" step. It returns only the file name, because the server keys
     * uploads and builds the file URL from that name, e.g. "uploads/1/" + name.
     */
    private String pick(int bytes) throws Exception {
        File file = File.createTempFile("attachment", ".txt");
        // The file has to survive until the upload step reads it; deleteOnExit only removes it
        // when the JVM ends.
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[bytes]);
        host.step("tapid:file_wrapper");
        host.step("pick:" + file.getPath());
        return file.getName();
    }

    /**
     * Depth-first search that returns the first EditText, in layout order, whose hint matches the
     * given text, or null if none does. contentEquals lets a CharSequence hint match a plain
     * String.
     */
    private static EditText fieldWithHint(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        // The ViewGroup test sits in the loop condition, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText field = fieldWithHint(((ViewGroup) view).getChildAt(i), hint);
            if (field != null) {
                return field;
            }
        }
        return null;
    }

    /**
     * Tests read element 0 after each send, so their checks rely on the response they want being
     * stored at that index.
     */
    private JsonArray responses() {
        return host.server.data().getAsJsonArray("form_responses");
    }

    @Test
    public void everyFieldTypeIsFilledUploadedAndSentAsTheCodesJsonList() throws Exception {
        startLoggedIn();
        host.step("tap:A form");
        View root = host.top().getWindow().getDecorView();
        // The password input must mask what is typed, and the email input must carry both the text
        // class and the email variation flags.
        assertTrue(fieldWithHint(root, "At least 4 characters").getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, fieldWithHint(root, "name@example.com").getInputType());
        // A "type:" step takes the hint and the value to enter, separated by "=".
        host.step("type:Your name=Sara");
        host.step("type:name@example.com=sara@example.com");
        host.step("tap:Pick a Persian date");
        // The picker is accepted unchanged, so the default date is what gets shown and later sent.
        host.step("tap:Ok");
        assertShows("[01 - 01 - 1370]");
        host.step("tap:Pick a Gregorian date");
        host.step("tap:Ok");
        host.step("tap:News");
        host.step("tap:Select an option");
        host.step("tap:Tehran");
        // pick(100) uploads 100 bytes, and the screen then shows the URL the server returns,
        // baseUrl + "uploads/1/" + name.
        String name = pick(100);
        String url = host.server.baseUrl() + "uploads/1/" + name;
        assertShows("[" + url + "]");
        // A length of 100 shows that the whole file reached the server.
        assertEquals(100, host.server.uploads().get("1/" + name).length);
        host.step("captcha:Security answer");
        host.step("tap:Send the form");
        assertShows("[Your form was sent]");
        // The stored "response" is itself a JSON string holding the array, so it is parsed a
        // second time.
        JsonArray sent = JsonParser.parseString(responses().get(0).getAsJsonObject().get("response").getAsString()).getAsJsonArray();
        StringBuilder types = new StringBuilder();
        sent.forEach(e -> types.append(e.getAsJsonObject().get("type").getAsString()).append(' '));
        // One entry per field, in form order, each type followed by a space: eleven entries,
        // ending with the file.
        assertEquals("text phone email password number date_fa date_en checkbox select file ", types.toString());
        assertEquals("{\"response\":[\"Sara\"],\"title\":\"Full name\",\"type\":\"text\"}", sent.get(0).toString());
        // Dates are sent as year-month-day for both the Persian and the Gregorian picker.
        assertEquals("[\"1370-01-01\"]", sent.get(5).getAsJsonObject().get("response").toString());
        assertEquals("[\"2014-02-01\"]", sent.get(6).getAsJsonObject().get("response").toString());
        assertEquals("[\"News\"]", sent.get(7).getAsJsonObject().get("response").toString());
        assertEquals("[\"Tehran\"]", sent.get(8).getAsJsonObject().get("response").toString());
        assertEquals("[\"" + url + "\"]", sent.get(9).getAsJsonObject().get("response").toString());
        // Resending clears the chosen file, so the old URL must no longer appear, while a changed
        // name still sends.
        host.step("tap:Resend form");
        assertFalse("the file is chosen again", host.screenText().contains(url));
        host.step("type:Your name=Sara Again");
        host.step("captcha:Security answer");
        host.step("tap:Send the form");
        assertTrue(responses().get(0).getAsJsonObject().get("response").getAsString().contains("Sara Again"));
    }

    @Test
    public void emptyRequiredFieldWrongCaptchaAndTooLargeFileAreRefused() throws Exception {
        startLoggedIn();
        host.step("tap:A form");
        // Only a wrong captcha is entered and the name is left empty, so both errors have to
        // appear on one screen.
        host.step("type:Security answer=999");
        host.step("tap:Send the form");
        assertShows("[Full name Is required Wrong captcha]");
        // One byte over 1024 × 1024 is enough to be refused before any upload happens.
        pick(1024 * 1024 + 1);
        assertTrue(host.server.uploads().isEmpty());
        assertShows("[toast] حجم فایل بیش از حد مجاز است");
        // The refused send stores no response.
        assertEquals(0, responses().size());
    }

    @Test
    public void fileReturningToARecreatedFormIsNotUploaded() throws Exception {
        startLoggedIn();
        host.step("tap:A form");
        // Opens the picker, then recreates the activity that asked for it, as a configuration
        // change would.
        host.step("tapid:file_wrapper");
        // host.stack is kept in launch order, so its last controller is the post screen.
        ActivityController<? extends Activity> post = host.stack.get(host.stack.size() - 1);
        post.recreate();
        host.settle(1000);
        File file = File.createTempFile("attachment", ".txt");
        file.deleteOnExit();
        ((PostActivity) post.get()).onActivityResult(10101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The result with request code 10101 is delivered straight to the new instance; no upload
        // may follow, and the field keeps its placeholder label.
        host.settle(1000);
        assertTrue(host.server.uploads().isEmpty());
        assertShows("[Attachment]");
    }

    @Test
    public void directFormAsksAGuestToLogIn() {
        // start() opens the app as a guest, so the form is replaced by a login prompt and its
        // fields are not built.
        start();
        host.step("tapid:menu_icon");
        host.step("tap:A form on its own");
        assertEquals(PostActivity.class, host.top().getClass());
        assertShows("[Sign-up form]");
        assertShows("[Form need login desc] [Login]");
        assertFalse(host.screenText().contains("[Full name]"));
    }
}
