package com.github.pelviza.reqresp.api.server;

import com.github.pelviza.reqresp.api.handle.Handle;

import oo.atom.anno.Atom;

@Atom
public interface Server {
    /**
     * The returned trigger is the way to stop what this call started.
     */
    default StopTrigger start(final Handle handle) {
        // Implementations are expected to override this method
        throw new RuntimeException();
    }

    @Atom
    interface StopTrigger {
        /**
         * Throws RuntimeException unless overridden.
         */
        default void stop() {
            // Implementations are expected to override this method
            throw new RuntimeException();
        }
    }
}
