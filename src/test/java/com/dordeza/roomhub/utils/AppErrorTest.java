/*
 * Checks, under Robolectric, that AppError.getErrorString turns an error code into a string
 * resource id. A known code gives its own message, an unrecognised code gives the unknown-error
 * text, and each constant's code leads back to that constant's string.
 */
package com.dordeza.roomhub.utils;

import static org.junit.Assert.assertEquals;

import com.dordeza.roomhub.R;
import com.dordeza.sls.key.ErrorKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppErrorTest {

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    @Test
    public void errorCodeResolvesToItsMessageAndUnknownCodeToUnknownError() {
        assertEquals("Account not found", text(AppError.getErrorString(ErrorKey.AccountNotFound)));
        assertEquals("Unknown error", text(AppError.getErrorString(12345)));
    }

    @Test
    public void everyConstantIsReachedByItsOwnCode() {
        // The lookup takes the first constant with a code: a duplicated code would hide a later one.
        for (AppError e : AppError.values()) {
            // The constant's name labels a failure, so the message shows which constant's code
            // resolved to another string.
            assertEquals(e.name(), e.getErrString(), AppError.getErrorString(e.getErrCode()));
        }
    }
}
