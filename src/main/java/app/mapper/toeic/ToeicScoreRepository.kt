/*
 * Fetches, saves and deletes the user's TOEIC scores through the account API. The last fetched
 * list is kept in a field shared by every instance. Fetch results are mapped with
 * ToeicScoreListMapper. Saving chooses between update and create by whether the score already has
 * an id. Every call is subscribed on the computation scheduler.
 */
package app.mapper.toeic

import app.user.api.AccountApi
import app.toeic.model.ToeicScore
import app.toeic.model.ToeicScoreId
import app.toeic.model.ToeicScoreMarker
import app.training.json.ToeicScoreRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.time.zone.TimeZones
import io.reactivex.rxjava3.schedulers.Schedulers

class ToeicScoreRepository(private val accountApiClient: AccountApi) : ToeicScoreMarker{

    /**
     * The field is replaced only when a fetch succeeds, so a save or delete leaves it stale until
     * the next fetch.
     */
    companion object {
        // Scores from the last successful fetch
        @JvmField var cache: List<ToeicScore> = ArrayList()
    }

    override fun fetchToeicScores(): Single<List<ToeicScore>> {
        return accountApiClient.getToeicScores()
                .map(ToeicScoreListMapper(ToeicScoreConverter))
                .doOnSuccess{ cache = it }
                .subscribeOn(Schedulers.computation())
    }

    // The exam date goes as the epoch millis of its start of day in Japan time, the zone the
    // fetched dates are read in.
    override fun storeToeicScore(score: ToeicScore): Completable {
        val request = ToeicScoreRequest(
            score.testDate.atStartOfDay(TimeZones.TOKYO).toInstant().toEpochMilli(),
            score.readingScore,
            score.listeningScore
        )
        // A score that has an id updates that record; a score with no id is posted as a new one.
        return (score.toeicScoreId?.let { accountApiClient.updateToeicScore(it.value, request) }
            ?: accountApiClient.postToeicScore(request))
            .subscribeOn(Schedulers.computation())
    }

    override fun deleteToeicScore(toeicScoreId: ToeicScoreId): Completable {
        return accountApiClient.deleteToeicScore(toeicScoreId.value)
            .subscribeOn(Schedulers.computation())
    }
}
