package com.tv.sonyliv.splash.model;

/**
 * Gson model of a configuration part that the app carries but does not read.
 */
public class Mobile {
}
