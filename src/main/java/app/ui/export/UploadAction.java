/*
 * A callback that takes a Uri and, if one is given, prepares and starts an export upload. It first
 * sets uploadingState to TRUE and builds an ExportFilter from the form states through
 * ComposeScreens.buildExportFilter. It then derives the output file name from the subtitle, title
 * and selected ExportFormat. Those results, the context, the repository and five state holders are
 * bundled into an UploadTask. That task is handed to F_2.A together with the stored scope, and
 * invoke returns Unit without waiting on the task.
 */
package app.ui.export;

import A6.F_2;

import M.f0_2;

import app.data.DatabaseHolder;

import app.data.ComposeScreens;

import app.export.ExportFilter;
import app.export.ExportFormat;
import app.export.ObservationExporter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import b5.k_2;

import android.content.Context;
import android.net.Uri;

public final class UploadAction implements k_2 {

    /**
     * Used only as the first argument to F_2.A when a task is started.
     */
    public final CoroutineScope scope;
    /**
     * Set to TRUE before any filter or file-name work, and the same holder is also given to
     * UploadTask.
     */
    public final f0_2 uploadingState;
    public final String folderPath;
    public final f0_2 clientState;
    public final f0_2 motifState;
    public final f0_2 deliveryState;
    public final f0_2 remarksState;
    public final f0_2 dateStartState;
    public final f0_2 dateEndState;
    public final f0_2 recipientState;
    public final f0_2 fromDateState;
    public final f0_2 toDateState;
    public final f0_2 categoryState;
    /**
     * Read twice, once as a filter input and once cast to ExportFormat for the file name, so it
     * must hold an ExportFormat or null; any other type throws ClassCastException at that cast.
     */
    public final f0_2 selectionState;
    public final f0_2 optionState;
    public final f0_2 typeState;
    public final f0_2 modeState;
    /**
     * Title and subtitle feed only the file name and must hold Strings; exportFileName takes the
     * subtitle first and the title second.
     */
    public final f0_2 titleState;
    public final f0_2 subtitleState;
    public final Context context;
    public final DatabaseHolder repository;
    /**
     * These three State values and progressState are never read here; they are only forwarded to
     * UploadTask.
     */
    public final androidx.compose.runtime.State fileNameState;
    public final androidx.compose.runtime.State uploadPathState;
    public final androidx.compose.runtime.State statusState;
    public final f0_2 progressState;

    public UploadAction(
            CoroutineScope scope,
            f0_2 uploadingState,
            String folderPath,
            f0_2 clientState,
            f0_2 motifState,
            f0_2 deliveryState,
            f0_2 remarksState,
            f0_2 dateStartState,
            f0_2 dateEndState,
            f0_2 recipientState,
            f0_2 fromDateState,
            f0_2 toDateState,
            f0_2 categoryState,
            f0_2 selectionState,
            f0_2 optionState,
            f0_2 typeState,
            f0_2 modeState,
            f0_2 titleState,
            f0_2 subtitleState,
            Context context,
            DatabaseHolder repository,
            androidx.compose.runtime.State fileNameState,
            androidx.compose.runtime.State uploadPathState,
            androidx.compose.runtime.State statusState,
            f0_2 progressState
    ) {
        this.scope = scope;
        this.uploadingState = uploadingState;
        this.folderPath = folderPath;
        this.clientState = clientState;
        this.motifState = motifState;
        this.deliveryState = deliveryState;
        this.remarksState = remarksState;
        this.dateStartState = dateStartState;
        this.dateEndState = dateEndState;
        this.recipientState = recipientState;
        this.fromDateState = fromDateState;
        this.toDateState = toDateState;
        this.categoryState = categoryState;
        this.selectionState = selectionState;
        this.optionState = optionState;
        this.typeState = typeState;
        this.modeState = modeState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.context = context;
        this.repository = repository;
        this.fileNameState = fileNameState;
        this.uploadPathState = uploadPathState;
        this.statusState = statusState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        // A non-Uri argument throws ClassCastException here; null passes the cast and is handled
        // just below.
        Uri uri = (Uri) obj;
        // With no Uri, nothing changes: no flag is raised, no task is built, and Unit is still
        // returned.
        if (uri != null) {
            UploadTask task;
            Boolean bool;
            bool = Boolean.TRUE;
            uploadingState.setValue(bool);
            String folderPath = this.folderPath;
            f0_2 clientState = this.clientState;
            f0_2 motifState = this.motifState;
            f0_2 deliveryState = this.deliveryState;
            f0_2 remarksState = this.remarksState;
            f0_2 dateStartState = this.dateStartState;
            f0_2 dateEndState = this.dateEndState;
            f0_2 recipientState = this.recipientState;
            f0_2 fromDateState = this.fromDateState;
            f0_2 toDateState = this.toDateState;
            f0_2 categoryState = this.categoryState;
            f0_2 typeState = this.typeState;
            f0_2 modeState = this.modeState;
            f0_2 selectionState = this.selectionState;
            // optionState is passed straight from the field, while the other states go through the
            // locals copied above. All fifteen arguments must keep this order, because most share
            // the type f0_2 and a swap would still compile.
            ExportFilter exportFilter = ComposeScreens.buildExportFilter(
                    folderPath,
                    clientState,
                    motifState,
                    deliveryState,
                    remarksState,
                    dateStartState,
                    dateEndState,
                    recipientState,
                    fromDateState,
                    toDateState,
                    categoryState,
                    selectionState,
                    optionState,
                    typeState,
                    modeState
            );
            // The values are read once, when invoke runs, so later edits to title, subtitle or
            // format do not change the name this task uses.
            final String fileName = ObservationExporter.INSTANCE.exportFileName(
                    (String) subtitleState.getValue(),
                    (String) titleState.getValue(),
                    (ExportFormat) selectionState.getValue()
            );
            task = new UploadTask(
                    context,
                    uri,
                    repository,
                    exportFilter,
                    fileName,
                    fileNameState,
                    uploadPathState,
                    statusState,
                    progressState,
                    uploadingState,
                    null
            );
            // Launches with the default context and start mode (mask 3).
            F_2.A(
                    scope,
                    null,
                    null,
                    task,
                    3
            );
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
