/*
 * Outcome of checking a memo; only Valid reports isValid true.
 */
package app.speaking.session.feedback.item

sealed class MemoValidity(val isValid: Boolean){
    class Valid() : MemoValidity(true)
    class Surrogate() : MemoValidity(false)
    class TooLong() : MemoValidity(false)
}
