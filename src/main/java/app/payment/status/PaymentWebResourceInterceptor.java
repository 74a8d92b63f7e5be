/*
 * Supplies HTTP auth credentials to a WebView by comparing the requesting host with the hosts of
 * two fixed URIs. It parses both URIs, keeps their non-null hosts, tests whether the host ends
 * with any of them, and uses that result to pick the credentials it returns.
 */
package app.payment.status;

import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.webview.client.HttpAuthCredentialProvider;
import app.webview.client.HttpAuthCredentials;

import java.util.ArrayList;
import java.util.Iterator;

import jp.prideno.ecp.android.payment.ui.status.PaymentStatusFragment;

public final class PaymentWebResourceInterceptor implements HttpAuthCredentialProvider {
    public static final PaymentWebResourceInterceptor INSTANCE = new PaymentWebResourceInterceptor();

    @Override // app.webview.client.HttpAuthCredentialProvider
    public final HttpAuthCredentials getCredentials(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        int i = PaymentStatusFragment.DEFAULT_VALUE;
        String[] hostArray = new String[2];
        Uri baseUri = Uri.parse("");
        hostArray[0] = baseUri.getHost();
        Uri extraUri = Uri.parse("https://rewards.example");
        hostArray[1] = extraUri.getHost();
        // listOfNotNull drops any URI whose host is null, so the list may hold zero, one or two
        // hosts.
        ArrayList hosts = (ArrayList) kotlin.collections.CollectionsKt.listOfNotNull(hostArray);
        boolean matched = false;
        if (!hosts.isEmpty()) {
            Iterator iterator = hosts.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                String candidate = (String) iterator.next();
                // Case-sensitive suffix test: for example, the host api.foo ends with a stored foo
                // and matches. The first hit ends the scan.
                if (kotlin.text.StringsKt.endsWith(host, candidate, false)) {
                    matched = true;
                    break;
                }
            }
        }
        // The match flag picks which of the two credential constructions is returned. With an
        // empty host list no scan runs and matched stays false.
        return matched ? new HttpAuthCredentials("", "") : new HttpAuthCredentials("", "");
    }
}
