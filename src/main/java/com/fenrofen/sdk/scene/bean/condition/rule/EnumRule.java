/*
 * Builds a Rule whose single expr entry is [dpKey, "==", value], with a String value.
 */
package com.fenrofen.sdk.scene.bean.condition.rule;

import java.util.Arrays;

public class EnumRule extends Rule {
    public static EnumRule newInstance(String dpKey, String value) {
        EnumRule rule = new EnumRule();
        rule.expr.add(Arrays.asList(dpKey, "==", value));
        return rule;
    }
}
