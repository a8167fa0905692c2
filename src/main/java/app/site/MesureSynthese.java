/*
 * Value holder for nbMesures, surfaceTotaleHa, nbParCategorie, nbParStatut and nbEspecesDerogees,
 * with equals, hashCode and toString built from all five fields. The two maps are stored by
 * reference. Equality and hash therefore follow whatever those maps contain when they are called,
 * and both maps must be non-null.
 */
package app.site;

import A5.FormatUtils;

import java.util.LinkedHashMap;

public final class MesureSynthese {
    public final LinkedHashMap nbParCategorie;
    public final LinkedHashMap nbParStatut;
    public final int nbMesures;
    public final int nbEspecesDerogees;
    public final double surfaceTotaleHa;

    public MesureSynthese(int nbMesures, double surfaceTotaleHa, LinkedHashMap nbParCategorie, LinkedHashMap nbParStatut, int nbEspecesDerogees) {
        this.nbMesures = nbMesures;
        this.surfaceTotaleHa = surfaceTotaleHa;
        this.nbParCategorie = nbParCategorie;
        this.nbParStatut = nbParStatut;
        this.nbEspecesDerogees = nbEspecesDerogees;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MesureSynthese)) {
            return false;
        }
        MesureSynthese other = (MesureSynthese) obj;
        // Double.compare makes NaN equal NaN and keeps 0.0 apart from -0.0, unlike ==. Map
        // equality compares entries and ignores insertion order.
        if (this.nbMesures != other.nbMesures || Double.compare(this.surfaceTotaleHa, other.surfaceTotaleHa) != 0 || !this.nbParCategorie.equals(other.nbParCategorie) || !this.nbParStatut.equals(other.nbParStatut) || this.nbEspecesDerogees != other.nbEspecesDerogees) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash of nbMesures times 31 goes into D0_2.d together with the surface.
        // nbParCategorie's hash is added and the sum multiplied by 31, then nbParStatut's hash is
        // added and multiplied by 31, and finally nbEspecesDerogees is added.
        return Integer.hashCode(this.nbEspecesDerogees) + ((this.nbParStatut.hashCode() + ((this.nbParCategorie.hashCode() + com.google.android.gms.internal.measurement.D0_2.d(this.surfaceTotaleHa, Integer.hashCode(this.nbMesures) * 31, 31)) * 31)) * 31);
    }

    public final String toString() {
        // The builder holds everything up to the last label, and FormatUtils.j receives it with
        // nbEspecesDerogees and ")".
        return FormatUtils.j(new StringBuilder("MesureSynthese(nbMesures=").append(this.nbMesures).append(", surfaceTotaleHa=").append(this.surfaceTotaleHa).append(", nbParCategorie=").append(this.nbParCategorie).append(", nbParStatut=").append(this.nbParStatut).append(", nbEspecesDerogees="), this.nbEspecesDerogees, ")");
    }
}
