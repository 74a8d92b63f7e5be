package jp.prideno.ecp.android;

import static jp.prideno.ecp.android.AppDriver.waitFor;
import static jp.prideno.ecp.android.ChatTabTest.findText;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.agreement.check.UserHolder;
import app.di.AppComponent;
import app.di.AppComponent2;
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;
import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The coaching contract screen shows the plan, the price and the contract holder that the server holds
 * for the user. Its opener is the settings page's coaching row, shown only to coaching users (this flavor's
 * profiles carry no coaching plan): the test opens the screen as that row does.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class CoachingContractInfoTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void contractInfoShowsTheServersPlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent2 component = (AppComponent2) ((ContainerApplication) app).getComponent(AppComponent.class);
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        new UserHolder(component.provideUserLocalClient()).invoke().blockingAwait();

        Activity contract = driver.launch(new Intent(app, CoachingContractInfoActivity.class), 1000);
        View root = contract.getWindow().getDecorView();
        waitFor(() -> findText(root, "3-month personal coaching") != null);
        driver.screenshot(contract, "CoachingContractInfo");
        waitFor(() -> findText(root, "89,800") != null && findText(root, "1-1 Chiyoda, Tokyo") != null);
        driver.screenshot(contract, "CoachingContractInfo");
        // Each label stands, shown, in one row with the value it names.
        org.junit.Assert.assertTrue(AppDriver.shows(root, "Org User") && AppDriver.shows(root, "3-month personal coaching"));
        org.junit.Assert.assertSame(findText(root, "Org User").getParent(), findText(root, contract.getString(
                jp.studysapurienglish.everyday.R.string.coaching_contract_info__user_name)).getParent());
        org.junit.Assert.assertSame(findText(root, "3-month personal coaching").getParent(), findText(root, contract.getString(
                jp.studysapurienglish.everyday.R.string.coaching_contract_info__plan)).getParent());
    }
}
