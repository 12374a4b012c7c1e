/*
 * Full definition of an operation, covering text metadata, request and result classes, factories
 * for a config builder and a handler, and the input and output fields. The compact constructor
 * validates everything once, so a constructed instance holds non-null factories and unmodifiable
 * field lists.
 */
package ch.so.agi.gretl.runtime.api;

import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Public metadata and factories for an executable operation.
 *
 * @param <C> type of the request
 * @param <R> result type
 */
public record OperationType<C, R>(
        String id,
        String symbol,
        String description,
        Class<C> requestType,
        Class<R> resultType,
        Supplier<? extends ConfigBuilder<C>> builderFactory,
        Supplier<? extends OperationHandler<C, R>> handlerFactory,
        List<InputField<C, ?>> inputs,
        List<OutputField<R, ?>> outputs,
        String example) {
    public OperationType {
        id = ApiChecks.text(id, "id");
        symbol = ApiChecks.text(symbol, "symbol");
        description = ApiChecks.text(description, "description");
        Objects.requireNonNull(requestType, "requestType");
        Objects.requireNonNull(resultType, "resultType");
        Objects.requireNonNull(builderFactory, "builderFactory");
        Objects.requireNonNull(handlerFactory, "handlerFactory");
        inputs = List.copyOf(inputs);
        outputs = List.copyOf(outputs);
        // Input names and output names each go to ApiChecks.unique separately, so an input name is
        // never compared with an output name.
        ApiChecks.unique(inputs.stream().map(InputField::name).toList());
        ApiChecks.unique(outputs.stream().map(OutputField::name).toList());
        example = ApiChecks.text(example, "example");
        // Only Void.class is compared, not the primitive void.class; for example, a Void result
        // with one output field throws.
        if (resultType == Void.class && !outputs.isEmpty()) {
            throw new IllegalArgumentException("Void-Operation ohne Ausgaenge definieren");
        }
    }
}
