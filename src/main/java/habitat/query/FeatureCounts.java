/*
 * Holds eight fixed per-category counts and offers their sum, plus equals, hashCode and toString
 * that depend only on those values. Every field is final and set once by the constructor, so an
 * instance never changes after creation.
 */
package habitat.query;

import format.FormatUtils;
import app.session.HashUtils;

public final class FeatureCounts {
  public final int nbHabitatsNaturels;

  public final int nbObservations;

  public final int nbAcoustiques;

  public final int nbPlaques;

  public final int nbPieges;

  public final int nbHabitats;

  public final int nbPhyto;

  public final int nbSondages;

  public FeatureCounts(int nbHabitatsNaturels, int nbObservations, int nbAcoustiques, int
      nbPlaques, int nbPieges, int nbHabitats, int nbPhyto, int nbSondages) {
    this.nbHabitatsNaturels = nbHabitatsNaturels;
    this.nbObservations = nbObservations;
    this.nbAcoustiques = nbAcoustiques;
    this.nbPlaques = nbPlaques;
    this.nbPieges = nbPieges;
    this.nbHabitats = nbHabitats;
    this.nbPhyto = nbPhyto;
    this.nbSondages = nbSondages;
  }

  /**
   * Adds all eight fields using int arithmetic. For counts 2, 5, 0, 1, 0, 3, 0, 4 in constructor
   * order it returns 15. A sum past Integer.MAX_VALUE wraps to a negative value instead of
   * throwing.
   */
  public final int total() {
    return nbHabitatsNaturels + nbObservations + nbAcoustiques + nbPlaques + nbPieges + nbHabitats
        + nbPhyto + nbSondages;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // A null argument or any non-FeatureCounts object fails this instanceof test. After that,
    // fields are compared in declaration order, and the first mismatch returns false.
    if (!(other instanceof FeatureCounts)) {
      return false;
    }
    FeatureCounts otherCounts = (FeatureCounts)other;
    int nbHabitatsNaturels = otherCounts.nbHabitatsNaturels;
    if (this.nbHabitatsNaturels != nbHabitatsNaturels) {
      return false;
    }
    if (nbObservations != otherCounts.nbObservations) {
      return false;
    }
    if (nbAcoustiques != otherCounts.nbAcoustiques) {
      return false;
    }
    if (nbPlaques != otherCounts.nbPlaques) {
      return false;
    }
    if (nbPieges != otherCounts.nbPieges) {
      return false;
    }
    if (nbHabitats != otherCounts.nbHabitats) {
      return false;
    }
    if (nbPhyto != otherCounts.nbPhyto) {
      return false;
    }
    return nbSondages == otherCounts.nbSondages;
  }

  @Override
  public final int hashCode() {
    // The first field is multiplied by 31. Each middle field is passed to HashUtils.combine with
    // the running hash and 31. The last field is added with no multiplier, so every field that
    // equals compares feeds the hash.
    int hash = Integer.hashCode(nbHabitatsNaturels) * 31;
    int hash1 = HashUtils.combine(this.nbObservations, hash, 31);
    int hash2 = HashUtils.combine(nbAcoustiques, hash1, 31);
    int hash3 = HashUtils.combine(nbPlaques, hash2, 31);
    int hash4 = HashUtils.combine(nbPieges, hash3, 31);
    int hash5 = HashUtils.combine(nbHabitats, hash4, 31);
    int hash6 = HashUtils.combine(nbPhyto, hash5, 31);
    return Integer.hashCode(nbSondages) + hash6;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new
        StringBuilder("FeatureCounts(nbHabitatsNaturels=").append(nbHabitatsNaturels).append(", "
        + "nbObservations=").append(nbObservations).append(", nbAcoustiques=").append(nbAcoustiques).append(", "
        + "nbPlaques=").append(nbPlaques).append(", nbPieges=").append(nbPieges).append(", "
        + "nbHabitats=").append(nbHabitats).append(", nbPhyto=").append(nbPhyto).append(", "
        + "nbSondages=");
    return FormatUtils.appendAndBuild(builder, nbSondages, ")");
  }
}
