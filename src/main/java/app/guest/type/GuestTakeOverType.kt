/*
 * Three takeover cases: guest to premium, guest to free, or new.
 */
package app.guest.type

enum class GuestTakeOverType{
    TakeOverFromGuestToPremium,
    TakeOverFromGuestToFree,
    New
}
