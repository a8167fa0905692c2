/*
 * Handles four section actions from one invoke(), with the mode fixed by which constructor built
 * the object. Mode 0 reads the form holders, checks the section number, builds a SectionBranedor
 * and hands a save job to A6.F_2.A. Mode 1 passes jobs for an existing section and its items. Mode
 * 2 passes the holders to FormFields.update and then writes FALSE. Mode 3 starts a form submission
 * behind a busy flag. The twelve fields are shared slots whose contents change with the mode, so
 * each branch casts them to its own types.
 */
package app.branedor;

import android.content.Context;
import android.widget.Toast;

import com.jalvedex.app.data.local.entity.SectionBranedor;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.data.DatabaseHolder;
import app.form.FormFields;
import app.submit.SubmitFormJob;

public final class SectionActionLambda2 implements b5.a_2 {
    // selects which action invoke() performs
    public final int mode;
    /**
     * The names fit mode 0; in mode 1 nameState holds the SectionBranedor, noteState an M.d0_2,
     * dateState and ordreState W.x_2 maps and geometryState a label String, and in mode 3 scope is
     * an A6.C_2.
     */
    public final Object context;
    public final Object dateState;
    public final Object geometryState;
    public final M.f0_2 limitState;
    public final Object nameState;
    public final M.f0_2 noteState;
    public final M.f0_2 numeroState;
    public final Object ordreState;
    public final Object repository;
    public final Object scope;
    public final Object sectionCode;
    public final M.f0_2 sectionsState;

