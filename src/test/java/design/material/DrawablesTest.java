/*
 * Every public field of AppcompatDrawables must be static and matched by name and value in
 * DesignDrawables. A missing name throws NoSuchFieldException, and the count of 98 catches fields
 * added or removed.
 */
package design.material;

import org.junit.Test;

import java.lang.reflect.Field;

import support.appcompat.AppcompatDrawables;

import static org.junit.Assert.assertEquals;

public class DrawablesTest {

    /** Callers read these ids by name: each appcompat name stands in DesignDrawables as well. */
    @Test
    public void everyAppcompatNameHasTheSameValueInDesign() throws Exception {
        Field[] fields = AppcompatDrawables.class.getFields();
        assertEquals(98, fields.length);
        for (Field field : fields) {
            assertEquals(field.getName(), field.getInt(null), DesignDrawables.class.getField(field.getName()).getInt(null));
        }
    }
}
