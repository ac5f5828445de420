package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

// Stand-in for Forge's LazyOptional.
public class LazyOptional<T> {
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(() -> null);
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    /**
     * Calls the supplier each time; Forge's caches the first result.
     */
    public Optional<T> resolve() {
        return Optional.ofNullable(supplier.get());
    }
}
