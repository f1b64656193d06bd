/*
 * Reflects over R's nested classes and checks that every field id is unique, has top byte 0x7f,
 * and shares its upper 16 bits with its class's first field.
 */
package com.ralnerex.science10947;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndTypeOfTheirClassAndAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // Uses the first field's upper 16 bits as the class prefix, so a nested class with no
            // public fields fails here with an index exception.
            int packageAndType = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), types.add(packageAndType));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), packageAndType, id >>> 16);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // Requires exactly eight nested classes, each with a distinct prefix.
        assertEquals(8, types.size());
    }
}
