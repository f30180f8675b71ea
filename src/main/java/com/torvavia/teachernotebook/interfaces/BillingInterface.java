/*
 * A callback that passes a billing status code, a purchase token, and the purchase time as a long.
 */
package com.torvavia.teachernotebook.interfaces;

public interface BillingInterface {
    void onSuccess(int billingStatus, String purchaseToken, long purchaseTime);
}
