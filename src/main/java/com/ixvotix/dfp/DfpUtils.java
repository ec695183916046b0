/*
 * Turns an ad request error code into display text: codes 0 to 3 have fixed texts, and any other
 * code is shown by number, e.g. 7 gives "Unknown error (7)".
 */
package com.ixvotix.dfp;

public final class DfpUtils
{
    private DfpUtils()
    {
    }

    /**
     * Text of an ad request error code.
     */
    public static String errorReasonText(int errorCode)
    {
        switch (errorCode)
        {
            case 0:  return "Internal error";
            case 1:  return "Invalid request";
            case 2:  return "Network error";
            case 3:  return "No fill";
            default: return "Unknown error (" + errorCode + ")";
        }
    }
}
