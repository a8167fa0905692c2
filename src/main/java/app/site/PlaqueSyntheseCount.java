/*
 * Immutable triple of plaque counts with value equality on all three fields and a text form that
 * lists them.
 */
package app.site;

import app.session.HashUtils;
import strings.FormatUtils;

public final class PlaqueSyntheseCount {
    public final int plaqueCount;
    public final int totalReadingsCount;
    public final int withReadingsCount;

    /**
     * The parameters run plaques, then with-readings, then total readings, unlike the order the
     * fields are declared in; swapping the last two arguments still compiles because both are int.
     */
    public PlaqueSyntheseCount(int plaqueCount, int withReadingsCount, int totalReadingsCount) {
        this.plaqueCount = plaqueCount;
        this.withReadingsCount = withReadingsCount;
        this.totalReadingsCount = totalReadingsCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaqueSyntheseCount)) {
            return false;
        }
        PlaqueSyntheseCount plaqueSyntheseCount = (PlaqueSyntheseCount) other;
        return this.plaqueCount == plaqueSyntheseCount.plaqueCount && this.withReadingsCount == plaqueSyntheseCount.withReadingsCount && this.totalReadingsCount == plaqueSyntheseCount.totalReadingsCount;
    }

    @Override
    public final int hashCode() {
        // Combines withReadingsCount with plaqueCount * 31 through HashUtils.combine, then adds
        // totalReadingsCount; the hash uses the same three fields as equals.
        return Integer.hashCode(this.totalReadingsCount) + HashUtils.combine(this.withReadingsCount, Integer.hashCode(this.plaqueCount) * 31, 31);
    }

    @Override
    public final String toString() {
        // For (4, 2, 9) the text is "PlaqueSynthese(nbPlaques=4, nbAvecReleves=2,
        // nbRelevesTotal=9)".
        return FormatUtils.appendAndClose(new StringBuilder("PlaqueSynthese(nbPlaques=").append(this.plaqueCount).append(", nbAvecReleves=").append(this.withReadingsCount).append(", nbRelevesTotal="), this.totalReadingsCount, ")");
    }
}
