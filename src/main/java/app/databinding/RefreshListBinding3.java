/*
 * Abstract binding that exposes a RecyclerView and a SmartRefreshLayout from one layout, plus a
 * public click handler field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.base.base.DataBindClick;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
  /**
   * Null until assigned; nothing in this class reads it.
   */
  public DataBindClick mClick;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }
}
