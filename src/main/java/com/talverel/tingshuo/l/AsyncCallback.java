/*
 * Steps of a background load: onStart, computeInBackground, then onResult with its value.
 */
package com.talverel.tingshuo.l;

public interface AsyncCallback {

	void onStart();

	void onResult(Object obj);

	Object computeInBackground();

}
