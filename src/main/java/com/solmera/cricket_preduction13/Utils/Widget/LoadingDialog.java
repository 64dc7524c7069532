package com.solmera.cricket_preduction13.Utils.Widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner that covers the screen while an ad decision is pending.
 */
public class LoadingDialog {
    Dialog dialog;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // Back cannot close it. Only dismiss() does, so every show needs a matching dismiss.
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
