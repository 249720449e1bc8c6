/*
 * Loads dict-data.txt once, on first use of the class, into lists keyed by centre and parent code,
 * skipping lines that start with # or have fewer than four comma-separated parts. Translation
 * walks the object's class and its superclasses, writing each matching value into the field's Str
 * partner declared on the same class.
 */
package com.zenronix.dyc.base.core.dictionary.utils;

import com.zenronix.dyc.base.core.dictionary.annotation.DictField;
import com.zenronix.dyc.base.core.dictionary.bo.DictDataBo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the base framework's dictionary service. Its entries are read from the data file
 * {@code dict-data.txt} in the stubs, one entry a line: {@code CENTER,P_CODE,code,value}.
 */
public final class DictFrameworkUtils {

    private static final Map<String, List<DictDataBo>> DICTS = load();

    private DictFrameworkUtils() {
    }

    private static Map<String, List<DictDataBo>> load() {
        Map<String, List<DictDataBo>> dicts = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                DictFrameworkUtils.class.getResourceAsStream("/dict-data.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(",", 4);
                if (line.startsWith("#") || parts.length < 4) {
                    continue;
                }
                DictDataBo entry = new DictDataBo();
                entry.setCode(parts[2].trim());
                entry.setValue(parts[3].trim());
                dicts.computeIfAbsent(parts[0].trim() + "," + parts[1].trim(), k -> new ArrayList<>()).add(entry);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dicts;
    }

    public static List<DictDataBo> getListByCenterAndPCode(String center, String pCode) {
        return new ArrayList<>(DICTS.getOrDefault(center + "," + pCode, new ArrayList<>()));
    }

    /**
     * Fills, for each {@link DictField} field of the object that holds a code, the field of the
     * same name with "Str" added with the code's value.
     */
    public static void translateByAnnotation(Object object) {
        if (object == null) {
            return;
        }
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                DictField dictField = field.getAnnotation(DictField.class);
                if (dictField != null) {
                    translateField(object, type, field, dictField);
                }
            }
        }
    }

    public static void translateListByAnnotation(Collection<?> objects) {
        if (objects != null) {
            objects.forEach(DictFrameworkUtils::translateByAnnotation);
        }
    }

    private static void translateField(Object object, Class<?> type, Field field, DictField dictField) {
        try {
            field.setAccessible(true);
            Object code = field.get(object);
            if (code == null) {
                return;
            }
            Field target = type.getDeclaredField(field.getName() + "Str");
            target.setAccessible(true);
            for (DictDataBo entry : getListByCenterAndPCode(dictField.busiCenter(), dictField.pCode())) {
                if (entry.getCode().equals(code.toString())) {
                    target.set(object, entry.getValue());
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A field without its "Str" partner is left as it is.
        }
    }
}
