package com.akamai.ima;

public interface IPlayheadUpdate {
    void onPlayheadUpdate(int playHead);
}
