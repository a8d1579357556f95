// Stand-in for a library's receiver host with its executor (only the members this app calls).
package app.core;

import java.util.concurrent.Executor;

public class ReceiverHost {
    public Executor executor;
}
