/*
 * Runs a Handle on the JDK HttpServer. start binds the address, maps one context at "/" so every
 * path reaches the handle, starts serving and returns a trigger that stops the server. For each
 * exchange the handle's response headers are copied first, then the status is sent, the body
 * streamed and the exchange closed.
 */
package com.github.pelviza.reqresp.se.server;

import com.github.pelviza.reqresp.api.handle.Handle;
import com.github.pelviza.reqresp.api.response.Response;
import com.github.pelviza.reqresp.api.server.Server;
import com.github.pelviza.reqresp.se.request.RequestSE;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import oo.atom.anno.Atom;

/**
 * Server on the JDK's {@link HttpServer}.
 */
@Atom
public class ServerSE implements Server {

    private final InetSocketAddress address;

    /**
     * Ctor.
     * @param address Address to listen on
     */
    public ServerSE(final InetSocketAddress address) {
        this.address = address;
    }

    @Override
    public final StopTrigger start(final Handle handle) {
        final HttpServer server;
        try {
            // A backlog of 0 asks for the system default; the checked IOException is rethrown
            // unchecked because start declares none.
            server = HttpServer.create(address, 0);
        } catch (final IOException ex) {
            throw new RuntimeException(ex);
        }
        server.createContext("/", exchange -> {
            final Response response = handle.exchange(new RequestSE(exchange));
            response.headers().forEach(
                header -> exchange.getResponseHeaders().add(header.name(), header.value())
            );
            // Length 0 selects chunked encoding of any length; headers must be added before this
            // call, which sends them.
            exchange.sendResponseHeaders(response.status(), 0);
            response.body().read(stream -> {
                try {
                    stream.transferTo(exchange.getResponseBody());
                } catch (final IOException ex) {
                    throw new RuntimeException(ex);
                }
            });
            // Closing ends the chunked body so the client sees a complete response.
            exchange.close();
        });
        server.start();
        return new StopTrigger() {
            @Override
            public void stop() {
                // A delay of 0 stops at once without waiting for exchanges in progress.
                server.stop(0);
            }
        };
    }
}
