/*
 * Marker interface with no members; RemoteConfigBannerProvider implements it.
 */
package app.home.banner.domain

interface BannerListProvider
