/*
 * Runs a photo pick in two steps. showDialog starts the camera or the gallery with its own request
 * code, and the host activity then passes its result arguments to onActivityResult. That method
 * matches the code, writes the image to a new JPEG in the cache directory and calls the Action2
 * with the file and the stored mode. Call withMode before showDialog so the callback carries the
 * intended value.
 */
package com.telmevik.elian.ui.life.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Gets one photo for a form: showDialog offers the camera or the album, and the host activity
 * forwards its onActivityResult here. The photo is copied to a file in the cache directory and
 * handed to the Action2 with the mode the pick was started with.
 */
public class UploadImgErrAdapter {
    /**
     * These request codes tie a result back to the branch that started it; any other code makes
     * onActivityResult return without a callback.
     */
    private static final int REQUEST_CAMERA = 0x3a1;
    private static final int REQUEST_ALBUM = 0x3a2;

    public interface Action2 {
        void call(File file, int position);
    }

    private final Activity activity;
    private final Action2 action;
    /**
     * Passed unchanged as the second Action2 argument; it stays 0 until withMode sets it.
     */
    private int mode;

    public UploadImgErrAdapter(Activity activity, Action2 action) {
        this.activity = activity;
        this.action = action;
    }

    public UploadImgErrAdapter withMode(int mode) {
        this.mode = mode;
        return this;
    }

    public void showDialog() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Row 0 is the camera and any other row opens the gallery, following the
                        // order of the item array.
                        if (which == 0) {
                            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                        } else {
                            activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                        }
                    }
                })
                .show();
    }

    /**
     * The camera answers with a thumbnail bitmap in the "data" extra, the album with a content
     * uri; anything else is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a missing result intent ends here without any callback.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A random UUID file name gives each pick its own file, so an earlier pick is not
        // overwritten.
        File file = new File(activity.getCacheDir(), UUID.randomUUID() + ".jpg");
        try {
            // Camera branch: the "data" extra is used only if it really is a Bitmap, and it is
            // stored as JPEG at quality 90.
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                OutputStream out = new FileOutputStream(file);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                OutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int n;
                    // Copies the picked content in 8192-byte chunks until read reports the end of
                    // the stream.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // The nested finally blocks close the output and then the input, even if
                    // closing the output throws.
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                }
            } else {
                // A known request code without usable data also returns without calling the
                // action.
                return;
            }
        } catch (IOException e) {
            // On an I/O failure the stack trace is printed and the method returns without calling
            // the action.
            e.printStackTrace();
            return;
        }
        action.call(file, mode);
    }
}
