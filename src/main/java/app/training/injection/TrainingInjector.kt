/*
 * Declares one inject method for each screen class in the course, curriculum, lesson-training and
 * review areas, plus a few others such as PromoteReviewDialog and SectionBottomSheetDialog. Each
 * method takes a single object of one concrete class and returns nothing, so the caller passes the
 * instance it holds and the implementer decides what to do with it. TrainingInjector also extends
 * ScreenEvent, so any implementer must supply ScreenEvent's members together with every method
 * here. The interface holds no state and imposes no call order. Its methods are linked only by
 * belonging to one type, which lets a single object serve all of these classes.
 */
package app.training.injection

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryDialog
import jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuFragment
import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.SelectCategoryFragment
import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.detail.CurriculumDetailDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result.LessonResultFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2Dialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start.CaldenixTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.deeplink.DeepLinkActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.deeplink.DeepLinkFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.TorneZoTrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.commentary.TorneZoTrainingItemCommentariesFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.TorneZoTrainingItemPhrasesFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.start.TorneZoTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.start.DictationTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.start.KeyphraseTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.item.LectureTrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.start.LectureNormalTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.LorbeZoTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.LorbeZoTrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.commentary.LorbeZoTrainingItemCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.monologue.LorbeZoTrainingItemMonologueDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.start.LorbeZoTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.MultipleQuestionTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.MultipleQuestionTrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.commentary.MultipleQuestionTrainingItemCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.monologue.MultipleQuestionTrainingItemMonologueDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.tutorial.MultipleQuestionTrainingTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.start.MultipleQuestionTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.BrateNexTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.start.BrateNexTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start.ReadAndLookUpTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat.RepeatModeDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.ResponseTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.start.ResponseTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.EachTimeReviewableReviewCheckTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.subItem.SubItemReviewCheckTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.ShadowingTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.selfassessment.ShadowingTrainingSelfAssessmentActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.selfassessment.ShadowingTrainingSelfAssessmentFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.sellfassesmentstart.ShadowingTrainingSelfAssessmentStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.start.ShadowingTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.tutorial.ShadowingTrainingTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.SelriRaBlankTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.SelriRaBlankTrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start.SelriRaBlankTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.finish.ZenveNorTrainingItemSkitFinishDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start.ZenveNorTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.start.SpeakingTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.MileZaTrainingSelfAssessmentFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.sellfassesmentstart.MileZaTrainingSelfAssessmentStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start.MileZaTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.tutorial.MileZaTrainingTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.IxdeTroFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.IxdeTroItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.IxdeTroResultFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.tutorial.IxdeTroResultTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.IxdeTroStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.tutorial.IxdeTroStartTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.start.WritingTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.start.WritingTextBlankTrainingStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.TorveRiaFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.TorveRiaHomeFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.usage.TorveRiaUsageDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.LorbeZoTorveRiaFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.start.LorbeZoTorveRiaStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.MultipleQuestionTorveRiaFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.start.MultipleQuestionTorveRiaStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.brateNex.BrateNexTorveRiaFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.reviewTraining.training.photoDrawing.start.BrateNexTorveRiaStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.ResponseTorveRiaFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.start.ResponseTorveRiaStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.achieved.TorveRiaResultAchievedFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting.TorveRiaSettingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.SelriRaBlankTorveRiaFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.start.SelriRaBlankTorveRiaStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.SpellTorveRiaFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.start.SpellTorveRiaStartFragment
import jp.prideno.ecp.android.seldarix.ui.course.myCurriculumList.MyCurriculumListFragment
import jp.prideno.ecp.android.seldarix.ui.promoteReview.PromoteReviewDialog
import jp.prideno.ecp.android.seldarix.ui.viewparts.SectionBottomSheetDialog

/**
 * Every member is abstract with no default body, so each non-abstract implementer must override
 * all of them. Adding a method here stops every such implementer from compiling until it adds its
 * own override. Deleting one turns those overrides into errors, because nothing is left for them
 * to override. Inheriting ScreenEvent adds its members to the same obligation.
 */
