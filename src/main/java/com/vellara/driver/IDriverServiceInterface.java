package com.vellara.driver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of service.DriverService (in-process binding): starts and stops location
 * recording.
 */
public interface IDriverServiceInterface extends IInterface {

    void startLocationRecord() throws RemoteException;

    void stopLocationRecord() throws RemoteException;

    abstract class Stub extends Binder implements IDriverServiceInterface {
        private static final String DESCRIPTOR = "com.vellara.driver.IDriverServiceInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Returns the service's local implementation behind the binder, or null. */
        public static IDriverServiceInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDriverServiceInterface ? (IDriverServiceInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
