/*
 * Runnable tied to an InfoViewPage whose run method does nothing.
 */
package com.talverel.tingshuo.activity;

class EmptyRunnable implements Runnable {
    final InfoViewPage page;

    EmptyRunnable(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
    }
}
