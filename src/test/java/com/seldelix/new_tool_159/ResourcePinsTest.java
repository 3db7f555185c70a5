package com.seldelix.new_tool_159;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.keci.drawio.R;

import java.lang.reflect.Field;

import org.junit.Test;

/** Every resource that the first commit's R$ classes name and src/main/res ships has the id they give it. */
public class ResourcePinsTest {

    private static int assertPinned(Class<?> given, Class<?> built) throws Exception {
        int shipped = 0;
        for (Field field : given.getFields()) {
            Field builtField;
            try {
                builtField = built.getField(field.getName());
            } catch (NoSuchFieldException notShipped) {
                continue;
            }
            assertEquals(field.getName(), field.getInt(null), builtField.getInt(null));
            shipped++;
        }
        return shipped;
    }

    @Test
    public void shippedResourcesKeepTheIdsTheRClassesGive() throws Exception {
        assertTrue(assertPinned(R$mipmap.class, R.mipmap.class) > 0);
    }
}
