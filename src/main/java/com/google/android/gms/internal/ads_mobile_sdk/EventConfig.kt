package com.google.android.gms.internal.ads_mobile_sdk

// The configuration for an HTTP event.
public class EventConfig {
  /** The URL of the HTTP request. */
  public var url: String = ""

  /** The status code of the HTTP response. */
  public var statusCode: Int = 0

  /** The HTTP method. */
  public var method: String = ""

  /** The content type of the HTTP response. */
  public var contentType: String = ""

  /** The body of the HTTP response. */
  public var body: String = ""
}
