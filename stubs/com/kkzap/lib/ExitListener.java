package com.kkzap.lib;

/** Stand-in for the ad SDK's answer to its exit dialog. */
public interface ExitListener {

    void onExit();

    void onNo();
}
