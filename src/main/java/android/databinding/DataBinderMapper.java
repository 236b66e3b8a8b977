/*
 * Translates between three kinds of keys used when binding views: numeric layout resource IDs to
 * binding objects, layout tag strings to those same layout IDs, and small integer binding-variable
 * IDs to their names. getLayoutId turns a view's tag string into a layout ID, and getDataBinder(…,
 * View, int) turns a layout ID plus a root view into the matching binding by calling that binding
 * class's static bind. The lookups are independent and keep no per-instance state; the only shared
 * data is the static name array in the nested holder class. Unknown keys yield null or 0 rather
 * than throwing.
 */
package android.databinding;

import android.view.View;

import norritra.android.framework.databinding.FragmentRecycleBinding;
import norritra.android.iconnect.R;
import norritra.android.iconnect.databinding.ActivityChatGroupBinding;
import norritra.android.iconnect.databinding.AddStudentActivityBinding;
import norritra.android.iconnect.databinding.AddStudentFragmentBinding;
import norritra.android.iconnect.databinding.ChatGroupListFragmentBinding;
import norritra.android.iconnect.databinding.EventCalendarFragmentBinding;
import norritra.android.iconnect.databinding.EventFragmentBinding;
import norritra.android.iconnect.databinding.EventListItemBinding;
import norritra.android.iconnect.databinding.ImageFullscreenActivityBinding;
import norritra.android.iconnect.databinding.ImageFullscreenFragmentBinding;
import norritra.android.iconnect.databinding.ImageFullscreenPagerFragmentBinding;
import norritra.android.iconnect.databinding.ItemsChatGroupListBinding;
import norritra.android.iconnect.databinding.LoginActivityBinding;
import norritra.android.iconnect.databinding.LoginFragmentBinding;
import norritra.android.iconnect.databinding.LoginLayoutParentBinding;
import norritra.android.iconnect.databinding.LoginLayoutStudentBinding;
import norritra.android.iconnect.databinding.LoginLayoutTeacherBinding;
import norritra.android.iconnect.databinding.MainActivityBinding;
import norritra.android.iconnect.databinding.MainFragmentBinding;
import norritra.android.iconnect.databinding.NewsDetailActivityBinding;
import norritra.android.iconnect.databinding.NewsDetailFragmentBinding;
import norritra.android.iconnect.databinding.NewsFragmentBinding;
import norritra.android.iconnect.databinding.NewsListItemBinding;
import norritra.android.iconnect.databinding.NotificationFragmentBinding;
import norritra.android.iconnect.databinding.NotificationListItemBinding;
import norritra.android.iconnect.databinding.PoiFragmentBinding;
import norritra.android.iconnect.databinding.PromotionDetailActivityBinding;
import norritra.android.iconnect.databinding.PromotionDetailFragmentBinding;
import norritra.android.iconnect.databinding.PromotionFragmentBinding;
import norritra.android.iconnect.databinding.PromotionGridFragmentBinding;
import norritra.android.iconnect.databinding.PromotionGridItemBinding;
import norritra.android.iconnect.databinding.PromotionListActivityBinding;
import norritra.android.iconnect.databinding.PromotionSubcateActivityBinding;
import norritra.android.iconnect.databinding.PromotionSubcateItemBinding;
import norritra.android.iconnect.databinding.RegisterActivityBinding;
import norritra.android.iconnect.databinding.RegisterFragmentBinding;
import norritra.android.iconnect.databinding.SlideLeftMenuFragmentBinding;
import norritra.android.iconnect.databinding.SplashscreenActivityBinding;
import norritra.android.iconnect.databinding.VerifyActivityBinding;
import norritra.android.iconnect.databinding.VerifyFragmentBinding;
import norritra.android.iconnect.databinding.WindowInfoLayoutBinding;

/**
 * Each known layout appears in both getDataBinder's switch and getLayoutId's switch; adding a
 * layout means adding a case to both, or a tag will resolve to an ID that getDataBinder then maps
 * to null.
 */
class DataBinderMapper {
  /**
   * Package-private constant holding 16, readable by other classes in the android.databinding
   * package without an instance.
   */
  static final int TARGET_MIN_SDK = 16;

