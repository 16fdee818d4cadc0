package com.github.pelviza.reqresp.se.header;

import com.github.pelviza.reqresp.api.header.Header;

import oo.atom.anno.Atom;

/**
 * A header of a name and a value.
 */
@Atom
public class HeaderSE implements Header {

    private final String name;

    private final String value;

    /**
     * Ctor.
     * @param name Header name
     * @param value Header value
     */
    public HeaderSE(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String name() {
        return name;
    }

    @Override
    public final String value() {
        return value;
    }
}
