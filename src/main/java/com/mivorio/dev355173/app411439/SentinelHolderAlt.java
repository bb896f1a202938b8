/*
 * Holds one shared SentinelTagAlt, created when this class initializes.
 */
package com.mivorio.dev355173.app411439;

final class SentinelHolderAlt {
    public static final SentinelTagAlt instance = new SentinelTagAlt((byte) 0);
}
