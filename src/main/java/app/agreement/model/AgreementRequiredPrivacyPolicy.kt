/*
 * Carries the detail URL of a privacy policy that needs agreement.
 */
package app.agreement.model

data class AgreementRequiredPrivacyPolicy(
    val detailUrl: String,
)
