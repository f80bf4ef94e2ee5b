/*
 * Maps options to chosen values and acts as a cache key. getValue returns the stored value or
 * falls back to the option's default. updateDiskCacheKey passes each entry's key bytes and value
 * to that option's updater in index order. Equality and hash delegate to the map.
 */
package image.codec2;

import java.security.MessageDigest;

import image.util.ArrayMap;

public final class Options implements Key
{
    public final ArrayMap values = new ArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest)
    {
        for (int i = 0; i < this.values.size; ++i)
        {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheKeyUpdater updater = option.updater;
            if (option.keyBytes == null)
            {
                // Encodes with the CHARSET constant from Key and caches the result on the option,
                // so later digests reuse the same bytes.
                option.keyBytes = option.key.getBytes(CHARSET);
            }
            updater.update(option.keyBytes, value, digest);
        }

    }

    public final Object getValue(Option option)
    {
        // containsKey is checked rather than testing get for null, so an explicitly stored null
        // overrides a non-null default.
        return this.values.containsKey(option) ? this.values.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o instanceof Options)
        {
            Options options = (Options) o;
            return this.values.equals(options.values);
        } else

            {
                return false;
            }
    }

    @Override
    public final int hashCode()
    {
        return this.values.hashCode();
    }

    @Override
    public final String toString()
    {
        String text = String.valueOf(this.values);
        return "Options{values=" + text + "}";
    }
}
