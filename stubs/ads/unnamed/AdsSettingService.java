/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

import android.os.RemoteException;

/** The settings service; each call declares RemoteException as the remote one does. */
public class AdsSettingService {
    public void setAdapterFactory(AdapterFactory adapterFactory) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    // Runs the wrapped callback once setup is done.
    public void startWithAppId(String appId, Wrapper<? extends Runnable> callback) throws RemoteException {
        callback.value.run();
    }

    /**
     * In this stub the configuration is dropped and none of these calls ever throws, whereas a
     * call to a remote Android service can throw RemoteException when the process on the other
     * side has died.
     */
    public void setRequestConfiguration(RequestConfigParcel requestConfiguration) throws RemoteException {
    }
}
