/*
 * Transformation that is also a Key, mapping a resource to another at a target width and height
 * using the given context.
 */
package image.codec2;

import image.engine.Resource;

public abstract interface ResourceTransformation extends Key
{
    public abstract Resource transform(com.bumptech.glide.e_2 context, Resource resource, int width, int height);
}
