/*
 * Immutable pair of two int values compared by value. equals, hashCode and toString all use both
 * fields, so instances with the same pair are interchangeable as map keys or set entries.
 */
package app.rating;

public final class FaceState {
  public final int faceRes;
  public final int faceTextRes;

  public FaceState(int i, int i2) {
    this.faceRes = i;
    this.faceTextRes = i2;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FaceState)) {
      return false;
    }
    FaceState faceState = (FaceState) obj;
    return this.faceRes == faceState.faceRes
        && this.faceTextRes == faceState.faceTextRes;
  }

  /**
   * This is 31 * faceRes + faceTextRes, since Integer.hashCode returns the int itself. For
   * example, (2, 5) gives 67.
   */
  public final int hashCode() {
    return Integer.hashCode(this.faceTextRes) + (Integer.hashCode(this.faceRes) * 31);
  }

  public final String toString() {
    return "FaceState(faceRes=" + this.faceRes + ", faceTextRes="
        + this.faceTextRes + ")";
  }
}
