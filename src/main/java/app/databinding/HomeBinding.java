/*
 * Abstract binding for a home layout that holds a banner, four RecyclerViews, a title text and
 * eight action texts. It also holds the click handler that the subclass forwards every tap to. A
 * subclass supplies the views from its mapped array and implements setClick.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.base.base.DataBindClick;
import com.youth.banner.Banner;

public abstract class HomeBinding extends ViewDataBinding {
  /**
   * Handler that the subclass reads at the moment of each tap; while it is null, taps on the bound
   * views do nothing.
   */
  public DataBindClick mClick;

  /**
   * The banner is only exposed; nothing in this binding writes to it.
   */
  public final Banner banner;

  /**
   * The four lists are only exposed here, and this binding sets no adapter or data on them.
   */
  public final RecyclerView gridList;

  public final RecyclerView hotList;

  public final RecyclerView recentList;

  public final RecyclerView tabList;

  public final TextView titleText;

  public final AppCompatTextView actionFive;

  public final AppCompatTextView actionSix;

  public final AppCompatTextView actionThree;

  public final AppCompatTextView actionFour;

  public final AppCompatTextView actionOne;

  public final AppCompatTextView actionSeven;

  public final AppCompatTextView actionEight;

  public final AppCompatTextView actionTwo;

  /**
   * custom and statusPlaceView are accepted but not kept. The argument order must match the
   * subclass call exactly, since many parameters share a type and a swap would compile silently.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout custom, RecyclerView gridList, RecyclerView hotList,
      RecyclerView recentList, RecyclerView tabList, View statusPlaceView, TextView titleText,
      AppCompatTextView actionFive, AppCompatTextView actionSix, AppCompatTextView actionThree,
      AppCompatTextView actionFour, AppCompatTextView actionOne, AppCompatTextView actionSeven,
      AppCompatTextView actionEight, AppCompatTextView actionTwo) {
    // Only the first three arguments reach the superclass; each kept view goes into a plain final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.gridList = gridList;
    this.hotList = hotList;
    this.recentList = recentList;
    this.tabList = tabList;
    this.titleText = titleText;
    this.actionFive = actionFive;
    this.actionSix = actionSix;
    this.actionThree = actionThree;
    this.actionFour = actionFour;
    this.actionOne = actionOne;
    this.actionSeven = actionSeven;
    this.actionEight = actionEight;
    this.actionTwo = actionTwo;
  }

  /**
   * Implemented by storing the handler in mClick, which taps then read when they happen rather
   * than at bind time.
   */
  public abstract void setClick(DataBindClick click);
}
