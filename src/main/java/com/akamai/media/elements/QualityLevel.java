/*
 * Describes one bitrate and resolution rendition as an immutable value, and orders renditions by
 * bitrate, then width, then height.
 */
package com.akamai.media.elements;

import androidx.annotation.NonNull;

/**
 * Represents a quality level (bitrate / quality).
 */
public class QualityLevel implements Comparable<QualityLevel> {
    private final int bitrateInBitsPerSecond;
    private final int width;
    private final int height;

    public QualityLevel(int bitrateInBitsPerSecond, int width, int height) {
        this.bitrateInBitsPerSecond = bitrateInBitsPerSecond;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns the difference of the first field that differs. For example, 800000 against 800000
     * bps with widths 1280 and 640 gives 640, so t1 sorts after t2.
     */
    private static int compare(QualityLevel t1, QualityLevel t2) {
        int result = t1.bitrateInBitsPerSecond - t2.bitrateInBitsPerSecond;
        if (result == 0) {
            result = t1.width - t2.width;
            if (result == 0) {
                result = t1.height - t2.height;
            }
        }
        return result;
    }

    @Override
    public int compareTo(@NonNull QualityLevel qualityLevel) {
        return compare(this, qualityLevel);
    }

    public int getBitrateInBitsPerSecond() {
        return bitrateInBitsPerSecond;
    }

    /**
     * Divides by 1024, not 1000, and truncates: 1,500,000 bps gives 1464. toString uses the same
     * rule.
     */
    public int getBitrateInKilobitsPerSecond() {
        return bitrateInBitsPerSecond / 1024;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return (bitrateInBitsPerSecond / 1024) + "Kbps " + width + "x" + height;
    }
}
