/*
 * Holds one shared SentinelTag, created when this class initializes.
 */
package com.mivorio.dev355173.app411439;

final class SentinelHolder {
    public static final SentinelTag instance = new SentinelTag((byte) 0);
}
