package com.google.android.gms.internal.ads_mobile_sdk;

/** Provider that builds a {@link ViewComponentBuilder} from the owning component. */
final class SelfReferenceProvider implements Provider {
  final AppComponentImpl owner;

  public SelfReferenceProvider(AppComponentImpl owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return new ViewComponentBuilder(owner.getSelf(), null);
  }
}
