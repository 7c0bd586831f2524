package com.talverel.tingshuo;

public final class R$integer {
    /**
     * Resource id 0x7F0C0000 (type 0x0C, entry 0), not the count; read via Resources.getInteger.
     */
    public static final int abs__max_action_buttons = 2131492864;
}
