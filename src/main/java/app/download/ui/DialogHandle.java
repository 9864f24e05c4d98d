/*
 * Minimal handle over a built dialog: show it, query visibility.
 */
package app.download.ui;

public interface DialogHandle {
    void show();

    boolean isShowing();
}
