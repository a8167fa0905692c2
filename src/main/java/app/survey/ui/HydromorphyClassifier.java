/*
 * Turns each edit-state horizon into a HorizonPedologique, orders them with FileNameComparator(0)
 * through N4.q_2.h1, and tests the ordered list in a fixed sequence. An organic thickness check
 * among horizons with redox traits comes first, then the start depth of the first oxidised or
 * reduced horizon is matched against depth bands. Exactly one result is written to the delegate
 * per run, either in the early organic branch or at the end.
 */
package app.survey.ui;

import app.compose.BooleanHashUtils;
import app.data.local.QueryArgBinder;
import app.draft.FileNameComparator;
import app.draft.GeoUtils;
import app.draft.ResultatGeppa;
import app.util.FormatUtils;
import com.jalvedex.app.data.local.entity.HorizonPedologique;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Derives the hydromorphy class of a soil profile from the entered horizons
 * and stores the result in the given state.
 */
public final class HydromorphyClassifier extends S4.j_2 implements b5.n_2 {
    public final W.u_2 $horizons;
    public final M.f0_2 $resultat$delegate;

    public HydromorphyClassifier(W.u_2 horizons, M.f0_2 resultatDelegate, Q4.c_2 continuation) {
        super(2, continuation);
        this.$horizons = horizons;
        this.$resultat$delegate = resultatDelegate;
    }

