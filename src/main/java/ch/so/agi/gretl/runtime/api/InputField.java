/*
 * Describes one operation input with documentation metadata, a converter from a raw Object to V
 * and an assigner that writes that V into a config builder.
 */
package ch.so.agi.gretl.runtime.api;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Metadata and typed assignment logic of an operation input.
 */
public record InputField<C, V>(
        String name,
        String valueType,
        String description,
        boolean required,
        Optional<V> defaultValue,
        List<String> allowedValues,
        String example,
        Function<Object, V> convert,
        BiConsumer<ConfigBuilder<C>, V> assign) {
    public InputField {
        name = ApiChecks.text(name, "name");
        valueType = ApiChecks.text(valueType, "valueType");
        description = ApiChecks.text(description, "description");
        // defaultValue may be empty but not null; allowedValues is copied unmodifiable and may be
        // empty.
        Objects.requireNonNull(defaultValue, "defaultValue");
        allowedValues = List.copyOf(allowedValues);
        example = ApiChecks.text(example, "example");
        // Neither the default value nor the allowed values are checked against convert here.
        Objects.requireNonNull(convert, "convert");
        Objects.requireNonNull(assign, "assign");
    }
}
