/*
 * Room entity for the mind_map table: each row holds one mind map's node list, theme, name and
 * creation time, with the node list saved as JSON text through NodeInfoConverter.
 */
package com.seldelix.new_tool_159.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

/**
 * 单个思维导图
 */
@Entity(tableName = "mind_map")
public class MindMap {
    /**
     * Boxed so it can be null before insert, letting Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer id;
    public int type =0; // mindMap 类型

    public MindMap(List<NodeInfo> nodeInfoList, MindMapTheme theme, String name,long timestamp ) {
        this.nodeInfoList = nodeInfoList;
        this.theme = theme;
        this.name = name;
        this.timestamp = timestamp;
    }

    @ColumnInfo(name = "node_info_list")
    @TypeConverters(NodeInfoConverter.class)
    public List<NodeInfo> nodeInfoList;
    @ColumnInfo
    public MindMapTheme theme;

    // 用来区分不同导图
    public String name;



    // 文件创建时间
    public long timestamp;
}
