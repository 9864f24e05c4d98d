package app.download.ui;

import android.content.Context;

import android.view.View;

/**
 * Supplies the dialog view for a given context and message text.
 */
public interface DialogProvider {

    /**
     * 创建对话框的视图。
     * @param context 视图的上下文。
     * @param message 需要显示的消息。
     * @return 对话框视图。
     */
    View buildView(Context context, String message);

}
