package com.bykv.vk.openvk.api.proto;

/** Stand-in for Bridge of the mediation bridge protocol: only the members the app calls; no ad is ever served. */
public interface Bridge {
    Object call(int id, ValueSet values, Class type);

    ValueSet values();
}
