/*
 * Decode option keys for GIF loading, each with a default and a unique string key.
 */
package app.gif;

import image.codec2.DecodeFormat;
import image.codec2.Option;

public abstract class GifOptions {

    /**
     * Defaults to DecodeFormat.DEFAULT.
     */
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.create(
                    DecodeFormat.DEFAULT,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat"
            );

    /**
     * Defaults to false. StreamGifDecoder.handles refuses every stream when this option is true.
     */
    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.create(
                    false,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation"
            );
}
