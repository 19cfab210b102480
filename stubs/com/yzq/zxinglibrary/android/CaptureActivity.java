// Stand-in for the yzq zxing library's scanner screen (com.yzq.zxinglibrary.android.CaptureActivity).
// There is no camera here, so nothing is scanned: it finishes at once with RESULT_CANCELED. (A scan
// would return RESULT_OK with the text in the "codedContent" extra.)
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
