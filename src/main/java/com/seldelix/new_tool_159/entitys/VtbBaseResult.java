package com.seldelix.new_tool_159.entitys;

/**
 * The data server's answer: code 10000 is success, msg says why not, data is the payload.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
