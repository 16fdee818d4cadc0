/*
 * Exposes an HTTP exchange's request body: toObject and read hand the body stream to a caller
 * function and close it when that returns, wrapping any IOException in a RuntimeException, while
 * size takes the length from the Content-Length header, not the stream.
 */
package com.github.pelviza.reqresp.se.bytes;

import com.github.pelviza.reqresp.api.bytes.Bytes;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Consumer;
import java.util.function.Function;

import oo.atom.anno.Atom;

/**
 * Request body bytes of an {@link HttpExchange}.
 */
@Atom
public class BytesSE implements Bytes {

    private final HttpExchange exchange;

    /**
     * Ctor.
     * @param exchange Http exchange
     */
    public BytesSE(final HttpExchange exchange) {
        this.exchange = exchange;
    }

    public final <T> T toObject(final Function<InputStream, T> fn) {
        // try-with-resources closes the stream even when fn throws.
        try (final InputStream stream = exchange.getRequestBody()) {
            return fn.apply(stream);
        } catch (final IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final void read(final Consumer<InputStream> fn) {
        try (final InputStream stream = exchange.getRequestBody()) {
            fn.accept(stream);
        } catch (final IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public final int size() {
        // Uses only the first Content-Length value; a missing header gives null, which
        // Integer.parseInt rejects with NumberFormatException.
        return Integer.parseInt(exchange.getRequestHeaders().getFirst("Content-Length"));
    }
}
