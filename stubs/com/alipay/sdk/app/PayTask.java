// Stand-in for Alipay's PayTask (com.alipay.sdk). The served SDK completes a payment only in the
// Alipay app or its web checkout, neither of which can run here, so its call would never return.
// This billing stand-in answers at once that nothing was paid (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> answer = unpaid();

    public PayTask(Activity activity) {
    }

    private static Map<String, String> unpaid() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }

    /** The outcome of paying the signed order; called off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return new HashMap<>(answer);
    }
}
