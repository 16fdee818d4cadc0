package com.github.pelviza.reqresp.api.handle;

import com.github.pelviza.reqresp.api.request.Request;
import com.github.pelviza.reqresp.api.response.Response;

import oo.atom.anno.Atom;

@Atom
public interface Handle {
    /**
     * Not overriding this compiles but throws RuntimeException on the first exchange.
     */
    default Response exchange(final Request request) {
        // Implementations are expected to override this method
        throw new RuntimeException();
    }
}
