/*
 * Decoder contract: handles reports whether a source can be decoded under the options, and decode
 * builds a resource at the requested width and height.
 */
package image.codec2;

import java.io.IOException;

import image.engine.Resource;

public interface ResourceDecoder
{
    boolean handles(Object source, Options options)
            throws IOException;

    Resource decode(Object source, int width, int height, Options options)
            throws IOException;
}
