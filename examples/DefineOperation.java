/*
 * Declares a validate operation as a plug-in would, then plays the runtime's part. It fills a
 * fresh RequestBuilder field by field through the operation's inputs and builds the Request. It
 * then runs the handler and prints each output read from the Result. A last step passes a String
 * to the path input to show how a wrongly typed value is refused.
 */
import ch.so.agi.gretl.runtime.api.ConfigBuilder;
import ch.so.agi.gretl.runtime.api.Fields;
import ch.so.agi.gretl.runtime.api.InputField;
import ch.so.agi.gretl.runtime.api.OperationType;
import ch.so.agi.gretl.runtime.api.OutputField;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** A plug-in defines an operation; the runtime's part fills its request and reads its result. */
public class DefineOperation {
    record Request(Path file, String mode) {}

    record Result(Path log, int errors) {}

    static final class RequestBuilder implements ConfigBuilder<Request> {
        Path file;
        String mode;

        @Override
        public Request build() {
            return new Request(file, mode);
        }
    }

    /**
     * The handler ignores mode and always reports zero errors. For data/input.xtf it returns the
     * log path data/validate.log, so main prints log = data/validate.log and errors = 0.
     */
    static final OperationType<Request, Result> VALIDATE = new OperationType<>(
            "validate", "Validate", "Checks a transfer file", Request.class, Result.class,
            RequestBuilder::new,
            () -> (request, context) -> new Result(request.file().resolveSibling("validate.log"), 0),
            List.of(
                    Fields.requiredPath("file", "File to check", RequestBuilder.class, (b, v) -> b.file = v),
                    Fields.input("mode", "string", "Check mode", false, Optional.of("strict"),
                            List.of("strict", "lenient"), "'lenient'", RequestBuilder.class,
                            String.class::cast, (b, v) -> b.mode = v)),
            List.of(
                    Fields.output("log", "path", "Log file", false, Result::log),
                    Fields.output("errors", "int", "Number of errors", false, Result::errors)),
            "validate(file: file('input.xtf'))");

    /**
     * Binding V in one generic method gives convert's output the same type that assign expects.
     * With the wildcard InputField<Request, ?> used in main, the two calls could not be chained
     * directly.
     */
    static <C, V> void fill(ConfigBuilder<C> builder, InputField<C, V> input, Object value) {
        input.assign().accept(builder, input.convert().apply(value));
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> values = Map.of("file", Path.of("data/input.xtf"), "mode", "lenient");
        ConfigBuilder<Request> builder = VALIDATE.builderFactory().get();
        for (InputField<Request, ?> input : VALIDATE.inputs()) {
            // A name missing from values hands null to convert.
            fill(builder, input, values.get(input.name()));
        }
        Request request = builder.build();
        System.out.println("request: " + request);
        // This handler uses no runtime capabilities, so no context is handed in.
        Result result = VALIDATE.handlerFactory().get().execute(request, null);
        for (OutputField<Result, ?> output : VALIDATE.outputs()) {
            System.out.println(output.name() + " = " + output.read().apply(result));
        }
        try {
            // The first input is the required path field, and a String instead of a Path makes
            // convert throw IllegalArgumentException before anything is assigned.
            fill(VALIDATE.builderFactory().get(), VALIDATE.inputs().get(0), "data/input.xtf");
        } catch (IllegalArgumentException e) {
            System.out.println("wrong value: " + e.getMessage());
        }
    }
}