    @Override // S4.j_2
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        return new HydromorphyClassifier(this.$horizons, this.$resultat$delegate, continuation);
    }

    @Override // b5.n_2
    public final Object invoke(Object obj, Object obj2) {
        HydromorphyClassifier classifier = (HydromorphyClassifier) create(obj, (Q4.c_2) obj2);
        kotlin.Unit unit = M4.G.a;
        classifier.invokeSuspend(unit);
        return unit;
    }

    @Override // S4.j_2
    public final Object invokeSuspend(Object obj) {
        ResultatGeppa resultat;
        H2.a_2.M(obj);
        W.u_2 horizons = this.$horizons;
        ArrayList arrayList = new ArrayList(N4.r_2.l0(horizons, 10));
        ListIterator it = horizons.listIterator();
        while (it.hasNext()) {
            arrayList.add(((HorizonEditState) it.next()).toHorizonPedologique("temp"));
        }
        // An empty horizon list skips all tests and yields the pending "?" result.
        if (!arrayList.isEmpty()) {
            List sorted = N4.q_2.h1(arrayList, new FileNameComparator(0));
            Iterable iterable = (Iterable) sorted;
            ArrayList redoxHorizons = new ArrayList();
            for (Object next : iterable) {
                if (((HorizonPedologique) next).getTraitsRedoxiques()) {
                    redoxHorizons.add(next);
                }
            }
            if (!redoxHorizons.isEmpty()) {
                int organicThickness = 0;
                for (HorizonPedologique horizonPedologique : (ArrayList<HorizonPedologique>) redoxHorizons) {
                    // Thickness is the sum of end minus start over redox horizons only; horizons
                    // 0–20 and 20–45 with redox traits give 45.
                    organicThickness += horizonPedologique.getProfondeurFinCm() - horizonPedologique.getProfondeurDebutCm();
                }
                HorizonPedologique firstRedox = (HorizonPedologique) N4.q_2.H0(redoxHorizons);
                String remarques = firstRedox.getRemarques();
                // The threshold comes from the horizon N4.q_2.H0 picks out of the redox list: 30
                // when its remarks are non-null and w6.p_2.S returns true for "FIBRIQUE",
                // otherwise 40.
                int threshold = remarques != null && w6.p_2.S(remarques, "FIBRIQUE", false) ? 30 : 40;
                // Class H needs both the threshold and a start shallower than 50 cm: 35 cm summed
                // under a FIBRIQUE remark (threshold 30) with a start at 10 gives H, while 35 cm
                // against threshold 40 falls through to the depth tests.
                if (organicThickness >= threshold && firstRedox.getProfondeurDebutCm() < 50) {
                    String remarques2 = firstRedox.getRemarques();
                    if (remarques2 == null) {
                        remarques2 = "indéterminé";
                    }
                    resultat = new ResultatGeppa("H", "POSITIVE", QueryArgBinder.join(BooleanHashUtils.join(organicThickness, threshold, "Histosol : ", " cm de matière organique (seuil ", " cm pour type "), remarques2, "). Zone humide caractérisée."));
                    this.$resultat$delegate.setValue(resultat);
                    return M4.G.a;
                }
            }
            HorizonPedologique oxydation = null;
            // Both searches take the first match in the order of the list from h1, and that
            // horizon alone supplies the depth below.
            for (Object next : iterable) {
                if (((HorizonPedologique) next).getOxydation()) {
                    oxydation = (HorizonPedologique) next;
                    break;
                }
            }
            HorizonPedologique reduction = null;
            for (Object next : iterable) {
                if (((HorizonPedologique) next).getReduction()) {
                    reduction = (HorizonPedologique) next;
                    break;
                }
            }
            // A missing horizon counts as Integer.MAX_VALUE so Math.min picks the other; only when
            // both are missing does iMin stay at MAX_VALUE.
            int oxydationDepth = oxydation != null ? oxydation.getProfondeurDebutCm() : Integer.MAX_VALUE;
            int reductionDepth = reduction != null ? reduction.getProfondeurDebutCm() : Integer.MAX_VALUE;
            int iMin = Math.min(oxydationDepth, reductionDepth);
            if (iMin == Integer.MAX_VALUE) {
                resultat = new ResultatGeppa("I", "NEGATIVE", "Aucun trait d'hydromorphie observé dans le profil. Sol non hydromorphe (classe I).");
            } else if (iMin > 80) {
                resultat = new ResultatGeppa("II", "NEGATIVE", FormatUtils.join(iMin, "Premiers traits d'hydromorphie à ", " cm (au-delà de 80 cm). Sol faiblement hydromorphe en profondeur (classe II)."));
            } else if (50 <= iMin && iMin < 81) {
                String remarques3;
                // IIIb when either the oxidation or the reduction horizon has remarks for which
                // w6.p_2.S returns true with ">20%"; otherwise IIIa.
                boolean abundant = oxydation != null && (remarques3 = oxydation.getRemarques()) != null && w6.p_2.S(remarques3, ">20%", false);
                if (!abundant && reduction != null && (remarques3 = reduction.getRemarques()) != null && w6.p_2.S(remarques3, ">20%", false)) {
                    abundant = true;
                }
                String classe = abundant ? "IIIb" : "IIIa";
                resultat = new ResultatGeppa(classe, "NEGATIVE", "Traits d'hydromorphie à " + iMin + " cm (entre 50 et 80 cm). Classe " + classe + " — non zone humide selon l'Arrêté. Le critère botanique peut toutefois être vérifié.");
            } else if (25 <= iMin && iMin < 50) {
                // 25 to 49 cm is handed to GeoUtils.classifyHorizons with label "IV" and those
                // bounds.
                resultat = GeoUtils.classifyHorizons(iMin, oxydationDepth, reductionDepth, oxydation, sorted, "IV", 25, 49);
            } else {
                // Reductic profile: every horizon shows reduction or redox traits.
                boolean allReduced = true;
                for (Object next : iterable) {
                    HorizonPedologique horizon = (HorizonPedologique) next;
                    if (!horizon.getReduction() && !horizon.getTraitsRedoxiques()) {
                        allReduced = false;
                        break;
                    }
                }
                // The scan covers all horizons, yet a single reduced horizon still fails the size
                // check and lands in the class V call.
                if (allReduced && sorted.size() >= 2) {
                    boolean surfaceOxydation = ((HorizonPedologique) N4.q_2.H0(sorted)).getOxydation();
                    // VIc when the horizon H0 picks from the ordered list is oxidised, VId
                    // otherwise; the text then names the gley "à battement" or "permanent".
                    String classe = surfaceOxydation ? "VIc" : "VId";
                    resultat = new ResultatGeppa(classe, "POSITIVE", QueryArgBinder.join(QueryArgBinder.joinAll("Traits réductiques sur l'ensemble du profil", surfaceOxydation ? " avec oxydation en surface" : "", ". Gley ", classe.equals("VId") ? "permanent" : "à battement", ". Zone humide caractérisée (classe "), classe, ")."));
                } else {
                    // Any iMin under 25, negative starts included, reaches this call with label
                    // "V" and bounds 0 to 24.
                    resultat = GeoUtils.classifyHorizons(iMin, oxydationDepth, reductionDepth, oxydation, sorted, "V", 0, 24);
                }
            }
        } else {
            resultat = new ResultatGeppa("?", "EN_ATTENTE", "Aucun horizon saisi");
        }
        this.$resultat$delegate.setValue(resultat);
        return M4.G.a;
    }
}
