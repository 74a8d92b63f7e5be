/*
 * Returns Picasso's global default instance, not the OkHttp-backed one.
 */
package app.picasso

import com.squareup.picasso.Picasso

fun getDefaultPicasso(): Picasso = Picasso.get()
