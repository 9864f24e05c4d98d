package app.download.ui;

/**
 * 对话框生命周期监听器。
 */
public interface DialogLifecycle {

    /**
     * 对话框显示。
     */
    void onShow();

    /**
     * 对话框隐藏。
     */
    void onDismiss();
}
