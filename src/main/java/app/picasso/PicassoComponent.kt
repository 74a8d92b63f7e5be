/*
 * Injection component that fills PicassoSingleton's injected OkHttpClient field.
 */
package app.picasso

import app.ui.event.ScreenEvent

interface PicassoComponent : ScreenEvent{

    fun inject(picassoSingleton: PicassoSingleton)
}
