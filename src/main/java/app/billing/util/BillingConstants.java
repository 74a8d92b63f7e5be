/*
 * Declares an empty final class that holds no constants or methods.
 */
package app.billing.util;

public final class BillingConstants {
}
