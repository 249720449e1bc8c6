package com.zenronix.dyc.base.core.dictionary.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the base framework's dictionary annotation: the field's value is a code of the
 * dictionary {@code pCode} of {@code busiCenter}; the translation fills the field named like it
 * with the suffix "Str".
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DictField {

    String busiCenter();

    String pCode();
}
