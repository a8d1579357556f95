/*
 * A binder stub for a paid-event listener interface. It registers the interface descriptor, offers
 * asInterface to turn a raw IBinder into a local object or a proxy, and answers two transaction
 * codes in onTransact.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OnPaidEventListenerStub extends BinderStub implements PaidEventListener {
     public OnPaidEventListenerStub() {
          super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
     }

     /**
      * A null binder yields null. A binder whose local interface is already a PaidEventListener is
      * returned as it is; any other binder is wrapped in a PaidEventListenerProxy.
      */
     public static PaidEventListener asInterface(IBinder paramIBinder) {
          if (paramIBinder == null)
               return null;
          IInterface iInterface = paramIBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
          return (iInterface instanceof PaidEventListener) ? (PaidEventListener)iInterface : new PaidEventListenerProxy(paramIBinder);
     }

     public final boolean isEnabled() {
          return true;
     }

     public final void onPaidEvent(PaidEventValue paramValue) {
     }

     public final boolean onTransact(int code, Parcel data, Parcel reply) {
          // Code 2 replies with no exception and the int 1. Code 1 reads a PaidEventValue, calls
          // enforceNoDataAvail on the incoming parcel, and replies with no exception. Any other
          // code returns false.
          switch (code) {
               default:
                    return false;
               case 2:
                    reply.writeNoException();
                    ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                    reply.writeInt(1);
                    return true;
               case 1:
                    break;
          }
          PaidEventValue value = (PaidEventValue)ParcelHelper.readParcelable(data, PaidEventValue.CREATOR);
          ParcelHelper.enforceNoDataAvail(data);
          reply.writeNoException();
          return true;
     }
}
