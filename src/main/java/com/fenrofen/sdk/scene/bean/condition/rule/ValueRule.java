/*
 * Builds a Rule with one entry [dpKey, operator, value]; the operator is passed through unchecked
 * and the value is boxed.
 */
package com.fenrofen.sdk.scene.bean.condition.rule;

import java.util.Arrays;

public class ValueRule extends Rule {
    public static ValueRule newInstance(String dpKey, String operator, int value) {
        ValueRule rule = new ValueRule();
        rule.expr.add(Arrays.asList(dpKey, operator, value));
        return rule;
    }
}
