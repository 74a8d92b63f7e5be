/*
 * Answers audio track queries from the directory given by NormeMexDirSource. Each call gets that
 * directory and maps it through a helper built for the requested id: LessonContentsLoader to load
 * the content, or AudioTrackExistsMapper to test whether the track is present.
 */
package app.cache.content

import app.storage.dir.NormeMexDirSource
import io.reactivex.rxjava3.core.Single
import t.a.a.a.training.content.AudioTrackContent
import t.a.a.a.training.content.AudioTrackContentRepository
import t.a.a.a.training.content.AudioTrackId

class LocalAudioTrackRepository(
  val getLocalNormeMexContentDirService: NormeMexDirSource
) : AudioTrackContentRepository
{

  // Nothing is held between calls; each one asks the source for the directory again.
  override fun getContent(audioTrackId: AudioTrackId): Single<AudioTrackContent> {

    val lessonContentsLoader = LessonContentsLoader(audioTrackId)

    return getLocalNormeMexContentDirService.get().map(lessonContentsLoader)
  }

  override fun hasAudioTrack(audioTrackId: AudioTrackId): Single<Boolean> {

    val audioTrackExistsMapper = AudioTrackExistsMapper(audioTrackId)

    return getLocalNormeMexContentDirService.get().map(audioTrackExistsMapper)
  }
}
