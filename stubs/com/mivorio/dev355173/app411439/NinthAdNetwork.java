/*
 * Stand-in for a banner ad network (ad services are not rebuilt): the same placeholder banner as
 * FirstAdNetwork.
 */
package com.mivorio.dev355173.app411439;

public final class NinthAdNetwork extends FirstAdNetwork {
}
