package app.download.ui;

import android.content.Context;

import ui.dialog.DialogView;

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
    DialogView buildView(Context context, String message);

}
