package com.github.pelviza.reqresp.se.handle;

import com.github.pelviza.reqresp.api.handle.Handle;
import com.github.pelviza.reqresp.api.request.Request;
import com.github.pelviza.reqresp.api.response.Response;
import com.github.pelviza.reqresp.api.route.Route;

import java.util.List;
import java.util.Optional;

import oo.atom.anno.Atom;

/**
 * Handle of the first handle its routes yield for a request, else of a fallback.
 */
@Atom
public class HandleRoutes implements Handle {

    private final Handle fallback;

    private final List<Route> routes;

    /**
     * Ctor.
     * @param fallback Handle for requests no route yields a handle for
     * @param routes Routes, asked in this order
     */
    public HandleRoutes(final Handle fallback, final Route... routes) {
        this.fallback = fallback;
        this.routes = List.of(routes);
    }

    @Override
    public final Response exchange(final Request request) {
        return routes.stream()
            .map(route -> route.match(request))
            .flatMap(Optional::stream)
            .findFirst()
            .orElse(fallback)
            .exchange(request);
    }
}
