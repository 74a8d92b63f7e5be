/*
 * Static helpers of several kinds: Duration rounding and splitting, letter labels from indices,
 * zip extraction that rejects entries resolving outside the target directory, text-file reading,
 * and LiveData combine, map and observe wrappers. Three providers build Retrofit service clients
 * through the same chain of ViewHelpers calls, each reading the static AppUrls.urlOverride and
 * resolving a fixed base URL through AppUrls. The analytics helpers accept a mask and turn each
 * set bit into a null argument before calling the tracker. Apart from those AppUrls reads, the
 * helpers share no state and need no call order.
 */
package app.util;

import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.lifecycle.LiveData;

import app.telephone.call.ModuleMarker;
import telephone.client.accesstoken.api.GetAccessTokenApi;
import app.config.AppUrls;
import app.cache.CacheSupport;
import app.cache.RequestCacheSupport;
import app.cache.RequestCache;
import app.ui.livedata.ActionObserver;
import app.ui.livedata.CombineLatestMediator;
import app.ui.livedata.CombineLatestObserver;
import app.ui.livedata.DeferredSingleSource;
import app.ui.livedata.FunctionAdapter;
import app.ui.livedata.LambdaObserver;
import app.ui.livedata.MediatorMapObserver;
import app.ui.livedata.NonNullObserver;
import app.ui.livedata.SafeClickListener;
import app.error.mapping.ResponseCallAdapterFactory;
import app.error.mapping.RxCallAdapterFactory;
import app.homework.HomeworkModule;
import app.homework.api.HomeworkService;
import app.homework.api.CurriculumService;
import app.analytics2.AnalyticsTracker;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.time.Duration;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException;
import jp.prideno.ecp.android.shared.ecp.utils.zip.UnzipException;

