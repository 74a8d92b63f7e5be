/*
 * Holds an OkHttp client as a public Java field without getters.
 */
package app.update.version.remote

import okhttp3.OkHttpClient

class VersionApiClient(@JvmField val okHttpClient: OkHttpClient) {
}
