/*
 * A Handle that answers with the request's own body, an X-Method header and a status fixed at
 * construction. routes() wires two instances into HandleRoutes: the single route yields a 200
 * instance only for "/echo", and every other request falls to the 404 instance.
 */
package com.github.pelviza.reqresp.se;

import com.github.pelviza.reqresp.api.bytes.Bytes;
import com.github.pelviza.reqresp.api.handle.Handle;
import com.github.pelviza.reqresp.api.header.Header;
import com.github.pelviza.reqresp.api.request.Request;
import com.github.pelviza.reqresp.api.response.Response;
import com.github.pelviza.reqresp.api.route.Route;
import com.github.pelviza.reqresp.se.handle.HandleRoutes;
import com.github.pelviza.reqresp.se.header.HeaderSE;
import com.github.pelviza.reqresp.se.server.ServerSE;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Optional;

import oo.atom.anno.Atom;

/**
 * Example: answers with the request's body and method (header X-Method),
 * status 200 on /echo, 404 elsewhere.
 */
@Atom
public class Example implements Handle {

    private final int status;

    /**
     * Ctor.
     * @param status Response status
     */
    public Example(final int status) {
        this.status = status;
    }

    public static void main(final String[] args) {
        // The port comes from the first argument, and a missing one throws; the returned stop
        // trigger is dropped, so nothing here stops the server.
        new ServerSE(new InetSocketAddress(Integer.parseInt(args[0]))).start(routes());
    }

    public static Handle routes() {
        return new HandleRoutes(new Example(404), new Route() {
            @Override
            public Optional<Handle> match(final Request request) {
                // filter empties the Optional unless the path equals "/echo" exactly, so "/echo/"
                // or "/Echo" get 404, while "/echo?a=b" matches because the path omits the query.
                return Optional.<Handle>of(new Example(200)).filter(h -> "/echo".equals(request.path()));
            }
        });
    }

    @Override
    public final Response exchange(final Request request) {
        // The response reads the request only when asked, so body() hands back the request's Bytes
        // and the server copies the incoming body straight to the output.
        return new Response() {
            @Override
            public int status() {
                return status;
            }

            @Override
            public Bytes body() {
                return request.body();
            }

            @Override
            public Iterable<Header> headers() {
                // name() gives the constant's spelling, for example "POST".
                return List.of(new HeaderSE("X-Method", request.method().name()));
            }
        };
    }
}