import app.ui.helpers.ViewHelpers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class UtilsKt {
    // 1-based index to spreadsheet-style column label: 1 -> "A", 27 -> "AA"
    public static String toColumnLabel(int index) {
        StringBuilder sb = new StringBuilder();
        while (index != 0) {
            // Decrementing first turns each bijective base-26 digit into the range 0..25; for 28
            // the loop yields 27, remainder 1 for "B", then 1, which becomes 0 and remainder 0 for
            // "A", so the result is "AB". An index of 0 gives an empty string.
            index--;
            try {
                int remainder = index % 26;
                // Each digit is inserted at the front because the least significant digit comes
                // out first.
                sb.insert(0, new String(new byte[]{(byte) (remainder + 65)}, "US-ASCII"));
                index /= 26;
            } catch (UnsupportedEncodingException e) {
                return "-";
            }
        }
        return sb.toString();
    }

    /**
     * Rounds up to whole minutes using only the whole-seconds part, so nanoseconds are ignored: 61
     * s gives 2, 60.5 s gives 1 and 0 s gives 0.
     */
    public static final int toCeilMinutes(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "<this>");
        return (int) Math.ceil(duration.getSeconds() / 60.0);
    }

    /**
     * The same rounding returned as a Duration, so 90 s becomes 2 minutes.
     */
    public static final Duration ceilToMinutes(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "<this>");
        Duration ceiled = Duration.ofMinutes(toCeilMinutes(duration));
        Intrinsics.checkNotNullExpressionValue(ceiled, "ofMinutes(toCeilMinutes().toLong())");
        return ceiled;
    }

    /**
     * The minutes left after whole hours are removed, with seconds truncated by toMinutes: 135 min
     * 59 s gives 15.
     */
    public static final int minutesOfHour(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "<this>");
        return (int) (duration.toMinutes() % 60);
    }

    // When stripRoot is set, the first path segment of each entry is dropped; top-level entries keep their name
    public static void unzip(String zipPath, String destDir, boolean stripRoot) throws UnzipException {
        ZipInputStream zipInputStream = null;
        try {
            String separator = File.separator;
            // Entry names are appended to destDir by plain string concatenation below, so it must
            // end with the separator.
            if (!destDir.endsWith(separator)) {
                destDir = destDir + separator;
            }
            File destination = new File(destDir);
            // If the directory cannot be made, opening an entry's output later throws an
            // IOException, which is reported as an UnzipException.
            if (!destination.isDirectory()) {
                destination.mkdirs();
            }
            String destinationPath = destination.getCanonicalPath();
            // Every extracted file must start with this canonical prefix; the trailing separator
            // keeps a sibling such as /data/out2 from matching /data/out.
            String destinationPrefix = destinationPath.endsWith(separator) ? destinationPath : destinationPath + separator;
            // Entries are read one after another from a single stream; getNextEntry moves to the
            // next entry and returns null after the last.
            zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath), 4096));
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                String path = destDir + nextEntry.getName();
                File file;
                if (stripRoot) {
                    // The search starts at index 1 so that a leading separator is not taken as the
                    // root's end; with stripRoot, "root/a/b.txt" becomes "/a/b.txt" under destDir,
                    // and "file.txt", which has no separator, keeps its name.
                    int rootEnd = nextEntry.getName().indexOf(File.separator, 1);
                    file = new File(destDir,
                            rootEnd < 0 ? nextEntry.getName() : nextEntry.getName().substring(rootEnd));
                } else {
                    file = new File(path);
                }
                // Canonical resolution collapses ".." and links before the prefix test, so an
                // entry such as "../x" stops the whole extraction with an UnzipException, and
                // files already written stay in place; a path equal to destDir itself is allowed.
                String filePath = file.getCanonicalPath();
                if (!filePath.equals(destinationPath) && !filePath.startsWith(destinationPrefix)) {
                    throw new IOException("Zip entry is outside of the target directory: " + nextEntry.getName());
                }
                // A directory entry only creates the folder and writes nothing.
                if (nextEntry.isDirectory()) {
                    if (!file.isDirectory()) {
                        file.mkdirs();
                    }
                    continue;
                }
                // Parents are created here as well, since a file entry can come before its
                // directory entry or appear without one.
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.isDirectory()) {
                    parentFile.mkdirs();
                }
                // Opening with append set to false overwrites any existing file at the same path.
                BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file, false), 4096);
                try {
                    byte[] buffer = new byte[4096];
                    while (true) {
                        // A return of -1 marks the end of the current entry, not of the archive.
                        int read = zipInputStream.read(buffer, 0, 4096);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    zipInputStream.closeEntry();
                } finally {
                    try {
                        outputStream.flush();
                    } catch (Throwable ignored) {
                    }
                    try {
                        outputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (IOException e) {
            throw new UnzipException(e);
        } finally {
            // The archive stream is closed whether extraction finished or failed.
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Registers a wrapper that removes itself after the first global layout, so the given listener
     * runs once, after the view has been laid out.
     */
    public static void addOneShotLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotGlobalLayoutListener(view, onGlobalLayoutListener));
    }

    public static final <S1, S2, T> LiveData<T> combine(LiveData<S1> liveData, LiveData<S2> liveData2, Function2<? super S1, ? super S2, ? extends T> function2) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(liveData2, "source2");
        Intrinsics.checkNotNullParameter(function2, "func");
        // Delegates to combineSources and exposes the result only as read-only LiveData.
        return combineSources(liveData, liveData2, function2);
    }

    public static final <S1, S2, T> MutableLiveData<T> combineSources(final LiveData<S1> liveData, final LiveData<S2> liveData2, final Function2<? super S1, ? super S2, ? extends T> function2) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(liveData2, "source2");
        Intrinsics.checkNotNullParameter(function2, "func");
        // The mediator observes both sources with a separate observer for each, and each observer
        // holds func and both sources, so a change on either side can produce a new combined
        // value. A MediatorLiveData observes its sources only while it has an active observer
        // itself.
        MediatorLiveData<T> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(liveData, new CombineLatestMediator(mediatorLiveData, function2, liveData, liveData2));
        mediatorLiveData.addSource(liveData2, new CombineLatestObserver(mediatorLiveData, function2, liveData, liveData2));
        return mediatorLiveData;
    }

    public static final Uri withFragment(Uri uri, String str) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(str, "fragment");
        Uri.Builder buildUpon = uri.buildUpon();
        // encodedFragment takes the text as already encoded and replaces any existing fragment, so
        // "a%20b" is used as given.
        buildUpon.encodedFragment(str);
        Uri build = buildUpon.build();
        Intrinsics.checkNotNullExpressionValue(build, "buildUpon().apply {\n        encodedFragment(fragment)\n    }.build()");
        return build;
    }

    // 0 -> "A", 1 -> "B", ...
    public static String letterOf(int index) {
        try {
            // Index 25 gives "Z"; the method applies no range limit of its own.
            return new String(new byte[]{(byte) (index + 65)}, "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            return "-";
        }
    }

    public static void fadeIn(View view, Animation.AnimationListener listener) {
        // A 300 ms fade from fully transparent to opaque; the listener receives the animation's
        // start, end and repeat callbacks, and the view's visibility is not changed.
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(300);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    public static Boolean containsSurrogate(String text) {
        char[] chars = text.toCharArray();
        boolean found = false;
        for (char c : chars) {
            // A char counts if it is either half of a UTF-16 surrogate pair, which means a
            // character outside the Basic Multilingual Plane or a lone surrogate; the loop scans
            // the whole string without stopping early, and an empty string gives false.
            found = found | Character.isHighSurrogate(c) | Character.isLowSurrogate(c);
        }
        return found;
    }

    // Reads the file line by line; line breaks are not kept
    public static String readText(File file) throws FileIOException {
        StringBuffer buffer = new StringBuffer();
        BufferedReader reader = null;
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            // The reader decodes with the platform default charset, and joined lines get nothing
            // between them, so "a\nb" reads as "ab".
            reader = new BufferedReader(new InputStreamReader(stream));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                buffer.append(line);
            }
        } catch (IOException e) {
            throw new FileIOException(e);
        } finally {
            // Errors on close are printed, not thrown, so text that was read successfully is still
            // returned.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer.toString();
    }

    public static final <T, U> LiveData<U> map(LiveData<T> liveData, Function1<? super T, ? extends U> func) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        FunctionAdapter adapter = new FunctionAdapter(func);
        MediatorLiveData<U> result = new MediatorLiveData<>();
        // Each source value is passed through func and set on the result; setValue must run on the
        // main thread, where LiveData delivers changes to observers.
        result.addSource(liveData, new androidx.lifecycle.Observer<T>() { @Override public void onChanged(T x) { result.setValue((U) adapter.apply(x)); } });
        Intrinsics.checkNotNullExpressionValue(result, "map(this, func)");
        return result;
    }

    /**
     * Same shape as map, but the mapping is done by a MediatorMapObserver and the result is
     * exposed as MutableLiveData.
     */
    public static final <T, U> MutableLiveData<U> transform(LiveData<T> liveData, Function1<? super T, ? extends U> func) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        MediatorLiveData<U> result = new MediatorLiveData<>();
        result.addSource(liveData, new MediatorMapObserver(result, func));
        return result;
    }

    public static final void observeSignal(LiveData<Unit> liveData, LifecycleOwner owner, Function0<Unit> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The observation is bound to the owner's lifecycle, so LiveData removes it when the owner
        // is destroyed and no manual removal is needed.
        liveData.observe(owner, new ActionObserver(observer));
    }

    public static final <T> void observeValue(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        liveData.observe(owner, new LambdaObserver(observer));
    }

    public static final <T> void observeNonNull(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Differs from observeValue only in the wrapper type passed to observe.
        liveData.observe(owner, new NonNullObserver(observer));
    }

    public static RequestCache provideCacheStore(CacheSupport module) {
        Objects.requireNonNull(module);
        // The module only has to be non-null, and every call returns a new instance.
        return new RequestCache();
    }

    public static RequestCacheSupport provideCachePolicy(CacheSupport module) {
        Objects.requireNonNull(module);
        return new RequestCacheSupport();
    }

    public static HomeworkService provideHomeworkApiClient(HomeworkModule module, OkHttpClient okHttpClient) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // The builder, the resolved base URL and the client go through three ViewHelpers steps,
        // each result feeding the next, and createService then produces the HomeworkService from
        // the builder's call-adapter factories.
        Retrofit.Builder builder = new Retrofit.Builder();
        // The fixed study base URL, moved to the override's host when AppUrls.urlOverride is set.
        if (AppUrls.urlOverride != null) {
            Intrinsics.checkNotNullParameter("https://study-api.example/study-api/", "rawUrl");
        }
        GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(builder, AppUrls.resolve("https://study-api.example/study-api/"), okHttpClient);
        ResponseCallAdapterFactory coroutineFactory = ViewHelpers.addAdapterAndWrap(builder.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxFactory = ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), coroutineFactory, null);
        // The cast throws if createService returns anything other than a HomeworkService.
        return (HomeworkService) ViewHelpers.createService(builder.callAdapterFactories(), rxFactory, builder, HomeworkService.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.STUDY)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(HomeworkApiClient::class.java)");
    }

    public static Scheduler mainThreadScheduler() {
        // The Android main-thread scheduler; the requireNonNull makes a null scheduler fail here
        // with the message "scheduler == null".
        Scheduler scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(scheduler, "scheduler == null");
        Intrinsics.checkNotNullExpressionValue(scheduler, "mainThread()");
        return scheduler;
    }

    /**
     * The same assembly as the homework client, but on the communication base URL and producing a
     * GetAccessTokenApi.
     */
    public static GetAccessTokenApi provideTelephoneApiClient(ModuleMarker module, OkHttpClient okHttpClient) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        // The fixed communication base URL, moved to the override's host when one is set.
        if (AppUrls.urlOverride != null) {
            Intrinsics.checkNotNullParameter("https://communication-api.example/communication-api/", "rawUrl");
        }
        GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(builder, AppUrls.resolve("https://communication-api.example/communication-api/"),
                okHttpClient);
        ResponseCallAdapterFactory coroutineFactory = ViewHelpers.addAdapterAndWrap(builder.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxFactory = ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), coroutineFactory, null);
        return (GetAccessTokenApi) ViewHelpers.createService(builder.callAdapterFactories(), rxFactory, builder, GetAccessTokenApi.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.COMMUNICATION)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(TelephoneApiClient::class.java)");
    }

    /**
     * Built in the same way on the same study base URL as the homework client, so the two differ
     * only in the interface created.
     */
    public static CurriculumService provideTrainingApiClient(HomeworkModule module, OkHttpClient okHttpClient) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        // The same study base URL as the homework client, override included.
        if (AppUrls.urlOverride != null) {
            Intrinsics.checkNotNullParameter("https://study-api.example/study-api/", "rawUrl");
        }
        GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(builder, AppUrls.resolve("https://study-api.example/study-api/"), okHttpClient);
        ResponseCallAdapterFactory coroutineFactory = ViewHelpers.addAdapterAndWrap(builder.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxFactory = ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), coroutineFactory, null);
        return (CurriculumService) ViewHelpers.createService(builder.callAdapterFactories(), rxFactory, builder, CurriculumService.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.STUDY)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(TrainingApiClient::class.java)");
    }

    public static <T> T cast(Class<T> type, Object value) {
        // Rejects null with a NullPointerException and a value of the wrong type with a
        // ClassCastException whose message includes the type's simple name; after the isInstance
        // test the unchecked cast cannot fail.
        Objects.requireNonNull(value);
        if (!type.isInstance(value)) {
            throw new ClassCastException(ViewHelpers.newBuilderWith("this is not ").append(type.getSimpleName()).append(".").toString());
        }
        return (T) value;
    }

    public static final double toSecondsDouble(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "<this>");
        // Millisecond precision, so 1500 ms gives 1.5 and any part below one millisecond is
        // dropped.
        return (double) duration.toMillis() / TimeUnit.SECONDS.toMillis(1L);
    }

    public static void logWithDefaults(AnalyticsTracker logger, String message, String tag, String detail, int mask, Object unused) {
        // Default-argument bridge in which mask bit 2 nulls tag and bit 4 nulls detail; for
        // example, mask 6 logs the message with both nulled, and the trailing Object is not read.
        logger.logError(message, (mask & 2) != 0 ? null : tag, (mask & 4) != 0 ? null : detail);
    }

    /**
     * Only bit 2 of the mask is tested, so mask 3 also sends the empty list, and the trailing
     * Object is unused.
     */
    public static void logErrorWithDefaults(AnalyticsTracker logger, Throwable error, List list, int mask, Object unused) {
        // Bit 2 sends an empty list, otherwise the given list is passed on.
        logger.logException(error, (mask & 2) != 0 ? EmptyList.INSTANCE : list);
    }

    public static void logEventWithDefaults(AnalyticsTracker logger, String eventName, String category, String action, String label, String screen, int mask, Object unused) {
        // Example: mask 0x12 nulls category and screen but keeps action and label, and eventName
        // is passed unchanged under every mask.
        int categoryFlag = mask & 2;
        int actionFlag = mask & 4;
        int labelFlag = mask & 8;
        // Bits 2, 4 and 8 null the category, action and label, and bit 0x10 nulls the screen.
        logger.logCustomEvent(eventName, categoryFlag != 0 ? null : category, actionFlag != 0 ? null : action,
                labelFlag != 0 ? null : label, (mask & 0x10) != 0 ? null : screen);
    }

    public static final void setOnSafeClickListener(View view, Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A new LongRef is made on each call and shared only with this view's SafeClickListener,
        // so each view keeps its own click state.
        Ref.LongRef clickState = new Ref.LongRef();
        view.setOnClickListener(new SafeClickListener(clickState, listener, view));
    }

    public static final <T> Single<T> switchIfEmptyDeferred(Maybe<T> maybe, Function0<? extends Single<T>> sourceProvider) {
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        // A value from the Maybe passes straight through and an error is forwarded; only an empty
        // completion switches to the Single from the DeferredSingleSource wrapping the provider.
        Single<T> single = maybe.switchIfEmpty(new DeferredSingleSource(sourceProvider));
        Intrinsics.checkNotNullExpressionValue(single, "switchIfEmpty { observer: SingleObserver<in T> ->\n        sourceProvider.invoke().subscribe(observer)\n    }");
        return single;
    }
    /** Default-argument form of the AnalyticsTracker.logThrowable extension: bit 2 of mask leaves the tag out. */
    public static void logThrowable(AnalyticsTracker tracker, Throwable throwable, String tag, int mask, Object unused) {
        // As in the other mask-taking helpers, the trailing Object is ignored.
        TrackerLoggingKt.logThrowable(tracker, throwable, (mask & 2) != 0 ? null : tag);
    }
}
