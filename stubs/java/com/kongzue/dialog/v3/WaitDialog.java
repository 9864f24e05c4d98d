// Stand-in for Kongzue DialogV3's WaitDialog (not served on Maven Central): a small real waiting
// dialog with a message; TipDialog.dismiss() closes it.
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog extends TipDialog {
    WaitDialog(AppCompatActivity activity, CharSequence message) {
        super(activity, message, TYPE.OTHER);
    }

    public static WaitDialog show(AppCompatActivity activity, String message) {
        return new WaitDialog(activity, message);
    }

    public WaitDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }
}
