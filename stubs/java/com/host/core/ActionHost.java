package com.host.core;

/** Stand-in for ActionHost of the host-app hooks: only the members the app calls; no ad is ever served. */
public class ActionHost {
}
