// Stand-in for the work library's manager implementation (only the members this app calls).
package app.core;

import androidx.work.impl.WorkDatabase;

public class WorkManagerContext {
    public final WorkDatabase workDatabase;
    public final WorkProcessor processor;

    public WorkManagerContext(WorkDatabase workDatabase, WorkProcessor processor) {
        this.workDatabase = workDatabase;
        this.processor = processor;
    }
}
