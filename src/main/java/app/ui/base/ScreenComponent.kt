package app.ui.base

import y0.k.a

/**
 * Adds no members; it gives screen components a shared base type.
 */
abstract class ScreenComponent : a()
