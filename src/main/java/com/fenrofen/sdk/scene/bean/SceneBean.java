/*
 * Serializable record of one scene: its identity and display fields, an int matchType, an enabled
 * flag, and the lists conditions, actions and preConditions built from SceneCondition, SceneTask
 * and PreCondition. Every accessor stores or returns the reference unchanged, with no copying or
 * validation.
 */
package com.fenrofen.sdk.scene.bean;

import java.util.List;
import java.io.Serializable;

public class SceneBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String background;
    private String displayColor;
    /**
     * Stored as a raw int with no range check; 0 until set.
     */
    private int matchType;
    private boolean tuyaScene;
    /**
     * Defaults to false, so a newly constructed scene reads as disabled until setEnabled(true) is
     * called.
     */
    private boolean enabled;
    /**
     * The three lists stay null until set, so callers must handle null as well as empty.
     */
    private List<SceneCondition> conditions;
    private List<SceneTask> actions;
    private List<PreCondition> preConditions;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getDisplayColor() {
        return displayColor;
    }

    public void setDisplayColor(String displayColor) {
        this.displayColor = displayColor;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public boolean isTuyaScene() {
        return tuyaScene;
    }

    public void setTuyaScene(boolean tuyaScene) {
        this.tuyaScene = tuyaScene;
    }

    public List<SceneCondition> getConditions() {
        return conditions;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getConditions.
     */
    public void setConditions(List<SceneCondition> conditions) {
        this.conditions = conditions;
    }

    public List<SceneTask> getActions() {
        return actions;
    }

    public void setActions(List<SceneTask> actions) {
        this.actions = actions;
    }

    public List<PreCondition> getPreConditions() {
        return preConditions;
    }

    public void setPreConditions(List<PreCondition> preConditions) {
        this.preConditions = preConditions;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
