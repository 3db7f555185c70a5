/*
 * Holds a node's text and an int hash set by NodeInfo.
 */
package com.seldelix.new_tool_159.entitys;

public class TextEntity {
    public String text;


    public TextEntity(String text) {
        this.text = text;
    }
    // 唯一标识
    public int hash;
}
