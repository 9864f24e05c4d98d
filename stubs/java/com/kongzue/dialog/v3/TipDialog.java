// Stand-in for Kongzue DialogV3's TipDialog (not served on Maven Central): a small real dialog that
// shows a message and closes itself after its tip time.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TipDialog {
    public enum TYPE { WARNING, SUCCESS, ERROR, OTHER }

    static Dialog current;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    final Dialog dialog;
    /**
     * Kept but never shown: this stub draws no icon for the type, unlike Kongzue's TipDialog,
     * which shows one for WARNING, SUCCESS and ERROR.
     */
    final TYPE type;

    TipDialog(AppCompatActivity activity, CharSequence message, TYPE type) {
        dismiss();
        this.type = type;
        dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setPadding(48, 48, 48, 48);
        text.setText(message);
        dialog.setContentView(text);
        dialog.show();
        current = dialog;
    }

    public static TipDialog show(AppCompatActivity activity, CharSequence message, TYPE type) {
        return new TipDialog(activity, message, type);
    }

    /** Closes this dialog after the given milliseconds. */
    public TipDialog setTipTime(int millis) {
        HANDLER.postDelayed(() -> {
            if (dialog.isShowing()) dialog.dismiss();
        }, millis);
        return this;
    }

    public static void dismiss() {
        if (current != null && current.isShowing()) current.dismiss();
        current = null;
    }
}
