package com.limelight;

/**
 * Id of the preferences XML resource; inlined wherever it is referenced.
 */
public final class R$xml {
    public static final int preferences = 2131951623;
}
