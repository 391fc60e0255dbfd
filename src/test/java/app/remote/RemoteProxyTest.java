/*
 * Checks RemoteProxy.transactForReply against a stub in the same process. When the stub writes
 * writeNoException, its reply comes back readable from the payload. When the reply carries an
 * exception, the proxy throws that exception type with its message.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {
    /** Doubles the number sent with code 1; any other code answers with an exception. */
    static class Doubler extends RemoteStub {
        @Override
        public IBinder asBinder() {
            // Returns itself so the proxy transacts directly on this binder.
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) {
                // writeException stores the exception in the reply instead of throwing it; reading
                // the reply back rethrows it.
                reply.writeException(new IllegalStateException("unknown code " + code));
                return true;
            }
            int n = data.readInt();
            reply.writeNoException();
            reply.writeInt(n * 2);
            return true;
        }
    }

    static Parcel send(RemoteProxy proxy, int code) throws Exception {
        Parcel data = Parcel.obtain();
        // Sends 21, so code 1 should answer 42.
        data.writeInt(21);
        return proxy.transactForReply(data, code);
    }

    @Test
    public void returnsTheStubsReplyAndRethrowsItsException() throws Exception {
        RemoteProxy proxy = new RemoteProxy(new Doubler());
        Parcel reply = send(proxy, 1);
        // The reply comes back positioned after the exception header, so the next int is the
        // doubled value.
        assertEquals(42, reply.readInt());
        // Returns the parcel to the shared pool once it has been read.
        reply.recycle();
        try {
            send(proxy, 2);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("unknown code 2", e.getMessage());
        }
    }
}
