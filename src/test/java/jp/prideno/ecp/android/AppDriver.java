package jp.prideno.ecp.android;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.homework.training.HomeworkTrainingActions;
import app.ui.base2.ActivityContextProvider;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.trainingdownloadpresentation.worker.LessonGroupDownloadWorker;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubApiServer;

/**
 * Starts the app as the launcher does (its manifest's MAIN/LAUNCHER activity) against the stub API
 * server, follows each activity it starts, and saves a screenshot of each under target/screens/.
 */
public final class AppDriver {
    public final StubApiServer server;
    public final List<Activity> shown = new ArrayList<>();
    /** The Play Store's billing service (stand-in): unpaid; a test's own addPurchase gives the account a purchase. */
    public final com.android.vending.billing.PlayBillingService billing;
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));

    public AppDriver() throws Exception {
        server = AppServer.start();
        // Android creates the manifest's providers at start, Robolectric does not; Picasso's hands Picasso.get() the context.
        Robolectric.setupContentProvider(Class.forName("com.squareup.picasso.PicassoProvider").asSubclass(ContentProvider.class),
                RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
        // Robolectric's media player plays the app's background music (res/raw), looping. Its looping player posts each
        // loop's end twice, doubling its events at every loop, so a track lasts a day here: no test's clock gets there.
        for (int track : new int[] {jp.studysapurienglish.everyday.R.raw.bgm_normal, jp.studysapurienglish.everyday.R.raw.bgm_result}) {
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + track),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo((int) java.time.Duration.ofDays(1).toMillis(), 0));
        }
        billing = new com.android.vending.billing.PlayBillingService(RuntimeEnvironment.getApplication(), server::playProduct);
        registerPlayBilling(billing);
    }

    /** Installs the Play Store's billing service as Play Billing's client finds and binds it (the device's part). */
    private static void registerPlayBilling(android.os.IBinder service) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        android.content.ComponentName name = new android.content.ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.serviceInfo = new android.content.pm.ServiceInfo();
        info.serviceInfo.packageName = name.getPackageName();
        info.serviceInfo.name = name.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(name), name, service);
    }

    /** Launches the launcher activity and follows started activities until none is started for timeoutMs. */
    public Activity launch(long timeoutMs) throws Exception {
        return launch(launcherIntent(), timeoutMs);
    }

    /** The launcher's intent (its manifest's MAIN/LAUNCHER activity). */
    public Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Starts the given intent and follows started activities until none is started for timeoutMs. */
    public Activity launch(Intent intent, long timeoutMs) throws Exception {
        Activity current = show(intent);
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = show(next);
                end = System.currentTimeMillis() + timeoutMs;
            } else {
                Thread.sleep(20);
            }
        }
        screenshot(current, current.getClass().getSimpleName() + "-final");
        return current;
    }

    private Activity show(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentSenderRequest purchase = shadowOf(activity).getLastIntentSenderRequest();
        if (activity instanceof com.android.billingclient.api.ProxyBillingActivity && purchase != null) {
            // Play's purchase screen, which the billing flow opened, closes as the billing stand-in says.
            Intent result = billing.purchaseScreenResult();
            shadowOf(activity).callOnActivityResult(purchase.requestCode,
                    result.getIntExtra("RESPONSE_CODE", 6) == 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shown.add(activity);
        System.out.println("activity: " + type.getName());
        screenshot(activity, shown.size() + "-" + type.getSimpleName());
        return activity;
    }

    /** Saves the activity's window and, on top, the dialog that shows, as a PNG. */
    public void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogRoot != null) {
            canvas.save();
            canvas.translate((w - dialogRoot.getWidth()) / 2f, (h - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Downloads the curriculum's lessons through the app's lesson-group download worker; returns the work's final state. */
    public WorkInfo.State downloadLessons(String curriculumId, String... lessonIds) throws Exception {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(LessonGroupDownloadWorker.class)
                .setInputData(new Data.Builder().putString("curriculumId", curriculumId)
                        .putStringArray("targetLessonIds", lessonIds).build())
                .build();
        WorkManager manager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        manager.enqueueUniqueWork("download_work", ExistingWorkPolicy.REPLACE, work);
        WorkInfo info = null;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            info = manager.getWorkInfoById(work.getId()).get();
            if (info != null && info.getState().isFinished()) break;
        }
        return info == null ? null : info.getState();
    }

    /**
     * Opens a training of a lesson of curriculum-600 as a lesson's training list opens it
     * (HomeworkTrainingActions.openTraining), follows what it starts and returns the first screen shown.
     */
    public Activity openTraining(String lessonId, TrainingIdentifier training) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new HomeworkTrainingActions().openTraining(new ActivityContextProvider() {
            @Override public Context requireContext() { return from; }
            @Override public Activity requireActivity() { return from; }
        }, new TrainingDescriptorV2.Normal(new LessonDescriptor.FromHome(new CourseId("toeic"),
                new CurriculumId("curriculum-600"), new LessonId(lessonId)), training));
        int first = shown.size();
        launch(shadowOf(from).getNextStartedActivity(), 3000);
        return shown.get(first);
    }

    /**
     * Opens a training of a downloaded lesson of curriculum-600 as a user does: the lesson screen lists the lesson's
     * trainings, scrolled to the row that shows rowText, and a finger tap on that row opens its training; follows what
     * it starts and returns the first screen shown.
     */
    public Activity openTrainingFromLesson(String lessonId, String rowText) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Activity lesson = Robolectric.buildActivity(jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonActivity.class,
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonActivity.Companion.createIntent(app,
                        new LessonDescriptor.FromHome(new CourseId("toeic"), new CurriculumId("curriculum-600"), new LessonId(lessonId)))).setup().get();
        androidx.recyclerview.widget.RecyclerView list = lesson.findViewById(jp.studysapurienglish.everyday.R.id.training_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View row = null;
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            row = rowShowing(list, rowText);
        }
        org.junit.Assert.assertNotNull("no training row showing " + rowText, row);
        // A row half under the list's lower edge is brought up to the list's top, where a finger reaches its middle.
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(list.getChildAdapterPosition(row), 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        row = rowShowing(list, rowText);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // a row takes one tap in 500 ms
        tap(row);
        int first = shown.size();
        launch(shadowOf(lesson).getNextStartedActivity(), 3000);
        return shown.get(first);
    }

    /**
     * Robolectric's WebView loads nothing: this plays its engine for an address the app gave it. Requests url (with
     * the app's extra headers) from the server and follows the redirects, offering each new address to the
     * WebView's client first, as Android does. Returns the address of the page it ends on, or null when the client
     * took an address over.
     */
    public String browse(android.webkit.WebView view, String url, java.util.Map<String, String> headers) throws Exception {
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageStarted(view, url, null);
        for (int hops = 0; hops < 10; hops++) {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            http.setInstanceFollowRedirects(false);
            headers.forEach(http::setRequestProperty);
            int status = http.getResponseCode();
            String location = http.getHeaderField("Location");
            try (java.io.InputStream body = status < 400 ? http.getInputStream() : http.getErrorStream()) {
                if (body != null) body.readAllBytes();
            }
            if (status / 100 != 3 || location == null) {
                client.onPageFinished(view, url);
                return url;
            }
            url = new java.net.URL(new java.net.URL(url), location).toString();
            headers = java.util.Collections.emptyMap();
            if (client.shouldOverrideUrlLoading(view, url)) return null;
        }
        throw new AssertionError("too many redirects from " + url);
    }

    /** Whether the whole of view shows on screen. */
    public static boolean wholeOnScreen(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view != null && view.isShown() && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** The colour a (list) row is drawn in at its right edge, beside its text. */
    public static int shade(View row) {
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(row.getWidth(), row.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        row.draw(new android.graphics.Canvas(drawn));
        return drawn.getPixel(row.getWidth() - 8, row.getHeight() / 2);
    }

    /** Whether a shown text view under view (the view itself included) holds text. */
    public static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown()
                && ((android.widget.TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The row of a list under view that shows text, or null. */
    public static View rowShowing(View view, String text) {
        if (!(view instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (group instanceof androidx.recyclerview.widget.RecyclerView && shows(child, text)) return child;
            View found = rowShowing(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A finger's tap on the middle of view: the touch goes to its window's root, so a view that covers it, or a view
     * 0 px in size, does not get it. Fails where view has no area on screen.
     */
    public static void tap(View view) {
        org.junit.Assert.assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's drag from the middle of view's part on screen by dy px (up where negative), in small steps. */
    public static void drag(View view, float dy) {
        android.graphics.Rect on = new android.graphics.Rect();
        org.junit.Assert.assertTrue("not shown: " + view, view.isShown() && view.getGlobalVisibleRect(on));
        float x = on.exactCenterX(), y = on.exactCenterY();
        View root = view.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The back key pressed and let go on a window (the activity's, or a dialog's in front of it), as the device hands it on. */
    public static void back(android.view.Window window) {
        window.getDecorView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        window.getDecorView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of a link's text in view (a shown text view); returns the page at the address it opens. */
    public static String followLink(android.widget.TextView view, String linkText) throws Exception {
        int offset = view.getText().toString().indexOf(linkText) + linkText.length() / 2;
        org.junit.Assert.assertTrue("no link " + linkText, offset >= linkText.length() / 2 && view.isShown());
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);   // scrolled to
        android.text.Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getTotalPaddingLeft() - view.getScrollX() + layout.getPrimaryHorizontal(offset);
        float y = at[1] + view.getTotalPaddingTop() - view.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(Intent.ACTION_VIEW, opened == null ? null : opened.getAction());
        return page(opened.getDataString());
    }

    /** The page a browser shows for url (redirects followed); fails unless the server serves it. */
    public static String page(String url) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        org.junit.Assert.assertEquals(url, 200, http.getResponseCode());
        try (java.io.InputStream body = http.getInputStream()) {
            return new String(body.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    public void close() {
        server.stop();
    }

    /** Runs the main looper, moving its clock too (the bindings' frame callbacks), until done holds; 10 s at most. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
    }
}
