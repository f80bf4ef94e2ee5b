/*
 * Declares an empty class with only a private constructor, so it cannot be created from outside.
 */
package app.subscription

class SubscriptionStub private constructor()
