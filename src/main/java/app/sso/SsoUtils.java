package app.sso;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import app.auth.api.AuthApiConstants;
import app.auth.net.interceptor.AppVersionInterceptor;
import app.auth.net.interceptor.AuthorizationInterceptor;
import app.auth.net.interceptor.RefreshTokenInterceptor;
import app.auth.api.service.AccountApi;
import app.auth.api.service.LeaveApi;
import app.auth.api.service.OrganizationLoginApi;
import app.auth.api.service.RepublishIdApi;
import app.auth.model.TokenRepository;
import app.auth.token.refresh.RefreshTokenService;
import app.auth.facade.AuthFacadeConstants;
import app.config.AppUrls;
import app.error.mapping.ResponseCallAdapterFactory;
import app.error.mapping.RxCallAdapterFactory;
import app.flavor.ModelProvider;
import app.update.version.VersionConstants;
import app.update.version.remote.VersionApi;
import app.update.version.remote.VersionApiClient;

/**
 * Gathers static helpers used by the SSO code: a network check, a permission check, URL-safe
 * Base64 conversion, a SHA-256 fingerprint of a package's signing certificate, a
 * fingerprint-sensor check, a system-caller test and a name lookup for AccountManager error codes.
 * The factory methods build Retrofit service interfaces and OkHttp clients. The Retrofit factories
 * take their OkHttpClient from the caller, either directly or, for the version API, from the
 * VersionApiClient passed in. Interceptors and timeouts are therefore fixed when the client is
 * made, for example by createAuthenticatedHttpClient or createHttpClient.
 */
public final class SsoUtils {
    /** ネットワーク接続ができるか？ */
    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // comes first; a network that exists but is still connecting yields false.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 指定した全てのパーミッションを許可されているかどうか<br>
     * 1つでも未対応の場合は {@link false false} を返す
     *
     * @param context コンテキスト
     * @param permissions 許可されているか判別するパーミッション
     * @return すべてのパーミッションを許可している {@link true true}、そうでない場合 {@link false false}
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // An empty argument list counts as not granted rather than vacuously true, so
        // hasPermissions(context) with no names returns false.
        if (permissions.length == 0) {
            return false;
        }
        // Stops at the first permission not granted; for example, with USE_FINGERPRINT granted and
        // GET_ACCOUNTS denied, checking requiredPermissions returns false on the second entry.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * base64でエンコードされた文字列をデコードします
     *
     * @param input 入力文字列
     * @return byte[] デコード後の{@link byte[] byte[]}
     */
    public static byte[] decodeBase64String(final String input) {
        // getBytes() uses the platform default charset, which on Android is UTF-8; the bytes then
        // go through the same URL-safe decoder.
        return decodeBase64(input.getBytes());
    }

