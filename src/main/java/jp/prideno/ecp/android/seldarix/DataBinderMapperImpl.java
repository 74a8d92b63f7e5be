/*
 * Turns an inflated layout's root view into the matching data binding object for this module's
 * layouts. A static SparseIntArray first maps each layout resource id to a small local index from
 * 1 to 99. getDataBinder then switches on that index, checks the root view's tag against the
 * expected tag string, and builds that layout's binding class, throwing when the tag is missing or
 * does not match. Layouts outside the table yield null, and collectDependencies lists the mappers
 * of other modules so a caller can look there instead. The View[] overload serves the one layout
 * whose binding is built from several root views.
 */
package jp.prideno.ecp.android.seldarix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;


/**
 * Overrides three members of the androidx DataBinderMapper: collectDependencies and both
 * getDataBinder overloads. It holds no instance state, and the only shared data is the static
 * lookup table, which the static initializer fills once. Separate instances therefore behave the
 * same, so creating several of them is harmless.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local indices run from 1 to 99 with no gaps and no repeats, one per layout. Indices 1 to 10
    * belong to dialog_ layouts, 11 to 45 to fragment_ layouts, and 46 to 99 to view layouts. Zero
    * is not used as an index: SparseIntArray.get returns 0 for a key it lacks, and getDataBinder
    * treats 0 as not found. A layout given index 0 would therefore be handled as unknown and get
    * null.
    */
   private static final int LAYOUT_DIALOGCHANGECATEGORY = 1;
   private static final int LAYOUT_DIALOGCOMPOSITIONTRAININGCOMMENTARYQUESTIONV2 = 2;
   private static final int LAYOUT_DIALOGCONFIRMSELECTCATEGORY = 3;
   private static final int LAYOUT_DIALOGPAUSE = 4;
   private static final int LAYOUT_DIALOGPROMOTERETRY = 5;
   private static final int LAYOUT_DIALOGPROMOTEREVIEW = 6;
   private static final int LAYOUT_DIALOGSKITQUIZTRAININGITEMCOMMENTARYCHECKQUESTION = 7;
   private static final int LAYOUT_DIALOGSKITQUIZTRAININGITEMSKITFINISH = 8;
   private static final int LAYOUT_DIALOGSPELLTRAININGSTARTTUTORIAL = 9;
   private static final int LAYOUT_DIALOGSUBITEMREVIEWCHECKTUTORIAL = 10;
   /**
    * From here to index 45 the constants belong to fragment_ layouts. The index only picks a case
    * in getDataBinder, so its value has no meaning beyond being unique and positive.
    */
   private static final int LAYOUT_FRAGMENTCATEGORYMENU = 11;
   private static final int LAYOUT_FRAGMENTCOMPOUNDABLETRAININGNEXTBUTTONFRAME = 12;
   private static final int LAYOUT_FRAGMENTCOMPOUNDABLETRAININGSTART = 13;
   private static final int LAYOUT_FRAGMENTCOMPOUNDABLETRAININGSTTFRAME = 14;
   private static final int LAYOUT_FRAGMENTCOMPOUNDABLETRAININGSTTFRAMECOMMENTARY = 15;
   private static final int LAYOUT_FRAGMENTCOMPOUNDABLETRAININGVOICERECORDINGFRAME = 16;
   private static final int LAYOUT_FRAGMENTCURRICULUM = 17;
   private static final int LAYOUT_FRAGMENTDEEPLINK = 18;
   private static final int LAYOUT_FRAGMENTKEYPHRASETRAINING = 19;
   private static final int LAYOUT_FRAGMENTLECTURETRAINING = 20;
   private static final int LAYOUT_FRAGMENTLESSONRESULT = 21;
   private static final int LAYOUT_FRAGMENTREADANDLOOKUPTRAINING = 22;
   private static final int LAYOUT_FRAGMENTREADANDLOOKUPTRAININGCOMMENTARY = 23;
   private static final int LAYOUT_FRAGMENTREADANDLOOKUPTRAININGSTART = 24;
   private static final int LAYOUT_FRAGMENTREVIEWTRAININGRESULT = 25;
   private static final int LAYOUT_FRAGMENTREVIEWTRAININGSETTING = 26;
   private static final int LAYOUT_FRAGMENTREVIEWTRAININGSTART = 27;
   private static final int LAYOUT_FRAGMENTSELECTCATEGORY = 28;
   private static final int LAYOUT_FRAGMENTSHADOWINGTRAININGSTART = 29;
   private static final int LAYOUT_FRAGMENTSKITQUIZTRAININGITEMCOMMENTARY = 30;
   private static final int LAYOUT_FRAGMENTSKITQUIZTRAININGITEMQUIZ = 31;
   private static final int LAYOUT_FRAGMENTSKITQUIZTRAININGITEMSKIT = 32;
   private static final int LAYOUT_FRAGMENTSPEAKINGTRAINING = 33;
   private static final int LAYOUT_FRAGMENTSPEAKINGTRAININGCOMMENTARY = 34;
   private static final int LAYOUT_FRAGMENTSPEAKINGTRAININGSTART = 35;
   private static final int LAYOUT_FRAGMENTSPEEDREADALOUDTRAININGSTART = 36;
   private static final int LAYOUT_FRAGMENTSPELLTRAININGITEM = 37;
   private static final int LAYOUT_FRAGMENTTRAININGRESULT = 38;
   private static final int LAYOUT_FRAGMENTTRAININGSETTING = 39;
   private static final int LAYOUT_FRAGMENTTRAININGSTART = 40;
   private static final int LAYOUT_FRAGMENTTRAININGTRAILER = 41;
   private static final int LAYOUT_FRAGMENTWRITINGTEXTBLANKTRAINING = 42;
   private static final int LAYOUT_FRAGMENTWRITINGTEXTBLANKTRAININGCOMMENTARY = 43;
   private static final int LAYOUT_FRAGMENTWRITINGTRAINING = 44;
   private static final int LAYOUT_FRAGMENTWRITINGTRAININGCOMMENTARY = 45;
   /**
    * The six LAYOUT_VIEWTRAININGSETTING constants belong to the view__training_setting_ layouts,
    * whose resource names have a double underscore after view. The tag strings checked later
    * repeat that double underscore, so a root view tagged with a single underscore would be
    * rejected with an IllegalArgumentException.
    */
   private static final int LAYOUT_VIEWTRAININGSETTINGANSWERMODE = 46;
   private static final int LAYOUT_VIEWTRAININGSETTINGCHOICEDISPLAY = 47;
   private static final int LAYOUT_VIEWTRAININGSETTINGKEYBOARD = 48;
   private static final int LAYOUT_VIEWTRAININGSETTINGORDER = 49;
   /**
    * Index 50 is the last one handled by the first switch in getDataBinder, and that switch ends
    * with this layout's case.
    */
   private static final int LAYOUT_VIEWTRAININGSETTINGREPEAT = 50;
   /**
    * Index 51 is the first one handled by the second switch, which only runs when the index is
    * above 50. If this value were 50 or below, view__training_setting_voice_speed would go into
    * the first switch. There it would either match another layout's case and fail that case's tag
    * check, or match no case and get null.
    */
   private static final int LAYOUT_VIEWTRAININGSETTINGVOICESPEED = 51;
   private static final int LAYOUT_VIEWCHANGECATEGORYITEM = 52;
   private static final int LAYOUT_VIEWCOMMENTARYBOTTOMBUTTONCONTAINER = 53;
   private static final int LAYOUT_VIEWCOMPOSITIONCOMMENTARY = 54;
   private static final int LAYOUT_VIEWCOMPOSITIONCOMMENTARYITEM = 55;
   private static final int LAYOUT_VIEWCOMPOSITIONHINTBUTTON = 56;
   private static final int LAYOUT_VIEWCOMPOSITIONTRAININGCOMMENTARY = 57;
   private static final int LAYOUT_VIEWCOMPOSITIONTRAININGQUESTION = 58;
   private static final int LAYOUT_VIEWCOMPOUNDABLETRAININGRECORDTUTORIALBALLOON = 59;
   private static final int LAYOUT_VIEWCURRICULUMFOOTERTEXT = 60;
   private static final int LAYOUT_VIEWFREELESSONPROMOTION = 61;
   private static final int LAYOUT_VIEWIMAGECOMPOSITIONPART = 62;
   private static final int LAYOUT_VIEWLESSON = 63;
   private static final int LAYOUT_VIEWLESSONEXTERNALLINK = 64;
   private static final int LAYOUT_VIEWLESSONGROUP = 65;
   private static final int LAYOUT_VIEWNEXTBUTTONFRAMEBOTTOMOPERATIONVIEW = 66;
   private static final int LAYOUT_VIEWNEXTCURRICULUM = 67;
   private static final int LAYOUT_VIEWRESULTMESSAGECOMPOSITIONPART = 68;
   private static final int LAYOUT_VIEWSELECTCATEGORYLEVELITEM = 69;
   private static final int LAYOUT_VIEWSELECTCATEGORYMESSAGEITEM = 70;
   private static final int LAYOUT_VIEWSELECTABLEONELINE = 71;
   private static final int LAYOUT_VIEWSELECTABLETWOLINE = 72;
   private static final int LAYOUT_VIEWSELFASSESSMENTBOTTOMCONTROLLER = 73;
   private static final int LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYCHECKQUESTIONPAGERITEM = 74;
   private static final int LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYSUBITEM = 75;
   private static final int LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYSUBITEMCHOICE = 76;
   private static final int LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYTAB = 77;
   private static final int LAYOUT_VIEWSKITQUIZTRAININGSUBITEM = 78;
   private static final int LAYOUT_VIEWSKITQUIZTRAININGSUBITEMCHOICE = 79;
   private static final int LAYOUT_VIEWSKITSCENE = 80;
   private static final int LAYOUT_VIEWSOUNDCOMPOSITIONPART = 81;
   private static final int LAYOUT_VIEWSOUNDLEARNERANSWERPART = 82;
   private static final int LAYOUT_VIEWSOUNDWITHDIFFTEXTPART = 83;
   private static final int LAYOUT_VIEWSOUNDWITHTAGLABELLEARNERANSWERPART = 84;
   private static final int LAYOUT_VIEWSPACERCOMPOSITIONPART = 85;
   private static final int LAYOUT_VIEWSPELLTRAININGNOCHOICEQUESTIONANSWERCHECKVIEW = 86;
   private static final int LAYOUT_VIEWSPELLTRAININGNOCHOICEQUESTIONCARDCONTENTWITHSPELLANDPARTTEXT = 87;
   private static final int LAYOUT_VIEWSPELLTRAININGNORMALQUESTIONCARDCONTENTWITHSPELLTEXT = 88;
   private static final int LAYOUT_VIEWSPELLTRAININGRESULTITEM = 89;
   private static final int LAYOUT_VIEWSTTFRAMEBOTTOMOPERATIONVIEW = 90;
   private static final int LAYOUT_VIEWSTTFRAMEBOTTOMSHEET = 91;
   private static final int LAYOUT_VIEWTAGLABELCOMPOSITIONPART = 92;
   private static final int LAYOUT_VIEWTEXTBLANKCOMPOSITIONPART = 93;
   private static final int LAYOUT_VIEWTEXTBOLDCOMPOSITIONPART = 94;
   private static final int LAYOUT_VIEWTEXTCOMPOSITIONPART = 95;
   private static final int LAYOUT_VIEWTEXTLEARNERANSWERPART = 96;
   private static final int LAYOUT_VIEWTEXTUNDERLINECOMPOSITIONPART = 97;
   private static final int LAYOUT_VIEWTRAININGRESULT = 98;
   /**
    * The highest index, 99, equals both the number of constants and the initial capacity given to
    * the lookup table below. The table therefore holds every entry without resizing, though a
    * larger count would still work because SparseIntArray grows on put.
    */
   private static final int LAYOUT_VIEWVOICERECORDINGFRAMEBOTTOMOPERATIONVIEW = 99;
   // Maps layout resource ids to the local indices used by the switches below.
   public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(99);
   static {
      // Runs once when the class is initialized, so the table is complete before any getDataBinder
      // call reads it. Keys are R.layout resource ids, values are the local indices above. If the
      // same key were put twice, the later put would replace the earlier value and one index would
      // become unreachable, so each layout id appears once. Example: a call with
      // R.layout.dialog_pause finds 4 here, and getDataBinder then runs the LAYOUT_DIALOGPAUSE
      // case.
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.dialog_change_category, LAYOUT_DIALOGCHANGECATEGORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.dialog_composition_training_commentary_question_v2, LAYOUT_DIALOGCOMPOSITIONTRAININGCOMMENTARYQUESTIONV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.dialog_confirm_select_category, LAYOUT_DIALOGCONFIRMSELECTCATEGORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.dialog_pause, LAYOUT_DIALOGPAUSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.dialog_promote_retry, LAYOUT_DIALOGPROMOTERETRY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.dialog_promote_review, LAYOUT_DIALOGPROMOTEREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.dialog_skit_quiz_training_item_commentary_check_question, LAYOUT_DIALOGSKITQUIZTRAININGITEMCOMMENTARYCHECKQUESTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.dialog_skit_quiz_training_item_skit_finish, LAYOUT_DIALOGSKITQUIZTRAININGITEMSKITFINISH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.dialog_spell_training_start_tutorial, LAYOUT_DIALOGSPELLTRAININGSTARTTUTORIAL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.dialog_sub_item_review_check_tutorial, LAYOUT_DIALOGSUBITEMREVIEWCHECKTUTORIAL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_category_menu, LAYOUT_FRAGMENTCATEGORYMENU);
      // Here and in the next four puts the key is a fragment_caldenix_training_ layout while the
      // constant name says COMPOUNDABLE. Only this put and the matching case label link the two;
      // the spelling of the constant has no effect on the lookup.
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_caldenix_training_next_button_frame, LAYOUT_FRAGMENTCOMPOUNDABLETRAININGNEXTBUTTONFRAME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_caldenix_training_start, LAYOUT_FRAGMENTCOMPOUNDABLETRAININGSTART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_caldenix_training_stt_frame, LAYOUT_FRAGMENTCOMPOUNDABLETRAININGSTTFRAME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_caldenix_training_stt_frame_commentary, LAYOUT_FRAGMENTCOMPOUNDABLETRAININGSTTFRAMECOMMENTARY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_caldenix_training_voice_recording_frame, LAYOUT_FRAGMENTCOMPOUNDABLETRAININGVOICERECORDINGFRAME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_curriculum, LAYOUT_FRAGMENTCURRICULUM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_deep_link, LAYOUT_FRAGMENTDEEPLINK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_keyphrase_training, LAYOUT_FRAGMENTKEYPHRASETRAINING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_lecture_training, LAYOUT_FRAGMENTLECTURETRAINING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_lesson_result, LAYOUT_FRAGMENTLESSONRESULT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_read_and_look_up_training, LAYOUT_FRAGMENTREADANDLOOKUPTRAINING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_read_and_look_up_training_commentary, LAYOUT_FRAGMENTREADANDLOOKUPTRAININGCOMMENTARY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_read_and_look_up_training_start, LAYOUT_FRAGMENTREADANDLOOKUPTRAININGSTART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_review_training_result, LAYOUT_FRAGMENTREVIEWTRAININGRESULT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_review_training_setting, LAYOUT_FRAGMENTREVIEWTRAININGSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_review_training_start, LAYOUT_FRAGMENTREVIEWTRAININGSTART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_select_category, LAYOUT_FRAGMENTSELECTCATEGORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_shadowing_training_start, LAYOUT_FRAGMENTSHADOWINGTRAININGSTART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_skit_quiz_training_item_commentary, LAYOUT_FRAGMENTSKITQUIZTRAININGITEMCOMMENTARY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_skit_quiz_training_item_quiz, LAYOUT_FRAGMENTSKITQUIZTRAININGITEMQUIZ);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_skit_quiz_training_item_skit, LAYOUT_FRAGMENTSKITQUIZTRAININGITEMSKIT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_speaking_training, LAYOUT_FRAGMENTSPEAKINGTRAINING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_speaking_training_commentary, LAYOUT_FRAGMENTSPEAKINGTRAININGCOMMENTARY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_speaking_training_start, LAYOUT_FRAGMENTSPEAKINGTRAININGSTART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_speed_read_aloud_training_start, LAYOUT_FRAGMENTSPEEDREADALOUDTRAININGSTART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_spell_training_item, LAYOUT_FRAGMENTSPELLTRAININGITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_training_result, LAYOUT_FRAGMENTTRAININGRESULT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_training_setting, LAYOUT_FRAGMENTTRAININGSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_training_start, LAYOUT_FRAGMENTTRAININGSTART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_training_trailer, LAYOUT_FRAGMENTTRAININGTRAILER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_writing_text_blank_training, LAYOUT_FRAGMENTWRITINGTEXTBLANKTRAINING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_writing_text_blank_training_commentary, LAYOUT_FRAGMENTWRITINGTEXTBLANKTRAININGCOMMENTARY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_writing_training, LAYOUT_FRAGMENTWRITINGTRAINING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_writing_training_commentary, LAYOUT_FRAGMENTWRITINGTRAININGCOMMENTARY);
      // These six keys carry the double underscore of the view__training_setting_ resource names.
      // The constants they map to are spelled without it, and only these puts pair them.
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view__training_setting_answer_mode, LAYOUT_VIEWTRAININGSETTINGANSWERMODE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view__training_setting_choice_display, LAYOUT_VIEWTRAININGSETTINGCHOICEDISPLAY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view__training_setting_keyboard, LAYOUT_VIEWTRAININGSETTINGKEYBOARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view__training_setting_order, LAYOUT_VIEWTRAININGSETTINGORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view__training_setting_repeat, LAYOUT_VIEWTRAININGSETTINGREPEAT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view__training_setting_voice_speed, LAYOUT_VIEWTRAININGSETTINGVOICESPEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_change_category_item, LAYOUT_VIEWCHANGECATEGORYITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_commentary_bottom_button_container, LAYOUT_VIEWCOMMENTARYBOTTOMBUTTONCONTAINER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_composition_commentary, LAYOUT_VIEWCOMPOSITIONCOMMENTARY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_composition_commentary_item, LAYOUT_VIEWCOMPOSITIONCOMMENTARYITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_composition_hint_button, LAYOUT_VIEWCOMPOSITIONHINTBUTTON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_composition_training_commentary, LAYOUT_VIEWCOMPOSITIONTRAININGCOMMENTARY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_composition_training_question, LAYOUT_VIEWCOMPOSITIONTRAININGQUESTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_caldenix_training_record_tutorial_balloon, LAYOUT_VIEWCOMPOUNDABLETRAININGRECORDTUTORIALBALLOON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_curriculum_footer_text, LAYOUT_VIEWCURRICULUMFOOTERTEXT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_free_lesson_promotion, LAYOUT_VIEWFREELESSONPROMOTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_image_composition_part, LAYOUT_VIEWIMAGECOMPOSITIONPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_lesson, LAYOUT_VIEWLESSON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_lesson_external_link, LAYOUT_VIEWLESSONEXTERNALLINK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_lesson_group, LAYOUT_VIEWLESSONGROUP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_next_button_frame_bottom_operation_view, LAYOUT_VIEWNEXTBUTTONFRAMEBOTTOMOPERATIONVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_next_curriculum, LAYOUT_VIEWNEXTCURRICULUM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_result_message_composition_part, LAYOUT_VIEWRESULTMESSAGECOMPOSITIONPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_select_category_level_item, LAYOUT_VIEWSELECTCATEGORYLEVELITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_select_category_message_item, LAYOUT_VIEWSELECTCATEGORYMESSAGEITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_selectable_one_line, LAYOUT_VIEWSELECTABLEONELINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_selectable_two_line, LAYOUT_VIEWSELECTABLETWOLINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_self_assessment_bottom_controller, LAYOUT_VIEWSELFASSESSMENTBOTTOMCONTROLLER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_skit_quiz_training_item_commentary_check_question_pager_item, LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYCHECKQUESTIONPAGERITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_skit_quiz_training_item_commentary_sub_item, LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYSUBITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_skit_quiz_training_item_commentary_sub_item_choice, LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYSUBITEMCHOICE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_skit_quiz_training_item_commentary_tab, LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYTAB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_skit_quiz_training_sub_item, LAYOUT_VIEWSKITQUIZTRAININGSUBITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_skit_quiz_training_sub_item_choice, LAYOUT_VIEWSKITQUIZTRAININGSUBITEMCHOICE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_skit_scene, LAYOUT_VIEWSKITSCENE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_sound_composition_part, LAYOUT_VIEWSOUNDCOMPOSITIONPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_sound_learner_answer_part, LAYOUT_VIEWSOUNDLEARNERANSWERPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_sound_with_diff_text_part, LAYOUT_VIEWSOUNDWITHDIFFTEXTPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_sound_with_tag_label_learner_answer_part, LAYOUT_VIEWSOUNDWITHTAGLABELLEARNERANSWERPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_spacer_composition_part, LAYOUT_VIEWSPACERCOMPOSITIONPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_spell_training_no_choice_question_answer_check_view, LAYOUT_VIEWSPELLTRAININGNOCHOICEQUESTIONANSWERCHECKVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_spell_training_no_choice_question_card_content_with_spell_and_part_text, LAYOUT_VIEWSPELLTRAININGNOCHOICEQUESTIONCARDCONTENTWITHSPELLANDPARTTEXT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_spell_training_normal_question_card_content_with_spell_text, LAYOUT_VIEWSPELLTRAININGNORMALQUESTIONCARDCONTENTWITHSPELLTEXT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_spell_training_result_item, LAYOUT_VIEWSPELLTRAININGRESULTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_stt_frame_bottom_operation_view, LAYOUT_VIEWSTTFRAMEBOTTOMOPERATIONVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_stt_frame_bottom_sheet, LAYOUT_VIEWSTTFRAMEBOTTOMSHEET);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_tag_label_composition_part, LAYOUT_VIEWTAGLABELCOMPOSITIONPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_text_blank_composition_part, LAYOUT_VIEWTEXTBLANKCOMPOSITIONPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_text_bold_composition_part, LAYOUT_VIEWTEXTBOLDCOMPOSITIONPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_text_composition_part, LAYOUT_VIEWTEXTCOMPOSITIONPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_text_learner_answer_part, LAYOUT_VIEWTEXTLEARNERANSWERPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_text_underline_composition_part, LAYOUT_VIEWTEXTUNDERLINECOMPOSITIONPART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_training_result, LAYOUT_VIEWTRAININGRESULT);
      // This last put maps to 99. The table now holds 99 entries, one per constant, so a lookup
      // can return every index from 1 to 99, and each of those indices has a case in one of the
      // two switches of getDataBinder.
      INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_voice_recording_frame_bottom_operation_view, LAYOUT_VIEWVOICERECORDINGFRAMEBOTTOMOPERATIONVIEW);
   }
   @Override
   public List<DataBinderMapper> collectDependencies() {
      // The initial capacity of 7 matches the seven add calls below, so the list does not resize
      // while being filled. Adding another dependency needs only one more add, since ArrayList
      // grows on its own.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
      // The list keeps the order of the add calls: the androidx baseAdapters mapper at index 0,
      // then the six module mappers as written.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new jp.prideno.ecp.android.selverix.DataBinderMapperImpl());
      result.add(new jp.prideno.ecp.android.native_camp.DataBinderMapperImpl());
      result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
      result.add(new jp.prideno.ecp.android.training.DataBinderMapperImpl());
      result.add(new jp.prideno.ecp.android.trainingdownloadpresentation.DataBinderMapperImpl());
      result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
      return result;
   }
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for an id it does not hold. Example: the id of
      // dialog_promote_retry gives 5, while an id from another module's layout gives 0, and the
      // method then goes straight to the final return null without touching the view.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // The table only holds values from 1 to 99, so a positive result means this class owns the
      // layout, and 0 means the lookup failed.
      if(localizedLayoutId > 0) {
         // Only the root view's tag is read, once, before the switch, and whichever case runs
         // checks this value. The view must not be null for a known layout, because getTag is
         // called on it directly. For an unknown layout this line is not reached, so such a view
         // may be null or untagged without error here.
         final Object tag = view.getTag();
         if(tag == null) {
            // A known layout whose root view has no tag fails here with a RuntimeException, before
            // any case runs. The caller therefore sees this error rather than the
            // IllegalArgumentException thrown for a tag that is present but wrong.
            throw new RuntimeException("view must have a tag");
         }
         // The first of two switches, covering indices 1 to 50, with no default branch. Every case
         // in it returns a binding or throws. So only an index from 51 to 99 matches no case here
         // and moves on to the second switch below.
         switch(localizedLayoutId) {
               // Each case follows the same pattern: the tag must equal one exact string,
               // otherwise the case throws. equals is called on the string literal, so a tag that
               // is not a String, or a String that differs in any character, fails the test
               // without raising another exception.
               case LAYOUT_DIALOGCHANGECATEGORY: {
                  // The tag strings begin with the layout folder, layout/ or a qualified folder
                  // such as layout-sw330dp/, followed by the layout name and _0. Example: a root
                  // view tagged layout/dialog_change_category_0 gets a new
                  // DialogChangeCategoryBindingImpl, and any other tag goes to the throw below.
                  if ("layout/dialog_change_category_0".equals(tag)) {
                    return new app.databinding.DialogChangeCategoryBindingImpl(component, view);
                  }
                  // The message appends the tag by string concatenation, which uses the tag's
                  // toString. The null check above guarantees the tag is not null here, so the
                  // message shows the value that failed to match.
                  throw new IllegalArgumentException("The tag for dialog_change_category is invalid. Received: " + tag);
               }
               case LAYOUT_DIALOGCOMPOSITIONTRAININGCOMMENTARYQUESTIONV2: {
                  if ("layout/dialog_composition_training_commentary_question_v2_0".equals(tag)) {
                    // The binding class built in each case is named in the case itself and need
                    // not follow the layout's name:
                    // dialog_composition_training_commentary_question_v2 yields
                    // CompositionQuestionDialogBinding. To find which class a layout produces,
                    // read its case rather than deriving it from the layout name.
                    return new app.databinding.CompositionQuestionDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_composition_training_commentary_question_v2 is invalid. Received: " + tag);
               }
               case LAYOUT_DIALOGCONFIRMSELECTCATEGORY: {
                  if ("layout/dialog_confirm_select_category_0".equals(tag)) {
                    return new app.databinding.DialogConfirmSelectCategoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_confirm_select_category is invalid. Received: " + tag);
               }
               case LAYOUT_DIALOGPAUSE: {
                  if ("layout/dialog_pause_0".equals(tag)) {
                    // dialog_pause yields PauseDialogTitleBinding. The method's return type is
                    // only ViewDataBinding, so a caller that needs members of this class must cast
                    // the result to it.
                    return new app.databinding.PauseDialogTitleBinding(component, view);
                  }
                  // Each message names the layout and the tag received. Example: a dialog_pause
                  // root tagged layout/dialog_promote_retry_0 fails with the text "The tag for
                  // dialog_pause is invalid." followed by that received tag, which leads back to
                  // this case from the error alone.
                  throw new IllegalArgumentException("The tag for dialog_pause is invalid. Received: " + tag);
               }
               case LAYOUT_DIALOGPROMOTERETRY: {
                  if ("layout/dialog_promote_retry_0".equals(tag)) {
                    return new app.databinding.DialogPromoteRetryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_promote_retry is invalid. Received: " + tag);
               }
               case LAYOUT_DIALOGPROMOTEREVIEW: {
                  if ("layout/dialog_promote_review_0".equals(tag)) {
                    return new app.databinding.ReviewDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_promote_review is invalid. Received: " + tag);
               }
               case LAYOUT_DIALOGSKITQUIZTRAININGITEMCOMMENTARYCHECKQUESTION: {
                  if ("layout/dialog_skit_quiz_training_item_commentary_check_question_0".equals(tag)) {
                    return new app.databinding.ZenveNorCheckQuestionBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_skit_quiz_training_item_commentary_check_question is invalid. Received: " + tag);
               }
               case LAYOUT_DIALOGSKITQUIZTRAININGITEMSKITFINISH: {
                  if ("layout/dialog_skit_quiz_training_item_skit_finish_0".equals(tag)) {
                    return new app.databinding.ZenveNorTrainingItemSkitFinishBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_skit_quiz_training_item_skit_finish is invalid. Received: " + tag);
               }
               case LAYOUT_DIALOGSPELLTRAININGSTARTTUTORIAL: {
                  if ("layout/dialog_spell_training_start_tutorial_0".equals(tag)) {
                    return new app.databinding.SpellTutorialBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_spell_training_start_tutorial is invalid. Received: " + tag);
               }
               case LAYOUT_DIALOGSUBITEMREVIEWCHECKTUTORIAL: {
                  if ("layout/dialog_sub_item_review_check_tutorial_0".equals(tag)) {
                    return new app.databinding.DialogSubItemReviewCheckTutorialBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_sub_item_review_check_tutorial is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTCATEGORYMENU: {
                  if ("layout/fragment_category_menu_0".equals(tag)) {
                    return new app.databinding.FragmentCategoryMenuBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_category_menu is invalid. Received: " + tag);
               }
               // The case labels are the same compile-time constants used as values in the static
               // table, which keeps the two in step. A label must be the constant that the table
               // binds to this layout's id. Otherwise the layout's index would reach another
               // layout's case and fail that tag check.
               case LAYOUT_FRAGMENTCOMPOUNDABLETRAININGNEXTBUTTONFRAME: {
                  if ("layout/fragment_caldenix_training_next_button_frame_0".equals(tag)) {
                    return new app.databinding.TrainingFrameBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_caldenix_training_next_button_frame is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTCOMPOUNDABLETRAININGSTART: {
                  if ("layout/fragment_caldenix_training_start_0".equals(tag)) {
                    return new app.databinding.CurriculumCardBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_caldenix_training_start is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTCOMPOUNDABLETRAININGSTTFRAME: {
                  if ("layout/fragment_caldenix_training_stt_frame_0".equals(tag)) {
                    return new app.databinding.CaldenixTrainingSttFrameBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_caldenix_training_stt_frame is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTCOMPOUNDABLETRAININGSTTFRAMECOMMENTARY: {
                  if ("layout/fragment_caldenix_training_stt_frame_commentary_0".equals(tag)) {
                    return new app.databinding.CommentaryBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_caldenix_training_stt_frame_commentary is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTCOMPOUNDABLETRAININGVOICERECORDINGFRAME: {
                  if ("layout/fragment_caldenix_training_voice_recording_frame_0".equals(tag)) {
                    return new app.databinding.CaldenixTrainingVoiceRecordingFrameBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_caldenix_training_voice_recording_frame is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTCURRICULUM: {
                  if ("layout/fragment_curriculum_0".equals(tag)) {
                    // Like every case, this one calls new on each call, so two calls with the same
                    // root view produce two separate binding objects; this class keeps no cache of
                    // earlier bindings.
                    return new app.databinding.CurriculumViewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_curriculum is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTDEEPLINK: {
                  if ("layout/fragment_deep_link_0".equals(tag)) {
                    return new app.databinding.DeepLinkBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_deep_link is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTKEYPHRASETRAINING: {
                  if ("layout/fragment_keyphrase_training_0".equals(tag)) {
                    return new app.databinding.KeyphraseTrainingFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_keyphrase_training is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTLECTURETRAINING: {
                  if ("layout/fragment_lecture_training_0".equals(tag)) {
                    return new app.databinding.PdfQuizBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_lecture_training is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTLESSONRESULT: {
                  if ("layout/fragment_lesson_result_0".equals(tag)) {
                    return new app.databinding.LessonGroupResultBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_lesson_result is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTREADANDLOOKUPTRAINING: {
                  if ("layout/fragment_read_and_look_up_training_0".equals(tag)) {
                    return new app.databinding.FragmentReadAndLookUpTrainingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_read_and_look_up_training is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTREADANDLOOKUPTRAININGCOMMENTARY: {
                  if ("layout/fragment_read_and_look_up_training_commentary_0".equals(tag)) {
                    return new app.databinding.ReadAndLookUpCommentaryBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_read_and_look_up_training_commentary is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTREADANDLOOKUPTRAININGSTART: {
                  if ("layout/fragment_read_and_look_up_training_start_0".equals(tag)) {
                    return new app.databinding.CurriculumNoSilentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_read_and_look_up_training_start is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTREVIEWTRAININGRESULT: {
                  if ("layout/fragment_review_training_result_0".equals(tag)) {
                    return new app.databinding.FragmentReviewTrainingResultBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_review_training_result is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTREVIEWTRAININGSETTING: {
                  if ("layout/fragment_review_training_setting_0".equals(tag)) {
                    // fragment_review_training_setting yields TorveRiaSettingBinding, and
                    // fragment_review_training_start in the next case yields ReviewSettingBinding.
                    // The similar-sounding class names belong to different layouts, so each must
                    // stay with its own tag.
                    return new app.databinding.TorveRiaSettingBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_review_training_setting is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTREVIEWTRAININGSTART: {
                  if ("layout/fragment_review_training_start_0".equals(tag)) {
                    return new app.databinding.ReviewSettingBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_review_training_start is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTSELECTCATEGORY: {
                  if ("layout/fragment_select_category_0".equals(tag)) {
                    return new app.databinding.SelectCategoryBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_select_category is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTSHADOWINGTRAININGSTART: {
                  if ("layout/fragment_shadowing_training_start_0".equals(tag)) {
                    return new app.databinding.FragmentShadowingTrainingStartBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_shadowing_training_start is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTSKITQUIZTRAININGITEMCOMMENTARY: {
                  if ("layout/fragment_skit_quiz_training_item_commentary_0".equals(tag)) {
                    return new app.databinding.ZenveNorCommentaryBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_skit_quiz_training_item_commentary is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTSKITQUIZTRAININGITEMQUIZ: {
                  if ("layout/fragment_skit_quiz_training_item_quiz_0".equals(tag)) {
                    return new app.databinding.ZenveNorTrainingItemQuizBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_skit_quiz_training_item_quiz is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTSKITQUIZTRAININGITEMSKIT: {
                  if ("layout/fragment_skit_quiz_training_item_skit_0".equals(tag)) {
                    return new app.databinding.ZenveNorItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_skit_quiz_training_item_skit is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTSPEAKINGTRAINING: {
                  if ("layout/fragment_speaking_training_0".equals(tag)) {
                    return new app.databinding.FragmentSpeakingTrainingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_speaking_training is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTSPEAKINGTRAININGCOMMENTARY: {
                  if ("layout/fragment_speaking_training_commentary_0".equals(tag)) {
                    return new app.databinding.FragmentSpeakingTrainingCommentaryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_speaking_training_commentary is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTSPEAKINGTRAININGSTART: {
                  if ("layout/fragment_speaking_training_start_0".equals(tag)) {
                    return new app.databinding.TrainingCardBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_speaking_training_start is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTSPEEDREADALOUDTRAININGSTART: {
                  if ("layout/fragment_speed_read_aloud_training_start_0".equals(tag)) {
                    return new app.databinding.SettingCardBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_speed_read_aloud_training_start is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTSPELLTRAININGITEM: {
                  // Two resource variants share the fragment_spell_training_item id, and only the
                  // tag tells them apart. The sw330dp folder variant yields
                  // IxdeTroQuestionBinding; the default folder yields FragmentSpellTrainingItemBindingImpl. The two
                  // classes differ, so callers receive a ViewDataBinding and cannot assume one
                  // concrete type. The two strings are distinct, so the order of these checks does
                  // not change the result.
                  if ("layout-sw330dp/fragment_spell_training_item_0".equals(tag)) {
                    return new app.databinding.IxdeTroQuestionBinding(component, view);
                  }
                  if ("layout/fragment_spell_training_item_0".equals(tag)) {
                    return new app.databinding.FragmentSpellTrainingItemBindingImpl(component, view);
                  }
                  // Reached when the tag matches neither variant, for example a root view tagged
                  // for another layout. The message names only the layout, not which of its two
                  // tag strings was expected.
                  throw new IllegalArgumentException("The tag for fragment_spell_training_item is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTTRAININGRESULT: {
                  if ("layout/fragment_training_result_0".equals(tag)) {
                    return new app.databinding.FragmentTrainingResultBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_training_result is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTTRAININGSETTING: {
                  if ("layout/fragment_training_setting_0".equals(tag)) {
                    return new app.databinding.BraraLioFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_training_setting is invalid. Received: " + tag);
               }
               // fragment_training_start has two tag variants, the default folder and the sw528dp
               // folder, and each yields a different class: CurriculumSettingBinding for the
               // default and CurriculumIntroBinding for sw528dp. Here the default tag is tested
               // first. Because the strings are distinct, swapping the two tests changes no
               // result, and a caller must handle either class.
               case LAYOUT_FRAGMENTTRAININGSTART: {
                  if ("layout/fragment_training_start_0".equals(tag)) {
                    return new app.databinding.CurriculumSettingBinding(component, view);
                  }
                  if ("layout-sw528dp/fragment_training_start_0".equals(tag)) {
                    return new app.databinding.CurriculumIntroBinding(component, view);
                  }
                  // A root view tagged for any other folder, such as an sw330dp variant that has
                  // no branch in this case, fails here even though the layout id itself is known.
                  throw new IllegalArgumentException("The tag for fragment_training_start is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTTRAININGTRAILER: {
                  if ("layout/fragment_training_trailer_0".equals(tag)) {
                    return new app.databinding.FragmentTrainingTrailerBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_training_trailer is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTWRITINGTEXTBLANKTRAINING: {
                  if ("layout/fragment_writing_text_blank_training_0".equals(tag)) {
                    return new app.databinding.WritingTextBlankTrainingBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_writing_text_blank_training is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTWRITINGTEXTBLANKTRAININGCOMMENTARY: {
                  if ("layout/fragment_writing_text_blank_training_commentary_0".equals(tag)) {
                    return new app.databinding.WritingTextBlankTrainingCommentaryBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_writing_text_blank_training_commentary is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTWRITINGTRAINING: {
                  if ("layout/fragment_writing_training_0".equals(tag)) {
                    return new app.databinding.FragmentWritingTrainingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_writing_training is invalid. Received: " + tag);
               }
               case LAYOUT_FRAGMENTWRITINGTRAININGCOMMENTARY: {
                  if ("layout/fragment_writing_training_commentary_0".equals(tag)) {
                    return new app.databinding.FragmentWritingTrainingCommentaryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_writing_training_commentary is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWTRAININGSETTINGANSWERMODE: {
                  if ("layout/view__training_setting_answer_mode_0".equals(tag)) {
                    // view__training_setting_answer_mode yields AnswerModeBinding. Its tag keeps
                    // the double underscore of the resource name, as do the tags of the next five
                    // setting layouts.
                    return new app.databinding.AnswerModeBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view__training_setting_answer_mode is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWTRAININGSETTINGCHOICEDISPLAY: {
                  if ("layout/view__training_setting_choice_display_0".equals(tag)) {
                    return new app.databinding.QuizAnswerDisplayBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view__training_setting_choice_display is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWTRAININGSETTINGKEYBOARD: {
                  if ("layout/view__training_setting_keyboard_0".equals(tag)) {
                    return new app.databinding.KeyboardFilterBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view__training_setting_keyboard is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWTRAININGSETTINGORDER: {
                  if ("layout/view__training_setting_order_0".equals(tag)) {
                    return new app.databinding.TrainingOrderBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view__training_setting_order is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWTRAININGSETTINGREPEAT: {
                  if ("layout/view__training_setting_repeat_0".equals(tag)) {
                    return new app.databinding.RepeatSettingBinding(component, view);
                  }
                  // This is the last case of the first switch. With index 50 it returns or throws,
                  // so no index from 1 to 50 gets past this point.
                  throw new IllegalArgumentException("The tag for view__training_setting_repeat is invalid. Received: " + tag);
               }
         }
         // Reached only for an index from 51 to 99, because every case of the first switch returns
         // or throws. For those values this check is true. An index of 50 or below could only get
         // here if it had no case in the first switch, and the check would then send it on to
         // return null. Example: index 53 passes and runs
         // LAYOUT_VIEWCOMMENTARYBOTTOMBUTTONCONTAINER.
         if(localizedLayoutId > 50) {
            // The second switch covers indices 51 to 99 with the same return-or-throw pattern in
            // each case. Like the first, it has no default branch.
            switch(localizedLayoutId) {
               case LAYOUT_VIEWTRAININGSETTINGVOICESPEED: {
                  if ("layout/view__training_setting_voice_speed_0".equals(tag)) {
                    return new app.databinding.VoiceSpeedBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view__training_setting_voice_speed is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWCHANGECATEGORYITEM: {
                  if ("layout/view_change_category_item_0".equals(tag)) {
                    return new app.databinding.ButtonItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_change_category_item is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWCOMMENTARYBOTTOMBUTTONCONTAINER: {
                  if ("layout/view_commentary_bottom_button_container_0".equals(tag)) {
                    // view_commentary_bottom_button_container yields PassedBinding. Here too the
                    // class name and the layout name differ, and only this case ties them
                    // together.
                    return new app.databinding.PassedBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_commentary_bottom_button_container is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWCOMPOSITIONCOMMENTARY: {
                  if ("layout/view_composition_commentary_0".equals(tag)) {
                    return new app.databinding.ViewCompositionCommentaryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_composition_commentary is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWCOMPOSITIONCOMMENTARYITEM: {
                  if ("layout/view_composition_commentary_item_0".equals(tag)) {
                    return new app.databinding.ShowQuestionBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_composition_commentary_item is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWCOMPOSITIONHINTBUTTON: {
                  if ("layout/view_composition_hint_button_0".equals(tag)) {
                    return new app.databinding.HintViewBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_composition_hint_button is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWCOMPOSITIONTRAININGCOMMENTARY: {
                  if ("layout/view_composition_training_commentary_0".equals(tag)) {
                    return new app.databinding.MovieCommentaryBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_composition_training_commentary is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWCOMPOSITIONTRAININGQUESTION: {
                  if ("layout/view_composition_training_question_0".equals(tag)) {
                    return new app.databinding.CompositionHintBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_composition_training_question is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWCOMPOUNDABLETRAININGRECORDTUTORIALBALLOON: {
                  if ("layout/view_caldenix_training_record_tutorial_balloon_0".equals(tag)) {
                    return new app.databinding.BalloonArrowBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_caldenix_training_record_tutorial_balloon is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWCURRICULUMFOOTERTEXT: {
                  if ("layout/view_curriculum_footer_text_0".equals(tag)) {
                    return new app.databinding.TextOnlyBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_curriculum_footer_text is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWFREELESSONPROMOTION: {
                  if ("layout/view_free_lesson_promotion_0".equals(tag)) {
                    return new app.databinding.FreeLessonPromotionBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_free_lesson_promotion is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWIMAGECOMPOSITIONPART: {
                  if ("layout/view_image_composition_part_0".equals(tag)) {
                    return new app.databinding.AbstractImageBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_image_composition_part is invalid. Received: " + tag);
               }
               // view_lesson has two tag variants: the sw330dp tag yields TrainingProgressBinding
               // and the default tag yields MedalsProgressBinding. The two share only the type
               // ViewDataBinding. Which one a caller gets depends on the tag of the inflated view,
               // not on layoutId, so code using the result must handle both.
               case LAYOUT_VIEWLESSON: {
                  if ("layout-sw330dp/view_lesson_0".equals(tag)) {
                    return new app.databinding.TrainingProgressBinding(component, view);
                  }
                  if ("layout/view_lesson_0".equals(tag)) {
                    return new app.databinding.MedalsProgressBinding(component, view);
                  }
                  // Only the layout/ and layout-sw330dp/ tags are accepted for view_lesson. A root
                  // view from any other qualified folder fails here with this message.
                  throw new IllegalArgumentException("The tag for view_lesson is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWLESSONEXTERNALLINK: {
                  if ("layout/view_lesson_external_link_0".equals(tag)) {
                    return new app.databinding.LessonTitleBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_lesson_external_link is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWLESSONGROUP: {
                  if ("layout/view_lesson_group_0".equals(tag)) {
                    return new app.databinding.ColoredLabelBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_lesson_group is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWNEXTBUTTONFRAMEBOTTOMOPERATIONVIEW: {
                  if ("layout/view_next_button_frame_bottom_operation_view_0".equals(tag)) {
                    return new app.databinding.NextButtonBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_next_button_frame_bottom_operation_view is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWNEXTCURRICULUM: {
                  if ("layout/view_next_curriculum_0".equals(tag)) {
                    return new app.databinding.CurriculumIconBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_next_curriculum is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWRESULTMESSAGECOMPOSITIONPART: {
                  if ("layout/view_result_message_composition_part_0".equals(tag)) {
                    return new app.databinding.ViewResultMessageCompositionPartBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_result_message_composition_part is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSELECTCATEGORYLEVELITEM: {
                  if ("layout/view_select_category_level_item_0".equals(tag)) {
                    return new app.databinding.ViewSelectCategoryLevelItemBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_select_category_level_item is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSELECTCATEGORYMESSAGEITEM: {
                  if ("layout/view_select_category_message_item_0".equals(tag)) {
                    return new app.databinding.SelectCategoryMessageItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_select_category_message_item is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSELECTABLEONELINE: {
                  if ("layout/view_selectable_one_line_0".equals(tag)) {
                    return new app.databinding.SelectableOneLineBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_selectable_one_line is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSELECTABLETWOLINE: {
                  if ("layout/view_selectable_two_line_0".equals(tag)) {
                    return new app.databinding.TwoLineRadioBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_selectable_two_line is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSELFASSESSMENTBOTTOMCONTROLLER: {
                  if ("layout/view_self_assessment_bottom_controller_0".equals(tag)) {
                    // view_self_assessment_bottom_controller yields ReChallengeDialogBinding,
                    // although the layout is not a dialog_ resource. The case, not the class name,
                    // decides which layout the class serves.
                    return new app.databinding.ReChallengeDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_self_assessment_bottom_controller is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYCHECKQUESTIONPAGERITEM: {
                  if ("layout/view_skit_quiz_training_item_commentary_check_question_pager_item_0".equals(tag)) {
                    return new app.databinding.DescriptionTextBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_skit_quiz_training_item_commentary_check_question_pager_item is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYSUBITEM: {
                  if ("layout/view_skit_quiz_training_item_commentary_sub_item_0".equals(tag)) {
                    return new app.databinding.ZenveNorResultBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_skit_quiz_training_item_commentary_sub_item is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYSUBITEMCHOICE: {
                  if ("layout/view_skit_quiz_training_item_commentary_sub_item_choice_0".equals(tag)) {
                    return new app.databinding.PartOfSpellTextBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_skit_quiz_training_item_commentary_sub_item_choice is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSKITQUIZTRAININGITEMCOMMENTARYTAB: {
                  if ("layout/view_skit_quiz_training_item_commentary_tab_0".equals(tag)) {
                    return new app.databinding.ChoiceItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_skit_quiz_training_item_commentary_tab is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSKITQUIZTRAININGSUBITEM: {
                  if ("layout/view_skit_quiz_training_sub_item_0".equals(tag)) {
                    return new app.databinding.TrainingItemNoBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_skit_quiz_training_sub_item is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSKITQUIZTRAININGSUBITEMCHOICE: {
                  if ("layout/view_skit_quiz_training_sub_item_choice_0".equals(tag)) {
                    return new app.databinding.ViewSkitQuizTrainingSubItemChoiceBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_skit_quiz_training_sub_item_choice is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSKITSCENE: {
                  if ("layout/view_skit_scene_0".equals(tag)) {
                    return new app.databinding.ViewSkitSceneBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_skit_scene is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSOUNDCOMPOSITIONPART: {
                  if ("layout/view_sound_composition_part_0".equals(tag)) {
                    return new app.databinding.SelectableItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_sound_composition_part is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSOUNDLEARNERANSWERPART: {
                  if ("layout/view_sound_learner_answer_part_0".equals(tag)) {
                    // view_sound_learner_answer_part yields EnabledButtonBinding. Example: a root
                    // tagged layout/view_sound_learner_answer_part_0 returns that binding, and one
                    // tagged layout/view_sound_composition_part_0 throws here, even though that
                    // tag is valid for the case above.
                    return new app.databinding.EnabledButtonBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_sound_learner_answer_part is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSOUNDWITHDIFFTEXTPART: {
                  if ("layout/view_sound_with_diff_text_part_0".equals(tag)) {
                    return new app.databinding.DiffTextBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_sound_with_diff_text_part is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSOUNDWITHTAGLABELLEARNERANSWERPART: {
                  if ("layout/view_sound_with_tag_label_learner_answer_part_0".equals(tag)) {
                    return new app.databinding.TrainingBalloonBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_sound_with_tag_label_learner_answer_part is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSPACERCOMPOSITIONPART: {
                  if ("layout/view_spacer_composition_part_0".equals(tag)) {
                    return new app.databinding.SpaceBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_spacer_composition_part is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSPELLTRAININGNOCHOICEQUESTIONANSWERCHECKVIEW: {
                  if ("layout/view_spell_training_no_choice_question_answer_check_view_0".equals(tag)) {
                    return new app.databinding.AnswerCheckBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_spell_training_no_choice_question_answer_check_view is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSPELLTRAININGNOCHOICEQUESTIONCARDCONTENTWITHSPELLANDPARTTEXT: {
                  if ("layout/view_spell_training_no_choice_question_card_content_with_spell_and_part_text_0".equals(tag)) {
                    return new app.databinding.WithSpellPartBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_spell_training_no_choice_question_card_content_with_spell_and_part_text is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSPELLTRAININGNORMALQUESTIONCARDCONTENTWITHSPELLTEXT: {
                  if ("layout/view_spell_training_normal_question_card_content_with_spell_text_0".equals(tag)) {
                    return new app.databinding.WithSpellListeningBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_spell_training_normal_question_card_content_with_spell_text is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSPELLTRAININGRESULTITEM: {
                  if ("layout/view_spell_training_result_item_0".equals(tag)) {
                    return new app.databinding.SpellResultBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_spell_training_result_item is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSTTFRAMEBOTTOMOPERATIONVIEW: {
                  if ("layout/view_stt_frame_bottom_operation_view_0".equals(tag)) {
                    return new app.databinding.SttFrameBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_stt_frame_bottom_operation_view is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWSTTFRAMEBOTTOMSHEET: {
                  if ("layout/view_stt_frame_bottom_sheet_0".equals(tag)) {
                    // ViewSttFrameBottomSheetBindingImpl is built from a View array, so the single root
                    // view is wrapped as a one-element array. The View[] overload below builds the
                    // same class from the full array. The tag strings in the two branches must
                    // stay identical, or one entry point would accept a view the other rejects.
                    return new app.databinding.ViewSttFrameBottomSheetBindingImpl(component, new View[]{view});
                  }
                  // Reached when a single root view of view_stt_frame_bottom_sheet carries any
                  // other tag. The array overload below throws the same message in the same
                  // situation.
                  throw new IllegalArgumentException("The tag for view_stt_frame_bottom_sheet is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWTAGLABELCOMPOSITIONPART: {
                  if ("layout/view_tag_label_composition_part_0".equals(tag)) {
                    return new app.databinding.TextBackgroundBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_tag_label_composition_part is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWTEXTBLANKCOMPOSITIONPART: {
                  if ("layout/view_text_blank_composition_part_0".equals(tag)) {
                    return new app.databinding.ViewTextBlankCompositionPartBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_text_blank_composition_part is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWTEXTBOLDCOMPOSITIONPART: {
                  if ("layout/view_text_bold_composition_part_0".equals(tag)) {
                    return new app.databinding.ViewTextBoldCompositionPartBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_text_bold_composition_part is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWTEXTCOMPOSITIONPART: {
                  if ("layout/view_text_composition_part_0".equals(tag)) {
                    return new app.databinding.TextItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_text_composition_part is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWTEXTLEARNERANSWERPART: {
                  if ("layout/view_text_learner_answer_part_0".equals(tag)) {
                    return new app.databinding.TextBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_text_learner_answer_part is invalid. Received: " + tag);
               }
               case LAYOUT_VIEWTEXTUNDERLINECOMPOSITIONPART: {
                  if ("layout/view_text_underline_composition_part_0".equals(tag)) {
                    return new app.databinding.ViewTextUnderlineCompositionPartBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_text_underline_composition_part is invalid. Received: " + tag);
               }
               // view_training_result also has an sw330dp variant. That tag yields
               // ResultSummaryBinding, and the default tag yields ViewTrainingResultBindingImpl. Both
               // strings must be kept in step with the layout folders that exist.
               case LAYOUT_VIEWTRAININGRESULT: {
                  if ("layout-sw330dp/view_training_result_0".equals(tag)) {
                    return new app.databinding.ResultSummaryBinding(component, view);
                  }
                  // The default-folder tag is tested after the sw330dp one. The two strings are
                  // distinct, so the order does not change which class is returned.
                  if ("layout/view_training_result_0".equals(tag)) {
                    return new app.databinding.ViewTrainingResultBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_training_result is invalid. Received: " + tag);
               }
               // Index 99, the highest, is the last case. A layout added later needs a constant
               // above 99, a put in the static block and a case in this switch. The guard above
               // already admits any index above 50, so the guard itself needs no change.
               case LAYOUT_VIEWVOICERECORDINGFRAMEBOTTOMOPERATIONVIEW: {
                  if ("layout/view_voice_recording_frame_bottom_operation_view_0".equals(tag)) {
                    return new app.databinding.VoiceRecordingBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_voice_recording_frame_bottom_operation_view is invalid. Received: " + tag);
               }
            }
         }
      }
    // Reached only when the lookup gave 0, that is when layoutId is not in the table, because
    // every case in both switches returns or throws. Null here means this mapper does not handle
    // the layout rather than a failure, so a caller can try another mapper.
    return null;
  }
    @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists. For a known layout that element must not be null, because getTag
    // is called on it directly.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 for an id not in the table, 91 for
    // view_stt_frame_bottom_sheet.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag stands for the whole array, so the tags of later elements are not
      // checked here. Those elements go to the binding constructor as given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout without a tag on views[0] fails here
        // before the switch. That also holds for known layouts this overload does not handle,
        // because the check comes before the switch.
        throw new RuntimeException("view must have a tag");
      }
      // Holds one case only. Any other index from 1 to 99, such as 4 for dialog_pause, matches
      // nothing and falls through to return null. Asking this overload for a single-rooted layout
      // therefore gives null rather than an exception, even though the layout is in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSTTFRAMEBOTTOMSHEET: {
          if ("layout/view_stt_frame_bottom_sheet_0".equals(tag)) {
            // The caller's array is handed over without being copied here, so the binding receives
            // the same array object and every element in it.
            return new app.databinding.ViewSttFrameBottomSheetBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_stt_frame_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a non-empty array when the id is not in the table, or when it names a layout
    // other than view_stt_frame_bottom_sheet. Either way the result is null rather than an
    // exception.
    return null;
  }
}