    /**
     * Mode 2 constructor: all twelve arguments are M.f0_2 holders, and the last one, stored in
     * repository, is the one set to FALSE.
     */
    public SectionActionLambda2(M.f0_2 numeroState, M.f0_2 sectionsState, M.f0_2 limitState, M.f0_2 nameState, M.f0_2 noteState, M.f0_2 dateState, M.f0_2 ordreState, M.f0_2 geometryState, M.f0_2 context, M.f0_2 sectionCode, M.f0_2 scope, M.f0_2 repository) {
        this.mode = 2;
        this.numeroState = numeroState;
        this.sectionsState = sectionsState;
        this.limitState = limitState;
        this.nameState = nameState;
        this.noteState = noteState;
        this.dateState = dateState;
        this.ordreState = ordreState;
        this.geometryState = geometryState;
        this.context = context;
        this.sectionCode = sectionCode;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                M.f0_2 numero = this.numeroState;
                String numeroText = (String) numero.getValue();
                // The number must be a non-null Integer of at least 1; e.g. if Q returns 0 or
                // null, only the invalid-number toast is shown and nothing is saved.
                Integer number = w6.w_2.Q(numeroText);
                Context ctx = (Context) this.context;
                if (number != null && number.intValue() >= 1) {
                    M.f0_2 sections = this.sectionsState;
                    Iterable iterable = (Iterable) ((List) sections.getValue());
                    boolean isCollection = iterable instanceof Collection;
                    // The isEmpty shortcut applies only to a Collection; any other Iterable is
                    // always walked. A match stops the save: with sections numbered 1, 2 and 3,
                    // entering 2 shows the duplicate toast and returns early.
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if (((SectionBranedor) it.next()).getNumero() == number.intValue()) {
                                Toast.makeText(ctx, "Section n°" + number + " existe déjà", 0).show();
                                return M4.G.a;
                            }
                        }
                    }
                    // The new section's id comes from A5.a_2.h.
                    String id = A5.a_2.h("toString(...)");
                    int numeroValue = number.intValue();
                    M.f0_2 limit = this.limitState;
                    Integer limitValue = w6.w_2.Q((String) limit.getValue());
                    // If the limit text gives no Integer the section gets 50; if Q returns 30 it
                    // gets 30.
                    int limitOrDefault = limitValue != null ? limitValue.intValue() : 50;
                    M.f0_2 name = (M.f0_2) this.nameState;
                    String nameText = (String) name.getValue();
                    // Name, note, date and geometry texts for which w6.p_2.d0 returns true are
                    // stored as null, not as the text itself.
                    String nameOrNull = w6.p_2.d0(nameText) ? null : nameText;
                    M.f0_2 note = this.noteState;
                    String noteText = (String) note.getValue();
                    String noteOrNull = w6.p_2.d0(noteText) ? null : noteText;
                    M.f0_2 date = (M.f0_2) this.dateState;
                    String dateText = (String) date.getValue();
                    String dateOrNull = w6.p_2.d0(dateText) ? null : dateText;
                    M.f0_2 ordre = (M.f0_2) this.ordreState;
                    Integer ordreValue = w6.w_2.Q((String) ordre.getValue());
                    M.f0_2 geometry = (M.f0_2) this.geometryState;
                    String geometryText = (String) geometry.getValue();
                    // sectionCode becomes the section's code alongside the checked number; the
                    // ordre value may be null because it is passed through from Q without a
                    // default.
                    SectionBranedor branedor = new SectionBranedor(id, (String) this.sectionCode, numeroValue, limitOrDefault, nameOrNull, noteOrNull, null, null, null, null, dateOrNull, ordreValue, w6.p_2.d0(geometryText) ? null : geometryText, null, null, null, null, null, 0, null, 1041344, null);
                    Object repo = this.repository;
                    // The save job gets the same holders that were read, together with the context
                    // and the number.
                    A6.F_2.A((F6.d) this.scope, null, null, new SaveSectionCoroutine((DatabaseHolder) repo, branedor, ctx, number, sections, numero, limit, name, note, date, ordre, geometry, null), 3);
                } else {
                    Toast.makeText(ctx, "Numéro de section invalide", 0).show();
                }
                return M4.G.a;
            }
            case 1: {
                // In mode 1 nameState carries the section itself; when it is null, no job is
                // passed on at all.
                SectionBranedor section = (SectionBranedor) this.nameState;
                if (section != null) {
                    M.f0_2 numero = this.numeroState;
                    M.f0_2 sections = this.sectionsState;
                    M.d0_2 intState = (M.d0_2) this.noteState;
                    // The callback given to UpdateSectionJob wraps the int holder and the numero
                    // and sections holders, with mode 0.
                    SectionStateCallback callback = new SectionStateCallback((Object) intState, (Object) numero, (Object) sections, 0);
                    F6.d coroutineScope = (F6.d) this.scope;
                    W.x_2 itemsMap = (W.x_2) this.dateState;
                    DatabaseHolder repo = (DatabaseHolder) this.repository;
                    String code = (String) this.sectionCode;
                    String label = (String) this.geometryState;
                    // Items are looked up by section id; with no entry in the map, no items job is
                    // created and only the section job is passed.
                    W.x_2 items = (W.x_2) itemsMap.get(section.getId());
                    Context ctx = (Context) this.context;
                    if (items != null) {
                        W.x_2 otherItems = (W.x_2) this.ordreState;
                        M.f0_2 limit = this.limitState;
                        A6.F_2.A(coroutineScope, null, null, new UpdateSectionItemsJob(section, repo, code, items, ctx, otherItems, label, limit, null), 3);
                    }
                    // When both jobs exist, the items job is handed to A6.F_2.A before the section
                    // job, and both share the same scope, repository and context.
                    A6.F_2.A(coroutineScope, null, null, new UpdateSectionJob(section, ctx, repo, callback, null), 3);
                }
                return M4.G.a;
            }
            case 2: {
                // Mode 2 passes eleven of the holders, in constructor order, to FormFields.update
                // before clearing the twelfth.
                FormFields.update(this.numeroState, this.sectionsState, this.limitState, (M.f0_2) this.nameState, this.noteState, (M.f0_2) this.dateState, (M.f0_2) this.ordreState, (M.f0_2) this.geometryState, (M.f0_2) this.context, (M.f0_2) this.sectionCode, (M.f0_2) this.scope);
                ((M.f0_2) this.repository).setValue(Boolean.FALSE);
                return M4.G.a;
            }
            default: {
                // In mode 3 numeroState holds a Boolean busy flag, not a section number.
                M.f0_2 busy = this.numeroState;
                // only start one submission at a time
                if (!(Boolean) busy.getValue()) {
                    // The flag is set to TRUE before the job is built, so a second invoke while it
                    // is still TRUE does nothing; busy is also passed to SubmitFormJob.
                    busy.setValue(Boolean.TRUE);
                    SubmitFormJob job = new SubmitFormJob((DatabaseHolder) this.repository, (String) this.sectionCode, (Context) this.context, this.sectionsState, this.limitState, (M.f0_2) this.nameState, this.noteState, (M.f0_2) this.dateState, (M.f0_2) this.ordreState, (M.f0_2) this.geometryState, busy, null);
                    A6.F_2.A((A6.C_2) this.scope, null, null, job, 3);
                }
                return M4.G.a;
            }
        }
    }

    /**
     * Mode 0 constructor: the context must be an Android Context, because it is used for the
     * toasts and the save job.
     */
    public SectionActionLambda2(Context context, String sectionCode, F6.d scope, M.f0_2 numeroState, M.f0_2 sectionsState, M.f0_2 limitState, M.f0_2 nameState, M.f0_2 noteState, M.f0_2 dateState, M.f0_2 ordreState, M.f0_2 geometryState, DatabaseHolder repository) {
        this.mode = 0;
        this.context = context;
        this.sectionCode = sectionCode;
        this.scope = scope;
        this.numeroState = numeroState;
        this.sectionsState = sectionsState;
        this.limitState = limitState;
        this.nameState = nameState;
        this.noteState = noteState;
        this.dateState = dateState;
        this.ordreState = ordreState;
        this.geometryState = geometryState;
        this.repository = repository;
    }

    /**
     * Mode 1 constructor: the section, int holder, maps and label go into slots named for other
     * form fields.
     */
    public SectionActionLambda2(SectionBranedor section, M.d0_2 intState, M.f0_2 numeroState, M.f0_2 sectionsState, F6.d scope, W.x_2 itemsMap, DatabaseHolder repository, String sectionCode, Context context, W.x_2 otherItems, String label, M.f0_2 limitState) {
        this.mode = 1;
        this.nameState = section;
        this.noteState = intState;
        this.numeroState = numeroState;
        this.sectionsState = sectionsState;
        this.scope = scope;
        this.dateState = itemsMap;
        this.repository = repository;
        this.sectionCode = sectionCode;
        this.context = context;
        this.ordreState = otherItems;
        this.geometryState = label;
        this.limitState = limitState;
    }

    /**
     * Mode 3 constructor: scope is an A6.C_2, and numeroState serves as the busy flag.
     */
    public SectionActionLambda2(A6.C_2 scope, M.f0_2 numeroState, DatabaseHolder repository, String sectionCode, Context context, M.f0_2 sectionsState, M.f0_2 limitState, M.f0_2 nameState, M.f0_2 noteState, M.f0_2 dateState, M.f0_2 ordreState, M.f0_2 geometryState) {
        this.mode = 3;
        this.scope = scope;
        this.numeroState = numeroState;
        this.repository = repository;
        this.sectionCode = sectionCode;
        this.context = context;
        this.sectionsState = sectionsState;
        this.limitState = limitState;
        this.nameState = nameState;
        this.noteState = noteState;
        this.dateState = dateState;
        this.ordreState = ordreState;
        this.geometryState = geometryState;
    }
}
