package purchase;

/**
 * Purchase2.equals compares these constants with ==, which enum identity makes exact.
 */
public enum PurchaseState {
   PENDING,
   PURCHASED,
   UNSPECIFIED_STATE;
}
