/*
 * Callback for an event carrying a source position, a payload and two tags.
 */
package com.talverel.tingshuo.a;

public interface EventCallback {
  void onEvent(int fromPos, Object data, int curTag, int tag);
}
