/*
 * Fills a goods item's text views from a GoodsBean, using a dirty-flag bitmask. setGoods stores
 * the bean and sets bit 0x1, invalidateAll sets bit 0x2, and both then ask for executeBindings to
 * run. That pass takes and clears the flags under the lock, reads the bean once, builds the price
 * and percentage strings and the recommendation visibility, and writes all views together. No
 * observable fields are tracked, so changes inside the bean show only after setGoods or
 * invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bellelin.global.ui.member.GoodsBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class GoodsItemBindingImpl extends GoodsItemBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  public final ConstraintLayout rootLayout;
  public final TextView descText;
  public final TextView percentLabel;

  public GoodsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers six views into an array whose indexes match the casts in the next
    // constructor, with index 0 holding the root layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public GoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero local field count matches onFieldChange never tracking anything; slots 2, 5 and 3
    // go to the superclass text views in its parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Once the array is built, each bound view has its tag set to null.
    this.rootLayout.setTag(null);
    this.descText = (TextView) bindings[1];
    this.descText.setTag(null);
    this.percentLabel = (TextView) bindings[4];
    this.percentLabel.setTag(null);
    this.perDayText.setTag(null);
    this.percentText.setTag(null);
    this.priceText.setTag(null);
    // setRootTag registers this binding on the root view; invalidateAll then queues a first pass,
    // so the views are filled even if setGoods is never called.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setGoods that lands during this
        // pass keeps its bit for the next pass instead of having it wiped by this one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    GoodsBean goods = mGoods;
    // Either bit (0x1 from setGoods, 0x2 from invalidateAll) means the bean must be read again,
    // and the initial all-ones value passes this test as well.
    long goodsDirtyFlags = dirtyFlags & 0x3L;
    String goodsDesc = null;
    int recommendationVisibility = View.VISIBLE;
    String goodsPerDay;
    String goodsPayPercentageText;
    String goodsPriceText;

    if (goodsDirtyFlags != 0) {
        int goodsActualPrice;
        int goodsIsRecommendation;
        int goodsPayPercentage;
        if (goods != null) {
            // read goods.actualPrice
            goodsActualPrice = goods.getActualPrice();
            // read goods.isRecommendation
            goodsIsRecommendation = goods.isRecommendation();
            // read goods.perDay
            goodsPerDay = goods.getPerDay();
            // read goods.desc
            goodsDesc = goods.getDesc();
            // read goods.payPercentage
            goodsPayPercentage = goods.getPayPercentage();
        } else {
            // A null bean yields null texts and zero numbers, so description and per-day text are
            // set to null, the price reads ¥0, the percentage reads 0, and percentText is hidden.
            goodsPerDay = null;
            goodsDesc = null;
            goodsPayPercentage = 0;
            goodsActualPrice = 0;
            goodsIsRecommendation = 0;
        }

        // Integer division truncates: an actualPrice of 1999 gives 19 and so a price text of ¥19,
        // while 99 gives 0.
        int goodsActualPriceInt100 = goodsActualPrice / 100;
        // Only a positive isRecommendation counts as recommended; a value of 0 or any negative
        // value hides percentText.
        boolean goodsIsRecommendationGtInt0 = goodsIsRecommendation > 0;
        // payPercentage is printed as a plain integer followed by a literal percent sign and fixed
        // text, so 35 becomes "35%" followed by that text.
        goodsPayPercentageText = String.format("%d%%用户购买", Integer.valueOf(goodsPayPercentage));
        if (goodsDirtyFlags != 0) {
            if (goodsIsRecommendationGtInt0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        goodsPriceText = String.format("¥%d", Integer.valueOf(goodsActualPriceInt100));
        // hidden unless the goods are recommended
        if (!goodsIsRecommendationGtInt0) {
            recommendationVisibility = View.GONE;
        }
    } else {
        goodsPayPercentageText = null;
        goodsPriceText = null;
        goodsPerDay = null;
    }
    // This is the same mask as goodsDirtyFlags, so all five text writes and the visibility change
    // happen together or not at all.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.descText, goodsDesc);
        // percentLabel and percentText receive the same string, but only percentText has its
        // visibility tied to the recommendation.
        TextViewBindingAdapter.setText(this.percentLabel, goodsPayPercentageText);
        TextViewBindingAdapter.setText(this.perDayText, goodsPerDay);
        TextViewBindingAdapter.setText(this.percentText, goodsPayPercentageText);
        this.percentText.setVisibility(recommendationVisibility);
        TextViewBindingAdapter.setText(this.priceText, goodsPriceText);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2 and replaces any pending bits; that bit alone makes executeBindings rewrite
      // every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work whenever any dirty bit remains, from a setter or invalidateAll until
      // executeBindings clears it.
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
    // Always false, because the binding observes no fields; changes to the bean must go through
    // setGoods.
    return false;
  }

  @Override
  public void setGoods(GoodsBean Goods) {
    // The bean is stored before the flag is set, so the pass that requestRebind triggers reads the
    // new value.
    this.mGoods = Goods;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners for field id 4, then schedules executeBindings.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goods
    flag mapping end*/
}
