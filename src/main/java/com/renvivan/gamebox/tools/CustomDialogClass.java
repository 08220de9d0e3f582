/*
 * A dialog that keeps its owning activity so its single button can close both. Being
 * non-cancelable, it ignores Back and outside touches.
 */
package com.renvivan.gamebox.tools;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.renvivan.gamebox.R;

/**
 * No-internet dialog of the splash: its button closes the dialog and the splash.
 */
public class CustomDialogClass extends Dialog {
    private final Activity activity;

    public CustomDialogClass(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_no_internet);
        setCancelable(false);
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            dismiss();
            // Dismissed first, so the dialog is not left attached to a finishing activity.
            activity.finish();
        });
    }
}
