// Stand-in for the androidx data-binding runtime (not served on Maven Central): the base of every
// generated binding. It maps the tagged views of an inflated layout, keeps the dirty state of the
// bindings, rebinds on the main thread and listens to the Observables and LiveData that the
// layout's expressions read.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Root views and the binding of each (what the real runtime keeps in a view tag). */
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs the pending bindings as soon as the message is handled; the androidx runtime first
     * checks that the root view is attached to a window and otherwise waits for it to be
     * reattached, which this stub skips.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private final LifecycleEventObserver mOnStartListener = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent instanceof DataBindingComponent
                ? (DataBindingComponent) bindingComponent : null;
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, this);
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets a layout variable by its id; false when the layout has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        // Always false in this stub unless a subclass overrides it; in androidx this method is
        // abstract, so every generated binding implements it.
        return false;
    }

    /** Schedules executePendingBindings on the main thread, once the lifecycle owner is started. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // mOnStartListener binds on start
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This stub always posts to a main-thread Handler, while the androidx runtime on current
        // Android versions posts a Choreographer frame callback, so here the rebind is not tied to
        // the next frame.
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Writes the pending changes to the views now. Call on the main thread. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, true);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object observable, boolean liveData) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (observable == null) {
            if (listener == null) {
                return false;
            }
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            listener.unregister();
        }
        listener = liveData ? new LiveDataListener(this, localFieldId, (LiveData<?>) observable)
                : new PropertyListener(this, localFieldId, (Observable) observable);
        mLocalFieldObservers[localFieldId] = listener;
        listener.register(mLifecycleOwner);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /**
     * Walks the inflated tree: a root tagged "layout/x_N" goes to N, a view tagged "binding_N" to N,
     * a view whose id is in viewsWithIds to the mapped index, and an included layout to its index as
     * the binding its own mapper builds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        synchronized (sRootBindings) {
            if (sRootBindings.get(view) != null) {
                return;
            }
        }
        final Object objTag = view.getTag();
        final String tag = objTag instanceof String ? (String) objTag : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            final int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            final int id = view.getId();
            if (id > 0) {
                final int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    final String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        final int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            final int index = includes.indexes[indexInIncludes][includeIndex];
                            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            // Each include is bound from this one child only; the androidx runtime
                            // also gathers the following siblings that belong to the same include,
                            // as with a merge root, and binds them together as an array.
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        final String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        final String[] layouts = included.layouts[includedIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (layouts[i].equals(layoutName)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (tag.length() == start) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The layouts included in a layout: for each binding index, their names, indexes and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** One observed object of a binding; it holds the binding weakly so the binding can be freed. */
    private abstract static class FieldListener {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void register(LifecycleOwner owner);

        abstract void unregister();

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        void changed(int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                unregister();
            } else {
                b.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }

    private static class PropertyListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(propertyId);
            }
        };

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId, target);
        }

        @Override
        void register(LifecycleOwner owner) {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void unregister() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    /** LiveData is observed with the binding's lifecycle owner, and only while there is one. */
    private static class LiveDataListener extends FieldListener implements Observer<Object> {
        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            super(binding, localFieldId, target);
        }

        @SuppressWarnings("unchecked")
        @Override
        void register(LifecycleOwner owner) {
            if (owner != null) {
                ((LiveData<Object>) target).observe(owner, this);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        void unregister() {
            ((LiveData<Object>) target).removeObserver(this);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            unregister();
            register(owner);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }
    }
}
