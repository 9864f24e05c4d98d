/*
 * Callback interface with a single no-argument completion notification method.
 */
package app.download.ui;

public interface ActionCallback {

    /**
     * 操作完成。
     */
    void onComplete();
}
