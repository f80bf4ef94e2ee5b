/*
 * A transformation that returns the given resource unchanged for any width and height, shared as
 * the single INSTANCE.
 */
package resource;

import com.bumptech.glide.e_2;

import java.security.MessageDigest;

import v3.e0_2;

import image.codec2.ResourceTransformation;

public final class IdentityTransform implements ResourceTransformation {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final e0_2 transform(e_2 glide, e0_2 resource, int width, int height) {
        return resource;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
