/*
 * Dialog callback for the download dialog activity: confirming opens the system
 * application-details settings screen for a fixed package and then closes the activity, cancelling
 * only closes it, and the neutral choice does nothing.
 */
package ir.almelix.mpapp.libraries;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import ir.almelix.mpapp.activities.DownloadDialogActivity;

public final class DownloadDialogCallback implements DialogHelper.DialogCallback {
    public final AppCompatActivity activity;

    public DownloadDialogCallback(DownloadDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package name comes from this fixed string, not from the running context.
        Uri uri = Uri.fromParts("package", "com.example.app", null);
        intent.setData(uri);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onCancel() {
        activity.finish();
    }

    @Override
    public final void onNeutral() {
    }
}
