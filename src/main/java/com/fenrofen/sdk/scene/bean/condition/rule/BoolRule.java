/*
 * Builds a Rule whose single expr entry is the fixed-size list [dpKey, "==", value].
 */
package com.fenrofen.sdk.scene.bean.condition.rule;

import java.util.Arrays;

public class BoolRule extends Rule {
    public static BoolRule newInstance(String dpKey, boolean value) {
        BoolRule rule = new BoolRule();
        rule.expr.add(Arrays.asList(dpKey, "==", value));
        return rule;
    }
}
