// Stand-in for the androidx data-binding runtime (not served on Maven Central): an Observable
// that keeps its property callbacks and notifies them of changes.
package androidx.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable implements Observable {
    private final List<OnPropertyChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // A null callback is skipped here, while the androidx callback registry throws
        // IllegalArgumentException for it.
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Notifies that every property changed (property id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : mCallbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
