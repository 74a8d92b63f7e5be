/*
 * Lists the three call states that TelephoneConnection emits.
 */
package telephone.module.state

enum class CallState {
    Ringing,
    Connect,
    Disconnect
}
