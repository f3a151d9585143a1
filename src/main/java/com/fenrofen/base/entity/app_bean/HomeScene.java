/*
 * Serializable wrapper around one SceneBean. The no-argument constructor leaves it null, so
 * getSceneBean may return null until setSceneBean is called.
 */
package com.fenrofen.base.entity.app_bean;

import com.fenrofen.sdk.scene.bean.SceneBean;
import java.io.Serializable;

/**
 * A scene as shown on the home screen.
 */
public class HomeScene implements Serializable {

    public HomeScene() {
    }


    private SceneBean sceneBean;

    public HomeScene(SceneBean sceneBean) {
        this.sceneBean = sceneBean;
    }

    public SceneBean getSceneBean() {
        return sceneBean;
    }

    public void setSceneBean(SceneBean sceneBean) {
        this.sceneBean = sceneBean;
    }
}
