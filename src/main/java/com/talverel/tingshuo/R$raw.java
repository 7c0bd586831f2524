package com.talverel.tingshuo;

/**
 * Raw resource ID, type 0x05, entry 0, opened with Resources.openRawResource.
 */
public final class R$raw {
    public static final int camera = 0x7f050000;
}
