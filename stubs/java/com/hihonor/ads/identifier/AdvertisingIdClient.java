package com.hihonor.ads.identifier;

/** Stand-in for AdvertisingIdClient of the Honor advertising-id client: only the members the app calls; no ad is ever served. */
public class AdvertisingIdClient {
}
