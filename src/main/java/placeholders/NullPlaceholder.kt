package placeholders

/** Stands for a null value in a state holder that does not keep nulls. */
object NullPlaceholder