    /**
     * base64でエンコードされた文字列をデコードします
     *
     * @param input 入力文字列
     * @return byte[] デコード後の{@link byte[] byte[]}
     */
    public static byte[] decodeBase64(final byte[] input) {
        // URL_SAFE expects '-' and '_' in place of '+' and '/'. Malformed input makes
        // Base64.decode throw IllegalArgumentException instead of returning null.
        return Base64.decode(input, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * 文字列をbase64エンコードします
     *
     * @param input 入力文字列
     * @return String Base64エンコードされた{@link String input}
     */
    public static String encodeBase64String(final String input) {
        // Encodes the string's default-charset bytes; for example, "hi" becomes "aGk", because
        // NO_PADDING drops the trailing '='.
        return encodeBase64(input.getBytes());
    }

    /**
     * 文字列をbase64エンコードします
     *
     * @param input 入力文字列
     * @return String Base64エンコードされた{@link String input}
     */
    public static String encodeBase64(final byte[] input) {
        // The output uses '-' and '_', has no '=' padding and no line breaks, so it can be placed
        // in a URL or token unchanged; decodeBase64 uses the matching alphabet.
        return Base64.encodeToString(input, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * Returns the uppercase hex SHA-256 of the package's single signing certificate. It returns
     * null for a null context, an empty name, an unknown package, missing signature data, or a
     * package with other than exactly one signature. A 32-byte digest gives a 64-character string.
     */
    public static String getPackageSignatureSha256(Context context, String packageName) {
        // validations
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }

        try {
            // Packageマネージャ取得
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return null;
            }

            // パッケージ情報を取得
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if ((packageInfo == null) || (packageInfo.signatures == null)) {
                return null;
            }

            // validations
            if (packageInfo.signatures.length != 1) {
                return null;
            }

            // generate hash
            String result = null;
            byte[] pb = packageInfo.signatures[0].toByteArray();
            byte[] digest = null;
            if (pb != null) {
                try {
                    // SHA-256 is a required algorithm on the Java platform; the catch still maps
                    // the checked exception to null like the other failures.
                    digest = MessageDigest.getInstance("SHA-256").digest(pb);
                } catch (NoSuchAlgorithmException e) {
                    return null;
                }
            }
            if (digest != null) {
                StringBuilder builder = new StringBuilder();
                for (byte b : digest) {
                    // %02X keeps leading zeros and prints the signed byte as unsigned, so byte -1
                    // becomes "FF" and 10 becomes "0A".
                    builder.append(String.format("%02X", b));
                }
                result = builder.toString();
            }
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Each guard returns false at the first failure: null context, missing USE_FINGERPRINT
     * permission, no FingerprintManager, no sensor, or no enrolled fingerprint. It returns true
     * only when all five pass.
     */
    public static boolean isFingerprintAvailable(Context context) {
        if (context == null) {
            return false;
        }

        // The permission check comes before the service calls because isHardwareDetected and
        // hasEnrolledFingerprints require USE_FINGERPRINT.
        if (PermissionChecker.hasFingerprintPermission(context) == false) {
            return false;
        }

        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (fingerprintManager == null) {
            return false;
        }

        if (fingerprintManager.isHardwareDetected() == false) {
            return false;
        }

        if (fingerprintManager.hasEnrolledFingerprints() == false) {
            // 端末に登録された指紋がない
            return false;
        }

        return true;
    }

    /**
     * Treats a null or empty name, the "android" system package and the Settings app as system
     * callers; any other name, including other com.android packages, returns false.
     */
    public static boolean isSystemPackage(String callingPackageName) {
        if (TextUtils.isEmpty(callingPackageName)) {
            return true;
        }

        if ("android".equals(callingPackageName)) {
            return true;
        }

        if ("com.android.settings".equals(callingPackageName)) {
            return true;
        }

        return false;
    }


    /**
     * Builds the version-check service on the account-api base, taking the OkHttpClient from the
     * factory's okHttpClient field. Gson handles the bodies. ResponseCallAdapterFactory is added
     * before RxCallAdapterFactory, and Retrofit asks adapter factories in the order added and uses
     * the first one that accepts the return type.
     */
    public static VersionApi createAppUpdaterApiClient(VersionConstants $this, VersionApiClient factory) {
        Retrofit.Builder builder = new Retrofit.Builder();

        // The literal goes through AppUrls.resolve before use; the resolved URL must still end in
        // '/', which Retrofit checks when baseUrl is set, so relative endpoint paths append after
        // it.
        builder.baseUrl(AppUrls.resolve("https://account-api.service.example/account-api/"));
        return builder
            .client(factory.okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
            .addCallAdapterFactory(new ResponseCallAdapterFactory())
            .addCallAdapterFactory(new RxCallAdapterFactory())
            .build()
            .create(VersionApi.class);
    }

    /**
     * Same construction as createAppUpdaterApiClient but with the caller's OkHttpClient, so the
     * interceptors applied depend on which client is passed.
     */
    public static AccountApi createAuthApiClient(AuthApiConstants $this, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.baseUrl(AppUrls.resolve("https://account-api.service.example/account-api/"));
        return builder
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
            .addCallAdapterFactory(new ResponseCallAdapterFactory())
            .addCallAdapterFactory(new RxCallAdapterFactory())
            .build()
            .create(AccountApi.class);
    }

    /**
     * Builds the leave service on the account-api base with the same Gson converter and adapter
     * order.
     */
    public static LeaveApi createLeaveApiClient(AuthApiConstants $this, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.baseUrl(AppUrls.resolve("https://account-api.service.example/account-api/"));
        return builder
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
            .addCallAdapterFactory(new ResponseCallAdapterFactory())
            .addCallAdapterFactory(new RxCallAdapterFactory())
            .build()
            .create(LeaveApi.class);
    }

    /**
     * All three timeouts are 30 seconds. The interceptors are added in the order authorization,
     * token refresh, app version. OkHttp runs application interceptors in the order added, so each
     * one sees the request as changed by those before it.
     */
    public static OkHttpClient createAuthenticatedHttpClient(AuthFacadeConstants $this, TokenRepository tokenRepository, ModelProvider appFlavorProvider, RefreshTokenService refreshTokenService) {
        OkHttpClient.Builder builder = (new OkHttpClient.Builder())
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(new AuthorizationInterceptor(tokenRepository))
            .addInterceptor(new RefreshTokenInterceptor(tokenRepository, refreshTokenService))
            .addInterceptor(new AppVersionInterceptor(appFlavorProvider));

        return new OkHttpClient(builder);
    }

    /**
     * Plain client with the same 30-second connect, write and read timeouts and none of the
     * interceptors that createAuthenticatedHttpClient adds.
     */
    public static OkHttpClient createHttpClient(AuthFacadeConstants $this) {
        OkHttpClient.Builder builder = (new OkHttpClient.Builder())
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS);

        return new OkHttpClient(builder);
    }

    /**
     * Builds the organization login service with the same account-api base and converter and
     * adapter setup.
     */
    public static OrganizationLoginApi createOrganizationAuthApiClient(AuthApiConstants $this, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.baseUrl(AppUrls.resolve("https://account-api.service.example/account-api/"));
        return builder
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
            .addCallAdapterFactory(new ResponseCallAdapterFactory())
            .addCallAdapterFactory(new RxCallAdapterFactory())
            .build()
            .create(OrganizationLoginApi.class);
    }

    /**
     * Unlike the other Retrofit factories, this one uses the api base instead of account-api, so
     * RepublishIdApi paths resolve against that host.
     */
    public static RepublishIdApi createRefreshTokenApiClient(AuthApiConstants $this, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.baseUrl(AppUrls.resolve("https://api.service.example/api/"));
        return builder
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
            .addCallAdapterFactory(new ResponseCallAdapterFactory())
            .addCallAdapterFactory(new RxCallAdapterFactory())
            .build()
            .create(RepublishIdApi.class);
    }

    @SuppressWarnings("WeakerAccess")
    public static String getAccountErrorCodeName(int code) {
        // Maps each listed AccountManager error constant to its name; any other code, such as 0,
        // returns an empty string rather than null.
        switch (code) {
            case AccountManager.ERROR_CODE_REMOTE_EXCEPTION:
                return "AccountManager.ERROR_CODE_REMOTE_EXCEPTION";
            case AccountManager.ERROR_CODE_NETWORK_ERROR:
                return "AccountManager.ERROR_CODE_NETWORK_ERROR";
            case AccountManager.ERROR_CODE_CANCELED:
                return "AccountManager.ERROR_CODE_CANCELED";
            case AccountManager.ERROR_CODE_INVALID_RESPONSE:
                return "AccountManager.ERROR_CODE_INVALID_RESPONSE";
            case AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION:
                return "AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION";
            case AccountManager.ERROR_CODE_BAD_ARGUMENTS:
                return "AccountManager.ERROR_CODE_BAD_ARGUMENTS";
            case AccountManager.ERROR_CODE_BAD_REQUEST:
                return "AccountManager.ERROR_CODE_BAD_REQUEST";
            case AccountManager.ERROR_CODE_BAD_AUTHENTICATION:
                return "AccountManager.ERROR_CODE_BAD_AUTHENTICATION";
            default:
                return "";
        }
    }

}
