/*
 * Supplies the current AppFlavor value to callers through a single getter.
 */
package app.flavor

import app.model.exam.AppFlavor

interface ModelProvider {
    fun get(): AppFlavor
}
