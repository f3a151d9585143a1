/*
 * Builds a request with action detail for a set of message ids under one woNo.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerPullMsgDetail implements Serializable {
    public String action = "detail";
    public String field1;
    public List<String> msgids = new ArrayList<>();

    /**
     * The ids are copied into the request's own list, so later edits to msgIds do not reach it. A
     * null input gives an empty msgids.
     */
    public static CustomerPullMsgDetail getMsgDetails(List<String> msgIds, String woNo) {
        CustomerPullMsgDetail detail = new CustomerPullMsgDetail();
        detail.field1 = woNo;
        if (msgIds != null) {
            detail.msgids.addAll(msgIds);
        }
        return detail;
    }
}
