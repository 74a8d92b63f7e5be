/*
 * Collects stateless static helpers for small repeated jobs: building strings with StringBuilder
 * or concatenation, Kotlin Intrinsics null checks labelled by a caller-supplied string, assembling
 * Retrofit pieces, wiring RxJava values and disposables, and adjusting Android views. No fields
 * are kept, so calls share nothing beyond the objects passed in. A few pieces connect: setLerpX
 * and setLerpY place a layout through lerp, and getAppLabel passes checked exceptions through
 * rethrow. The Retrofit helpers' types line up into a chain: a Gson converter feeds
 * addAdapterAndWrap, its result feeds addItemAndWrap, and that result feeds createService, with
 * each step adding one factory to a list before the service is built.
 */
package app.ui.helpers;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.renderscript.Allocation;
import androidx.renderscript.Element;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfu;
import com.google.gson.GsonBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

import app.progress.Progress;
import app.session.timing.SessionTiming;
import app.di.AppComponent2;
import app.analytics.session.SessionModule;
import app.training.api2.TrainingApi;
import app.training.json.TrainingResultResponse;
import app.error.mapping.ResponseCallAdapterFactory;
import app.error.mapping.RxCallAdapterFactory;
import app.feature.di.modules.LessonModelsModule;
import app.nav.media.StopWatchFactory;
import app.nav.media.TimerFactory;
import app.ui.handler.CountdownController;
import app.ui.handler.AnimatorPool;
import app.training.review.LessonModels;
import app.ui.handler.Stopwatch;
import app.ui.handler.StopwatchState;
import app.training.session.TrainingSessionId;
import app.reminder.settings.ui.ItemComparator;

import androidx.lifecycle.MediatorLiveData;

public class ViewHelpers {

    /**
     * Moves the layout's Y position to lerp(a, b, t, c); see lerp for how that value is computed.
     */
    public static void setLerpY(float a, float b, float t, float c, RelativeLayout layout) {
        layout.setY(lerp(a, b, t, c));
    }

    /**
     * Once the subscriber has disposed, the report is dropped silently instead of being passed to
     * onNext.
     */
    public static void notifyResult(int progress, ObservableEmitter emitter) {
        Progress report = new Progress(progress);
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onNext(report);
    }

    /**
     * Appends the class's simple name twice, each followed by one of the strings, and returns the
     * builder's whole content. For a class Foo with "(" and ")" on an empty builder, the result is
     * Foo(Foo).
     */
    public static String appendSimpleNames(Class clazz, StringBuilder sb, String first, String second) {
        sb.append(clazz.getSimpleName());
        sb.append(first);
        sb.append(clazz.getSimpleName());
        sb.append(second);
        return sb.toString();
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause; no value is
        // ever returned, so the declared return type exists only to allow "throw rethrow(throwable)".
        throw (T) throwable;
    }

    /**
     * Only checks that both clients are non-null, each labelled by its string in any failure, and
     * returns an unconfigured builder that has neither client set on it.
     */
    public static Retrofit.Builder createRetrofitBuilder(okhttp3.OkHttpClient client, String clientName, okhttp3.OkHttpClient client2, String urlLibraryEndpoint) {
        Intrinsics.checkNotNullParameter(client, clientName);
        Intrinsics.checkNotNullParameter(client2, urlLibraryEndpoint);
        return new Retrofit.Builder();
    }

    /**
     * Looks up the ApplicationInfo through packageManager with the given flags, then reads its
     * label through packageManager2.
     */
    public static String getAppLabel(Application application, PackageManager packageManager, int flags, PackageManager packageManager2) {
        try {
            String label = packageManager2.getApplicationLabel(packageManager.getApplicationInfo(application.getPackageName(), flags)).toString();
            return label;
        } catch (Throwable throwable) {
            // Any failure, including the checked PackageManager.NameNotFoundException for an
            // unknown package, leaves unwrapped through rethrow. The outer throw only satisfies
            // the compiler.
            throw rethrow(throwable);
        }
    }

