package com.smartdigimkt.l3;

/** Stand-in for the ad SDK's full-screen ad data (never served). */
public class d {
}
