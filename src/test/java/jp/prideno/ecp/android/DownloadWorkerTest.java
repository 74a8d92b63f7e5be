/*
 * Runs the lesson-group download as real WorkManager work and checks both its final state and its
 * completion notification. A stub server is started before each test and stopped after it. The
 * test signs in, then enqueues LessonGroupDownloadWorker as unique work with the curriculum id and
 * one target lesson. It polls the work's info for up to 20 seconds, idling the main looper on each
 * pass. It then asserts SUCCEEDED and that the notification posted under tag "download" with id
 * 200 carries the expected title.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.worker.download.callback.DownloadRepository;
import jp.prideno.ecp.android.trainingdownloadpresentation.worker.LessonGroupDownloadWorker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubApiServer;

/** The lesson-group download runs in WorkManager through the app's worker factory. */
@RunWith(RobolectricTestRunner.class)
public class DownloadWorkerTest {
    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        // Sends Robolectric's log output to standard output so the worker's logs appear in the
        // test run.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void lessonGroupDownloadRunsThroughTheAppsWorkerFactory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Lessons are downloaded for a signed-in account: log in through the app's own auth facade.
        app.di.AppComponent2 component = (app.di.AppComponent2) ((EcpApplication) app).generatedComponent();
        component.provideAuthFacade().loginByOrganization("org-user", "org-pass1").blockingGet();
        // As the lesson-group dialog enqueues it, through the repository its view model factory makes.
        DownloadRepository repository = new DownloadRepository(WorkManager.getInstance(app));
        // The input data carries the curriculum id and a one-element array of lesson ids, and the
        // request is tagged "tag_output".
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(LessonGroupDownloadWorker.class)
                .setInputData(new Data.Builder()
                        .putString("curriculumId", "curriculum-600")
                        .putStringArray("targetLessonIds", new String[]{"lesson-1"})
                        .build())
                .addTag("tag_output")
                .build();
        // With REPLACE, any earlier work queued under "download_work" gives way to this request.
        repository.getWorkManager().enqueueUniqueWork("download_work", ExistingWorkPolicy.REPLACE, work);

        WorkInfo info = null;
        // The deadline is measured on the wall clock, 20 seconds from now.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Each pass runs whatever tasks have been posted to the main looper, so that work tied
            // to the main thread can move forward.
            shadowOf(Looper.getMainLooper()).idle();
            info = repository.getWorkManager().getWorkInfoById(work.getId()).get();
            // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the loop stops on any
            // final state and the assert below tells them apart.
            if (info != null && info.getState().isFinished()) break;
            Thread.sleep(20);
        }
        // info stays null only if no poll returned any info before the deadline.
        assertNotNull(info);
        // The default factory can't build this worker (its constructor takes the download use case).
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // This returns null unless a notification was posted with exactly this tag and id pair.
        Notification done = shadowOf(notifications).getNotification("download", 200);
        assertNotNull(done);
        // The title is compared with a fixed escaped string.
        assertEquals("\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u5b8c\u4e86", shadowOf(done).getContentTitle().toString());
    }
}
