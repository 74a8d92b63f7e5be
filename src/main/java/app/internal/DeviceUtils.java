/*
 * Gathers device-level helpers used when building session context: hex hashing, push-token
 * retrieval from Firebase, device identifier selection and the notification-permission check.
 * getDeviceId resolves the Device ID mode from app meta-data once and caches it in
 * DeviceIdConfig.mode. For the hashed mode it feeds the ANDROID_ID through hash twice with a
 * derived salt. Each identifier path falls back to DeviceUuid.value when the preferred value can't
 * be produced. registerPushToken works asynchronously and hands the token to its listener only
 * from the Firebase task callback.
 */
package app.internal;

import app.core.internal.AppContext;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;

import app.common.diagnostics.logging.InternalLogger;
import app.push.listener.PushTokenListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * DeviceUtils provides useful device functions for internal usages.
 */
public class DeviceUtils {
    /**
     * Computes the hash value of the input with the given algorithm.
     *
     * @param input      The input to be hashed.
     * @param salt       Additional value to input to protect its secrecy.
     * @param algorithm  The hash algorithm to compute the value.
     * @return the hash value of the input.
     */
    public static String hash(String input, String salt, String algorithm) {
        // A null or empty input yields the empty string, the same value returned when the
        // algorithm is unknown, so callers test isEmpty to detect either failure.
        if (input == null || input.isEmpty()) {
            InternalLogger.log("Invalid input to hash computation");
            return "";
        }

        // Hash computation input data.

        String data = salt != null ? salt + input : input;
        // The salt is prepended to the input above, so salt "s" and input "abc" digest "sabc", and
        // a null salt digests the input alone. hashed stays empty if the algorithm name is
        // unknown.
        String hashed = "";
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data.getBytes());
            byte[] bytes = md.digest();

            // Creates hexadecimal string representation.

