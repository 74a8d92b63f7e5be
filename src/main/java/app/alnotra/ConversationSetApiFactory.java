package app.alnotra;

import com.android.tools.r8.GeneratedOutlineSupport;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.alnotra.api.AlnoTraApiClient;

import app.util.data.api.EsServerExceptionDecodableCoroutineCallAdapterFactory;
import app.util.data.api.EsServerExceptionDecodableRxCallAdapterFactory;

public final class ConversationSetApiFactory {
	public static AlnoTraApiClient createConversationSetApi(OkHttpClient okHttpClient) {
		Retrofit.Builder builder = GeneratedOutlineSupport.b0(okHttpClient, "okHttpClient", okHttpClient, "okHttpClient");
		// The base URL ends with a slash, as Retrofit requires; relative paths in the interface
		// resolve beneath it.
		GsonConverterFactory converterFactory = GeneratedOutlineSupport.c0(builder,
				"https://es-conversation-set-plan-api-external.example/es/conversation-set-plan-api/", okHttpClient);
		builder.addConverterFactory(converterFactory);
		EsServerExceptionDecodableRxCallAdapterFactory rxCallAdapterFactory = new EsServerExceptionDecodableRxCallAdapterFactory(null);
		// Retrofit tries call adapter factories in registration order, so the Rx factory gets
		// first pick of each return type.
		builder.addCallAdapterFactory(rxCallAdapterFactory);
		EsServerExceptionDecodableCoroutineCallAdapterFactory coroutineCallAdapterFactory = new EsServerExceptionDecodableCoroutineCallAdapterFactory(null);
		builder.addCallAdapterFactory(coroutineCallAdapterFactory);
		return (AlnoTraApiClient) builder.build().create(AlnoTraApiClient.class);
	}
}
