/*
 * Loads lesson content from the local lesson directory by mapping that directory through a loader.
 * One loader handles a single content id and another collects every lesson. Both loaders receive
 * this repository itself, whose tracker is public.
 */
package app.cache.content

import app.analytics2.AnalyticsTracker
import app.storage.dir.LessonDirSource
import io.reactivex.rxjava3.core.Single
import t.a.a.a.training.content.ContentId
import t.a.a.a.training.content.LessonContent
import t.a.a.a.training.content.LessonContentRepository

/**
 * The repository for getting lesson information from local cache
 */
class LocalLessonContentRepository(
  private val getLocalLessonContentDirService: LessonDirSource,
  val tracker: AnalyticsTracker
) : LessonContentRepository {

  override fun find(contentId: ContentId): Single<LessonContent> {

    // Passing this lets the loader reach tracker while it reads the files.
    val lessonContentsLoader = LessonContentsFileLoader(contentId, this)

    return getLocalLessonContentDirService.get().map(lessonContentsLoader)
  }

  override fun getAllLessonContents(): Single<List<LessonContent>> {

    // The directory source is the same one find uses, so both methods read the same lesson
    // directory.
    val localLessonsLoader = LocalLessonsLoader(this)

    return getLocalLessonContentDirService.get().map(localLessonsLoader)
  }
}
