/*
 * Adapts a JDK HttpExchange to the Request interface, asking the exchange afresh on each call
 * instead of storing results. Headers are rebuilt into a new list per call, the method is parsed
 * from the request line's spelling, and the body is a BytesSE over the same exchange.
 */
package com.github.pelviza.reqresp.se.request;

import com.github.pelviza.reqresp.api.bytes.Bytes;
import com.github.pelviza.reqresp.api.enums.Method;
import com.github.pelviza.reqresp.api.header.Header;
import com.github.pelviza.reqresp.api.request.Request;
import com.github.pelviza.reqresp.se.bytes.BytesSE;
import com.github.pelviza.reqresp.se.header.HeaderSE;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.List;

import oo.atom.anno.Atom;

/**
 * Request of an {@link HttpExchange}.
 */
@Atom
public class RequestSE implements Request {

    private final HttpExchange exchange;

    /**
     * Ctor.
     * @param exchange Http exchange
     */
    public RequestSE(final HttpExchange exchange) {
        this.exchange = exchange;
    }

    @Override
    public final Iterable<Header> headers() {
        final List<Header> headers = new ArrayList<>();
        // A header name with several values becomes one HeaderSE per value, so two Accept values
        // give two entries with the same name.
        exchange.getRequestHeaders().forEach(
            (name, values) -> values.forEach(value -> headers.add(new HeaderSE(name, value)))
        );
        return headers;
    }

    @Override
    public final String path() {
        // The URI's path omits the query, so a request for "/echo?x=1" yields "/echo".
        return exchange.getRequestURI().getPath();
    }

    @Override
    public final Method method() {
        // valueOf throws IllegalArgumentException for any spelling that is not an exact constant
        // name, such as "get" or an unlisted method.
        return Method.valueOf(exchange.getRequestMethod());
    }

    @Override
    public final Bytes body() {
        return new BytesSE(exchange);
    }
}
