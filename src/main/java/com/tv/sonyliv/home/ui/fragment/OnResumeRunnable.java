/*
 * Holds a HomeFragment and, when run, calls HomeFragment._lambda$onResume$2 with it, so that work
 * runs later.
 */
package com.tv.sonyliv.home.ui.fragment;

public final class OnResumeRunnable implements Runnable {
    private final HomeFragment fragment;

    public OnResumeRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment._lambda$onResume$2(this.fragment);
    }
}
