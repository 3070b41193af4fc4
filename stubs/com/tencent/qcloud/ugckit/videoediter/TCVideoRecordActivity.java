package com.tencent.qcloud.ugckit.videoediter;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Tencent UGCKit's TCVideoRecordActivity (com.tencent.qcloud.ugckit), which no
 * registry serves (it also needs the LiteAV UGC SDK and its licence). Recording is a device: this
 * screen closes at once with RESULT_CANCELED.
 */
public class TCVideoRecordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
