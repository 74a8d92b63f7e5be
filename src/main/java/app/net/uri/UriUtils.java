/*
 * Static helpers that build query strings and test whether a URI has a given scheme, host, path
 * and set of query parameter names.
 */
package app.net.uri;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

import app.ui.helpers.ViewHelpers;

/**
 * UriのBuilderクラスです.
 */
public class UriUtils {

	/**
	 * Pairs with an empty key or value are skipped, and an empty map returns the parsed string
	 * unchanged.
	 */
	public static Uri buildUri(String uri, Map<String, String> params) {
		if (params.size() == 0) {
			return Uri.parse(uri);
		}

		Uri.Builder builder = Uri.parse(uri).buildUpon();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
				continue;
			}
			builder.appendQueryParameter(key, value);
		}
		return builder.build();
	}

	/**
	 * Encodes each pair before the emptiness test and joins them with &. For example, {a b=c}
	 * gives a%20b=c. The order follows the map's iteration.
	 */
	public static String encodeQuery(Map<String, String> params) {
		if (params.size() == 0) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			String name = Uri.encode(param.getKey());
			String value = Uri.encode(param.getValue());
			if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
				continue;
			}
			if (builder.length() != 0) {
				builder.append("&");
			}
			builder.append(name).append("=").append(value);
		}
		return builder.toString();
	}

	/**
	 * Scheme and host must match exactly, with null matching null. An empty path skips the path
	 * test, and queryParams only needs to be a subset of the URI's parameter names.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static boolean matchesUri(Uri uri, String scheme, String host, String path, Set<String> queryParams, Map<String, String> pathParams) {
		if (!TextUtils.equals(uri.getScheme(), scheme)) {
			return false;
		}
		if (!TextUtils.equals(uri.getHost(), host)) {
			return false;
		}
        if (!TextUtils.isEmpty(path) && !TextUtils.equals(uri.getPath(), path)) {
			return false;
		}
		if (queryParams != null
				&& !uri.getQueryParameterNames().containsAll(queryParams)) {
			return false;
		}
		return true;
	}
}
