/*
 * Holds one refund record: an id, a status code, the refunded amount kept as a string, and a flag
 * for whether a refund is supported, all stored as given.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * 描述：订单退款信息（status: 0 未申请, 1 待审核, 2 退款成功, 3 已拒绝）
 */
public class RefundInfo implements Serializable {
    private String refundId;
    /**
     * A plain int with no range check: a value outside the codes listed above is stored unchanged,
     * and an unset field reads 0.
     */
    private int status;
    private String actualRefundMoney;
    private boolean supportRefund;

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActualRefundMoney() {
        return actualRefundMoney;
    }

    public void setActualRefundMoney(String actualRefundMoney) {
        this.actualRefundMoney = actualRefundMoney;
    }

    public boolean isSupportRefund() {
        return supportRefund;
    }

    public void setSupportRefund(boolean supportRefund) {
        this.supportRefund = supportRefund;
    }
}
