package com.fenrofen.base.statistic;

/**
 * 事件持久化的接口
 */
interface IEventPersist {

    /**
     * Returns pending records; pass them back to syncDataStatus once handled.
     */
    Object getData();

    /**
     * 同步 {@link #getData()} 得到的数据状态<br>
     * NOTE：状态是什么样的（data参数是什么），完全由调用者决定
     */
    void syncDataStatus(Object data);

    /**
     * 持久化一条数据
     */
    void persist(String dataJsonArrStr);
}
