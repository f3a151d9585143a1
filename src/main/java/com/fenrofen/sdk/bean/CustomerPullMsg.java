/*
 * Builds pull requests with action pull, either by a time window or by page.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CustomerPullMsg implements Serializable {
    /**
     * Used when no size is given; for example, getPullMsgByPage(woNo, 1, end) asks for 20 items.
     */
    private static final int DEFAULT_PAGE_SIZE = 20;
    public String action = "pull";
    public String field1;
    public int page;
    public int size;
    public long beginTime;
    public long endTime;

    /**
     * page and size stay 0, so only field1 and the two time bounds carry values.
     */
    public static CustomerPullMsg createMsgByLocalTime(String woNo, long beginTime, long endTime) {
        CustomerPullMsg msg = new CustomerPullMsg();
        msg.field1 = woNo;
        msg.beginTime = beginTime;
        msg.endTime = endTime;
        return msg;
    }

    public static CustomerPullMsg getPullMsgByPage(String woNo, int page, long endTime) {
        return getPullMsgByPage(woNo, page, DEFAULT_PAGE_SIZE, endTime);
    }

    /**
     * beginTime stays 0 in paged requests, so only endTime bounds them.
     */
    public static CustomerPullMsg getPullMsgByPage(String woNo, int page, int size, long endTime) {
        CustomerPullMsg msg = new CustomerPullMsg();
        msg.field1 = woNo;
        msg.page = page;
        msg.size = size;
        msg.endTime = endTime;
        return msg;
    }
}
