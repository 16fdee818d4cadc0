/*
 * Describes a request by its headers, path, method and Bytes body, which Route and Handle
 * implementations receive.
 */
package com.github.pelviza.reqresp.api.request;

import com.github.pelviza.reqresp.api.bytes.Bytes;
import com.github.pelviza.reqresp.api.enums.Method;
import com.github.pelviza.reqresp.api.header.Header;

import oo.atom.anno.Atom;

@Atom
public interface Request {
    Iterable<Header> headers();

    String path();

    Method method();

    Bytes body();
}
