/*
 * Serializable result of an exam check: a result code, an error count and a message.
 */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class ExamCheckEntity implements Serializable {
    /**
     * checkResult : 0 --失败1--已过期2--没有考试
     * errorCount : 0
     * msg : 错误消息
     */

    private int checkResult;
    private int errorCount;
    private String msg;

    /**
     * The code is returned as received; values outside those in the field note pass through
     * unchanged.
     */
    public int getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    /**
     * No null guard here, so this returns null when no message was set.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
