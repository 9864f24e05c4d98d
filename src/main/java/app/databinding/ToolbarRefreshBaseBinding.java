/*
 * Holds final references to the views of a collapsing-toolbar screen with pull-to-refresh. These
 * are an AppBarLayout with its CollapsingToolbarLayout and Toolbar, a content layout, an image
 * view, a RecyclerView and the refresh layout. It also keeps the click handler in mClick, which
 * subclasses assign in setClick and can read when a view is clicked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melrodor.base.base.DataBindClick;

public abstract class ToolbarRefreshBaseBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final android.widget.ImageView imageView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    /**
     * Null until setClick runs, so anything reading it at click time must check for null, as
     * ToolbarRefreshBinding does.
     */
    public DataBindClick mClick;

    public ToolbarRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.makeramen.roundedimageview.RoundedImageView imageLayout
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.view.View shadowView
        , androidx.appcompat.widget.AppCompatTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;

        this.contentLayout = contentLayout;

        this.imageView = imageView;

        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

        this.toolbar = toolbar;

        this.collapsingToolbar = collapsingToolbar;

    }
    /**
     * Abstract; ToolbarRefreshBinding implements it by storing the handler and flagging a rebind.
     */
    public abstract void setClick(DataBindClick Click);
}
