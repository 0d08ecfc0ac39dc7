/*
 * A suspendable check that reports, as a Boolean, whether a TCP connection to a host and port
 * succeeds. invoke builds a fresh copy bound to the given scope through create and runs
 * invokeSuspend at once. The check refuses host and port pairs that ErrorClassifier.isPublicEndpoint does not allow,
 * resolves the name, and rejects addresses that CidrBlock.isRestricted marks. It then connects with a 3500
 * ms timeout, using the given Network for both lookup and socket when one is available.
 */
package unnamed;

import android.net.Network;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TcpReachabilityProbe extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final String host;
    public final int port;
    public final Network network;

    public TcpReachabilityProbe(final String host, final int port, final Network network, final Continuation completion) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, completion);
        this.host = host;
        this.port = port;
        this.network = network;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) coroutineScope;
        return ((TcpReachabilityProbe) create(taskScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TcpReachabilityProbe tcpReachabilityProbe = new TcpReachabilityProbe(this.host, this.port, this.network, completion);
        // The scope is stored on the new instance, not on this one, so each run has its own copy.
        tcpReachabilityProbe.scope = value;
        return tcpReachabilityProbe;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope currentScope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Checked before any name lookup, so disallowed targets cause no network traffic.
        if (!ErrorClassifier.isPublicEndpoint(this.port, this.host)) {
            return Boolean.FALSE;
        }
        // Any failure while resolving or connecting counts as unreachable.
        Object outcome;
        try {
            InetAddress address;
            // Falls back to the default resolver when there is no Network or when its lookup
            // returns null.
            if (this.network == null || (address = this.network.getByName(this.host)) == null) {
                address = InetAddress.getByName(this.host);
            }
            // Checks the resolved address, so a name that resolves to a blocked address is
            // rejected even though the name itself passed.
            if (CidrBlock.isRestricted(address)) {
                outcome = false;
            } else {
                Socket socket;
                SocketFactory socketFactory;
                // Any null along the Network factory chain falls back to a plain unconnected
                // Socket.
                if (this.network == null || (socketFactory = this.network.getSocketFactory()) == null
                        || (socket = socketFactory.createSocket()) == null) {
                    socket = new Socket();
                }
                try {
                    // The timeout is in milliseconds; when it expires the call throws, and that is
                    // treated like any other failure.
                    socket.connect(new InetSocketAddress(address, this.port), 3500);
                } catch (Throwable e) {
                    // Closes the socket while keeping the original error, then rethrows it to the
                    // outer catch.
                    CloseableKt.closeFinally(socket, e);
                    throw e;
                }
                socket.close();
                outcome = true;
            }
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        // Every failure collapses to false, so the result is always a Boolean.
        return outcome instanceof Result.Failure ? Boolean.FALSE : outcome;
    }

}
