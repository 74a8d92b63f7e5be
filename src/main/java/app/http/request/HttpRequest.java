/*
 * Runs one blocking HTTP request over HttpURLConnection and returns its status code and body as an
 * HttpResponse. The Builder checks the method and URL. Headers and body are public fields that are
 * set after construction, and build() hands all of these values to the request. execute() checks
 * network and interrupt state, opens and configures the connection through openConnection(),
 * writes any body and reads the reply with readBytes(). Its finally block releases resources
 * through closeQuietly() on every path.
 */
package app.http.request;

import app.config.AppUrls;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.http.response.HttpResponse;
import app.http.util.PermissiveSslSocketFactory;
import app.internal.DebugLog;
import app.core.internal.AppContext;

import app.common.diagnostics.logging.InternalLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {

	public static class Builder {

		public HttpMethod mMethod;
		public String mUrl;

		public Map<String, String> mHeaders = null;
		public Map<String, String> mDefaultHeaders = null;
		public String mBody = null;

		/**
		 * Rejects a null method or URL with IllegalArgumentException. Headers, default headers and
		 * body stay null until assigned.
		 */
		public Builder(HttpMethod method, String url) {
			if (method != null) mMethod = method;
			else throw new IllegalArgumentException("Request: must set Http Method");

			if (url != null) mUrl = url;
			else throw new IllegalArgumentException("Request: must set endpointURL");
		}

		public HttpRequest build() {
			return new HttpRequest(this);
		}

	}

	public enum HttpMethod {
		GET, POST, PUT;
	}

	public HttpMethod mMethod;
	public String mUrl;

	public Map<String, String> mHeaders;
	public Map<String, String> mDefaultHeaders;
	public String mBody;


	/**
	 * Keeps the builder's map references rather than copying them, so later changes to those maps
	 * show up in this request.
	 */
	private HttpRequest(Builder builder) {
		mMethod = builder.mMethod;
		mUrl = builder.mUrl;

		if (builder.mHeaders != null) {
			mHeaders = builder.mHeaders;
		}
		if (builder.mDefaultHeaders != null) {
			mDefaultHeaders = builder.mDefaultHeaders;
		}

		mBody = builder.mBody;
	}

	/**
	 * Returns null in four cases: no application context, no validated internet connection, an
	 * interrupted thread, or a network drop during the request. Error statuses still produce a
	 * response that carries the error body.
	 */
	public HttpResponse execute() throws IOException {

		boolean isReachable = false;
		Context context = AppContext.getApplication();
		if (context == null) {
			DebugLog.verbose("Request: failed to get context");
		} else {
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
			// Both INTERNET and VALIDATED are required, so a connected network that has not passed
			// validation counts as unreachable.
			isReachable = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
					caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
		}

		if (isReachable == false) {
			DebugLog.verbose("Request: no internet connection.");
			return null;
		}

		if (Thread.currentThread().isInterrupted()) {
			DebugLog.verbose("Request: requesting thread is interrupted.");
			return null;
		}

		HttpURLConnection connection = null;
		InputStream inputStream = null;
		OutputStreamWriter writer = null;
		HttpResponse response = null;

		try {
			connection = openConnection();
			// A GET never sends a body, even if one is set.
			if (mBody != null && mMethod != HttpMethod.GET) {
				connection.setDoOutput(true);

				writer = new OutputStreamWriter(connection.getOutputStream());
				writer.write(mBody);
				writer.flush();
			}

			// For statuses of 400 and above, HttpURLConnection throws here, which sends the reply
			// into the error branch below.
			inputStream = connection.getInputStream();

			int responseCode = connection.getResponseCode();
			byte[] body = readBytes(inputStream);

			response = new HttpResponse(responseCode, body);

		} catch (UnknownHostException | SocketException e) {
			// lost connection when requesting
			DebugLog.verboseWithError("Request: failed to request due to lost network connection.", e);
			// This catch has to come before the general IOException branch, because both of its
			// types extend IOException and the reverse order would not compile.
			response = null;

		} catch (IOException | IllegalStateException e) {
			// connection failure
			if (connection != null) {
				InputStream errorStream = null;
				try {
					// The status can still be read after getInputStream failed. The error stream
					// may be null, and then readBytes gives a null body.
					int responseCode = connection.getResponseCode();
					errorStream = connection.getErrorStream();
					byte[] body = readBytes(errorStream);

					response = new HttpResponse(responseCode, body);

				} catch (UnknownHostException | SocketException e1) {
					// lost connection when requesting
					DebugLog.verboseWithError("Request: failed to request due to lost network connection.", e1);
					response = null;

				} catch (IOException e1) {
					DebugLog.verboseWithError("Request: failed to get response code", e1);
					// If even the status cannot be read, the exception reaches the caller after
					// the error stream is closed.
					throw e1;

				} finally {
					closeQuietly(null, errorStream, null);
				}

			} else {
				DebugLog.verboseWithError("Request: failed to get connection", e);
				// A null connection means openConnection itself failed, for example on a malformed
				// URL, so the original exception is rethrown.
				throw e;
			}

		} finally {
			// Runs on every path, including rethrows, so the input stream, writer and connection
			// are always released.
			closeQuietly(connection, inputStream, writer);
		}

		return response;
	}

	@Override
	public String toString() {
		// mMethod is never null here because the Builder rejects a null method.
		return String.format(Locale.US, "HTTP Method: '%s', URL: '%s'", mMethod.name(), mUrl);
	}

	/**
	 * Closes the input stream, then the writer, then disconnects. Any argument may be null, and
	 * close failures are only logged.
	 */
	public final void closeQuietly(HttpURLConnection connection, InputStream stream, OutputStreamWriter writer) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				DebugLog.verboseWithError("Failed to close InputStream.", e);
			}
		}
		if (writer != null) {
			try {
				writer.close();
			} catch (IOException e) {
				DebugLog.verboseWithError("Failed to close OutputStreamWriter.", e);
			}
		}
		if (connection != null) connection.disconnect();
	}

	/**
	 * Copies the stream in chunks of up to 8192 bytes; a 20000-byte body might arrive as 8192,
	 * 8192 and 3616. Returns null for a null stream, or when the thread is found interrupted
	 * between chunks; in that case it discards what was read and leaves the interrupt flag set.
	 */
	public final byte[] readBytes(InputStream inputStream) throws IOException {
		if (inputStream == null) return null;

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int length;

		while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
			if (Thread.currentThread().isInterrupted()) return null;
			out.write(buffer, 0, length);
		}
		out.flush();

		return out.toByteArray();
	}

	/**
	 * Applies default headers first and request headers second, so for a key present in both, such
	 * as Content-Type, the request header's value wins. HTTPS connections get a
	 * PermissiveSslSocketFactory; if none can be created, the default factory stays. The
	 * connection is only configured here, not connected.
	 */
	public final HttpURLConnection openConnection() throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(AppUrls.resolve(mUrl)).openConnection();
		connection.setRequestMethod(mMethod.name());

		if (mDefaultHeaders != null) {
			for (Map.Entry<String, String> entry : mDefaultHeaders.entrySet()) {
				connection.setRequestProperty(entry.getKey(), entry.getValue());
			}
		}
		if (mHeaders != null) {
			for (Map.Entry<String, String> entry : mHeaders.entrySet()) {
				connection.setRequestProperty(entry.getKey(), entry.getValue());
			}
		}

		if (connection instanceof HttpsURLConnection) {
			PermissiveSslSocketFactory factory = PermissiveSslSocketFactory.create();
			if (factory != null) {
				((HttpsURLConnection)connection).setSSLSocketFactory(factory);
			} else {
				InternalLogger.i("Failed to set own SSLSocketFactory");
			}
		}

		return connection;
	}

}
