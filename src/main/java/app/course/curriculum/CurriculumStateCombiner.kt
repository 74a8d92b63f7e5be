/*
 * Combines six upstream values into the curriculum screen's state, writing each result into view
 * model fields instead of returning it. apply casts each input to its expected type, then derives
 * the user type, the header counts and the elapsed time. It then builds the list items in display
 * order: an optional free-lesson promotion, each lesson group's section and lesson rows, an
 * optional footer and the next curriculum. It finishes by setting the review flags, the lesson to
 * resume, the bulk download status and an analytics event. colorFor picks tint colors per flavor,
 * and the class implements RxJava's Function6 so it can be passed where a six-argument combiner is
 * expected.
 */
package app.course.curriculum

import android.view.View
import androidx.annotation.ColorRes
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import training.medal.MedalState
import app.curriculum.Curriculum
import app.curriculum.lessongroup.LessonGroup
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.gender.UserProfile
import app.model.exam.AppFlavor
import app.training.curriculum.CurriculumDownloadStatus
import app.learning.mobile.core.data.study.record.model.curriculum.CurriculumStudyRecord
import lesson.result.ReviewRecordStatus
import app.ui.confetti.ListMedal
import app.util.ceilToMinutes
import app.util.minutesOfHour
import io.reactivex.rxjava3.functions.Function6
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumTorveRiaTutorialView
import java.time.Duration
import java.util.Locale

