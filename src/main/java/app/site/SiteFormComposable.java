/*
 * Compose-style lambda that redraws BranedorScreens.SiteFormContent with a site name, a
 * repository, twelve a_2 callbacks and two flag ints, all fixed at construction.
 */
package app.site;

import M.m_2;
import app.data.DatabaseHolder;
import app.branedor.BranedorScreens;
import b5.a_2;
import b5.n_2;

/**
 * Holds every argument of BranedorScreens.SiteFormContent so invoke can call it again with the
 * same values.
 */
public final class SiteFormComposable implements n_2 {
    public final String siteName;
    public final DatabaseHolder repository;
    public final a_2 onNameChange;
    public final a_2 onAddressChange;
    public final a_2 onLatChange;
    public final a_2 onLngChange;
    public final a_2 onHeightChange;
    public final a_2 onWidthChange;
    public final a_2 onDepthChange;
    public final a_2 onWeightChange;
    public final a_2 onNotesChange;
    public final a_2 onTypeChange;
    public final a_2 onDateChange;
    public final a_2 onSave;
    /**
     * changedFlags gets its lowest bit set before M.d.c0 and defaultFlags does not; for example
     * changedFlags 6 becomes 7 and defaultFlags 6 stays 6 before conversion.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The parameter order matches the argument order of the SiteFormContent call in invoke, so
     * adding a callback means changing both in step.
     */
    public SiteFormComposable(String siteName, DatabaseHolder repository, a_2 onNameChange, a_2 onAddressChange, a_2 onLatChange, a_2 onLngChange, a_2 onHeightChange, a_2 onWidthChange, a_2 onDepthChange, a_2 onWeightChange, a_2 onNotesChange, a_2 onTypeChange, a_2 onDateChange, a_2 onSave, int changedFlags, int defaultFlags) {
        this.siteName = siteName;
        this.repository = repository;
        this.onNameChange = onNameChange;
        this.onAddressChange = onAddressChange;
        this.onLatChange = onLatChange;
        this.onLngChange = onLngChange;
        this.onHeightChange = onHeightChange;
        this.onWidthChange = onWidthChange;
        this.onDepthChange = onDepthChange;
        this.onWeightChange = onWeightChange;
        this.onNotesChange = onNotesChange;
        this.onTypeChange = onTypeChange;
        this.onDateChange = onDateChange;
        this.onSave = onSave;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        BranedorScreens.SiteFormContent(this.siteName, this.repository, this.onNameChange, this.onAddressChange, this.onLatChange, this.onLngChange, this.onHeightChange, this.onWidthChange, this.onDepthChange, this.onWeightChange, this.onNotesChange, this.onTypeChange, this.onDateChange, this.onSave, composer, M.d.c0(this.changedFlags | 1), M.d.c0(this.defaultFlags));
        return M4.G.a;
    }
}
