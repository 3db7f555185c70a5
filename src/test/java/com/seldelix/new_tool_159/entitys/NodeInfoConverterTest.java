/*
 * Round-trips a two-node list through NodeInfoConverter.fromList and toList. It checks that order,
 * texts, hashes and each node's child list come back: the root with one child and the child node
 * with none.
 */
package com.seldelix.new_tool_159.entitys;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NodeInfoConverterTest {

    @Test
    public void nodeListGoesToJsonAndBackWithTextsHashesAndChildren() {
        TextEntity rootText = new TextEntity("中心主题");
        TextEntity childText = new TextEntity("分支");
        NodeInfo root = new NodeInfo(rootText);
        root.children.add(childText);
        NodeInfo child = new NodeInfo(childText);

        // The child's text appears twice in the input, once in root.children and once as the
        // second node's own entity. Both copies must come back with the same hash.
        List<NodeInfo> back = NodeInfoConverter.toList(NodeInfoConverter.fromList(Arrays.asList(root, child)));

        assertEquals(2, back.size());
        assertEquals("中心主题", back.get(0).textEntity.text);
        assertEquals(rootText.hash, back.get(0).textEntity.hash);
        assertEquals(1, back.get(0).children.size());
        assertEquals("分支", back.get(0).children.get(0).text);
        assertEquals(childText.hash, back.get(0).children.get(0).hash);
        assertEquals(childText.hash, back.get(1).textEntity.hash);
        // A node created without children must come back with an empty list.
        assertEquals(0, back.get(1).children.size());
    }
}
