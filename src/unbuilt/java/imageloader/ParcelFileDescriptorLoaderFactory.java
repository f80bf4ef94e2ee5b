/*
 * Wraps the registry's Uri-to-ParcelFileDescriptor loader in a LoaderAdapter each time build is
 * called.
 */
package imageloader;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class ParcelFileDescriptorLoaderFactory implements ModelLoaderFactory {
   @Override
   public final ModelLoader build(LoaderRegistry registry) {
      return new LoaderAdapter(registry.get(Uri.class, ParcelFileDescriptor.class));
   }
}
