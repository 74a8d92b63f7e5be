/*
 * Keeps remote config entries (a JSON object) and campaigns (a JSON array), loading both from
 * private shared preferences at construction. handleFetchedConfig fills in any missing part with
 * an empty value and stores the pair as pending. It then activates the pair at once, under the
 * instance lock. activateFetched moves the pending pair into the active fields, clears the pending
 * pair, saves both as JSON text, and tracks one internal event for each campaign that parses. run
 * reports a timeout status to onFetchStatus.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import app.internal.DebugLog;
import app.internal.EventTracker;
import app.core.internal.AppContext;
import app.event.Event;
import app.event.trigger.Event.EventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfigManager implements Runnable {
    /**
     * Both keys are stored in this one preferences file, which getPreferences opens in private
     * mode.
     */
    private static final String PREFERENCES_NAME = "io.repro.remoteconfig";
    private static final String PREFS_KEY_ENTRIES = "RemoteConfigEntries";
    private static final String PREFS_KEY_CAMPAIGNS = "RemoteConfigCampaigns";

    public static class Campaign {
        public String campaignId;
        public String variantId;
        public String controlGroup;

        public Campaign(JSONObject object) throws Exception {
            // optString with a null fallback returns null when a key is absent, which the checks
            // below rely on. control_group is optional and may stay null.
            campaignId = object.optString("campaign_id", null);
            variantId = object.optString("variant_id", null);
            controlGroup = object.optString("control_group", null);

            if (campaignId == null) {
                throw new Exception("Campaign json data did not contain: 'campaign_id'");
            }
            if (variantId == null) {
                throw new Exception("Campaign json data did not contain: 'variant_id'");
            }
        }

        @Override
        public String toString() {
            return String.format(
                "RemoteConfigCampaignData: campaign_id = '%s', variant_id = '%s', control_group = '%s'",
                campaignId,
                variantId,
                controlGroup == null ? "(null)" : controlGroup
            );
        }
    }

    /**
     * Pending pair. handleFetchedConfig sets both together, and activateFetched clears both after
     * copying them.
     */
    public JSONObject fetchedEntries;
    public JSONArray fetchedCampaigns;

    /**
     * Active pair. It is null when the stored text cannot be parsed.
     */
    public JSONObject entries;
    public JSONArray campaigns;

    public RemoteConfigManager() {
        Executors.newScheduledThreadPool(1);

        JSONObject entries;
        String entriesJson = getPreferences().getString(PREFS_KEY_ENTRIES, null);
        // Any exception while parsing is caught and leaves null, so bad stored data does not stop
        // construction.
        try {
            entries = new JSONObject(entriesJson);
        } catch (Exception e) {
            entries = null;
        }
        this.entries = entries;

        JSONArray campaigns;
        String campaignsJson = getPreferences().getString(PREFS_KEY_CAMPAIGNS, null);
        try {
            campaigns = new JSONArray(campaignsJson);
        } catch (Exception e) {
            campaigns = null;
        }
        this.campaigns = campaigns;
    }

    public final synchronized void onFetchStatus(FetchStatus status) {
    }

    /**
     * Returns an empty list for null or empty input. Items that fail to parse are logged and
     * skipped, so three items with one lacking variant_id give two campaigns.
     */
    public final List<Campaign> parseCampaigns(JSONArray campaignArray) {
        if (campaignArray == null || campaignArray.length() == 0) {
            return Collections.emptyList();
        }

        List<Campaign> result = new ArrayList<>();
        for (int i = 0; i < campaignArray.length(); i += 1) {
            try {
                Campaign campaign = new Campaign(campaignArray.getJSONObject(i));
                result.add(campaign);
            } catch (Exception e) {
                DebugLog.error("Failure while parsing remote config campaign json data: " + e.toString());
            }
        }
        return result;
    }

    /**
     * Returns false and changes nothing unless both pending values are set.
     */
    public synchronized boolean activateFetched() {
        if (fetchedCampaigns == null || fetchedEntries == null) {
            DebugLog.debug("'activateFetched' called but no fetched remote config found. Ignoring.'");
            return false;
        }

        DebugLog.debug("Previously fetched remote config will get activated.");
        // The pending pair is cleared after copying, so a second call with no new fetch returns
        // false.
        campaigns = fetchedCampaigns;
        entries = fetchedEntries;
        fetchedCampaigns = null;
        fetchedEntries = null;

        // update preferences
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(RemoteConfigManager.PREFS_KEY_ENTRIES, entries.toString());
        editor.putString(RemoteConfigManager.PREFS_KEY_CAMPAIGNS, campaigns.toString());
        // apply saves to disk in the background; the fields above are already updated in memory.
        editor.apply();

        // This local list shadows the campaigns field and is parsed from the config just
        // activated.
        List<Campaign> campaigns = parseCampaigns(this.campaigns);

        for (Campaign campaign : campaigns) {
            Map<String, Object> params = new HashMap<>();
            params.put("campaign_id", campaign.campaignId);
            params.put("variant_id", campaign.variantId);
            if (campaign.controlGroup != null) {
                params.put("control_group", campaign.controlGroup);
            }

            // Validated as a standard event so that the reserved prefix is accepted. An event that
            // fails, for example because an id is longer than 191 characters, is logged instead of
            // tracked.
            Event event = new Event("___repro___get_remote_config", params, null);
            if (event.validate(true)) {
                EventTracker.trackEvent(
                    EventType.EventTypeInternalRemoteConfigActivated, "___repro___get_remote_config", params
                );
            } else {
                DebugLog.error(event.buildErrorMessage());
            }
        }

        return true;
    }

    @SuppressWarnings("ConstantConditions")
    public void handleFetchedConfig(JSONObject json) {
        if (json == null) {
            DebugLog.debug("Configuration did not contain a remote config. Won't touch remote config code");
            return;
        }

        JSONArray campaigns = json.optJSONArray("campaigns");
        JSONObject entries = json.optJSONObject("entries");

        // Missing parts become empty values, so activateFetched always sees both non-null and
        // replaces the stored config.
        if (campaigns == null) {
            DebugLog.debug("Received remote config with no active campaigns");
            campaigns = new JSONArray();
        } else {
            DebugLog.debug("Received remote config with active campaigns: " + campaigns.toString());
        }

        if (entries == null) {
            DebugLog.debug("Received remote config with no payload. Illegal. Will reset");
            entries = new JSONObject();
        }

        DebugLog.debug("Received remote config: " + entries.toString());

        // Storing the pending pair and activating it happen under one lock, so no other
        // synchronized call runs between them. Java locks are reentrant, so the synchronized
        // activateFetched can take the same lock again.
        synchronized (this) {
            fetchedCampaigns = campaigns;
            fetchedEntries = entries;
            activateFetched();
        }
    }

    @Override
    public void run() {
        onFetchStatus(FetchStatus.TIMEOUT_REACHED);
    }

    public final SharedPreferences getPreferences() {
        // Looks up the preferences through the application context on every call, instead of
        // keeping a reference.
        return AppContext.getApplication().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
