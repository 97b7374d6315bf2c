package com.elroro.tutorials.cracker.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The loader: one progress dialog on the given activity, shown while a page loads.
 */
public class Utils {

    private Activity activity;
    private ProgressDialog progressDialog;

    public Utils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reuses the open dialog, so a second call before the dismiss leaves none behind.
     */
    public void showProgressDialog() {
        // Created on the first show and then kept, so later calls reuse the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * A dismiss before any show, or a second one, does nothing.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
