/*
 * Value holder for one header string: two holders are equal when their strings are equal, and the
 * hash is the string's hash; toString builds its label through CommonHelpers.appendTwoStrings.
 */
package imageloader;

import app.util.CommonHelpers;

public final class StringHeader {
   public final String value;

   public StringHeader(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof StringHeader && this.value.equals(((StringHeader)other).value);
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return CommonHelpers.appendTwoStrings(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
   }
}
