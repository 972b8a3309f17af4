// Stand-in for Forge 47, not Forge.
package net.minecraftforge.common.util;

/** A value made by its supplier when first asked for, or none. */
public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T value;

	private LazyOptional(NonNullSupplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	private T getValue() {
		if (value == null && supplier != null)
			value = supplier.get();
		return value;
	}

	/**
	 * No invalidate here: present whenever a supplier was given, while Forge's invalidate empties
	 * it.
	 */
	public boolean isPresent() {
		return supplier != null;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		if (isPresent())
			consumer.accept(getValue());
	}

	public T orElse(T other) {
		return isPresent() ? getValue() : other;
	}
}
