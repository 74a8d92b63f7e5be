/*
 * An empty interface the presenter holds as its optional navigator.
 */
package app.photo.listener

interface PhotoNavigator
