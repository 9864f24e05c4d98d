/*
 * Wires nine tappable views of the home layout to one shared click handler. The constructor
 * creates one numbered OnClickListener per view, and the first binding pass, triggered by
 * invalidateAll, attaches them. Each tap arrives in _internalCallbackOnClick with the listener's
 * number and is forwarded, together with the tapped view, to mClick. Because mClick is read at tap
 * time, setClick takes effect without reattaching listeners, and a null handler silently drops
 * taps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.base.base.DataBindClick;
import com.youth.banner.Banner;

import androidx.databinding.DataBindingComponent;
import com.bellelin.global.generated.callback.OnClickListener;
import com.bellelin.global.R;

public class HomeBindingImpl2 extends HomeBinding implements OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views located by resource id, each mapped to its slot in the binding array; slots 10 to 16
    // hold the top placeholder, banner, section layout and lists.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 10);
    sViewsWithIds.put(R.id.banner, 11);
    sViewsWithIds.put(R.id.ll_sections, 12);
    sViewsWithIds.put(R.id.rv_grid, 13);
    sViewsWithIds.put(R.id.rv_recent, 14);
    sViewsWithIds.put(R.id.rv_hot, 15);
    sViewsWithIds.put(R.id.rv_tab, 16);
  }
  // views
  public final ConstraintLayout rootLayout;

  public HomeBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // Seventeen slots: 0 is the root, 1 to 9 are the tappable texts, and 10 to 16 are the
    // id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public HomeBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // hotList takes slot 15 (rv_hot) and recentList takes slot 14 (rv_recent), so slot order does
    // not follow parameter order.
    super(bindingComponent, root, 0
        , (Banner) bindings[11]
        , (LinearLayout) bindings[12]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[15]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[16]
        , (View) bindings[10]
        , (TextView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the root and the nine tappable texts get a null tag; the id-mapped views are not
    // touched.
    this.titleText.setTag(null);
    this.actionFive.setTag(null);
    this.actionSix.setTag(null);
    this.actionThree.setTag(null);
    this.actionFour.setTag(null);
    this.actionOne.setTag(null);
    this.actionSeven.setTag(null);
    this.actionEight.setTag(null);
    this.actionTwo.setTag(null);
    setRootTag(root);
    // The number given to each listener is the sourceId that onClick receives; listeners are made
    // after setRootTag(root) and before invalidateAll(), so they exist when the first pass runs.
    this.clickListener8 = new OnClickListener(this, 8);
    this.clickListener6 = new OnClickListener(this, 6);
    this.clickListener4 = new OnClickListener(this, 4);
    this.clickListener1 = new OnClickListener(this, 1);
    this.clickListener9 = new OnClickListener(this, 9);
    this.clickListener7 = new OnClickListener(this, 7);
    this.clickListener5 = new OnClickListener(this, 5);
    this.clickListener3 = new OnClickListener(this, 3);
    this.clickListener2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only bit 0x2, set by invalidateAll or present in the initial all-ones value, attaches
    // listeners; the 0x1 from setClick needs no work here, since listeners read mClick when
    // tapped.
    if ((dirtyFlags & 0x2L) != 0) {
        // Listener numbers do not follow the view names: titleText gets 1, actionSix 2, actionOne
        // 6, actionSeven 8, actionEight 7 and actionTwo 9, so a sourceId alone does not tell which
        // named action was tapped.
        this.titleText.setOnClickListener(this.clickListener1);
        this.actionFive.setOnClickListener(this.clickListener5);
        this.actionSix.setOnClickListener(this.clickListener2);
        this.actionThree.setOnClickListener(this.clickListener3);
        this.actionFour.setOnClickListener(this.clickListener4);
        this.actionOne.setOnClickListener(this.clickListener6);
        this.actionSeven.setOnClickListener(this.clickListener8);
        this.actionEight.setOnClickListener(this.clickListener7);
        this.actionTwo.setOnClickListener(this.clickListener9);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Every case does the same thing, forwarding the tapped view to mClick, so the handler must
    // tell taps apart by the view it receives; an unknown sourceId is ignored.
    switch(sourceId) {
      case 1: {
        // mClick is copied to a local before the null check, so the check and the call use one
        // value even if setClick runs in between.
        DataBindClick click = mClick;
        if (click != null) {
          click.onBindingClick(view);
        }
        break;
      }
      case 2: {
        DataBindClick click = mClick;
        if (click != null) {
          click.onBindingClick(view);
        }
        break;
      }
      case 3: {
        DataBindClick click = mClick;
        if (click != null) {
          click.onBindingClick(view);
        }
        break;
      }
      case 4: {
        DataBindClick click = mClick;
        if (click != null) {
          click.onBindingClick(view);
        }
        break;
      }
      case 5: {
        DataBindClick click = mClick;
        if (click != null) {
          click.onBindingClick(view);
        }
        break;
      }
      case 6: {
        DataBindClick click = mClick;
        if (click != null) {
          click.onBindingClick(view);
        }
        break;
      }
      case 7: {
        DataBindClick click = mClick;
        if (click != null) {
          click.onBindingClick(view);
        }
        break;
      }
      case 8: {
        DataBindClick click = mClick;
        if (click != null) {
          click.onBindingClick(view);
        }
        break;
      }
      case 9: {
        DataBindClick click = mClick;
        if (click != null) {
          click.onBindingClick(view);
        }
        break;
      }
      default:
        break;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the mask to 0x2 alone, the bit executeBindings needs in order to attach every
      // listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while any bit is set, including the 0x1 that setClick leaves even though no view
      // needs rewriting for it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "unused"
  })
  public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
    // There are no observable fields here, so this always reports no change.
    return false;
  }

  @Override
  public void setClick(DataBindClick Click) {
    // The handler is stored first, so a tap after this line already reaches it, before any rebind
    // happens.
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners for field id 1, then schedules the pass that clears the 0x1 bit.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  // Listener Stub Implementations
  public final View.OnClickListener clickListener8;
  /**
   * These listeners are created once in the constructor and never replaced; each carries its
   * number back to this binding when clicked.
   */
  public final View.OnClickListener clickListener6;
  public final View.OnClickListener clickListener4;
  public final View.OnClickListener clickListener1;
  public final View.OnClickListener clickListener9;
  public final View.OnClickListener clickListener7;
  public final View.OnClickListener clickListener5;
  public final View.OnClickListener clickListener3;
  public final View.OnClickListener clickListener2;
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
    flag mapping end*/
}
