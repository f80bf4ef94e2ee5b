/*
 * Adds no members, and only extends ListIndices and its static helpers.
 */
package collections;

public class MutableListIndices extends ListIndices {

}
