/*
 * Immutable value record for a version mismatch. It holds the actual, compiler, language and
 * expected versions as untyped objects, plus a file path and a class ID. Equality, hashing and the
 * text form all cover the same six fields.
 */
package compat.version;

import com.google.android.gms.internal.ads_mobile_sdk.a_2;

import id.ClassId;

import kotlin.jvm.internal.Intrinsics;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final ClassId classId;
    public final Object expectedVersion;
    public final String filePath;
    public final Object languageVersion;

    public IncompatibleVersionErrorData(Object actualVersion, Object compilerVersion, Object languageVersion, Object expectedVersion, String filePath, ClassId classId) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompatibleVersionErrorData)) {
            return false;
        }
        IncompatibleVersionErrorData other = (IncompatibleVersionErrorData) obj;
        // Intrinsics.areEqual handles nulls, so two null versions count as equal. Any one
        // differing field gives false.
        if (!Intrinsics.areEqual(this.actualVersion, other.actualVersion) || !Intrinsics.areEqual(this.compilerVersion, other.compilerVersion) || !Intrinsics.areEqual(this.languageVersion, other.languageVersion) || !Intrinsics.areEqual(this.expectedVersion, other.expectedVersion) || !Intrinsics.areEqual(this.filePath, other.filePath) || !Intrinsics.areEqual(this.classId, other.classId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object actual = this.actualVersion;
        // Each version contributes 0 when null and is folded in by multiplying the running hash by
        // 31 before adding.
        int hash = actual == null ? 0 : actual.hashCode();
        Object compiler = this.compilerVersion;
        int hash2 = (hash * 31) + (compiler == null ? 0 : compiler.hashCode());
        Object language = this.languageVersion;
        int hash3 = (hash2 * 31) + (language == null ? 0 : language.hashCode());
        Object expected = this.expectedVersion;
        // classId is dereferenced directly, so hashing a record with a null classId throws
        // NullPointerException. filePath is folded in through a_2.d.
        return this.classId.hashCode() + a_2.d(this.filePath, ((hash3 * 31) + (expected != null ? expected.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, for example
        // IncompatibleVersionErrorData(actualVersion=..., ..., classId=...).
        return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", compilerVersion=" + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ')';
    }
}