class CurriculumStateCombiner<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, R : Any> constructor(
    private val viewModel: CurriculumViewModel
) : Function6<T1, T2, T3, T4, T5, T6, R> {
    /**
     * This function implements the actual combination of multiple inputs into the output value.
     *
     * @param t1 Current value of the first source
     * @param t2 Current value of the second source
     * @param t3 Current value of the third source
     * @param t4 Current value of the fourth source
     * @param t5 Current value of the fifth source
     * @param t6 Current value of the sixth source
     */
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
        // The sources must arrive in exactly this order: curriculum, next curriculum, lesson
        // groups, study record, profile, download status. Any other order fails here with
        // ClassCastException.
        val curriculum = t1 as Curriculum
        val nextCurriculum = t2 as Curriculum
        @Suppress("UNCHECKED_CAST")
        val lessonGroups = t3 as List<LessonGroup>
        val curriculumStudyRecord = t4 as CurriculumStudyRecord
        val userProfile = t5 as UserProfile
        val curriculumDownloadStatus = t6 as CurriculumDownloadStatus

        val appFlavor = viewModel.appFlavorProvider.get()

        // The organization plan is checked before premium, so a user with both becomes
        // TrialOrganization. That turns off the premium review flags below even though isPremium
        // may still be true.
        val userType =
            if (userProfile.hasOrganizationPlanForFlavor(appFlavor)) CurriculumTorveRiaTutorialView.UserType.TrialOrganization else if (userProfile.hasPremiumPermissionForFlavor(
                    appFlavor
                )
            ) CurriculumTorveRiaTutorialView.UserType.Premium else CurriculumTorveRiaTutorialView.UserType.Free
        viewModel.reviewTutorialUserType.value = userType

        viewModel.titleText.value = curriculum.name
        viewModel.subtitleText.value = curriculum.subtitle
        // The curriculum JSON carries no lesson count: the lessons of its groups are counted.
        val lessonCount = lessonGroups.sumOf { it.lessons.size }
        viewModel.lessonCount.value = lessonCount
        viewModel.iconViewModel.value = CurriculumIconMapper.create(curriculum.iconUrl, appFlavor)
        viewModel.masterLessonCountVisibility.value = View.VISIBLE
        viewModel.masterLessonCountText.value = String.format(Locale.US, "%d", curriculumStudyRecord.masterLessonCount)
        viewModel.lessonCountVisibility.value = View.VISIBLE
        viewModel.lessonCountText.value = String.format(Locale.US, "%d", lessonCount)
        // This is only ever set to VISIBLE here; for a non-premium curriculum the earlier value is
        // kept.
        if (curriculum.isPremium) viewModel.promotionVisibility.value = View.VISIBLE

        // totalElapsedTime is read as seconds. Example: if rounding gives 59 minutes, toHours() is
        // 0, so the hours number and label are GONE while minutes stays VISIBLE; 125 minutes gives
        // hours 2.
        val duration =
            Duration.ofSeconds(curriculumStudyRecord.totalElapsedTime).ceilToMinutes()
        val hours = duration.toHours().toInt()
        val minutes = duration.minutesOfHour().toInt()
        val isSumVisibility = if (hours == 0) View.GONE else View.VISIBLE

        viewModel.hoursVisibility.value = isSumVisibility
        viewModel.hoursLabelVisibility.value = isSumVisibility

        viewModel.hoursText.value = String.format(Locale.US, "%d", hours)
        viewModel.minutesVisibility.value = View.VISIBLE
        viewModel.minutesText.value = String.format(Locale.US, "%d", minutes)

        // The list items read the flavor from the provider again
        val currentAppFlavor = viewModel.appFlavorProvider.get()

        // Unlike userType, this checks premium permission alone, so it drives the free labels and
        // the promotion header regardless of an organization plan.
        val isPremium = userProfile.hasPremiumPermissionForFlavor(currentAppFlavor)
        val lessonGroupAndLessonItems = mutableListOf<LessonGroupAndLessonViewHolderItem>()

        val lessons = lessonGroups.flatMap { it.lessons }
        val freeLessonCount = lessons.count { it.isFree }
        // Example: a free user whose groups hold 3 free lessons gets FreeLessonPromotionItem(3) as
        // the first item. Premium users, or curricula with zero free lessons, get none.
        val shouldShowHeaderFreeLessonPromotion = !isPremium && freeLessonCount > 0
        if (shouldShowHeaderFreeLessonPromotion) {
            lessonGroupAndLessonItems.add(
                LessonGroupAndLessonViewHolderItem.FreeLessonPromotionItem(
                    freeLessonCount = freeLessonCount
                )
            )
        }

        lessonGroupAndLessonItems.addAll(lessonGroups.flatMap { lessonGroup ->
            val sectionItems = mutableListOf<LessonGroupAndLessonViewHolderItem>()
            val lessonGroupName: String? = lessonGroup.title
            // Groups without a title get no section header, so their lesson rows follow the
            // previous group's rows directly, and no download check is made for them.
            if (lessonGroupName != null) {
                val lessonIds = lessonGroup.lessons.map { it.id }
                val downloadEnabled = curriculumDownloadStatus.areLessonsDownloaded(lessonIds)
                sectionItems.add(
                    LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem(
                        id = lessonGroup.lessonGroupId,
                        name = lessonGroupName,
                        targetLessonIds = lessonIds,
                        isAllLessonDownloaded = downloadEnabled,
                        downloadIconTintColorRes = colorFor(currentAppFlavor, jp.studysapurienglish.everyday.R.color.primary),
                        downloadedIconTintColorRes = colorFor(
                            currentAppFlavor,
                            jp.studysapurienglish.everyday.R.color.on_surface_sub
                        ),
                        downloadedTextColorRes = colorFor(currentAppFlavor, jp.studysapurienglish.everyday.R.color.on_surface_sub)
                    )
                )
            }

            // Lessons with no matching study record are dropped from the list entirely. Each
            // record is found by a linear search per lesson.
            val lessonAndStudyRecords = lessonGroup.lessons.mapNotNull { lesson ->
                curriculumStudyRecord.lessonStudyRecords.firstOrNull {
                    it.lesson.id == lesson.id
                }?.let { studyRecord -> lesson to studyRecord }
            }

            sectionItems.addAll(lessonAndStudyRecords.map { (lesson, lessonStudyRecord) ->
                LessonGroupAndLessonViewHolderItem.LessonWithStudyRecordItem(
                    id = lesson.id,
                    lessonGroupName = lessonGroupName,
                    shouldDisplayFreeLabel = (!isPremium) && lesson.isFree,
                    name = lesson.name,
                    lessonNumber = lesson.subtitle,
                    trainingMedals = lessonStudyRecord.trainingStudyRecords.map {
                        ListMedal.fromScore(
                            it.bestCorrectAnswerRate,
                            it.studyCount
                        )
                    },
                    lastStudiedAt = lessonStudyRecord.lastStudiedAt,
                    masterMedalViewModel = if (lessonStudyRecord.hasMastered) MedalState.Master else MedalState.Empty,
                    isReviewChecked = lessonStudyRecord.reviewRecordStatus == ReviewRecordStatus.HasReviewRecords
                )
            })
            sectionItems
        })

        // フッター
        curriculum.extension?.footerText?.let { footerText ->
            lessonGroupAndLessonItems.add(
                LessonGroupAndLessonViewHolderItem.FooterTextItem(
                    text = footerText
                )
            )
        }

        // 次のカリキュラム
        lessonGroupAndLessonItems.add(
            LessonGroupAndLessonViewHolderItem.NextCurriculumItem(
                id = nextCurriculum.id,
                name = nextCurriculum.name,
                iconViewModel = CurriculumIconMapper.create(nextCurriculum.iconUrl, currentAppFlavor)
            )
        )

        viewModel.items.value = lessonGroupAndLessonItems
        viewModel.reviewEnabled.value = curriculumStudyRecord.isReviewEnabled
        viewModel.premiumReviewEnabled.value =
            userType == CurriculumTorveRiaTutorialView.UserType.Premium && curriculumStudyRecord.isReviewEnabled

        // This is true only for Premium users when some lesson has a training record that has
        // review records and whose identifier is one of the six kinds marked true below.
        val isPremiumReviewExecutableEnabled = userType == CurriculumTorveRiaTutorialView.UserType.Premium &&
                curriculumStudyRecord.lessonStudyRecords.any { lessonStudyRecord ->
                    lessonStudyRecord.trainingStudyRecords.filter {
                        // This when has no else branch, so a new identifier kind must be
                        // classified here before the code compiles.
                        when (it.trainingId) {
                            is TrainingIdentifier.TrainingTypeId -> false
                            is TrainingIdentifier.ExerciseIdentityValue -> false
                            is TrainingIdentifier.TrainingKindId -> false
                            is TrainingIdentifier.TrainingTypeSpell -> true
                            is TrainingIdentifier.TrainingTypeResponse -> true
                            is TrainingIdentifier.TrainingTypeSelriRaBlank -> true
                            is TrainingIdentifier.TrainingTypeKeyphrase -> false
                            is TrainingIdentifier.TrainingTypeLecture -> false
                            is TrainingIdentifier.LessonId -> false
                            is TrainingIdentifier.BrateNexUnitId -> true
                            is TrainingIdentifier.TrainingTypeLorbeZo -> true
                            is TrainingIdentifier.MultipleQuestionUnitId -> true
                            is TrainingIdentifier.FillBlankExerciseId -> false
                            is TrainingIdentifier.TrainingTypeShadowing -> false
                            is TrainingIdentifier.TrainingTypeExternal -> false
                            is TrainingIdentifier.TrainingTypeSpeaking -> false
                            is TrainingIdentifier.TrainingTypeMileZa -> false
                            is TrainingIdentifier.TrainingTypeWriting -> false
                        }
                    }.any { it.reviewRecordStatus == ReviewRecordStatus.HasReviewRecords }
                }

        viewModel.premiumReviewExecutable.value = isPremiumReviewExecutableEnabled

        // 最終学習レッスンは、学習済みかつ最終学習日時で最も近いものが対象
        viewModel.lessonId = lessonGroupAndLessonItems
            .filterIsInstance<LessonGroupAndLessonViewHolderItem.LessonWithStudyRecordItem>()
            .maxByOrNull { it.lastStudiedAt }
            ?.id
        // lessonId is the id of the lesson row with the greatest lastStudiedAt, the first one on
        // ties. With no lesson rows it is null and the resume button is hidden.
        viewModel.resumeLearningButtonVisibility.value = if (viewModel.lessonId == null) View.GONE else View.VISIBLE

        // DOWNLOADED needs allDownloadsSucceeded, an extension in scope of
        // curriculumDownloadStatus, to hold for downloadStatuses. Anything else gives NONE, which
        // stays actionable.
        viewModel.downloadStatus.value =
            if (with(curriculumDownloadStatus) { downloadStatuses.allDownloadsSucceeded() }) {
                DownloadStatus.DOWNLOADED
            } else {
                DownloadStatus.NONE
            }

        // An analytics event with the curriculum name is logged on each emission, so every
        // upstream change logs again.
        viewModel.analyticsPayload.logEventWithParams(
            "【画面】カリキュラム",
            mutableMapOf("curriculum" to curriculum.name)
        )
        // The result carries no data: callers get Unit cast to R, and all output lives in the view
        // model fields set above.
        @Suppress("UNCHECKED_CAST")
        return Unit as R
    }

    /**
     * Everyday ignores the requested color and always uses
     * on_background.
     */
    private fun colorFor(appFlavor: AppFlavor, @ColorRes otherColorRes: Int): Int {
        // The when lists every AppFlavor with no else, so a new flavor must be put in one of the
        // branches.
        return when (appFlavor) {
            AppFlavor.Everyday -> {
                jp.studysapurienglish.everyday.R.color.on_background
            }
            AppFlavor.TOEIC, AppFlavor.FourSkills, AppFlavor.Biz, AppFlavor.Student -> {
                otherColorRes
            }
        }
    }
}
