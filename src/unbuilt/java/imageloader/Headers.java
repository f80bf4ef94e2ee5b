/*
 * Supplies a header map; DEFAULT is created once, from a new HeadersBuilder's headers, when the
 * interface is initialized.
 */
package imageloader;

import java.util.Map;

public interface Headers {
   HeaderMap DEFAULT = createDefaultHeaders();

   static HeaderMap createDefaultHeaders() {
      HeadersBuilder builder = new HeadersBuilder();
      return new HeaderMap(builder.headers);
   }

   Map getHeaders();
}
