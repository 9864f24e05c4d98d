/*
 * Chainable dialog builder: setters return a DialogBuilder and create yields a DialogHandle.
 */
package app.download.ui;

import android.content.DialogInterface;

public interface DialogBuilder {

    DialogBuilder setTitleRes(int resId);

    DialogBuilder setMessage(String s);

    DialogBuilder setCancelable(boolean cancelable);

    /**
     * Buttons pair an int resource id with a click listener.
     */
    DialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener l);

    DialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener l);

    DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener l);

    DialogHandle create();
}
