/*
 * Turns inflated layout roots into their generated binding objects and answers the reverse lookups
 * the data binding runtime asks for. A layout resource id is first mapped to a local index from 1
 * to 5, then getDataBinder checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding, throwing when the tag is missing or different.
 * getLayoutId maps a tag back to its resource id, convertBrIdToString maps a variable id to its
 * name, and collectDependencies returns the base-adapters mapper as the only dependency. Every
 * table is filled once at class load and only read afterwards.
 */
package com.veltanor.restrictionsbooth_orth;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.restrictionsbooth_orth.databinding.ActivityBarcodeListBindingImpl;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityCameraAcitivityBindingImpl;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityLoginBindingImpl;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityMainBindingImpl;
import com.veltanor.restrictionsbooth_orth.databinding.ActivityNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYBARCODELIST = 1;

  private static final int LAYOUT_ACTIVITYCAMERAACITIVITY = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYNOTICE = 5;

	/**
	 * Maps layout resource ids to local layout indices.
	 */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
  static {
	INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_list, LAYOUT_ACTIVITYBARCODELIST);
  	INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_acitivity, LAYOUT_ACTIVITYCAMERAACITIVITY);
  	INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
  	INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  	INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
	// An unknown layoutId gives 0 here, skips the tag check and the switch, and ends in the null
	// return below.
	int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
	if(localizedLayoutId > 0) {
	  // The tag names the layout variant, so a known layout whose root has no tag cannot be
	  // matched and fails at once.
	  final Object tag = view.getTag();
	  if(tag == null) {
	    throw new RuntimeException("view must have a tag");
	  }
	  switch(localizedLayoutId) {
	    case  LAYOUT_ACTIVITYBARCODELIST: {
          // For example, R.layout.activity_login maps to 3, and only the tag
          // "layout/activity_login_0" builds a binding; any other tag throws rather than returning
          // null.
          if ("layout/activity_barcode_list_0".equals(tag)) {
            return new ActivityBarcodeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAACITIVITY: {
          if ("layout/activity_camera_acitivity_0".equals(tag)) {
            return new ActivityCameraAcitivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_acitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
	  }
	}
    // Reached only when layoutId is not one of this module's five layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
	// A null or empty array returns null before any lookup, so view[0] below always exists.
	if(view == null || view.length == 0) {
		return null;
	}
	int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
	// For a known layout only the first view's tag is checked; no branch builds a binding from
	// several roots, so the result is null even when the tag is present.
	if(localizedLayoutId > 0) {
	  final Object tag = view[0].getTag();
	  if(tag == null) {
	    throw new RuntimeException("view must have a tag");
	  }
	}
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_main_0" gives R.layout.activity_main; the null check keeps an
    // unknown tag from failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 2 give the BR field names; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its table is built on first use of convertBrIdToString, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "login");
      sKeys.put(2, "main");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder accepts, so any tag accepted there resolves here
   * to the same layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_barcode_list_0", R.layout.activity_barcode_list);
      sKeys.put("layout/activity_camera_acitivity_0", R.layout.activity_camera_acitivity);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
    }
  }
}
