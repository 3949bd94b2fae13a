/*
 * Holds a HomeFragment and two ints and, when run, passes them unchanged to
 * HomeFragment._lambda$setFocusOnBand$0. This lets that call wait until the Runnable is executed.
 */
package com.tv.sonyliv.home.ui.fragment;

public final class FocusOnBandSecondRunnable implements Runnable {
    private final HomeFragment fragment;
    private final int firstValue;
    private final int secondValue;

    public FocusOnBandSecondRunnable(HomeFragment homeFragment, int i, int i2) {
        this.fragment = homeFragment;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override
    public final void run() {
        HomeFragment._lambda$setFocusOnBand$0(this.fragment, this.firstValue, this.secondValue);
    }
}
