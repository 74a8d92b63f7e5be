/*
 * An empty open class with no members, which subclasses may extend.
 */
package app.nav.media

open class MediaSupport
