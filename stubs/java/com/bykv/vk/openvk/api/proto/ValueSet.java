package com.bykv.vk.openvk.api.proto;

/** Stand-in for ValueSet of the mediation bridge protocol: only the members the app calls; no ad is ever served. */
public interface ValueSet {
}
