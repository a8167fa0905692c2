/*
 * Runs clean-up work when the I_2 handle from a screen effect is disposed. The constructor
 * captures a DraftManager, a scope, a d0_2 mode and sixteen f0_2 form states, and nothing runs
 * until dispose is called. Then dispose builds one DataImportTask from all of them, starts it
 * through F_2.A on the captured scope, and afterwards calls d(null) on the manager's job if one is
 * set.
 */
package app.observation;

import A6.F_2;
import A6.t0;

import M.I_2;
import M.d0_2;
import M.f0_2;

import app.draft.DraftManager;

public final class ScreenEffects implements I_2 {
    public final DraftManager navigation;
    public final F6.d scope;
    public final d0_2 mode;
    public final f0_2 imageState;
    public final f0_2 synonymState;
    public final f0_2 titleState;
    public final f0_2 subtitleState;
    public final f0_2 searchState;
    public final f0_2 speciesNameState;
    public final f0_2 commonNameState;
    public final f0_2 familyState;
    public final f0_2 genusState;
    public final f0_2 regionState;
    public final f0_2 habitatState;
    public final f0_2 statusState;
    public final f0_2 countState;
    public final f0_2 yearState;
    public final f0_2 sourceState;
    public final f0_2 notesState;

    /**
     * Argument order here differs from the DataImportTask call below: imageState and synonymState
     * come last here but right after notesState there, and mode comes third here but after them
     * there. All states share type f0_2, so a swapped pair still compiles; match each name when
     * editing either list.
     */
    public ScreenEffects(DraftManager navigation, F6.d scope, d0_2 mode, f0_2 titleState, f0_2 subtitleState, f0_2 searchState, f0_2 speciesNameState, f0_2 commonNameState, f0_2 familyState, f0_2 genusState, f0_2 regionState, f0_2 habitatState, f0_2 statusState, f0_2 countState, f0_2 yearState, f0_2 sourceState, f0_2 notesState, f0_2 imageState, f0_2 synonymState) {
        this.scope = scope;
        this.navigation = navigation;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.searchState = searchState;
        this.speciesNameState = speciesNameState;
        this.commonNameState = commonNameState;
        this.familyState = familyState;
        this.genusState = genusState;
        this.regionState = regionState;
        this.habitatState = habitatState;
        this.statusState = statusState;
        this.countState = countState;
        this.yearState = yearState;
        this.sourceState = sourceState;
        this.notesState = notesState;
        this.imageState = imageState;
        this.synonymState = synonymState;
        this.mode = mode;
    }

    @Override
    public final void dispose() {
        f0_2 imageState = ScreenEffects.this.imageState;
        f0_2 synonymState = ScreenEffects.this.synonymState;
        DraftManager navigation = ScreenEffects.this.navigation;
        f0_2 titleState = ScreenEffects.this.titleState;
        f0_2 subtitleState = ScreenEffects.this.subtitleState;
        f0_2 searchState = ScreenEffects.this.searchState;
        f0_2 speciesNameState = ScreenEffects.this.speciesNameState;
        f0_2 commonNameState = ScreenEffects.this.commonNameState;
        f0_2 familyState = ScreenEffects.this.familyState;
        f0_2 genusState = ScreenEffects.this.genusState;
        f0_2 regionState = ScreenEffects.this.regionState;
        f0_2 habitatState = ScreenEffects.this.habitatState;
        f0_2 statusState = ScreenEffects.this.statusState;
        f0_2 countState = ScreenEffects.this.countState;
        f0_2 yearState = ScreenEffects.this.yearState;
        f0_2 sourceState = ScreenEffects.this.sourceState;
        f0_2 notesState = ScreenEffects.this.notesState;
        d0_2 mode = ScreenEffects.this.mode;
        // Arguments are positional: navigation, the fourteen states from title to notes, then
        // image and synonym, then mode, and a null last argument.
        DataImportTask task = new DataImportTask(navigation, titleState, subtitleState, searchState,
                speciesNameState, commonNameState,
                familyState, genusState, regionState,
                habitatState, statusState, countState,
                yearState, sourceState, notesState,
                imageState,
                synonymState,
                mode,
                null);

        F_2.A(scope, null, null, task, 3);

        // The job is read only after the import task has gone to F_2.A, so the task is started
        // before any pending job is touched; with no job set, dispose only starts the task.
        t0 pendingJob = ScreenEffects.this.navigation.job;
        if (pendingJob != null) {
            pendingJob.d(null);
        }
    }
}
