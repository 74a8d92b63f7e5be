/*
 * Tests organization login through an AuthFacadeImpl wired by hand from its real parts. Its HTTP
 * clients come from SsoUtils and talk to the stub API server, which is started in setUp and
 * stopped in tearDown. Tokens live in the Robolectric application's shared preferences, so
 * validateToken shows whether a login stored one. One test checks that a good login turns
 * validation from false to true. The other maps three refused logins to their AuthModuleException
 * subtypes and checks that none of them left a token.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.auth.api.AuthApiConstants;
import app.auth.autologin.AutoLoginRepositoryImpl;
import app.auth.autologin.token.TokenStoreUseCaseImpl;
import app.auth.clear.action.AutoLoginTokenHolder;
import app.auth.facade.AuthFacade;
import app.auth.facade.AuthFacadeConstants;
import app.auth.facade.AuthFacadeImpl;
import app.auth.login.LoginUseCaseImpl;
import app.auth.model.TokenRepository;
import app.auth.pref.autologin.AutoLoginPreference;
import app.auth.pref.token.TokenPreference;
import app.auth.save.action.TokenRepositoryHolder;
import app.auth.save.task.OrganizationTokenDependencies;
import app.auth.session.SharedPrefsTokenRepository;
import app.auth.session.filter.TokenValidatorImpl;
import app.sso.SsoUtils;
import app.auth.domain.login.LoginResult;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.concurrent.TimeUnit;
import jp.prideno.ecp.android.auth.domain.AuthModuleException;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubApiServer;

/** An organization user logs in; the server's refusals become the app's login errors. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationLoginTest {
    private StubApiServer server;
    private AuthFacade auth;

    @Before
    public void setUp() throws Exception {
        // Started before anything else so it is answering when the tests log in.
        server = AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Built as the app component builds it.
        OkHttpClient http = SsoUtils.createHttpClient(new AuthFacadeConstants());
        AuthApiConstants api = new AuthApiConstants();
        // This one repository instance is handed to every part below, so a token saved by the
        // login is the same one the validator and the auto-login parts read.
        TokenRepository tokens = new SharedPrefsTokenRepository(new TokenPreference(app));
        AutoLoginRepositoryImpl autoLogin = new AutoLoginRepositoryImpl(new AutoLoginPreference(app));
        auth = new AuthFacadeImpl(tokens, new TokenValidatorImpl(tokens), autoLogin,
                new TokenStoreUseCaseImpl(SsoUtils.createAuthApiClient(api, http), tokens, autoLogin),
                new TokenRepositoryHolder(tokens),
                new OrganizationTokenDependencies(tokens,
                        new LoginUseCaseImpl(SsoUtils.createOrganizationAuthApiClient(api, http))),
                new AutoLoginTokenHolder(tokens, autoLogin));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void organizationUserLogsInAndKeepsTheToken() {
        // Checking false first shows the preferences start without a token, so the true afterwards
        // comes from this login alone.
        assertFalse(auth.validateToken().blockingGet());
        auth.loginByOrganization("org-user", "org-pass1").blockingGet();
        assertTrue(auth.validateToken().blockingGet());
    }

    @Test
    public void serverRefusalsBecomeLoginErrors() {
        // Refusals are awaited through a test observer rather than blockingGet, which would throw
        // instead of letting the error type be asserted.
        refusal("org-locked", "org-pass1").assertError(AuthModuleException.OrganizationLogin.AccountLocked.class);
        refusal("org-expired", "temp-pass2").assertError(AuthModuleException.OrganizationLogin.TemporaryPasswordExpired.class);
        // A wrong password for a valid user maps to the General subtype, not to a subtype of its
        // own.
        refusal("org-user", "wrong").assertError(AuthModuleException.OrganizationLogin.General.class);
        // Three refused logins in a row must still leave no stored token.
        assertFalse(auth.validateToken().blockingGet());
    }

    private TestObserver<LoginResult> refusal(String user, String password) {
        // Subscribes, waits up to ten seconds for success or error, and returns the observer for
        // assertions; an error does not fail the test here.
        return auth.loginByOrganization(user, password).test().awaitDone(10, TimeUnit.SECONDS);
    }
}
