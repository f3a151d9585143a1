/*
 * Serializable scene condition holding an entity id, name, type, display text and an expr list of
 * rule entries. createTimerCondition builds one from a Rule and puts its type argument into
 * entityId.
 */
package com.fenrofen.sdk.scene.bean;

import com.fenrofen.sdk.scene.bean.condition.rule.Rule;
import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

public class SceneCondition implements Serializable {
    /**
     * Its elements are whatever the Rule subclasses add: a three-item list or a map.
     */
    private List<Object> expr;
    private String entityId;
    private String entityName;
    private String exprDisplay;

    public List<Object> getExpr() {
        return expr;
    }

    public void setExpr(List<Object> expr) {
        this.expr = expr;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getExprDisplay() {
        return exprDisplay;
    }

    public void setExprDisplay(String exprDisplay) {
        this.exprDisplay = exprDisplay;
    }

    private String id;
    private int entityType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getEntityType() {
        return entityType;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    /**
     * Stores the rule's own expr list rather than a copy, so anything added to the rule later also
     * changes this condition; a null rule gives an empty list. id and entityType keep their
     * defaults, null and 0.
     */
    public static SceneCondition createTimerCondition(String display, String name, String type, Rule rule) {
        SceneCondition condition = new SceneCondition();
        condition.setEntityId(type);
        condition.setEntityName(name);
        condition.setExprDisplay(display);
        condition.setExpr(rule == null ? new ArrayList<>() : rule.getExpr());
        return condition;
    }
}
