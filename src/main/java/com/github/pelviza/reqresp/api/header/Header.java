/*
 * Models a single header as a name paired with a value.
 */
package com.github.pelviza.reqresp.api.header;

import oo.atom.anno.Atom;

@Atom
public interface Header {
    String name();

    String value();
}
