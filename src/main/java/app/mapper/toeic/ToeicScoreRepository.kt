package app.mapper.toeic

import app.user.api.AccountApi
import app.toeic.model.ToeicScore
import app.toeic.model.ToeicScoreMarker
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ToeicScoreRepository(private val accountApiClient: AccountApi) : ToeicScoreMarker{

    /**
     * One cache shared by all instances; a failed fetch keeps the previous list.
     */
    companion object {
        // Scores from the last successful fetch
        var cache: List<ToeicScore> = ArrayList()
    }

    /**
     * Nothing is fetched or cached until something subscribes.
     */
    fun fetchToeicScores(): Single<List<ToeicScore>> {
        return accountApiClient.toeicScore
                .map(ToeicScoreConverter::convertToDomainModel)
                .doOnSuccess{ cache = it }
                .subscribeOn(Schedulers.computation())
    }
}
