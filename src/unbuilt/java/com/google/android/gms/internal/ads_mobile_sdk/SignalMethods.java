/*
 * Lists the reflective signal methods as MethodEntry values, each pairing a key and checksum with
 * the parameter types the method expects. Six entries share their key and checksum with the
 * constructor arguments of the SignalsTask subclasses here. Those tasks invoke the method with
 * arguments in the listed order, such as View then Activity for ActivitySignalsTask.
 * SignalRegistry hands this set to its callers.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** A collection of method entries to use for signal collection. */
public final class SignalMethods {

  /**
   * Builds a new set on every call. MethodEntry does not override equals, so all fourteen entries
   * are distinct members even when two share parameter types. ImmutableSet keeps them in the order
   * given.
   */
  public static Set entries() {
    // Entries with no parameter types, such as the device-info and jailbreak ones, get an empty
    // array through the varargs constructor and match tasks that invoke with no extra arguments.
    // AppInfoSignalsTask and DynamicDeviceSignalsTask pass one Context, and EnvVersionSignalsTask
    // passes one String host.
    return ImmutableSet.of(
        new MethodEntry(
            "Yl6dZNYffOxOvQWr8g5RoFTaVBBbiHSDudarFj/7MffHlrCooqMKFS1VPHLqXdKj",
            "SXMCdLtjq2j8PwyEQlC+d+gtnhnU0Z2y5EbO2csxQIc=",
            Context.class),
        new MethodEntry(
            "97lwMsxNXLuex2oGwzX4Z2h8CCEo/1NFQVzv0r/uZDuAjj6DDUMey2ZXckqt5ZgD",
            "bBis0tLxxsz5R8EhBC1oi6T5MON2leTbIe0iu/TgjsQ="),
        new MethodEntry(
            "Cp30BRPWePqjPASOlO+aO6YU8M7VsDmTyf3FJDuecHgZ384ST6aJAuVOINnZkKuk",
            "9YL1rcZl/nn2XMB5SVl+faFu38Zr/QJfh7NvFhsAoQY=",
            NetworkCapabilities.class,
            Long.class,
            Long.class),
        new MethodEntry(
            "QQbponWb4W6pwoiIhrF5phCqFH4e8DVPBxqyMZsPN4AwOv28D771AWxu4Ip5PINp",
            "wKCaT/SyRcrVT6iy+WRVkZwIy8qKHdUm/7wX2j9fueX=",
            String.class),
        new MethodEntry(
            "P2Lo37uJT7EnPGm91RleZHdviHLKRr5wHkELh94c9+WUiM/JMsOpHgk/CoO4eQuX",
            "Z/EEDsz5zyKmM2DPcOM2ATebxRKrdgEPypwWXJ0Lwhk=",
            View.class,
            Activity.class),
        new MethodEntry(
            "99zQZAciJ0G0hbsDBd/ZictvddP9uNCVfJBOp/vA+iw6n8SNPB49wlLKL3MTWk9W",
            "jwhiPBWUd97vh7IkGkAusFzpANjT3yXLqi+6BSlq9rA=",
            Context.class,
            View.class),
        new MethodEntry(
            "ABsNf+yKiNMyOS3btXMar/Z9F8mOjnusotS2O7TBBZKy902eXrfNRptoDRWQz3/5",
            "yc/WG1b5MCcbxrW7ufc6D7Mi980arweBMDQ9z/tvc04=",
            Long[].class,
            Integer.class),
        new MethodEntry(
            "/a+MfZKY3llJTMSn+5KmHLK87ZUWgf8kfPgXOVBtiV0O+JxLXEAWL3A7XZjIyA9g",
            "IK8+2MvRxbIj6yyyUDDAb9mqvz2qCF/hGACoYsGoRTE="),
        new MethodEntry(
            "P+zpCNA5NN7a7U5cbXvWtDXWf34OW6ZLUk7wuVwtd8r/eav5OptfP+e1SUppDsnB",
            "w4jbiS1ARoatWZb5h48x1Yg/qtTNMb5eUav0o2l5Iqk=",
            Context.class),
        new MethodEntry(
            "OP8nj5S06v7EUdCbkfAQGi01Wzd6cWSTYUxu/jjBb4UwIqod7dnkgVhiPqH45eJN",
            "U1ONgxZyibiAgpUF9yPsxrmRyCFS/RJzUcFfbmrc3zE=",
            Integer.class,
            Context.class,
            Boolean.class),
        new MethodEntry(
            "1KEuUfZAdStODgwysKFN5KhfvGW2dPXnRdfSFRLr8JjxoeNv2WisH+6yUWsTMC5t",
            "VQvga0jMwJub/zNPY6vIwyqV8ZoNQWrqXqHmQTrPsZw=",
            Context.class),
        new MethodEntry(
            "cj4vmPQGm5kEvP6fs+2u9qXkX/FSKQDUJqIlNVjlqlxi6VRoz4ApVp9iu+SrF8pn",
            "sHpK6wW2FqaYFEgj8m0BkcRbBoZPidIVxdwsOXnapnA=",
            Context.class),
        new MethodEntry(
            "zouZCy0eMu4cZxz1KSZ01gIi1xY67O5tO0eJ6roqtuV4MuQPEuuW2sF1FLVfc5o1",
            "ULh6qgb7drhZSVLGUrJgwIYB2EAF+/2ybwIOqnKZAZh=",
            MotionEvent.class,
            DisplayMetrics.class),
        new MethodEntry(
            "o6mCtJtKW6oH72fw0N1qnYOiliF6Pxoyotan06onDSUfthKz/tEqeYu7ayshDN/t",
            "lRZWK9VhIa71CZ1BpbgwLnk0rccZtAGYn4kQtFECbsg=",
            MotionEvent.class,
            DisplayMetrics.class));
  }
}
