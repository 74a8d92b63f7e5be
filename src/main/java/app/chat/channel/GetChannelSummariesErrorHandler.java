package app.chat.channel;

import app.util.UtilsKt;

//TwilioChatRepository.getChannelSummaries
public final class GetChannelSummariesErrorHandler implements b1.a.i.d.e {
    public final TwilioChatRepository repository;

    public GetChannelSummariesErrorHandler(TwilioChatRepository repository) {
        this.repository = repository;
    }

    /**
     * Logs a failed summary load under "getChannelSummaries"; there is no single channel, so no id
     * is passed.
     */
    @Override
    public final void c(Object o) {
        Throwable it = (Throwable) o;
        UtilsKt.logMessage(repository.tracker, "getChannelSummaries", null, it.toString(), 2, null);
    }
}
