/*
 * Opens a downloaded file when clicked. With no file URI it shows the error text. Otherwise the
 * file extension picks the path: an APK goes to the package installer only if this app's own
 * manifest requests the install-packages permission, and any other file goes to a system chooser,
 * with a MIME type looked up from the extension. Each failure ends in a message shown on the root
 * layout.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import ir.almelix.mpapp.libraries.AppUtil;

import java.util.Arrays;

import app.ui.listeners.ClickAction;

public final class OpenDownloadedFileAction extends ClickAction {

    public final DownloadDialogActivity activity;

    public OpenDownloadedFileAction(DownloadDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        DownloadDialogActivity act = activity;
        if (act.fileUri == null) {
            AppUtil.showMessage(act.appConfig, act.hostActivity, act.viewHolder.rootLayout, act.appText.getError());
            return;
        }

        // Takes the text after the last dot, so "book.v2.pdf" gives "pdf". A name with no dot
        // gives the whole name, since lastIndexOf returns -1 and -1 + 1 is 0.
        String extension = act.fileName.substring(act.fileName.lastIndexOf(".") + 1);
        // The match is case-sensitive, so a name ending in "APK" takes the chooser path.
        if (extension.equals("apk")) {
            Uri contentUri = act.fileUri;
            try {
                // Reads this app's own package record with the permissions its manifest requests.
                PackageInfo info = act.contextActivity.getPackageManager()
                        .getPackageInfo(act.getPackageName(), PackageManager.GET_PERMISSIONS);

                String[] perms = info.requestedPermissions;

                // Installing an APK needs REQUEST_INSTALL_PACKAGES declared by this app
                if (perms != null && perms.length >= 1
                        && Arrays.asList(perms).contains("android.permission.REQUEST_INSTALL_PACKAGES")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, contentUri);
                    intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    // setFlags replaces any flags set earlier, so the read grant has to be added
                    // after this call.
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    );
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    act.startActivity(intent);

                } else {
                    AppUtil.showMessage(act.appConfig, act.hostActivity, act.viewHolder.rootLayout, "No Permission to Install APK from this App!");
                }

            } catch (PackageManager.NameNotFoundException e) {
                // A missing package record gives the same message as a missing permission.
                AppUtil.showMessage(act.appConfig, act.hostActivity, act.viewHolder.rootLayout, "No Permission to Install APK from this App!");
            }

        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Returns null for an unknown extension, and the intent is then sent with a null type.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(act.fileUri, mimeType);

            try {
                // If starting the chooser throws any exception, the error is logged and a message
                // naming the extension is shown.
                act.startActivity(Intent.createChooser(
                        intent, "Open " + extension + " File via:"));
            } catch (Exception e) {
                e.printStackTrace();
                AppUtil.showMessage(act.appConfig, act.hostActivity, act.viewHolder.rootLayout,
                        act.appText.getThereIsNoActivityToHandleIntent() +
                                "\n" + act.appText.getFileFormat() + " " + extension);
            }
        }
    }
}
