/*
 * Converts a node list to a Gson JSON string and back for Room; the TypeToken carries the
 * List<NodeInfo> element type that a plain class literal would lose.
 */
package com.seldelix.new_tool_159.entitys;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class NodeInfoConverter {
    @TypeConverter
    public static String fromList(List<NodeInfo> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<NodeInfo> toList(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<NodeInfo>>(){}.getType();
        return gson.fromJson(json, listType);
    }
}
