/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding.
 * getDataBinder() first maps the resource id to a dense local id through the static
 * INTERNAL_LAYOUT_ID_LOOKUP table, which the static initializer fills before any call can use it.
 * A result of zero means the layout is not known here, and null is returned. Otherwise the root
 * view must carry a tag, and the local id picks one of two creation methods in blocks of 50. Each
 * creation case accepts only its exact tag string and throws for any other, while the View[]
 * overload only performs the tag check and returns null.
 */
package com.bellelin.global;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutActivityBinding;
import app.databinding.HomeEarthTagsRecyclerViewBinding;
import app.databinding.LiveRecyclerViewBinding;
import app.databinding.PanoramaChildRecyclerItemBinding;
import app.databinding.StreetviewPaymentDialogBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.VideoDetailBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.LocateBindingImpl;
import app.databinding.WebPageBindingImpl;
import app.databinding.ImageListBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.PanoramaItemBinding;
import app.databinding.TimeMachineItemBinding;
import app.databinding.ImageTitleItemBinding;
import app.databinding.LinearItemBinding;
import app.databinding.ImageTextLayoutBinding;
import app.databinding.ToolbarRefreshBinding;
import app.databinding.HomeTabBinding;
import app.databinding.LinearViewBinding;
import app.databinding.SearchPosterBinding;
import app.databinding.ClickMenuBinding;
import app.databinding.SearchPageBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.SearchItemBinding2;
import app.databinding.TextLayoutBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.ImageTextBinding2;
import app.databinding.LinearViewBinding2;
import app.databinding.ImageRecyclerBindingImpl;
import app.databinding.GoodsItemBindingImpl;
import app.databinding.PanoramaItemBindingImpl;
import app.databinding.StatsBindingImpl;
import app.databinding.HomeBindingImpl2;
import app.databinding.VideoBindingImpl;
import app.databinding.MineHeaderBinding;
import app.databinding.RefreshListBinding4;
import app.databinding.SectionBinding;
import app.databinding.SearchItemBinding4;
import app.databinding.MineMenuBindingImpl;
import app.databinding.TabPagerBinding;
import app.databinding.MineMenuItemBinding;
import app.databinding.HometownCardBinding;
import app.databinding.RefreshListWithTitleBinding;
import app.databinding.HometownCompactBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.LocationItemBinding;
import app.databinding.RefreshListBinding5;
import app.databinding.ShareDetailBindingImpl;
import app.databinding.PoiItemBindingImpl;
import app.databinding.ListSectionBindingImpl;
import app.databinding.HdPixelsItemBindingImpl;
import app.databinding.ClickItemBindingImpl;
import app.databinding.SimpleBindingImpl;
import app.databinding.HdPixelsCardBindingImpl;
import app.databinding.LiveListActivityBinding;
import app.databinding.PanoramaChildActivityBinding;
import app.databinding.SplashActivityBinding;
import app.databinding.HomeEarthTagsDialogBinding;
import app.databinding.HomeMenuBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Maps layout resource ids to generated binding classes. The constants are dense local ids from 1
 * to 61 in alphabetical order of layout name. Ids from dependent modules are resolved by the
 * mappers returned from collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids begin at 1, not 0, because SparseIntArray.get() returns 0 for a key it does not
   * hold. getDataBinder() relies on that by treating any value not above 0 as an unknown layout,
   * so a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_AGREEMENTACTIVITY = 2;

  private static final int LAYOUT_APPPRAISEPOPUP = 3;

  private static final int LAYOUT_BIKENAVIACTIVITY = 4;

  private static final int LAYOUT_DIALOGSTREETVIEWRECYCLERITEM = 5;

  /**
   * The case for this id compares against the literal "layout/dirve_navi_activity_0", spelled as
   * it stands. Any view whose tag differs from that literal makes the case throw
   * IllegalArgumentException.
   */
  private static final int LAYOUT_DIRVENAVIACTIVITY = 6;

  private static final int LAYOUT_FAMOUSFRAGMENT = 7;

  private static final int LAYOUT_GLOBALRECYCLERITEM = 8;

  private static final int LAYOUT_GLOBALSTREETVIEWACTIVITY = 9;

  private static final int LAYOUT_HDPIXELSACTIVITY = 10;

  private static final int LAYOUT_HDPIXELSFLATRECYCLERITEM = 11;

  private static final int LAYOUT_HDPIXELSRECYCLERITEM = 12;

  private static final int LAYOUT_HOMEEARTHTAGSDIALOG = 13;

  private static final int LAYOUT_HOMEEARTHTAGSRECYCLERVIEW = 14;

  private static final int LAYOUT_HOMEFRAGMENT = 15;

  private static final int LAYOUT_HOMEHDPIXELSDIALOG = 16;

  private static final int LAYOUT_HOMERECOMMENDHDPIXELRECYCLEITEM = 17;

  private static final int LAYOUT_HOMERECOMMENDRECYCLEITEM = 18;

  private static final int LAYOUT_HOMESTREETVIEWGUIDEPOPUP = 19;

  private static final int LAYOUT_HOMESTREETVIEWDIALOG = 20;

  private static final int LAYOUT_HOMEVIDEODIALOG = 21;

  private static final int LAYOUT_HOMETOWNFRAGMENT = 22;

  private static final int LAYOUT_HOMETOWNRECYCLERITEM = 23;

  private static final int LAYOUT_HTMLPAGEACTIVITY = 24;

  private static final int LAYOUT_INCLUDETITLE = 25;

  private static final int LAYOUT_LIVELISTACTIVITY = 26;

  private static final int LAYOUT_LIVERECYCLERVIEW = 27;

  private static final int LAYOUT_LIVEROOMACTIVITY = 28;

  private static final int LAYOUT_LOGINACTIVITY = 29;

  private static final int LAYOUT_LOGOUTPOPUP = 30;

  private static final int LAYOUT_MAINACTIVITY = 31;

  private static final int LAYOUT_MEMBERACTIVITY = 32;

  private static final int LAYOUT_MEMBERPACKAGERECYCLERVIEW = 33;

  private static final int LAYOUT_MINEFRAGMENT = 34;

  private static final int LAYOUT_MINERECYCLERVIEW = 35;

  private static final int LAYOUT_NAVISEARCHACTIVITY = 36;

  private static final int LAYOUT_NAVISEARCHRECYCLERITEM = 37;

  private static final int LAYOUT_NAVITRAVELMODERECYCLEITEM = 38;

  private static final int LAYOUT_PANORAMACHILDACTIVITY = 39;

  private static final int LAYOUT_PANORAMACHILDRECYCLERITEM = 40;

  private static final int LAYOUT_PANORAMAFRAGMENT = 41;

  private static final int LAYOUT_PANORAMARECYCLERITEM = 42;

  private static final int LAYOUT_PANORAMAVRACTIVITY = 43;

  private static final int LAYOUT_SEARCHACTIVITY = 44;

  private static final int LAYOUT_SEARCHGLOBALFRAGMENT = 45;

  private static final int LAYOUT_SEARCHGLOBALRECYCLERITEM = 46;

  private static final int LAYOUT_SEARCHHOMETOWNFRAGMENT = 47;

  private static final int LAYOUT_SEARCHHOMETOWNRECYCLERITEM = 48;

  private static final int LAYOUT_SEARCHRECYCLERITEM = 49;

  /**
   * Id 50 is the last of the first block: (50 - 1) / 50 = 0, so it is handled by
   * createBindingForLayouts1To50().
   */
  private static final int LAYOUT_SETTINGACTIVITY = 50;

  /**
   * Id 51 starts the second block: (51 - 1) / 50 = 1 sends it to createBindingForLayouts51To61().
   */
  private static final int LAYOUT_SETTINGRECYCLERVIEW = 51;

  private static final int LAYOUT_SPLASHACTIVITY = 52;

  private static final int LAYOUT_STREETVIEWPAYMENTDIALOG = 53;

  private static final int LAYOUT_STREETVIEWTIMEMACHINEDIALOG = 54;

  private static final int LAYOUT_TIMEMACHINEDATARECYCLERITEM = 55;

  private static final int LAYOUT_TIMEMACHINEGUIDEDIALOG = 56;

  private static final int LAYOUT_VIDEODEMOACTIVITY = 57;

  private static final int LAYOUT_VIPJOINSUCCESSPOPUP = 58;

  private static final int LAYOUT_VIPRETENTIONPOPUP = 59;

  private static final int LAYOUT_WALKNAVIACTIVITY = 60;

  /**
   * This is the highest local id, and it sets the upper end of the second creation method. An id
   * of 101 or more would yield methodIndex 2, which getDataBinder() has no case for, so it would
   * return null.
   */
  private static final int LAYOUT_WELCOMEFRAGMENT = 61;

  /**
   * The table is keyed by layout resource id and valued by local id, and it is shared by every
   * instance of this mapper. The 61 passed in is only an initial capacity, and SparseIntArray
   * grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Each put pairs a resource id with its local id. A layout left out here makes getDataBinder() return null
    // even if a case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. Putting the same resource id twice would keep only the later
    // local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_activity, LAYOUT_AGREEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_praise_popup, LAYOUT_APPPRAISEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_navi_activity, LAYOUT_BIKENAVIACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_streetview_recycler_item, LAYOUT_DIALOGSTREETVIEWRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dirve_navi_activity, LAYOUT_DIRVENAVIACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.famous_fragment, LAYOUT_FAMOUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_recycler_item, LAYOUT_GLOBALRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_streetview_activity, LAYOUT_GLOBALSTREETVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hd_pixels_activity, LAYOUT_HDPIXELSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hd_pixels_flat_recycler_item, LAYOUT_HDPIXELSFLATRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hd_pixels_recycler_item, LAYOUT_HDPIXELSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_earth_tags_dialog, LAYOUT_HOMEEARTHTAGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_earth_tags_recycler_view, LAYOUT_HOMEEARTHTAGSRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_hd_pixels_dialog, LAYOUT_HOMEHDPIXELSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_hd_pixel_recycle_item, LAYOUT_HOMERECOMMENDHDPIXELRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_recycle_item, LAYOUT_HOMERECOMMENDRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_street_view_guide_popup, LAYOUT_HOMESTREETVIEWGUIDEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_streetview_dialog, LAYOUT_HOMESTREETVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_dialog, LAYOUT_HOMEVIDEODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hometown_fragment, LAYOUT_HOMETOWNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hometown_recycler_item, LAYOUT_HOMETOWNRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_page_activity, LAYOUT_HTMLPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_list_activity, LAYOUT_LIVELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_recycler_view, LAYOUT_LIVERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_activity, LAYOUT_LIVEROOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_popup, LAYOUT_LOGOUTPOPUP);
    // The key comes from R.layout and the value is one of the constants above. A resource paired
    // with the wrong constant would reach that constant's case and fail its tag check with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity, LAYOUT_MEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_package_recycler_view, LAYOUT_MEMBERPACKAGERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_view, LAYOUT_MINERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navi_search_activity, LAYOUT_NAVISEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navi_search_recycler_item, LAYOUT_NAVISEARCHRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navi_travel_mode_recycle_item, LAYOUT_NAVITRAVELMODERECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panorama_child_activity, LAYOUT_PANORAMACHILDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panorama_child_recycler_item, LAYOUT_PANORAMACHILDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panorama_fragment, LAYOUT_PANORAMAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panorama_recycler_item, LAYOUT_PANORAMARECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panorama_vr_activity, LAYOUT_PANORAMAVRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_global_fragment, LAYOUT_SEARCHGLOBALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_global_recycler_item, LAYOUT_SEARCHGLOBALRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_hometown_fragment, LAYOUT_SEARCHHOMETOWNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_hometown_recycler_item, LAYOUT_SEARCHHOMETOWNRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recycler_item, LAYOUT_SEARCHRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    // From here on the local ids are above 50, so these layouts are created by the second method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_recycler_view, LAYOUT_SETTINGRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streetview_payment_dialog, LAYOUT_STREETVIEWPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.streetview_time_machine_dialog, LAYOUT_STREETVIEWTIMEMACHINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_machine_data_recycler_item, LAYOUT_TIMEMACHINEDATARECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_machine_guide_dialog, LAYOUT_TIMEMACHINEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_demo_activity, LAYOUT_VIDEODEMOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_join_success_popup, LAYOUT_VIPJOINSUCCESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_retention_popup, LAYOUT_VIPRETENTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walk_navi_activity, LAYOUT_WALKNAVIACTIVITY);
    // This is the last of 61 puts, one per constant. A constant with no put would never be
    // reached, since getDataBinder() only acts on ids stored in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding two new mapper instances is built on every call, and nothing is cached.
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrodor.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.splash_activity gives 52. A resource id that was never put here gives
    // the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of other layouts may be
      // untagged. A missing tag throws RuntimeException here, before the creation methods run;
      // those throw IllegalArgumentException only for a tag that is present but wrong.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: ids 1 and 50 give 0, and ids 51 and 61 give 1. There is no default branch,
      // so any other index falls through to the null return below.
      switch(methodIndex) {
        case 0: {
          // The creation method's result is returned unchanged, including its null for an id with
          // no case.
          return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayouts51To61(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for an unmapped layout id or for a methodIndex above 1, and the caller gets
    // null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before the table is consulted, so the tag check below
    // never runs for it.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the rest of the array is not inspected.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that does not throw above ends here, whether its id is known or unknown, so this
    // overload never builds a binding.
    return null;
  }

  /**
   * Handles local ids 1 to 50 only. The ids 51 and above are routed to the second method by getDataBinder(),
   * so a case added here for them would never run.
   */
  public final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case follows the same pattern. It compares the tag with the exact string
    // "layout/<name>_0" and constructs a new binding from the component and view, or else it
    // throws IllegalArgumentException naming the layout and the received tag. The literal is on
    // the left of equals(), and String.equals returns false for a non-String argument, so a tag of
    // another type also ends in the throw.
    switch(localizedLayoutId) {
      case  LAYOUT_ABOUTACTIVITY: {
        if("layout/about_activity_0".equals(tag)) {
          return new AboutActivityBinding(component, view);
        }
        // The message concatenates the received tag. A view inflated from a different layout
        // therefore reports that layout's tag string.
        throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
      }
      // The binding class is chosen per case and does not follow the layout name:
      // agreement_activity builds WebPageBindingImpl. Each of the 61 cases constructs a different
      // class. To change which binding a layout gets, edit the constructor in its case, not the
      // table.
      case  LAYOUT_AGREEMENTACTIVITY: {
        if("layout/agreement_activity_0".equals(tag)) {
          return new WebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agreement_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_APPPRAISEPOPUP: {
        if("layout/app_praise_popup_0".equals(tag)) {
          return new ImageTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_praise_popup is invalid. Received: " + tag);
      }
      // bike_navi_activity builds LinearViewBinding, and dirve_navi_activity below builds
      // LinearViewBinding2. walk_navi_activity, in the second method, builds SectionBinding.
      case  LAYOUT_BIKENAVIACTIVITY: {
        if("layout/bike_navi_activity_0".equals(tag)) {
          return new LinearViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bike_navi_activity is invalid. Received: " + tag);
      }
      // This case builds SearchItemBinding2, while global_recycler_item below builds
      // SearchItemBinding4. The two are separate classes.
      case  LAYOUT_DIALOGSTREETVIEWRECYCLERITEM: {
        if("layout/dialog_streetview_recycler_item_0".equals(tag)) {
          return new SearchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_streetview_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIRVENAVIACTIVITY: {
        if("layout/dirve_navi_activity_0".equals(tag)) {
          return new LinearViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dirve_navi_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMOUSFRAGMENT: {
        if("layout/famous_fragment_0".equals(tag)) {
          return new HomeBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for famous_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALRECYCLERITEM: {
        if("layout/global_recycler_item_0".equals(tag)) {
          return new SearchItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for global_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALSTREETVIEWACTIVITY: {
        if("layout/global_streetview_activity_0".equals(tag)) {
          return new RefreshListWithTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for global_streetview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HDPIXELSACTIVITY: {
        if("layout/hd_pixels_activity_0".equals(tag)) {
          return new RefreshListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for hd_pixels_activity is invalid. Received: " + tag);
      }
      // The flat item builds HdPixelsItemBindingImpl, while hd_pixels_recycler_item next builds
      // HdPixelsCardBindingImpl.
      case  LAYOUT_HDPIXELSFLATRECYCLERITEM: {
        if("layout/hd_pixels_flat_recycler_item_0".equals(tag)) {
          return new HdPixelsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hd_pixels_flat_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HDPIXELSRECYCLERITEM: {
        if("layout/hd_pixels_recycler_item_0".equals(tag)) {
          return new HdPixelsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hd_pixels_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEARTHTAGSDIALOG: {
        if("layout/home_earth_tags_dialog_0".equals(tag)) {
          return new HomeEarthTagsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_earth_tags_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEARTHTAGSRECYCLERVIEW: {
        if("layout/home_earth_tags_recycler_view_0".equals(tag)) {
          return new HomeEarthTagsRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_earth_tags_recycler_view is invalid. Received: " + tag);
      }
      // home_fragment builds HomeBindingImpl, famous_fragment above builds HomeBindingImpl2, and
      // member_activity further down builds HomeFragmentBinding. Look up the case rather than
      // matching names.
      case  LAYOUT_HOMEFRAGMENT: {
        if("layout/home_fragment_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHDPIXELSDIALOG: {
        if("layout/home_hd_pixels_dialog_0".equals(tag)) {
          return new ImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hd_pixels_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECOMMENDHDPIXELRECYCLEITEM: {
        if("layout/home_recommend_hd_pixel_recycle_item_0".equals(tag)) {
          return new LinearItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend_hd_pixel_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECOMMENDRECYCLEITEM: {
        if("layout/home_recommend_recycle_item_0".equals(tag)) {
          return new SearchPosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESTREETVIEWGUIDEPOPUP: {
        if("layout/home_street_view_guide_popup_0".equals(tag)) {
          return new TextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_street_view_guide_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESTREETVIEWDIALOG: {
        if("layout/home_streetview_dialog_0".equals(tag)) {
          return new ImageRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_streetview_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEVIDEODIALOG: {
        if("layout/home_video_dialog_0".equals(tag)) {
          return new VideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_video_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOWNFRAGMENT: {
        if("layout/hometown_fragment_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hometown_fragment is invalid. Received: " + tag);
      }
      // hometown_recycler_item builds HometownCompactBinding, while search_hometown_recycler_item
      // builds HometownCardBinding.
      case  LAYOUT_HOMETOWNRECYCLERITEM: {
        if("layout/hometown_recycler_item_0".equals(tag)) {
          return new HometownCompactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hometown_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HTMLPAGEACTIVITY: {
        if("layout/html_page_activity_0".equals(tag)) {
          return new ShareDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for html_page_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLE: {
        if("layout/include_title_0".equals(tag)) {
          return new ClickItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVELISTACTIVITY: {
        if("layout/live_list_activity_0".equals(tag)) {
          return new LiveListActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVERECYCLERVIEW: {
        if("layout/live_recycler_view_0".equals(tag)) {
          return new LiveRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_recycler_view is invalid. Received: " + tag);
      }
      // live_room_activity builds VideoDetailBindingImpl. home_video_dialog builds
      // VideoBindingImpl and video_demo_activity builds VideoPlayerBinding, so similar class names
      // belong to unrelated layouts.
      case  LAYOUT_LIVEROOMACTIVITY: {
        if("layout/live_room_activity_0".equals(tag)) {
          return new VideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_room_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if("layout/login_activity_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTPOPUP: {
        if("layout/logout_popup_0".equals(tag)) {
          return new ImageTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if("layout/main_activity_0".equals(tag)) {
          return new ClickMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERACTIVITY: {
        if("layout/member_activity_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERPACKAGERECYCLERVIEW: {
        if("layout/member_package_recycler_view_0".equals(tag)) {
          return new GoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_package_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENT: {
        if("layout/mine_fragment_0".equals(tag)) {
          return new MineHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERECYCLERVIEW: {
        if("layout/mine_recycler_view_0".equals(tag)) {
          return new MineMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVISEARCHACTIVITY: {
        if("layout/navi_search_activity_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navi_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVISEARCHRECYCLERITEM: {
        if("layout/navi_search_recycler_item_0".equals(tag)) {
          return new PoiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navi_search_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVITRAVELMODERECYCLEITEM: {
        if("layout/navi_travel_mode_recycle_item_0".equals(tag)) {
          return new SimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navi_travel_mode_recycle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PANORAMACHILDACTIVITY: {
        if("layout/panorama_child_activity_0".equals(tag)) {
          return new PanoramaChildActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panorama_child_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PANORAMACHILDRECYCLERITEM: {
        if("layout/panorama_child_recycler_item_0".equals(tag)) {
          return new PanoramaChildRecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panorama_child_recycler_item is invalid. Received: " + tag);
      }
      // RefreshListBindingImpl, RefreshListBinding2, RefreshListBinding4 and RefreshListBinding5
      // are distinct classes. They are built by panorama_fragment, search_global_fragment,
      // search_hometown_fragment and hd_pixels_activity, in that order.
      case  LAYOUT_PANORAMAFRAGMENT: {
        if("layout/panorama_fragment_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panorama_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PANORAMARECYCLERITEM: {
        if("layout/panorama_recycler_item_0".equals(tag)) {
          return new PanoramaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panorama_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PANORAMAVRACTIVITY: {
        if("layout/panorama_vr_activity_0".equals(tag)) {
          return new ToolbarRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panorama_vr_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIVITY: {
        if("layout/search_activity_0".equals(tag)) {
          return new SearchPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHGLOBALFRAGMENT: {
        if("layout/search_global_fragment_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_global_fragment is invalid. Received: " + tag);
      }
      // This case builds PanoramaItemBindingImpl, while panorama_recycler_item builds
      // PanoramaItemBinding.
      case  LAYOUT_SEARCHGLOBALRECYCLERITEM: {
        if("layout/search_global_recycler_item_0".equals(tag)) {
          return new PanoramaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_global_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHOMETOWNFRAGMENT: {
        if("layout/search_hometown_fragment_0".equals(tag)) {
          return new RefreshListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hometown_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHOMETOWNRECYCLERITEM: {
        if("layout/search_hometown_recycler_item_0".equals(tag)) {
          return new HometownCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hometown_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRECYCLERITEM: {
        if("layout/search_recycler_item_0".equals(tag)) {
          return new LocationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recycler_item is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method can receive. setting_recycler_view, next in
      // alphabetical order, is id 51 and lives in the second method.
      case  LAYOUT_SETTINGACTIVITY: {
        if("layout/setting_activity_0".equals(tag)) {
          return new ListSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
    }
    // All ids from 1 to 50 have a case above, so this is reached only for an id outside that range
    // passed in directly.
    return null;
  }

  /**
   * Handles local ids 51 to 61. It is chosen by getDataBinder() when (id - 1) / 50 equals 1.
   */
  public final ViewDataBinding createBindingForLayouts51To61(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // This method uses the same compare-then-construct pattern as the first, over the 11 ids from
    // 51 to 61.
    switch(localizedLayoutId) {
      // setting_recycler_view builds MineMenuBindingImpl, whereas mine_recycler_view in the first
      // method builds MineMenuItemBinding.
      case  LAYOUT_SETTINGRECYCLERVIEW: {
        if("layout/setting_recycler_view_0".equals(tag)) {
          return new MineMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACTIVITY: {
        if("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STREETVIEWPAYMENTDIALOG: {
        if("layout/streetview_payment_dialog_0".equals(tag)) {
          return new StreetviewPaymentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for streetview_payment_dialog is invalid. Received: " + tag);
      }
      // streetview_time_machine_dialog builds LocateBindingImpl, and time_machine_guide_dialog
      // below builds HomeTabBinding. The tag string, not the class, ties a case to its layout.
      case  LAYOUT_STREETVIEWTIMEMACHINEDIALOG: {
        if("layout/streetview_time_machine_dialog_0".equals(tag)) {
          return new LocateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for streetview_time_machine_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEMACHINEDATARECYCLERITEM: {
        if("layout/time_machine_data_recycler_item_0".equals(tag)) {
          return new TimeMachineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_machine_data_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEMACHINEGUIDEDIALOG: {
        if("layout/time_machine_guide_dialog_0".equals(tag)) {
          return new HomeTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_machine_guide_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEODEMOACTIVITY: {
        if("layout/video_demo_activity_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_demo_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPJOINSUCCESSPOPUP: {
        if("layout/vip_join_success_popup_0".equals(tag)) {
          return new ImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_join_success_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPRETENTIONPOPUP: {
        if("layout/vip_retention_popup_0".equals(tag)) {
          return new StatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_retention_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_WALKNAVIACTIVITY: {
        if("layout/walk_navi_activity_0".equals(tag)) {
          return new SectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for walk_navi_activity is invalid. Received: " + tag);
      }
      // Id 61 is the last case. A layout that sorts after welcome_fragment would need id 62, a put
      // in the table and a case here; without all three, getDataBinder() returns null for it.
      case  LAYOUT_WELCOMEFRAGMENT: {
        if("layout/welcome_fragment_0".equals(tag)) {
          return new HomeMenuBinding(component, view);
        }
        // For example, a view tagged "layout/home_fragment_0" but passed with the welcome_fragment
        // resource id reaches this throw, and the message names both layouts.
        throw new IllegalArgumentException("The tag for welcome_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that getDataBinder() routed here without a matching case.
    return null;
  }
}