  /**
   * Takes no arguments and sets nothing, so any number of instances behave identically.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class for layoutId and hands it the root view and the component unchanged,
   * returning whatever that class's bind produces. For example, R.layout.login_fragment leads to
   * LoginFragmentBinding.bind(view, bindingComponent). A layoutId that matches no case, including
   * 0, falls out of the switch and yields null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java only allows constant expressions as case labels, so this switch compiles only while
    // every R.layout field used here is a compile-time constant int, and no two of those fields
    // may share a value.
    switch(layoutId) {
                // Every case returns directly, so there is no fall-through between layouts and the
                // order of cases has no effect on the result.
                case R.layout.activity_chat_group:
                    return ActivityChatGroupBinding.bind(view, bindingComponent);
                case R.layout.add_student_activity:
                    return AddStudentActivityBinding.bind(view, bindingComponent);
                case R.layout.add_student_fragment:
                    return AddStudentFragmentBinding.bind(view, bindingComponent);
                case R.layout.chat_group_list_fragment:
                    return ChatGroupListFragmentBinding.bind(view, bindingComponent);
                case R.layout.event_calendar_fragment:
                    return EventCalendarFragmentBinding.bind(view, bindingComponent);
                case R.layout.event_fragment:
                    return EventFragmentBinding.bind(view, bindingComponent);
                case R.layout.event_list_item:
                    return EventListItemBinding.bind(view, bindingComponent);
                // This binding class comes from the norritra.android.framework package, while
                // every other case uses the app's own databinding package. Its layout still
                // resolves through this module's R.
                case R.layout.fragment_recycle:
                    return FragmentRecycleBinding.bind(view, bindingComponent);
                case R.layout.image_fullscreen_activity:
                    return ImageFullscreenActivityBinding.bind(view, bindingComponent);
                case R.layout.image_fullscreen_fragment:
                    return ImageFullscreenFragmentBinding.bind(view, bindingComponent);
                case R.layout.image_fullscreen_pager_fragment:
                    return ImageFullscreenPagerFragmentBinding.bind(view, bindingComponent);
                case R.layout.items_chat_group_list:
                    return ItemsChatGroupListBinding.bind(view, bindingComponent);
                case R.layout.login_activity:
                    return LoginActivityBinding.bind(view, bindingComponent);
                case R.layout.login_fragment:
                    return LoginFragmentBinding.bind(view, bindingComponent);
                case R.layout.login_layout_parent:
                    return LoginLayoutParentBinding.bind(view, bindingComponent);
                case R.layout.login_layout_student:
                    return LoginLayoutStudentBinding.bind(view, bindingComponent);
                case R.layout.login_layout_teacher:
                    return LoginLayoutTeacherBinding.bind(view, bindingComponent);
                case R.layout.main_activity:
                    return MainActivityBinding.bind(view, bindingComponent);
                case R.layout.main_fragment:
                    return MainFragmentBinding.bind(view, bindingComponent);
                case R.layout.news_detail_activity:
                    return NewsDetailActivityBinding.bind(view, bindingComponent);
                case R.layout.news_detail_fragment:
                    return NewsDetailFragmentBinding.bind(view, bindingComponent);
                case R.layout.news_fragment:
                    return NewsFragmentBinding.bind(view, bindingComponent);
                case R.layout.news_list_item:
                    return NewsListItemBinding.bind(view, bindingComponent);
                case R.layout.notification_fragment:
                    return NotificationFragmentBinding.bind(view, bindingComponent);
                case R.layout.notification_list_item:
                    return NotificationListItemBinding.bind(view, bindingComponent);
                case R.layout.poi_fragment:
                    return PoiFragmentBinding.bind(view, bindingComponent);
                case R.layout.promotion_detail_activity:
                    return PromotionDetailActivityBinding.bind(view, bindingComponent);
                case R.layout.promotion_detail_fragment:
                    return PromotionDetailFragmentBinding.bind(view, bindingComponent);
                case R.layout.promotion_fragment:
                    return PromotionFragmentBinding.bind(view, bindingComponent);
                case R.layout.promotion_grid_fragment:
                    return PromotionGridFragmentBinding.bind(view, bindingComponent);
                case R.layout.promotion_grid_item:
                    return PromotionGridItemBinding.bind(view, bindingComponent);
                case R.layout.promotion_list_activity:
                    return PromotionListActivityBinding.bind(view, bindingComponent);
                case R.layout.promotion_subcate_activity:
                    return PromotionSubcateActivityBinding.bind(view, bindingComponent);
                case R.layout.promotion_subcate_item:
                    return PromotionSubcateItemBinding.bind(view, bindingComponent);
                case R.layout.register_activity:
                    return RegisterActivityBinding.bind(view, bindingComponent);
                case R.layout.register_fragment:
                    return RegisterFragmentBinding.bind(view, bindingComponent);
                case R.layout.slide_left_menu_fragment:
                    return SlideLeftMenuFragmentBinding.bind(view, bindingComponent);
                case R.layout.splashscreen_activity:
                    return SplashscreenActivityBinding.bind(view, bindingComponent);
                case R.layout.verify_activity:
                    return VerifyActivityBinding.bind(view, bindingComponent);
                case R.layout.verify_fragment:
                    return VerifyFragmentBinding.bind(view, bindingComponent);
                case R.layout.window_info_layout:
                    return WindowInfoLayoutBinding.bind(view, bindingComponent);
      }
    // Reached only when layoutId matched none of the cases above; callers must be ready for null
    // here.
    return null;
  }

  /**
   * Overload for a binding spread over several root views; it returns null for any views array and
   * any layout id.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
    // Because this is unconditional, no layout handled by this class can be bound from an array of
    // roots.
    return null;
  }

  /**
   * Resolves a tag string of the form "layout/<name>_0" to its layout ID. It switches on
   * tag.hashCode() to reach a single candidate quickly, then compares the whole string with
   * equals, so only an exact match returns an ID. For example, "layout/poi_fragment_0" reaches its
   * hash case, passes equals and yields R.layout.poi_fragment, while "layout/poi_fragment_1" or
   * any other string returns 0.
   */
  int getLayoutId(String tag) {
    // hashCode would throw NullPointerException on a null tag, so null is answered with 0 before
    // hashing.
    if (tag == null) {
      return 0;
    }
    // Computed once and reused by the switch; String.hashCode depends only on the characters, so a
    // given tag always lands on the same case.
    final int code = tag.hashCode();
    // The case constants are the hash codes of the expected tags; they must stay in step with the
    // strings in the equals checks, or a valid tag will never reach its comparison.
    switch(code) {
          case 2108512411: {
            // Different strings can share a hash code, so the equals check is what rejects a tag
            // that only collides with a known one.
            if(tag.equals("layout/poi_fragment_0")) {
                return R.layout.poi_fragment;
            }
              // A colliding tag breaks out of the switch instead of trying other cases and ends at
              // the final return of 0.
              break;
          }
          case -1330819999: {
            if(tag.equals("layout/main_activity_0")) {
                return R.layout.main_activity;
            }
              break;
          }
          case -1419703660: {
            if(tag.equals("layout/activity_chat_group_0")) {
                return R.layout.activity_chat_group;
            }
              break;
          }
          case 1804285115: {
            if(tag.equals("layout/image_fullscreen_activity_0")) {
                return R.layout.image_fullscreen_activity;
            }
              break;
          }
          case -1400458020: {
            if(tag.equals("layout/login_fragment_0")) {
                return R.layout.login_fragment;
            }
              break;
          }
          case -588334777: {
            if(tag.equals("layout/splashscreen_activity_0")) {
                return R.layout.splashscreen_activity;
            }
              break;
          }
          case -551666983: {
            if(tag.equals("layout/login_layout_teacher_0")) {
                return R.layout.login_layout_teacher;
            }
              break;
          }
          case -585822736: {
            if(tag.equals("layout/notification_fragment_0")) {
                return R.layout.notification_fragment;
            }
              break;
          }
          case 1499201639: {
            if(tag.equals("layout/add_student_activity_0")) {
                return R.layout.add_student_activity;
            }
              break;
          }
          case 942107320: {
            if(tag.equals("layout/register_fragment_0")) {
                return R.layout.register_fragment;
            }
              break;
          }
          case 167417352: {
            if(tag.equals("layout/news_fragment_0")) {
                return R.layout.news_fragment;
            }
              break;
          }
          case 1714328027: {
            if(tag.equals("layout/login_activity_0")) {
                return R.layout.login_activity;
            }
              break;
          }
          case -1310500932: {
            if(tag.equals("layout/image_fullscreen_fragment_0")) {
                return R.layout.image_fullscreen_fragment;
            }
              break;
          }
          case 159840523: {
            if(tag.equals("layout/event_fragment_0")) {
                return R.layout.event_fragment;
            }
              break;
          }
          case 1839769177: {
            if(tag.equals("layout/promotion_grid_fragment_0")) {
                return R.layout.promotion_grid_fragment;
            }
              break;
          }
          case 1335590317: {
            if(tag.equals("layout/promotion_detail_activity_0")) {
                return R.layout.promotion_detail_activity;
            }
              break;
          }
          case 851530978: {
            if(tag.equals("layout/promotion_fragment_0")) {
                return R.layout.promotion_fragment;
            }
              break;
          }
          case 340733269: {
            if(tag.equals("layout/login_layout_parent_0")) {
                return R.layout.login_layout_parent;
            }
              break;
          }
          case -1006233856: {
            if(tag.equals("layout/promotion_list_activity_0")) {
                return R.layout.promotion_list_activity;
            }
              break;
          }
          case -238073929: {
            if(tag.equals("layout/register_activity_0")) {
                return R.layout.register_activity;
            }
              break;
          }
          case 1953229000: {
            if(tag.equals("layout/news_detail_fragment_0")) {
                return R.layout.news_detail_fragment;
            }
              break;
          }
          case 519199202: {
            if(tag.equals("layout/verify_fragment_0")) {
                return R.layout.verify_fragment;
            }
              break;
          }
          case 1284486274: {
            if(tag.equals("layout/window_info_layout_0")) {
                return R.layout.window_info_layout;
            }
              break;
          }
          case 1064922848: {
            if(tag.equals("layout/chat_group_list_fragment_0")) {
                return R.layout.chat_group_list_fragment;
            }
              break;
          }
          case -236416610: {
            if(tag.equals("layout/news_list_item_0")) {
                return R.layout.news_list_item;
            }
              break;
          }
          case 773047751: {
            if(tag.equals("layout/news_detail_activity_0")) {
                return R.layout.news_detail_activity;
            }
              break;
          }
          case -501922539: {
            if(tag.equals("layout/promotion_subcate_item_0")) {
                return R.layout.promotion_subcate_item;
            }
              break;
          }
          case 1196951132: {
            if(tag.equals("layout/promotion_grid_item_0")) {
                return R.layout.promotion_grid_item;
            }
              break;
          }
          case -150638750: {
            if(tag.equals("layout/main_fragment_0")) {
                return R.layout.main_fragment;
            }
              break;
          }
          case -2070495502: {
            if(tag.equals("layout/login_layout_student_0")) {
                return R.layout.login_layout_student;
            }
              break;
          }
          case -83058342: {
            // The tag for the layout whose binding class comes from the framework package resolves
            // here exactly like the app's own layouts.
            if(tag.equals("layout/fragment_recycle_0")) {
                return R.layout.fragment_recycle;
            }
              break;
          }
          case -1216082472: {
            if(tag.equals("layout/event_calendar_fragment_0")) {
                return R.layout.event_calendar_fragment;
            }
              break;
          }
          case -471298309: {
            if(tag.equals("layout/event_list_item_0")) {
                return R.layout.event_list_item;
            }
              break;
          }
          case -431188868: {
            if(tag.equals("layout/slide_left_menu_fragment_0")) {
                return R.layout.slide_left_menu_fragment;
            }
              break;
          }
          case -1536500360: {
            if(tag.equals("layout/image_fullscreen_pager_fragment_0")) {
                return R.layout.image_fullscreen_pager_fragment;
            }
              break;
          }
          case -1888633455: {
            if(tag.equals("layout/promotion_subcate_activity_0")) {
                return R.layout.promotion_subcate_activity;
            }
              break;
          }
          case -2112022858: {
            if(tag.equals("layout/notification_list_item_0")) {
                return R.layout.notification_list_item;
            }
              break;
          }
          case -660982047: {
            if(tag.equals("layout/verify_activity_0")) {
                return R.layout.verify_activity;
            }
              break;
          }
          case -1779195730: {
            if(tag.equals("layout/promotion_detail_fragment_0")) {
                return R.layout.promotion_detail_fragment;
            }
              break;
          }
          case -1806707342: {
            if(tag.equals("layout/items_chat_group_list_0")) {
                return R.layout.items_chat_group_list;
            }
              break;
          }
          case -1615584408: {
            if(tag.equals("layout/add_student_fragment_0")) {
                return R.layout.add_student_fragment;
            }
              break;
          }
    }
    // 0 is the "no match" answer for a hash that matches no case or a colliding string; Android
    // resource IDs are never 0, so callers can test for it.
    return 0;
  }

  /**
   * Maps a binding-variable index to its name by reading the nested array at that position. For
   * example, 0 gives "_all", 1 gives "adapter" and 4 gives "viewModel".
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative index or one at or past the array length (5 entries
    // here) returns null instead of throwing ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        // Returns the array's own element; the position of each name in sKeys is the ID it stands
        // for, so reordering the entries changes every mapping.
        return InnerBrLookup.sKeys[localId];
    }
    // Any out-of-range index, such as -1 or 5, ends here with null.
    return null;
  }

    /**
     * Holding the names in a nested class means the JVM initializes the array only when the class
     * is first used, on the first call to convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Index order carries meaning: entry i is the name for ID i. The field is static and not
         * final, so any code in this package could replace the array and change every lookup at
         * once.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"adapter"
            ,"items"
            ,"layoutManager"
            ,"viewModel"};
    }
}
