/*
 * Declares an empty marker type, so implementers share only this type.
 */
package app.ui.trademark

interface TrademarkEvent
