/*
 * Connects the app's 36 data-bound layouts to their binding classes for the AndroidX data binding
 * runtime. A layout resource ID is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag string and
 * builds the matching *BindingImpl. getLayoutId does the reverse, from tag string to resource ID,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every table is filled
 * once in a static initializer and only read afterwards, so the layout table, the switch cases and
 * the tag map must stay in step when a layout is added or renamed.
 */
package com.garlalix.torque;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.databinding.ActivityMainBindingImpl;
import com.garlalix.torque.databinding.AdapterBluetoothItemBindingImpl;
import com.garlalix.torque.databinding.AdapterHistoryRecordBindingImpl;
import com.garlalix.torque.databinding.AdapterHistoryRecoreContentBindingImpl;
import com.garlalix.torque.databinding.AdapterSelectBindingImpl;
import com.garlalix.torque.databinding.AdapterWorkCombinationBindingImpl;
import com.garlalix.torque.databinding.AdapterWorkCombinationDetailBindingImpl;
import com.garlalix.torque.databinding.AdapterWorkItemBindingImpl;
import com.garlalix.torque.databinding.DialogNormalBindingImpl;
import com.garlalix.torque.databinding.FragmentAddNewWorkBindingImpl;
import com.garlalix.torque.databinding.FragmentChoiceWorkItemBindingImpl;
import com.garlalix.torque.databinding.FragmentDashboardBindingImpl;
import com.garlalix.torque.databinding.FragmentDeletePasswordBindingImpl;
import com.garlalix.torque.databinding.FragmentEditBluetoothNameBindingImpl;
import com.garlalix.torque.databinding.FragmentEditNewWorkBindingImpl;
import com.garlalix.torque.databinding.FragmentHistoryChartBindingImpl;
import com.garlalix.torque.databinding.FragmentHistoryRecordBindingImpl;
import com.garlalix.torque.databinding.FragmentHistoryRecordContentBindingImpl;
import com.garlalix.torque.databinding.FragmentLogoBindingImpl;
import com.garlalix.torque.databinding.FragmentMainBindingImpl;
import com.garlalix.torque.databinding.FragmentPdfViewBindingImpl;
import com.garlalix.torque.databinding.FragmentSensorListBindingImpl;
import com.garlalix.torque.databinding.FragmentSettingBindingImpl;
import com.garlalix.torque.databinding.FragmentSettingWorkCombinationBindingImpl;
import com.garlalix.torque.databinding.FragmentWorkCombinationDetailBindingImpl;
import com.garlalix.torque.databinding.FragmentWorkContentBindingImpl;
import com.garlalix.torque.databinding.FragmentWorkItemBindingImpl;
import com.garlalix.torque.databinding.IncludeHistoryWorkBindingImpl;
import com.garlalix.torque.databinding.LayoutCustomDialog02BindingImpl;
import com.garlalix.torque.databinding.LayoutCustomDialogBindingImpl;
import com.garlalix.torque.databinding.LayoutCustomEdtDialogBindingImpl;
import com.garlalix.torque.databinding.LayoutCustomOneBtnDialogBindingImpl;
import com.garlalix.torque.databinding.LayoutCustomTabBindingImpl;
import com.garlalix.torque.databinding.LayoutCustomTimeDialogBindingImpl;
import com.garlalix.torque.databinding.LayoutCustomWorkCombinationDialogBindingImpl;
import com.garlalix.torque.databinding.ViewSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper for this package. Each override answers only for the layouts listed in the
 * tables below and returns null or 0 for anything else. collectDependencies names one further
 * mapper to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 36 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder relies on "> 0" to mean the layout is known.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADAPTERBLUETOOTHITEM = 2;

  private static final int LAYOUT_ADAPTERHISTORYRECORD = 3;

  private static final int LAYOUT_ADAPTERHISTORYRECORECONTENT = 4;

  private static final int LAYOUT_ADAPTERSELECT = 5;

  private static final int LAYOUT_ADAPTERWORKCOMBINATION = 6;

  private static final int LAYOUT_ADAPTERWORKCOMBINATIONDETAIL = 7;

  private static final int LAYOUT_ADAPTERWORKITEM = 8;

  private static final int LAYOUT_DIALOGNORMAL = 9;

  private static final int LAYOUT_FRAGMENTADDNEWWORK = 10;

  private static final int LAYOUT_FRAGMENTCHOICEWORKITEM = 11;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 12;

  private static final int LAYOUT_FRAGMENTDELETEPASSWORD = 13;

  private static final int LAYOUT_FRAGMENTEDITBLUETOOTHNAME = 14;

  private static final int LAYOUT_FRAGMENTEDITNEWWORK = 15;

  private static final int LAYOUT_FRAGMENTHISTORYCHART = 16;

  private static final int LAYOUT_FRAGMENTHISTORYRECORD = 17;

  private static final int LAYOUT_FRAGMENTHISTORYRECORDCONTENT = 18;

  private static final int LAYOUT_FRAGMENTLOGO = 19;

  private static final int LAYOUT_FRAGMENTMAIN = 20;

  private static final int LAYOUT_FRAGMENTPDFVIEW = 21;

  private static final int LAYOUT_FRAGMENTSENSORLIST = 22;

  private static final int LAYOUT_FRAGMENTSETTING = 23;

  private static final int LAYOUT_FRAGMENTSETTINGWORKCOMBINATION = 24;

  private static final int LAYOUT_FRAGMENTWORKCOMBINATIONDETAIL = 25;

  private static final int LAYOUT_FRAGMENTWORKCONTENT = 26;

  private static final int LAYOUT_FRAGMENTWORKITEM = 27;

  private static final int LAYOUT_INCLUDEHISTORYWORK = 28;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 29;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG02 = 30;

  private static final int LAYOUT_LAYOUTCUSTOMEDTDIALOG = 31;

  private static final int LAYOUT_LAYOUTCUSTOMONEBTNDIALOG = 32;

  private static final int LAYOUT_LAYOUTCUSTOMTAB = 33;

  private static final int LAYOUT_LAYOUTCUSTOMTIMEDIALOG = 34;

  private static final int LAYOUT_LAYOUTCUSTOMWORKCOMBINATIONDIALOG = 35;

  /**
   * 36 is the highest internal number and equals the number of layouts, which is why both lookup
   * tables are sized 36.
   */
  private static final int LAYOUT_VIEWSELECT = 36;

  /**
   * The key is an R.layout resource int and the value is one of the LAYOUT_ constants above. The
   * initial capacity of 36 matches the number of put calls in the static block, so the table does
   * not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each entry pairs a layout resource with its internal number. A layout missing here is never
    // bound by getDataBinder even if it has a switch case, because the lookup returns 0 and the
    // method skips straight to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bluetooth_item, LAYOUT_ADAPTERBLUETOOTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_history_record, LAYOUT_ADAPTERHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_history_recore_content, LAYOUT_ADAPTERHISTORYRECORECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select, LAYOUT_ADAPTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_work_combination, LAYOUT_ADAPTERWORKCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_work_combination_detail, LAYOUT_ADAPTERWORKCOMBINATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_work_item, LAYOUT_ADAPTERWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal, LAYOUT_DIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_work, LAYOUT_FRAGMENTADDNEWWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choice_work_item, LAYOUT_FRAGMENTCHOICEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_password, LAYOUT_FRAGMENTDELETEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_bluetooth_name, LAYOUT_FRAGMENTEDITBLUETOOTHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_new_work, LAYOUT_FRAGMENTEDITNEWWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_chart, LAYOUT_FRAGMENTHISTORYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_record, LAYOUT_FRAGMENTHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_record_content, LAYOUT_FRAGMENTHISTORYRECORDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logo, LAYOUT_FRAGMENTLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_view, LAYOUT_FRAGMENTPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sensor_list, LAYOUT_FRAGMENTSENSORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_work_combination, LAYOUT_FRAGMENTSETTINGWORKCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_combination_detail, LAYOUT_FRAGMENTWORKCOMBINATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_content, LAYOUT_FRAGMENTWORKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_item, LAYOUT_FRAGMENTWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_work, LAYOUT_INCLUDEHISTORYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog_02, LAYOUT_LAYOUTCUSTOMDIALOG02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_edt_dialog, LAYOUT_LAYOUTCUSTOMEDTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_one_btn_dialog, LAYOUT_LAYOUTCUSTOMONEBTNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_tab, LAYOUT_LAYOUTCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_time_dialog, LAYOUT_LAYOUTCUSTOMTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_work_combination_dialog, LAYOUT_LAYOUTCUSTOMWORKCOMBINATIONDIALOG);
    // This is the last of the 36 entries. A new data-bound layout needs a constant, an entry here,
    // a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select, LAYOUT_VIEWSELECT);
  }

  /**
   * Builds the binding for a single root view. The internal number selects the case, and the
   * view's tag must be the exact "layout/<name>_0" string for that layout. Unknown layout IDs give
   * null, and known IDs with a wrong or missing tag throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_logo maps to 19 and selects the LAYOUT_FRAGMENTLOGO case. A
    // resource ID absent from the table maps to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is an error, not a "no binding" result. It throws a
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same shape: an exact string match builds the binding, and any other
      // tag throws an IllegalArgumentException that includes the received value. There is no
      // default branch, so a known number without a case ends at the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBLUETOOTHITEM: {
          if ("layout/adapter_bluetooth_item_0".equals(tag)) {
            return new AdapterBluetoothItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bluetooth_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTORYRECORD: {
          if ("layout/adapter_history_record_0".equals(tag)) {
            return new AdapterHistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_record is invalid. Received: " + tag);
        }
        // The "recore" spelling in the tag string, the class name and the resource must match
        // exactly. The same string appears in InnerLayoutIdLookup, and correcting it in only one
        // place would break binding for this layout.
        case  LAYOUT_ADAPTERHISTORYRECORECONTENT: {
          if ("layout/adapter_history_recore_content_0".equals(tag)) {
            return new AdapterHistoryRecoreContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_recore_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECT: {
          if ("layout/adapter_select_0".equals(tag)) {
            return new AdapterSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWORKCOMBINATION: {
          if ("layout/adapter_work_combination_0".equals(tag)) {
            return new AdapterWorkCombinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_work_combination is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWORKCOMBINATIONDETAIL: {
          if ("layout/adapter_work_combination_detail_0".equals(tag)) {
            return new AdapterWorkCombinationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_work_combination_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWORKITEM: {
          if ("layout/adapter_work_item_0".equals(tag)) {
            return new AdapterWorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_work_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORMAL: {
          if ("layout/dialog_normal_0".equals(tag)) {
            return new DialogNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWWORK: {
          if ("layout/fragment_add_new_work_0".equals(tag)) {
            return new FragmentAddNewWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOICEWORKITEM: {
          if ("layout/fragment_choice_work_item_0".equals(tag)) {
            return new FragmentChoiceWorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choice_work_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEPASSWORD: {
          if ("layout/fragment_delete_password_0".equals(tag)) {
            return new FragmentDeletePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBLUETOOTHNAME: {
          if ("layout/fragment_edit_bluetooth_name_0".equals(tag)) {
            return new FragmentEditBluetoothNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bluetooth_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNEWWORK: {
          if ("layout/fragment_edit_new_work_0".equals(tag)) {
            return new FragmentEditNewWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_new_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYCHART: {
          if ("layout/fragment_history_chart_0".equals(tag)) {
            return new FragmentHistoryChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYRECORD: {
          if ("layout/fragment_history_record_0".equals(tag)) {
            return new FragmentHistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYRECORDCONTENT: {
          if ("layout/fragment_history_record_content_0".equals(tag)) {
            return new FragmentHistoryRecordContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_record_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGO: {
          if ("layout/fragment_logo_0".equals(tag)) {
            return new FragmentLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEW: {
          if ("layout/fragment_pdf_view_0".equals(tag)) {
            return new FragmentPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENSORLIST: {
          if ("layout/fragment_sensor_list_0".equals(tag)) {
            return new FragmentSensorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sensor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGWORKCOMBINATION: {
          if ("layout/fragment_setting_work_combination_0".equals(tag)) {
            return new FragmentSettingWorkCombinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_work_combination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKCOMBINATIONDETAIL: {
          if ("layout/fragment_work_combination_detail_0".equals(tag)) {
            return new FragmentWorkCombinationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_combination_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKCONTENT: {
          if ("layout/fragment_work_content_0".equals(tag)) {
            return new FragmentWorkContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKITEM: {
          if ("layout/fragment_work_item_0".equals(tag)) {
            return new FragmentWorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHISTORYWORK: {
          if ("layout/include_history_work_0".equals(tag)) {
            return new IncludeHistoryWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_history_work is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMDIALOG: {
          if ("layout/layout_custom_dialog_0".equals(tag)) {
            return new LayoutCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        }
        // The layout name already ends in "_02", and the "_0" suffix is appended after it, giving
        // "layout_custom_dialog_02_0". Both suffixes are part of the required tag.
        case  LAYOUT_LAYOUTCUSTOMDIALOG02: {
          if ("layout/layout_custom_dialog_02_0".equals(tag)) {
            return new LayoutCustomDialog02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMEDTDIALOG: {
          if ("layout/layout_custom_edt_dialog_0".equals(tag)) {
            return new LayoutCustomEdtDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_edt_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMONEBTNDIALOG: {
          if ("layout/layout_custom_one_btn_dialog_0".equals(tag)) {
            return new LayoutCustomOneBtnDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_one_btn_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMTAB: {
          if ("layout/layout_custom_tab_0".equals(tag)) {
            return new LayoutCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMTIMEDIALOG: {
          if ("layout/layout_custom_time_dialog_0".equals(tag)) {
            return new LayoutCustomTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_time_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMWORKCOMBINATIONDIALOG: {
          if ("layout/layout_custom_work_combination_dialog_0".equals(tag)) {
            return new LayoutCustomWorkCombinationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_work_combination_dialog is invalid. Received: " + tag);
        }
        // This is the final case, for internal number 36. Like the others, it accepts only its
        // "_0" tag.
        case  LAYOUT_VIEWSELECT: {
          if ("layout/view_select_0".equals(tag)) {
            return new ViewSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given resource ID.
    return null;
  }

  /**
   * The multi-view form starts the same way, with a null or empty array returning null. For a
   * known layout it checks only that the first view has a tag and throws if it does not. Every
   * path then returns null, since no case here builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource ID. For example, "layout/fragment_main_0" gives
   * R.layout.fragment_main. Any string not among the 36 keys, including a bare "fragment_main"
   * without the prefix and suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so a null tag gives the same 0 as an unknown
    // one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer values, so a missing key comes back as null and is turned into 0 here
    // instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-resource ID. The table holds only ID 0. SparseArray.get returns
   * null for any other ID, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a single-element list holding the mapper from the AndroidX base adapters library. The
   * caller can then consult that mapper as well as this one. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class whose static block runs on the first access to sKeys. The table is
   * therefore only built when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 is the only entry and maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * A tag-to-resource map kept in its own holder class. It is built on the first getLayoutId call
   * with a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 36 rounds up to a 64-bucket
     * table with a resize threshold of 48. All 36 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key must be character-for-character the same tag string that getDataBinder compares
      // against. If they drift apart, getLayoutId would name a layout whose binding then throws on
      // the tag check.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/adapter_bluetooth_item_0", R.layout.adapter_bluetooth_item);
      sKeys.put("layout/adapter_history_record_0", R.layout.adapter_history_record);
      sKeys.put("layout/adapter_history_recore_content_0", R.layout.adapter_history_recore_content);
      sKeys.put("layout/adapter_select_0", R.layout.adapter_select);
      sKeys.put("layout/adapter_work_combination_0", R.layout.adapter_work_combination);
      sKeys.put("layout/adapter_work_combination_detail_0", R.layout.adapter_work_combination_detail);
      sKeys.put("layout/adapter_work_item_0", R.layout.adapter_work_item);
      sKeys.put("layout/dialog_normal_0", R.layout.dialog_normal);
      sKeys.put("layout/fragment_add_new_work_0", R.layout.fragment_add_new_work);
      sKeys.put("layout/fragment_choice_work_item_0", R.layout.fragment_choice_work_item);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_delete_password_0", R.layout.fragment_delete_password);
      sKeys.put("layout/fragment_edit_bluetooth_name_0", R.layout.fragment_edit_bluetooth_name);
      sKeys.put("layout/fragment_edit_new_work_0", R.layout.fragment_edit_new_work);
      sKeys.put("layout/fragment_history_chart_0", R.layout.fragment_history_chart);
      sKeys.put("layout/fragment_history_record_0", R.layout.fragment_history_record);
      sKeys.put("layout/fragment_history_record_content_0", R.layout.fragment_history_record_content);
      sKeys.put("layout/fragment_logo_0", R.layout.fragment_logo);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_pdf_view_0", R.layout.fragment_pdf_view);
      sKeys.put("layout/fragment_sensor_list_0", R.layout.fragment_sensor_list);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_work_combination_0", R.layout.fragment_setting_work_combination);
      sKeys.put("layout/fragment_work_combination_detail_0", R.layout.fragment_work_combination_detail);
      sKeys.put("layout/fragment_work_content_0", R.layout.fragment_work_content);
      sKeys.put("layout/fragment_work_item_0", R.layout.fragment_work_item);
      sKeys.put("layout/include_history_work_0", R.layout.include_history_work);
      sKeys.put("layout/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_custom_dialog_02_0", R.layout.layout_custom_dialog_02);
      sKeys.put("layout/layout_custom_edt_dialog_0", R.layout.layout_custom_edt_dialog);
      sKeys.put("layout/layout_custom_one_btn_dialog_0", R.layout.layout_custom_one_btn_dialog);
      sKeys.put("layout/layout_custom_tab_0", R.layout.layout_custom_tab);
      sKeys.put("layout/layout_custom_time_dialog_0", R.layout.layout_custom_time_dialog);
      sKeys.put("layout/layout_custom_work_combination_dialog_0", R.layout.layout_custom_work_combination_dialog);
      // This is the last of the 36 keys. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and the
      // switch also needs its "layout/<name>_0" entry here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_select_0", R.layout.view_select);
    }
  }
}
