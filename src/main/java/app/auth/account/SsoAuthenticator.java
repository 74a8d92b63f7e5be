/*
 * Account authenticator that lets other apps get SSO credentials backed by the key pair stored
 * under the alias ridssokeypair in AndroidKeyStore. addAccount and getAuthToken both refuse
 * callers that SsoUtils flags as system packages, callers that fail the permission check, and
 * callers whose signing-certificate fingerprint cannot be found. They then send that fingerprint
 * to checkAvailability, which does the HTTP call on the calling thread and runs its callback
 * before it returns. addAccount fills its returned Bundle with an add-account intent or an error.
 * getAuthToken answers through the AccountAuthenticatorResponse with the output of
 * createAuthTokenBundle. updateCredentials only supports account removal, and the remaining
 * overrides return null.
 */
package app.auth.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import jp.co.prilelor.ridsso.RSOClientParam;
import jp.co.prilelor.ridsso.view.addaccount.RSOAddAccountActivity;
import jp.co.prilelor.ridsso.view.fingerprint.RSOFingerprintActivity;
import jp.studysapurienglish.everyday.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.sso.PermissionChecker;
import app.sso.SsoConfigHolder;
import app.sso.SsoUtils;
import app.auth.core.Logger;
import auth.oauth.token.BaseRequest;
import auth.oauth.token.CertFingerprintParams;
import auth.oauth.token.LoginRequest;
import auth.oauth.token.RedirectErrorResult;
import auth.oauth.token.Result;
import auth.oauth.token.RoleResult;
import t.b.a.a.g.http.GetRequest;
import t.b.a.a.g.http.HttpResponse;
import app.auth.core.jwt.IdTokenSigner;
import app.auth.core.jwt.JwkUtil;
import t.b.a.a.g.keystore.KeyPairInfo;
import app.net.uri.UriUtils;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class SsoAuthenticator extends AbstractAccountAuthenticator {
	public static final String tag = SsoAuthenticator.class.getSimpleName();
	public Context context;
	/**
	 * Handler on the context's main looper, so that ToastTask can be posted from whatever thread
	 * an authenticator method runs on.
	 */
	public Handler handler;

	public SsoAuthenticator(final Context context) {
		super(context);
		this.context = context;
		this.handler = new Handler(this.context.getMainLooper());
	}

	/**
	 * The returned Bundle is either an error or, after a successful availability check, holds
	 * KEY_INTENT. The anonymous callback fills result before checkAvailability returns, so result
	 * is already complete at the final return. options must be non-null, since it supplies the
	 * caller package, redirect URI and base authorization request.
	 */
	@Override
	public Bundle addAccount(final AccountAuthenticatorResponse response, final String accountType,
			final String authTokenType, final String[] requiredFeatures, final Bundle options) {
		Logger.logDebug(tag, "[Authenticator] [AddAccount] start");
		final Bundle result = new Bundle();

		// The framework puts the calling app's package name into options. That name drives both
		// the system-package refusal and the fingerprint lookup.
		final String callerPackage = options.getString(AccountManager.KEY_ANDROID_PACKAGE_NAME);
		// Flagged callers get a toast, posted to the main thread, plus an unsupported-operation
		// error.
		if (SsoUtils.isSystemPackage(callerPackage)) {
			final CharSequence message = this.context.getText(R.string.ridsso_message_illegal_add_account_flow);
			this.handler.post(new ToastTask(this, message));
			setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
					"[Authenticator] [AddAccount] " + "unsupported operation.");
			return result;
		}

		if (!PermissionChecker.hasFingerprintPermission(this.context)) {
			setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
					"[Authenticator] [AddAccount] " + "not granted needs permission to authenticator.");
			return result;
		}

		final RSOClientParam.Builder clientParamBuilder = new RSOClientParam.Builder();
		// Both values fall back to null when the caller omits them and are handed to the
		// add-account intent as they are.
		clientParamBuilder.redirectUri = options.getString("selfIssuedIdPRedirectUri", null);
		final RSOClientParam clientParam = new RSOClientParam(clientParamBuilder);
		final String authZRequestString = options.getString("baseAuthZRequestUriString");
		// Throws NullPointerException before any network work if the shared SSO config has no HTTP
		// client config.
		Objects.requireNonNull(SsoConfigHolder.getConfig().httpClientConfig);

		// Without a caller package there is no certificate to look up, so the request is refused.
		if (TextUtils.isEmpty(callerPackage)) {
			setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
					"[Authenticator] [AddAccount] "
					+ "can not calculate to certificate fingerprint. caller package:" + callerPackage);
			return result;
		}

		// The server is asked about the SHA-256 of the caller's signing certificate, not about the
		// package name.
		final String fingerprint = SsoUtils.getPackageSignatureSha256(this.context, callerPackage);
		if (TextUtils.isEmpty(fingerprint)) {
			setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
					"[Authenticator] [AddAccount] "
					+ "can not calculate to certificate fingerprint. caller package:" + callerPackage);
			return result;
		}

		// Tells the framework the request is still in progress before the blocking availability
		// check starts.
		response.onRequestContinued();

		checkAvailability(fingerprint, new BaseRequest.Callback<RoleResult, RedirectErrorResult>() {
			@Override
			public void onSuccess(final RoleResult entity) {
				Logger.logDebug(tag, "[Authenticator] [CheckAvailabilityAppApi]" //
						+ " on response." + " asIdP:" + entity.asIdp + " asRP:" //
						+ entity.asRp + " target:" + callerPackage);
				// SSO goes ahead only when the server grants both roles. For example, asIdp true
				// with asRp false is reported as sso not available.
				final boolean available = entity.asIdp && entity.asRp;
				if (!available) {
					response.onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION,
							"[Authenticator] [CheckAvailabilityAppApi] sso not available.");
					return;
				}
				// Eight random bytes, Base64-encoded, form a one-time token. It is saved in
				// private preferences and also placed into the add-account intent.
				final SecureRandom random = new SecureRandom();
				final byte[] byteOneTimeToken = new byte[8];
				random.nextBytes(byteOneTimeToken);
				final String strOneTimeToken = SsoUtils.encodeBase64(byteOneTimeToken);
				final SharedPreferences preferences = SsoAuthenticator.this.context.getSharedPreferences("ridssopref",
						Context.MODE_PRIVATE);
				final SharedPreferences.Editor edit = preferences.edit();
				// commit writes synchronously, so the token is on disk before the intent is put
				// into result.
				edit.putString("ridsso_prefKey_oneTimeToken", strOneTimeToken).commit();
				final Intent addAccountActivity = RSOAddAccountActivity.createIntent(SsoAuthenticator.this.context,
						clientParam, authZRequestString, strOneTimeToken, response);
				// KEY_INTENT in the returned Bundle makes AccountManager launch this activity. The
				// response object travels inside the intent.
				result.putParcelable(AccountManager.KEY_INTENT, addAccountActivity);
			}

			@Override
			public void onException(final Result.ExceptionResult exceptionResult) {
				Logger.logDebug(tag, "[Authenticator] [CheckAvailabilityAppApi] failure");
				// The error text comes from the exception result's cause. Its stack trace is
				// logged only when Logger.enabled is true.
				final Throwable t = exceptionResult.response.cause;
				if (Logger.enabled) {
					Log.w(tag, t);
				}
				setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
						"[Authenticator] [CheckAvailabilityAppApi] " + t.getMessage());
			}

			@Override
			public void onError(final RedirectErrorResult errorResult) {
				final int statusCode = errorResult.response.statusCode;
				final String body = errorResult.response.body;
				final String message = "HTTP status code:" //
						+ statusCode //
						+ "body:" + body + " target:" + callerPackage;
				Logger.logDebug(tag, "[Authenticator] [CheckAvailabilityAppApi] error " + message);

				// Status 500 and above maps to the remote-exception code. Anything lower, for
				// example 404, maps to unsupported operation.
				if (statusCode >= 500) {
					setError(result, AccountManager.ERROR_CODE_REMOTE_EXCEPTION,
							"[Authenticator] [CheckAvailabilityAppApi] " + message);
				} else {
					setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION,
							"[Authenticator] [CheckAvailabilityAppApi] " + message);
				}
			}
		});
		return result;
	}

	@Override
	public Bundle editProperties(final AccountAuthenticatorResponse response, final String accountType) {
		return null;
	}

	@Override
	public Bundle confirmCredentials(final AccountAuthenticatorResponse response, final Account account,
			final Bundle options) {
		return null;
	}

	/**
	 * Validates the caller as addAccount does, and also limits authTokenType to three values.
	 * Early failures return an error Bundle directly. Otherwise the answer is delivered through
	 * response during checkAvailability, and the method then returns null.
	 */
	@Override
	public Bundle getAuthToken(final AccountAuthenticatorResponse response, final Account account,
			final String authTokenType, final Bundle options) {
		Logger.logDebug(tag, "[Authenticator] [GetAuthToken]" + " start AuthTokenType:" + authTokenType + " Account:"
				+ account);

		final Bundle result = new Bundle();

		final String callerPackage = options.getString(AccountManager.KEY_ANDROID_PACKAGE_NAME);
		if (SsoUtils.isSystemPackage(callerPackage)) {
			final CharSequence message = this.context.getText(R.string.ridsso_message_illegal_add_account_flow);
			this.handler.post(new ToastTask(this, message));
			setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
					"[Authenticator] [GetAuthToken] " + "unsupported operation.");
			return result;
		}

		// Only the login-hint, thumbprint and ID-token types pass. Any other value, including
		// null, is a bad request.
		final boolean isValidType = "authTokenType_loginHint".equals(authTokenType)
				|| "authTokenType_thumbprint".equals(authTokenType)
				|| "authTokenType_idToken".equals(authTokenType);
		if (!isValidType) {
			setError(result, AccountManager.ERROR_CODE_BAD_REQUEST, //
					"[Authenticator] [GetAuthToken] " + "invalid authTokenType.");
			return result;
		}

		if (!PermissionChecker.hasFingerprintPermission(this.context)) {
			setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
					"[Authenticator] [GetAuthToken] " + "not granted needs permission.");
			return result;
		}

		Objects.requireNonNull(SsoConfigHolder.getConfig().httpClientConfig);

		if (TextUtils.isEmpty(callerPackage)) {
			setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
					"[Authenticator] [GetAuthToken] "
					+ "can not calculate to certificate fingerprint. caller package:" + callerPackage);
			return result;
		}

		final String fingerprint = SsoUtils.getPackageSignatureSha256(this.context, callerPackage);
		if (TextUtils.isEmpty(fingerprint)) {
			setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
					"[Authenticator] [GetAuthToken] "
					+ "can not calculate to certificate fingerprint. caller package:" + callerPackage);
			return result;
		}

		// From here on the framework waits on response instead of reading the return value.
		response.onRequestContinued();
		checkAvailability(fingerprint, new BaseRequest.Callback<RoleResult, RedirectErrorResult>() {
			@Override
			public void onSuccess(final RoleResult entity) {
				Logger.logDebug(tag, "[Authenticator] [CheckAvailabilityAppApi]" //
						+ " success." + " asIdP:" + entity.asIdp + " asRP:" //
						+ entity.asRp + " target:" + callerPackage);
				final boolean available = entity.asIdp && entity.asRp;
				if (!available) {
					response.onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION,
							"[Authenticator] [CheckAvailabilityAppApi] sso not available.");
					return;
				}
				// Error Bundles from createAuthTokenBundle are also delivered through onResult, so
				// a receiver must check for KEY_ERROR_CODE.
				final Bundle authTokenBundle = createAuthTokenBundle(response, authTokenType, account, options);
				response.onResult(authTokenBundle);
			}

			@Override
			public void onException(final Result.ExceptionResult exceptionResult) {
				Logger.logDebug(tag, "[Authenticator] [CheckAvailabilityAppApi] failure");
				final Throwable t = exceptionResult.response.cause;
				if (Logger.enabled) {
					Log.w(tag, t);
				}
				// Unlike addAccount, failures here go straight to response.onError, because this
				// method returns null.
				response.onError(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
						"[Authenticator] [CheckAvailabilityAppApi] " + t.getMessage());
			}

			@Override
			public void onError(final RedirectErrorResult errorResult) {
				final int statusCode = errorResult.response.statusCode;
				final String body = errorResult.response.body;
				final String message = "HTTP status code:" //
						+ statusCode //
						+ "body:" + body + " target:" + callerPackage;
				Logger.logDebug(tag, "[Authenticator] [CheckAvailabilityAppApi] error " + message);

				if (statusCode >= 500) {
					response.onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION,
							"[Authenticator] [CheckAvailabilityAppApi] " + message);
				} else {
					response.onError(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION,
							"[Authenticator] [CheckAvailabilityAppApi] " + message);
				}
			}
		});
		return null;
	}

	@Override
	public String getAuthTokenLabel(final String authTokenType) {
		return null;
	}

	/**
	 * Only removal is supported. When options has remove_account set to true, the account is
	 * removed and the outcome reaches response later. Any other call gets an unsupported-operation
	 * error.
	 */
	@Override
	public Bundle updateCredentials(final AccountAuthenticatorResponse response, final Account account,
			final String authTokenType, final Bundle options) {
		Logger.logDebug(tag, "[Authenticator] [updateCredentials]" + " start");
		// A null options Bundle counts as no removal request.
		final boolean doRemove = options != null && options.getBoolean("remove_account", false);

		if (doRemove) {
			// In this method the cipher is used only for its AccountManager. RemoveAccountCallback
			// turns the removal outcome into the Bundle that response receives.
			final LoginHintCipher loginHintCipher = new LoginHintCipher(this.context);
			final AccountResultCallback<Boolean> callback = new AccountResultCallback<Boolean>() {
				@Override
				public void onResult(final Bundle extras) {
					response.onResult(extras);
				}
			};
			// With a null handler, AccountManager runs the callback on the main thread.
			loginHintCipher.accountManager.removeAccount(account,
					new RemoveAccountCallback(loginHintCipher, callback), null);
			return null;
		}
		final Bundle result = new Bundle();
		setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
				"[Authenticator] [updateCredentials] " + "unsupported operation.");
		return result;
	}

	@Override
	public Bundle hasFeatures(final AccountAuthenticatorResponse response, final Account account,
			final String[] features) {
		return null;
	}

	/**
	 * Writes the two standard AccountManager error keys into an existing Bundle. Callers treat a
	 * Bundle that has KEY_ERROR_CODE as a failure.
	 */
	public final void setError(final Bundle bundle, final int errorCode, final String errorMsg) {
		bundle.putInt(AccountManager.KEY_ERROR_CODE, errorCode);
		bundle.putString(AccountManager.KEY_ERROR_MESSAGE, errorMsg);
	}

	/**
	 * Asks the server, on the calling thread, whether the app with this certificate fingerprint
	 * may use SSO. It calls at most one callback method before returning: onException, onError or
	 * onSuccess. A result of any other type triggers no callback.
	 */
	public final void checkAvailability(final String fingerprint,
			final BaseRequest.Callback<RoleResult, RedirectErrorResult> callback) {
		final String checkLoginAvailabilityEpName = "/api/gate/member/regularAppChkReq/";
		// Uri.Builder.path replaces any path already present in the configured API URL with the
		// endpoint path.
		final String requestUri = SsoConfigHolder.getConfig().apiUrl.buildUpon().path(checkLoginAvailabilityEpName)
				.build().toString();

		final BaseRequest.BasicAuth basicAuth = new BaseRequest.BasicAuth();
		final CertFingerprintParams.Params paramsBuilder = new CertFingerprintParams.Params(null);
		paramsBuilder.fingerprint = fingerprint;
		final CertFingerprintParams params = new CertFingerprintParams(paramsBuilder, null);
		final BaseRequest request = new LoginRequest(requestUri);
		request.params = params;
		request.authenticator = basicAuth;

		// Negative configured timeouts are skipped, so the request keeps its own values.
		final int readTimeout = SsoConfigHolder.getConfig().readTimeout;
		if (readTimeout >= 0) {
			request.readTimeout = readTimeout;
		}
		final int connectTimeout = SsoConfigHolder.getConfig().connectTimeout;
		if (connectTimeout >= 0) {
			request.connectTimeout = connectTimeout;
		}

		Result result;
		// Runs the request and turns the HTTP response into a result; every failure becomes an exception result
		execute: {
			final BaseRequest.Request requestParams = request.params;
			// Each early failure assigns result and breaks to the dispatch after the block, so
			// result is always assigned when the block ends.
			if (requestParams == null) {
				result = request.toResult(new IllegalArgumentException("request parameter is null."));
				break execute;
			}
			try {
				// Validation errors become exception results instead of propagating to the caller.
				requestParams.validate();
			} catch (IllegalArgumentException e) {
				result = request.toResult(e);
				break execute;
			}

			final GetRequest httpRequest = new GetRequest(requestUri);
			final BaseRequest.Authenticator authenticator = request.authenticator;
			if (authenticator != null) {
				// The cast holds because the only authenticator this method assigns is BasicAuth.
				// Its headers go onto the GET request.
				httpRequest.headers = ((BaseRequest.BasicAuth) authenticator).headers();
			}
			httpRequest.bodyParams = request.params.params();
			final int requestReadTimeout = request.readTimeout;
			if (requestReadTimeout >= 0) {
				httpRequest.readTimeout = requestReadTimeout;
			}
			final int requestConnectTimeout = request.connectTimeout;
			if (requestConnectTimeout >= 0) {
				httpRequest.connectTimeout = requestConnectTimeout;
			}

			final String logTag = LoginRequest.TAG;
			final HttpResponse httpResponse;
			try {
				// The URL is built only for the debug log. A MalformedURLException here ends the
				// request before execute runs.
				final String url = UriUtils.buildUri(requestUri, request.params.params()).toString();
				Logger.logDebug(logTag, "request:" + new URL(url));
				httpResponse = httpRequest.execute();
			} catch (MalformedURLException e) {
				result = request.toResult(e);
				break execute;
			}

			// The HTTP layer reports failures as response subtypes rather than throwing. Exception
			// responses and error responses each map to their own result, and success responses
			// are parsed further.
			if (httpResponse instanceof HttpResponse.ExceptionResponse) {
				result = new Result.ExceptionResult((HttpResponse.ExceptionResponse) httpResponse);
			} else if (httpResponse instanceof HttpResponse.ErrorResponse) {
				result = new RedirectErrorResult((HttpResponse.ErrorResponse) httpResponse);
			} else if (httpResponse instanceof HttpResponse.SuccessResponse) {
				final HttpResponse.SuccessResponse success = (HttpResponse.SuccessResponse) httpResponse;
				// A null or empty body on a success response still counts as an exception result.
				if (TextUtils.isEmpty(success.body)) {
					result = request.toResult(new IllegalStateException("Empty response body."));
					break execute;
				}
				Logger.logDebug(logTag, "response:" + success.body);
				final JSONObject json;
				try {
					json = new JSONObject(success.body);
				} catch (JSONException e) {
					result = request.toResult(e);
					break execute;
				}
				// Each role in ALL_ROLES must appear as a JSON key named after it. Every absent
				// role is listed in the error message, and asIdp and asRp are read only when none
				// is missing.
				final ArrayList<RoleResult.Role> missingKeys = new ArrayList<>();
				for (RoleResult.Role key : RoleResult.Role.ALL_ROLES) {
					if (!json.has(key.name())) {
						missingKeys.add(key);
					}
				}
				if (missingKeys.size() > 0) {
					result = request.toResult(new IllegalStateException("Empty require response param. " + missingKeys));
				} else {
					try {
						final RoleResult.Params builder = new RoleResult.Params(success, null);
						// getBoolean accepts JSON booleans or the strings true and false. Any
						// other value throws JSONException, which becomes an exception result.
						builder.asIdp = json.getBoolean("asIdp");
						builder.asRp = json.getBoolean("asRp");
						result = new RoleResult(builder, null);
					} catch (JSONException e) {
						result = request.toResult(e);
					}
				}
			} else {
				result = request.toResult(new IllegalStateException("unknown http response..."));
			}
		}

		if (result instanceof Result.ExceptionResult) {
			callback.onException((Result.ExceptionResult) result);
			return;
		}
		if (result instanceof RedirectErrorResult) {
			callback.onError((RedirectErrorResult) result);
			return;
		}
		if (result instanceof RoleResult) {
			callback.onSuccess((RoleResult) result);
		}
	}

	/**
	 * Builds the Bundle for one token type. The login hint is decrypted with the private key, the
	 * thumbprint is computed from the public key, and the ID token is signed with the key pair.
	 * When the caller asks for touch-ID authentication and the device supports fingerprints, the
	 * ID token is replaced by an intent for the fingerprint screen. Every failure comes back as an
	 * error Bundle rather than an exception.
	 */
	public final Bundle createAuthTokenBundle(final AccountAuthenticatorResponse response, final String authTokenType,
			final Account account, final Bundle options) {

		if ("authTokenType_loginHint".equals(authTokenType)) {
			final Bundle result = new Bundle();

			// The permission is checked again here, after the network round trip, even though
			// getAuthToken already checked it.
			if (!PermissionChecker.hasFingerprintPermission(this.context)) {
				setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
						"[Authenticator] [GetAuthToken] " + "not granted needs permission.");
				return result;
			}

			KeyPairInfo keypairInfo = null;
			// AndroidKeyStoreから秘密鍵を取得
			try {
				// Get the key pair from AndroidKeyStore
				final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
				// AndroidKeyStore must be loaded with a null parameter before any entry can be
				// read.
				keyStore.load(null);
				// A missing alias leaves keypairInfo null. That is reported below as a missing
				// key, not as an exception.
				if (keyStore.containsAlias("ridssokeypair")) {
					final PublicKey jcePublicKey = keyStore.getCertificate("ridssokeypair").getPublicKey();
					final RSAPublicKey publicKey = (RSAPublicKey) jcePublicKey;
					final PrivateKey jcePrivateKey = (PrivateKey) keyStore.getKey("ridssokeypair", null);
					final PrivateKey privateKey = jcePrivateKey;
					keypairInfo = new KeyPairInfo(publicKey, privateKey);
				}
			} catch (IllegalStateException | KeyStoreException | CertificateException | IOException //
					| NoSuchAlgorithmException | UnrecoverableKeyException e) {
				setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
						"[Authenticator] [GetAuthToken] " + e.getMessage());
				return result;
			}

			// Keystore exceptions return unsupported-operation, while a missing key is treated as
			// bad arguments.
			if (keypairInfo == null) {
				setError(result, AccountManager.ERROR_CODE_BAD_ARGUMENTS, //
						"[Authenticator] [GetAuthToken] " + "Missing key.");
				return result;
			}

			final LoginHintCipher loginHintCipher = new LoginHintCipher(this.context);
			String loginHint = null;
			try {
				// Decryption failures and an empty decrypted hint are both reported as bad
				// arguments.
				loginHint = loginHintCipher.decryptLoginHint(account, keypairInfo.privateKey);
			} catch (IllegalArgumentException | IllegalBlockSizeException | InvalidKeyException
					| BadPaddingException e) {
				setError(result, AccountManager.ERROR_CODE_BAD_ARGUMENTS, //
						"[Authenticator] [GetAuthToken] " + "Can not decrypt login_hint. cause, " + e.getMessage());
				return result;
			}

			if (TextUtils.isEmpty(loginHint)) {
				setError(result, AccountManager.ERROR_CODE_BAD_ARGUMENTS, //
						"[Authenticator] [GetAuthToken] " + "Empty login_hint.");
				return result;
			}

			// On success, the plain login hint goes into the auth-token field alongside the
			// account's type and name.
			result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
			result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
			result.putString(AccountManager.KEY_AUTHTOKEN, loginHint);
			return result;

		} else if ("authTokenType_thumbprint".equals(authTokenType)) {
			final Bundle result = new Bundle();

			// Loads the key pair from AndroidKeyStore the same way as the login-hint branch, with
			// the same error codes.
			KeyPairInfo keypairInfo = null;
			// Get the key pair from AndroidKeyStore
			try {
				final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
				keyStore.load(null);
				if (keyStore.containsAlias("ridssokeypair")) {
					final PublicKey jcePublicKey = keyStore.getCertificate("ridssokeypair").getPublicKey();
					final RSAPublicKey publicKey = (RSAPublicKey) jcePublicKey;
					final PrivateKey jcePrivateKey = (PrivateKey) keyStore.getKey("ridssokeypair", null);
					final PrivateKey privateKey = jcePrivateKey;
					keypairInfo = new KeyPairInfo(publicKey, privateKey);
				}
			} catch (IllegalStateException | KeyStoreException | CertificateException | IOException //
					| NoSuchAlgorithmException | UnrecoverableKeyException e) {
				setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
						"[Authenticator] [GetAuthToken] " + e.getMessage());
				return result;
			}

			if (keypairInfo == null) {
				setError(result, AccountManager.ERROR_CODE_BAD_ARGUMENTS, //
						"[Authenticator] [GetAuthToken] " + "Missing key.");
				return result;
			}

			final RSAPublicKey publicKey = keypairInfo.publicKey;
			final JwkUtil jwk = new JwkUtil();
			String thumbprint = null;
			try {
				// Only the public key is used here. A JSON failure is logged and reported as bad
				// arguments.
				thumbprint = jwk.computeThumbprint(publicKey);
			} catch (final JSONException e) {
				Logger.logError(tag, //
						"[Authenticator] [GetAuthToken] " + e.getMessage(), e);
				setError(result, AccountManager.ERROR_CODE_BAD_ARGUMENTS, //
						"[Authenticator] [GetAuthToken] " + "Can not generate thumbprint.");
				return result;
			}

			result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
			result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
			result.putString(AccountManager.KEY_AUTHTOKEN, thumbprint);
			return result;

		} else if ("authTokenType_idToken".equals(authTokenType)) {
			final Bundle result = new Bundle();
			// audience and nonce are required, while amrValues may be absent.
			final String amrValues = options.getString("amrValues");
			final String audience = options.getString("audience");
			final String nonce = options.getString("nonce");

			if (TextUtils.isEmpty(audience) || TextUtils.isEmpty(nonce)) {
				setError(result, AccountManager.ERROR_CODE_BAD_ARGUMENTS, //
						"[Authenticator] [GetAuthToken] " + "\"aud\" or \"nonce\" is null.");
				return result;
			}

			KeyPairInfo keypairInfo = null;
			try {
				// Same key pair lookup and error handling as the other two branches.
				final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
				keyStore.load(null);
				if (keyStore.containsAlias("ridssokeypair")) {
					final PublicKey jcePublicKey = keyStore.getCertificate("ridssokeypair").getPublicKey();
					final RSAPublicKey publicKey = (RSAPublicKey) jcePublicKey;
					final PrivateKey jcePrivateKey = (PrivateKey) keyStore.getKey("ridssokeypair", null);
					final PrivateKey privateKey = jcePrivateKey;
					keypairInfo = new KeyPairInfo(publicKey, privateKey);
				}
			} catch (IllegalStateException | KeyStoreException | CertificateException | IOException //
					| NoSuchAlgorithmException | UnrecoverableKeyException e) {
				setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
						"[Authenticator] [GetAuthToken] " + e.getMessage());
				return result;
			}

			if (keypairInfo == null) {
				setError(result, AccountManager.ERROR_CODE_BAD_ARGUMENTS, //
						"[Authenticator] [GetAuthToken] " + "Missing key.");
				return result;
			}

			// contains is a substring test, so a value that includes the touch-ID method among
			// others still matches.
			final boolean hasTouchIdScope = !TextUtils.isEmpty(amrValues)
					&& amrValues.contains("urn:recruit:amr:touchid");

			if (!TextUtils.isEmpty(amrValues) && hasTouchIdScope && SsoUtils.isFingerprintAvailable(this.context)) {
				// the nonce is stored as the one-time token for the fingerprint screen
				final SharedPreferences preferences = this.context.getSharedPreferences("ridssopref",
						Context.MODE_PRIVATE);
				final SharedPreferences.Editor edit = preferences.edit();
				edit.putString("ridsso_prefKey_oneTimeToken", nonce).commit();

				// The fingerprint screen receives the account, audience, nonce and response, and
				// gets the nonce again as oneTimeToken, matching the value just stored.
				final Intent fpIntent = new Intent(this.context, RSOFingerprintActivity.class) //
						.putExtra("loginAccount", account) //
						.putExtra("audience", audience) //
						.putExtra("nonce", nonce) //
						.putExtra("oneTimeToken", nonce) //
						.putExtra("authenticatorResponse", response);
				// Returning KEY_INTENT leaves the ID token to that screen, so no token is placed
				// in this Bundle.
				result.putParcelable(AccountManager.KEY_INTENT, fpIntent);

			} else {
				final IdTokenSigner idTokenService = new IdTokenSigner();
				String token = null;
				try {
					// The payload binds the public key, the audience, a self-issued issuer value
					// and the nonce, and is signed with the private key. Each kind of signing
					// failure yields the same bad-arguments error.
					token = idTokenService.sign(idTokenService.createHeader(),
							idTokenService.createPayload(keypairInfo.publicKey, null, audience,
									"https://self-issued.me", nonce),
							keypairInfo.privateKey) //
							.toIdToken();
				} catch (JSONException e) {
					Logger.logError(tag, //
							"[Authenticator] [GetAuthToken] " + e.getMessage(), e);
					setError(result, AccountManager.ERROR_CODE_BAD_ARGUMENTS, //
							"[Authenticator] [GetAuthToken] " + "Can not generate IdToken.");
					return result;
				} catch (final NoSuchAlgorithmException e) {
					Logger.logError(tag, //
							"[Authenticator] [GetAuthToken] " + e.getMessage(), e);
					setError(result, AccountManager.ERROR_CODE_BAD_ARGUMENTS, //
							"[Authenticator] [GetAuthToken] " + "Can not generate IdToken.");
					return result;
				} catch (SignatureException | InvalidKeyException e) {
					Logger.logError(tag, //
							"[Authenticator] [GetAuthToken] " + e.getMessage(), e);
					setError(result, AccountManager.ERROR_CODE_BAD_ARGUMENTS, //
							"[Authenticator] [GetAuthToken] " + "Can not generate IdToken.");
					return result;
				} catch (IllegalArgumentException e) {
					Logger.logError(tag, //
							"[Authenticator] [GetAuthToken] " + e.getMessage(), e);
					setError(result, AccountManager.ERROR_CODE_BAD_ARGUMENTS, //
							"[Authenticator] [GetAuthToken] " + "Can not generate IdToken.");
					return result;
				}

				result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
				result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
				result.putString(AccountManager.KEY_AUTHTOKEN, token);// IDtoken
			}

			return result;
		} else {
			// getAuthToken already filters the token type, so only a direct call with another type
			// ends up here.
			final Bundle result = new Bundle();
			setError(result, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, //
					"unknown authTokenType.");
			return result;
		}
	}
}
