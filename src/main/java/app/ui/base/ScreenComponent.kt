/*
 * Abstract data-binding base: subclasses inherit BaseObservable change notification for bound
 * fields.
 */
package app.ui.base

import androidx.databinding.BaseObservable

abstract class ScreenComponent : BaseObservable()
