package app.download.ui;

import android.content.Context;

/**
 * 对话框工厂接口。
 */
public interface DialogFactory {

    /**
     * 创建对话框构造器。
     * @param context 应用上下文。
     * @return 对话框构造器。
     */
    DialogBuilder createBuilder(Context context);

    /**
     * 是否可用。
     * @return true，如果可用；false，否则。
     */
    boolean isEnabled();
}
