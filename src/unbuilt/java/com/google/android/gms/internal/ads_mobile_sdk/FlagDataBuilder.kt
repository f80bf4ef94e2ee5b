/*
 * Thin wrapper over a StringIntMessageBuilder: the flag JSON goes into its name field and the
 * sessions-since-update counter into its count field, and build turns the result into a
 * StringIntMessage.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** Wraps the flag data proto builder. */
internal class FlagDataBuilder private constructor(private val builder: StringIntMessageBuilder) {

  fun build(): StringIntMessage {
    return builder.zzan() as StringIntMessage
  }

  fun setJson(json: String) {

    builder.setName(json)
  }

  fun getSessionsSinceUpdate(): Int {
    return builder.getCount()
  }

  fun setSessionsSinceUpdate(value: Int) {
    builder.setCount(value)
  }
  companion object {
    fun newBuilder(builder: StringIntMessageBuilder): FlagDataBuilder {
      return FlagDataBuilder(builder)
    }
  }

}
