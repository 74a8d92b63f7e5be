/*
 * Keeps a per-user key/value profile in memory as a JSONObject of {"type","value"} entries. It
 * loads that profile from three generations of SharedPreferences files and writes changes to the
 * newest one. The constructor posts a background task that loads every store under the shared
 * lock. When an anonymous profile is being merged, that task loads the anonymous data first, then
 * the user's own data, and saves the merged result. putValue validates on the caller's thread,
 * then on the background executor updates the JSON under the lock, reports the change to
 * EventTracker and commits it to the v3 file.
 */
package app.internal;

import app.core.internal.AppContext;
import app.core.internal.BackgroundExecutor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.ui.helpers.ViewHelpers;
import app.common.diagnostics.logging.InternalLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserProfile
{
    /**
     * Prefix of the oldest preference file names; the raw key, normally the user id, is appended
     * directly.
     */
    private static final String USER_PROFILE_KEY_PREFIX = "io.repro.user.";

    /**
     * Checked by putValue: a key of 255 characters is accepted, one of 256 is rejected.
     */
    private static final int PROPERTY_KEY_LENGTH_LIMIT = 255;

    /**
     * Checked by StringValue.validate with the same 255/256 boundary as the key limit.
     */
    private static final int PROPERTY_VALUE_LIMIT = 255;

    /**
     * The type tag is what fromJson and fromPreferences switch on to pick the subclass, so a new
     * subclass needs a new case in both.
     */
    public abstract static class Value<T>
    {
        public final String type;
        public final T value;

        public Value(String type, T value)
        {
            this.type = type;
            this.value = value;
        }

        public boolean isNull()
        {
            return value == null;
        }

        public abstract boolean validate(StringBuffer err);

        /**
         * A null value gives null rather than an object, and org.json's put with a null value
         * removes the key, so storing this result deletes the entry.
         */
        public JSONObject toJson() throws JSONException
        {
            if (isNull())
            {
                return null;
            }
            return new JSONObject().put("type", type).put("value", value);
        }

        /**
         * An unknown type tag returns null. A missing field or a value of the wrong kind raises
         * JSONException, which is logged and also yields null.
         */
        public static Value<?> fromJson(JSONObject json)
        {
            try
            {
                switch ((String) json.get("type"))
                {
                    case "string":
                        return new StringValue(json.getString("value"));
                    case "int":
                        return new IntValue(json.getInt("value"));
                    case "decimal":
                        return new DecimalValue(json.getDouble("value"));
                    case "datetime":
                        return new DateTimeValue(json.getString("value"));
                    default:
                        return null;
                }
            }
            catch (JSONException e)
            {
                InternalLogger.errorWithThrowable("unknown format of Value", e);
            }
            return null;
        }

        /**
         * Decodes entries stored as string sets whose elements are tagged "type:" and "value:".
         * For example, {"type:int","value:42"} becomes IntValue(42). Entries that are not sets,
         * lack either tag or carry an unknown type are skipped. A malformed number makes parseInt
         * or parseDouble throw NumberFormatException out of this method, which the load methods
         * catch.
         */
        public static Map<String, Value<?>> fromPreferences(SharedPreferences preferences)
        {
            Map<String, Value<?>> ret = new HashMap<>();
            for (Map.Entry<String, ?> entry : preferences.getAll().entrySet())
            {
                Object v = entry.getValue();
                if (v != null && v instanceof Set)
                {
                    String typeStr = null, valueStr = null;
                    // If two elements share a prefix, whichever is iterated last wins, since set
                    // order is unspecified.
                    for (Object s : (Set) v)
                    {
                        if (s == null || !(s instanceof String))
                        {
                            continue;
                        }
                        if (((String) s).startsWith("type:"))
                        {
                            typeStr = ((String) s).substring("type:".length());
                        }
                        else if (((String) s).startsWith("value:"))
                        {
                            valueStr = ((String) s).substring("value:".length());
                        }
                    }
                    if (typeStr != null && valueStr != null)
                    {
                        switch (typeStr)
                        {
                            case "string":
                                ret.put(entry.getKey(), new StringValue(valueStr));
                                break;
                            case "int":
                                ret.put(entry.getKey(), new IntValue(Integer.parseInt(valueStr)));
                                break;
                            case "decimal":
                                ret.put(entry.getKey(), new DecimalValue(Double.parseDouble(valueStr)));
                                break;
                            case "datetime":
                                ret.put(entry.getKey(), new DateTimeValue(valueStr));
                                break;
                        }
                    }
                }
            }
            return ret;
        }

        /**
         * Equality compares only the wrapped values, so a StringValue and a DateTimeValue holding
         * the same text are equal; putValue compares the type tags separately.
         */
        @Override
        public boolean equals(Object other)
        {
            if (!(other instanceof Value))
            {
                return false;
            }
            return this.value.equals(((Value) other).value);
        }

        @Override
        public int hashCode()
        {
            return this.value.hashCode();
        }

        @Override
        public String toString()
        {
            // Renders as value followed by the type in parentheses, e.g. "42(int)".
            return ViewHelpers.appendStrings(new StringBuilder().append(this.value).append("("), this.type, ")");
        }
    }

    public static class StringValue extends Value<String>
    {
        public StringValue(String v)
        {
            super("string", v);
        }

        /**
         * Fails on null, and on strings longer than 255 characters, appending the limit to err.
         */
        @Override
        public boolean validate(StringBuffer err)
        {
            if (value == null)
            {
                err.append("The value of User Profile can't be null");
                return false;
            }
            if (value.length() > PROPERTY_VALUE_LIMIT)
            {
                err.append("The length of the value of User Profile must be lower than or equals to ");
                err.append(PROPERTY_VALUE_LIMIT);
                return false;
            }
            return true;
        }
    }

    public static class IntValue extends Value<Integer>
    {
        public IntValue(Integer v)
        {
            super("int", v);
        }

        @Override
        public boolean validate(StringBuffer err)
        {
            if (value == null)
            {
                err.append("The value of User Profile can't be null");
                return false;
            }
            return true;
        }
    }

    public static class DecimalValue extends Value<Double>
    {
        public DecimalValue(Double v)
        {
            super("decimal", v);
        }

        /**
         * NaN and infinities are rejected here because org.json refuses non-finite numbers, so
         * toJson would otherwise throw later on the background thread.
         */
        @Override
        public boolean validate(StringBuffer err)
        {
            if (value == null)
            {
                err.append("The value of User Profile can't be null");
                return false;
            }
            if (Double.isNaN(value))
            {
                err.append("The value of Double User Profile can't be NaN");
                return false;
            }
            if (Double.isInfinite(value))
            {
                err.append("The value of Double User Profile can't be Inf");
                return false;
            }
            return true;
        }
    }

    public static class DateTimeValue extends Value<String>
    {
        public DateTimeValue(String v)
        {
            super("datetime", v);
        }

        /**
         * Formats in GMT with millisecond precision using pattern yyyy-MM-dd HH:mm:ss.SSS. The
         * anonymous subclass sets the time zone before format runs, and a null Date gives a null
         * value that fails validate.
         */
        public DateTimeValue(Date v)
        {
            super("datetime", v != null
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US) {{
                        setTimeZone(TimeZone.getTimeZone("GMT"));
                    }}.format(v) : null);
        }

        @Override
        public boolean validate(StringBuffer err)
        {
            if (value == null)
            {
                err.append("The value of User Profile can't be null");
                return false;
            }
            return true;
        }
    }

    public static class LocaleProperty extends StringValue
    {

        // language (2-8 letters), optional 4-letter script, optional 2-letter or 3-digit region
        public static Pattern localePattern = Pattern.compile("^[a-zA-Z]{2,8}(-[a-zA-Z]{4})?(-[a-zA-Z]{2}|-[0-9]{3})?$");

        public LocaleProperty(String v)
        {
            super(v);
        }

        /**
         * The StringValue checks run first, so matcher never sees null or an overlong string.
         * Because the pattern is anchored, find acts as a full match: "ja-JP" and "zh-Hant-TW"
         * pass, while "en_US" fails on the underscore.
         */
        @Override
        public boolean validate(StringBuffer err)
        {
            if (!super.validate(err))
            {
                return false;
            }
            if (!localePattern.matcher(value).find())
            {
                err.append("The value of Locale is invalid");
                return false;
            }
            return true;
        }
    }

    /**
     * Serialises access to profile between the constructor's load task and putValue's update
     * tasks.
     */
    public final Object lock = new Object();
    public final String userId;
    @SuppressWarnings("ConstantConditions")
    public final Map<String, String> hashedKeys = new HashMap<>();
    /**
     * Maps property keys to {"type","value"} objects and is the source saveProfile writes from.
     */
    public JSONObject profile = new JSONObject();
    public JSONObject remoteProfile = null;

    /**
     * A null or empty id becomes "anonymous", and a non-empty id is trimmed. v1profile is read
     * only for its userId: when it was anonymous, its stored data is merged into this profile.
     */
    public UserProfile(String userId, UserProfile v1profile)
    {
        String mergeId = null;
        if ((userId == null || userId.isEmpty()))
        {
            this.userId = "anonymous";
        }
        else
        {
            this.userId = trimUserId(userId);
            if (v1profile != null && v1profile.userId.equals("anonymous"))
            {
                mergeId = "anonymous";
            }
        }
        // Effectively final copy so the anonymous Runnable can capture it.
        final String mergeId2 = mergeId;
        BackgroundExecutor.instance.post(new Runnable()
        {
            @Override
            public void run()
            {
                synchronized (lock)
                {
                    if (mergeId2 != null)
                    {
                        // Loading the merged id first lets the user's own stores, loaded next,
                        // overwrite any conflicting keys. Within each id, the order V1, V2, V3
                        // makes newer formats win over older ones.
                        loadProfileV1(UserProfile.this, mergeId2);
                        loadProfileV2(UserProfile.this, mergeId2);
                        loadProfileV3(UserProfile.this, mergeId2);
                        DebugLog.debug("Merge user profile(id=" + mergeId2 + ")");
                    }
                    loadProfileV1(UserProfile.this, UserProfile.this.userId);
                    loadProfileV2(UserProfile.this, UserProfile.this.userId);
                    loadProfileV3(UserProfile.this, UserProfile.this.userId);
                    DebugLog.debug("Load user profile(id=" + UserProfile.this.userId + "): " + UserProfile.this.profile);
                    // Only a merge writes back, copying the combined profile into the v3 file of
                    // the new user id.
                    if (mergeId2 != null)
                    {
                        saveProfile(UserProfile.this);
                    }
    
                }
            }
        });
    }

    /**
     * The oldest format holds plain strings, and each one becomes a "string" JSON entry; values of
     * other types are ignored. Any error is logged, and entries already put stay in the profile.
     */
    @SuppressWarnings("unchecked")
    public static void loadProfileV1(UserProfile profile, String key)
    {
        Objects.requireNonNull(profile);
        try
        {
            SharedPreferences settings = null;
            try
            {
                // getSharedPreferences rejects names containing a path separator with
                // IllegalArgumentException, so a user id with '/' skips this store.
                settings = AppContext.getApplication().getSharedPreferences(USER_PROFILE_KEY_PREFIX + key, Context.MODE_PRIVATE);
            }
            catch (IllegalArgumentException e)
            {
                DebugLog.verboseWithError("Failed to get shared preference", e);
                return;
            }
            for (Map.Entry<String, ?> entry : settings.getAll().entrySet())
            {
                Object v = entry.getValue();
                if (v != null && v instanceof String)
                {
                    profile.profile.put(entry.getKey(), new JSONObject().put("type", "string").put("value",  (String) v));
                }
            }
        }
        catch (Exception e)
        {
            InternalLogger.error("Failed to load profile");
        }
    }


    private static final String USER_PROFILE_V2_KEY_PREFIX = "io.repro.user.v2.";
    /**
     * Uses the same raw-id file naming as V1, but decodes typed string-set entries through
     * fromPreferences.
     */
    public static void loadProfileV2(UserProfile profile, String key)
    {
        Objects.requireNonNull(profile);
        try
        {
            SharedPreferences settings = null;
            try
            {
                settings = AppContext.getApplication().getSharedPreferences(USER_PROFILE_V2_KEY_PREFIX + key, Context.MODE_PRIVATE);
            }
            catch (IllegalArgumentException e)
            {
                DebugLog.verboseWithError("Failed to get shared preference", e);
                return;
            }
            for (Map.Entry<String, Value<?>> entry : Value.fromPreferences(settings).entrySet())
            {
                profile.profile.put(entry.getKey(), entry.getValue().toJson());
            }
        }
        catch (Exception e)
        {
            InternalLogger.error("Failed to load profile");
        }
    }

    private static final String USER_PROFILE_V3_KEY_PREFIX = "io.repro.user.v3.";
    /**
     * V3 file names use the SHA-1 hex of the id, so characters in the id cannot break the file
     * name; that is why no IllegalArgumentException branch is needed here.
     */
    public static void loadProfileV3(UserProfile profile, String key)
    {
        Objects.requireNonNull(profile);
        try
        {
            // NoSuchAlgorithmException from hashKey is caught by the outer handler along with
            // preference errors.
            SharedPreferences settings = AppContext.getApplication().getSharedPreferences(USER_PROFILE_V3_KEY_PREFIX + profile.hashKey(key), Context.MODE_PRIVATE);
            for (Map.Entry<String, Value<?>> entry : Value.fromPreferences(settings).entrySet())
            {
                profile.profile.put(entry.getKey(), entry.getValue().toJson());
            }
        }
        catch (Exception e)
        {
            InternalLogger.error("Failed to load profile");
        }
    }

    /**
     * Writes every profile entry to the v3 file of the current userId in one commit. Keys absent
     * from profile are not removed from the file. Entries that fail to decode are logged and
     * skipped.
     */
    public static void saveProfile(UserProfile profile)
    {
        Objects.requireNonNull(profile);
        SharedPreferences.Editor editor = null;
        try
        {
            editor = AppContext.getApplication().getSharedPreferences(USER_PROFILE_V3_KEY_PREFIX + profile.hashKey(profile.userId), Context.MODE_PRIVATE).edit();
        }
        catch (NoSuchAlgorithmException e)
        {
            InternalLogger.errorWithThrowable("Failed to save user profile to sharedprefrences", e);
        }
        if (editor == null)
        {
            return;
        }
        for (Iterator<String> it = profile.profile.keys(); it.hasNext(); )
        {
            String key = it.next();
            Value<?> value = null;
            try
            {
                value = Value.fromJson(profile.profile.getJSONObject(key));
            }
            catch (JSONException e)
            {
                InternalLogger.errorWithThrowable("invalid json object", e);
            }
            if (value != null)
            {
                // A null set passed to putStringSet removes the key, matching a null value's
                // absence from the JSON.
                editor.putStringSet(key, value.isNull() ? null : new ValueStringSet(value));
            }
            else
            {
                InternalLogger.error("value is null for key: " + key);
            }
        }
        // commit writes synchronously; its boolean result is ignored.
        editor.commit();
    }


    /**
     * @param key   key for property
     * @param value value for property
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void putValue(final String key, final Value<?> value, final boolean isInternal)
    {
        // The key checks run in order (empty, reserved prefix for non-internal callers, length),
        // and only the first failure is reported. The value is validated only once the key passes.
        // Invalid input is logged and dropped before any background work is scheduled.
        boolean ret = true;
        StringBuffer err = new StringBuffer();
        if (key == null || key.isEmpty())
        {
            ret = false;
            err.append("The key of User Profile can't be empty");
        }
        else if (!isInternal && key.startsWith("___repro___"))
        {
            ret = false;
            err.append("The key of User Profile can't start with \"___repro___\"");
        }
        else if (key.length() > PROPERTY_KEY_LENGTH_LIMIT)
        {
            ret = false;
            err.append("The length of the key of User Profile must be lower than or equals to ");
            err.append(PROPERTY_KEY_LENGTH_LIMIT);
        }
        else
        {
            // Value errors are collected separately, then appended to the combined message.
            StringBuffer errB = new StringBuffer();
            if (!value.validate(errB))
            {
                ret = false;
                err.append(errB);
            }
        }
        if (!ret)
        {
            DebugLog.error("Validation failed for User Profile: key = " + key + ", value = " + value + ": " + err.toString());
            return;
        }

        DebugLog.debug("Set user profile: " + key + " = " + value);

        BackgroundExecutor.instance.post(new Runnable()
        {
            @SuppressLint("CommitPrefEdits")
            @Override
            public void run()
            {
                try
                {
                    // isSame is set only when the stored entry decodes to the same type and an
                    // equal value. It is passed to EventTracker so an unchanged write can be told
                    // apart from a change.
                    boolean isSame = false;
                    synchronized (lock)
                    {
                        @SuppressWarnings("unchecked") Value<Object> valueObj = (Value<Object>) value;
                        // The old entry is read and replaced inside one locked block, so a
                        // concurrent load or update cannot slip in between.
                        JSONObject old = profile.optJSONObject(key);
                        if (old != null)
                        {
                            @SuppressWarnings("unchecked") Value<Object> oldV = (Value<Object>) Value.fromJson(old);
                            if (oldV != null && valueObj.type.equals(oldV.type) && oldV.equals(valueObj))
                            {
                                isSame = true;
                            }
                        }
                        // A Value holding null serialises to null here, which removes the key from
                        // profile.
                        UserProfile.this.profile.put(key, value.toJson());
                    }
                    // These three internal keys are stored and persisted but not reported as
                    // profile events.
                    if (!(key.equals("___repro___locale") || key.equals("___repro___time_zone") || key.equals("___repro___last_session_date")))
                    {
                        ParamMap param = null;
                        // No param is built for a null value, so clearing a key logs an error
                        // instead of tracking it.
                        if (!value.isNull() && key != null && value.type != null && value.value != null)
                        {
                            param = new ParamMap(value, key);
                        }
                        if (param != null)
                        {
                            EventTracker.setUserProfile(param, isSame);
                        }
                        else
                        {
                            DebugLog.error("Failed to create user profile track event.");
                        }
                    }
                    // Persisted outside the lock, one key per commit, to the v3 file named by the
                    // hashed userId.
                    AppContext.getApplication().getSharedPreferences(USER_PROFILE_V3_KEY_PREFIX + hashKey(userId), Context.MODE_PRIVATE)
                            .edit()
                            .putStringSet(key, value.isNull() ? null : new ValueStringSet(value))
                            .commit();
                }
                catch (Exception ex)
                {
                    DebugLog.error("Failed to set profile");
                }
            }
        });
    }

    // sha1
    public final String hashKey(String key) throws NoSuchAlgorithmException
    {
        // Returns the uppercase hex SHA-1 of the key's bytes in the platform default charset. The
        // 20-byte digest becomes 40 characters. Results are memoised in hashedKeys, which the
        // constructor's task, saveProfile and putValue's task all read.
        if (hashedKeys.containsKey(key))
        {
            return hashedKeys.get(key);
        }
        else
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] digestBytes = digest.digest(key.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digestBytes)
            {
                // For a Byte, %02X prints the unsigned value padded to two digits, so -1 becomes
                // "FF" and 10 becomes "0A".
                hex.append(String.format(Locale.US, "%02X", b));
            }
            hashedKeys.put(key, hex.toString());
            return hashedKeys.get(key);
        }
    }

    private static final int USER_ID_SIZE_LIMIT = 191;

    /**
     * Ids longer than 191 characters are cut to their first 191 and logged; a 200-character id
     * loses its last 9. Shorter ids are returned unchanged.
     */
    public static String trimUserId(String userId)
    {
        if (userId.isEmpty() || userId.length() <= USER_ID_SIZE_LIMIT) return userId;

        String trimmed = userId.substring(0, USER_ID_SIZE_LIMIT);
        DebugLog.error("Too long user id : The user id must be shorter than " + USER_ID_SIZE_LIMIT + " characters. It is trimmed to fit within "+USER_ID_SIZE_LIMIT+" characters.\noriginal: '"+userId+"'\ntrimmed:  '"+trimmed+"'");
        return trimmed;
    }
}
