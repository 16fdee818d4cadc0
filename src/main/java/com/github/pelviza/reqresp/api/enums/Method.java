package com.github.pelviza.reqresp.api.enums;

import oo.atom.anno.Atom;

/**
 * HTTP request methods, spelled as a request line spells them.
 */
@Atom
public enum Method {
    GET, HEAD, POST, PUT, DELETE, CONNECT, OPTIONS, TRACE, PATCH
}
