/*
 * Turns a layout resource id and its inflated root view into the matching generated binding object
 * for Android data binding. The static block fills a SparseIntArray that maps each R.layout id to
 * a case number from 1 to 45. getDataBinder looks the id up and checks that the root view's tag
 * names that same layout. It then constructs the binding class for that case, throws when the tag
 * is missing or wrong, and returns null for ids outside the table. The View[] overload and
 * collectDependencies finish the DataBinderMapper contract: the first handles multi-root
 * inflation, and the second hands the framework one more mapper to consult after this one.
 */
package ir.zenvanex.zenvanex;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import ir.zenvanex.zenvanex.binding.ItemThumbnailBindingImpl;
import ir.zenvanex.zenvanex.binding.ProductDetailBindingImpl;
import ir.zenvanex.zenvanex.binding.TitleBindingImpl;
import ir.zenvanex.zenvanex.binding.CommentItemBindingImpl;
import ir.zenvanex.zenvanex.binding.AddMessageBindingImpl;
import ir.zenvanex.zenvanex.binding.ListToolbarBindingImpl;
import ir.zenvanex.zenvanex.binding.RecyclerBindingImpl;
import ir.zenvanex.zenvanex.binding.ItemBindingImpl;
import ir.zenvanex.zenvanex.binding.EditNameBindingImpl;
import ir.zenvanex.zenvanex.binding.RecyclerToolbarBindingImpl;
import ir.zenvanex.zenvanex.binding.CommentsBindingImpl;
import ir.zenvanex.zenvanex.binding.ToolbarWebBinding;
import ir.zenvanex.zenvanex.binding.BookDetailBinding;
import ir.zenvanex.zenvanex.binding.AccountMenuBinding;
import ir.zenvanex.zenvanex.binding.BookSliderItemBinding;
import ir.zenvanex.zenvanex.binding.RecyclerRefreshBinding;
import ir.zenvanex.zenvanex.binding.RecyclerOnlyBinding;
import ir.zenvanex.zenvanex.binding.PhoneLoginBinding;
import ir.zenvanex.zenvanex.binding.MainFragmentBinding;
import ir.zenvanex.zenvanex.binding.MenuItemBinding;
import ir.zenvanex.zenvanex.binding.MenuTitleBinding;
import ir.zenvanex.zenvanex.binding.CardItemBinding;
import ir.zenvanex.zenvanex.binding.CardItemWideBinding;
import ir.zenvanex.zenvanex.binding.PackageItemBindingImpl;
import ir.zenvanex.zenvanex.binding.VideoPlayerBindingImpl;
import ir.zenvanex.zenvanex.binding.ItemCardBindingImpl;
import ir.zenvanex.zenvanex.binding.RadioItemBindingImpl;
import ir.zenvanex.zenvanex.binding.SectionHeaderBindingImpl;
import ir.zenvanex.zenvanex.binding.ContentDetailBindingImpl;
import ir.zenvanex.zenvanex.binding.PlayerBinding;
import ir.zenvanex.zenvanex.binding.SliderViewHolderBinding;
import ir.zenvanex.zenvanex.binding.FileItemBinding;
import ir.zenvanex.zenvanex.binding.VerifyBinding;
import ir.zenvanex.zenvanex.binding.QualitiesBinding;
import ir.zenvanex.zenvanex.binding.ToolbarFragmentBinding;
import ir.zenvanex.zenvanex.binding.LoginBindingImpl;
import ir.zenvanex.zenvanex.binding.MainBindingImpl;
import ir.zenvanex.zenvanex.binding.IntroBindingImpl;
import ir.zenvanex.zenvanex.binding.NewVerifyBindingImpl;
import ir.zenvanex.zenvanex.binding.ToolbarRecyclerBindingImpl;
import ir.zenvanex.zenvanex.binding.ToolbarSwipeRecyclerBindingImpl;
import ir.zenvanex.zenvanex.binding.SearchResultBindingImpl;
import ir.zenvanex.zenvanex.binding.ProfileEditBindingImpl;
import ir.zenvanex.zenvanex.binding.ProgressBindingImpl;
import ir.zenvanex.zenvanex.binding.ContentItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Keys are R.layout ids and values are case numbers for the switch in getDataBinder. The
   * capacity of 45 equals the number of put calls below. SparseIntArray.get returns 0 for a
   * missing key, so case numbers start at 1 and 0 can mean "not a layout this mapper knows".
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(45);

  static {
    // Each value here must equal a case label in both getDataBinder switches. Adding a layout
    // means adding a put with the next free number, plus a case that checks its tag and builds its
    // binding. A duplicate number would send two layouts to the same case, where the tag check for
    // the other layout would then throw.
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.activity_about, 1);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.activity_category, 2);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.activity_login, 3);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.activity_main, 4);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.activity_new_login, 5);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.activity_new_verify, 6);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.activity_package_list, 7);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.activity_purchased_list, 8);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.activity_search, 9);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.activity_settings, 10);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.activity_splash, 11);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.book_viewholder_parent_wide, 12);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.book_viewholder_small, 13);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.book_viewholder_wide, 14);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.cat_viewholder, 15);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.comments_item, 16);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.contact_us, 17);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.content_list_by_tag, 18);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.dialog_my_downloads, 19);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.download_progress_layout, 20);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.edit_name_intput, 21);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.favorite, 22);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.fragment_comment, 23);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.fragment_detail, 24);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.fragment_navigation, 25);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.item_book_slider, 26);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.list_layout, 27);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.list_layout_no_refresh, 28);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.login_fragment, 29);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.main_fragment, 30);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.menu_item, 31);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.menu_item_sub, 32);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.news_viewholder, 33);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.news_viewholder_parent_wide, 34);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.package_viewholder, 35);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.player_view, 36);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.purchased_viewholder, 37);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.qualiti_row, 38);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.simple_section_header, 39);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.single_news, 40);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.single_video, 41);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.slider_viewholder, 42);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.tracks_viewholder, 43);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.verify_fragment, 44);
    LAYOUT_IDS.put(ir.zenvanex.zenvanex.R.layout.video_quality_fragment, 45);
  }

  /**
   * Works in two steps: first a table lookup, then a tag check. The tag check confirms that the
   * view really came from the requested layout before a binding class is built around it. The
   * result is a fresh binding object on each call; nothing is cached here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_about maps to 1, so case 1 runs and, when the tag matches, a
    // ToolbarWebBinding is returned. An id missing from the table gives 0.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Anything that is not positive skips the tag check and falls through to the null return. A
    // view of an unknown layout is never inspected, so even an untagged view does not throw for an
    // unknown id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. Each case below compares it against the
      // layout's tag string.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. The code throws here
      // instead of returning null, so a caller never mistakes the problem for "no binding for this
      // layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same shape: an equals test of the fixed tag string against the
      // view's tag. On success it constructs the binding with the component and view. On mismatch
      // it throws IllegalArgumentException, naming the layout and echoing the received tag. The
      // equals call sits on the string literal, so a tag that is not an equal String also fails
      // the test rather than throwing a different exception.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is an exact string match. If the layout file is renamed, its R.layout
          // constant in the static block, this tag literal and the error message all have to
          // change together.
          if ("layout/activity_about_0".equals(tag)) {
            return new ToolbarWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ToolbarFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        // activity_login uses LoginBindingImpl, while verify_fragment in case 44 uses
        // VerifyBinding, a separate class.
        case  3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_new_login is bound by IntroBindingImpl and activity_new_verify by
        // NewVerifyBindingImpl, so find a layout's binding by its case number, not by class name.
        case  5: {
          if ("layout/activity_new_login_0".equals(tag)) {
            return new IntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        // Case 6 pairs with case 5. Both layouts are bound by classes whose names do not follow
        // the layout names, so search by case number when changing either one.
        case  6: {
          if ("layout/activity_new_verify_0".equals(tag)) {
            return new NewVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_verify is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_package_list_0".equals(tag)) {
            return new ToolbarRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_list is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_purchased_list_0".equals(tag)) {
            return new ToolbarSwipeRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchased_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ProfileEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/book_viewholder_parent_wide_0".equals(tag)) {
            // The binding class for a case is fixed here and does not follow from the layout name.
            // book_viewholder_parent_wide yields ContentItemBinding, and book_viewholder_wide in
            // case 14 yields ProductDetailBindingImpl.
            return new ContentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for book_viewholder_parent_wide is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/book_viewholder_small_0".equals(tag)) {
            return new ItemThumbnailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for book_viewholder_small is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/book_viewholder_wide_0".equals(tag)) {
            return new ProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for book_viewholder_wide is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/cat_viewholder_0".equals(tag)) {
            return new TitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cat_viewholder is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/comments_item_0".equals(tag)) {
            return new CommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comments_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/contact_us_0".equals(tag)) {
            return new AddMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_us is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/content_list_by_tag_0".equals(tag)) {
            return new ListToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_list_by_tag is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_my_downloads_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_downloads is invalid. Received: " + tag);
        }
        // download_progress_layout is bound by ItemBindingImpl. Code expecting another binding
        // type for this layout would fail when it casts the returned ViewDataBinding.
        case  20: {
          if ("layout/download_progress_layout_0".equals(tag)) {
            return new ItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for download_progress_layout is invalid. Received: " + tag);
        }
        // The tag literal uses the resource name exactly as spelled, edit_name_intput, because the
        // string must match the layout's tag character for character.
        case  21: {
          if ("layout/edit_name_intput_0".equals(tag)) {
            return new EditNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_name_intput is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/favorite_0".equals(tag)) {
            return new RecyclerToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new CommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new BookDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_navigation_0".equals(tag)) {
            return new AccountMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_book_slider_0".equals(tag)) {
            return new BookSliderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_book_slider is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/list_layout_0".equals(tag)) {
            return new RecyclerRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/list_layout_no_refresh_0".equals(tag)) {
            return new RecyclerOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_layout_no_refresh is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new PhoneLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        // Cases 29 and 30 bind fragment layouts with classes that, unlike most of the cases above,
        // have no Impl suffix. The pattern is the same either way: a tag check, then construction.
        case  30: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/menu_item_sub_0".equals(tag)) {
            return new MenuTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_sub is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/news_viewholder_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_viewholder is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/news_viewholder_parent_wide_0".equals(tag)) {
            return new CardItemWideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_viewholder_parent_wide is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/package_viewholder_0".equals(tag)) {
            return new PackageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for package_viewholder is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/player_view_0".equals(tag)) {
            return new VideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_view is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/purchased_viewholder_0".equals(tag)) {
            return new ItemCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for purchased_viewholder is invalid. Received: " + tag);
        }
        // The tag again uses the resource name as spelled, qualiti_row. The returned
        // RadioItemBindingImpl is a new instance for each view, so each row of a list gets its own
        // binding.
        case  38: {
          if ("layout/qualiti_row_0".equals(tag)) {
            return new RadioItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qualiti_row is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/simple_section_header_0".equals(tag)) {
            return new SectionHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for simple_section_header is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/single_news_0".equals(tag)) {
            return new ContentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_news is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/single_video_0".equals(tag)) {
            return new PlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_video is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/slider_viewholder_0".equals(tag)) {
            return new SliderViewHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for slider_viewholder is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/tracks_viewholder_0".equals(tag)) {
            return new FileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tracks_viewholder is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/verify_fragment_0".equals(tag)) {
            return new VerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for verify_fragment is invalid. Received: " + tag);
        }
        // Case 45 is the last number put into the table. The next layout added to the static block
        // would take 46 and need a matching case here.
        case  45: {
          if ("layout/video_quality_fragment_0".equals(tag)) {
            return new QualitiesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_quality_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when the id is absent from the table. Every known id ends in either a
    // returned binding or a thrown exception. A null tells the caller that this mapper has no
    // binding for the layout, so the mappers from collectDependencies can be tried.
    return null;
  }

  /**
   * This overload takes a layout inflated as several root views. It applies the same table lookup
   * and tag rule to the first view only.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, which also keeps the views[0] read below
    // from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the tags of the other views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first root throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For any id in the table with a tagged first view, control falls
      // through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown ids, and for every known id whose first view has a tag, so this overload
    // never builds a binding.
    return null;
  }

  /**
   * Returns the other mappers the framework should also consult for layouts this one does not
   * handle. The list here always holds exactly one entry.
   */
  @Override
  public final List<android.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add that follows.
    ArrayList<android.databinding.DataBinderMapper> result = new ArrayList<android.databinding.DataBinderMapper>(1);
    // A new instance of the data binding library's base adapters mapper is created on each call.
    // It covers ids that the lookups above answer with null.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
