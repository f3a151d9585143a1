/*
 * Stores six BigDecimal prices in three pairs, each with an M and a Y member. Each is null until
 * set. BigDecimal keeps the exact scale it was given, so 9.9 and 9.90 are not equal under equals
 * but compare as 0 under compareTo. Callers comparing prices should use compareTo.
 */
package com.fenrofen.sdk.bean;

import java.math.BigDecimal;
import java.io.Serializable;

public class CloudPriceInfo implements Serializable {
    private BigDecimal threeM;
    private BigDecimal threeY;
    private BigDecimal sevenM;
    private BigDecimal sevenY;
    private BigDecimal thirtyM;
    private BigDecimal thirtyY;

    public BigDecimal getThreeM() {
        return threeM;
    }

    public void setThreeM(BigDecimal threeM) {
        this.threeM = threeM;
    }

    public BigDecimal getThreeY() {
        return threeY;
    }

    public void setThreeY(BigDecimal threeY) {
        this.threeY = threeY;
    }

    public BigDecimal getSevenM() {
        return sevenM;
    }

    public void setSevenM(BigDecimal sevenM) {
        this.sevenM = sevenM;
    }

    public BigDecimal getSevenY() {
        return sevenY;
    }

    public void setSevenY(BigDecimal sevenY) {
        this.sevenY = sevenY;
    }

    public BigDecimal getThirtyM() {
        return thirtyM;
    }

    public void setThirtyM(BigDecimal thirtyM) {
        this.thirtyM = thirtyM;
    }

    public BigDecimal getThirtyY() {
        return thirtyY;
    }

    public void setThirtyY(BigDecimal thirtyY) {
        this.thirtyY = thirtyY;
    }
}
