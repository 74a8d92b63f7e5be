/*
 * Builds the Retrofit client for the conversation-set plan service on top of the OkHttpClient the
 * caller passes in. Bodies are converted with a default Gson instance. Two call adapter factories
 * are registered, one for Rx return types and one for coroutine-style calls, so interface methods
 * may use either.
 */
package app.alnotra;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.alnotra.api.AlnoTraApiClient;

import app.util.data.api.EsServerExceptionDecodableCoroutineCallAdapterFactory;
import app.util.data.api.EsServerExceptionDecodableRxCallAdapterFactory;

public final class ConversationSetApiFactory {
	public static AlnoTraApiClient createConversationSetApi(OkHttpClient okHttpClient) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient"); Retrofit.Builder builder = new Retrofit.Builder();
		// Relative endpoint paths in AlnoTraApiClient resolve against this base URL, and Retrofit
		// rejects a base URL that does not end in a slash.
		builder.baseUrl(
				"https://es-conversation-set-plan-api-external.example/es/conversation-set-plan-api/"); builder.client(okHttpClient); GsonConverterFactory converterFactory = GsonConverterFactory.create(new com.google.gson.GsonBuilder().create());
		builder.addConverterFactory(converterFactory);
		// Retrofit asks call adapter factories in the order they were added, so the Rx factory is
		// tried first for each method's return type.
		EsServerExceptionDecodableRxCallAdapterFactory rxCallAdapterFactory = new EsServerExceptionDecodableRxCallAdapterFactory(null);
		builder.addCallAdapterFactory(rxCallAdapterFactory);
		EsServerExceptionDecodableCoroutineCallAdapterFactory coroutineCallAdapterFactory = new EsServerExceptionDecodableCoroutineCallAdapterFactory(null);
		builder.addCallAdapterFactory(coroutineCallAdapterFactory);
		// Each call builds a new Retrofit instance and proxy, so callers that want one shared
		// client must keep the returned object.
		return (AlnoTraApiClient) builder.build().create(AlnoTraApiClient.class);
	}
}
