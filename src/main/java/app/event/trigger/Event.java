/*
 * Declares the Event interface, which has no methods, and the EventType enum of standard, custom
 * and internal event kinds.
 */
package app.event.trigger;

public interface Event {
    /**
     * EventRecord.type holds one of these; the user-profile trigger matches only
     * EventTypeInternalSetUserProfile.
     */
    public static enum EventType {
        EventTypeUnknown,
        EventTypeStandard,
        EventTypeCustom,
        EventTypeInternalFirstLaunch,
        EventTypeInternalAppCameToForeground,
        EventTypeInternalSetUserProfile,
        EventTypeInternalRemoteConfigActivated,
        EventTypeInternalMoveToForeground,
        EventTypeInternalMoveToBackground,
        EventTypeInternalShowInAppMessage,
        EventTypeInternalClickInAppMessageButton,
        EventTypeInternalOpenPushNotification,
    }
}
