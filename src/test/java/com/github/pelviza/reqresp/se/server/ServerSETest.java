/*
 * Starts the example routes through ServerSE on a free loopback port, checks that a POST to /echo
 * comes back with status 200, the method header and the same body, that another path gets 404, and
 * that after stop the port refuses connections.
 */
package com.github.pelviza.reqresp.se.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.github.pelviza.reqresp.api.server.Server;
import com.github.pelviza.reqresp.se.Example;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;

import org.junit.Test;

/**
 * Serves {@link Example} through {@link ServerSE} on a free loopback port.
 */
public final class ServerSETest {

    @Test
    public void servesRoutesUntilStopped() throws Exception {
        final InetSocketAddress address;
        // Port 0 lets the system choose a free port; the socket closes before the server binds, so
        // another process could take the port in between.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            address = (InetSocketAddress) socket.getLocalSocketAddress();
        }
        final Server.StopTrigger trigger = new ServerSE(address).start(Example.routes());
        final String url = "http://localhost:" + address.getPort();
        final HttpURLConnection echo = (HttpURLConnection) new URL(url + "/echo").openConnection();
        // Writing a body with output enabled makes HttpURLConnection send a POST, which the
        // X-Method check expects.
        echo.setDoOutput(true);
        echo.getOutputStream().write("hello".getBytes());
        assertEquals(200, echo.getResponseCode());
        assertEquals("POST", echo.getHeaderField("X-Method"));
        assertEquals("hello", new String(echo.getInputStream().readAllBytes()));
        // "/nowhere" fails the route's filter and reaches the 404 fallback; getResponseCode
        // returns the status without throwing.
        assertEquals(404, ((HttpURLConnection) new URL(url + "/nowhere").openConnection()).getResponseCode());
        trigger.stop();
        // Once stopped, nothing listens on the port, so the connect attempt is refused with
        // ConnectException.
        assertThrows(ConnectException.class, () -> new Socket(address.getAddress(), address.getPort()));
    }
}
