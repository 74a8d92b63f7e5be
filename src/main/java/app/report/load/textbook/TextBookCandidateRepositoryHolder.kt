/*
 * Forwards to the remote source's candidate fetch; execute is visible only within its module.
 */
package app.report.load.textbook

import app.selverix.textbook.cache.summary.TextBookRemoteSource

class TextBookCandidateRepositoryHolder(
    val textBookCandidateRepository: TextBookRemoteSource
) {
    internal fun execute() = textBookCandidateRepository.fetchCandidates()
}
