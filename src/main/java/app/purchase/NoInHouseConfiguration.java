/*
 * Offers neither subscription nor ad-free purchase and keeps the interface's do-nothing start
 * actions.
 */
package app.purchase;

public final class NoInHouseConfiguration implements InHouseConfiguration {
    @Override
    public final boolean canSubscribe() {
        return false;
    }

    @Override
    public final boolean canPurchaseAdsFree() {
        return false;
    }
}