interface TrainingInjector : ScreenEvent {
    /**
     * The LorbeZo lesson classes take five methods, one per class under the training.lorbeZo
     * package: the main class, the start class, the item class, and the item's commentary and
     * monologue classes. Each parameter is non-null, so Kotlin callers cannot pass null. A Kotlin
     * implementation also checks the argument on entry and throws if a Java caller passes null.
     */
    fun injectLorbeZoTrainingFragment(target: LorbeZoTrainingFragment)
    fun injectLorbeZoTrainingStartFragment(target: LorbeZoTrainingStartFragment)
    fun injectLorbeZoTrainingItemFragment(target: LorbeZoTrainingItemFragment)
    fun injectLorbeZoTrainingItemCommentaryFragment(target: LorbeZoTrainingItemCommentaryFragment)
    fun injectLorbeZoTrainingItemMonologueDialog(target: LorbeZoTrainingItemMonologueDialog)
    /**
     * These are the three SelriRaBlank lesson classes, from the main, item and start packages
     * under training.selriRaBlank. Each call names the concrete type, so code holding only a
     * base-class reference must cast to SelriRaBlankTrainingFragment before it can call this.
     */
    fun injectSelriRaBlankTrainingFragment(target: SelriRaBlankTrainingFragment)
    fun injectSelriRaBlankTrainingItemFragment(target: SelriRaBlankTrainingItemFragment)
    fun injectSelriRaBlankTrainingStartFragment(target: SelriRaBlankTrainingStartFragment)
    /**
     * The Response lesson classes are listed start first, while most other families list the main
     * class first. Declaration order means nothing to Kotlin, so this order implies no call
     * sequence.
     */
    fun injectResponseTrainingStartFragment(target: ResponseTrainingStartFragment)
    fun injectResponseTrainingFragment(target: ResponseTrainingFragment)
    fun injectResponseTrainingItemFragment(target: ResponseTrainingItemFragment)
    /**
     * The four TorneZo methods cover a start class, an item class, and the item's phrases and
     * commentaries classes from subpackages of item. Any further TorneZo class needs its own
     * method, since a parameter accepts only its declared class and that class's subclasses.
     */
    fun injectTorneZoTrainingStartFragment(target: TorneZoTrainingStartFragment)
    fun injectTorneZoTrainingItemFragment(target: TorneZoTrainingItemFragment)
    fun injectTorneZoTrainingItemPhrasesFragment(target: TorneZoTrainingItemPhrasesFragment)
    fun injectTorneZoTrainingItemCommentariesFragment(target: TorneZoTrainingItemCommentariesFragment)
    /**
     * These two IxdeTro methods take classes from the training.spell package tree (start and
     * item). The rest of that family, the main class, the result class and two tutorial dialogs,
     * is declared further down. The six spell-package methods therefore sit in three places in
     * this interface.
     */
    fun injectIxdeTroStartFragment(target: IxdeTroStartFragment)
    fun injectIxdeTroItemFragment(target: IxdeTroItemFragment)
    /**
     * The Caldenix family has a start class and four frame classes, each from its own package
     * under caldenix.frame: stt, stt.commentary, voiceRecording and nextButton. Every frame class
     * gets a separate method, so code that holds several frame objects makes one call per object.
     */
    fun injectCaldenixTrainingStartFragment(target: CaldenixTrainingStartFragment)
    fun injectCaldenixTrainingSttFrameFragment(target: CaldenixTrainingSttFrameFragment)
    fun injectCaldenixTrainingSttFrameCommentaryFragment(target: CaldenixTrainingSttFrameCommentaryFragment)
    fun injectCaldenixTrainingVoiceRecordingFrameFragment(target: CaldenixTrainingVoiceRecordingFrameFragment)
    fun injectCaldenixTrainingNextButtonFrameFragment(target: CaldenixTrainingNextButtonFrameFragment)
    /**
     * The parameter class lives in the composition.commentary.questionDialog package and carries a
     * V2 suffix, which the method name repeats. It is the only composition class this interface
     * accepts.
     */
    fun injectCompositionTrainingCommentaryQuestionV2Dialog(target: CompositionTrainingCommentaryQuestionV2Dialog)
    /**
     * These are the Writing lesson classes: start, main and commentary, each from a package under
     * training.writing. The WritingTextBlank classes further down sit in a separate
     * training.writingTextBlank tree and have their own methods. A WritingTextBlank object
     * therefore cannot be passed here unless its class extends one of these.
     */
    fun injectWritingTrainingStartFragment(target: WritingTrainingStartFragment)
    fun injectWritingTrainingFragment(target: WritingTrainingFragment)
    fun injectWritingTrainingCommentaryFragment(target: WritingTrainingCommentaryFragment)
    /**
     * Dictation has only a start class and a main class; the start class comes from the
     * dictation.start subpackage.
     */
    fun injectDictationTrainingStartFragment(target: DictationTrainingStartFragment)
    fun injectDictationTrainingFragment(target: DictationTrainingFragment)
    /**
     * ReadAndLookUp follows the same start, main and commentary pattern as Writing, with the
     * commentary class in its own commentary subpackage.
     */
    fun injectReadAndLookUpTrainingStartFragment(target: ReadAndLookUpTrainingStartFragment)
    fun injectReadAndLookUpTrainingFragment(target: ReadAndLookUpTrainingFragment)
    fun injectReadAndLookUpTrainingCommentaryFragment(target: ReadAndLookUpTrainingCommentaryFragment)
    /**
     * Keyphrase has a start class and a main class, and each method takes its concrete type, so
     * the two cannot be swapped at a call site.
     */
    fun injectKeyphraseTrainingStartFragment(target: KeyphraseTrainingStartFragment)
    fun injectKeyphraseTrainingFragment(target: KeyphraseTrainingFragment)
    /**
     * The ZenveNor classes all come from the training.zenveNor tree: item commentary, its
     * checkQuestion dialog, item quiz, item skit, the skit's finish dialog and the start class.
     * The six methods cover item, dialog and start classes only.
     */
    fun injectZenveNorTrainingItemCommentaryFragment(target: ZenveNorTrainingItemCommentaryFragment)
    fun injectZenveNorTrainingItemQuizFragment(target: ZenveNorTrainingItemQuizFragment)
    fun injectZenveNorTrainingItemSkitFragment(target: ZenveNorTrainingItemSkitFragment)
    fun injectZenveNorTrainingItemCommentaryCheckQuestionDialog(target: ZenveNorTrainingItemCommentaryCheckQuestionDialog)
    fun injectZenveNorTrainingItemSkitFinishDialog(target: ZenveNorTrainingItemSkitFinishDialog)
    fun injectZenveNorTrainingStartFragment(target: ZenveNorTrainingStartFragment)
    /**
     * Review screens have their own methods, separate from the lesson-training ones with similar
     * names (for example LorbeZoTorveRiaFragment and
     * LorbeZoTrainingFragment). The parameter types are distinct, so one screen cannot
     * be passed to the other's method unless its class extends the other's.
     */
    fun injectTorveRiaFragment(target: TorveRiaFragment)
    /**
     * TorveRiaHomeFragment and TorveRiaUsageDialog come from the curriculum.torveRia.home package
     * tree, apart from the lesson.training tree that most methods above draw from.
     */
    fun injectTorveRiaHomeFragment(target: TorveRiaHomeFragment)
    fun injectTorveRiaUsageDialog(target: TorveRiaUsageDialog)
    /**
     * Each review family here (LorbeZo, SelriRaBlank, Response, Spell) takes a main class and a
     * start class, both from curriculum.torveRia.training and a subpackage named for the family.
     * The review Spell classes are named Spell, while the lesson classes from the spell package
     * are named IxdeTro.
     */
    fun injectLorbeZoTorveRiaFragment(target: LorbeZoTorveRiaFragment)
    fun injectLorbeZoTorveRiaStartFragment(target: LorbeZoTorveRiaStartFragment)
    fun injectSelriRaBlankTorveRiaFragment(target: SelriRaBlankTorveRiaFragment)
    fun injectSelriRaBlankTorveRiaStartFragment(target: SelriRaBlankTorveRiaStartFragment)
    fun injectResponseTorveRiaFragment(target: ResponseTorveRiaFragment)
    fun injectResponseTorveRiaStartFragment(target: ResponseTorveRiaStartFragment)
    fun injectSpellTorveRiaFragment(target: SpellTorveRiaFragment)
    fun injectSpellTorveRiaStartFragment(target: SpellTorveRiaStartFragment)
    /**
     * PromoteReviewDialog is imported from ui.promoteReview, outside the course package, yet
     * shares this interface with the course classes.
     */
    fun injectPromoteReviewDialog(target: PromoteReviewDialog)
    /**
     * The review result classes come from torveRia.training.result, with the achieved class in a
     * subpackage of it, and the settings class comes from torveRia.training.setting. These are
     * distinct types from LessonResultFragment and BraraLioFragment, which have their own methods
     * below.
     */
    fun injectTorveRiaResultFragment(target: TorveRiaResultFragment)
    fun injectTorveRiaResultAchievedFragment(target: TorveRiaResultAchievedFragment)
    fun injectTorveRiaSettingFragment(target: TorveRiaSettingFragment)
    /**
     * The BrateNex lesson classes (start, main, item) come from training.brateNex and are declared
     * next to their review counterparts.
     */
    fun injectBrateNexTrainingStartFragment(target: BrateNexTrainingStartFragment)
    fun injectBrateNexTrainingFragment(target: BrateNexTrainingFragment)
    fun injectBrateNexTrainingItemFragment(target: BrateNexTrainingItemFragment)
    fun injectBrateNexTorveRiaFragment(target: BrateNexTorveRiaFragment)
    /**
     * This parameter type is imported from the reviewTraining.training.photoDrawing.start package
     * rather than the torveRia packages the other review start classes use. The import above
     * decides which class this name resolves to.
     */
    fun injectBrateNexTorveRiaStartFragment(target: BrateNexTorveRiaStartFragment)
    /**
     * These are the WritingTextBlank lesson classes: start, main and commentary, each from a
     * package under training.writingTextBlank.
     */
    fun injectWritingTextBlankTrainingStartFragment(target: WritingTextBlankTrainingStartFragment)
    fun injectWritingTextBlankTrainingFragment(target: WritingTextBlankTrainingFragment)
    fun injectWritingTextBlankTrainingCommentaryFragment(target: WritingTextBlankTrainingCommentaryFragment)
    /**
     * The IxdeTro result class comes from spell.item.result. The two tutorial dialogs come from
     * spell.start.tutorial and spell.item.result.tutorial, so each sits in a subpackage of the
     * class it accompanies.
     */
    fun injectIxdeTroResultFragment(target: IxdeTroResultFragment)
    fun injectIxdeTroStartTutorialDialog(target: IxdeTroStartTutorialDialog)
    fun injectIxdeTroResultTutorialDialog(target: IxdeTroResultTutorialDialog)
    /**
     * BrineRoDialog comes from training.result.brineRo and PauseDialog from training.pause. By
     * package, neither belongs to a single training family.
     */
    fun injectBrineRoDialog(target: BrineRoDialog)
    fun injectPauseDialog(target: PauseDialog)
    /**
     * MyCurriculumListFragment comes from course.myCurriculumList, outside the curriculum tree.
     */
    fun injectMyCurriculumListFragment(target: MyCurriculumListFragment)
    /**
     * These two review-check tutorial dialogs come from training.reviewCheck.tutorial, with the
     * sub-item variant in its subItem subpackage. They are separate types, so each needs its own
     * call.
     */
    fun injectEachTimeReviewableReviewCheckTutorialDialog(target: EachTimeReviewableReviewCheckTutorialDialog)
    fun injectSubItemReviewCheckTutorialDialog(target: SubItemReviewCheckTutorialDialog)
    /**
     * Shadowing has start, main and tutorial classes plus a self-assessment pair. The pair is a
     * start class from the sellfassesmentstart package and the self-assessment class itself from
     * selfassessment.
     */
    fun injectShadowingTrainingStartFragment(target: ShadowingTrainingStartFragment)
    fun injectShadowingTrainingFragment(target: ShadowingTrainingFragment)
    fun injectShadowingTrainingTutorialDialog(target: ShadowingTrainingTutorialDialog)
    fun injectShadowingTrainingSelfAssessmentStartFragment(target: ShadowingTrainingSelfAssessmentStartFragment)
    fun injectShadowingTrainingSelfAssessmentFragment(target: ShadowingTrainingSelfAssessmentFragment)
    /**
     * ShadowingTrainingSelfAssessmentActivity shares the selfassessment package with the fragment
     * above, but the interface gives the two separate methods. Neither method's type accepts the
     * other class unless one class extends the other.
     */
    fun injectShadowingTrainingSelfAssessmentActivity(target: ShadowingTrainingSelfAssessmentActivity)
    /**
     * LessonResultFragment comes from lessonGroup.lesson.result, one level above the training
     * packages. It is a different type from the review result classes above.
     */
    fun injectLessonResultFragment(target: LessonResultFragment)
    /**
     * Speaking follows the start, main and commentary pattern, with each class from its own
     * package under training.speaking.
     */
    fun injectSpeakingTrainingStartFragment(target: SpeakingTrainingStartFragment)
    fun injectSpeakingTrainingFragment(target: SpeakingTrainingFragment)
    fun injectSpeakingTrainingCommentaryFragment(target: SpeakingTrainingCommentaryFragment)
    /**
     * MileZa has the same set of classes as Shadowing except for an activity. That makes five
     * methods: start, main, tutorial, a self-assessment start class from sellfassesmentstart, and
     * the self-assessment class.
     */
    fun injectMileZaTrainingStartFragment(target: MileZaTrainingStartFragment)
    fun injectMileZaTrainingFragment(target: MileZaTrainingFragment)
    fun injectMileZaTrainingTutorialDialog(target: MileZaTrainingTutorialDialog)
    fun injectMileZaTrainingSelfAssessmentStartFragment(target: MileZaTrainingSelfAssessmentStartFragment)
    fun injectMileZaTrainingSelfAssessmentFragment(target: MileZaTrainingSelfAssessmentFragment)
    /**
     * VoiceSpeedDialog comes from training.voicespeed and, like RepeatModeDialog below, belongs by
     * package to no single training family.
     */
    fun injectVoiceSpeedDialog(target: VoiceSpeedDialog)
    /**
     * There are six MultipleQuestion lesson methods: start, main, item, and the item's commentary,
     * monologue and tutorial classes. The commentary and monologue subpackages sit under item,
     * while the tutorial one sits under item as well.
     */
    fun injectMultipleQuestionTrainingStartFragment(target: MultipleQuestionTrainingStartFragment)
    fun injectMultipleQuestionTrainingItemCommentaryFragment(target: MultipleQuestionTrainingItemCommentaryFragment)
    fun injectMultipleQuestionTrainingFragment(target: MultipleQuestionTrainingFragment)
    fun injectMultipleQuestionTrainingItemMonologueDialog(target: MultipleQuestionTrainingItemMonologueDialog)
    fun injectMultipleQuestionTrainingItemFragment(target: MultipleQuestionTrainingItemFragment)
    fun injectMultipleQuestionTrainingTutorialDialog(target: MultipleQuestionTrainingTutorialDialog)
    /**
     * Lecture has only a start class, named Normal, and an item class among the methods here, from
     * training.lecture.start and training.lecture.item.
     */
    fun injectLectureNormalTrainingStartFragment(target: LectureNormalTrainingStartFragment)
    fun injectLectureTrainingItemFragment(target: LectureTrainingItemFragment)
    /**
     * These are the review classes for MultipleQuestion, from torveRia.training.multipleQuestion.
     * They are declared apart from the other review families above, which has no effect on how
     * they are called.
     */
    fun injectMultipleQuestionTorveRiaFragment(target: MultipleQuestionTorveRiaFragment)
    fun injectMultipleQuestionTorveRiaStartFragment(target: MultipleQuestionTorveRiaStartFragment)
    /**
     * TelbeZaActivity and TelbeZaFragment both come from training.result.trailer, so the package
     * name does not match the class names. Each has its own method.
     */
    fun injectTelbeZaActivity(target: TelbeZaActivity)
    fun injectTelbeZaFragment(target: TelbeZaFragment)
    /**
     * IxdeTroFragment is the main class of the spell package; its start, item, result and tutorial
     * methods are declared earlier.
     */
    fun injectIxdeTroFragment(target: IxdeTroFragment)
    /**
     * BraraLioFragment comes from training.setting, the lesson-level package that parallels
     * torveRia.training.setting, where TorveRiaSettingFragment comes from.
     */
    fun injectBraraLioFragment(target: BraraLioFragment)
    /**
     * The four category classes come from course.category: select, its confirm dialog in a
     * subpackage, menu, and the change dialog.
     */
    fun injectSelectCategoryFragment(target: SelectCategoryFragment)
    fun injectCategoryMenuFragment(target: CategoryMenuFragment)
    fun injectConfirmSelectCategoryDialog(target: ConfirmSelectCategoryDialog)
    fun injectChangeCategoryDialog(target: ChangeCategoryDialog)
    /**
     * RepeatModeDialog comes from training.repeat.
     */
    fun injectRepeatModeDialog(target: RepeatModeDialog)
    /**
     * DeepLinkActivity and DeepLinkFragment both come from training.deeplink, inside the lesson
     * training tree. Like the other activity and fragment pairs, they take separate methods.
     */
    fun injectDeepLinkActivity(target: DeepLinkActivity)
    fun injectDeepLinkFragment(target: DeepLinkFragment)
    /**
     * SectionBottomSheetDialog is the only class here taken from ui.viewparts, outside the course
     * tree.
     */
    fun injectSectionBottomSheetDialog(target: SectionBottomSheetDialog)
    /**
     * CurriculumDetailDialog comes from curriculum.detail.
     */
    fun injectCurriculumDetailDialog(target: CurriculumDetailDialog)
    /**
     * MovieFragment comes from training.movie. A new class added to this interface needs its own
     * method wherever it is placed, since position in the interface has no effect.
     */
    fun injectMovieFragment(target: MovieFragment)
}
