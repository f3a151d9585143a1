/*
 * Serializable scene action: executor name, target entity id and name, a free-form property map, a
 * display map of string lists, an id and two flags. Values are stored as given, so the map
 * contents are whatever the caller or deserializer puts there.
 */
package com.fenrofen.sdk.scene.bean;

import java.util.List;
import java.util.Map;
import java.io.Serializable;

public class SceneTask implements Serializable {
    private String actionExecutor;
    private String entityId;
    /**
     * Values are typed Object, so callers must check each value's runtime type before casting it.
     */
    private Map<String, Object> executorProperty;
    private String entityName;
    /**
     * Each key maps to a list of display strings; null until set.
     */
    private Map<String, List<String>> actionDisplayNew;

    public String getActionExecutor() {
        return actionExecutor;
    }

    public void setActionExecutor(String actionExecutor) {
        this.actionExecutor = actionExecutor;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public Map<String, Object> getExecutorProperty() {
        return executorProperty;
    }

    /**
     * Keeps the caller's map itself, so later edits to it show through getExecutorProperty.
     */
    public void setExecutorProperty(Map<String, Object> executorProperty) {
        this.executorProperty = executorProperty;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public Map<String, List<String>> getActionDisplayNew() {
        return actionDisplayNew;
    }

    public void setActionDisplayNew(Map<String, List<String>> actionDisplayNew) {
        this.actionDisplayNew = actionDisplayNew;
    }

    private String id;
    private boolean tuyaScene;
    /**
     * Read by isCheck; false until setCheck(true) is called.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isTuyaScene() {
        return tuyaScene;
    }

    public void setTuyaScene(boolean tuyaScene) {
        this.tuyaScene = tuyaScene;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
