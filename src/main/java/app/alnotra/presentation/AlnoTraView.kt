package app.alnotra.presentation

/**
 * Declares no members; AlnoTraPresenterImpl implements it only as a type.
 */
interface AlnoTraView {
}
