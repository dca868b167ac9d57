/*
 * Holds the app's one Room database and hands out its six DAOs; callers fetch the instance through
 * getDatabase, then call an abstract accessor, which Room implements. The instance lives for the
 * whole process.
 */
package com.garlalix.torque.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garlalix.torque.room.Interface.HistoryDao;
import com.garlalix.torque.room.Interface.SettingsDao;
import com.garlalix.torque.room.Interface.TorqueDataDao;
import com.garlalix.torque.room.Interface.WorkItemDao;
import com.garlalix.torque.room.Interface.WorkSetContentDao;
import com.garlalix.torque.room.Interface.WorkSetDao;

/**
 * The app database, schema version 1. Room's build() loads the AppDatabase_Impl beside this class.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Name of the database file Room opens in the app's database directory.
     */
    private static final String DATABASE_NAME = "torque.db";

    private static AppDatabase appDatabase = null;

    /**
     * Process-wide instance. DAO calls run on the UI thread, so main-thread queries are allowed.
     */
    public static synchronized AppDatabase getDatabase(Context context) {
        if (appDatabase == null) {
            // The application context is used so the process-wide instance never holds on to an
            // activity; synchronized keeps two callers from building two databases.
            appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return appDatabase;
    }

    public abstract SettingsDao settingsDao();

    public abstract HistoryDao historyDao();

    public abstract TorqueDataDao torqueDataDao();

    public abstract WorkItemDao workItemDao();

    public abstract WorkSetDao workSetDao();

    public abstract WorkSetContentDao workSetContentDao();
}
