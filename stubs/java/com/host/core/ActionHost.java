package com.host.core;

/** Stand-in for the host app's action hooks: there is no host here, so the hooks do nothing. */
public class ActionHost {
    public static void onStartAction(ActionHost host) {
    }

    public void onMainAction() {
    }

    public static void onEndAction(ActionHost host) {
    }
}
