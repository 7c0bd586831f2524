/*
 * A single-method contract that turns one int into another.
 */
package com.talverel.tingshuo.comui;

public interface ValueConverter {
    int resolve(int value);
}
