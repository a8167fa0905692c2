/*
 * Adapts HabitatSearchField to a function that takes a composer and an integer. The integer is
 * unboxed and discarded, so calling it twice with the same composer passes identical arguments
 * apart from the composer.
 */
package app.photos;

import com.jalvedex.app.data.local.db.dao.HabitatRefDao;
import com.jalvedex.app.data.local.entity.HabitatRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls HabitatRefScreens.HabitatSearchField with the twelve values captured at construction, so
 * they stay fixed for the life of this object.
 */
public final class HabitatRefUpdater implements Function2 {
    public final HabitatRefDao habitatRefDao;
    public final b5.k_2 saver;
    public final Y.q_2 stateHolder;
    /**
     * Passed on as given; nothing in this class checks it for null.
     */
    public final HabitatRef habitatRef;
    public final String label;
    public final boolean isEditable;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final int iconRes;
    public final boolean isSelected;
    /**
     * Forwarded with the lowest bit forced on, for example 8 becomes 9 and 9 stays 9.
     */
    public final int flags;
    /**
     * Forwarded unchanged as the final argument.
     */
    public final int modifierFlags;

    public HabitatRefUpdater(HabitatRefDao habitatRefDao, b5.k_2 saver, Y.q_2 stateHolder, HabitatRef habitatRef, String label, boolean isEditable, boolean isVisible, boolean isEnabled, int iconRes, boolean isSelected, int flags, int modifierFlags) {
        this.habitatRefDao = habitatRefDao;
        this.saver = saver;
        this.stateHolder = stateHolder;
        this.habitatRef = habitatRef;
        this.label = label;
        this.isEditable = isEditable;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.iconRes = iconRes;
        this.isSelected = isSelected;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.m_2 composer = (M.m_2) p0;
        ((Number) p1).intValue();
        // The arguments keep the constructor order, with the composer placed between isSelected
        // and the two flag values.
        HabitatRefScreens.HabitatSearchField(this.habitatRefDao, this.saver, this.stateHolder, this.habitatRef, this.label, this.isEditable, this.isVisible, this.isEnabled, this.iconRes, this.isSelected, composer, M.d.c0(this.flags | 1), this.modifierFlags);
        return Unit.INSTANCE;
    }
}
