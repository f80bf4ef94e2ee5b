/*
 * Value object with four strings and one int, localizedAppNameRes. equals, hashCode and toString
 * all use every field, so two instances with the same five values are interchangeable as map keys
 * or set members.
 */
package app.media;

import app.util.CommonHelpers;

public final class ImageConstants2 {
    public final String appName;
    public final String authority;
    public final String oldAppImagesSubfolder;
    public final String prefixMigrationDemandVersion;
    public final int localizedAppNameRes;

    /**
     * Parameters run appName, oldAppImagesSubfolder, prefixMigrationDemandVersion, authority, then
     * the int. This differs from field declaration order, so callers must pass authority fourth,
     * not second.
     */
    public ImageConstants2(String appName, String oldAppImagesSubfolder, String prefixMigrationDemandVersion,
                    String authority, int localizedAppNameRes) {
        this.appName = appName;
        this.oldAppImagesSubfolder = oldAppImagesSubfolder;
        this.prefixMigrationDemandVersion = prefixMigrationDemandVersion;
        this.authority = authority;
        this.localizedAppNameRes = localizedAppNameRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageConstants2)) {
            return false;
        }
        ImageConstants2 imageConstants2 = (ImageConstants2) obj;
        // The four strings are each checked through nb.f_2.f, stopping at the first mismatch. The
        // int is compared with == only when all four strings pass.
        if (!nb.f_2.f(this.appName, imageConstants2.appName) ||
                !nb.f_2.f(this.oldAppImagesSubfolder, imageConstants2.oldAppImagesSubfolder) ||
                !nb.f_2.f(this.prefixMigrationDemandVersion, imageConstants2.prefixMigrationDemandVersion) ||
                !nb.f_2.f(this.authority, imageConstants2.authority)) {
            return false;
        }
        return this.localizedAppNameRes == imageConstants2.localizedAppNameRes;
    }

    @Override
    public final int hashCode() {
        // Starts from appName.hashCode() times 31, so appName must be non-null here. It then folds
        // in oldAppImagesSubfolder, prefixMigrationDemandVersion and authority in that order
        // through a_2.d with 31 each time. Finally it adds localizedAppNameRes unchanged, since
        // Integer.hashCode returns its argument.
        return Integer.hashCode(this.localizedAppNameRes) +
                com.google.android.gms.internal.ads_mobile_sdk.a_2.d(this.authority,
                        com.google.android.gms.internal.ads_mobile_sdk.a_2.d(this.prefixMigrationDemandVersion,
                                com.google.android.gms.internal.ads_mobile_sdk.a_2.d(this.oldAppImagesSubfolder,
                                        this.appName.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text begins with ImageConstants rather than the class's own name and lists fields in
        // constructor order. The int and the closing parenthesis are handed to
        // CommonHelpers.appendIntString, whose result is returned.
        StringBuilder sb = new StringBuilder("ImageConstants(appName=");
        sb.append(this.appName);
        sb.append(", oldAppImagesSubfolder=");
        sb.append(this.oldAppImagesSubfolder);
        sb.append(", prefixMigrationDemandVersion=");
        sb.append(this.prefixMigrationDemandVersion);
        sb.append(", authority=");
        sb.append(this.authority);
        sb.append(", localizedAppNameRes=");
        return CommonHelpers.appendIntString(sb, this.localizedAppNameRes, ")");
    }
}
