/*
 * Opens the system content chooser for a form file field and narrows the selectable MIME types
 * when the form item lists allowed formats. Before launching, it records the item's size limit and
 * the layout tag as extras on the activity's intent. The chosen content comes back to the host
 * activity's onActivityResult under request code 10101.
 */
package ir.almelix.mpapp.libraries;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import ir.almelix.mpapp.models.postitems.subitems.FormDataItem;

import app.ui.listeners.ClickAction;

/**
 * Listener que abre um seletor de ficheiros.
 */
public final class FilePickerAction extends ClickAction {
    public final PostItemRenderer host;
    public final FormDataItem formItem;

    public FilePickerAction(PostItemRenderer host, FormDataItem formItem, String layoutTag) {
        this.host = host;
        this.formItem = formItem;
        this.layoutTag = layoutTag;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        FormDataItem fdi = formItem;
        if (!fdi.getAllowedFormat().equals("")) {
            String[] splited = fdi.getAllowedFormat().split(",");
            String[] strArr = new String[splited.length];
            for (int i2 = 0; i2 < splited.length; i2++) {
                strArr[i2] = AppUtil.getMimeType(splited[i2].trim());
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, strArr);
        }
        AppCompatActivity activity = host.activity;
        Intent intent2 = activity.getIntent() != null ? activity.getIntent() : new Intent();
        intent2.putExtra("maxSize", fdi.getMaxSize());
        intent2.putExtra("layoutTag", layoutTag);
        host.activity.startActivityForResult(Intent.createChooser(intent, "Select File"), 10101);
    }

    public final String layoutTag;
}
