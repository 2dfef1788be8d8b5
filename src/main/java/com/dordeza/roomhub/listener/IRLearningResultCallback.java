/*
 * Delivers a learning outcome: a success with the device uuid, button identifiers, ids, result
 * code, encoded string and check type, or a failure with an error message.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.roomhub.ui.IRSettingDataValues;

public interface IRLearningResultCallback {
    public void onLoadResultsSuccess(String uuid, int buttonType, String customButtonName, int irId, int learnId, int result, String encodeStr, IRSettingDataValues.IR_LEARNING_CHECK_TYPE checkType);
    public void onLoadResultsFail(String errMsg);
}
