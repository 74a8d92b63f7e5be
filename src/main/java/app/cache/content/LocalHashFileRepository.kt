package app.cache.content

import app.storage.dir.LessonDirSource
import io.reactivex.rxjava3.core.Single
import t.a.a.a.training.content.ContentId
import t.a.a.a.training.content.HashFile
import t.a.a.a.training.content.HashFileRepository

/**
 * The repository for reading downloaded lesson hashes from local storage
 */
class LocalHashFileRepository(
    private val getLocalLessonContentDirService: LessonDirSource
) : HashFileRepository {

  /**
   * Reads the downloaded lesson's hash file from the local lesson directory.
   */
  override fun find(contentId: ContentId): Single<HashFile> {

    // get path to hash file
    val contentHashPathMapper = ContentHashPathMapper(contentId)

    return getLocalLessonContentDirService.get()
        .map(contentHashPathMapper)

        // read hash file
        .map(HashFileReader(contentId))
  }

  /**
   * Resolves the same path as find, so a true result means find reads that file.
   */
  override fun exist(contentId: ContentId): Single<Boolean> {
    val contentHashPathMapper = ContentHashPathMapper(contentId)

    return getLocalLessonContentDirService.get()
        .map(contentHashPathMapper)

        // check if file exists
        .map(FileExistsMapper.INSTANCE)
  }
}
