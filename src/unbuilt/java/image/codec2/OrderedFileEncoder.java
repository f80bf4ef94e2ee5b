/*
 * File encoder that also reports an order number for the given options.
 */
package image.codec2;

public interface OrderedFileEncoder extends FileEncoder
{
    int getEncodeOrder(Options options);
}
