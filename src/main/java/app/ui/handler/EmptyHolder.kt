/*
 * Declares a type with no fields, methods or behavior.
 */
package app.ui.handler

class EmptyHolder {
    // 何もしない.
}
