/*
 * A callback that passes an amount and a title, both as strings.
 */
package com.torvavia.teachernotebook.interfaces;

public interface SkuDetailsInterface {
    void skuDetails(String amount, String title);
}
