/*
 * Event carrying one flag: whether network data is available.
 */
package cn.js.hqyl.update;

/**
 * 网络(数据)是否可用
 */
public class DataAvaliableEvent {
    public boolean isAvaliable;

    public DataAvaliableEvent(boolean isAvaliable) {
        this.isAvaliable = isAvaliable;
    }
}
