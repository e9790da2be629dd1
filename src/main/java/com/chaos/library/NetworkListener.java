package com.chaos.library;

// Told the connection type when connectivity changes (-1: none).
public interface NetworkListener {
    void onNetworkChange(int state);
}
