package com.qq.e.comm.pi;

/** Stand-in for IBidding of the GDT ad SDK; no ad is ever served. */
public interface IBidding {
    default void sendWinNotification(int price) {
    }

    default void sendLossNotification(int price, int reason, String winner) {
    }

    default void setBidECPM(int price) {
    }
}
