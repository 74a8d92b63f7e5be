/*
 * Works out each lesson's download state by comparing the hash the server reports with the hash
 * file stored locally. If there is no local hash file, the state is None. If the hashes differ, it
 * is Update. If they match, getDownloadedDownloadStatus checks the local movie directory and the
 * lesson content together to build Downloaded. saveHashFile fetches the server hash from the
 * endpoint that matches lessonType and maps it through a matcher built from the given file.
 */
package app.cache.content

import app.movie.facade.MovieInteractor
import app.training.api.LessonContentApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.schedulers.Schedulers
import lesson.type.LessonType
import t.a.a.a.training.content.ContentHash
import t.a.a.a.training.content.ContentHashRepository
import t.a.a.a.training.content.CurriculumId
import t.a.a.a.training.content.HashFile
import t.a.a.a.training.content.HashFileRepository
import t.a.a.a.training.content.LessonContentRepository
import t.a.a.a.training.content.LessonId
import t.a.a.a.training.content.TrainingContentRepository
import app.progress.LessonState

/**
 * lessonType is fixed per instance, so one repository only ever calls one of the two hash
 * endpoints in saveHashFile.
 */
class LessonDownloadStatusRepository(
  private val apiClient: LessonContentApi,
  private val hashNetworkRepository: ContentHashRepository,
  @JvmField val hashFileRepository: HashFileRepository,
  private val lessonType: LessonType,
  private val movieLocalClient: MovieInteractor,
  private val lessonContentRepository: LessonContentRepository
) : TrainingContentRepository {

  override fun saveHashFile(hashFile: HashFile): Single<Boolean> {

    // compares the server's hash with the content of the local hash file
    val single = when (lessonType) {
      LessonType.Normal -> {
        val hashFileMapper = HashFileMatcher(hashFile)

        apiClient.getLessonContentsHash(hashFile.contentId.rawValue)
            .map(hashFileMapper)
      }

      LessonType.Review -> {
        val hashFileMapper = HashMatchChecker(hashFile)

        apiClient.getReviewLessonContentsHash(hashFile.contentId.rawValue)
            .map(hashFileMapper)
      }
    }

    // subscribeOn moves the subscription to the API call and the mapping onto the computation
    // scheduler, whatever thread the caller uses.
    return single.subscribeOn(Schedulers.computation())
  }

  override fun getDownloadStatusWithContentHash(curriculumId: CurriculumId): Single<List<Pair<ContentHash, LessonState>>> {

    // Single.concat subscribes to each per-hash lookup one after another, so the pairs keep the
    // order of findAll's list. An empty hash list gives an empty list, and one failing lookup
    // fails the whole result.
    return hashNetworkRepository.findAll(curriculumId)
        .flatMapPublisher { hashes ->
          Single.concat(hashes.map { hash ->
            hashFileRepository.exist(hash.id)
                .flatMap<LessonState> { hasFile ->
                  when (hasFile) {
                    // exist is checked first, so find is only called when the hash file is on
                    // disk. For example, a server hash equal to the file's content goes on to the
                    // local availability check, while any difference gives Update.
                    true ->
                      hashFileRepository.find(hash.id)
                          .flatMap<LessonState> { hashFile ->
                            if (hash.hash == hashFile.content) {
                              getDownloadedDownloadStatus(hash)
                            } else {
                              Single.just(LessonState.Update(hash.lessonId))
                            }
                          }

                    false ->
                      Single.just(LessonState.None(hash.lessonId))
                  }
                }
                .map { status -> Pair(hash, status) }
          })
        }
        .toList()
        .subscribeOn(Schedulers.computation())
  }

  /**
   * Same status rules as getDownloadStatusWithContentHash, for one lesson.
   */
  override fun getDownloadStatus(lessonId: LessonId): Single<LessonState> {
    // Unlike the list version, the ContentHash is not paired with the state, and a failed network
    // find fails the Single directly.
    return hashNetworkRepository.find(lessonId)
        .flatMap { hash ->

          hashFileRepository.exist(hash.id)
              .flatMap<LessonState> { hasFile ->
                when (hasFile) {
                  true ->
                    hashFileRepository.find(hash.id)
                        .flatMap<LessonState> { hashFile ->
                          if (hash.hash == hashFile.content) {
                            getDownloadedDownloadStatus(hash)
                          } else {
                            Single.just(LessonState.Update(hash.lessonId))
                          }
                        }

                  false ->
                    Single.just(LessonState.None(hash.lessonId))
                }
              }
        }
        .subscribeOn(Schedulers.computation())
  }

  /**
   * Reached from both status methods only after the hashes matched. zip emits only when both the
   * movie directory and the lesson content succeed. AvailabilityChecker, built with this hash,
   * turns the pair into the Downloaded state.
   */
  fun getDownloadedDownloadStatus(contentHash: ContentHash): Single<LessonState.Downloaded> {

    val movieDirObservable = movieLocalClient.getLocalMovieDir()

    val lessonObservable = lessonContentRepository.find(contentHash.id)

    val zipSingle = Singles.zip(movieDirObservable, lessonObservable)

    return zipSingle.map(AvailabilityChecker(contentHash))
  }
}
