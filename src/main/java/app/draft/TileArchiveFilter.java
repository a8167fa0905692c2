/*
 * Accepts only regular files for which X4.d.a0 yields mbtiles, sqlite or gemf, in any letter case;
 * directories are rejected.
 */
package app.draft;

import java.io.File;
import java.io.FileFilter;

/**
 * Filtre de fichiers archives MBTiles/SQLite/GEMF.
 */
public final class TileArchiveFilter implements FileFilter {

    @Override
    public boolean accept(File f) {
        return f.isFile() && (X4.d.a0(f).equalsIgnoreCase("mbtiles") || X4.d.a0(f).equalsIgnoreCase("sqlite") ||
                X4.d.a0(f).equalsIgnoreCase("gemf"));
    }
}
