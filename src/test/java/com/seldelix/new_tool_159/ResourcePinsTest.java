/*
 * Checks that resource ids stay pinned. For each file in src/main/res/layout and
 * src/main/res/mipmap whose base name is a field of R$layout or R$mipmap, that field's int must
 * equal the same-named field of the built R class, and each folder must give at least one such
 * match.
 */
package com.seldelix.new_tool_159;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.keci.drawio.R;

import java.io.File;

import org.junit.Test;

/**
 * Every resource src/main/res ships that the R$ classes of com.seldelix.new_tool_159 name has the id
 * they give it.
 */
public class ResourcePinsTest {

    private static int assertPinned(String type, Class<?> given, Class<?> built) throws Exception {
        int pinned = 0;
        for (String file : new File("src/main/res/" + type).list()) {
            // The base name is the text before the first dot, so "icon.png" is looked up as icon.
            String name = file.substring(0, file.indexOf('.'));
            try {
                given.getField(name);
            } catch (NoSuchFieldException notNamed) {
                // Files that the given class does not name are skipped and not counted.
                continue;
            }
            assertEquals(name, given.getField(name).getInt(null), built.getField(name).getInt(null));
            pinned++;
        }
        return pinned;
    }

    @Test
    public void shippedResourcesKeepTheIdsTheRClassesGive() throws Exception {
        assertTrue(assertPinned("layout", R$layout.class, R.layout.class) > 0);
        assertTrue(assertPinned("mipmap", R$mipmap.class, R.mipmap.class) > 0);
    }
}
