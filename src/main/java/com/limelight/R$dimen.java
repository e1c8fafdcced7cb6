package com.limelight;

/**
 * Holds a dimension resource id; the value is a compile-time constant copied into each reader.
 */
public final class R$dimen {
    public static final int tv_channel_logo_width = 2131166091;
}
