// Stand-in for SQLCipher's net.zetetic.database.sqlcipher.SupportOpenHelperFactory: its native library can't load on the host JVM, so it hands on to the framework SQLite (androidx.sqlite FrameworkSQLiteOpenHelperFactory); the passphrase is still handed in, not applied
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory framework = new FrameworkSQLiteOpenHelperFactory();

    public SupportOpenHelperFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}
