/*
 * A two-argument function that renders photoSection with fixed inputs whenever it is called with a
 * composer. The integer argument is unboxed and then discarded.
 */
package app.photos;

import app.survey.ui.DbUtil;

import com.jalvedex.app.data.local.db.dao.PhotosDao;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls DbUtil.photoSection with the captured path, name, DAO, file, state and callback; this class
 * deletes nothing itself.
 */
public final class PhotoDeleter implements Function2 {
    public final String path;
    public final String name;
    public final PhotosDao photosDao;
    public final File file;
    public final Y.q_2 state;
    public final b5.k_2 callback;
    /**
     * Forwarded with its lowest bit forced on: 2 becomes 3 and 3 stays 3.
     */
    public final int flags;
    /**
     * Forwarded unchanged after the adjusted flags.
     */
    public final int modifierFlags;

    public PhotoDeleter(String path, String name, PhotosDao photosDao, File file, Y.q_2 state, b5.k_2 callback, int flags, int modifierFlags) {
        this.path = path;
        this.name = name;
        this.photosDao = photosDao;
        this.file = file;
        this.state = state;
        this.callback = callback;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.m_2 composer = (M.m_2) p0;
        ((Number) p1).intValue();
        // This DbUtil is app.survey.ui.DbUtil, a different class from the app.db.DbUtil used in
        // DelegatedCallback.
        DbUtil.photoSection(this.path, this.name, this.photosDao, this.file, this.state, this.callback, composer, M.d.c0(this.flags | 1), this.modifierFlags);
        return Unit.INSTANCE;
    }
}
