/*
 * Callback that MMKVEventPersist.init runs in place of its default MMKV setup.
 */
package com.fenrofen.base.statistic;

interface IMMKVInit {
    void init();
}
