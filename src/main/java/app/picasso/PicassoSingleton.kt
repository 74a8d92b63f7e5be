/*
 * Lazily builds one app-wide Picasso whose downloads go through an injected OkHttpClient. On the
 * first call, a throwaway PicassoSingleton is injected through the application's PicassoComponent,
 * and its client feeds the builder. Later calls return the cached Picasso.
 */
package app.picasso

import android.content.Context

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import javax.inject.Inject

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

import okhttp3.OkHttpClient

class PicassoSingleton private constructor() {

    companion object {

        private var picasso: Picasso? = null

        fun getPicasso(context: Context): Picasso {
            if (picasso == null) {
                val instance = PicassoSingleton()
                (context.applicationContext as? ContainerApplication
                    ?: throw ClassCastException("application must implement ContainerApplication"))
                    .getComponent(PicassoComponent::class.java)
                    .inject(instance)

                picasso = Picasso.Builder(context.applicationContext)
                    .downloader(OkHttp3Downloader(instance.okHttpClient))
                    .build()
            }
            return picasso!!
        }
    }

    @Inject
    lateinit var okHttpClient: OkHttpClient
}
