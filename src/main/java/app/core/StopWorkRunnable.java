/*
 * Stops one work item by id inside a single work database transaction. It first checks, under the
 * processor's lock, whether the id is in the processor's work map. It then asks the processor to
 * stop the item as foreground work, or, for ordinary work, adjusts its stored state and then asks
 * the processor to stop it. The result is logged and the transaction is marked successful.
 * endTransaction always runs, so a throw leaves the transaction unmarked.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

public final class StopWorkRunnable implements Runnable {

    public static final String TAG;
    public final String workSpecId;
    public final boolean stopInForeground;
    public final WorkManagerContext workManagerImpl;

   static {
        TAG = Logger.createTag("StopWorkRunnable");
    }

    public StopWorkRunnable(WorkManagerContext workManagerImpl,
                            String workSpecId,
                            boolean stopInForeground) {
        this.workManagerImpl = workManagerImpl;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
    }

    @Override
    public void run() {
        WorkManagerContext workManagerImpl = this.workManagerImpl;
        WorkDatabase workDatabase = workManagerImpl.workDatabase;
        WorkProcessor processor = workManagerImpl.processor;

        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        try {
            String workSpecId = this.workSpecId;
            boolean isCurrentlyActive;
            // Only this membership snapshot is taken under the lock; the stop calls below run
            // after the lock has been released.
            synchronized (processor.lock) {
                isCurrentlyActive = processor.workMap.containsKey(workSpecId);
            }
            boolean isStopped;
            if (stopInForeground) {
                isStopped = this.workManagerImpl.processor.stopForegroundWork(this.workSpecId);
            } else {
                if (!isCurrentlyActive) {
                    // Only work that is absent from the work map and stored with state 2 is moved
                    // to state 1 before stopWork is called.
                    if (workSpecDao.getState(this.workSpecId) == 2){
                        workSpecDao.setState(1,this.workSpecId);
                    }
                }
                isStopped = this.workManagerImpl.processor.stopWork(this.workSpecId);
            }
            Logger.get().log(TAG, "StopWorkRunnable for "
                    + this.workSpecId + "; Processor.stopWork = " + isStopped);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
