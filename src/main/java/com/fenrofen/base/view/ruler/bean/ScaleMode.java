/*
 * The three zoom levels; RulerItemView derives its minor tick count and label spacing from them.
 */
package com.fenrofen.base.view.ruler.bean;

public enum ScaleMode {
    KEY_HOUSE, KEY_MINUTE, KEY_SECOND
}
