/*
 * Declares no members; ReminderStoreImpl implements it and holds the reminder stores.
 */
package reminder.store

interface ReminderStore {
}
