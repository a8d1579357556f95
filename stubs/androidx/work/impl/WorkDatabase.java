// Stand-in for the work library's database (only the members this app calls).
package androidx.work.impl;

import app.core.PreferenceEntry;
import app.core.WorkSpecDao;

public abstract class WorkDatabase {
    public void c() {
    }

    public void h() {
    }

    public void f() {
    }

    public abstract Prefs j();

    public abstract WorkSpecDao n();

    public interface Prefs {
        Long getLongValue(String key);

        void insertPreference(PreferenceEntry entry);
    }
}
