/*
 * Orders Materiel entries by their category strings using d5.a_2.q, after swapping a null category
 * for the literal "zzz" so that q never receives null.
 */
package app.observation.ui;

import com.jalvedex.app.data.local.entity.Materiel;

import java.util.Comparator;

public final class MaterielCategoryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Materiel materiel = (Materiel) obj;
        Materiel materiel2 = (Materiel) obj2;
        String categorie = materiel.getCategorie();
        if (categorie == null) {
            categorie = "zzz";
        }
        String categorie2 = materiel2.getCategorie();
        if (categorie2 == null) {
            categorie2 = "zzz";
        }
        return d5.a_2.q(categorie, categorie2);
    }
}
