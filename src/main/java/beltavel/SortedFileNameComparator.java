package beltavel;

import app.comparison.ComparableUtils;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by getName(), so zero-padded frame names sort by index.
 */
public final class SortedFileNameComparator implements Comparator {
   @Override
   public int compare(Object a, Object b) {
      a = ((File)a).getName();
      b = ((File)b).getName();
      return ComparableUtils.compareNullable((Comparable)a, (Comparable)b);
   }
}
