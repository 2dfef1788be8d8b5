/*
 * Single callback that passes one micro-location entry for a first sequence.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.roomhub.manager.MicroLocationData;

public interface MicroLocationSequenceFirstChangeListener {
    public void onFirstSequence(MicroLocationData data);
}
