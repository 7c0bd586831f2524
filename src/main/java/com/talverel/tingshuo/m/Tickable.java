/*
 * Callback that PeriodicTimer invokes on each tick, on its handler's thread.
 */
package com.talverel.tingshuo.m;

public interface Tickable {

	public void onTick();

}
