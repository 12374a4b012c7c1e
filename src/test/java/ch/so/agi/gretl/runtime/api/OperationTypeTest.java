/*
 * Tests OperationType together with the Fields factories, using a small Request record, its
 * mutable RequestBuilder and one output over Result. The helpers mode and type vary one argument
 * at a time so that each check can be hit alone. The fill helper chains an input's convert and
 * assign as a runtime would. The tests cover the round trip from inputs to a built request, type
 * refusals on conversion and assignment, the copying of allowed values, and the construction
 * checks on names, ids and Void results.
 */
package ch.so.agi.gretl.runtime.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class OperationTypeTest {
    record Request(Path file, String mode) {}

    record Result(int errors) {}

    static final class RequestBuilder implements ConfigBuilder<Request> {
        Path file;
        String mode;

        @Override
        public Request build() {
            return new Request(file, mode);
        }
    }

    private static final InputField<Request, Path> FILE =
            Fields.requiredPath("file", "File to check", RequestBuilder.class, (b, v) -> b.file = v);

    /**
     * Everything except name, value type, description, allowed values and example is fixed, so
     * each validation can be triggered on its own.
     */
    private static InputField<Request, String> mode(String name, String valueType, String description,
            List<String> allowed, String example) {
        return Fields.input(name, valueType, description, false, Optional.of("strict"), allowed, example,
                RequestBuilder.class, String.class::cast, (b, v) -> b.mode = v);
    }

    private static final OutputField<Result, Integer> ERRORS =
            Fields.output("errors", "int", "Number of errors", false, Result::errors);

    /**
     * The handler returns null and is never run here; only the id, result type, inputs and outputs
     * vary.
     */
    private static <R> OperationType<Request, R> type(String id, Class<R> resultType,
            List<InputField<Request, ?>> inputs, List<OutputField<R, ?>> outputs) {
        return new OperationType<>(id, "Validate", "Checks a file", Request.class, resultType,
                RequestBuilder::new, () -> (request, context) -> null, inputs, outputs, "validate()");
    }

    private static <C, V> void fill(ConfigBuilder<C> builder, InputField<C, V> input, Object value) {
        input.assign().accept(builder, input.convert().apply(value));
    }

    @Test
    void buildsRequestThroughInputsAndReadsResultThroughOutputs() {
        OperationType<Request, Result> type = type("validate", Result.class,
                List.of(FILE, mode("mode", "string", "Check mode", List.of(), "'lenient'")), List.of(ERRORS));
        ConfigBuilder<Request> builder = type.builderFactory().get();
        // Inputs are filled by index, so the order passed to type decides which field gets which
        // value.
        fill(builder, type.inputs().get(0), Path.of("in.xtf"));
        fill(builder, type.inputs().get(1), "lenient");

        assertEquals(new Request(Path.of("in.xtf"), "lenient"), builder.build());
        assertEquals(3, type.outputs().get(0).read().apply(new Result(3)));
    }

    @Test
    void requiredPathRefusesOtherValuesAndAssignRefusesOtherBuilders() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> FILE.convert().apply("in.xtf"));
        assertEquals("file erwartet einen Path", e.getMessage());
        // A lambda is a ConfigBuilder but not a RequestBuilder, so the assign made for
        // RequestBuilder.class fails with ClassCastException.
        ConfigBuilder<Request> other = () -> null;
        assertThrows(ClassCastException.class, () -> FILE.assign().accept(other, Path.of("in.xtf")));
    }

    @Test
    void inputRefusesBlankTextsAndCopiesAllowedValues() {
        assertThrows(IllegalArgumentException.class, () -> mode(" ", "string", "d", List.of(), "x"));
        assertThrows(IllegalArgumentException.class, () -> mode("mode", "", "d", List.of(), "x"));
        // A null description is refused like a blank one.
        assertThrows(IllegalArgumentException.class, () -> mode("mode", "string", null, List.of(), "x"));
        assertThrows(IllegalArgumentException.class, () -> mode("mode", "string", "d", List.of(), " "));

        List<String> allowed = new ArrayList<>(List.of("strict"));
        InputField<Request, String> field = mode("mode", "string", "d", allowed, "x");
        // Changing the caller's list after construction leaves the field's allowed values at
        // [strict].
        allowed.add("lenient");
        assertEquals(List.of("strict"), field.allowedValues());
    }

    @Test
    void refusesDuplicateNamesVoidOutputsAndBlankId() {
        // The input named file clashes with FILE, and the message matches what ApiChecks.unique
        // produces.
        InputField<Request, String> duplicate = mode("file", "string", "d", List.of(), "x");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> type("validate", Result.class, List.of(FILE, duplicate), List.of()));
        assertEquals("Duplicate name: file", e.getMessage());
        assertThrows(IllegalArgumentException.class,
                () -> type("validate", Result.class, List.of(), List.of(ERRORS, ERRORS)));

        // A Void result cannot have outputs, but with no outputs the Void result type is accepted
        // and kept.
        OutputField<Void, String> voidOutput = Fields.output("none", "string", "d", true, v -> "x");
        assertThrows(IllegalArgumentException.class,
                () -> type("validate", Void.class, List.of(), List.of(voidOutput)));
        assertEquals(Void.class, type("validate", Void.class, List.of(FILE), List.of()).resultType());

        assertThrows(IllegalArgumentException.class, () -> type(" ", Result.class, List.of(), List.of()));
    }
}
