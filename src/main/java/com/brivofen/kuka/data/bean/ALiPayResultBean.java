/*
 * Read-only holder for the trade status string from an Alipay payment-result query; nothing in
 * this class assigns it.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class ALiPayResultBean implements Serializable {
    
    /**
     * TRADE_FINISHED(交易自动结束);
     * TRADE_SUCCESS(交易支付成功);
     * WAIT_BUYER_PAY(交易创建，等待买家付款);
     * TRADE_CLOSED(未付款交易超时关闭，或支付完成后全额退款)三方支付 支付宝查询支付结果的返回参数说明
     */
    private String tradeStatus;
    
    public String getTradeStatus() {
        return tradeStatus;
    }
  
    
}
