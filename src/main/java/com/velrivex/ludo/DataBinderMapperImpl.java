/*
 * Resolves which binding class to build for an inflated layout in Android data binding.
 * getDataBinder first turns the R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one expected string
 * for that layout and constructs the matching BindingImpl. getLayoutId runs the other way, from
 * tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString maps BR ids back
 * to names. All lookup tables are static, filled once in static initializers and never changed
 * afterwards, so instances carry no state of their own.
 */
package com.velrivex.ludo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrivex.ludo.databinding.AboutUsBindingImpl;
import com.velrivex.ludo.databinding.AnimationPlaygroundBindingImpl;
import com.velrivex.ludo.databinding.ComputerBlueBoardBindingImpl;
import com.velrivex.ludo.databinding.ComputerGreenBoardBindingImpl;
import com.velrivex.ludo.databinding.ComputerMatchSelectionBindingImpl;
import com.velrivex.ludo.databinding.ComputerRedBoardBindingImpl;
import com.velrivex.ludo.databinding.ComputerYellowBoardBindingImpl;
import com.velrivex.ludo.databinding.ExitAppActivityBindingImpl;
import com.velrivex.ludo.databinding.GameOverBindingImpl;
import com.velrivex.ludo.databinding.HomeBindingImpl;
import com.velrivex.ludo.databinding.LudoviewBindingImpl;
import com.velrivex.ludo.databinding.OfflineBlueBoardBindingImpl;
import com.velrivex.ludo.databinding.OfflineGreenBoardBindingImpl;
import com.velrivex.ludo.databinding.OfflineLudoViewBindingImpl;
import com.velrivex.ludo.databinding.OfflineMatchSelectionBindingImpl;
import com.velrivex.ludo.databinding.OfflineRedBoardBindingImpl;
import com.velrivex.ludo.databinding.SettingsBindingImpl;
import com.velrivex.ludo.databinding.SplashScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 18 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key; 0 therefore means "not a layout of this module".
   */
  private static final int LAYOUT_ABOUTUS = 1;

  private static final int LAYOUT_ANIMATIONPLAYGROUND = 2;

  private static final int LAYOUT_COMPUTERBLUEBOARD = 3;

  private static final int LAYOUT_COMPUTERGREENBOARD = 4;

  private static final int LAYOUT_COMPUTERMATCHSELECTION = 5;

  private static final int LAYOUT_COMPUTERREDBOARD = 6;

  private static final int LAYOUT_COMPUTERYELLOWBOARD = 7;

  private static final int LAYOUT_EXITAPPACTIVITY = 8;

  private static final int LAYOUT_GAMEOVER = 9;

  private static final int LAYOUT_HOME = 10;

  private static final int LAYOUT_LUDOVIEW = 11;

  private static final int LAYOUT_OFFLINEBLUEBOARD = 12;

  private static final int LAYOUT_OFFLINEGREENBOARD = 13;

  private static final int LAYOUT_OFFLINELUDOVIEW = 14;

  private static final int LAYOUT_OFFLINEMATCHSELECTION = 15;

  private static final int LAYOUT_OFFLINEREDBOARD = 16;

  private static final int LAYOUT_SETTINGS = 17;

  private static final int LAYOUT_SPLASHSCREEN = 18;

  /**
   * Keyed by R.layout id with a local LAYOUT_ constant as value; the initial capacity of 18 equals
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Adding a layout needs four matching edits: a new LAYOUT_ constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup; without the put here, getDataBinder
    // returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us, LAYOUT_ABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animation_playground, LAYOUT_ANIMATIONPLAYGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.computer_blue_board, LAYOUT_COMPUTERBLUEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.computer_green_board, LAYOUT_COMPUTERGREENBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.computer_match_selection, LAYOUT_COMPUTERMATCHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.computer_red_board, LAYOUT_COMPUTERREDBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.computer_yellow_board, LAYOUT_COMPUTERYELLOWBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_app_activity, LAYOUT_EXITAPPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_over, LAYOUT_GAMEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ludoview, LAYOUT_LUDOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_blue_board, LAYOUT_OFFLINEBLUEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_green_board, LAYOUT_OFFLINEGREENBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_ludo_view, LAYOUT_OFFLINELUDOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_match_selection, LAYOUT_OFFLINEMATCHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_red_board, LAYOUT_OFFLINEREDBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings, LAYOUT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
  }

  /**
   * Builds the binding for a single-root layout. An unknown layout id yields null, a known id with
   * no tag throws RuntimeException, and a tag that does not match exactly throws
   * IllegalArgumentException. Example: R.layout.home maps to 10, case LAYOUT_HOME requires the tag
   * "layout/home_0", and a HomeBindingImpl over the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never put, this yields 0 rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are layouts known here; everything else falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from and is the only thing checked
      // before the binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUS: {
          // Calling equals on the literal compares safely with any tag object, so a non-String tag
          // fails the test instead of throwing.
          if ("layout/about_us_0".equals(tag)) {
            return new AboutUsBindingImpl(component, view);
          }
          // Reached for any tag other than the exact expected string, including a tag that names a
          // different layout.
          throw new IllegalArgumentException("The tag for about_us is invalid. Received: " + tag);
        }
        // Each remaining case follows the same pattern: an exact tag match builds that layout's
        // binding, and any other tag throws.
        case  LAYOUT_ANIMATIONPLAYGROUND: {
          if ("layout/animation_playground_0".equals(tag)) {
            return new AnimationPlaygroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for animation_playground is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPUTERBLUEBOARD: {
          if ("layout/computer_blue_board_0".equals(tag)) {
            return new ComputerBlueBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for computer_blue_board is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPUTERGREENBOARD: {
          if ("layout/computer_green_board_0".equals(tag)) {
            return new ComputerGreenBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for computer_green_board is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPUTERMATCHSELECTION: {
          if ("layout/computer_match_selection_0".equals(tag)) {
            return new ComputerMatchSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for computer_match_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPUTERREDBOARD: {
          if ("layout/computer_red_board_0".equals(tag)) {
            return new ComputerRedBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for computer_red_board is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPUTERYELLOWBOARD: {
          if ("layout/computer_yellow_board_0".equals(tag)) {
            return new ComputerYellowBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for computer_yellow_board is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITAPPACTIVITY: {
          if ("layout/exit_app_activity_0".equals(tag)) {
            return new ExitAppActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_app_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEOVER: {
          if ("layout/game_over_0".equals(tag)) {
            return new GameOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_over is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME: {
          if ("layout/home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
        }
        case  LAYOUT_LUDOVIEW: {
          if ("layout/ludoview_0".equals(tag)) {
            return new LudoviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ludoview is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINEBLUEBOARD: {
          if ("layout/offline_blue_board_0".equals(tag)) {
            return new OfflineBlueBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_blue_board is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINEGREENBOARD: {
          if ("layout/offline_green_board_0".equals(tag)) {
            return new OfflineGreenBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_green_board is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINELUDOVIEW: {
          if ("layout/offline_ludo_view_0".equals(tag)) {
            return new OfflineLudoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_ludo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINEMATCHSELECTION: {
          if ("layout/offline_match_selection_0".equals(tag)) {
            return new OfflineMatchSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_match_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINEREDBOARD: {
          if ("layout/offline_red_board_0".equals(tag)) {
            return new OfflineRedBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_red_board is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGS: {
          if ("layout/settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREEN: {
          if ("layout/splash_screen_0".equals(tag)) {
            return new SplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local id
    // from 1 to 18 has a case above that either returns or throws.
    return null;
  }

  /**
   * The multi-root overload never constructs a binding. It returns null for a null or empty array
   * and for unknown layouts. For a known layout it checks only the first view's tag, throwing if
   * that tag is missing, and otherwise still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, which would otherwise throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag and an unrecognised tag
   * both give 0; for example "layout/settings_0" gives R.layout.settings.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key yields null. The null check below keeps auto-unboxing from throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its property name. For example, 1 gives "callback", and an id with no
   * entry, such as 2, gives null because SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding the base-adapters mapper, so bindings
   * defined by that library are looked up alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder: its table is built on first use, not when the outer class loads. The
   * keys must equal the BR constants _all = 0 and callback = 1.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
    }
  }

  /**
   * Keys must match, character for character, the tag strings tested in getDataBinder; a mismatch
   * makes getLayoutId return 0 for that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/about_us_0", com.velrivex.ludo.R.layout.about_us);
      sKeys.put("layout/animation_playground_0", com.velrivex.ludo.R.layout.animation_playground);
      sKeys.put("layout/computer_blue_board_0", com.velrivex.ludo.R.layout.computer_blue_board);
      sKeys.put("layout/computer_green_board_0", com.velrivex.ludo.R.layout.computer_green_board);
      sKeys.put("layout/computer_match_selection_0", com.velrivex.ludo.R.layout.computer_match_selection);
      sKeys.put("layout/computer_red_board_0", com.velrivex.ludo.R.layout.computer_red_board);
      sKeys.put("layout/computer_yellow_board_0", com.velrivex.ludo.R.layout.computer_yellow_board);
      sKeys.put("layout/exit_app_activity_0", com.velrivex.ludo.R.layout.exit_app_activity);
      sKeys.put("layout/game_over_0", com.velrivex.ludo.R.layout.game_over);
      sKeys.put("layout/home_0", com.velrivex.ludo.R.layout.home);
      sKeys.put("layout/ludoview_0", com.velrivex.ludo.R.layout.ludoview);
      sKeys.put("layout/offline_blue_board_0", com.velrivex.ludo.R.layout.offline_blue_board);
      sKeys.put("layout/offline_green_board_0", com.velrivex.ludo.R.layout.offline_green_board);
      sKeys.put("layout/offline_ludo_view_0", com.velrivex.ludo.R.layout.offline_ludo_view);
      sKeys.put("layout/offline_match_selection_0", com.velrivex.ludo.R.layout.offline_match_selection);
      sKeys.put("layout/offline_red_board_0", com.velrivex.ludo.R.layout.offline_red_board);
      sKeys.put("layout/settings_0", com.velrivex.ludo.R.layout.settings);
      sKeys.put("layout/splash_screen_0", com.velrivex.ludo.R.layout.splash_screen);
    }
  }
}
