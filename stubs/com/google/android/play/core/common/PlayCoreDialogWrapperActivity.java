// Stand-in for Play Core's review dialog activity: reports back through result_receiver and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        // Reports at once without showing a dialog, whereas Play Core first launches the
        // confirmation intent.
        receiver.send(0, new Bundle());
        finish();
    }
}
