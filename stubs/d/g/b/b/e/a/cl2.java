// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.e.a;

import android.os.RemoteException;

import d.g.b.b.a.c_2;

/** The native ad loader builder; C0() builds the loader that d_2 runs. */
public class cl2 {
    /** The ad listener, told of the failed load. */
    public c_2 listener;

    public void a(k5 loadedListener) throws RemoteException {
    }

    public void a(rj2 adListener) throws RemoteException {
        listener = adListener.a;
    }

    public cl2 C0() throws RemoteException {
        return this;
    }
}
