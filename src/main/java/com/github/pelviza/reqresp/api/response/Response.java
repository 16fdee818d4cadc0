/*
 * Describes what Handle.exchange returns: a status code, a Bytes body and headers.
 */
package com.github.pelviza.reqresp.api.response;

import com.github.pelviza.reqresp.api.bytes.Bytes;
import com.github.pelviza.reqresp.api.header.Header;

import oo.atom.anno.Atom;

@Atom
public interface Response {
    int status();
    Bytes body();
    Iterable<Header> headers();
}
