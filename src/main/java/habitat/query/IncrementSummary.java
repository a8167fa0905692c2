/*
 * Immutable pair of two ints, cdNom and total, compared field by field in equals and hashed by
 * combining both fields, so two instances with the same pair are equal and hash alike.
 */
package habitat.query;

public final class IncrementSummary {
  public final int cdNom;

  public final int total;

  public IncrementSummary(int cdNom, int total) {
    this.cdNom = cdNom;
    this.total = total;
  }

  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof IncrementSummary)) return false;
    IncrementSummary incrementsummary = (IncrementSummary) other;
    if (cdNom != incrementsummary.cdNom) return false;
    return total == incrementsummary.total;
  }

  public final int hashCode() {
    // Integer.hashCode returns the int itself, so this is cdNom * 31 + total: cdNom 2 and total 5
    // give 67.
    int i =
        (Integer.hashCode(cdNom) * 31 + Integer.hashCode(total));
    return i;
  }

  public final String toString() {
    StringBuilder stringbuilder = new StringBuilder("IncrementSummary(cdNom=");
    stringbuilder.append(cdNom);
    stringbuilder.append(", total=");
    stringbuilder.append(total);
    stringbuilder.append(")");
    return stringbuilder.toString();
  }
}
