package com.brivofen.kuka.function.details.entity;

import java.util.Map;

/**
 * The answer of an Alipay authorisation: resultStatus and memo as for payment, and in result the
 * "&"-joined fields, of which result_code is read; removeBrackets strips the quotes around values.
 */
public class AuthResult {
    private final String resultStatus;
    private final String memo;
    private final String result;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        memo = rawResult == null ? null : rawResult.get("memo");
        result = rawResult == null ? null : rawResult.get("result");
        if (result != null) {
            for (String field : result.split("&")) {
                if (field.startsWith("result_code=")) {
                    resultCode = field.substring("result_code=".length());
                    if (removeBrackets) {
                        resultCode = resultCode.replace("\"", "");
                    }
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
