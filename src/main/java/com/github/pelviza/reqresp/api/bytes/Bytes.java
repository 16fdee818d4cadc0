/*
 * Abstracts a sized byte body that callers reach only through an InputStream handed to a mapper or
 * consumer.
 */
package com.github.pelviza.reqresp.api.bytes;

import java.io.InputStream;
import java.util.function.Consumer;
import java.util.function.Function;

import oo.atom.anno.Atom;

@Atom
public interface Bytes {
    int size();

    <T> T toObject(Function<InputStream, T> mapper);

    void read(Consumer<InputStream> reader);
}
