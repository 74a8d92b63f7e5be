/*
 * Origin of the AlteDor screen, deciding back-press and initialize behavior.
 */
package app.altedor

enum class AlteDorSource {
    Menu,
    Top
}
