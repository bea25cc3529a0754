package com.qq.e.ads;

import com.qq.e.comm.pi.LADI;

/** Stand-in for LiteAbstractAD of the GDT ad SDK; no ad is ever served. */
public class LiteAbstractAD implements LADI {
}
