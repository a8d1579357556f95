// Stand-in for the work library's work-spec data access object (only the members this app calls).
package app.core;

public interface WorkSpecDao {
    int getState(String id);

    void setState(int state, String id);
}
