/*
 * Declares an empty billing class with no members or behavior.
 */
package app.billing

class BillingHolder
