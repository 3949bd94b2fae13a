/*
 * Three constants whose ordinals are FREE 0, TVOD 1 and SVOD 2.
 */
package com.tv.sonyliv.common.ui;

/**
 * Subscription modes of an asset: free, rented (transactional) or premium (subscription).
 */
public enum SubScriptionType {
    FREE,
    TVOD,
    SVOD
}