    /**
     * Like the other helpers here that return a String, the result is the builder's entire
     * content, not only the appended part, and the caller's builder stays modified.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char obj) {
        sb.append(i);
        sb.append(obj);
        return sb.toString();
    }

    /**
     * Rejects a null module with NullPointerException, then returns a new LessonModels built
     * without anything from the module.
     */
    public static LessonModels newHolderSpec(LessonModelsModule it) {
        Objects.requireNonNull(it);
        return new LessonModels();
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    /**
     * Fails if name is null, using str as its label. Otherwise it returns a new builder holding
     * only str2; name itself is never appended.
     */
    public static StringBuilder newBuilderChecked(String name, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(name, str);
        return new StringBuilder().append(str2);
    }

    /**
     * The TrainingApi is read first, so a null component fails before module is checked. The
     * returned api must be non-null and is reported under the given name.
     */
    public static TrainingApi requireAccount(AppComponent2 component2, SessionModule module, String name) {
        AppComponent2 it = component2;
        TrainingApi tokenStore = it.getCaldenixTrainingApi();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(tokenStore, name);
        return tokenStore;
    }

    /**
     * After adapter and viewNames pass their checks, this returns the last element of names, or
     * null when names is empty.
     */
    public static Object firstElement(MediatorLiveData adapter, String view, List viewNames, String holder, List names) {
        Intrinsics.checkNotNullParameter(adapter, view);
        Intrinsics.checkNotNullExpressionValue(viewNames, holder);
        return CollectionsKt.lastOrNull(names);
    }

    /**
     * Sets the client on the builder as a side effect and returns a converter backed by a Gson
     * with default settings.
     */
    public static retrofit2.converter.gson.GsonConverterFactory buildGsonFactory(Retrofit.Builder builder, okhttp3.OkHttpClient client) {
        builder.client(client);
        return retrofit2.converter.gson.GsonConverterFactory.create(new GsonBuilder().create());
    }

    /**
     * zzh.zza runs with the name, i and list before the read. list.get then throws
     * IndexOutOfBoundsException unless 0 <= i2 < list.size().
     */
    public static Object getListItem(zzbl zzbl, int i, List list, int i2) {
        zzh.zza(zzbl.name(), i, list);
        return list.get(i2);
    }

    /**
     * i is only the builder's starting capacity and never appears in the text.
     * formatSizedString(16, "id=", 5) yields id=5, and a negative i throws
     * NegativeArraySizeException.
     */
    public static String formatSizedString(int i, String val, int obj) {
        StringBuilder sb = new StringBuilder(i);
        sb.append(val);
        sb.append(obj);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Adds the call adapter factory to items before building, then creates the interfaze
     * implementation from the built Retrofit. Retrofit's build fails when no base URL was set on
     * the builder.
     */
    public static Object createService(List items, RxCallAdapterFactory rxCallAdapterFactory, Retrofit.Builder builder, Class interfaze, String urlLibraryEndpoint) {
        items.add(rxCallAdapterFactory);
        Object a = builder.build().create(interfaze);
        Intrinsics.checkNotNullExpressionValue(a, urlLibraryEndpoint);
        return a;
    }

    public static String concatStringAndLong(String str, long j) {
        return str + j;
    }

    /**
     * The three checks surround the read but never change the result, which is the seconds count
     * of the session's duration.
     */
    public static long getDurationSeconds(SessionTiming sessionTiming, String str, TrainingResultResponse api, String str2, TrainingResultResponse api2, String str3) {
        Intrinsics.checkNotNullParameter(sessionTiming, str);
        Intrinsics.checkNotNullExpressionValue(api, str2);
        long seconds = sessionTiming.getDuration().getSeconds();
        Intrinsics.checkNotNullParameter(api2, str3);
        return seconds;
    }

    /**
     * Same shape as newHolderSpec: a null check on the factory, then a fresh StopwatchState.
     */
    public static StopwatchState newAdapterSpec(StopWatchFactory it) {
        Objects.requireNonNull(it);
        return new StopwatchState();
    }

    public static String joinTriple(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * UUID.randomUUID gives a random version 4 id whose string is 36 characters: 32 hex digits in
     * five hyphen-separated groups.
     */
    public static String randomUuid(String urlLibraryEndpoint) {
        UUID randomUUID = UUID.randomUUID();
        String uuid = randomUUID.toString();
        Intrinsics.checkNotNullExpressionValue(uuid, urlLibraryEndpoint);
        return uuid;
    }

    /**
     * Each int is boxed to Integer and the keys are written in order, so a repeated key keeps the
     * later value. For example, key equal to key3 leaves value3 stored.
     */
    public static void putFourInts(int value, HashMap map, String key, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * The first animator is checked and started, while the fourth argument is the one added to the
     * pool. They are separate parameters and may be the same object.
     */
    public static void startAnimator(ValueAnimator valueAnimator, String str, AnimatorPool animatorPool, ValueAnimator valueAnimator2) {
        Intrinsics.checkNotNullExpressionValue(valueAnimator, str);
        animatorPool.add(valueAnimator2);
        valueAnimator.start();
    }

    public static void logErrorMessage(zzfu app, String msg) {
        app.zzau().zzk().zza(msg);
    }

    /**
     * A leading space separates the appended details. A null adapter or layout manager shows as
     * null in the text.
     */
    public static String appendExceptionLabel(RecyclerView it, StringBuilder current) {
        current.append(" " + it + ", adapter:" + it.getAdapter() + ", layout:" + it.getLayoutManager() + ", context:" + it.getContext());
        return current.toString();
    }

    /**
     * dp is passed to Resources as a dimension resource id. Resources converts it to whole pixels
     * and throws Resources.NotFoundException for an unknown id.
     */
    public static int getDimensionPixelSize2(View view, int dp) {
        return view.getContext().getResources().getDimensionPixelSize(dp);
    }

    /**
     * Computes (a - b) * t + c. For a = 10, b = 2, t = 0.5, c = 1, the result is 8 * 0.5 + 1 =
     * 5.0.
     */
    public static float lerp(float a, float b, float t, float c) {
        return ((a - b) * t) + c;
    }

    public static String appendLongAndChar(StringBuilder sb, long current, char obj) {
        sb.append(current);
        sb.append(obj);
        return sb.toString();
    }

    /**
     * Integer.toHexString gives lowercase digits with no padding and treats negatives as unsigned:
     * 255 becomes ff and -1 becomes ffffffff. Nothing is returned, so the caller reads the
     * builder.
     */
    public static void appendHex(int input, StringBuilder sb, String str) {
        sb.append(Integer.toHexString(input));
        sb.append(str);
    }

    /**
     * The returned Single emits no value. On each subscription it calls the supplier and signals
     * the Throwable that the supplier returns as an error.
     */
    public static io.reactivex.rxjava3.internal.operators.single.SingleError createBoundViewModel(io.reactivex.rxjava3.functions.Supplier repositoryFactory, String repository) {
        io.reactivex.rxjava3.internal.operators.single.SingleError result = new io.reactivex.rxjava3.internal.operators.single.SingleError(repositoryFactory);
        Intrinsics.checkNotNullExpressionValue(result, repository);
        return result;
    }

    public static CountdownController newLayoutSpec(TimerFactory it) {
        Objects.requireNonNull(it);
        return new CountdownController();
    }

    public static StringBuilder newBuilderWithNullable(String str, String str2) {
        return new StringBuilder().append(str).append((Object) str2);
    }

    /**
     * Only context is null-checked; the Intent is built from context2 and targets clazz.
     */
    public static Intent newIntentFor(Context context, String name, Context context2, Class clazz) {
        Intrinsics.checkNotNullParameter(context, name);
        return new Intent(context2, clazz);
    }

    /**
     * The Object cast selects append(Object), so a null str adds the text null.
     */
    public static String appendNullableStringAndChar(StringBuilder sb, String str, char obj) {
        sb.append((Object) str);
        sb.append(obj);
        return sb.toString();
    }

    public static void logInfoMessage(zzfu app, String msg) {
        app.zzau().zzb().zza(msg);
    }

    public static String concatStringIntString(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String concatStringIntChar(String str, int i, char c) {
        return str + i + c;
    }

    /**
     * Logs at warning level with str3 as the tag, the last argument, and str followed by str2 as
     * the message.
     */
    public static void logWarningPair(String str, String str2, String str3) {
        Log.w(str3, str + str2);
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char obj) {
        sb.append(str);
        sb.append(obj);
        return sb.toString();
    }

    public static void appendThreeStrings2(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    public static StringBuilder newBuilderWithIntAndString(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    /**
     * Sets the text on target and returns a new, empty BigTextStyle that is not attached to any
     * builder.
     */
    public static androidx.core.app.NotificationCompat.BigTextStyle applyAndCreate(androidx.core.app.NotificationCompat.Builder target, String str) {
        target.setContentText(str);
        return new androidx.core.app.NotificationCompat.BigTextStyle();
    }

    /**
     * getPositionDescription describes where the parser currently is, so the result depends on
     * calling this before the parser advances.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String str) {
        sb.append(parser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    /**
     * The tag is str2, and the message is str followed by i in decimal.
     */
    public static void logWarningWithCode(String str, int i, String str2) {
        Log.w(str2, str + i);
    }

    public static void appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static String appendNullableStrings(StringBuilder sb, String str, String str2) {
        sb.append((Object) str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Integer division happens before subtraction: width 300, i = 2 and i2 = 400 give 400 - 150 =
     * 250. An i of 0 throws ArithmeticException.
     */
    public static int computeOffset(RelativeLayout layout, int i, int i2) {
        return i2 - layout.getWidth() / i;
    }

    public static void setLerpX(float f, float f2, float f3, float f4, RelativeLayout layout) {
        layout.setX(lerp(f, f2, f3, f4));
    }

    public static String concatStringIntStringInt(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    /**
     * The list prints through its toString, such as [1, 2], before the char.
     */
    public static String appendList(StringBuilder sb, List list, char obj) {
        sb.append(list);
        sb.append(obj);
        return sb.toString();
    }

    public static boolean isCompatibleElement(Allocation allocation, Element element) {
        return allocation.getType().getElement().isCompatible(element);
    }

    public static void logDebugMessage(zzfu app, String msg) {
        app.zzau().zze().zza(msg);
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char obj) {
        sb.append(z);
        sb.append(obj);
        return sb.toString();
    }

    public static String concatMixedFive(String str, int i, String str2, int i2, String str3) {
        return str + i + str2 + i2 + str3;
    }

    public static String concatStringAndInt(String str, int i) {
        return str + i;
    }

    /**
     * Adds the converter factory to items, then returns a ResponseCallAdapterFactory whose type
     * fits addItemAndWrap.
     */
    public static ResponseCallAdapterFactory addAdapterAndWrap(List items, retrofit2.converter.gson.GsonConverterFactory converterFactory, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        items.add(converterFactory);
        return new ResponseCallAdapterFactory(marker);
    }

    /**
     * Int arithmetic wraps on overflow, so the result can be negative. The list's hash depends on
     * both its elements and their order.
     */
    public static int combineListHash(List exerciseResponses, int i, int i2) {
        return (exerciseResponses.hashCode() + i) * i2;
    }

    /**
     * "a" has hash 97, so i = 1 and i2 = 31 give (97 + 1) * 31 = 3038.
     */
    public static int combineStringHash(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Adds the response adapter factory to items and returns an RxCallAdapterFactory, the type
     * that createService takes.
     */
    public static RxCallAdapterFactory addItemAndWrap(List items, ResponseCallAdapterFactory adapterFactory, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        items.add(adapterFactory);
        return new RxCallAdapterFactory(marker);
    }

    public static StringBuilder newBuilderWith(String message) {
        return new StringBuilder().append(message);
    }

    /**
     * disposable and container are checked under the labels str and str2, but other is the one
     * added to container.
     */
    public static void bindCallback(Disposable disposable, String str, io.reactivex.rxjava3.disposables.CompositeDisposable container, String str2, Disposable other) {
        Intrinsics.checkParameterIsNotNull(disposable, str);
        Intrinsics.checkParameterIsNotNull(container, str2);
        container.add(other);
    }

    /**
     * Returns a new list ordered by ItemComparator. The input keeps its original order, and equal
     * items keep their relative order.
     */
    public static List toSortedList(ArrayList elements) {
        return CollectionsKt.sortedWith(elements, new ItemComparator());
    }

    public static StringBuilder newBuilderWithPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderWithTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Runs source to completion, then emits sessionId. If source fails, that error reaches the
     * subscriber and no id is emitted.
     */
    public static Single subscribeWrapped(TrainingSessionId sessionId, io.reactivex.rxjava3.core.Completable source) {
        return source.andThen(new SingleJust(sessionId));
    }

    public static String appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * Arrays.copyOf keeps the first i arguments and pads with null when i exceeds args.length, so
     * three args with i = 2 format only two. A negative i throws NegativeArraySizeException.
     */
    public static String formatArgs(Object[] args, int i, Locale locale, String format, String expected) {
        String format2 = String.format(locale, format, Arrays.copyOf(args, i));
        Intrinsics.checkNotNullExpressionValue(format2, expected);
        return format2;
    }

    /**
     * The resulting date depends on zoneId, so one instant can fall on different dates in zones on
     * either side of midnight.
     */
    public static LocalDate toLocalDate(Instant instant, ZoneId zoneId, String str) {
        LocalDate c = instant.atZone(zoneId).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(c, str);
        return c;
    }

    public static void formatIntoTextView(Object[] args, int i, Locale locale, String format, String expected, TextView textView) {
        // Same argument trimming as formatArgs; the formatted text replaces whatever the view
        // showed.
        String format2 = String.format(locale, format, Arrays.copyOf(args, i));
        Intrinsics.checkNotNullExpressionValue(format2, expected);
        textView.setText(format2);
    }

    /**
     * Checks schedule, then returns a new empty list; none of schedule's items are copied.
     */
    public static ArrayList newArrayListChecked(List schedule, String str) {
        Intrinsics.checkNotNullExpressionValue(schedule, str);
        return new ArrayList();
    }

    public static String concatTriple(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    /**
     * Unlike buildGsonFactory, this also sets the base URL. Retrofit rejects a malformed URL with
     * IllegalArgumentException.
     */
    public static retrofit2.converter.gson.GsonConverterFactory buildGsonConverter(Retrofit.Builder builder, String baseUrl, okhttp3.OkHttpClient client) {
        builder.baseUrl(baseUrl);
        builder.client(client);
        return retrofit2.converter.gson.GsonConverterFactory.create(new GsonBuilder().create());
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    /**
     * A Class prints as its kind and name, for example class java.lang.String; other Type
     * implementations use their own toString.
     */
    public static String concatType(String str, Type type) {
        return str + type;
    }

    /** Kotlin's addTo as decompiled code calls it: adds the disposable to the composite and returns it. */
    public static Disposable addToComposite(Disposable disposable, String receiverName, io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable, String compositeName, Disposable result) {
        // The value returned is the fifth argument, not the disposable that was just added.
        compositeDisposable.add(disposable);
        return result;
    }

    /** True on a screen at least 600dp wide on its shorter side. */
    public static boolean isTablet(Context context) {
        // The bound is inclusive: a smallestScreenWidthDp of 600 counts, and 599 does not.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Sets the view's layout width in pixels. */
    public static void setWidth(View view, int width) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        // When the view has no layout params, the call returns without changing anything.
        if (params == null) {
            return;
        }
        params.width = width;
        // Setting the params back, instead of only mutating them, makes the view request a new
        // layout so the width takes effect.
        view.setLayoutParams(params);
    }

    /** Sets the view's layout width and height in pixels. */
    public static void setSize(View view, android.graphics.Point size) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        // Same silent return as setWidth when the view has no layout params.
        if (params == null) {
            return;
        }
        params.width = size.x;
        params.height = size.y;
        // Reassigning the params requests one relayout, so the width and height apply together.
        view.setLayoutParams(params);
    }
}
