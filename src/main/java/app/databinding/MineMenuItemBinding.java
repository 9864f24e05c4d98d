/*
 * Fills one menu row from a MineMenuDto: a title with a start drawable and a description line.
 * setMenu stores the item, sets bit 0x1 and requests a rebind. executeBindings then reads title,
 * image and description and writes them to the views. The row observes nothing, so only setMenu or
 * invalidateAll cause updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.global.R;
import com.bellelin.global.ui.mine.MineMenuDto;

public class MineMenuItemBinding extends MineMenuBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon view has an id but no binding expression, so it is found by id into slot 3. The
        // root and the two text views come from their tags as slots 0 to 2.
        sViewsWithIds.put(R.id.imageView, 3);
    }
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final android.widget.TextView descView;

    public MineMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MineMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.descView = (android.widget.TextView) bindings[2];
        this.descView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with the 0x1 menu bit it makes up the 0x3
                // mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setMenu(MineMenuDto Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setMenu call during binding sets 0x1 again
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        // Menu != null
        boolean MenuJavaLangObjectNull = false;
        // Menu
        MineMenuDto Menu = mMenu;
        // Menu.title
        java.lang.String MenuTitle = null;
        // Menu.img
        android.graphics.drawable.Drawable MenuImg = null;
        // Menu.desc
        java.lang.String MenuDesc = null;

        // A null menu leaves title, image and description null, so the views are cleared instead
        // of keeping the previous item's values.
        if ((dirtyFlags & 0x3L) != 0) {

            // read Menu != null
            MenuJavaLangObjectNull = (Menu) != (null);
            if (MenuJavaLangObjectNull) {
                // read Menu.title
                MenuTitle = Menu.getTitle();
                // read Menu.img
                MenuImg = Menu.getImg();
                // read Menu.desc
                MenuDesc = Menu.getDesc();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, MenuDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleView, MenuImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, MenuTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
