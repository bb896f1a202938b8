/*
 * Stateless tag type: outside this class, instances come only from the byte constructor, which
 * ignores its argument.
 */
package com.mivorio.dev355173.app411439;

public final class SentinelTagAlt {
    private SentinelTagAlt() {
    }

    SentinelTagAlt(byte b) {
        this();
    }
}
