/*
 * Rx Action that picks the next screen from the owner's login context. Ordinal 0 sends a login URL
 * whose redirect points at a flavor-specific payment registration page, ordinals 1 and 2 cancel,
 * and any other value throws. Every throwable, checked or not, leaves run unchanged through
 * rethrow.
 */
package app.coaching.rkpn.login;

import app.config.AppUrls;
import java.net.URLEncoder;
import kotlin.NoWhenBranchMatchedException;

public final class WebPaymentRunnable implements io.reactivex.rxjava3.functions.Action {

    public final RkpnLoginComponent owner;

    public WebPaymentRunnable(RkpnLoginComponent owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            RkpnLoginComponent owner = this.owner;
            switch (owner.loginContext.ordinal()) {
                case 0: {
                    String registrationPath = getWebPaymentRegistrationUrl();
                    StringBuilder builder = new StringBuilder()
                            .append("https://account-api.example/account-api/")
                            .append("v1/oidc/rkpn/web/login?client=11&service=1&redirectTo=");
                    // Its result is discarded; the redirect host below is written out in full.
                    AppUrls.Companion.appUrl();
                    owner.screenTransition.onRkpnLoginResult(
                            owner.getTracker(),
                            owner.view,
                            builder
                                    .append(URLEncoder.encode("https://app.example/" + registrationPath, "utf-8"))
                                    .toString()
                    );
                    break;
                }
                case 1:
                case 2: {
                    owner.screenTransition.onRkpnLoginCancel(owner.view);
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps the flavor's ordinal to a relative path with a tracking query: 0, 2 and 3 each have
     * one, 1 and 4 throw IllegalStateException naming the flavor, and any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    private String getWebPaymentRegistrationUrl() {
        switch (owner.getAppFlavorProvider().get().ordinal()) {
            case 0: {
                return "ecp/payments/registration?utm_source=app-webpay&utm_medium=app&utm_campaign=bsc&utm_content=190820and_bsc";
            }
            case 2: {
                return "ecp/payments/biz/registration?utm_source=app-webpay&utm_medium=app&utm_campaign=biz&utm_content=190820and_biz";
            }
            case 3: {
                return "ecp/payments/everyday/registration?" +
                        "utm_source=app-webpay&utm_medium=app&utm_campaign=nichijo2&utm_content=191007and_nichijo2";
            }

            case 1:
            case 4: {
                throw new IllegalStateException("AppFlavor with Undefined Url:" + owner.getAppFlavorProvider().get());
            }

            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
