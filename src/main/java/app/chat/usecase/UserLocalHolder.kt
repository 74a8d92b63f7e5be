package app.chat.usecase

import app.home.domain.DataSource
import app.home.domain.HomeRepository
import io.reactivex.rxjava3.core.Single

/**
 * Userのlocal clientを保持するclass
 */
class UserLocalHolder(private val userLocalClient: DataSource) {
    /** Whether the user may extend coaching (okawari). */
    fun execute(): Single<Boolean> =
        (userLocalClient as HomeRepository).coachingOkawariInfoRepository.fetchOkawariInfo().map { it.canOkawari }
}
