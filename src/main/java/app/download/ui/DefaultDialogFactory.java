/*
 * Always-enabled DialogFactory whose createBuilder returns null for any context.
 */
package app.download.ui;

import android.content.Context;

/**
 * 默认的对话框工厂，不提供对话框构造器。
 */
public class DefaultDialogFactory implements DialogFactory{
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public DialogBuilder createBuilder(final Context context) {
        return null;
    }

    /**
     * Outside DialogFactory; reachable only through this concrete type.
     */
    public boolean isLegacy() {
        return false;
    }
}
