/*
 * Holds protocol identifier strings. acousticProtocols is the only public value, and both of its
 * codes also appear among the thirteen listed in the static block.
 */
package app.draft;

import java.util.Set;

import N4.m_2;

/**
 * Has only static members; being abstract, the class cannot be instantiated directly.
 */
public abstract class ProtocolIds {

    // Protocoles acoustiques.
    public static final Set<String> acousticProtocols = m_2.S0(new String[]{"proto-acoustique-pf", "proto-nocmig"});

    static {
        // Ensemble de tous les protocoles : le résultat n'est pas conservé.
        m_2.S0(new String[]{
                "proto-phyto",
                "proto-acoustique-pf",
                "proto-nocmig",
                "proto-zh",
                "proto-sterf",
                "proto-entomo",
                "proto-piegeage-photo",
                "proto-comptage-migration",
                "proto-mammiferes",
                "proto-pop-amphibiens",
                "proto-amphibiens-mare",
                "proto-branedor-reptiles",
                "proto-ibmr"
        });
    }
}
