/*
 * Builds a loader for Uri models by fetching the registry's Uri-to-AssetFileDescriptor loader and
 * wrapping it in a LoaderAdapter.
 */
package imageloader;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public final class AssetFileDescriptorLoaderFactory implements ModelLoaderFactory {
   @Override
   public final ModelLoader build(LoaderRegistry registry) {
      return new LoaderAdapter(registry.get(Uri.class, AssetFileDescriptor.class));
   }
}
