/*
 * Callback pair receiving either a failure object or a result.
 */
package com.umeng.update.net;

import s.b.f_2;

public interface UpdateListener2 {
    void onFailure(f_2 failure);

    void onResult(j.b result);
}
