package com.bykv.vk.openvk.api.proto;

/** Stand-in for ValueSet of the mediation bridge protocol (keyed values); no ad is ever served. */
public interface ValueSet {
    int[] keys();

    Object objectValue(int key);
}
