/*
 * Maps the layout resource ids of 42 screens, dialogs and list items to the binding class that
 * wraps a view inflated from each. It also lists the mappers of other modules, including the image
 * mapper, to consult for any other id. A lookup takes three steps that must stay in step. First
 * the layouts table turns a resource id into a local index from 1 to 42. Then the switch in the
 * single-view getDataBinder picks the case for that index. Finally the case checks the view's tag
 * against one exact string before constructing the binding.
 */
package jp.prideno.ecp.android.selverix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import jp.studysapurienglish.everyday.R;

import app.ui.binding.DialogButtonsBindingImpl;
import app.ui.binding.StudyRecordSummaryBindingImpl;
import app.ui.binding.CurriculumSectionBinding;
import app.ui.binding.ViewTextBookCandidateListItemBindingImpl;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.DrataViaFragmentBinding;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.TextBookListItemBinding;
import app.ui.binding.StreakShareDialogBinding;
import app.ui.binding.FragmentStudyReportDailyBindingImpl;
import app.ui.binding.ReportHeaderItemBinding;
import app.ui.binding.SelveRixItemBinding;
import app.ui.binding.ContinuousLearningDaysTutorialBindingImpl;
import app.ui.binding.DrataViaInputBindingImpl;
import app.ui.binding.SingleButtonBindingImpl;
import app.ui.binding.YesNoDialogBindingImpl;
import app.ui.binding.DrataViaViewerBindingImpl;
import app.ui.binding.IconTextItemBindingImpl;
import app.ui.binding.InputCommentBindingImpl;
import app.ui.binding.WeeklyDatesBindingImpl;
import app.ui.binding.IconItemBindingImpl;
import app.ui.binding.InputLearningTimeBindingImpl;
import app.ui.binding.FragmentTextBookRegisterBindingImpl;
import app.ui.binding.CheckableItemBinding;
import app.ui.binding.ReportedAnimationBinding;
import app.ui.binding.TextBooksBinding;
import app.ui.binding.ReportDayBinding;
import app.ui.binding.TutorialRestoreBinding;
import app.ui.binding.WeeklyUnreportedWarningBinding;
import app.ui.binding.ViewStudyReportInputLearningDateBindingImpl;
import app.ui.binding.SelectCategoryBinding;
import app.ui.binding.AddLogBinding;
import app.ui.binding.DrataViaLearningRangeBinding;
import app.ui.binding.SelectCurriculumBinding;
import app.ui.binding.LearningMinBinding;
import app.ui.binding.DrataViaInputLearningTimeBinding;
import app.ui.binding.SelectLessonBindingImpl;
import app.ui.binding.LessonStatusBindingImpl;
import app.ui.binding.DrataViaInputTextBookBindingImpl;
import app.ui.binding.FragmentStudyProgressBindingImpl;
import app.ui.binding.SelveRixRangeBinding;
import app.ui.binding.SelveRixDailyBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 42 without gaps or repeats. 0 is never used because
   * SparseIntArray.get returns it for an unknown id. A new layout therefore needs an unused
   * positive value here, a table entry and a switch case.
   */
  private static final int LAYOUT_DIALOGCONFIRMDELETEREPORT = 1;
  private static final int LAYOUT_DIALOGCONFIRMSAVEDAILYREPORT = 2;
  private static final int LAYOUT_DIALOGCONTINUOUSLEARNINGDAYS = 3;
  private static final int LAYOUT_DIALOGCONTINUOUSLEARNINGDAYSRESTORETUTORIAL = 4;
  private static final int LAYOUT_DIALOGDAILYUNREPORTEDWARNING = 5;
  private static final int LAYOUT_DIALOGINPUTCOMMENT = 6;
  private static final int LAYOUT_DIALOGINPUTLEARNINGTIME = 7;
  private static final int LAYOUT_DIALOGREPORTEDANIMATION = 8;
  private static final int LAYOUT_DIALOGSTUDYRECORDSUMMARYRESTORETUTORIAL = 9;
  private static final int LAYOUT_FRAGMENTSELECTCATEGORYFORSTUDYPROGRESS = 10;
  private static final int LAYOUT_FRAGMENTSELECTCURRICULUM = 11;
  private static final int LAYOUT_FRAGMENTSELECTLESSON = 12;
  private static final int LAYOUT_FRAGMENTSTUDYPROGRESS = 13;
  private static final int LAYOUT_FRAGMENTSTUDYRECORDSUMMARY = 14;
  private static final int LAYOUT_FRAGMENTSTUDYREPORT = 15;
  private static final int LAYOUT_FRAGMENTSTUDYREPORTDAILY = 16;
  private static final int LAYOUT_FRAGMENTSTUDYREPORTINPUT = 17;
  private static final int LAYOUT_FRAGMENTSTUDYREPORTVIEWER = 18;
  private static final int LAYOUT_FRAGMENTSTUDYREPORTWEEKLYDATE = 19;
  private static final int LAYOUT_FRAGMENTTEXTBOOKREGISTER = 20;
  private static final int LAYOUT_FRAGMENTTEXTBOOKS = 21;
  private static final int LAYOUT_FRAGMENTWEEKLYTUNREPORTEDWARNING = 22;
  private static final int LAYOUT_VIEWADDREPORT = 23;
  private static final int LAYOUT_VIEWAUTOLISTENINGREPORT = 24;
  private static final int LAYOUT_VIEWCOMMENT = 25;
  private static final int LAYOUT_VIEWCURRICULUMREPORT = 26;
  private static final int LAYOUT_VIEWDETAILEDSEARCHCONDITION = 27;
  private static final int LAYOUT_VIEWEMPTY = 28;
  private static final int LAYOUT_VIEWHEADER = 29;
  private static final int LAYOUT_VIEWSAVEDAILYREPORT = 30;
  private static final int LAYOUT_VIEWSELECTCATEGORYLISTITEM = 31;
  private static final int LAYOUT_VIEWSELECTCURRICULUMLISTITEM = 32;
  private static final int LAYOUT_VIEWSELECTLESSONLISTITEM = 33;
  private static final int LAYOUT_VIEWSTUDYREPORTDATE = 34;
  private static final int LAYOUT_VIEWSTUDYREPORTINPUTLEARNINGDATE = 35;
  private static final int LAYOUT_VIEWSTUDYREPORTINPUTLEARNINGRANGE = 36;
  private static final int LAYOUT_VIEWSTUDYREPORTINPUTLEARNINGTIME = 37;
  private static final int LAYOUT_VIEWSTUDYREPORTINPUTTEXTBOOK = 38;
  private static final int LAYOUT_VIEWSUMMARY = 39;
  private static final int LAYOUT_VIEWTEXTBOOKCANDIDATELISTITEM = 40;
  private static final int LAYOUT_VIEWTEXTBOOKLISTITEM = 41;
  private static final int LAYOUT_VIEWTEXTBOOKREPORT = 42;

  // Maps layout resource ids to the local layout indices handled below.
  public static final SparseIntArray layouts;

  static {
    // The initial capacity equals the 42 entries put below.
    layouts = new SparseIntArray(42);
    // Each resource id must appear once, because a second put for the same key would overwrite the
    // first and leave one index unreachable from the switch.
    layouts.put(R.layout.dialog_confirm_delete_report, LAYOUT_DIALOGCONFIRMDELETEREPORT);
    layouts.put(R.layout.dialog_confirm_save_daily_report, LAYOUT_DIALOGCONFIRMSAVEDAILYREPORT);
    layouts.put(R.layout.dialog_continuous_learning_days, LAYOUT_DIALOGCONTINUOUSLEARNINGDAYS);
    layouts.put(R.layout.dialog_continuous_learning_days_restore_tutorial, LAYOUT_DIALOGCONTINUOUSLEARNINGDAYSRESTORETUTORIAL);
    layouts.put(R.layout.dialog_daily_unreported_warning, LAYOUT_DIALOGDAILYUNREPORTEDWARNING);
    layouts.put(R.layout.dialog_input_comment, LAYOUT_DIALOGINPUTCOMMENT);
    layouts.put(R.layout.dialog_input_learning_time, LAYOUT_DIALOGINPUTLEARNINGTIME);
    layouts.put(R.layout.dialog_reported_animation, LAYOUT_DIALOGREPORTEDANIMATION);
    layouts.put(R.layout.dialog_study_record_summary_restore_tutorial, LAYOUT_DIALOGSTUDYRECORDSUMMARYRESTORETUTORIAL);
    layouts.put(R.layout.fragment_select_category_for_study_progress, LAYOUT_FRAGMENTSELECTCATEGORYFORSTUDYPROGRESS);
    layouts.put(R.layout.fragment_select_curriculum, LAYOUT_FRAGMENTSELECTCURRICULUM);
    layouts.put(R.layout.fragment_select_lesson, LAYOUT_FRAGMENTSELECTLESSON);
    layouts.put(R.layout.fragment_study_progress, LAYOUT_FRAGMENTSTUDYPROGRESS);
    layouts.put(R.layout.fragment_study_record_summary, LAYOUT_FRAGMENTSTUDYRECORDSUMMARY);
    layouts.put(R.layout.fragment_study_report, LAYOUT_FRAGMENTSTUDYREPORT);
    layouts.put(R.layout.fragment_study_report_daily, LAYOUT_FRAGMENTSTUDYREPORTDAILY);
    layouts.put(R.layout.fragment_study_report_input, LAYOUT_FRAGMENTSTUDYREPORTINPUT);
    layouts.put(R.layout.fragment_study_report_viewer, LAYOUT_FRAGMENTSTUDYREPORTVIEWER);
    layouts.put(R.layout.fragment_study_report_weekly_date, LAYOUT_FRAGMENTSTUDYREPORTWEEKLYDATE);
    layouts.put(R.layout.fragment_text_book_register, LAYOUT_FRAGMENTTEXTBOOKREGISTER);
    layouts.put(R.layout.fragment_text_books, LAYOUT_FRAGMENTTEXTBOOKS);
    // The resource name is spelled weeklyt. The tag string checked in its case uses the same
    // spelling, so the two must be renamed together.
    layouts.put(R.layout.fragment_weeklyt_unreported_warning, LAYOUT_FRAGMENTWEEKLYTUNREPORTEDWARNING);
    layouts.put(R.layout.view_add_report, LAYOUT_VIEWADDREPORT);
    // The resource name view_normemex_report and the constant's name differ here. Only the value
    // 24 links this entry to the case that checks the view_normemex_report tag.
    layouts.put(R.layout.view_normemex_report, LAYOUT_VIEWAUTOLISTENINGREPORT);
    layouts.put(R.layout.view_comment, LAYOUT_VIEWCOMMENT);
    layouts.put(R.layout.view_curriculum_report, LAYOUT_VIEWCURRICULUMREPORT);
    layouts.put(R.layout.view_detailed_search_condition, LAYOUT_VIEWDETAILEDSEARCHCONDITION);
    layouts.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    layouts.put(R.layout.view_header, LAYOUT_VIEWHEADER);
    layouts.put(R.layout.view_save_daily_report, LAYOUT_VIEWSAVEDAILYREPORT);
    layouts.put(R.layout.view_select_category_list_item, LAYOUT_VIEWSELECTCATEGORYLISTITEM);
    layouts.put(R.layout.view_select_curriculum_list_item, LAYOUT_VIEWSELECTCURRICULUMLISTITEM);
    layouts.put(R.layout.view_select_lesson_list_item, LAYOUT_VIEWSELECTLESSONLISTITEM);
    layouts.put(R.layout.view_study_report_date, LAYOUT_VIEWSTUDYREPORTDATE);
    layouts.put(R.layout.view_study_report_input_learning_date, LAYOUT_VIEWSTUDYREPORTINPUTLEARNINGDATE);
    layouts.put(R.layout.view_study_report_input_learning_range, LAYOUT_VIEWSTUDYREPORTINPUTLEARNINGRANGE);
    layouts.put(R.layout.view_study_report_input_learning_time, LAYOUT_VIEWSTUDYREPORTINPUTLEARNINGTIME);
    layouts.put(R.layout.view_study_report_input_text_book, LAYOUT_VIEWSTUDYREPORTINPUTTEXTBOOK);
    layouts.put(R.layout.view_summary, LAYOUT_VIEWSUMMARY);
    layouts.put(R.layout.view_text_book_candidate_list_item, LAYOUT_VIEWTEXTBOOKCANDIDATELISTITEM);
    layouts.put(R.layout.view_text_book_list_item, LAYOUT_VIEWTEXTBOOKLISTITEM);
    layouts.put(R.layout.view_text_book_report, LAYOUT_VIEWTEXTBOOKREPORT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added. Each call returns a new list holding new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The image module's mapper is the one that knows fragment_photo, which this table does not
    // hold.
    result.add(new jp.prideno.ecp.android.image.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.training.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Worked case: R.layout.view_summary gives 39, while R.layout.fragment_photo, registered only
    // in the image mapper, gives 0.
    int localizedLayoutId = layouts.get(layoutId);
    // A result of 0 skips the tag check entirely, so for an unknown id even an untagged view
    // reaches the null return without an exception.
    if(localizedLayoutId > 0) {
      // A null tag fails with a RuntimeException before any case is chosen, which keeps a missing
      // tag distinct from a wrong one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for every value from 1 to 42 that the table can return. After a positive
      // lookup, each path either returns a binding or throws.
      switch(localizedLayoutId) {
        // Each case compares with String.equals on the literal. A tag of another type, or a string
        // that differs in any character, falls to the throw.
        case  LAYOUT_DIALOGCONFIRMDELETEREPORT: {
          if ("layout/dialog_confirm_delete_report_0".equals(tag)) {
            return new DialogButtonsBindingImpl(bindingComponent, view);
          }
          // The message carries both the layout name and the received tag. A view inflated from
          // one layout but looked up with another layout's id therefore shows both names in the
          // exception text.
          throw new IllegalArgumentException("The tag for dialog_confirm_delete_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMSAVEDAILYREPORT: {
          if ("layout/dialog_confirm_save_daily_report_0".equals(tag)) {
            // dialog_confirm_save_daily_report, index 2, builds ConfirmDialogBinding. Binding
            // class names here do not follow the layout names, so the mapping has to be read from
            // these cases.
            return new ConfirmDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_save_daily_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTINUOUSLEARNINGDAYS: {
          if ("layout/dialog_continuous_learning_days_0".equals(tag)) {
            // Trace: the id for dialog_continuous_learning_days looks up 3, the tag must be
            // layout/dialog_continuous_learning_days_0, and a StreakShareDialogBinding is
            // returned. The tag layout/dialog_input_comment_0 would instead throw from the
            // statement below.
            return new StreakShareDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_continuous_learning_days is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTINUOUSLEARNINGDAYSRESTORETUTORIAL: {
          if ("layout/dialog_continuous_learning_days_restore_tutorial_0".equals(tag)) {
            // The restore tutorial has its own index, 4, separate from index 3. Its tag shares a
            // start with the index 3 tag, but equals compares whole strings, so neither tag is
            // accepted for the other.
            return new ContinuousLearningDaysTutorialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_continuous_learning_days_restore_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYUNREPORTEDWARNING: {
          if ("layout/dialog_daily_unreported_warning_0".equals(tag)) {
            // YesNoDialogBindingImpl is built here. A tag naming any other dialog layout throws,
            // even though both views are dialogs.
            return new YesNoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_unreported_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTCOMMENT: {
          if ("layout/dialog_input_comment_0".equals(tag)) {
            return new InputCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTLEARNINGTIME: {
          if ("layout/dialog_input_learning_time_0".equals(tag)) {
            // The id lookup and the tag must agree on dialog_input_learning_time. Passing this
            // layout's id with a view from view_study_report_input_learning_time, index 37, still
            // throws.
            return new InputLearningTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_learning_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTEDANIMATION: {
          if ("layout/dialog_reported_animation_0".equals(tag)) {
            return new ReportedAnimationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reported_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTUDYRECORDSUMMARYRESTORETUTORIAL: {
          if ("layout/dialog_study_record_summary_restore_tutorial_0".equals(tag)) {
            // Index 9 builds TutorialRestoreBinding, while index 4 builds
            // ContinuousLearningDaysTutorialBindingImpl, so the two restore-tutorial layouts are
            // bound by different classes.
            return new TutorialRestoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_study_record_summary_restore_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCATEGORYFORSTUDYPROGRESS: {
          if ("layout/fragment_select_category_for_study_progress_0".equals(tag)) {
            return new SelectCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_category_for_study_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCURRICULUM: {
          if ("layout/fragment_select_curriculum_0".equals(tag)) {
            return new SelectCurriculumBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_curriculum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLESSON: {
          if ("layout/fragment_select_lesson_0".equals(tag)) {
            // Each call constructs a new binding on the given view and component. This mapper
            // keeps no reference to the bindings it returns.
            return new SelectLessonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYPROGRESS: {
          if ("layout/fragment_study_progress_0".equals(tag)) {
            return new FragmentStudyProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYRECORDSUMMARY: {
          if ("layout/fragment_study_record_summary_0".equals(tag)) {
            return new StudyRecordSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_record_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYREPORT: {
          if ("layout/fragment_study_report_0".equals(tag)) {
            // fragment_study_report, index 15, builds DrataViaFragmentBinding. The input and
            // viewer fragments at 17 and 18 use DrataViaInputBindingImpl and
            // DrataViaViewerBindingImpl, so changing one of these screens touches only its own
            // case.
            return new DrataViaFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYREPORTDAILY: {
          if ("layout/fragment_study_report_daily_0".equals(tag)) {
            return new FragmentStudyReportDailyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_report_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYREPORTINPUT: {
          if ("layout/fragment_study_report_input_0".equals(tag)) {
            // fragment_study_report_input accepts only its own tag. A view tagged for
            // fragment_study_report throws here, although the two tags begin alike.
            return new DrataViaInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_report_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYREPORTVIEWER: {
          if ("layout/fragment_study_report_viewer_0".equals(tag)) {
            return new DrataViaViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_report_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYREPORTWEEKLYDATE: {
          if ("layout/fragment_study_report_weekly_date_0".equals(tag)) {
            return new WeeklyDatesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_report_weekly_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTBOOKREGISTER: {
          if ("layout/fragment_text_book_register_0".equals(tag)) {
            // fragment_text_book_register is index 20. The text book list at 21 and its list items
            // at 40 and 41 each have separate cases and classes.
            return new FragmentTextBookRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_book_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTBOOKS: {
          if ("layout/fragment_text_books_0".equals(tag)) {
            return new TextBooksBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_books is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKLYTUNREPORTEDWARNING: {
          if ("layout/fragment_weeklyt_unreported_warning_0".equals(tag)) {
            // The tag literal keeps the weeklyt spelling of the resource name. Renaming only one
            // of the two would make every lookup of this layout throw.
            return new WeeklyUnreportedWarningBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weeklyt_unreported_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDREPORT: {
          if ("layout/view_add_report_0".equals(tag)) {
            return new AddLogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_add_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTOLISTENINGREPORT: {
          // Index 24 checks the view_normemex_report tag and builds LearningMinBinding. The
          // constant's name appears in neither the tag nor the message.
          if ("layout/view_normemex_report_0".equals(tag)) {
            return new LearningMinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_normemex_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMENT: {
          if ("layout/view_comment_0".equals(tag)) {
            // view_comment builds LessonStatusBindingImpl, so its binding cannot be found by
            // searching for a class named after the layout.
            return new LessonStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRICULUMREPORT: {
          if ("layout/view_curriculum_report_0".equals(tag)) {
            // view_curriculum_report builds SelveRixRangeBinding. The other report views sit at 24
            // and 42 with their own classes.
            return new SelveRixRangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_curriculum_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILEDSEARCHCONDITION: {
          if ("layout/view_detailed_search_condition_0".equals(tag)) {
            return new CurriculumSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_detailed_search_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            // Even view_empty, index 28, gets a full binding object, TitleItemBinding. Null is
            // returned only for ids the table does not hold.
            return new TitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADER: {
          if ("layout/view_header_0".equals(tag)) {
            // view_header, index 29, builds ReportHeaderItemBinding. A mismatch never falls
            // through to the next case, because every case ends in a return or a throw rather than
            // a break.
            return new ReportHeaderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSAVEDAILYREPORT: {
          if ("layout/view_save_daily_report_0".equals(tag)) {
            // SingleButtonBindingImpl is built for view_save_daily_report, while
            // dialog_confirm_save_daily_report at index 2 builds ConfirmDialogBinding.
            return new SingleButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_save_daily_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTCATEGORYLISTITEM: {
          if ("layout/view_select_category_list_item_0".equals(tag)) {
            return new IconTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_select_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTCURRICULUMLISTITEM: {
          if ("layout/view_select_curriculum_list_item_0".equals(tag)) {
            return new IconItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_select_curriculum_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTLESSONLISTITEM: {
          if ("layout/view_select_lesson_list_item_0".equals(tag)) {
            // List item layouts 31 to 33 follow the same rule as screens: each row must carry its
            // own exact tag, or binding it throws.
            return new CheckableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_select_lesson_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUDYREPORTDATE: {
          if ("layout/view_study_report_date_0".equals(tag)) {
            return new ReportDayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_study_report_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUDYREPORTINPUTLEARNINGDATE: {
          if ("layout/view_study_report_input_learning_date_0".equals(tag)) {
            return new ViewStudyReportInputLearningDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_study_report_input_learning_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUDYREPORTINPUTLEARNINGRANGE: {
          if ("layout/view_study_report_input_learning_range_0".equals(tag)) {
            // Indices 35 to 38 cover the four study report input views. Indices 35 and 38 build
            // Impl classes, and 36 and 37 build DrataVia classes, each chosen only through this
            // switch.
            return new DrataViaLearningRangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_study_report_input_learning_range is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUDYREPORTINPUTLEARNINGTIME: {
          if ("layout/view_study_report_input_learning_time_0".equals(tag)) {
            return new DrataViaInputLearningTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_study_report_input_learning_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUDYREPORTINPUTTEXTBOOK: {
          if ("layout/view_study_report_input_text_book_0".equals(tag)) {
            return new DrataViaInputTextBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_study_report_input_text_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUMMARY: {
          if ("layout/view_summary_0".equals(tag)) {
            // Worked case: R.layout.view_summary looks up 39, and a view tagged
            // layout/view_summary_0 yields SelveRixDailyBinding. The same view with a null tag
            // would have thrown a RuntimeException at the earlier check instead.
            return new SelveRixDailyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTBOOKCANDIDATELISTITEM: {
          if ("layout/view_text_book_candidate_list_item_0".equals(tag)) {
            // The candidate row at 40 and the list row at 41 are distinct layouts with distinct
            // tags, so a row inflated from one cannot be bound as the other.
            return new ViewTextBookCandidateListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_text_book_candidate_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTBOOKLISTITEM: {
          if ("layout/view_text_book_list_item_0".equals(tag)) {
            return new TextBookListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_text_book_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTBOOKREPORT: {
          if ("layout/view_text_book_report_0".equals(tag)) {
            // This is the last case, index 42, the largest value the table holds. A new layout
            // would take 43, with its own constant, table entry and case.
            return new SelveRixItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_text_book_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every positive index either returns or throws
    // above.
    return null;
  }

  // Only validates the tag; no multi-view bindings are produced here.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layouts.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a registered id, a null tag throws and any
      // non-null tag falls through to the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
