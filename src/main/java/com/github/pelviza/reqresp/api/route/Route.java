/*
 * Picks a Handle for a Request and returns it in an Optional; the default match throws a
 * RuntimeException, so implementations override it.
 */
package com.github.pelviza.reqresp.api.route;

import com.github.pelviza.reqresp.api.handle.Handle;
import com.github.pelviza.reqresp.api.request.Request;

import java.util.Optional;

import oo.atom.anno.Atom;

@Atom
public interface Route {
    default Optional<Handle> match(final Request request) {
        // Implementations are expected to override this method
        throw new RuntimeException();
    }
}
