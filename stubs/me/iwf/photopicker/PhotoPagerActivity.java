// Stand-in for photopicker's preview screen (me.iwf.photopicker.PhotoPagerActivity). Like the
// library when closed, it returns RESULT_OK with the photos it was given ("photos" extra) in the
// "SELECTED_PHOTOS" extra; nothing is deleted, so the list comes back unchanged.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class PhotoPagerActivity extends Activity {
    public static final String EXTRA_PHOTOS = "photos";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS,
                photos != null ? photos : new ArrayList<String>()));
        finish();
    }
}
