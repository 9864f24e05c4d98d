/*
 * Abstract partial DialogBuilder; subclasses must implement every builder method except
 * setCancelable.
 */
package app.download.ui;

public abstract class BaseDialogBuilder implements DialogBuilder {
    @Override
    public DialogBuilder setCancelable(boolean cancelable) {
        return null;
    }

}
