package com.dordeza.sls.listener;

import com.dordeza.sls.pack.button.PolicyUpdateResPack;

/**
 * A change of the button policies kept by the cloud.
 */
public interface PolicyUpdateListener {
    void policyUpdate(PolicyUpdateResPack policyUpdateResPack);
}
