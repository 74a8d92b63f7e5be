/*
 * Runs the update check against a stub server whose latest and required versions are set per case,
 * and compares the resulting UpdateRequirement. setUp starts the server before building the
 * checker, and tearDown stops it.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import analytics.tracker.EverydayFlavorProvider;
import app.auth.facade.AuthFacadeConstants;
import app.data.update.combine.CheckShouldUpdateUseCaseImpl;
import app.data.update.mapper.VersionRepository;
import app.sso.SsoUtils;
import app.update.check.UpdateChecker;
import app.update.version.VersionConstants;
import app.update.version.remote.VersionApiClient;
import app.version.UpdateRequirement;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubApiServer;

/** The start's update check: the server's latest and required versions against this build's. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private StubApiServer server;
    private UpdateChecker checker;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // The chain the app component builds for the splash screen.
        checker = new UpdateChecker(new CheckShouldUpdateUseCaseImpl(new VersionRepository(
                SsoUtils.createAppUpdaterApiClient(new VersionConstants(),
                        new VersionApiClient(SsoUtils.createHttpClient(new AuthFacadeConstants()))),
                new EverydayFlavorProvider())));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void serverVersionsDecideTheUpdate() {
        // setVersions takes the latest version first, then the required one; a latest equal to
        // this build gives NoNeedToUpdate, while 1.14.0 gives ShouldUpdate.
        server.setVersions("1.13.0", "1.0.0");
        assertEquals(UpdateRequirement.NoNeedToUpdate, checker.checkShouldUpdate().blockingGet());
        server.setVersions("1.14.0", "1.0.0");
        assertEquals(UpdateRequirement.ShouldUpdate, checker.checkShouldUpdate().blockingGet());
        // Numeric, not textual: 1.13.10 is newer than this build's 1.13.0, and required wins.
        server.setVersions("2.0.0", "1.13.10");
        assertEquals(UpdateRequirement.MustUpdate, checker.checkShouldUpdate().blockingGet());
    }

    @Test
    public void unreachableServerFailsTheCheck() {
        // With the server stopped the request fails, and blockingGet rethrows the error wrapped as
        // a RuntimeException.
        server.stop();
        assertThrows(RuntimeException.class, () -> checker.checkShouldUpdate().blockingGet());
    }
}
