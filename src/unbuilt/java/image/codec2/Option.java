/*
 * A named option with a default value and a cache-key updater. Equality and hash use only the key,
 * so options with the same key and different defaults count as the same map entry. Options fills
 * keyBytes lazily when building a disk cache key.
 */
package image.codec2;

import android.text.TextUtils;

import app.common.NoOpCacheKeyUpdater;
import app.util.CommonHelpers;

public final class Option
{
    public static final NoOpCacheKeyUpdater DEFAULT_UPDATER = new NoOpCacheKeyUpdater();
    public final Object value;
    public final String key;
    public final CacheKeyUpdater updater;
    /**
     * Volatile, so bytes cached by one thread are visible to others. Concurrent first uses may
     * each compute equal arrays.
     */
    public volatile byte[] keyBytes;

    public Option(String key, Object value, CacheKeyUpdater updater)
    {
        // Null and empty keys are rejected, since equals, hashCode and toString all read the key.
        if (!TextUtils.isEmpty(key))
        {
            this.key = key;
            this.value = value;
            this.updater = updater;
        }
        else
        {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }

    /**
     * The argument order is default value first, then key.
     */
    public static Option create(Object defaultValue, String key)
    {
        return new Option(key, defaultValue, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o instanceof Option)
        {
            Option that = (Option) o;
            return this.key.equals(that.key);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return this.key.hashCode();
    }

    @Override
    public final String toString()
    {
        String name = this.key;
        return CommonHelpers.appendTwoStrings(new StringBuilder("Option{key='"), name, "'}");
    }
}
