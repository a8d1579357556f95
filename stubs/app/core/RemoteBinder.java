// Stand-in for the services client's remote messenger.
package app.core;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class RemoteBinder {
    public final Messenger messenger;

    public RemoteBinder(Messenger messenger) {
        this.messenger = messenger;
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }
}
