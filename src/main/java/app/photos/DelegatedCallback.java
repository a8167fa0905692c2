/*
 * Forwards a composer call to one of sixteen card or row composables, chosen by kind. Each branch
 * casts first, second and third to the types its composable expects. It passes the stored flags
 * with the lowest bit set, and the integer argument is unboxed and then ignored. Because the
 * fields are Object, every caller must pair kind with matching argument types, or the casts throw
 * ClassCastException.
 */
package app.photos;

import app.data.DataRepository;
import app.db.DbUtil;
import app.editor.EditorScreens;
import app.entries.EntryItem;
import app.forms.FormScreens;
import app.groups.GroupItem;
import app.groups.GroupScreens;
import app.herpeto.HerpetoScreens;
import app.mesures.MesureScreens;
import app.model.FormModel;
import app.releves.PhytoScreens;
import app.releve.ui.ReleveScreens;
import app.sessions.SessionScreens;
import app.sites.SiteScreens;
import app.trace.TraceScreens;

import com.jalvedex.app.data.local.db.dao.PhotosDao;
import com.jalvedex.app.data.local.db.dao.TraceGpsDao;
import com.jalvedex.app.data.local.entity.MesureCompensatoire;
import com.jalvedex.app.data.local.entity.Photo;
import com.jalvedex.app.data.local.entity.ReleveHerpeto;
import com.jalvedex.app.data.local.entity.RelevePhyto;
import com.jalvedex.app.data.local.entity.Session;
import com.jalvedex.app.data.local.entity.SessionAcoustique;
import com.jalvedex.app.data.local.entity.Site;
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatedCallback implements Function2 {
    /**
     * Values 0 to 14 select named branches; any other value, negatives included, falls through to
     * the default InfoRow call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Forwarded with the lowest bit set: 0 becomes 1, 6 becomes 7 and 5 stays 5.
     */
    public final int flags;
    public final Object third;

    /**
     * For callers whose second is a Function0 and third an M4.e_2; the fields are filled in first,
     * second, third order.
     */
    public DelegatedCallback(Object first, Function0 second, M4.e_2 third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Takes third before second in its parameter list, so positional arguments land in those
     * fields in swapped order.
     */
    public DelegatedCallback(Object first, Object third, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        M.m_2 composer = (M.m_2) p0;
        Integer num = (Integer) p1;
        switch (kind) {
            case 0: {
                // The unboxing is the only use of the integer; a null p1 would throw
                // NullPointerException here.
                num.intValue();
                int changed = M.d.c0(flags | 1);
                // Kind 0: third must hold a PhotosDao, even though the typed constructor declares
                // it as M4.e_2.
                DbUtil.PhotoItem((Photo) this.first, (PhotosDao) this.third, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                // Kind 1: second and third are both Function0 actions and are passed in that
                // order.
                DbUtil.PhotoCard((Photo) this.first, (Function0) this.second, (Function0) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                // Kind 2: second holds a Y.q_2 rather than a Function0, so this kind needs the
                // Object constructor.
                TraceScreens.TraceGpsSection((String) this.first, (TraceGpsDao) this.third, (Y.q_2) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                // Kind 3: third holds a b5.k_2.
                EditorScreens.EditorPanel((FormModel) this.first, (Function0) this.second, (b5.k_2) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                // Kind 4: the FormModel comes from third here, while kind 3 reads it from first.
                FormScreens.NamedFormSection((String) this.first, (FormModel) this.third, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                SiteScreens.SiteCard((Site) this.first, (Function0) this.second, (Function0) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                // Kinds 6, 8, 9, 11, 12 and 14 share one shape: an entity in first, a
                // DataRepository in third and an action in second.
                SessionScreens.SessionAcoustiqueCard((SessionAcoustique) this.first, (DataRepository) this.third, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                // Kind 7: third holds a b5.o_2.
                GroupScreens.GroupCard((GroupItem) this.first, (Function0) this.second, (b5.o_2) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                HerpetoScreens.ReleveHerpetoCard((ReleveHerpeto) this.first, (DataRepository) this.third, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                ReleveScreens.SessionCard((Session) this.first, (DataRepository) this.third, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                MesureScreens.MesureCompensatoireCard((MesureCompensatoire) this.first, (Function0) this.second, (Function0) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                PhytoScreens.RelevePhytoCard((RelevePhyto) this.first, (DataRepository) this.third, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                SessionScreens.StationZenvizaPhotoCard((StationZenvizaPhoto) this.first, (DataRepository) this.third, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                // Kind 13 has the same shape as kind 3, except that first is a String.
                SessionScreens.TextEntryRow((String) this.first, (Function0) this.second, (b5.k_2) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                DataRepository repository = (DataRepository) this.third;
                Function0 onClick = (Function0) this.second;
                SessionScreens.EntryCard((EntryItem) this.first, repository, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                num.intValue();
                int changed = M.d.c0(flags | 1);
                // Default: first holds an l0.d and second and third are both Strings, with third
                // passed before second.
                SessionScreens.InfoRow((l0.d) this.first, (String) this.third, (String) this.second, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
