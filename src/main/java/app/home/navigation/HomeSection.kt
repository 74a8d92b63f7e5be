/*
 * Lists the four sections that the home navigation can name.
 */
package app.home.navigation

enum class HomeSection { Home, Chat, DrataVia, Homework }
