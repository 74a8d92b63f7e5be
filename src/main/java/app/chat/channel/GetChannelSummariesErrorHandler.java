/*
 * Error consumer for loading channel summaries. It logs through UtilsKt.logWithDefaults with the
 * repository's tracker, the tag "getChannelSummaries" and the throwable's toString text.
 */
package app.chat.channel;

import app.util.UtilsKt;

//TwilioChatRepository.getChannelSummaries
public final class GetChannelSummariesErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final TwilioChatRepository repository;

    public GetChannelSummariesErrorHandler(TwilioChatRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        UtilsKt.logWithDefaults(repository.tracker, "getChannelSummaries", null, it.toString(), 2, null);
    }
}
