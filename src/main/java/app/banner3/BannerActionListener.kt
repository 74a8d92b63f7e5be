/*
 * Callback interface that receives a BannerAction through its single onAction method.
 */
package app.banner3

interface BannerActionListener {
    fun onAction(action: BannerAction)
}
