/*
 * Declares BannerItem, an empty marker interface with no members.
 */
package app.banner.model

interface BannerItem
