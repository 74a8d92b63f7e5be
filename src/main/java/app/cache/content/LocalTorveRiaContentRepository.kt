/*
 * Serves review content for a TorveRia id from the local lesson directory. It maps that directory
 * through ReviewContentsLoader to load the content, or through ReviewContentsExistsMapper to
 * report whether the content is present.
 */
package app.cache.content

import app.storage.dir.LessonDirSource
import io.reactivex.rxjava3.core.Single
import t.a.a.a.training.content.TorveRiaContent
import t.a.a.a.training.content.TorveRiaContentId
import t.a.a.a.training.content.TorveRiaContentRepository

class LocalTorveRiaContentRepository(val getLocalLessonContentDirService: LessonDirSource) : TorveRiaContentRepository {

  override fun getTorveRiaContent(torveRiaId: TorveRiaContentId): Single<TorveRiaContent> {
    val reviewContentLoader = ReviewContentsLoader(torveRiaId)
    return getLocalLessonContentDirService.get().map(reviewContentLoader)
  }

  /**
   * Uses the same directory as getTorveRiaContent, so both look in one place.
   */
  override fun hasTorveRiaContent(torveRiaId: TorveRiaContentId): Single<Boolean> {
    val reviewContentsExistsMapper = ReviewContentsExistsMapper(torveRiaId)
    return getLocalLessonContentDirService.get().map(reviewContentsExistsMapper)
  }
}
