/*
 * Serializable holder pairing a condition type string with its PreConditionExpr, with no
 * validation; expr stays null until set.
 */
package com.fenrofen.sdk.scene.bean;

import java.io.Serializable;

public class PreCondition implements Serializable {
    private String condType;
    private PreConditionExpr expr;

    public String getCondType() {
        return condType;
    }

    public void setCondType(String condType) {
        this.condType = condType;
    }

    public PreConditionExpr getExpr() {
        return expr;
    }

    public void setExpr(PreConditionExpr expr) {
        this.expr = expr;
    }
}
