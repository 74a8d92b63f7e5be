/*
 * Declares an empty abstract base class with no members for subclasses to extend.
 */
package app.ui.base2

abstract class BaseScreenHelper
