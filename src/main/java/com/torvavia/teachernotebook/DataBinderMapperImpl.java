/*
 * Maps the app's data-binding layouts to their concrete binding classes, and translates between
 * view tags, layout resource ids and bindable property names. A layout resource id is first
 * reduced to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on
 * that code and compares the root view's tag string to choose the binding class to construct.
 * getLayoutId works in the other direction, from a tag string back to a resource id, and
 * convertBrIdToString turns a numeric property index into its name. All lookup tables are static,
 * filled once in static initializers, and only read afterwards.
 */
package com.torvavia.teachernotebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.databinding.FragmentAttendanceBindingImpl;
import com.torvavia.teachernotebook.databinding.FragmentDynamicBindingImpl;
import com.torvavia.teachernotebook.databinding.FragmentForm1BindingImpl;
import com.torvavia.teachernotebook.databinding.FragmentForm2BindingImpl;
import com.torvavia.teachernotebook.databinding.FragmentForm2BindingV21Impl;
import com.torvavia.teachernotebook.databinding.FragmentFormsBindingImpl;
import com.torvavia.teachernotebook.databinding.FragmentSchoolInfoBindingImpl;
import com.torvavia.teachernotebook.databinding.FragmentStudentListBindingImpl;
import com.torvavia.teachernotebook.databinding.ItemClassesBindingImpl;
import com.torvavia.teachernotebook.databinding.RvCurriculumClassListItemBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemAddLessonTimeTableBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemAttendanceBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemAttendanceDetailBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemCurriculumClassesBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemDynamicStudentsBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemForm1BindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemForm2BindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemFormsBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemLessonsBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemMarkTypeDefaultBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemMarkTypeUserBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemReportBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemSelectableIconBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemSelectableNumericBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemSelectableTextBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemStudentListBindingImpl;
import com.torvavia.teachernotebook.databinding.RvItemTimeTableMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method overrides DataBinderMapper, so callers reach this class through that base type.
 * Every lookup fails softly with null or 0 for ids and tags it does not know, and throws only when
 * a known layout arrives with a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run from 1 to 26 with no gaps and no zero. SparseIntArray.get returns 0 for
   * an absent key, so 0 has to stay free to mean "not one of these layouts". Each value must stay
   * unique and must match one case label in getDataBinder.
   */
  private static final int LAYOUT__FRAGMENTATTENDANCE = 1;

  private static final int LAYOUT__FRAGMENTDYNAMIC = 2;

  private static final int LAYOUT__FRAGMENTFORM1 = 3;

  private static final int LAYOUT__FRAGMENTFORM2 = 4;

  private static final int LAYOUT__FRAGMENTFORMS = 5;

  private static final int LAYOUT__FRAGMENTSCHOOLINFO = 6;

  private static final int LAYOUT__FRAGMENTSTUDENTLIST = 7;

  private static final int LAYOUT__ITEMCLASSES = 8;

  private static final int LAYOUT__RVCURRICULUMCLASSLISTITEM = 9;

  private static final int LAYOUT__RVITEMADDLESSONTIMETABLE = 10;

  private static final int LAYOUT__RVITEMATTENDANCE = 11;

  private static final int LAYOUT__RVITEMATTENDANCEDETAIL = 12;

  private static final int LAYOUT__RVITEMCURRICULUMCLASSES = 13;

  private static final int LAYOUT__RVITEMDYNAMICSTUDENTS = 14;

  private static final int LAYOUT__RVITEMFORM1 = 15;

  private static final int LAYOUT__RVITEMFORM2 = 16;

  private static final int LAYOUT__RVITEMFORMS = 17;

  private static final int LAYOUT__RVITEMLESSONS = 18;

  private static final int LAYOUT__RVITEMMARKTYPEDEFAULT = 19;

  private static final int LAYOUT__RVITEMMARKTYPEUSER = 20;

  private static final int LAYOUT__RVITEMREPORT = 21;

  private static final int LAYOUT__RVITEMSELECTABLEICON = 22;

  private static final int LAYOUT__RVITEMSELECTABLENUMERIC = 23;

  private static final int LAYOUT__RVITEMSELECTABLETEXT = 24;

  private static final int LAYOUT__RVITEMSTUDENTLIST = 25;

  private static final int LAYOUT__RVITEMTIMETABLEMAIN = 26;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The initial capacity of
   * 26 equals the number of entries, so the filled table does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Order of insertion does not matter. A new layout needs a code constant, an entry here, a
    // switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it is handled only
    // partly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._fragment_attendance, LAYOUT__FRAGMENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._fragment_dynamic, LAYOUT__FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._fragment_form1, LAYOUT__FRAGMENTFORM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._fragment_form2, LAYOUT__FRAGMENTFORM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._fragment_forms, LAYOUT__FRAGMENTFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._fragment_school_info, LAYOUT__FRAGMENTSCHOOLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._fragment_student_list, LAYOUT__FRAGMENTSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._item_classes, LAYOUT__ITEMCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_curriculum_class_list_item, LAYOUT__RVCURRICULUMCLASSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_add_lesson_time_table, LAYOUT__RVITEMADDLESSONTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_attendance, LAYOUT__RVITEMATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_attendance_detail, LAYOUT__RVITEMATTENDANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_curriculum_classes, LAYOUT__RVITEMCURRICULUMCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_dynamic_students, LAYOUT__RVITEMDYNAMICSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_form1, LAYOUT__RVITEMFORM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_form2, LAYOUT__RVITEMFORM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_forms, LAYOUT__RVITEMFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_lessons, LAYOUT__RVITEMLESSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_mark_type_default, LAYOUT__RVITEMMARKTYPEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_mark_type_user, LAYOUT__RVITEMMARKTYPEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_report, LAYOUT__RVITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_selectable_icon, LAYOUT__RVITEMSELECTABLEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_selectable_numeric, LAYOUT__RVITEMSELECTABLENUMERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_selectable_text, LAYOUT__RVITEMSELECTABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_student_list, LAYOUT__RVITEMSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_item_time_table_main, LAYOUT__RVITEMTIMETABLEMAIN);
  }

  /**
   * Resolves a binding for a single root view in two steps. The resource id is mapped to a local
   * code, and then the view's tag is checked against the tag expected for that layout. Example:
   * layoutId R.layout._rv_item_report maps to code 21, and a tag equal to
   * "layout/_rv_item_report_0" yields a new RvItemReportBindingImpl. An unknown layoutId returns
   * null, a null tag throws RuntimeException, and any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into the table comes back as 0, not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes belong to this mapper. Everything else skips straight to the null return
    // at the end without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here. An unrelated view
      // without a tag therefore still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Control falls out of the switch only for a
      // positive code with no case label, and that path ends in null.
      switch(localizedLayoutId) {
        case  LAYOUT__FRAGMENTATTENDANCE: {
          if ("layout/_fragment_attendance_0".equals(tag)) {
            return new FragmentAttendanceBindingImpl(component, view);
          }
          // Reached when the view belongs to this layout id but carries a different tag. One
          // example is a view inflated from another layout and passed in with the wrong id.
          throw new IllegalArgumentException("The tag for _fragment_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT__FRAGMENTDYNAMIC: {
          if ("layout/_fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT__FRAGMENTFORM1: {
          if ("layout/_fragment_form1_0".equals(tag)) {
            return new FragmentForm1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _fragment_form1 is invalid. Received: " + tag);
        }
        // This is the only layout with two accepted tags, one from the plain "layout/" folder and
        // one from "layout-v21/". Android picks the folder by device API level and qualifier, so
        // the tag shows which variant was inflated.
        case  LAYOUT__FRAGMENTFORM2: {
          if ("layout/_fragment_form2_0".equals(tag)) {
            return new FragmentForm2BindingImpl(component, view);
          }
          // Checked after the plain tag. A tag matching neither of the two variants reaches the
          // throw below.
          if ("layout-v21/_fragment_form2_0".equals(tag)) {
            return new FragmentForm2BindingV21Impl(component, view);
          }
          // The message names only the layout, not which of its two variants was expected.
          throw new IllegalArgumentException("The tag for _fragment_form2 is invalid. Received: " + tag);
        }
        case  LAYOUT__FRAGMENTFORMS: {
          if ("layout/_fragment_forms_0".equals(tag)) {
            return new FragmentFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _fragment_forms is invalid. Received: " + tag);
        }
        case  LAYOUT__FRAGMENTSCHOOLINFO: {
          if ("layout/_fragment_school_info_0".equals(tag)) {
            return new FragmentSchoolInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _fragment_school_info is invalid. Received: " + tag);
        }
        case  LAYOUT__FRAGMENTSTUDENTLIST: {
          if ("layout/_fragment_student_list_0".equals(tag)) {
            return new FragmentStudentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _fragment_student_list is invalid. Received: " + tag);
        }
        case  LAYOUT__ITEMCLASSES: {
          if ("layout/_item_classes_0".equals(tag)) {
            return new ItemClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _item_classes is invalid. Received: " + tag);
        }
        case  LAYOUT__RVCURRICULUMCLASSLISTITEM: {
          if ("layout/_rv_curriculum_class_list_item_0".equals(tag)) {
            return new RvCurriculumClassListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_curriculum_class_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMADDLESSONTIMETABLE: {
          if ("layout/_rv_item_add_lesson_time_table_0".equals(tag)) {
            return new RvItemAddLessonTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_add_lesson_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMATTENDANCE: {
          if ("layout/_rv_item_attendance_0".equals(tag)) {
            return new RvItemAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMATTENDANCEDETAIL: {
          if ("layout/_rv_item_attendance_detail_0".equals(tag)) {
            return new RvItemAttendanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_attendance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMCURRICULUMCLASSES: {
          if ("layout/_rv_item_curriculum_classes_0".equals(tag)) {
            return new RvItemCurriculumClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_curriculum_classes is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMDYNAMICSTUDENTS: {
          if ("layout/_rv_item_dynamic_students_0".equals(tag)) {
            return new RvItemDynamicStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_dynamic_students is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMFORM1: {
          if ("layout/_rv_item_form1_0".equals(tag)) {
            return new RvItemForm1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_form1 is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMFORM2: {
          if ("layout/_rv_item_form2_0".equals(tag)) {
            return new RvItemForm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_form2 is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMFORMS: {
          if ("layout/_rv_item_forms_0".equals(tag)) {
            return new RvItemFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_forms is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMLESSONS: {
          if ("layout/_rv_item_lessons_0".equals(tag)) {
            return new RvItemLessonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_lessons is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMMARKTYPEDEFAULT: {
          if ("layout/_rv_item_mark_type_default_0".equals(tag)) {
            return new RvItemMarkTypeDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_mark_type_default is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMMARKTYPEUSER: {
          if ("layout/_rv_item_mark_type_user_0".equals(tag)) {
            return new RvItemMarkTypeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_mark_type_user is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMREPORT: {
          if ("layout/_rv_item_report_0".equals(tag)) {
            return new RvItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_report is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMSELECTABLEICON: {
          if ("layout/_rv_item_selectable_icon_0".equals(tag)) {
            return new RvItemSelectableIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_selectable_icon is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMSELECTABLENUMERIC: {
          if ("layout/_rv_item_selectable_numeric_0".equals(tag)) {
            return new RvItemSelectableNumericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_selectable_numeric is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMSELECTABLETEXT: {
          if ("layout/_rv_item_selectable_text_0".equals(tag)) {
            return new RvItemSelectableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_selectable_text is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMSTUDENTLIST: {
          if ("layout/_rv_item_student_list_0".equals(tag)) {
            return new RvItemStudentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_student_list is invalid. Received: " + tag);
        }
        case  LAYOUT__RVITEMTIMETABLEMAIN: {
          if ("layout/_rv_item_time_table_main_0".equals(tag)) {
            return new RvItemTimeTableMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _rv_item_time_table_main is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Variant for layouts whose root consists of several views, where the first view's tag is the
   * one checked. A null or empty array returns null before any lookup. The switch has no case
   * labels, so every layout id returns null. A known id whose first view has a null tag still
   * throws before that.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below against NullPointerException and ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Translates a root-view tag into its layout resource id, the reverse of the check in
   * getDataBinder. Null and unknown tags both give 0, so 0 means "no such layout" to the caller.
   * Example: "layout/_fragment_form2_0" and "layout-v21/_fragment_form2_0" both return
   * R.layout._fragment_form2.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so that table is built
    // on the first call here and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing HashMap entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a numeric index, for example 15 gives "student" and 0
   * gives "_all". SparseArray.get returns null for any index outside 0–18, and the null is passed
   * straight through.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the androidx base-adapters
   * mapper. That makes that library's mapper available next to this one. The initial capacity of 1
   * matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for property names. Java initializes a nested class on its first use, so these 19
   * strings are allocated only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches the keys 0 through 18, which are put in ascending order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Index 0 is the entry named "_all", and all other names follow it in alphabetical order
      // with consecutive indexes. A new name added in the middle would shift the indexes after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "attendance");
      sKeys.put(2, "average");
      sKeys.put(3, "classAndLesson");
      sKeys.put(4, "classes");
      sKeys.put(5, "curriculumClasses");
      sKeys.put(6, "form");
      sKeys.put(7, "lesson");
      sKeys.put(8, "listener");
      sKeys.put(9, "markType");
      sKeys.put(10, "numericValue");
      sKeys.put(11, "option");
      sKeys.put(12, "pos");
      sKeys.put(13, "report");
      sKeys.put(14, "settingLayout");
      sKeys.put(15, "student");
      sKeys.put(16, "studentForm1Value");
      sKeys.put(17, "timeTableDay");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table used by getLayoutId, built on first use like
   * InnerBrLookup. It has 27 entries for 26 layouts, because _fragment_form2 has two tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 27 equals the number of keys put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key must equal, character for character, the tag string that getDataBinder compares
      // for the same layout, or the two directions of lookup would disagree.
      sKeys.put("layout/_fragment_attendance_0", com.torvavia.teachernotebook.R.layout._fragment_attendance);
      sKeys.put("layout/_fragment_dynamic_0", com.torvavia.teachernotebook.R.layout._fragment_dynamic);
      sKeys.put("layout/_fragment_form1_0", com.torvavia.teachernotebook.R.layout._fragment_form1);
      sKeys.put("layout/_fragment_form2_0", com.torvavia.teachernotebook.R.layout._fragment_form2);
      // This second key maps to the same resource id as the line above it. Looking up either form2
      // tag therefore returns one id, while getDataBinder still tells the two apart to choose
      // between FragmentForm2BindingImpl and FragmentForm2BindingV21Impl.
      sKeys.put("layout-v21/_fragment_form2_0", com.torvavia.teachernotebook.R.layout._fragment_form2);
      sKeys.put("layout/_fragment_forms_0", com.torvavia.teachernotebook.R.layout._fragment_forms);
      sKeys.put("layout/_fragment_school_info_0", com.torvavia.teachernotebook.R.layout._fragment_school_info);
      sKeys.put("layout/_fragment_student_list_0", com.torvavia.teachernotebook.R.layout._fragment_student_list);
      sKeys.put("layout/_item_classes_0", com.torvavia.teachernotebook.R.layout._item_classes);
      sKeys.put("layout/_rv_curriculum_class_list_item_0", com.torvavia.teachernotebook.R.layout._rv_curriculum_class_list_item);
      sKeys.put("layout/_rv_item_add_lesson_time_table_0", com.torvavia.teachernotebook.R.layout._rv_item_add_lesson_time_table);
      sKeys.put("layout/_rv_item_attendance_0", com.torvavia.teachernotebook.R.layout._rv_item_attendance);
      sKeys.put("layout/_rv_item_attendance_detail_0", com.torvavia.teachernotebook.R.layout._rv_item_attendance_detail);
      sKeys.put("layout/_rv_item_curriculum_classes_0", com.torvavia.teachernotebook.R.layout._rv_item_curriculum_classes);
      sKeys.put("layout/_rv_item_dynamic_students_0", com.torvavia.teachernotebook.R.layout._rv_item_dynamic_students);
      sKeys.put("layout/_rv_item_form1_0", com.torvavia.teachernotebook.R.layout._rv_item_form1);
      sKeys.put("layout/_rv_item_form2_0", com.torvavia.teachernotebook.R.layout._rv_item_form2);
      sKeys.put("layout/_rv_item_forms_0", com.torvavia.teachernotebook.R.layout._rv_item_forms);
      sKeys.put("layout/_rv_item_lessons_0", com.torvavia.teachernotebook.R.layout._rv_item_lessons);
      sKeys.put("layout/_rv_item_mark_type_default_0", com.torvavia.teachernotebook.R.layout._rv_item_mark_type_default);
      sKeys.put("layout/_rv_item_mark_type_user_0", com.torvavia.teachernotebook.R.layout._rv_item_mark_type_user);
      sKeys.put("layout/_rv_item_report_0", com.torvavia.teachernotebook.R.layout._rv_item_report);
      sKeys.put("layout/_rv_item_selectable_icon_0", com.torvavia.teachernotebook.R.layout._rv_item_selectable_icon);
      sKeys.put("layout/_rv_item_selectable_numeric_0", com.torvavia.teachernotebook.R.layout._rv_item_selectable_numeric);
      sKeys.put("layout/_rv_item_selectable_text_0", com.torvavia.teachernotebook.R.layout._rv_item_selectable_text);
      sKeys.put("layout/_rv_item_student_list_0", com.torvavia.teachernotebook.R.layout._rv_item_student_list);
      // No entry ends up with a null value, so a null result from get in getLayoutId always means
      // the tag is absent.
      sKeys.put("layout/_rv_item_time_table_main_0", com.torvavia.teachernotebook.R.layout._rv_item_time_table_main);
    }
  }
}
