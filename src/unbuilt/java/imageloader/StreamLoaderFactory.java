/*
 * Returns a LoaderAdapter around the registry's loader from Uri to InputStream, looked up per
 * build call.
 */
package imageloader;

import android.net.Uri;

import java.io.InputStream;

public final class StreamLoaderFactory implements ModelLoaderFactory {
   @Override
   public final ModelLoader build(LoaderRegistry registry) {
      return new LoaderAdapter(registry.get(Uri.class, InputStream.class));
   }
}
