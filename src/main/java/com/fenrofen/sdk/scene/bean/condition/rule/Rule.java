/*
 * Base rule holding a mutable expr list; getExpr returns that list itself, not a copy.
 */
package com.fenrofen.sdk.scene.bean.condition.rule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Rule implements Serializable {
    protected final List<Object> expr = new ArrayList<>();

    public List<Object> getExpr() {
        return expr;
    }
}
