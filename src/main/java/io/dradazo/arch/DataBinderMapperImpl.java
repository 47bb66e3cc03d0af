/*
 * Turns an inflated root view into the binding class for its layout, for three layouts. A layout
 * resource id is first mapped to a small local number, then the root view's tag is checked against
 * the expected layout tag. Only then is the matching binding constructed. Lookups from a tag
 * string to a resource id and from a property id to a name use two nested tables, which are
 * initialized when first used.
 */
package io.dradazo.arch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.dradazo.arch.databinding.DialogProgressBindingImpl;
import io.dradazo.arch.databinding.ProgressOnboardingBindingImpl;
import io.dradazo.arch.databinding.ViewPinPadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * a layout this mapper does not handle.
   */
  private static final int LAYOUT_DIALOGPROGRESS = 1;

  private static final int LAYOUT_PROGRESSONBOARDING = 2;

  private static final int LAYOUT_VIEWPINPAD = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_onboarding, LAYOUT_PROGRESSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pin_pad, LAYOUT_VIEWPINPAD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returning the base adapters mapper lets its layouts and property ids be resolved along with
    // this module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.view_pin_pad maps to 3, and a root tagged "layout/view_pin_pad_0"
    // yields a ViewPinPadBindingImpl, while any other layout id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPROGRESS: {
          // The tag must match exactly; a known layout with a wrong tag throws rather than
          // building a binding on a view it does not fit.
          if("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSONBOARDING: {
          if("layout/progress_onboarding_0".equals(tag)) {
            return new ProgressOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPINPAD: {
          if("layout/view_pin_pad_0".equals(tag)) {
            return new ViewPinPadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pin_pad is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup. In every path that does not throw, this
    // method yields null; only views[0] is checked, and only for a tag.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the resource lookup; a null tag or an unknown tag both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is absent from the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a static nested class, it is initialized only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "stepProgress");
      sKeys.put(2, "style");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/progress_onboarding_0", R.layout.progress_onboarding);
      sKeys.put("layout/view_pin_pad_0", R.layout.view_pin_pad);
    }
  }
}
