// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final Supplier<? extends T> factory;
	private T value;
	DeferredHolder(Supplier<? extends T> factory) { this.factory = factory; }
	/**
	 * Builds lazily; NeoForge throws if unbound.
	 */
	public T get() { if (value == null) value = factory.get(); return value; }
}
