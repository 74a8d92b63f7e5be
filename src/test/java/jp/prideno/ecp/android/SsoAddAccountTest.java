/*
 * Runs the SSO add-account flow end to end under Robolectric. The test binds
 * RSOAccountAuthenticatorService itself and calls addAccount over its binder with a caller package
 * and the server's URLs. It then launches the returned screen, drives its WebView through the ID
 * sign-in form, and polls until the response callback delivers a result. Two nested classes supply
 * platform behaviour the flow needs: AccountVisibility records per-package account visibility, and
 * AndroidKeyStoreStandIn is placed first among security providers for each test. The key pair that
 * the screen generates therefore lands in the static PAIRS map, where the test reads it back to
 * decrypt the stored login hint.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.security.KeyPairGeneratorSpec;
import android.webkit.WebView;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import jp.co.prilelor.ridsso.account.RSOAccountAuthenticatorService;
import jp.co.prilelor.ridsso.view.addaccount.RSOAddAccountActivity;
import jp.studysapurienglish.everyday.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * Another app asks the system for an account of this app's SSO authenticator; the authenticator checks the
 * caller with the SSO gate and hands back its add-account screen, whose WebView shows the ID's sign-in page; the
 * member signs in, the code is traded for an ID token that the screen verifies, and the account is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SsoAddAccountTest.AccountVisibility.class)
public class SsoAddAccountTest {
    /**
     * Package of the asking app; it is installed with a signing certificate below and passed as
     * KEY_ANDROID_PACKAGE_NAME, so the authenticator's caller check can find it.
     */
    private static final String CALLER = "com.example.partner";
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // Position 1 gives this provider the highest preference, so KeyStore "AndroidKeyStore" and
        // KeyPairGenerator "RSA" lookups without a named provider resolve here first.
        Security.insertProviderAt(new AndroidKeyStoreStandIn(), 1);
    }

    @After
    public void tearDown() {
        // Removed by its registered name; the next setUp inserts a new instance, whose constructor
        // also empties PAIRS.
        Security.removeProvider("AndroidKeyStore");
        driver.close();
    }

    @Test
    public void addAccountSignsInOnTheIdLoginAndStoresTheAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installed with the app: its permissions, and the calling app with its signing certificate.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT, Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.ACCOUNT_MANAGER);
        PackageInfo caller = new PackageInfo();
        caller.packageName = CALLER;
        // The package manager needs a PackageInfo with signatures for the SSO gate to read the
        // caller's certificate.
        caller.signatures = new Signature[]{new Signature("0a1b2c3d4e5f")};
        shadowOf(app.getPackageManager()).installPackage(caller);

        // What AccountManager.addAccount does for the caller: bind the authenticator service and ask it.
        Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT);
        // onBind returns the service's binder and Stub.asInterface wraps it, so addAccount runs
        // in-process just as a cross-process call from AccountManager would.
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                Robolectric.buildService(RSOAccountAuthenticatorService.class, bind).create().get().onBind(bind));
        // The callbacks may run on another thread than the test's; AtomicReference makes their
        // values visible to the polling loop below.
        AtomicReference<Bundle> result = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        IAccountAuthenticatorResponse response = new IAccountAuthenticatorResponse.Stub() {
            @Override public void onResult(Bundle value) { result.set(value); }
            @Override public void onRequestContinued() { }
            @Override public void onError(int code, String message) { error.set(code + " " + message); }
        };
        // The server path that the screen treats as the ID's redirect target.
        String idLogin = driver.server.baseUrl() + "v1/oidc/rkpn/android/callback";
        Bundle options = new Bundle();
        options.putString(AccountManager.KEY_ANDROID_PACKAGE_NAME, CALLER);
        options.putString("selfIssuedIdPRedirectUri", idLogin);
        options.putString("baseAuthZRequestUriString", driver.server.baseUrl()
                + "oidc/authorize?response_type=code&scope=openid&client_id=rkpn-android&prompt=login");
        // The first onResult is expected to carry KEY_INTENT for the add-account screen; if it
        // does not, the assertion message includes both the bundle and any error.
        authenticator.addAccount(response, "jp.co.recruit", null, null, options);
        Intent addAccount = result.get().getParcelable(AccountManager.KEY_INTENT);
        assertNotNull("no add-account screen: " + result.get() + " " + error.get(), addAccount);

        Activity screen = driver.launch(addAccount, 500);
        assertEquals(RSOAddAccountActivity.class, screen.getClass());
        WebView web = screen.findViewById(R.id.ridsso_add_account_webview);
        // The screen's first load is taken as the authorization request it built.
        String page = waitForPage(web);
        assertTrue(page, page.startsWith(driver.server.baseUrl() + "oidc/authorize?"));
        // The ID's sign-in page, asked for with this screen's PKCE challenge and key thumbprint.
        String form = driver.browse(web, page, Collections.emptyMap());
        try (InputStream in = new URL(form).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Sign in with your personal ID"));
        }
        // Cleared so the loop below waits for the bundle produced by the sign-in, not the one
        // addAccount already returned.
        result.set(null);
        // Appending the credentials as query parameters to the form's URL submits the sign-in.
        driver.browse(web, form + "&userName=id-member&password=id-pass1", Collections.emptyMap());

        // Polls every 50 ms for up to 10 s, idling the main looper each round so the work posted
        // after sign-in can run; it stops at the first result or error.
        for (long end = System.currentTimeMillis() + 10000; result.get() == null && error.get() == null
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no result: " + error.get(), result.get());
        // The account is named after the member's display name, not the login "id-member".
        assertEquals("ID Member", result.get().getString(AccountManager.KEY_ACCOUNT_NAME));
        Account[] accounts = AccountManager.get(app).getAccountsByType("jp.co.recruit");
        assertEquals(1, accounts.length);
        assertEquals("ID Member", accounts[0].name);
        // The member's login hint is kept with the account, encrypted with the key pair the screen made.
        assertEquals("id-member", new app.auth.account.LoginHintCipher(app).decryptLoginHint(accounts[0],
                AndroidKeyStoreStandIn.PAIRS.get("ridssokeypair").getPrivate()));
        // Finishing shows that the screen closes itself once the account is stored.
        assertTrue(screen.isFinishing());
    }

    /**
     * Same 10-second, 50 ms polling as the test body; returns the first non-null URL the WebView's
     * shadow recorded, or throws AssertionError when none arrives in time.
     */
    private static String waitForPage(WebView web) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            String url = shadowOf(web).getLastLoadedUrl();
            if (url != null) return url;
        }
        throw new AssertionError("the add-account screen loaded no page");
    }

    /** Robolectric's account manager keeps accounts but not their visibility (API 26+): kept here, per account and package. */
    @Implements(AccountManager.class)
    public static class AccountVisibility extends ShadowAccountManager {
        /**
         * Keys join type, name and package with "/", for example "jp.co.recruit/ID
         * Member/com.example.partner".
         */
        private final Map<String, Integer> visibility = new ConcurrentHashMap<>();

        @Implementation
        protected boolean setAccountVisibility(Account account, String packageName, int value) {
            visibility.put(account.type + "/" + account.name + "/" + packageName, value);
            // Every call stores the value and reports success.
            return true;
        }

        @Implementation
        protected int getAccountVisibility(Account account, String packageName) {
            // A pair never set answers VISIBILITY_UNDEFINED, as an account with no recorded
            // visibility would.
            return visibility.getOrDefault(account.type + "/" + account.name + "/" + packageName,
                    AccountManager.VISIBILITY_UNDEFINED);
        }
    }

    /**
     * Stands in for Android's "AndroidKeyStore" provider, which Robolectric does not have: a key store kept in
     * memory, whose RSA key pairs its KeyPairGenerator makes under the alias that a KeyPairGeneratorSpec names.
     */
    static final class AndroidKeyStoreStandIn extends Provider {
        /**
         * Static so that every Store and Generator the framework creates shares one set of
         * entries; each new provider instance empties it.
         */
        private static final Map<String, KeyPair> PAIRS = new ConcurrentHashMap<>();

        AndroidKeyStoreStandIn() {
            super("AndroidKeyStore", "1.0", "in-memory stand-in for Android's key store");
            PAIRS.clear();
            // Each Service overrides newInstance to build its class directly, so the framework
            // never has to load Store or Generator by class name through reflection.
            putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
                @Override public Object newInstance(Object parameter) { return new Store(); }
            });
            putService(new Service(this, "KeyPairGenerator", "RSA", Generator.class.getName(), null, null) {
                @Override public Object newInstance(Object parameter) { return new Generator(); }
            });
        }

        /** The certificate the store hands out for a pair: it carries only the public key. */
        static final class KeyCertificate extends Certificate {
            private final PublicKey key;

            KeyCertificate(PublicKey key) {
                // The type is reported as X.509, but getEncoded below returns only the public
                // key's own encoding.
                super("X.509");
                this.key = key;
            }

            @Override public byte[] getEncoded() { return key.getEncoded(); }
            /**
             * Both verify overloads accept any key without checking anything.
             */
            @Override public void verify(PublicKey k) { }
            @Override public void verify(PublicKey k, String provider) { }
            @Override public String toString() { return "certificate of " + key; }
            @Override public PublicKey getPublicKey() { return key; }
        }

        /**
         * Backs KeyStore on PAIRS: each alias is a key entry whose chain is one KeyCertificate,
         * setting entries throws, and load and store do nothing, so a load with null arguments
         * succeeds before use.
         */
        static final class Store extends KeyStoreSpi {
            @Override public Key engineGetKey(String alias, char[] password) {
                KeyPair pair = PAIRS.get(alias);
                return pair == null ? null : pair.getPrivate();
            }
            @Override public Certificate[] engineGetCertificateChain(String alias) {
                Certificate certificate = engineGetCertificate(alias);
                return certificate == null ? null : new Certificate[]{certificate};
            }
            @Override public Certificate engineGetCertificate(String alias) {
                KeyPair pair = PAIRS.get(alias);
                return pair == null ? null : new KeyCertificate(pair.getPublic());
            }
            /**
             * The date is that of the call, not of the key's generation.
             */
            @Override public Date engineGetCreationDate(String alias) { return PAIRS.containsKey(alias) ? new Date() : null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
                throw new UnsupportedOperationException();
            }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
                throw new UnsupportedOperationException();
            }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
                throw new UnsupportedOperationException();
            }
            /**
             * Deleting removes the pair from the shared map, so later engineGetKey and
             * engineGetCertificate calls for that alias return null.
             */
            @Override public void engineDeleteEntry(String alias) { PAIRS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(PAIRS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return PAIRS.containsKey(alias); }
            @Override public int engineSize() { return PAIRS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return PAIRS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
            @Override public void engineLoad(InputStream stream, char[] password) { }
        }

        /**
         * Works only after initialize with a KeyPairGeneratorSpec; each generateKeyPair stores a
         * new RSA pair under the spec's alias, replacing any earlier pair with that alias.
         */
        static final class Generator extends KeyPairGeneratorSpi {
            private KeyPairGeneratorSpec spec;

            @Override public void initialize(int keySize, SecureRandom random) {
                throw new UnsupportedOperationException("the key store needs a KeyPairGeneratorSpec");
            }
            @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
                // Any other parameter type fails this cast with ClassCastException;
                // generateKeyPair before any initialize fails on the null spec.
                spec = (KeyPairGeneratorSpec) params;
            }
            @Override public KeyPair generateKeyPair() {
                try {
                    // SunRsaSign is named because a lookup without a provider would resolve to
                    // this provider's own RSA generator, which needs a spec it cannot build.
                    KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                    rsa.initialize(spec.getKeySize());
                    KeyPair pair = rsa.generateKeyPair();
                    PAIRS.put(spec.getKeystoreAlias(), pair);
                    return pair;
                } catch (java.security.GeneralSecurityException e) {
                    // The checked exceptions from getInstance are rethrown unchecked because
                    // generateKeyPair declares none.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
