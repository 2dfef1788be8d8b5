/*
 * DFU callbacks, each keyed by a device's AllJoyn uuid. They add, update or delete single entries,
 * start or delete all entries, report integer progress, deliver the full list, and report an
 * action's integer status.
 */
package com.dordeza.roomhub.manager;

import com.dordeza.roomhub.utils.DFUDef;
import com.dordeza.sls.pack.dfus.DFUListPack;
import com.dordeza.sls.pack.dfus.RemoveDFUPack;
import com.dordeza.sls.pack.dfus.StartAllDFUReqPack;
import com.dordeza.sls.pack.dfus.UpdateDFUResPack;

public interface DFUChangeListener {
    void AddDFU(String alljoynUuid, DFUListPack dfuList);
    void UpdateDFU(String alljoynUuid, UpdateDFUResPack newDFU);
    void DeleteDFU(String alljoynUuid, RemoveDFUPack newDFU);
    void StartAllDFU(String alljoynUuid, StartAllDFUReqPack dfuResult);
    void DeleteAllDFU(String alljoynUuid, RemoveDFUPack dfuResult);
    void DFUProcessChange(String alljoynUuid, int dfuProcess);
    void getAllDFUResult(String alljoynUuid, DFUListPack dfuResult);
    void onDFUResult(String alljoynUuid,DFUDef.DFU_ACTION action, int status);
}
