// Stand-in for the work library's database (only the members this app calls).
package androidx.work.impl;

import app.core.PreferenceEntry;
import app.core.WorkSpecDao;

public abstract class WorkDatabase {
    /**
     * These transaction calls do nothing here, unlike Room's database, which opens and commits a
     * real transaction.
     */
    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    public abstract PreferenceDao preferenceDao();

    public abstract WorkSpecDao workSpecDao();

    public interface PreferenceDao {
        Long getLongValue(String key);

        void insertPreference(PreferenceEntry entry);
    }
}
