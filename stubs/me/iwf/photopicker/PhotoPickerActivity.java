// Stand-in for photopicker's picker screen (me.iwf.photopicker.PhotoPickerActivity). There is no
// gallery or camera here, so no photo is picked: it finishes at once with RESULT_CANCELED. (A pick
// would return RESULT_OK with the paths in the "SELECTED_PHOTOS" string-list extra.)
package me.iwf.photopicker;

import android.app.Activity;
import android.os.Bundle;

public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
