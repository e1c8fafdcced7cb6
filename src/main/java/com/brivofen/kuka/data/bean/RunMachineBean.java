/*
 * Read-only record tying a user id to a GPU run: GPU name and type, goods id, order id, a check
 * string, a runtime string and its time type.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class RunMachineBean implements Serializable {
    
    private String gpuName;
    private String gpuType;
    
    private String userId;
    
    private String check;
    private String goodsId; //任务ID，类型任务时为实例ID   "goodsId": "17"

    private String orderInfoId;// 订单id

    private int type;   //  算力时间类型   0	按天  1	按周    2	按月    3	按年
    /**
     * Read this together with type, which picks the unit from the listed codes; the value itself
     * stays an unparsed string.
     */
    private String runtime;//  算力时间
    
    public String getUserId() {
        return userId;
    }
    
    public String getGpuName() {
        return gpuName;
    }
    
    public String getGpuType() {
        return gpuType;
    }
    
    public String getOrderInfoId() {
        return orderInfoId;
    }
    
    public String getGoodsId() {
        return goodsId;
    }
    
    public String getRuntime() {
        return runtime;
    }
    
    public int getType() {
        return type;
    }
    
    public String getCheck() {
        return check;
    }
}
