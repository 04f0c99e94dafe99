/*
 * Opens an ORMLite-backed SQLite database kept as one file in the application's data folder, and
 * builds its schema in the constructor instead of in the open-helper callbacks. When no file
 * exists at that path, the constructor creates the ResponseUserEntity and Part5Entity tables
 * through the helper's connection source; otherwise it leaves the existing file alone.
 */
package com.mibefen.ouamassi.android.backend.repository.commun;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import app.db.Part5Entity;
import app.db.ResponseUserEntity;

import java.io.File;
import java.sql.SQLException;

public class TestSimulatorDbHelper extends OrmLiteSqliteOpenHelper {
	
    private static final String DATABASE_NAME    = "testSimulator.sql";
    private static final int    DATABASE_VERSION = 1;

    /**
     * The application's own data folder, taken from the context the helper is built with.
     */
    private final String DATABASE_PATH;

    private boolean databaseExists() {
        String dbPath = DATABASE_PATH + DATABASE_NAME;
        File dbFile = new File(dbPath);
        boolean bExists = dbFile.exists();
        Log.i(TestSimulatorDbHelper.class.getName(), "DB Exist : " + bExists);
        return bExists;
    }

    public TestSimulatorDbHelper(final Context context) {
        // The full path under the data folder is passed as the name, so the helper opens the same
        // file that databaseExists checks for.
        super(context, context.getApplicationInfo().dataDir + "/" + DATABASE_NAME, null, DATABASE_VERSION);
        DATABASE_PATH = context.getApplicationInfo().dataDir + "/";
        if (!databaseExists()) {
            try {
                TableUtils.createTable(this.connectionSource, ResponseUserEntity.class);
                TableUtils.createTable(this.connectionSource, Part5Entity.class);
                DaoManager.createDao(this.connectionSource, Part5Entity.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Left empty because the tables are made in the constructor, and with DATABASE_VERSION at 1
     * onUpgrade has nothing to run either.
     */
    @Override
    public void onCreate(final SQLiteDatabase database, final ConnectionSource connectionSource) {

    }

    @Override
    public void onUpgrade(final SQLiteDatabase database, final ConnectionSource connectionSource,
                          final int oldVersion, final int newVersion) {
    }
}