            StringBuilder sb = new StringBuilder();
              for(byte b : bytes) {
                  // Masking with 0xff maps a signed byte to 0..255, so byte -1 gives "ff" rather
                  // than "ffffffff". The loop pads single digits, turning 0x0a's "a" into "0a", so
                  // each byte adds exactly two characters and an MD5 digest becomes 32.
                  String s = Integer.toHexString(b & 0xff);
                  while (s.length() < 2) {
                      s = "0" + s;
                  }
                  sb.append(s);
          }
          hashed = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            InternalLogger.logWithError("Failed to compute hash:", e);
        }
        return hashed;
    }

    /**
     * Requests the Firebase instance ID token and passes it to the listener.
     *
     * @param listener  The listener that receives the token.
     */
    public static void registerPushToken(final PushTokenListener listener) {
        boolean hasFirebase = false;
        // Looking the class up by name lets a missing Firebase library end the call with a warning
        // instead of an error from the calls below.
        try {
            Class.forName("com.google.firebase.iid.FirebaseInstanceId");
            hasFirebase = true;
        } catch (ClassNotFoundException e) {
            // Firebase is not bundled with the app.
        }
        if (!hasFirebase) {
            DebugLog.warn("FirebaseInstanceId not found");
            return;
        }
        Task<InstanceIdResult> instanceIdTask;
        try {
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
            if (instance == null) {
                DebugLog.warn("FirebaseInstanceId Instance is null.");
                return;
            }
            // NoSuchMethodError is caught because a FirebaseInstanceId class can be present yet
            // lack getInstanceId().
            instanceIdTask = instance.getInstanceId();
        } catch (NoSuchMethodError e) {
            DebugLog.warn("Method getInstanceId() not found. Using older versions of 'FirebaseInstanceId'?");
            return;
        }
        // A failed task or a null result stores nothing. The listener must be non-null, or the
        // callback throws before the token reaches it.
        instanceIdTask.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                // Runs when the task completes, which can be after registerPushToken has already
                // returned.
                if (!task.isSuccessful()) {
                    DebugLog.errorWithError("getInstanceId failed", task.getException());
                    return;
                }
                InstanceIdResult result = task.getResult();
                if (result == null) {
                    DebugLog.error("InstanceIdResult is null");
                    return;
                }
                String token = result.getToken();
                listener.onNewToken(token);
            }
        });
    }

    /**
     * Returns the device identifier for the configured Device ID mode.
     *
     * @return the device identifier, or the UUID when the mode's identifier is unavailable.
     */
    public static String getDeviceId() {
        DeviceIdConfig.DeviceIdMode defaultMode = DeviceIdConfig.DeviceIdMode.ANDROID_ID;
        DeviceIdConfig.DeviceIdMode mode;
        // The mode is resolved from meta-data only while the shared DeviceIdConfig.mode field is
        // null. The lookup runs under the class lock, so concurrent first calls resolve it once,
        // and later calls reuse the cached value.
        synchronized (DeviceIdConfig.class) {
            if (DeviceIdConfig.mode == null) {
                // Assigning the default before reading meta-data means a failed lookup below still
                // leaves a usable mode.
                DeviceIdConfig.mode = defaultMode;
                try {
                    Bundle bundle = AppContext.getAppMetaData();
                    if (bundle != null) {
                        if (bundle.containsKey("io.repro.android.DeviceID.Mode")) {
                            // valueOf throws IllegalArgumentException for a name that isn't one of
                            // the enum constants, and NullPointerException when the value isn't a
                            // string. Both are caught below, keeping ANDROID_ID.
                            DeviceIdConfig.mode = DeviceIdConfig.DeviceIdMode.valueOf(bundle.getString("io.repro.android.DeviceID.Mode"));
                        } else if (bundle.containsKey("io.repro.android.CollectAndroidId")) {
                            DebugLog.warn("Found deprecated metadata 'io.repro.android.CollectAndroidId' in AndroidManifest.xml: use 'io.repro.android.DeviceID.Mode' instead.");
                            // The deprecated boolean key only matters when the mode key is absent:
                            // a true or unreadable value keeps ANDROID_ID, and false selects UUID.
                            if (bundle.getBoolean("io.repro.android.CollectAndroidId", true)) {
                                DeviceIdConfig.mode = defaultMode;
                            } else {
                                DeviceIdConfig.mode = DeviceIdConfig.DeviceIdMode.UUID;
                            }
                        }
                    }
                } catch (IllegalArgumentException | NullPointerException e) {
                    DebugLog.errorWithError("Failed to get DeviceID mode: fallback to " + defaultMode, e);
                }
            }
            // Copying into a local under the lock gives the switch one consistent value even if
            // the field is changed afterwards.
            mode = DeviceIdConfig.mode;
        }
        DebugLog.verbose("Device ID mode: " + mode);
        switch (mode) {
            case ANDROID_ID: {
                String androidId = InternalLogger.getAndroidId();
                // An empty ANDROID_ID falls back to the stored UUID instead of returning an empty
                // identifier.
                if (androidId.isEmpty()) {
                    InternalLogger.log("Failed to get valid ANDROID_ID: fallback to UUID");
                    androidId = DeviceUuid.value;
                }
                return androidId;
            }
            case ANDROID_ID_MD5: {
                String androidId = InternalLogger.getAndroidId();
                String failure;
                if (androidId.isEmpty()) {
                    failure = "Failed to get valid ANDROID_ID: fallback to UUID";
                } else {
                    Bundle bundle = AppContext.getAppMetaData();
                    String rawSalt = null;
                    // The salt comes from the salt meta-data key when it holds a string, then from
                    // the package name, then the empty string.
                    if (bundle != null && bundle.containsKey("io.repro.android.DeviceID.Salt")) {
                        rawSalt = bundle.getString("io.repro.android.DeviceID.Salt");
                        if (rawSalt == null) {
                            DebugLog.warn("Failed to get raw salt for hash: invalid meta-data 'io.repro.android.DeviceID.Salt'");
                        }
                    }
                    if (rawSalt == null) {
                        // Fall back to the package name as the raw salt.
                        Application application = AppContext.getApplication();
                        ApplicationInfo info;
                        if (application == null) {
                            InternalLogger.log("app should not be null");
                            info = null;
                        } else {
                            info = application.getApplicationInfo();
                        }
                        if (info == null || (rawSalt = info.packageName) == null) {
                            InternalLogger.log("Failed to get raw salt for hash.");
                            rawSalt = "";
                        }
                    }
                    // Two MD5 rounds are used. The raw salt, with a fixed prefix, is hashed into a
                    // 32-character hex salt. That salt is then prepended to the ANDROID_ID for the
                    // outer digest, so the same ANDROID_ID and raw salt always give the same
                    // identifier.
                    String hashed = hash(androidId, hash("repro:" + rawSalt, "", "MD5"), "MD5");
                    // hash returns empty here only if MD5 is unavailable, in which case the UUID
                    // is used.
                    if (!hashed.isEmpty()) {
                        return hashed;
                    }
                    failure = "Failed to compute hashed ANDROID_ID: fallback to UUID";
                }
                InternalLogger.log(failure);
                return DeviceUuid.value;
            }
            case UUID:
                return DeviceUuid.value;
            default:
                InternalLogger.log("Invalid Device ID mode: fallback to UUID");
                return DeviceUuid.value;
        }
    }

    /**
     * Checks if notification setting for the app is enabled.
     *
     * @param context  The context of the app to check.
     * @return `true` if the setting allows to send notifications.
     */
    public static boolean isNotificationEnabled(Context context) {
        // Use system API for API level >= 24, internal API for older devices.
        boolean isEnabled = true;
        // 0 is the app-op mode meaning allowed (AppOpsManager.MODE_ALLOWED).
        int OS_PERMISSION_ALLOWED = 0;
        // SDK_INT above M means API 24 or later, where NotificationManager.areNotificationsEnabled
        // exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            isEnabled = manager.areNotificationsEnabled();
        } else {
            AppOpsManager manager2 = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo uid = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int app_uid = uid.uid;
            try {
                // On older releases checkOpNoThrow and OP_POST_NOTIFICATION are reached through
                // reflection. The static field is read with a throwaway receiver.
                Class<?> mgr_class = Class.forName(AppOpsManager.class.getName());
                Method method = mgr_class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                Field field = mgr_class.getDeclaredField("OP_POST_NOTIFICATION");
                int value = (Integer) field.get(Integer.class);
                Object ret = method.invoke(manager2, value, app_uid, pkg);
                int val = ((Integer) ret).intValue();
                isEnabled = val == OS_PERMISSION_ALLOWED;
            } catch (Throwable ignored) {
                // Ignore
            }
        }
        // Any reflection failure leaves isEnabled true, so an unknown state reports notifications
        // as enabled.
        return isEnabled;
    }
}
