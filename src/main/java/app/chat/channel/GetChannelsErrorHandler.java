/*
 * Error consumer for loading channels. It logs through UtilsKt.logWithDefaults with the
 * repository's tracker, the tag "getChannels" and the throwable's toString text.
 */
package app.chat.channel;

import app.util.UtilsKt;

//TwilioChatRepository.getChannels
public final class GetChannelsErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final TwilioChatRepository repository;

    public GetChannelsErrorHandler(TwilioChatRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        UtilsKt.logWithDefaults(repository.tracker, "getChannels", null, it.toString(), 2, null);
    }
}
