package ch.so.agi.gretl.runtime.api;

import java.nio.file.Path;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Helpers for building operation fields: inputs convert and assign within one definition.
 */
public final class Fields {

    /**
     * Holds static helpers only and is never instantiated.
     */
    private Fields() {}

    /** Typed input definition; name, description, sample value and setter stay in one place. */
    public static <C, B extends ConfigBuilder<C>, V> InputField<C, V> input(
            String name,
            String valueType,
            String description,
            boolean required,
            Optional<V> defaultValue,
            List<String> allowedValues,
            String example,
            Class<B> builderClass,
            Function<Object, V> converter,
            BiConsumer<B, V> setter) {
        // Checked now, because the assigning lambda below would otherwise fail only when it first
        // runs.
        Objects.requireNonNull(builderClass, "builderClass");
        Objects.requireNonNull(setter, "setter");
        // The cast narrows the generic ConfigBuilder passed in to the concrete builder class. A
        // builder of any other class throws ClassCastException at assignment time.
        return new InputField<>(
                name,
                valueType,
                description,
                required,
                defaultValue,
                allowedValues,
                example,
                converter,
                (builder, value) -> setter.accept(builderClass.cast(builder), value));
    }

    /** Required path input whose conversion and assignment live in one place. */
    public static <C, B extends ConfigBuilder<C>> InputField<C, Path> requiredPath(
            String name, String description, Class<B> builderClass, BiConsumer<B, Path> setter) {
        // Required, with no default and no allowed-value list.
        return input(
                name,
                "path",
                description,
                true,
                Optional.empty(),
                List.of(),
                "file('input.xtf')",
                builderClass,
                value -> {
                    // Only Path instances pass; strings and other values are not converted and
                    // raise IllegalArgumentException.
                    if (value instanceof Path path) {
                        return path;
                    }
                    throw new IllegalArgumentException(name + " erwartet einen Path");
                },
                setter);
    }

    /** Declarative output reader from a result to one returned value. */
    public static <R, V> OutputField<R, V> output(
            String name, String valueType, String description, boolean nullable, Function<R, V> reader) {
        return new OutputField<>(name, valueType, description, nullable, reader);
    }
}
