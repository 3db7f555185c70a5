/*
 * Pairs a node's text with its direct child texts; the constructor stamps the text's hash field
 * with its hashCode.
 */
package com.seldelix.new_tool_159.entitys;

import java.util.ArrayList;
import java.util.List;

public class NodeInfo {
    public TextEntity textEntity;

    public NodeInfo(TextEntity textEntity) {
        this.textEntity = textEntity;
        textEntity.hash = textEntity.hashCode();
    }

    // 直接对象
    public List<TextEntity> children = new ArrayList<>();
}
