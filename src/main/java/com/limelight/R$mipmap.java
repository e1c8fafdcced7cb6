package com.limelight;

/**
 * Launcher and shortcut icon ids; inlined as compile-time constants wherever referenced.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2131558532;
    public static final int ic_pc_scut = 2131558536;
}
