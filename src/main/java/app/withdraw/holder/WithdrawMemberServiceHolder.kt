/*
 * Exposes the injected Marker as a plain Java field through @JvmField, with no getter.
 */
package app.withdraw.holder

import app.service.api.Marker
import javax.inject.Inject

class WithdrawMemberServiceHolder @Inject constructor(@JvmField val withdrawMemberService: Marker)
