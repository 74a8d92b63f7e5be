/*
 * Shows a privacy-policy agreement dialog that cannot be dismissed without pressing OK. It renders
 * two HTML strings into clickable text: one built from the detailUrl argument and one from the app
 * host URL. Each link is redrawn without an underline. The OK button hands the dialog to
 * AgreeClickListener.
 */
package jp.prideno.ecp.android.userpresentation.ui.privacyPolicy

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import app.binding.BaseTermsBinding
import app.config.AppUrls
import app.splash.privacy.AgreeClickListener
import jp.studysapurienglish.everyday.R

class PrivacyPolicyAgreementDialog : DialogFragment(R.layout.dialog_privacy_policy_agreement) {

    /**
     * Read once, on first use. requireArguments throws IllegalStateException with no arguments
     * bundle, and a missing "detailUrl" key throws IllegalArgumentException.
     */
    private val detailUrl: String by lazy {
        requireArguments().getString("detailUrl")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps no longer close the dialog, so OK is the only way out.
        this.isCancelable = false

        BaseTermsBinding.bind(view).run {
            detailTextView.text =
                getString(R.string.privacy_policy_agreement__detail, detailUrl).toLinkedText()
            privacyPolicyTextView.text =
                getString(R.string.privacy_policy_agreement__privacy_policy_link, AppUrls.AppHostUrl.get()).toLinkedText()

            // Without LinkMovementMethod the URLSpans are drawn but taps do not open them.
            detailTextView.movementMethod = LinkMovementMethod.getInstance()
            privacyPolicyTextView.movementMethod = LinkMovementMethod.getInstance()

            okButton.setOnClickListener(AgreeClickListener(this@PrivacyPolicyAgreementDialog))
        }
    }

    /**
     * Parses the HTML in legacy mode and copies it into a SpannableString so spans can be added.
     * Each URLSpan then gets a URLSpanWithoutUnderline over the same range; for example, a link
     * text "here" at 0..4 receives a second span at 0..4. The original spans are kept, not
     * removed.
     */
    private fun String.toLinkedText(): CharSequence {
        val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return SpannableString(spanned).also {
            val spans = it.getSpans(0, it.length, URLSpan::class.java)
            for (span in spans) {
                val url = span.url
                it.setSpan(URLSpanWithoutUnderline(url), it.getSpanStart(span), it.getSpanEnd(span), 0)
            }
        }
    }

    /**
     * [URLSpan] に下線を付けないようカスタマイズ
     */
    private class URLSpanWithoutUnderline(url: String) : URLSpan(url) {
        /**
         * The superclass applies link colour and underline first; the underline is then switched
         * off, while the colour stays.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
