/*
 * Cache key for an image URL, built from either a string or a URL object plus request headers.
 * Equality and the in-memory hash use the URL text and headers, while the disk cache digest takes
 * only the URL text bytes. toUrl lazily percent-encodes the text and caches the parsed URL.
 */
package imageloader;

import android.net.Uri;
import android.text.TextUtils;

import animation.SubscriptionUtilsKt;
import image.codec2.Key;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class UrlKey implements Key {
   public final Headers headers;
   /**
    * Filled lazily by updateDiskCacheKey; volatile, so a filled array is visible to other threads.
    */
   public volatile byte[] cacheKeyBytes;
   /**
    * Zero means not yet computed, so a key whose real hash is zero recomputes on every call.
    */
   public int hashCodeCache;
   public String sanitizedString;
   public URL parsedUrl;
   public final String stringUrl;
   public final URL url;

   /**
    * String form: stringUrl must be non-empty and headers non-null; url stays null, so
    * getUrlString returns the string as given.
    */
   public UrlKey(String stringUrl, Headers headers) {
      this.url = null;
      if (!TextUtils.isEmpty(stringUrl)) {
         this.stringUrl = stringUrl;
         if (headers != null) {
            this.headers = headers;
         } else {
            throw new NullPointerException("Argument must not be null");
         }
      } else {
         throw new IllegalArgumentException("Must not be null or empty");
      }
   }

   public UrlKey(String stringUrl) {
      this(stringUrl, Headers.DEFAULT);
   }

   /**
    * URL form: the URL and headers must both be non-null; stringUrl stays null, and the text comes
    * from url.toString() on demand.
    */
   public UrlKey(URL url, Headers headers) {
      if (url != null) {
         this.url = url;
         this.stringUrl = null;
         if (headers != null) {
            this.headers = headers;
         } else {
            throw new NullPointerException("Argument must not be null");
         }
      } else {
         throw new NullPointerException("Argument must not be null");
      }
   }

   public UrlKey(URL url) {
      this(url, Headers.DEFAULT);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isUrlKey = other instanceof UrlKey;
      boolean result = false;
      if (!isUrlKey) {
         return false;
      } else {
         UrlKey otherKey = (UrlKey)other;
         // A string key and a URL key with the same text and equal headers compare equal.
         if (this.getUrlString().equals(otherKey.getUrlString()) && this.headers.equals(otherKey.headers)) {
            result = true;
         }

         return result;
      }
   }

   public final String getUrlString() {
      String urlString = this.stringUrl;
      if (urlString == null) {
         URL url = this.url;
         SubscriptionUtilsKt.checkNotNull(url);
         urlString = url.toString();
      }

      return urlString;
   }

   @Override
   public final int hashCode() {
      if (this.hashCodeCache == 0) {
         // The cached hash is urlText.hashCode() * 31 + headers.hashCode(), computed once and
         // kept.
         this.hashCodeCache = this.getUrlString().hashCode();
         int hash = this.hashCodeCache;
         this.hashCodeCache = this.headers.hashCode() + hash * 31;
      }

      return this.hashCodeCache;
   }

   @Override
   public final String toString() {
      return this.getUrlString();
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      if (this.cacheKeyBytes == null) {
         // Only the URL text, encoded with the Key's CHARSET, goes into the digest, so keys that
         // differ only in headers share a disk cache entry.
         this.cacheKeyBytes = this.getUrlString().getBytes(CHARSET);
      }

      digest.update(this.cacheKeyBytes);
   }

   public final URL toUrl() throws MalformedURLException {
      if (this.parsedUrl == null) {
         if (TextUtils.isEmpty(this.sanitizedString)) {
            String urlString = this.stringUrl;
            if (TextUtils.isEmpty(urlString)) {
               URL url = this.url;
               SubscriptionUtilsKt.checkNotNull(url);
               urlString = url.toString();
            }

            // Uri.encode escapes every character outside letters, digits and the listed set, e.g.
            // a space becomes %20, while % is kept so escapes already present are not doubled.
            this.sanitizedString = Uri.encode(urlString, "@#&=*+-_.,:!?()/~'%;$");
         }

         String sanitized = this.sanitizedString;
         // May throw MalformedURLException; parsedUrl then stays null and the next call retries,
         // reusing the sanitized string.
         this.parsedUrl = new URL(sanitized);
      }

      return this.parsedUrl;
   }
}
