/*
 * Pins down transform's rules: strings pass through, numbers and booleans are parsed for primitive
 * and wrapper targets, and empty text, "null" in any case or an unsupported target give null. Text
 * that is not a number throws NumberFormatException, and null input throws NullPointerException.
 */
package com.syromex.jaxrsapi.core.runtime;

import org.junit.Test;

import static com.syromex.jaxrsapi.core.runtime.TransformUtils.transform;
import static org.junit.Assert.*;

public class TransformUtilsTest {

    @Test
    public void transformRules() {
        assertEquals("a", transform(String.class, "a"));
        assertEquals(1, (int) transform(int.class, "1"));
        assertEquals(2L, (long) transform(Long.class, "2"));
        assertEquals(1.5, transform(double.class, "1.5"), 0);
        assertTrue(transform(Boolean.class, "true"));
        assertNull(transform(int.class, ""));
        assertNull(transform(String.class, "NuLl"));
        assertNull(transform(Object.class, "x"));
        assertThrows(NumberFormatException.class, () -> transform(Integer.class, "x"));
        assertThrows(NullPointerException.class, () -> transform(String.class, null));
    }
}
