package com.akamai.ui;

public interface UIEventsListener {
    void onScrubbingEnded();
}
